/*
 * Moves the preview to the 绑腿 slot only when the slot text is not 未装备. Otherwise it toasts and
 * leaves selectedPart unchanged.
 */
package com.Cynevia.Baiz;

class SwitchToLegBind implements ClickAction {
    final JiaosActivity activity;
    SwitchToLegBind(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        if (activity.legSlot.getText().equals("未装备")) {

            activity.showToast("无装备！");

        } else {

            activity.selectedPart = "绑腿";
            activity.refreshPreview();

        }

    }
}
