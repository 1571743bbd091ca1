/*
 * Moves the preview to the 上衣 slot only when the slot text is not 未装备. Otherwise it toasts and
 * leaves selectedPart unchanged.
 */
package com.Cynevia.Baiz;

class SwitchToShirt implements ClickAction {
    final JiaosActivity activity;
    SwitchToShirt(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {

        if (activity.topSlot.getText().equals("未装备")) {

            activity.showToast("无装备！");

        } else {

            activity.selectedPart = "上衣";
            activity.refreshPreview();

        }

    }
}
