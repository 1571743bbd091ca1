package com.Cynevia.Baiz;

class PetListBinder implements RowViewFactory {
    final ChongwActivity activity;

    PetListBinder(ChongwActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads activeSkills, not talents. 等级 3 shows as Lv3.
     */
    @Override
    public ComponentContainer createView(int index) {
        // The inflated layout must contain 文本框1, 文本框2 and 文本框3.
        ComponentContainer view = this.activity.buildSkillTooltipTree();
        LabelView txt1 = (LabelView) view.getComponent("文本框1");
        LabelView txt2 = (LabelView) view.getComponent("文本框2");
        LabelView txt3 = (LabelView) view.getComponent("文本框3");
        
        DataRow actor = (DataRow) this.activity.activeSkills.get(index);
        txt1.setText(actor.get("名称"));
        txt2.setText("Lv" + actor.get("等级"));
        txt3.setText(actor.get("类型"));
        
        return view;
    }
}
