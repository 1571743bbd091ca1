/*
 * Builds one ally status row for the battle screen. It inflates a fresh status layout and reads
 * the ally at the given position from allyRoster. It then fills a name-and-level line, the life
 * and mana texts, and two bars whose filled and shadow parts are set as weights.
 */
package com.Cynevia.Baiz;

class AllyStatsFiller implements RowViewFactory {
	final ZhandjmActivity activity;
	AllyStatsFiller(ZhandjmActivity activity) { this.activity = activity; }

	@Override
	public ComponentContainer createView(int position) {
		ComponentContainer holder = activity.buildStatusLayout();
		LabelView nameLabel = (LabelView)holder.getComponent("名称");
		LabelView lifeLabel = (LabelView)holder.getComponent("生命");
		LabelView lifeBar = (LabelView)holder.getComponent("血条");
		LabelView lifeBarShadow = (LabelView)holder.getComponent("血条阴影");
		LabelView manaLabel = (LabelView)holder.getComponent("法力");
		LabelView manaBar = (LabelView)holder.getComponent("法条");
		LabelView manaBarShadow = (LabelView)holder.getComponent("法条阴影");
		DataRow ally = (DataRow)activity.allyRoster.getItem(position);
		nameLabel.setText(ally.get("名称") + "    Lv:" + ally.get("等级"));
		lifeLabel.setText("生命:" + ally.get("生命") + "/" + ally.get("最大生命"));
		manaLabel.setText("魔力:" + ally.get("魔力") + "/" + ally.get("最大魔力"));
		lifeBar.setWeight(NumberParser.toInt(ally.get("生命")));
		// The shadow weight is the missing part: 生命 30 of 最大生命 120 gives weights 30 and 90.
		lifeBarShadow.setWeight(NumberParser.toInt(ally.get("最大生命")) - NumberParser.toInt(ally.get("生命")));
		manaBar.setWeight(NumberParser.toInt(ally.get("魔力")));
		// Mana uses the same split; for example 魔力 50 of 80 gives 50 and 30.
		manaBarShadow.setWeight(NumberParser.toInt(ally.get("最大魔力")) - NumberParser.toInt(ally.get("魔力")));
		return holder;
	}
}
