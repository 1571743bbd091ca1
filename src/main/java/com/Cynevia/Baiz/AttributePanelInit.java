package com.Cynevia.Baiz;

import android.view.Gravity;

/**
 * Opens the talent panel. Labels 文本框5 to 文本框8 each get a +1 click and a +10 bulk click for one
 * attribute, and 文本框2 resets all four.
 */
class AttributePanelInit implements ClickAction {

	final JiaosActivity activity;

	AttributePanelInit(JiaosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick() {
		activity.textPanelA.init();
		ComponentContainer treeTalent = activity.createTalentPage();
		LabelView bk1 = (LabelView) treeTalent.getComponent("文本框5");
		LabelView bk2 = (LabelView) treeTalent.getComponent("文本框6");
		LabelView bk3 = (LabelView) treeTalent.getComponent("文本框7");
		LabelView bk4 = (LabelView) treeTalent.getComponent("文本框8");
		LabelView bkReset = (LabelView) treeTalent.getComponent("文本框2");
		activity.textPanelA.setBackgroundColor("#FF0E0E0E");
		activity.textPanelA.setContent(treeTalent);
		activity.textPanelA.show(Gravity.CENTER);
		bkReset.setOnClickListener(new CharacterResetAttributesAction(this));
		bk1.setOnClickListener(new CharacterAddStrengthOne(this));
		bk1.setOnLongClickListener(new CharacterAddStrengthTen(this));
		bk2.setOnClickListener(new CharacterAddConstitutionOne(this));
		bk2.setOnLongClickListener(new CharacterAddConstitutionTen(this));
		bk3.setOnClickListener(new CharacterAddAgilityOne(this));
		bk3.setOnLongClickListener(new CharacterAddAgilityTen(this));
		bk4.setOnClickListener(new CharacterAddIntellectOne(this));
		bk4.setOnLongClickListener(new CharacterAddIntellectTen(this));
	}
}
