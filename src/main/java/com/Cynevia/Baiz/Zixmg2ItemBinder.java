/*
 * Builds one list row per index. It turns the card line into text, cuts three fields out by their
 * labels up to the next ，, puts the name with its type in brackets into 文本框2 and puts the intro
 * into 文本框3.
 */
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
        ComponentContainer views = activity.buildCardRow();
        LabelView nameLabel = (LabelView) views.getComponent("文本框2");
        LabelView introLabel = (LabelView) views.getComponent("文本框3");
        // Concatenating with "" turns the list item into text, so a null item becomes the string
        // null.
        final String line = "" + activity.cards.getItem(index);
        String cardName = StringUtils.between(line, "名称：", "，");
        String intro = StringUtils.between(line, "介绍：", "，");
        String type = StringUtils.between(line, "类型：", "，");
        nameLabel.setText(cardName + "【" + type + "】");
        introLabel.setText(intro);
        return views;
    }
}
