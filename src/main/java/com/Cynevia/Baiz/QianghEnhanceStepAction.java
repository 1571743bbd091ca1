/*
 * Adapter that lets RepeatingTimer drive QianghActivity: every tick runs one enhanceStep on the
 * main thread.
 */
package com.Cynevia.Baiz;

class QianghEnhanceStepAction implements TickListener {
    final QianghActivity activity;

    QianghEnhanceStepAction(QianghActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick() {
        // Delegates to the activity's enhanceStep and holds no state of its own.
        activity.enhanceStep();
    }
}
