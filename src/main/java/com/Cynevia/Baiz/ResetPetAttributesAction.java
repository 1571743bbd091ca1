/*
 * Resets a pet's allocated attribute points if the 点券 balance covers the cost. It reads the 基础属性
 * row and checks the balance, then reads the 宠物属性 row, writes a new 天赋 total, zeros the four stats
 * and charges the balance. After the writes it shows a toast and refreshes the pet info. It then
 * sets GameDataSaver.savePath from the activity before calling saveKeyTimes.
 */
package com.Cynevia.Baiz;

/**
 * A reset costs 50 点券, read from fields[9] of 基础属性 row id 1. With less than 50, nothing in the
 * database changes.
 */
class ResetPetAttributesAction implements ClickAction {

	final PetAttributeScreen parent;

	ResetPetAttributesAction(PetAttributeScreen parent) {
		this.parent = parent;
	}

	@Override
	public void onClick() {
		String rowText = DatabaseHelper.query("基础属性", "id='1'", "-", "\n");
		String[] fields = StringUtils.split(rowText, "-");
		// For example, 120 点券 is stored as 70 after a reset, and 49 is refused.
		int coupons = NumberParser.toInt(fields[9]);
		if (coupons >= 50) {
			rowText = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");
			fields = StringUtils.split(rowText, "-");
			int talentPoints = NumberParser.toInt(fields[30]);
			int strength = NumberParser.toInt(fields[25]);
			int constitution = NumberParser.toInt(fields[26]);
			int agility = NumberParser.toInt(fields[27]);
			// 已分配的属性点全部退回天赋点
			DatabaseHelper.execute("update 宠物属性 set 天赋='" + (NumberParser.toInt(fields[28]) + (strength + constitution + agility) + talentPoints) + "';");
			// The four stats are zeroed only after the refunded total has been written to 天赋.
			DatabaseHelper.execute("update 宠物属性 set 力量='0';");
			DatabaseHelper.execute("update 宠物属性 set 体质='0';");
			DatabaseHelper.execute("update 宠物属性 set 敏捷='0';");
			DatabaseHelper.execute("update 宠物属性 set 智力='0';");
			// The balance is lowered in memory and written back as an absolute value, so the
			// stored 点券 is the amount read at the start of this click less 50.
			coupons -= 50;
			DatabaseHelper.execute("update 基础属性 set 点券='" + coupons + "';");
			parent.activity.showToast("天赋重置成功");
			parent.activity.refreshPetInfo();
			GameDataSaver.savePath = GameDataSaver.savePathOf(parent.activity);
			GameDataSaver.saveKeyTimes();
		} else {
			parent.activity.showToast("点券不足，重置一次需要50点券");
		}
	}
}
