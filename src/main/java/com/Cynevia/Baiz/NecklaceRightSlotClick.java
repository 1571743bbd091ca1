package com.Cynevia.Baiz;

/** 角色界面 - 项链右槽点击：选择项链（右）并刷新预览 */
class NecklaceRightSlotClick implements ClickAction {

	final JiaosActivity activity;

	NecklaceRightSlotClick(JiaosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick() {
		// necklaceRightSlot reading 未装备 marks this slot empty, so nothing is selected and the preview
		// stays as it is.
		if (activity.necklaceRightSlot.getText().equals("未装备")) {
			activity.showToast("无装备！");
		} else {
			activity.selectedPart = "项链（右）";
			activity.refreshPreview();
		}
	}
}
