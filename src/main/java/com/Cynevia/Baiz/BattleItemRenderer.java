package com.Cynevia.Baiz;

class BattleItemRenderer implements RowViewFactory {
	final ZhujmActivity activity;
	BattleItemRenderer(ZhujmActivity activity) { this.activity = activity; }

	@Override
	public ComponentContainer createView(int position) {
		ComponentContainer viewTree = activity.buildDetailLayout();
		LabelView nameLabel = (LabelView)viewTree.getComponent("文本框1");
		LabelView descLabel = (LabelView)viewTree.getComponent("文本框2");
		nameLabel.setText(activity.itemList.getText(position));
		ItemDescription.setDescription(activity.itemList.getText(position));
		descLabel.setText(ItemDescription.description);
		return viewTree;
	}
}
