package com.Cynevia.Baiz;

/**
 * 生成自选列表中一行的视图：名称【类型】与介绍。
 */
class ZixmgItemBinder implements RowViewFactory {

    final ZixmgActivity activity;

    ZixmgItemBinder(ZixmgActivity activity) {
        this.activity = activity;
    }

    @Override
    public ComponentContainer createView(int index) {
        ComponentContainer v = activity.buildCardRow();
        LabelView name = (LabelView) v.getComponent("文本框2");
        LabelView desc = (LabelView) v.getComponent("文本框3");
        // A null item becomes the text null rather than throwing.
        final String line = "" + activity.cards.getItem(index);
        // Fields are cut by label up to the next full-width comma. The title reads name【type】.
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
