/*
 * Deletes the selected skill row from 人物技能 when a second tap comes within 1000 ms, using the
 * activity's lastTapTime, then reloads the skills and closes the panel.
 */
package com.Cynevia.Baiz;

class ForgetSkillClickTask implements ClickAction {
	
	final RenwjnActivity activity;
	
	ForgetSkillClickTask(RenwjnActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick()
	{
		if (activity.lastTapTime == 0 || TimeUtils.nowMillis() - activity.lastTapTime > 2000)
		{
			activity.lastTapTime = TimeUtils.nowMillis();
			activity.showToast("再按一次遗忘该技能并不会返还材料");
		}
		else if (TimeUtils.nowMillis() - activity.lastTapTime < 1000)
		{
			// Setting it to zero makes a third tap start over.
			activity.lastTapTime = 0;
			DatabaseHelper.delete("人物技能", "id='" + activity.skillId + "'");
			activity.loadSkills();
			activity.detailPanel.dismiss();
		}
	}
}
