/*
 * Long-press handler on the character attribute panel that raises 敏捷 in 特殊属性 row id 1 by ten
 * points in one step. It uses the same row, fields and recalculation as the one-point click.
 */
package com.Cynevia.Baiz;

class CharacterAddAgilityTen implements LongClickAction {

	final AttributePanelInit panel;

	CharacterAddAgilityTen(AttributePanelInit panel) {
		this.panel = panel;
	}

	@Override
	public void onLongClick() {
		String talentStr = DatabaseHelper.query("特殊属性", "id='1'", "-", "\n");
		String[] talentArr = StringUtils.split(talentStr, "-");
		int agi = NumberParser.toInt(talentArr[5]);
		int availablePoints = NumberParser.toInt(talentArr[1]);
		// At least 10 free points are needed. For example, 12 points and agility 7 give 17, and
		// spendAttributePoints receives "12" and 10.
		if (availablePoints < 10) {
			panel.activity.showToast("当前天赋点不足！");
		} else {
			DatabaseHelper.execute("update 特殊属性 set 敏捷=='" + (agi + 10) + "';");
			panel.activity.spendAttributePoints(talentArr[1], 10);
		}
		// recalculateStats runs in both branches, so a rejected press still refreshes the stats.
		panel.activity.recalculateStats();
	}
}
