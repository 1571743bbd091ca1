/*
 * Removes the selected skill entry from the first pet's 技能库 or 天赋库 column after a two-tap
 * confirmation, then has the activity save, refresh its lists and close the icon popup. It reads
 * selectedSkillName, skillLevel, skillType and lastActionTime from the activity and writes
 * selectedLibrary and lastActionTime back.
 */
package com.Cynevia.Baiz;

class PetSkillForgetAction implements ClickAction {
    
	final ChongwActivity activity;
		
		
	
		   PetSkillForgetAction(ChongwActivity activity){this.activity=activity;}

			/**
			 * Doubles each single quote so the value fits inside a quoted SQL literal, e.g. a'b
			 * becomes a''b.
			 */
			private static String sqlLiteral(Object value) {
				return String.valueOf(value).replace("'", "''");
			}
			@Override
			public void onClick() {

                // Two-tap confirm. The first tap, or one more than 2 s after the last, arms the
                // action and warns. A second tap within 1 s forgets the skill. A tap between 1 and
                // 2 s does nothing.
                if(activity.lastActionTime==0||TimeUtils.nowMillis()-activity.lastActionTime>2000){
                activity.lastActionTime=TimeUtils.nowMillis();
                activity.showToast("再按一次遗忘该技能并不会返还材料");
                }
                else
			    if ((TimeUtils.nowMillis()-activity.lastActionTime)<1000) {
				
					// Row id 1 of 宠物属性 with its fields joined by -; field 29 holds 技能库 and field
					// 31 holds 天赋库, as the updates below pair them.
					String petRow = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");

                    // Reset, so the next tap starts a new confirmation.
                    activity.lastActionTime=0;

					
					if (activity.skillType.equals("主动")) {
						activity.selectedLibrary = StringUtils.split(petRow, "-")[29];
						// Removes the exact (name){N级} text. If the level does not match, the
						// column is left unchanged.
						String removedEntry = "(" + activity.selectedSkillName + ")" + "{" + activity.skillLevel + "级}";
						String remaining = StringUtils.replace(activity.selectedLibrary, removedEntry, "");
						DatabaseHelper.execute("update 宠物属性 set 技能库" + "='" + sqlLiteral(remaining) + "' where id='1';");
						
					} else {
						activity.selectedLibrary = StringUtils.split(petRow, "-")[31];
						String removedEntry = "(" + activity.selectedSkillName + ")" + "{" + activity.skillLevel + "级}";

						String remaining = StringUtils.replace(activity.selectedLibrary, removedEntry, "");
						DatabaseHelper.execute("update 宠物属性 set 天赋库" + "='" + sqlLiteral(remaining) + "' where id='1';");
					
					}
				

			
				// These steps run only on the confirming tap, after the column has been rewritten.
				activity.saveSkillState();
				
				activity.refreshPetInfo();
				activity.refreshTalentList();
				activity.refreshSkills();
				activity.iconView.dismiss();
				
				GameDataSaver.savePath=GameDataSaver.savePathOf(activity);
				GameDataSaver.saveKeyTimes();}
                
		}

	}
