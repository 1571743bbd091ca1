package com.Cynevia.Baiz;

/**
 * Needs at least 10 talent points, so 9 spends nothing. For example, 体质 25 becomes 35 for 10
 * points, and the refresh always runs.
 */
class AddConstitutionTen implements LongClickAction {

	final PetAttributeScreen parent;

	AddConstitutionTen(PetAttributeScreen parent) {
		this.parent = parent;
	}

	@Override
	public void onLongClick() {
		String rowsr = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");
		String[] rows = StringUtils.split(rowsr, "-");
		int b7 = NumberParser.toInt(rows[26]);
		int b0 = NumberParser.toInt(rows[30]);
		if (b0 < 10) {
			parent.activity.showToast((Object) "当前天赋点不足！");
		} else {
			b7 += 10;
			DatabaseHelper.execute("update 宠物属性 set 体质=='" + b7 + "';");
			parent.activity.updateTalentPoint(rows[30], 10);
		}
		parent.activity.refreshPetInfo();
		GameDataSaver.savePath = GameDataSaver.savePathOf(parent.activity);
		GameDataSaver.saveKeyTimes();
	}
}
