package com.Cynevia.Baiz;

class SkillSelectListener implements IndexSelectListener {
    
    final ChongwActivity activity;
    
        SkillSelectListener(ChongwActivity a){this.activity=a;}
	@Override
	public void onIndexSelected(int p1) {
		// Reads from activeSkills. PetSelectListener fills the same fields from passiveSkills.
		DataRow rs = (DataRow)activity.activeSkills.getItem(p1);
		
		activity.selectedSkillName= rs.get("名称");
		activity.skillLevel=NumberParser.toInt(rs.get("等级"));
		activity.skillType=rs.get("类型");
		activity.showSkillDetail();
	}
}
