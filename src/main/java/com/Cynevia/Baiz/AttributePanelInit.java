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
		activity.textPanelA.show();
		ComponentContainer treeTalent = activity.createTalentPage();
		LabelView bk1 = (LabelView) treeTalent.findView("文本框5");
		LabelView bk2 = (LabelView) treeTalent.findView("文本框6");
		LabelView bk3 = (LabelView) treeTalent.findView("文本框7");
		LabelView bk4 = (LabelView) treeTalent.findView("文本框8");
		LabelView bkReset = (LabelView) treeTalent.findView("文本框2");
		activity.textPanelA.setBackgroundColor("#FF0E0E0E");
		activity.textPanelA.replaceContent(treeTalent);
		activity.textPanelA.setGravity(Gravity.CENTER);
		bkReset.setOnClick(new ResetAttributesAction2(this));
		bk1.setOnClick(new AddStrengthOne2(this));
		bk1.setOnBulkClick(new AddStrengthTen2(this));
		bk2.setOnClick(new AddConstitutionOne2(this));
		bk2.setOnBulkClick(new AddConstitutionTen2(this));
		bk3.setOnClick(new AddAgilityOne2(this));
		bk3.setOnBulkClick(new AddAgilityTen2(this));
		bk4.setOnClick(new AddIntellectOne2(this));
		bk4.setOnBulkClick(new AddIntellectTen2(this));
	}
}
