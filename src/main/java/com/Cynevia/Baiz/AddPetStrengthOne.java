/*
 * Click handler that spends one talent point on pet strength. It reads row id 1 of 宠物属性 as a
 * "-"-joined string, checks the pool at fields[30] against zero, writes 力量 plus one, then
 * refreshes and saves.
 */
package com.Cynevia.Baiz;

/**
 * Spends one talent point (fields[30]) to raise 力量 (fields[25]) on pet row id 1. With zero or fewer
 * points, only the toast shows.
 */
class AddPetStrengthOne implements ClickAction {

	final PetAttributeScreen parent;

	AddPetStrengthOne(PetAttributeScreen parent) {
		this.parent = parent;
	}

	@Override
	public void onClick() {
		String rowText = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");
		String[] fields = StringUtils.split(rowText, "-");
		int strength = NumberParser.toInt(fields[25]);
		int talentPoints = NumberParser.toInt(fields[30]);
		if (talentPoints <= 0) {
			parent.activity.showToast("当前天赋点不足！");
		} else {
			strength += 1;
			DatabaseHelper.execute("update 宠物属性 set 力量=='" + strength + "';");
			// The cost 1 and the pool text as read, for example "6", go to updateTalentPoint.
			parent.activity.updateTalentPoint(fields[30], 1);
		}
		// The refresh runs in both branches.
		parent.activity.refreshPetInfo();
		GameDataSaver.savePath = GameDataSaver.savePathOf(parent.activity);
		GameDataSaver.saveKeyTimes();
	}
}
