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
		LabelView strengthButton = (LabelView) tree.getComponent("文本框5");
		LabelView constitutionButton = (LabelView) tree.getComponent("文本框6");
		LabelView agilityButton = (LabelView) tree.getComponent("文本框7");
		LabelView intellectButton = (LabelView) tree.getComponent("文本框8");
		LabelView resetButton = (LabelView) tree.getComponent("文本框2");
		activity.iconView.setBackgroundColor("#FF0E0E0E");
		activity.iconView.setContent(tree);
		activity.iconView.show(Gravity.CENTER);
		strengthButton.setOnClickListener(new AddStrengthOne(this));
		strengthButton.setOnLongClickListener(new AddStrengthTen(this));
		constitutionButton.setOnClickListener(new AddConstitutionOne(this));
		constitutionButton.setOnLongClickListener(new AddConstitutionTen(this));
		agilityButton.setOnClickListener(new AddAgilityOne(this));
		agilityButton.setOnLongClickListener(new AddAgilityTen(this));
		intellectButton.setOnClickListener(new AddIntellectOne(this));
		intellectButton.setOnLongClickListener(new AddIntellectTen(this));
		resetButton.setOnClickListener(new ResetAttributesAction(this));
	}
}
