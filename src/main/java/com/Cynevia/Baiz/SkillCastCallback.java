package com.Cynevia.Baiz;

class SkillCastCallback implements ClickAction {
	final BeibActivity activity;
	final String[] skillArgs;
	SkillCastCallback(BeibActivity activity, String[] sa) { this.activity = activity; skillArgs = sa; }

	@Override
	public void onClick() {
		if (skillArgs[2].equals("技能")) {
			activity.learnSkill(skillArgs[1], skillArgs[6]);
		}
	}
}
