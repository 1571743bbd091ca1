/*
 * Moves the preview to the left ring slot only when its text is not 未装备. The right ring is never
 * checked or chosen here.
 */
package com.Cynevia.Baiz;

class SwitchToRing implements ClickAction {
    final JiaosActivity activity;
    SwitchToRing(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        if (activity.ringLeftSlot.getText().equals("未装备")) {

            activity.showToast("无装备！");

        } else {

            activity.selectedPart = "戒指（左）";
            activity.refreshPreview();
        }

    }
}
