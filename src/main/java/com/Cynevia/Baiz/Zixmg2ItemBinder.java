package com.Cynevia.Baiz;

/**
 * 生成自选列表中一行的视图：名称【类型】与介绍。
 */
class Zixmg2ItemBinder implements RowViewFactory {

    final Zixmg2Activity activity;

    Zixmg2ItemBinder(Zixmg2Activity activity) {
        this.activity = activity;
    }

    @Override
    public ComponentContainer createView(int index) {
        ComponentContainer v = activity.buildCardRow();
        LabelView name = (LabelView) v.getComponent("文本框2");
        LabelView desc = (LabelView) v.getComponent("文本框3");
        // Concatenating with an empty literal turns a null item into the text null instead of
        // throwing.
        final String line = "" + activity.cards.getItem(index);
        // Each field is read by its label, with the full-width comma as the end mark. The title is
        // shown as name【type】.
        String n = StringUtils.between(line, "名称：", "，");
        String t = StringUtils.between(line, "介绍：", "，");
        String k = StringUtils.between(line, "类型：", "，");
        name.setText(new StringBuilder()
                .append(n)
                .append("【")
                .append(k)
                .append("】")
                .toString());
        desc.setText(t);
        return v;
    }
}
