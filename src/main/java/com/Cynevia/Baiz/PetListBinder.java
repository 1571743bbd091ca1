package com.Cynevia.Baiz;

class PetListBinder implements ItemViewFactory2 {
    final ChongwActivity activity;

    PetListBinder(ChongwActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads activeSkills, not talents. 等级 3 shows as Lv3.
     */
    @Override
    public ViewTree createView(int index) {
        // The inflated layout must contain 文本框1, 文本框2 and 文本框3.
        ViewTree view = this.activity.inflateSkillItem();
        TextWidget txt1 = (TextWidget) view.findByName("文本框1");
        TextWidget txt2 = (TextWidget) view.findByName("文本框2");
        TextWidget txt3 = (TextWidget) view.findByName("文本框3");
        
        Actor actor = (Actor) this.activity.activeSkills.get(index);
        txt1.setText(actor.get("名称"));
        txt2.setText("Lv" + actor.get("等级"));
        txt3.setText(actor.get("类型"));
        
        return view;
    }
}
