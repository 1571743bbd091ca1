package com.Cynevia.Baiz;

/**
 * Spends one talent point (rows[30]) to raise 力量 (rows[25]) on pet row id 1. With zero or fewer
 * points, only the toast shows.
 */
class AddStrengthOne implements ClickAction {

	final PetAttributeScreen parent;

	AddStrengthOne(PetAttributeScreen parent) {
		this.parent = parent;
	}

	@Override
	public void onClick() {
		String rowsr = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");
		String[] rows = StringUtils.split(rowsr, "-");
		int b6 = NumberParser.toInt(rows[25]);
		int b0 = NumberParser.toInt(rows[30]);
		if (b0 <= 0) {
			parent.activity.showToast((Object) "当前天赋点不足！");
		} else {
			b6 += 1;
			DatabaseHelper.execute("update 宠物属性 set 力量=='" + b6 + "';");
			parent.activity.updateTalentPoint(rows[30], 1);
		}
		// The refresh runs in both branches.
		parent.activity.refreshPetInfo();
		GameDataSaver.savePath = GameDataSaver.savePathOf(parent.activity);
		GameDataSaver.saveKeyTimes();
	}
}
