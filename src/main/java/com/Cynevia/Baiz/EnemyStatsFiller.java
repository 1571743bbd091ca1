/*
 * Row factory for the enemy status list. For each position it builds a status layout and reads
 * that enemy's DataRow from enemyData. It fills the name, level, life and mana labels. Each bar is
 * drawn as two weighted labels: the filled part weighs the current value and its shadow weighs
 * what is missing.
 */
package com.Cynevia.Baiz;

class EnemyStatsFiller implements RowViewFactory {
	final ZhandjmActivity activity;
	EnemyStatsFiller(ZhandjmActivity activity) { this.activity = activity; }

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
		DataRow enemy = (DataRow)activity.enemyData.getItem(position);
		nameLabel.setText(enemy.get("名称") + "    Lv:" + enemy.get("等级"));
		lifeLabel.setText("生命:" + enemy.get("生命") + "/" + enemy.get("最大生命"));
		manaLabel.setText("魔力:" + enemy.get("魔力") + "/" + enemy.get("最大魔力"));
		// For example, life 30 of 100 gives the bar weight 30 and its shadow weight 70, so the bar
		// fills 30% of its row. This only works when their parent is a LinearLayout, as setWeight
		// is ignored elsewhere.
		lifeBar.setWeight(NumberParser.toInt(enemy.get("生命")));
		lifeBarShadow.setWeight(NumberParser.toInt(enemy.get("最大生命")) - NumberParser.toInt(enemy.get("生命")));
		manaBar.setWeight(NumberParser.toInt(enemy.get("魔力")));
		// When current mana equals the maximum, the shadow weight is 0 and the mana bar fills the
		// whole row.
		manaBarShadow.setWeight(NumberParser.toInt(enemy.get("最大魔力")) - NumberParser.toInt(enemy.get("魔力")));
		return holder;
	}
}
