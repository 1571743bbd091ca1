package com.Cynevia.Baiz;

/**
 * Spends one talent point (rows[30]) to raise 智力 (rows[28]) on pet row id 1. With zero or fewer
 * points, only the toast shows.
 */
class AddIntellectOne implements ClickAction {

	final PetAttributeScreen parent;

	AddIntellectOne(PetAttributeScreen parent) {
		this.parent = parent;
	}

	@Override
	public void onClick() {
		String rowsr = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");
		String[] rows = StringUtils.split(rowsr, "-");
		int b9 = NumberParser.toInt(rows[28]);
		int b0 = NumberParser.toInt(rows[30]);
		if (b0 <= 0) {
			parent.activity.showToast((Object) "当前天赋点不足！");
		} else {
			b9 += 1;
			DatabaseHelper.execute("update 宠物属性 set 智力=='" + b9 + "';");
			parent.activity.updateTalentPoint(rows[30], 1);
		}
		parent.activity.refreshPetInfo();
		GameDataSaver.savePath = GameDataSaver.savePathOf(parent.activity);
		GameDataSaver.saveKeyTimes();
	}
}
