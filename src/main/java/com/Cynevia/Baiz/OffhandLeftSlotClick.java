package com.Cynevia.Baiz;

/** 角色界面 - 副手左槽点击：选择副手（左）并刷新预览 */
class OffhandLeftSlotClick implements ClickAction {

	final JiaosActivity activity;

	OffhandLeftSlotClick(JiaosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick() {
		// offhandLeftSlot reading 未装备 marks this slot empty, so nothing is selected and the preview
		// stays as it is.
		if (activity.offhandLeftSlot.getText().equals("未装备")) {
			activity.showToast("无装备！");
		} else {
			activity.selectedPart = "副手（左）";
			activity.refreshPreview();
		}
	}
}
