package com.Cynevia.Baiz;

class PetSelectListener implements IndexSelectListener {
    
        final ChongwActivity activity;
    
    PetSelectListener(ChongwActivity a){this.activity=a;}
	@Override
	public void onIndexSelected(int p1) {
		// Same as SkillSelectListener but indexes passiveSkills, so the position must come from
		// that list.
		DataRow rs = (DataRow)activity.passiveSkills.getItem(p1);
		
		activity.selectedSkillName= rs.get("名称");
		activity.skillLevel=NumberParser.toInt(rs.get("等级"));
		activity.skillType=rs.get("类型");
		activity.showSkillDetail();
	}
	
	
}
