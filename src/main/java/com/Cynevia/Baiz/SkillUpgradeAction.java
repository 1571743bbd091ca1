package com.Cynevia.Baiz;

/**
 * Raises the selected skill by one level, up to 30. It needs at least skillLevel bag items of that
 * name and skillLevel × 1000 coins.
 */
class SkillUpgradeAction implements ClickAction {
       
       final ChongwActivity activity;
       
           SkillUpgradeAction(ChongwActivity a){this.activity=a;}

			private static String sqlLiteral(Object value) {
				return String.valueOf(value).replace("'", "''");
			}
			@Override
			public void onClick() {
		
				String Ktitle = "背包库";
				String Kwhere = "名称='" + sqlLiteral(activity.selectedSkillName) + "'";
				String Kline = "/";
				String Kweifu = "-";
				String Ktxt = DatabaseHelper.query("SELECT * FROM " + Ktitle+" WHERE "+Kwhere+";", Kweifu, Kline);
				// Cleared on every tap, so books of a skill upgraded before do not count for this one.
				activity.initialized=false;
				if (!Ktxt.equals("")) {
				  activity.initialized=true;
				}
		
		
				if (activity.skillLevel >= 30) {
					activity.showToast("当前技能已达上限，无法在升级！");
					
				} else if(activity.initialized) {
					String KLtitle = "背包库";
					String KLwhere = "名称='" + sqlLiteral(activity.selectedSkillName) + "' and 名称='" + sqlLiteral(activity.selectedSkillName) + "'";
					String KLline = "/";
					String KLweifu = "-";
					String KLtxt = DatabaseHelper.query("SELECT * FROM " + KLtitle + " WHERE " + KLwhere + ";", KLweifu, KLline);
					String KLtxt2 = StringUtils.split(KLtxt, KLline)[0];
					String[] KLfields = StringUtils.split(KLtxt2, KLweifu);
					activity.bagCount = NumberParser.toInt(KLfields[3]);
		
		
					// Level 4, for example, needs 4000 coins and at least 4 matching items.
					int needFund = activity.skillLevel * 1000;
		
		
					String Jtitle = "基础属性";
					String Jwhere = "id='1'";
					String Jline = "\n";
					String Jweifu = "-";
					String Jtxt = DatabaseHelper.query(Jtitle, Jwhere, Jweifu, Jline);
					int money = NumberParser.toInt(StringUtils.split(Jtxt, Jweifu)[8]);
		
		
					// Field 1 of the bag row must equal the skill name exactly.
					if (activity.selectedSkillName.equals(KLfields[1]) && activity.bagCount >= activity.skillLevel && money >= needFund) {
			
		
						String itemstxt = "宠物属性";
						String itemswhere = "id='1'";
						String itemsline = "\n";
						String itemsweifu = "-";
						String itemstxt2 = DatabaseHelper.query(itemstxt, itemswhere, itemsweifu, itemsline);
						String[] itemsFields = StringUtils.split(itemstxt2, itemsweifu);
		
			
						// Active (主动) skills are in field 29 and go to 技能库. All others are in
						// field 31 and go to 天赋库.
						if(activity.skillType.equals("主动")){
							activity.selectedItemInfo = itemsFields[29];
							String oq=activity.selectedSkillName;
							oq="("+oq+")";
							oq=oq+"{"+activity.skillLevel+"级}";
							int ol=activity.skillLevel+1;
							String nq=activity.selectedSkillName ;
							nq="("+nq+")";
							// Entries have the form (name){N级}, so (火球){3级} becomes (火球){4级}. Text
							// with no such entry stays unchanged.
							nq=nq+"{"+ol+"级}";
							
							String ntxt= StringUtils.replace(activity.selectedItemInfo, oq, nq);
							DatabaseHelper.execute("update 宠物属性 set 技能库" + "='" + sqlLiteral(ntxt) + "' where id='1';");
						}else{
							activity.selectedItemInfo = itemsFields[31];
							String oq=activity.selectedSkillName;
							oq="("+oq+")";
							oq=oq+"{"+activity.skillLevel+"级}";
							int ol=activity.skillLevel+1;
							String nq=activity.selectedSkillName ;
							nq="("+nq+")";
							nq=nq+"{"+ol+"级}";
							
							String ntxt= StringUtils.replace(activity.selectedItemInfo, oq, nq);
							DatabaseHelper.execute("update 宠物属性 set 天赋库" + "='" + sqlLiteral(ntxt) + "' where id='1';");
						}
						DatabaseHelper.execute("update 基础属性 set 珂尔" + "='" + (money - needFund) + "';");
						activity.showToast("技能升级成功!");
						
						activity.refreshTalentList();
						activity.refreshSkills();
						activity.updateBagCount(activity.skillLevel);
						
						
			// saveKeyTimes follows each successful database change in these actions.
			GameDataSaver.savePath=GameDataSaver.savePathOf(activity);
			GameDataSaver.saveKeyTimes();
						
					} else {
						activity.showToast("升级所需不足!");
					}
				} else {
					activity.showToast("升级所需不足!");
				}
				// Runs on every path, including the failure ones.
				activity.iconView.dismiss();
			}
		}
