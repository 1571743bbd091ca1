/*
 * Copies the picked active skill's name, type and parsed level into the activity's selection
 * fields, then calls showSkillDetail once all three are set.
 */
package com.Cynevia.Baiz;

class ActiveSkillSelectListener implements IndexSelectListener {
    
    final ChongwActivity activity;
    
        ActiveSkillSelectListener(ChongwActivity activity){this.activity=activity;}
	@Override
	public void onIndexSelected(int index) {
		// Reads from activeSkills. TalentSelectListener fills the same fields from passiveSkills.
		DataRow row = (DataRow)activity.activeSkills.getItem(index);
		
		activity.selectedSkillName= row.get("名称");
		// A 等级 of "4" is stored as the int 4.
		activity.skillLevel=NumberParser.toInt(row.get("等级"));
		activity.skillType=row.get("类型");
		activity.showSkillDetail();
	}
}
