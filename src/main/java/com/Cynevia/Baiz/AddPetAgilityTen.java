/*
 * Long-press handler that spends ten talent points on pet agility in one step. It reads and writes
 * the same 宠物属性 fields as the one-point click and ends with the same refresh and save.
 */
package com.Cynevia.Baiz;

/**
 * Needs at least 10 talent points, so 9 spends nothing. For example, 敏捷 25 becomes 35 for 10
 * points.
 */
class AddPetAgilityTen implements LongClickAction {

	final PetAttributeScreen parent;

	AddPetAgilityTen(PetAttributeScreen parent) {
		this.parent = parent;
	}

	@Override
	public void onLongClick() {
		String rowText = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");
		String[] fields = StringUtils.split(rowText, "-");
		int agility = NumberParser.toInt(fields[27]);
		int talentPoints = NumberParser.toInt(fields[30]);
		// A pool of exactly 10 passes, since only fewer than 10 is rejected.
		if (talentPoints < 10) {
			parent.activity.showToast("当前天赋点不足！");
		} else {
			agility += 10;
			DatabaseHelper.execute("update 宠物属性 set 敏捷=='" + agility + "';");
			parent.activity.updateTalentPoint(fields[30], 10);
		}
		parent.activity.refreshPetInfo();
		GameDataSaver.savePath = GameDataSaver.savePathOf(parent.activity);
		GameDataSaver.saveKeyTimes();
	}
}
