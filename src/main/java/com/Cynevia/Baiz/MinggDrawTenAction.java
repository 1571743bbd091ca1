/*
 * Button that draws ten cards: it draws ten times in one go, then reloads, refreshes and saves
 * once.
 */
package com.Cynevia.Baiz;

class MinggDrawTenAction implements ClickAction {
    final MinggActivity activity;

    MinggDrawTenAction(MinggActivity minggActivity) {
        this.activity = minggActivity;
    }

    @Override
    public void onClick() {
        // The check is strict on count plus ten. 39 cards allow the draw, but 40 cards are
        // refused, because 40 plus 10 is not below 50.
        if (this.activity.bagCardCount + 10 < 50) {
            for (int i = 0; i < 10; i++) {
                this.activity.drawLottery();
            }
            this.activity.reloadUnwornCards();
            this.activity.refreshStatus();
            GameDataSaver.savePath = GameDataSaver.savePathOf(this.activity);
            GameDataSaver.saveKeyTimes();
            return;
        }
        this.activity.showToast("背包容量已满，请清除部分");
    }
}
