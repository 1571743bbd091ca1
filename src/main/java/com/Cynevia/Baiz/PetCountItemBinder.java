package com.Cynevia.Baiz;

class PetCountItemBinder implements RowViewFactory {
    final BeibActivity activity;

    PetCountItemBinder(BeibActivity beibActivity) {
        this.activity = beibActivity;
    }

    @Override
    public ComponentContainer createView(int i) {
        ComponentContainer view = this.activity.buildListItemLayout();
        LabelView textWidget = (LabelView) view.getComponent("文本框1");
        LabelView textWidget2 = (LabelView) view.getComponent("文本框2");
        LabelView textWidget3 = (LabelView) view.getComponent("文本框3");
        DataRow actor = (DataRow) this.activity.itemList.getItem(i);
        this.activity.itemCount = NumberParser.toInt(actor.get("数量"));
        textWidget2.setText("[" + actor.get("名称") + "]");
        textWidget3.setText("x" + actor.get("数量"));
        textWidget.setText("(" + actor.get("类型") + ")");
        return view;
    }

}
