package com.Cynevia.Baiz;

class PetCountItemBinder implements UpgradeClickListener {
    final BeibActivity activity;

    PetCountItemBinder(BeibActivity beibActivity) {
        this.activity = beibActivity;
    }

    @Override
    public ViewTree createView(int i) {
        ViewTree view = this.activity.buildListItemLayout();
        TextWidget textWidget = (TextWidget) view.getComponent("文本框1");
        TextWidget textWidget2 = (TextWidget) view.getComponent("文本框2");
        TextWidget textWidget3 = (TextWidget) view.getComponent("文本框3");
        Actor actor = (Actor) this.activity.itemList.getItem(i);
        this.activity.itemCount = NumberParser.toInt(actor.get("数量"));
        textWidget2.setText("[" + actor.get("名称") + "]");
        textWidget3.setText("x" + actor.get("数量"));
        textWidget.setText("(" + actor.get("类型") + ")");
        return view;
    }

}
