/*
 * Creates the view for one list row. It takes the row layout from the activity, cuts name, intro
 * and type out of the line at that index and writes name【type】 and the intro into the two labels.
 */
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
        ComponentContainer views = activity.buildCardRow();
        LabelView nameLabel = (LabelView) views.getComponent("文本框2");
        LabelView introLabel = (LabelView) views.getComponent("文本框3");
        final String line = "" + activity.cards.getItem(index);
        String cardName = StringUtils.between(line, "名称：", "，");
        String intro = StringUtils.between(line, "介绍：", "，");
        // For a line such as 名称：A，介绍：B，类型：C，, the row shows A【C】 above B.
        String type = StringUtils.between(line, "类型：", "，");
        nameLabel.setText(cardName + "【" + type + "】");
        introLabel.setText(intro);
        return views;
    }
}
