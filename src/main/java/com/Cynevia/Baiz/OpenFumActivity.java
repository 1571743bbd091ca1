package com.Cynevia.Baiz;

class OpenFumActivity implements ClickAction {
    final JiaosActivity activity;
    final String playerName;
    OpenFumActivity(JiaosActivity activity, String playerName) {
        this.activity = activity;
        this.playerName = playerName;
    }

    @Override
    public void onClick() {

        activity.lastRequestCode = activity.selectedIndex;
        activity.lastRequestText = playerName;

        activity.loadInventory();

        activity.textPanelA.dismiss();
        activity.openActivityWithTransition(new FumActivity(), 1);
    }
}
