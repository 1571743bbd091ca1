package com.Cynevia.Baiz;

/**
 * Needs at least 10 talent points, so 9 spends nothing. For example, 力量 25 becomes 35 for 10
 * points.
 */
class AddStrengthTen implements LongClickAction {

	final PetAttributeScreen parent;

	AddStrengthTen(PetAttributeScreen parent) {
		this.parent = parent;
	}

	@Override
	public void onLongClick() {
		String rowsr = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");
		String[] rows = StringUtils.split(rowsr, "-");
		int b6 = NumberParser.toInt(rows[25]);
		int b0 = NumberParser.toInt(rows[30]);
		if (b0 < 10) {
			parent.activity.showToast((Object) "当前天赋点不足！");
		} else {
			b6 += 10;
			DatabaseHelper.execute("update 宠物属性 set 力量=='" + b6 + "';");
			parent.activity.updateTalentPoint(rows[30], 10);
		}
		// The refresh runs in both branches.
		parent.activity.refreshPetInfo();
		GameDataSaver.savePath = GameDataSaver.savePathOf(parent.activity);
		GameDataSaver.saveKeyTimes();
	}
}
