/*
 * Upgrades one pet skill. It checks the bag for items named like the skill, the level cap and the
 * coin balance. It then rewrites the skill's (name){N级} entry in row id 1 of 宠物属性 and deducts the
 * coins from 基础属性. All state comes from the activity fields selectedSkillName, skillLevel and
 * skillType, and the popup closes whatever the outcome.
 */
package com.Cynevia.Baiz;

/**
 * Raises the selected skill by one level, up to 30. It needs at least skillLevel bag items of that
 * name and skillLevel × 1000 coins.
 */
class PetSkillUpgradeAction implements ClickAction {
       
       final ChongwActivity activity;
       
           PetSkillUpgradeAction(ChongwActivity activity){this.activity=activity;}

			/**
			 * Doubles single quotes so a name containing ' stays inside the quoted literal.
			 */
			private static String sqlLiteral(Object value) {
				return String.valueOf(value).replace("'", "''");
			}
			@Override
			public void onClick() {
		
				// An empty result means no bag row carries this name.
				String bookRows = DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='" + sqlLiteral(activity.selectedSkillName) + "';", "-", "/");
				// Cleared on every tap, so books of a skill upgraded before do not count for this one.
				activity.hasSkillBook=false;
				if (!bookRows.equals("")) {
				  activity.hasSkillBook=true;
				}
		
		
				if (activity.skillLevel >= 30) {
					activity.showToast("当前技能已达上限，无法在升级！");
					
				} else if(activity.hasSkillBook) {
					String bagRows = DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='" + sqlLiteral(activity.selectedSkillName) + "' and 名称='" + sqlLiteral(activity.selectedSkillName) + "';", "-", "/");
					// Only the first matching row counts: its field 1 is the name and field 3 the
					// count.
					String[] bagFields = StringUtils.split(StringUtils.split(bagRows, "/")[0], "-");
					activity.bagCount = NumberParser.toInt(bagFields[3]);
		
		
					// Level 4, for example, needs 4000 coins and at least 4 matching items.
					int needFund = activity.skillLevel * 1000;
		
		
					// Field 8 of row id 1 in 基础属性 is the coin balance that pays for the upgrade
					// and is later written to 珂尔.
					String baseRow = DatabaseHelper.query("基础属性", "id='1'", "-", "\n");
					int money = NumberParser.toInt(StringUtils.split(baseRow, "-")[8]);
		
		
					// Field 1 of the bag row must equal the skill name exactly.
					if (activity.selectedSkillName.equals(bagFields[1]) && activity.bagCount >= activity.skillLevel && money >= needFund) {
			
		
						// Reached when, for example, skillLevel is 4, the bag row has 5 items and
						// money is 6000: the entry goes to {5级} and 2000 coins remain.
						String petRow = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");
						String[] petFields = StringUtils.split(petRow, "-");
		
			
						// Active (主动) skills are in field 29 and go to 技能库. All others are in
						// field 31 and go to 天赋库.
						if(activity.skillType.equals("主动")){
							activity.selectedLibrary = petFields[29];
							String oldEntry=activity.selectedSkillName;
							oldEntry="("+oldEntry+")";
							oldEntry=oldEntry+"{"+activity.skillLevel+"级}";
							int newLevel=activity.skillLevel+1;
							String newEntry=activity.selectedSkillName ;
							newEntry="("+newEntry+")";
							// Entries have the form (name){N级}, so (火球){3级} becomes (火球){4级}. Text
							// with no such entry stays unchanged.
							newEntry=newEntry+"{"+newLevel+"级}";
							
							String updatedLibrary= StringUtils.replace(activity.selectedLibrary, oldEntry, newEntry);
							DatabaseHelper.execute("update 宠物属性 set 技能库" + "='" + sqlLiteral(updatedLibrary) + "' where id='1';");
						}else{
							activity.selectedLibrary = petFields[31];
							String oldEntry=activity.selectedSkillName;
							oldEntry="("+oldEntry+")";
							oldEntry=oldEntry+"{"+activity.skillLevel+"级}";
							int newLevel=activity.skillLevel+1;
							String newEntry=activity.selectedSkillName ;
							newEntry="("+newEntry+")";
							newEntry=newEntry+"{"+newLevel+"级}";
							
							String updatedLibrary= StringUtils.replace(activity.selectedLibrary, oldEntry, newEntry);
							DatabaseHelper.execute("update 宠物属性 set 天赋库" + "='" + sqlLiteral(updatedLibrary) + "' where id='1';");
						}
						// Has no where clause, so every row of 基础属性 gets the new balance.
						DatabaseHelper.execute("update 基础属性 set 珂尔" + "='" + (money - needFund) + "';");
						activity.showToast("技能升级成功!");
						
						activity.refreshTalentList();
						activity.refreshSkills();
						// skillLevel is not raised here, so this passes the pre-upgrade level, the
						// same count the check required.
						activity.updateBagCount(activity.skillLevel);
						
						
			// saveKeyTimes follows each successful database change in these actions.
			GameDataSaver.savePath=GameDataSaver.savePathOf(activity);
			GameDataSaver.saveKeyTimes();
						
					} else {
						// Reached when the name, the item count or the coins fall short.
						activity.showToast("升级所需不足!");
					}
				} else {
					activity.showToast("升级所需不足!");
				}
				// Runs on every path, including the failure ones.
				activity.iconView.dismiss();
			}
		}
