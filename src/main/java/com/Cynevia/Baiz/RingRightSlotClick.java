package com.Cynevia.Baiz;

/** 角色界面 - 戒指右槽点击：选择戒指（右）并刷新预览 */
class RingRightSlotClick implements ClickAction {

	final JiaosActivity activity;

	RingRightSlotClick(JiaosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick() {
		// ringRightSlot reading 未装备 marks this slot empty, so nothing is selected and the preview
		// stays as it is.
		if (activity.ringRightSlot.getText().equals("未装备")) {
			activity.showToast("无装备！");
		} else {
			activity.selectedPart = "戒指（右）";
			activity.refreshPreview();
		}
	}
}
