/*
 * On a selection in the passive skill list, copies the chosen row's name, parsed level and type
 * into the activity's fields. It then calls showSkillDetail, so those fields are already set when
 * it runs.
 */
package com.Cynevia.Baiz;

class TalentSelectListener implements IndexSelectListener {
    
        final ChongwActivity activity;
    
    TalentSelectListener(ChongwActivity activity){this.activity=activity;}
	@Override
	public void onIndexSelected(int index) {
		// Same as ActiveSkillSelectListener but indexes passiveSkills, so the position must come from
		// that list.
		DataRow row = (DataRow)activity.passiveSkills.getItem(index);
		
		activity.selectedSkillName= row.get("名称");
		activity.skillLevel=NumberParser.toInt(row.get("等级"));
		activity.skillType=row.get("类型");
		activity.showSkillDetail();
	}
	
	
}
