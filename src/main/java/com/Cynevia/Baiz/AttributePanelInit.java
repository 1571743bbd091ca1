/*
 * Opens the talent page in the shared detailPopup and wires five of its labels to actions: the
 * reset label gets one click action, and each of the four stat labels gets one action for a click
 * and another for a long click. Every action is given this handler, so it reaches the screen
 * through the activity field rather than holding its own reference.
 */
package com.Cynevia.Baiz;

import android.view.Gravity;

class AttributePanelInit implements ClickAction {

	final JiaosActivity activity;

	AttributePanelInit(JiaosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick() {
		activity.detailPopup.init();
		ComponentContainer talentPage = activity.createTalentPage();
		// Labels are found by their designer names and cast to LabelView, so renaming a component
		// on the page, or turning it into another component type, breaks this lookup.
		LabelView strengthLabel = (LabelView) talentPage.getComponent("文本框5");
		LabelView constitutionLabel = (LabelView) talentPage.getComponent("文本框6");
		LabelView agilityLabel = (LabelView) talentPage.getComponent("文本框7");
		LabelView intellectLabel = (LabelView) talentPage.getComponent("文本框8");
		LabelView resetLabel = (LabelView) talentPage.getComponent("文本框2");
		activity.detailPopup.setBackgroundColor("#FF0E0E0E");
		activity.detailPopup.setContent(talentPage);
		activity.detailPopup.show(Gravity.CENTER);
		resetLabel.setOnClickListener(new CharacterResetAttributesAction(this));
		strengthLabel.setOnClickListener(new CharacterAddStrengthOne(this));
		strengthLabel.setOnLongClickListener(new CharacterAddStrengthTen(this));
		constitutionLabel.setOnClickListener(new CharacterAddConstitutionOne(this));
		constitutionLabel.setOnLongClickListener(new CharacterAddConstitutionTen(this));
		agilityLabel.setOnClickListener(new CharacterAddAgilityOne(this));
		agilityLabel.setOnLongClickListener(new CharacterAddAgilityTen(this));
		intellectLabel.setOnClickListener(new CharacterAddIntellectOne(this));
		intellectLabel.setOnLongClickListener(new CharacterAddIntellectTen(this));
	}
}
