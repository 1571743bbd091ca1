/*
 * Click handler that shows the game's about text in a titled alert on the MainActivity it was
 * built with.
 */
package com.Cynevia.Baiz;

//游戏简介
class AboutDialogAction implements ClickAction {
    final MainActivity activity;

    AboutDialogAction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick() {
        this.activity.showTitledAlert("關於遊戲", "遊戲：勇者傳說(測試版)\n遊戲開發：青禾\n著作者：青禾\n開發日誌：2021\n開發程序：中文編程\n遊戲類型：挂机、休闲、放置、魔幻\n遊戲前著：你來到了未知的陌生大陸，這裡被黑暗勢力笼罩着。你需要将此势力打破成为最出色的勇者！");
    }
}
