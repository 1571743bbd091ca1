package com.Cynevia.Baiz;

/** 角色界面 - 副手右槽点击：选择副手（右）并刷新预览 */
class OffhandRightSlotClick implements ClickAction {

	final JiaosActivity activity;

	OffhandRightSlotClick(JiaosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick() {
		// offhandRightSlot reading 未装备 marks this slot empty, so nothing is selected and the preview
		// stays as it is.
		if (activity.offhandRightSlot.getText().equals("未装备")) {
			activity.showToast("无装备！");
		} else {
			activity.selectedPart = "副手（右）";
			activity.refreshPreview();
		}
	}
}
