/*
 * Long-press handler that spends ten free talent points to raise intellect by ten. It reads row 1
 * of 特殊属性, writes the new value with a SQL update and passes the old pool text to the activity's
 * spendAttributePoints. The activity refreshes the stats afterwards whether or not the press
 * succeeded.
 */
package com.Cynevia.Baiz;

class CharacterAddIntellectTen implements LongClickAction {

	final AttributePanelInit panel;

	CharacterAddIntellectTen(AttributePanelInit panel) {
		this.panel = panel;
	}

	@Override
	public void onLongClick() {
		String talentStr = DatabaseHelper.query("特殊属性", "id='1'", "-", "\n");
		String[] talentArr = StringUtils.split(talentStr, "-");
		int intellect = NumberParser.toInt(talentArr[4]);
		int availablePoints = NumberParser.toInt(talentArr[1]);
		// At least 10 free points are needed. For example, 12 points and intellect 7 give 17, and
		// spendAttributePoints receives "12" and 10.
		if (availablePoints < 10) {
			panel.activity.showToast("当前天赋点不足！");
		} else {
			// The update has no WHERE clause, so every row of 特殊属性 gets this value.
			DatabaseHelper.execute("update 特殊属性 set 智力=='" + (intellect + 10) + "';");
			panel.activity.spendAttributePoints(talentArr[1], 10);
		}
		panel.activity.recalculateStats();
	}
}
