/*
 * Builds one row of the active skill list on demand. Each call takes a fresh tree from
 * buildSkillItemTree, looks up the three labels by name, and fills them from the DataRow at the
 * same index in activeSkills: name in the first, level in the second, type in the third.
 */
package com.Cynevia.Baiz;

class ActiveSkillItemBinder implements RowViewFactory {
    final ChongwActivity activity;

    ActiveSkillItemBinder(ChongwActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads activeSkills, not talents. 等级 3 shows as Lv3.
     */
    @Override
    public ComponentContainer createView(int index) {
        // The inflated layout must contain 文本框1, 文本框2 and 文本框3.
        ComponentContainer view = this.activity.buildSkillItemTree();
        LabelView nameText = (LabelView) view.getComponent("文本框1");
        LabelView levelText = (LabelView) view.getComponent("文本框2");
        LabelView typeText = (LabelView) view.getComponent("文本框3");
        
        DataRow skill = (DataRow) this.activity.activeSkills.get(index);
        nameText.setText(skill.get("名称"));
        levelText.setText("Lv" + skill.get("等级"));
        typeText.setText(skill.get("类型"));
        
        return view;
    }
}
