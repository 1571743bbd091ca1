package com.Cynevia.Baiz;

class SkillItemBinder implements RowViewFactory {
    
    final ChongwActivity activity;
    
    SkillItemBinder(ChongwActivity a){this.activity=a;}
	@Override
	public ComponentContainer createView(int p1) {
		// Row view for passiveSkills at the same index: the name, the level with an Lv prefix, and
		// the type.
		ComponentContainer c=activity.buildSkillTooltipTree();
							
		LabelView itemName = (LabelView)c.getComponent("文本框1");
		LabelView level=	(LabelView)c.getComponent("文本框2");
		LabelView type=(LabelView)c.getComponent("文本框3");
							
							
		DataRow rs = (DataRow)activity.passiveSkills.getItem(p1);
		itemName.setText(rs.get("名称"));
		level.setText("Lv"+rs.get("等级"));
		type.setText(rs.get("类型"));
		
		return c;
	}
	
	
}
