/*
 * Moves the preview to the 武器 slot only when the slot text is not 未装备. Otherwise it toasts and
 * leaves selectedPart unchanged.
 */
package com.Cynevia.Baiz;

class SwitchToWeapon implements ClickAction {
    final JiaosActivity activity;
    SwitchToWeapon(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        if (activity.weaponSlot.getText().equals("未装备")) {

            activity.showToast("无装备！");

        }else {
            activity.selectedPart = "武器";
            activity.refreshPreview();
        }

    }
}
