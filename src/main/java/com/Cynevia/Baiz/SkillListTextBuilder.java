/*
 * Builds one row per entry in activity.skillList, filling three text widgets found by name with
 * the skill's name, level and type. For rows whose type equals one fixed value, the name also
 * shows the position column. When that position parses to 0, a different suffix replaces it.
 */
package com.Cynevia.Baiz;

class SkillListTextBuilder implements RowViewFactory {
    final RenwjnActivity activity;

    SkillListTextBuilder(RenwjnActivity activity) {
        this.activity = activity;
    }

    @Override
    public ComponentContainer createView(int index) {
        ComponentContainer itemLayout = activity.buildSkillItemLayout();
        LabelView nameText = (LabelView) itemLayout.getComponent("\u6587\u672c\u68461");
        LabelView levelText = (LabelView) itemLayout.getComponent("\u6587\u672c\u68462");
        LabelView typeText = (LabelView) itemLayout.getComponent("\u6587\u672c\u68463");
        DataRow row = (DataRow) activity.skillList.get(index);

        if (row.get("\u7c7b\u578b").equals("\u4e3b\u52a8")) {
            nameText.setText(row.get("\u540d\u79f0") + "(\u987a:" + row.get("\u4f4d\u7f6e") + ")");
            levelText.setText("\u7b49\u7ea7\uff1a" + row.get("\u7b49\u7ea7"));
            typeText.setText(row.get("\u7c7b\u578b"));
        } else {
            nameText.setText(row.get("\u540d\u79f0"));
            levelText.setText("\u7b49\u7ea7\uff1a" + row.get("\u7b49\u7ea7"));
            typeText.setText(row.get("\u7c7b\u578b"));
        }

        // This check runs after the if/else, so a position of 0 overwrites the name set above;
        // level and type are simply set again.
        if (row.get("\u7c7b\u578b").equals("\u4e3b\u52a8") && NumberParser.toInt(row.get("\u4f4d\u7f6e")) == 0) {
            nameText.setText(row.get("\u540d\u79f0") + "(\u4e0d\u91ca\u653e)");
            levelText.setText("\u7b49\u7ea7\uff1a" + row.get("\u7b49\u7ea7"));
            typeText.setText(row.get("\u7c7b\u578b"));
        }

        return itemLayout;
    }
}
