/*
 * Click handler that learns a skill from a bag row: if field 2 is 技能 it passes fields 1 and 6 to
 * learnSkill, otherwise nothing happens.
 */
package com.Cynevia.Baiz;

class BagSkillUseAction implements ClickAction {
	final BeibActivity activity;
	final String[] itemRow;
	BagSkillUseAction(BeibActivity activity, String[] itemRow) { this.activity = activity; this.itemRow = itemRow; }

	@Override
	public void onClick() {
		if (itemRow[2].equals("技能")) {
			activity.learnSkill(itemRow[1], itemRow[6]);
		}
	}
}
