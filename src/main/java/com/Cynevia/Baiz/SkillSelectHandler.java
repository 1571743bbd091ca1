/*
 * On selection, stores the row's id and name on the activity, then calls showSkillDetail, so both
 * fields are set before it runs.
 */
package com.Cynevia.Baiz;

class SkillSelectHandler implements IndexSelectListener {
    final RenwjnActivity activity;

    SkillSelectHandler(RenwjnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int index) {
        DataRow row = (DataRow) activity.skillList.get(index);
        activity.skillId = row.get("id");
        activity.skillName = row.get("\u540d\u79f0");
        activity.showSkillDetail();
    }
}
