/*
 * Button that draws one card: when the bag has room it draws, reloads the unworn list, refreshes
 * the status and saves, in that order.
 */
package com.Cynevia.Baiz;

class MinggDrawOneAction implements ClickAction {
    final MinggActivity activity;

    MinggDrawOneAction(MinggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // Draws only while fewer than 50 cards are held. At 50 or more, nothing is drawn, reloaded
        // or saved.
        if (activity.bagCardCount < 50) {
            activity.drawLottery();
            activity.reloadUnwornCards();
            activity.refreshStatus();
            GameDataSaver.savePath = GameDataSaver.savePathOf(activity);
            GameDataSaver.saveKeyTimes();
        } else {
            activity.showToast("\u80cc\u5305\u5bb9\u91cf\u5df2\u6ee1\uff0c\u8bf7\u6e05\u9664\u90e8\u5206");
        }
    }
}
