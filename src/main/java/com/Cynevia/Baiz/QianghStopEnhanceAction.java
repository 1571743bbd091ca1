/*
 * On destroy, clears the enhancer's running flag, the same call the toggle's stop branch makes.
 */
package com.Cynevia.Baiz;

class QianghStopEnhanceAction implements DestroyListener {
    final QianghActivity activity;

    QianghStopEnhanceAction(QianghActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestroy() {
        activity.enhancer.setRunning(false);
    }
}
