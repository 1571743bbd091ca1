/*
 * Handler for the star-up button; the save runs after gradeUpStar every time, with no check of
 * whether the grade went up.
 */
package com.Cynevia.Baiz;

class MinggStarUpAction implements ClickAction {
    final MinggActivity activity;

    MinggStarUpAction(MinggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // Runs gradeUpStar, then sets the shared static savePath from this activity before
        // saveKeyTimes.
        activity.gradeUpStar();
        GameDataSaver.savePath = GameDataSaver.savePathOf(activity);
        GameDataSaver.saveKeyTimes();
    }
}
