/*
 * Builds a region list row, putting the name at position into 文本框1 and its description into 文本框2.
 */
package com.Cynevia.Baiz;

class RegionItemRenderer implements RowViewFactory {
	final ZhujmActivity activity;
	RegionItemRenderer(ZhujmActivity activity) { this.activity = activity; }

	@Override
	public ComponentContainer createView(int position) {
		ComponentContainer viewTree = activity.buildRegionRow();
		LabelView nameLabel = (LabelView)viewTree.getComponent("文本框1");
		LabelView descLabel = (LabelView)viewTree.getComponent("文本框2");
		nameLabel.setText(activity.regionNames.getText(position));
		// setDescription fills the shared static ItemDescription.description, which must be read
		// right after.
		ItemDescription.setDescription(activity.regionNames.getText(position));
		descLabel.setText(ItemDescription.description);
		return viewTree;
	}
}
