/*
 * Builds one bag row. It inflates a fresh list item layout and writes the item's type in
 * parentheses, its name in brackets and its count with an x prefix; for example 数量 3 shows as x3.
 */
package com.Cynevia.Baiz;

class BagItemBinder implements RowViewFactory {
    final BeibActivity activity;

    BagItemBinder(BeibActivity activity) {
        this.activity = activity;
    }

    @Override
    public ComponentContainer createView(int index) {
        ComponentContainer view = this.activity.buildListItemLayout();
        LabelView typeText = (LabelView) view.getComponent("文本框1");
        LabelView nameText = (LabelView) view.getComponent("文本框2");
        LabelView countText = (LabelView) view.getComponent("文本框3");
        DataRow item = (DataRow) this.activity.itemList.getItem(index);
        // Every row built overwrites itemCount, so it holds the count of the last row bound.
        this.activity.itemCount = NumberParser.toInt(item.get("数量"));
        nameText.setText("[" + item.get("名称") + "]");
        countText.setText("x" + item.get("数量"));
        typeText.setText("(" + item.get("类型") + ")");
        return view;
    }

}
