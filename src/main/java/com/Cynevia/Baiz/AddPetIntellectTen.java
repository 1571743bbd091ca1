/*
 * Long-press handler that spends ten talent points on pet intellect. It follows the same read,
 * check, write, refresh and save order as the one-point click.
 */
package com.Cynevia.Baiz;

/**
 * Needs at least 10 talent points, so 9 spends nothing. For example, 智力 25 becomes 35 for 10
 * points, and the refresh always runs.
 */
class AddPetIntellectTen implements LongClickAction {

	final PetAttributeScreen parent;

	AddPetIntellectTen(PetAttributeScreen parent) {
		this.parent = parent;
	}

	@Override
	public void onLongClick() {
		String rowText = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");
		String[] fields = StringUtils.split(rowText, "-");
		int intellect = NumberParser.toInt(fields[28]);
		int talentPoints = NumberParser.toInt(fields[30]);
		// Only the pool is compared; the current 智力 has no upper limit here.
		if (talentPoints < 10) {
			parent.activity.showToast("当前天赋点不足！");
		} else {
			intellect += 10;
			DatabaseHelper.execute("update 宠物属性 set 智力=='" + intellect + "';");
			// The pool text as read and the cost 10 go to updateTalentPoint; for example "14" and
			// 10.
			parent.activity.updateTalentPoint(fields[30], 10);
		}
		parent.activity.refreshPetInfo();
		GameDataSaver.savePath = GameDataSaver.savePathOf(parent.activity);
		GameDataSaver.saveKeyTimes();
	}
}
