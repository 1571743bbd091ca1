package com.Cynevia.Baiz;

class MonsterDetailBuilder implements ItemViewFactory2 {
    final LongbcxActivity activity;

    MonsterDetailBuilder(LongbcxActivity longbcxActivity) {
        this.activity = longbcxActivity;
    }

    @Override
    public ComponentContainer createView(int i) {
        ComponentContainer view = this.activity.buildShopLayout();
        LabelView textWidget = (LabelView) view.getComponent("文本框2");
        LabelView textWidget2 = (LabelView) view.getComponent("文本框3");
        LabelView textWidget3 = (LabelView) view.getComponent("文本框1");
        String entry = "" + this.activity.dungeonNames.getItem(i);
        textWidget.setText("【普通巢穴】" + StringUtils.between(entry, "名称：", "，") + "\n【推荐战力】" + StringUtils.between(entry, "推荐战力：", "，") + "\n【推荐等级】" + StringUtils.between(entry, "推荐等级：", "，"));
        textWidget2.setText("【可能掉落】" + StringUtils.between(entry, "可能掉落：", "，"));
        textWidget3.setOnClickListener(new NoOpAction(this));
        return view;
    }
}
