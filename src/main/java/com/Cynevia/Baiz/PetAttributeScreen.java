package com.Cynevia.Baiz;

import android.view.Gravity;

/**
 * Builds the talent dialog. 文本框5 to 文本框8 map to strength, constitution, agility and intellect,
 * adding one point on a click and ten on a bulk click. 文本框2 resets them.
 */
class PetAttributeScreen implements ClickAction {

	final ChongwActivity activity;

	PetAttributeScreen(ChongwActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick() {
		// The same dialog object is reused on every open, so it is reset before new content is
		// set.
		activity.dialog.reset();
		ComponentContainer tree = activity.buildTalentLayout();
		LabelView fb5 = (LabelView) tree.getComponent("文本框5");
		LabelView fb6 = (LabelView) tree.getComponent("文本框6");
		LabelView fb7 = (LabelView) tree.getComponent("文本框7");
		LabelView fb8 = (LabelView) tree.getComponent("文本框8");
		LabelView fb2 = (LabelView) tree.getComponent("文本框2");
		activity.dialog.setBackgroundColor("#FF0E0E0E");
		activity.dialog.setContent(tree);
		activity.dialog.setGravity(Gravity.CENTER);
		fb5.setOnClickAction(new AddStrengthOne(this));
		fb5.setOnBulkClickAction(new AddStrengthTen(this));
		fb6.setOnClickAction(new AddConstitutionOne(this));
		fb6.setOnBulkClickAction(new AddConstitutionTen(this));
		fb7.setOnClickAction(new AddAgilityOne(this));
		fb7.setOnBulkClickAction(new AddAgilityTen(this));
		fb8.setOnClickAction(new AddIntellectOne(this));
		fb8.setOnBulkClickAction(new AddIntellectTen(this));
		fb2.setOnClickAction(new ResetAttributesAction(this));
	}
}
