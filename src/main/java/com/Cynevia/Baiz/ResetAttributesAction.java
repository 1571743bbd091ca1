package com.Cynevia.Baiz;

/**
 * A reset costs 50 点券, read from rows[9] of 基础属性 row id 1. With less than 50, nothing in the
 * database changes.
 */
class ResetAttributesAction implements ClickAction {

	final PetAttributeScreen parent;

	ResetAttributesAction(PetAttributeScreen parent) {
		this.parent = parent;
	}

	@Override
	public void onClick() {
		String rowsr = DatabaseHelper.query("基础属性", "id='1'", "-", "\n");
		String[] rows = StringUtils.split(rowsr, "-");
		// For example, 120 点券 is stored as 70 after a reset, and 49 is refused.
		int dj = NumberParser.toInt(rows[9]);
		if (dj >= 50) {
			rowsr = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");
			rows = StringUtils.split(rowsr, "-");
			int b0 = NumberParser.toInt(rows[30]);
			int b6 = NumberParser.toInt(rows[25]);
			int b7 = NumberParser.toInt(rows[26]);
			int b8 = NumberParser.toInt(rows[27]);
			// 已分配的属性点全部退回天赋点
			DatabaseHelper.execute("update 宠物属性 set 天赋='" + (NumberParser.toInt(rows[28]) + (b6 + b7 + b8) + b0) + "';");
			// The four stats are zeroed only after the refunded total has been written to 天赋.
			DatabaseHelper.execute("update 宠物属性 set 力量='0';");
			DatabaseHelper.execute("update 宠物属性 set 体质='0';");
			DatabaseHelper.execute("update 宠物属性 set 敏捷='0';");
			DatabaseHelper.execute("update 宠物属性 set 智力='0';");
			dj -= 50;
			DatabaseHelper.execute("update 基础属性 set 点券='" + dj + "';");
			parent.activity.showToast((Object) "天赋重置成功");
			parent.activity.refreshPetInfo();
			GameDataSaver.savePath = GameDataSaver.savePathOf(parent.activity);
			GameDataSaver.saveKeyTimes();
		} else {
			parent.activity.showToast((Object) "点券不足，重置一次需要50点券");
		}
	}
}
