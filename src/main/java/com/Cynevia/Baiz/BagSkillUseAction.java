package com.Cynevia.Baiz;

class BagSkillUseAction implements ClickAction {
	final BeibActivity activity;
	final String[] skillArgs;
	BagSkillUseAction(BeibActivity activity, String[] skillArgs) { this.activity = activity; this.skillArgs = skillArgs; }

	@Override
	public void onClick() {
		if (skillArgs[2].equals("技能")) {
			activity.learnSkill(skillArgs[1], skillArgs[6]);
		}
	}
}
