/*
 * Builds one list row per equipment item. Each row is a fresh simple page whose 文本框1 label shows
 * the item's 名称 as HTML, tinted by its 品质 text. The position indexes equipItems, the same list the
 * select listener reads.
 */
package com.Cynevia.Baiz;

class EquipListItemBuilder implements RowViewFactory {
    final JiaosActivity activity;
    EquipListItemBuilder(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public ComponentContainer createView(int position) {

        ComponentContainer page =  activity.createSimplePage();
        LabelView label = (LabelView) page.getComponent("文本框1");
        DataRow item = (DataRow) activity.equipItems.get(position);
        // The six quality checks are separate ifs, each against a different name, so at most one
        // matches. A 品质 outside these six leaves the label as createSimplePage made it, with no
        // text or border colour set here.
        if ((StringUtils.compare(item.get("品质"), "白色")) == 0) {

            label.setHtml("<font color=#ffffff>" + item.get("名称") + "</font>");

            label.setBorderColor("#ffffff");
        }
        if ((StringUtils.compare(item.get("品质"), "绿色")) == 0) {

            label.setHtml("<font color=#4CAF50>" + item.get("名称") + "</font>");

            label.setBorderColor("#4CAF50");

        }

        if ((StringUtils.compare(item.get("品质"), "蓝色")) == 0) {

            label.setHtml("<font color=#29B6F6>" + item.get("名称") + "</font>");

            label.setBorderColor("#29B6F6");

        }

        if ((StringUtils.compare(item.get("品质"), "紫色")) == 0) {

            label.setHtml("<font color=#9C27B0>" + item.get("名称") + "</font>");

            label.setBorderColor("#9C27B0");

        }
        if ((StringUtils.compare(item.get("品质"), "橙色")) == 0) {

            label.setHtml("<font color=#F57F17>" + item.get("名称") + "</font>");

            label.setBorderColor("#F57F17");
        }

        if ((StringUtils.compare(item.get("品质"), "红色")) == 0) {

            // 红色 uses the colour name Red, not a hex value, for both the text and the border.
            label.setHtml("<font color=Red>" + item.get("名称") + "</font>");

            label.setBorderColor("Red");
        }

        return page;
    }
}
