package com.Cynevia.Baiz;

class PetStatsFiller implements ItemViewFactory2 {
	final ZhandjmActivity activity;
	PetStatsFiller(ZhandjmActivity activity) { this.activity = activity; }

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
		DataRow spPet = (DataRow)activity.enemyData.getItem(position);
		名称.setText(spPet.get("名称") + "    Lv:" + spPet.get("等级"));
		生命.setText("生命:" + spPet.get("生命") + "/" + spPet.get("最大生命"));
		法力.setText("魔力:" + spPet.get("魔力") + "/" + spPet.get("最大魔力"));
		血条.setWeight(NumberParser.toInt(spPet.get("生命")));
		血条阴影.setWeight(NumberParser.toInt(spPet.get("最大生命")) - NumberParser.toInt(spPet.get("生命")));
		法条.setWeight(NumberParser.toInt(spPet.get("魔力")));
		法条阴影.setWeight(NumberParser.toInt(spPet.get("最大魔力")) - NumberParser.toInt(spPet.get("魔力")));
		return holder;
	}
}
