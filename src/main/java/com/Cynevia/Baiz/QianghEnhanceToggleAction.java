/*
 * Toggles enhancement from one button, choosing start or stop by comparing the button's current
 * label with the start label. Starting needs a non-empty target level box; it then starts the
 * enhancer with 1000 and switches the label. Stopping clears the enhancer's running flag and
 * restores the start label.
 */
package com.Cynevia.Baiz;

class QianghEnhanceToggleAction implements ClickAction {
    final QianghActivity activity;

    QianghEnhanceToggleAction(QianghActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        if (activity.enhanceButton.getText().equals("\u5f00\u59cb\u5f3a\u5316")) {
            if (activity.targetLevelBox.getText().isEmpty()) {
                activity.showTitledAlert("\u5f3a\u5316\u63d0\u793a",
                    "\u8bf7\u5728\u4e0b\u65b9\u7f16\u8f91\u6846\u8f93\u5165\u9700\u8981\u5230\u8fbe\u7684\u5f3a\u5316\u7b49\u7ea7");
            } else {
                activity.enhancer.start(1000);
                activity.enhanceButton.setText("\u505c\u6b62\u5f3a\u5316");
                activity.showToast("\u5f00\u59cb\u5f3a\u5316");
            }
        } else {
            activity.enhancer.setRunning(false);
            activity.enhanceButton.setText("\u5f00\u59cb\u5f3a\u5316");
            activity.showToast("\u505c\u6b62\u5f3a\u5316");
        }
    }
}
