/*
 * Click handler on the character attribute panel that raises 体质 in 特殊属性 row id 1 by one point. It
 * hands the pool text as read and the cost 1 to spendAttributePoints; for example, constitution 4
 * becomes 5 with pool "2".
 */
package com.Cynevia.Baiz;

class CharacterAddConstitutionOne implements ClickAction {

	final AttributePanelInit panel;

	CharacterAddConstitutionOne(AttributePanelInit panel) {
		this.panel = panel;
	}

	@Override
	public void onClick() {
		String talentStr = DatabaseHelper.query("特殊属性", "id='1'", "-", "\n");
		String[] talentArr = StringUtils.split(talentStr, "-");
		int con = NumberParser.toInt(talentArr[3]);
		int availablePoints = NumberParser.toInt(talentArr[1]);
		// Field 1 is the free point pool and field 3 is constitution. Stats are recalculated even
		// when the click is rejected.
		if (availablePoints <= 0) {
			panel.activity.showToast("当前天赋点不足！");
		} else {
			DatabaseHelper.execute("update 特殊属性 set 体质=='" + (con + 1) + "';");
			panel.activity.spendAttributePoints(talentArr[1], 1);
		}
		panel.activity.recalculateStats();
	}
}
