package com.Cynevia.Baiz;

/**
 * Needs at least 10 talent points, so 9 spends nothing. For example, 敏捷 25 becomes 35 for 10
 * points.
 */
class AddAgilityTen implements LongClickAction {

	final PetAttributeScreen parent;

	AddAgilityTen(PetAttributeScreen parent) {
		this.parent = parent;
	}

	@Override
	public void onLongClick() {
		String rowsr = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");
		String[] rows = StringUtils.split(rowsr, "-");
		int b8 = NumberParser.toInt(rows[27]);
		int b0 = NumberParser.toInt(rows[30]);
		if (b0 < 10) {
			parent.activity.showToast((Object) "当前天赋点不足！");
		} else {
			b8 += 10;
			DatabaseHelper.execute("update 宠物属性 set 敏捷=='" + b8 + "';");
			parent.activity.updateTalentPoint(rows[30], 10);
		}
		parent.activity.refreshPetInfo();
		GameDataSaver.savePath = GameDataSaver.savePathOf(parent.activity);
		GameDataSaver.saveKeyTimes();
	}
}
