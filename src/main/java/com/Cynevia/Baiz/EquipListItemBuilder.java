package com.Cynevia.Baiz;

class EquipListItemBuilder implements RowViewFactory {
    final JiaosActivity activity;
    EquipListItemBuilder(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public ComponentContainer createView(int position) {

        ComponentContainer 布局2 =  activity.createSimplePage();
        LabelView 文本框 = (LabelView) 布局2.getComponent("文本框1");
        DataRow hashMap3 = (DataRow) activity.equipItems.get(position);
        if ((StringUtils.compare(((String) hashMap3.get("品质")), "白色")) == 0) {

            文本框.setHtml("<font color=#ffffff>" + hashMap3.get("名称") + "</font>");

            文本框.setBorderColor("#ffffff");
        }
        if ((StringUtils.compare(((String) hashMap3.get("品质")), "绿色")) == 0) {

            文本框.setHtml("<font color=#4CAF50>" + hashMap3.get("名称") + "</font>");

            文本框.setBorderColor("#4CAF50");

        }

        if ((StringUtils.compare(((String) hashMap3.get("品质")), "蓝色")) == 0) {

            文本框.setHtml("<font color=#29B6F6>" + hashMap3.get("名称") + "</font>");

            文本框.setBorderColor("#29B6F6");

        }

        if ((StringUtils.compare(((String) hashMap3.get("品质")), "紫色")) == 0) {

            文本框.setHtml("<font color=#9C27B0>" + hashMap3.get("名称") + "</font>");

            文本框.setBorderColor("#9C27B0");

        }
        if ((StringUtils.compare(((String) hashMap3.get("品质")), "橙色")) == 0) {

            文本框.setHtml("<font color=#F57F17>" + hashMap3.get("名称") + "</font>");

            文本框.setBorderColor("#F57F17");
        }

        if ((StringUtils.compare(((String) hashMap3.get("品质")), "红色")) == 0) {

            文本框.setHtml("<font color=Red>" + hashMap3.get("名称") + "</font>");

            文本框.setBorderColor("Red");
        }

        return 布局2;
    }
}
