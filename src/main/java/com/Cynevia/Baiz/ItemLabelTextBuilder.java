/*
 * Builds one list row per unworn card from activity.unwornCards, the same list EquipItemHandler
 * reads when a row is selected. Each call gets a row layout from buildCardRow, finds its first
 * text widget by name and sets an HTML line colored by the quality column. The line is "Lv" +
 * level + "." + name + "(" + star + "☆)[" + type + "]" with no further tag, which is how these
 * rows differ from EquipItemTextBuilder's.
 */
package com.Cynevia.Baiz;

class ItemLabelTextBuilder implements RowViewFactory {
    final MinggActivity activity;

    ItemLabelTextBuilder(MinggActivity activity) {
        this.activity = activity;
    }

    @Override
    public ComponentContainer createView(int index) {
        ComponentContainer itemLayout = activity.buildCardRow();
        LabelView textView = (LabelView) itemLayout.getComponent("\u6587\u672c\u68461");

        DataRow row = (DataRow) activity.unwornCards.get(index);
        String name = row.get("\u540d\u79f0");
        String level = row.get("\u7b49\u7ea7");
        String star = row.get("\u661f\u7ea7");
        String type = row.get("\u7c7b\u578b");

        // These are six separate ifs on one column. A quality that matches none of them leaves the
        // text widget as buildCardRow made it.
        if (StringUtils.compare(row.get("\u54c1\u8d28"), "\u767d\u8272") == 0) {
            textView.setHtml("<font color=#ffffff>Lv" + level + "." + name + "(" + star + "\u2606" + ")[" + type + "]</font>");
        }
        if (StringUtils.compare(row.get("\u54c1\u8d28"), "\u7eff\u8272") == 0) {
            textView.setHtml("<font color=#76FF03>Lv" + level + "." + name + "(" + star + "\u2606" + ")[" + type + "]</font>");
        }
        if (StringUtils.compare(row.get("\u54c1\u8d28"), "\u84dd\u8272") == 0) {
            textView.setHtml("<font color=#29B6F6>Lv" + level + "." + name + "(" + star + "\u2606" + ")[" + type + "]</font>");
        }
        if (StringUtils.compare(row.get("\u54c1\u8d28"), "\u7d2b\u8272") == 0) {
            textView.setHtml("<font color=#9C27B0>Lv" + level + "." + name + "(" + star + "\u2606" + ")[" + type + "]</font>");
        }
        if (StringUtils.compare(row.get("\u54c1\u8d28"), "\u6a59\u8272") == 0) {
            textView.setHtml("<font color=#F57F17>Lv" + level + "." + name + "(" + star + "\u2606" + ")[" + type + "]</font>");
        }
        if (StringUtils.compare(row.get("\u54c1\u8d28"), "\u7ea2\u8272") == 0) {
            textView.setHtml("<font color=Red>Lv" + level + "." + name + "(" + star + "\u2606" + ")[" + type + "]</font>");
        }
        return itemLayout;
    }
}
