package com.Cynevia.Baiz;

class PlayerStatsFiller implements ItemViewFactory2 {
	final ZhandjmActivity activity;
	PlayerStatsFiller(ZhandjmActivity activity) { this.activity = activity; }

	@Override
	public ComponentContainer createView(int position) {
		ComponentContainer holder = activity.buildStatusLayout();
		LabelView 名称 = (LabelView)holder.getComponent("名称");
		LabelView 生命 = (LabelView)holder.getComponent("生命");
		LabelView 血条 = (LabelView)holder.getComponent("血条");
		LabelView 血条阴影 = (LabelView)holder.getComponent("血条阴影");
		LabelView 法力 = (LabelView)holder.getComponent("法力");
		LabelView 法条 = (LabelView)holder.getComponent("法条");
		LabelView 法条阴影 = (LabelView)holder.getComponent("法条阴影");
		DataRow spAlly = (DataRow)activity.allyRoster.getItem(position);
		名称.setText(spAlly.get("名称") + "    Lv:" + spAlly.get("等级"));
		生命.setText("生命:" + spAlly.get("生命") + "/" + spAlly.get("最大生命"));
		法力.setText("魔力:" + spAlly.get("魔力") + "/" + spAlly.get("最大魔力"));
		血条.setWeight(NumberParser.toInt(spAlly.get("生命")));
		血条阴影.setWeight(NumberParser.toInt(spAlly.get("最大生命")) - NumberParser.toInt(spAlly.get("生命")));
		法条.setWeight(NumberParser.toInt(spAlly.get("魔力")));
		法条阴影.setWeight(NumberParser.toInt(spAlly.get("最大魔力")) - NumberParser.toInt(spAlly.get("魔力")));
		return holder;
	}
}
