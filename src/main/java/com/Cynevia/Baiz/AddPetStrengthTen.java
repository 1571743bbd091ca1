/*
 * Long-press handler that spends ten talent points on pet strength. It reads the same row and
 * fields as the one-point click and ends with the same save.
 */
package com.Cynevia.Baiz;

/**
 * Needs at least 10 talent points, so 9 spends nothing. For example, 力量 25 becomes 35 for 10
 * points.
 */
class AddPetStrengthTen implements LongClickAction {

	final PetAttributeScreen parent;

	AddPetStrengthTen(PetAttributeScreen parent) {
		this.parent = parent;
	}

	@Override
	public void onLongClick() {
		String rowText = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");
		String[] fields = StringUtils.split(rowText, "-");
		int strength = NumberParser.toInt(fields[25]);
		int talentPoints = NumberParser.toInt(fields[30]);
		// A pool of exactly 10 is enough; a negative pool also shows the toast.
		if (talentPoints < 10) {
			parent.activity.showToast("当前天赋点不足！");
		} else {
			strength += 10;
			DatabaseHelper.execute("update 宠物属性 set 力量=='" + strength + "';");
			parent.activity.updateTalentPoint(fields[30], 10);
		}
		// The refresh runs in both branches.
		parent.activity.refreshPetInfo();
		// savePath is set from the activity before saveKeyTimes runs, whichever branch was taken.
		GameDataSaver.savePath = GameDataSaver.savePathOf(parent.activity);
		GameDataSaver.saveKeyTimes();
	}
}
