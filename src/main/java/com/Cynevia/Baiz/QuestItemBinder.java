package com.Cynevia.Baiz;

class QuestItemBinder implements ItemViewFactory2 {
    final MeirrwActivity activity;

    QuestItemBinder(MeirrwActivity meirrwActivity) {
        this.activity = meirrwActivity;
    }

    @Override
    public ComponentContainer createView(int i) {
        ComponentContainer view = this.activity.buildExchangeView();
        LabelView textWidget = (LabelView) view.getComponent("文本框1");
        LabelView textWidget2 = (LabelView) view.getComponent("文本框2");
        LabelView textWidget3 = (LabelView) view.getComponent("文本框3");
        DataRow actor = (DataRow) this.activity.taskStore.getItem(i);
        String title = "【" + actor.get("名称") + "】";
        String description = "完成度:" + actor.get("完成度") + "/" + actor.get("需求") + "(" + actor.get("类型") + "x" + actor.get("奖励") + ")" + "\n介绍:" + actor.get("介绍");
        textWidget2.setText(title);
        textWidget3.setText(description);
        int questId = NumberParser.toInt(actor.get("id"));
        int reward = NumberParser.toInt(actor.get("奖励"));
        int need = NumberParser.toInt(actor.get("需求"));
        int progress = NumberParser.toInt(actor.get("完成度"));
        if (NumberParser.toInt(actor.get("完成")) == 0) {
            textWidget.setText("完成");
        } else {
            textWidget.setText("已完成");
        }
        textWidget.setOnClickListener(new QuestCompleteAction(this, textWidget, progress, need, reward, questId));
        return view;
    }
}
