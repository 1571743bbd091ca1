package com.Cynevia.Baiz;

/**
 * Writes the edit box text to logsq.ini in the folder named by getDataPath(), then confirms with a
 * toast.
 */
class ConfigSaveAction implements ClickAction {

	final ConfigDialogClick parent;
	final EditTextComponent editField;

	ConfigSaveAction(ConfigDialogClick parent, EditTextComponent editField) {
		this.parent = parent;
		this.editField = editField;
	}

	@Override
	public void onClick() {
		FileUtil.writeText(parent.activity.getDataPath() + "/logsq.ini", editField.getText());
		parent.activity.showToast("设置拾取值成功");
	}
}
