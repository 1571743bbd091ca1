/*
 * Responds to a selection in the unworn-card list. It reads that card's row from
 * activity.unwornCards and fills the activity's detail widgets: the wear and lock button labels, a
 * name colored by quality, a level/max line, the effect text and two cost lines. The index must be
 * a valid position in unwornCards, the same list ItemLabelTextBuilder renders rows from, so the
 * two must stay in step. The method ends by calling GameDataSaver.saveKeyTimes, which
 * UnequipItemHandler does not do.
 */
package com.Cynevia.Baiz;

class EquipItemHandler implements IndexSelectListener {
    final MinggActivity activity;

    EquipItemHandler(MinggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int index) {
        // The wear button label set here differs from the one UnequipItemHandler sets, so the
        // shared button shows which list the current selection came from.
        activity.wearButton.setText("\u7a7f\u6234");
        DataRow row = (DataRow) activity.unwornCards.get(index);
        String name = row.get("\u540d\u79f0");
        int level = NumberParser.toInt(row.get("\u7b49\u7ea7"));
        int star = NumberParser.toInt(row.get("\u661f\u7ea7"));
        String effect = row.get("\u6548\u679c");
        String intro = row.get("\u4ecb\u7ecd");
        String type = row.get("\u7c7b\u578b");
        int maxLevel = 0;
        double price1 = 0;
        double price10 = 0;

        // The lock button label depends only on whether type equals this one value; every other
        // type gets the second label.
        if (type.equals("\u672a\u9501")) {
            activity.lockButton.setText("\u9501\u5b9a");
        } else {
            activity.lockButton.setText("\u89e3\u9501");
        }

        // The six quality checks are separate ifs on one column. A value matching none of them
        // leaves maxLevel and both prices at 0, and selectedCardName keeps its old content.
        if (StringUtils.compare(row.get("\u54c1\u8d28"), "\u767d\u8272") == 0) {
            activity.selectedCardName.setHtml("<font color=#ffffff>" + name + "</font>");
            // Star 3 gives a max level of 30, which becomes the right side of the level line, as
            // in 8/30.
            maxLevel = star * 10;
            // level * 3 is integer math done before the double division. For level 8, price1 is
            // 3 + 24 / 1.6 = 18 and price10 is 240 / 1.6 + 50 = 200.
            price1 = 3 + level * 3 / 1.6;
            price10 = level * 30 / 1.6 + 50;
        }
        if (StringUtils.compare(row.get("\u54c1\u8d28"), "\u7eff\u8272") == 0) {
            activity.selectedCardName.setHtml("<font color=#76FF03>" + name + "</font>");
            maxLevel = star * 10;
            price1 = 3 + level * 3 / 1.6;
            price10 = level * 30 / 1.6 + 50;
        }
        if (StringUtils.compare(row.get("\u54c1\u8d28"), "\u84dd\u8272") == 0) {
            activity.selectedCardName.setHtml("<font color=#29B6F6>" + name + "</font>");
            maxLevel = star * 10;
            price1 = 3 + level * 3 / 1.6;
            price10 = level * 30 / 1.6 + 50;
        }
        if (StringUtils.compare(row.get("\u54c1\u8d28"), "\u7d2b\u8272") == 0) {
            activity.selectedCardName.setHtml("<font color=#9C27B0>" + name + "</font>");
            maxLevel = star * 10;
            price1 = 3 + level * 3 / 1.6;
            // The last three qualities add 60 instead of 50, so level 8 gives 210.
            price10 = level * 30 / 1.6 + 60;
        }
        if (StringUtils.compare(row.get("\u54c1\u8d28"), "\u6a59\u8272") == 0) {
            activity.selectedCardName.setHtml("<font color=#F57F17>" + name + "</font>");
            maxLevel = star * 10;
            price1 = 3 + level * 3 / 1.6;
            price10 = level * 30 / 1.6 + 60;
        }
        if (StringUtils.compare(row.get("\u54c1\u8d28"), "\u7ea2\u8272") == 0) {
            activity.selectedCardName.setHtml("<font color=Red>" + name + "</font>");
            maxLevel = star * 10;
            price1 = 3 + level * 3 / 1.6;
            price10 = level * 30 / 1.6 + 60;
        }

        // The row's id replaces whatever card id the activity held from an earlier selection in
        // either list.
        activity.selectedCardId = NumberParser.toInt(row.get("id"));
        activity.selectedCardLevel.setText("\u7b49\u7ea7:" + level + "/" + maxLevel + "\n\u661f\u7ea7:" + star + "\u2606");
        activity.effectDetailText.setText(intro + ":" + effect);
        // Both costs pass through NumberParser.toInt before display. Level 5 gives price1 = 3 + 15
        // / 1.6 = 12.375, so the figure shown depends on how toInt treats the fraction.
        activity.levelOneCostText.setText("(\u9700:" + NumberParser.toInt(price1) + "\u547d\u683c)");
        activity.levelTenCostText.setText("(\u9700:" + NumberParser.toInt(price10) + "\u547d\u683c)");
        GameDataSaver.saveKeyTimes();
    }
}
