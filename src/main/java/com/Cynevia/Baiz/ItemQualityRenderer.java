/*
 * Builds one list row per pet. Each call gets a fresh view tree from the activity and reads the
 * pet at the given index from activity.pets. It then writes the pet's 名称 into the label as
 * coloured HTML and gives the label a border of the same colour, both chosen by the pet's 品质
 * value.
 */
package com.Cynevia.Baiz;

// 宠物列表项视图：按品质设置名称颜色
class ItemQualityRenderer implements RowViewFactory {
    final ChongwActivity activity;

    ItemQualityRenderer(ChongwActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds one row for pets[index], colouring the name by its 品质 value.
     */
    @Override
    public ComponentContainer createView(int index) {
        ComponentContainer view = this.activity.buildPetItemTree();
        // 名称文本控件
        LabelView itemNameText = (LabelView) view.getComponent("文本框1");
        DataRow pet = (DataRow) this.activity.pets.get(index);
        // 根据品质设置名称颜色
        if (StringUtils.compare(pet.get("品质"), "白色") == 0) {
            itemNameText.setHtml("<font color=#ffffff>" + pet.get("名称") + "</font>");
            itemNameText.setBorderColor("#ffffff");
        }
        if (StringUtils.compare(pet.get("品质"), "绿色") == 0) {
            itemNameText.setHtml("<font color=#4CAF50>" + pet.get("名称") + "</font>");
            itemNameText.setBorderColor("#4CAF50");
        }
        if (StringUtils.compare(pet.get("品质"), "蓝色") == 0) {
            itemNameText.setHtml("<font color=#29B6F6>" + pet.get("名称") + "</font>");
            itemNameText.setBorderColor("#29B6F6");
        }
        if (StringUtils.compare(pet.get("品质"), "紫色") == 0) {
            itemNameText.setHtml("<font color=#9C27B0>" + pet.get("名称") + "</font>");
            itemNameText.setBorderColor("#9C27B0");
        }
        if (StringUtils.compare(pet.get("品质"), "橙色") == 0) {
            itemNameText.setHtml("<font color=#F57F17>" + pet.get("名称") + "</font>");
            itemNameText.setBorderColor("#F57F17");
        }
        if (StringUtils.compare(pet.get("品质"), "红色") == 0) {
            // 红色 uses the colour name Red rather than a hex code, in both the font tag and the
            // border.
            itemNameText.setHtml("<font color=Red>" + pet.get("名称") + "</font>");
            itemNameText.setBorderColor("Red");
        }
        return view;
    }
}
