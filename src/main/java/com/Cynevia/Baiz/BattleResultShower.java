package com.Cynevia.Baiz;

class BattleResultShower implements ClickAction {
	final ZhandjmActivity activity;
	BattleResultShower(ZhandjmActivity activity) { this.activity = activity; }

	@Override
	public void onClick() {
		activity.animator.init();
		ComponentContainer revealBox = activity.buildBattleLayout();
		LabelView 文本框3 = (LabelView)revealBox.getComponent("文本框3");
		LabelView 文本框2 = (LabelView)revealBox.getComponent("文本框2");
		activity.label = "共珂尔收益：" + activity.bossIndex + "<br />共经验收益：" + activity.gold + "<br />战斗次数：" + activity.battleCount + "<br />救非数值：" + activity.levelUpCount + "<br />欧皇数值：" + activity.bossCount;
		文本框3.setHtml(activity.label);
		文本框2.setHtml(activity.evalLog);
		activity.animator.setBackgroundColor("#FF0E0E0E");
		activity.animator.setContent(revealBox);
		activity.animator.show(17);
	}
}
