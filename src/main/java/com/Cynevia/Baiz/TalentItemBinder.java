/*
 * Supplies the passive-skill rows of ChongwActivity. Each call asks the activity for a skill item
 * tree and finds its three labels by component name. It then fills them with the name, level and
 * type from the DataRow at that index of passiveSkills, and returns the filled tree to the
 * adapter.
 */
package com.Cynevia.Baiz;

class TalentItemBinder implements RowViewFactory {
    
    final ChongwActivity activity;
    
    TalentItemBinder(ChongwActivity activity){this.activity=activity;}
	@Override
	public ComponentContainer createView(int index) {
		// Row view for passiveSkills at the same index: the name, the level with an Lv prefix, and
		// the type.
		ComponentContainer view=activity.buildSkillItemTree();
							
		LabelView nameText = (LabelView)view.getComponent("文本框1");
		LabelView levelText=	(LabelView)view.getComponent("文本框2");
		LabelView typeText=(LabelView)view.getComponent("文本框3");
							
							
		DataRow row = (DataRow)activity.passiveSkills.getItem(index);
		nameText.setText(row.get("名称"));
		levelText.setText("Lv"+row.get("等级"));
		typeText.setText(row.get("类型"));
		
		return view;
	}
	
	
}
