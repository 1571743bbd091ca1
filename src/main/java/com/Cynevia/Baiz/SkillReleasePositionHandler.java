package com.Cynevia.Baiz;

import android.view.Gravity;

class SkillReleasePositionHandler implements IndexSelectListener {
    final RenwjnActivity activity;

    SkillReleasePositionHandler(RenwjnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int index) {
        // Reset here because the confirm scan can only set this flag to true.
        activity.positionTaken = false;
        DataRow row = (DataRow) activity.skillList.get(index);
        activity.skillId = row.get("id");
        // Stores a different column than SkillSelectHandler stores in skillName.
        activity.skillName = row.get("\u7c7b\u578b");

        ComponentContainer layout = activity.buildReleaseLayout();
        LabelView confirmButton = (LabelView) layout.getComponent("\u6587\u672c\u68464");
        EditTextComponent input = (EditTextComponent) layout.getComponent("\u7f16\u8f91\u68461");

        activity.releasePanel.setContent(layout);
        activity.releasePanel.setBackgroundColor("#FF0E0E0E");
        activity.releasePanel.setGravity(Gravity.CENTER);
        activity.releasePanel.show();
        // Confirm writes to the skillId captured above, so reopening for another row replaces the
        // target.
        confirmButton.setOnClickListener(new ReleasePositionConfirmAction(this, input));
    }
}
