/*
 * Builds a new pickup page on every click, shows it centred in pickupPopup, then hooks its save
 * label to ConfigSaveAction with that page's edit box, which the save action reads only when
 * saving.
 */
package com.Cynevia.Baiz;

import android.view.Gravity;

/** 配置对话框点击：显示“设置拾取值”面板 */
class ConfigDialogClick implements ClickAction {

	final JiaosActivity activity;

	ConfigDialogClick(JiaosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick() {
		ComponentContainer pickupPage = activity.createPickupPage();
		LabelView saveLabel = (LabelView) pickupPage.getComponent("文本框4");
		EditTextComponent editPickup = (EditTextComponent) pickupPage.getComponent("编辑框1");
		activity.pickupPopup.setContent(pickupPage);
		activity.pickupPopup.setBackgroundColor("#FF0E0E0E");
		activity.pickupPopup.setGravity(Gravity.CENTER);
		activity.pickupPopup.show();
		saveLabel.setOnClickListener(new ConfigSaveAction(this, editPickup));
	}
}
