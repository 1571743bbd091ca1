/*
 * Moves the preview to the 护手 slot only when the slot text is not 未装备. Otherwise it toasts and
 * leaves selectedPart unchanged.
 */
package com.Cynevia.Baiz;

class SwitchToGlove implements ClickAction {
    final JiaosActivity activity;
    SwitchToGlove(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {

        if (activity.handSlot.getText().equals("未装备")) {

            activity.showToast("无装备！");

        } else {

            activity.selectedPart = "护手";
            activity.refreshPreview();

        }

    }
}
