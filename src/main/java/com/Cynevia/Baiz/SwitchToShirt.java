package com.Cynevia.Baiz;

class SwitchToShirt implements ActionCallback {
    final JiaosActivity activity;
    SwitchToShirt(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        if (activity.attackValue.getText().equals("未装备")) {

            activity.showToast("无装备！");

        } else {

            activity.selectedPart = "上衣";
            activity.refreshPreview();

        }

    }
}
