/*
 * Click handler that refunds every spent talent point for a fee of 50 点券. It first reads the
 * balance from 基础属性. Only when the fee is affordable does it read 特殊属性, fold the four stats back
 * into the free pool and zero them, and charge the fee. Stats are recalculated only on success; a
 * short balance just shows a toast and writes nothing.
 */
package com.Cynevia.Baiz;

class CharacterResetAttributesAction implements ClickAction {

	final AttributePanelInit panel;

	CharacterResetAttributesAction(AttributePanelInit panel) {
		this.panel = panel;
	}

	@Override
	public void onClick() {
		// Field 9 of 基础属性 row 1 is the 点券 balance. A reset costs 50.
		String baseRow = DatabaseHelper.query("基础属性", "id='1'", "-", "\n");
		String[] baseFields = StringUtils.split(baseRow, "-");
		int vouchers = NumberParser.toInt(baseFields[9]);
		if (vouchers >= 50) {
			// The talent row is read only after the fee check passes, so a rejected reset makes no
			// talent query at all.
			String talentStr = DatabaseHelper.query("特殊属性", "id='1'", "-", "\n");
			String[] talentArr = StringUtils.split(talentStr, "-");
			int freePoints = NumberParser.toInt(talentArr[1]);
			int str = NumberParser.toInt(talentArr[2]);
			int con = NumberParser.toInt(talentArr[3]);
			// Agility is field 5 and intellect is field 4, not the order the columns are reset in.
			int agi = NumberParser.toInt(talentArr[5]);
			int intellect = NumberParser.toInt(talentArr[4]);
			// Every spent point returns to the pool. For example, 3 free points plus 5+4+2+1 spent
			// gives 属性点 15.
			int sum = str + con + agi + intellect + freePoints;
			// All five values were captured above, so writing the pool before zeroing the stats
			// gives the same result in either order.
			DatabaseHelper.execute("update 特殊属性 set 属性点='" + sum + "';");
			DatabaseHelper.execute("update 特殊属性 set 力量='0';");
			DatabaseHelper.execute("update 特殊属性 set 体质='0';");
			DatabaseHelper.execute("update 特殊属性 set 敏捷='0';");
			DatabaseHelper.execute("update 特殊属性 set 智力='0';");	
			// For example, a balance of 120 becomes 70.
			DatabaseHelper.execute("update 基础属性 set 点券='" + (vouchers - 50) + "';");	
			panel.activity.showToast("天赋重置成功");
			panel.activity.recalculateStats();
		} else {
			panel.activity.showToast("点券不足，重置一次需要50点券");
		}
	}
}
