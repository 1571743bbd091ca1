/*
 * Click handler that spends one talent point on pet intellect. It reads row id 1 of 宠物属性, splits
 * it on "-", checks the pool at fields[30], writes 智力 plus one and hands the pool text to
 * updateTalentPoint.
 */
package com.Cynevia.Baiz;

/**
 * Spends one talent point (fields[30]) to raise 智力 (fields[28]) on pet row id 1. With zero or fewer
 * points, only the toast shows.
 */
class AddPetIntellectOne implements ClickAction {

	final PetAttributeScreen parent;

	AddPetIntellectOne(PetAttributeScreen parent) {
		this.parent = parent;
	}

	@Override
	public void onClick() {
		String rowText = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");
		String[] fields = StringUtils.split(rowText, "-");
		int intellect = NumberParser.toInt(fields[28]);
		int talentPoints = NumberParser.toInt(fields[30]);
		if (talentPoints <= 0) {
			parent.activity.showToast("当前天赋点不足！");
		} else {
			// For example, 智力 8 is written back as '9'.
			intellect += 1;
			DatabaseHelper.execute("update 宠物属性 set 智力=='" + intellect + "';");
			parent.activity.updateTalentPoint(fields[30], 1);
		}
		parent.activity.refreshPetInfo();
		GameDataSaver.savePath = GameDataSaver.savePathOf(parent.activity);
		GameDataSaver.saveKeyTimes();
	}
}
