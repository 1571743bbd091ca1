package com.Cynevia.Baiz;

class BattleItemRenderer implements RowViewFactory {
	final ZhujmActivity activity;
	BattleItemRenderer(ZhujmActivity activity) { this.activity = activity; }

	@Override
	public ComponentContainer createView(int position) {
		ComponentContainer viewTree = activity.buildDetailLayout();
		LabelView 文本框1 = (LabelView)viewTree.getComponent("文本框1");
		LabelView 文本框2 = (LabelView)viewTree.getComponent("文本框2");
		文本框1.setText(activity.itemList.getText(position));
		ItemDescription.setDescription(activity.itemList.getText(position));
		文本框2.setText(ItemDescription.description);
		return viewTree;
	}
}
