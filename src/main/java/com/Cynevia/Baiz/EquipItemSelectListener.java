/*
 * Turns a tap on an equipment grid cell into the activity's current selection: the row at that
 * position gives the id and 部位, and the detail view then redraws from them.
 */
package com.Cynevia.Baiz;

/** 道具网格项选择监听：根据 equipItems 中第 position 项更新 selectedEquipCode/selectedPart 并刷新装备明细 */
class EquipItemSelectListener implements IndexSelectListener {

	final JiaosActivity activity;

	EquipItemSelectListener(JiaosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onIndexSelected(int position) {
		// Both fields are set before refreshEquipDetail runs. selectedEquipCode is later matched
		// against 装备库's 编号 when the item is equipped.
		DataRow item = (DataRow) activity.equipItems.getItem(position);
		// NumberParser.toInt takes the first number in the id text, so a missing or non-numeric id
		// gives 0.
		activity.selectedEquipCode = NumberParser.toInt(item.get("id"));
		activity.selectedPart = item.get("部位");
		activity.refreshEquipDetail();
	}
}
