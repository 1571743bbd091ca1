package com.Cynevia.Baiz;

/** 角色界面 - 项链左槽点击：选择项链（左）并刷新预览 */
class NecklaceLeftSlotClick implements ClickAction {

	final JiaosActivity activity;

	NecklaceLeftSlotClick(JiaosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick() {
		// necklaceLeftSlot reading 未装备 marks this slot empty, so nothing is selected and the preview
		// stays as it is.
		if (activity.necklaceLeftSlot.getText().equals("未装备")) {
			activity.showToast("无装备！");
		} else {
			activity.selectedPart = "项链（左）";
			activity.refreshPreview();
		}
	}
}
