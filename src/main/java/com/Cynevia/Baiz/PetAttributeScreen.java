/*
 * Shows the pet talent dialog and wires its buttons. It builds the dialog's component tree from
 * the activity, shows it centred in the activity's iconView, then attaches separate tap and
 * long-press handlers to four attribute labels and a click handler to the reset label. Every
 * handler receives this object, so it reaches the same activity through the final field.
 */
package com.Cynevia.Baiz;

import android.view.Gravity;

class PetAttributeScreen implements ClickAction {

	final ChongwActivity activity;

	PetAttributeScreen(ChongwActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick() {
		// iconView is initialised first, then styled, filled and shown, and only then are
		// listeners attached to labels inside the shown tree.
		activity.iconView.init();
		ComponentContainer tree = activity.buildTalentDialogTree();
		// Each lookup is by the name the tree was built with and is cast to LabelView, so a
		// renamed or retyped component breaks here.
		LabelView strengthButton = (LabelView) tree.getComponent("文本框5");
		LabelView constitutionButton = (LabelView) tree.getComponent("文本框6");
		LabelView agilityButton = (LabelView) tree.getComponent("文本框7");
		LabelView intellectButton = (LabelView) tree.getComponent("文本框8");
		LabelView resetButton = (LabelView) tree.getComponent("文本框2");
		activity.iconView.setBackgroundColor("#FF0E0E0E");
		activity.iconView.setContent(tree);
		activity.iconView.show(Gravity.CENTER);
		strengthButton.setOnClickListener(new AddPetStrengthOne(this));
		strengthButton.setOnLongClickListener(new AddPetStrengthTen(this));
		constitutionButton.setOnClickListener(new AddPetConstitutionOne(this));
		constitutionButton.setOnLongClickListener(new AddPetConstitutionTen(this));
		agilityButton.setOnClickListener(new AddPetAgilityOne(this));
		agilityButton.setOnLongClickListener(new AddPetAgilityTen(this));
		intellectButton.setOnClickListener(new AddPetIntellectOne(this));
		intellectButton.setOnLongClickListener(new AddPetIntellectTen(this));
		resetButton.setOnClickListener(new ResetPetAttributesAction(this));
	}
}
