/*
 * Fills and shows the battle earnings popup. It resets the popup, builds a fresh earnings layout,
 * writes the activity's running totals and loot log into two labels, then shows it.
 */
package com.Cynevia.Baiz;

class BattleResultShower implements ClickAction {
	final ZhandjmActivity activity;
	BattleResultShower(ZhandjmActivity activity) { this.activity = activity; }

	@Override
	public void onClick() {
		activity.earningsPopup.init();
		ComponentContainer earningsTree = activity.buildEarningsLayout();
		LabelView summaryLabel = (LabelView)earningsTree.getComponent("文本框3");
		LabelView lootLabel = (LabelView)earningsTree.getComponent("文本框2");
		// The summary is HTML joined by <br /> tags. It is kept in summaryText as well as shown.
		activity.summaryText = "共珂尔收益：" + activity.coinTotal + "<br />共经验收益：" + activity.expTotal + "<br />战斗次数：" + activity.battleCount + "<br />救非数值：" + activity.pityCount + "<br />欧皇数值：" + activity.dropCount;
		summaryLabel.setHtml(activity.summaryText);
		lootLabel.setHtml(activity.lootLog);
		activity.earningsPopup.setBackgroundColor("#FF0E0E0E");
		activity.earningsPopup.setContent(earningsTree);
		activity.earningsPopup.show(17);
	}
}
