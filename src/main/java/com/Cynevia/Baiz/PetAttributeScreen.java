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
		activity.iconView.init();
		ComponentContainer tree = activity.buildTalentTooltipTree();
		LabelView fb5 = (LabelView) tree.getComponent("文本框5");
		LabelView fb6 = (LabelView) tree.getComponent("文本框6");
		LabelView fb7 = (LabelView) tree.getComponent("文本框7");
		LabelView fb8 = (LabelView) tree.getComponent("文本框8");
		LabelView fb2 = (LabelView) tree.getComponent("文本框2");
		activity.iconView.setBackgroundColor("#FF0E0E0E");
		activity.iconView.setContent(tree);
		activity.iconView.show(Gravity.CENTER);
		fb5.setOnClickListener(new AddStrengthOne(this));
		fb5.setOnLongClickListener(new AddStrengthTen(this));
		fb6.setOnClickListener(new AddConstitutionOne(this));
		fb6.setOnLongClickListener(new AddConstitutionTen(this));
		fb7.setOnClickListener(new AddAgilityOne(this));
		fb7.setOnLongClickListener(new AddAgilityTen(this));
		fb8.setOnClickListener(new AddIntellectOne(this));
		fb8.setOnLongClickListener(new AddIntellectTen(this));
		fb2.setOnClickListener(new ResetAttributesAction(this));
	}
}
