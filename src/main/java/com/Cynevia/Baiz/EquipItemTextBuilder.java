/*
 * Builds one list row per worn card. It gets a row layout from the activity, looks up that
 * layout's first text widget by name, and fills it with an HTML line colored by the card's
 * quality. Rows come from activity.wornCards at the given index, the list UnequipItemHandler reads
 * on selection, so the same index yields the same card in both. Each line carries a trailing tag
 * that ItemLabelTextBuilder's rows for unworn cards lack.
 */
package com.Cynevia.Baiz;

class EquipItemTextBuilder implements RowViewFactory {
    final MinggActivity activity;

    EquipItemTextBuilder(MinggActivity activity) {
        this.activity = activity;
    }

    @Override
    public ComponentContainer createView(int index) {
        // buildCardRow is called once per row, and the cast below relies on the widget it
        // registers under this name being a LabelView.
        ComponentContainer itemLayout = activity.buildCardRow();
        LabelView textView = (LabelView) itemLayout.getComponent("\u6587\u672c\u68461");

        DataRow row = (DataRow) activity.wornCards.get(index);
        String name = row.get("\u540d\u79f0");
        String level = row.get("\u7b49\u7ea7");
        String star = row.get("\u661f\u7ea7");
        String type = row.get("\u7c7b\u578b");

        // Separate ifs test one column. A quality matching none of the six leaves the text widget
        // as buildCardRow produced it. Exact output is "Lv" + level + "." + name + "(" + star
        // + "☆)[" + type + "]", followed by the tag.
        if (StringUtils.compare(row.get("\u54c1\u8d28"), "\u767d\u8272") == 0) {
            // Level and star go into the text as the raw column strings, unlike the selection
            // handlers, which parse them to ints.
            textView.setHtml("<font color=#ffffff>Lv" + level + "." + name + "(" + star + "\u2606" + ")[" + type + "][\u7a7f]</font>");
        }
        if (StringUtils.compare(row.get("\u54c1\u8d28"), "\u7eff\u8272") == 0) {
            textView.setHtml("<font color=#76FF03>Lv" + level + "." + name + "(" + star + "\u2606" + ")[" + type + "][\u7a7f]</font>");
        }
        if (StringUtils.compare(row.get("\u54c1\u8d28"), "\u84dd\u8272") == 0) {
            textView.setHtml("<font color=#29B6F6>Lv" + level + "." + name + "(" + star + "\u2606" + ")[" + type + "][\u7a7f]</font>");
        }
        if (StringUtils.compare(row.get("\u54c1\u8d28"), "\u7d2b\u8272") == 0) {
            textView.setHtml("<font color=#9C27B0>Lv" + level + "." + name + "(" + star + "\u2606" + ")[" + type + "][\u7a7f]</font>");
        }
        if (StringUtils.compare(row.get("\u54c1\u8d28"), "\u6a59\u8272") == 0) {
            textView.setHtml("<font color=#F57F17>Lv" + level + "." + name + "(" + star + "\u2606" + ")[" + type + "][\u7a7f]</font>");
        }
        if (StringUtils.compare(row.get("\u54c1\u8d28"), "\u7ea2\u8272") == 0) {
            textView.setHtml("<font color=Red>Lv" + level + "." + name + "(" + star + "\u2606" + ")[" + type + "][\u7a7f]</font>");
        }
        return itemLayout;
    }
}
