package com.Cynevia.Baiz;

/**
 * Title upgrade. It needs the medal item in 背包库 plus rank × 5,000,000 coins, and stops at rank 15.
 */
class UpgradeAction implements ClickAction {
    
    
	
	final ChenghActivity activity;
		
	
		UpgradeAction(ChenghActivity activity){
		this.activity = activity;
		}

	private static String sqlLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
	@Override
		public void onClick() {
			
			
			// Any non-empty result for the medal name marks it as owned. Cleared on every tap, so a
			// medal seen for an earlier rank does not count for this one.
			String result = DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='" + sqlLiteral(activity.medalName) + "';", "-", "/");
			activity.hasMedal = false;
			if (!result.equals("")) {
			  activity.hasMedal = true;
			}
			
			if (activity.hasMedal) {
				String titleRow = DatabaseHelper.query("称号", "id='1'", "-", "\n");
				// Field 2 of the 称号 row, split on '-', is read as the current rank.
				int rank = NumberParser.toInt(StringUtils.split(titleRow, "-")[2]);
				
				
				String baseRow = DatabaseHelper.query("基础属性", "id='1'", "-", "\n");
				// Field 8 of 基础属性 is the coin balance compared with the cost.
				int money = NumberParser.toInt(StringUtils.split(baseRow, "-")[8]);
				
				
				String medalRows = DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='"+sqlLiteral(activity.medalName)+"' and 名称='"+sqlLiteral(activity.medalName)+"';", "-", "/");
				String medalRow = StringUtils.split(medalRows, "/")[0];
				// Field 3 of the first bag row is the medal count compared with medalCost.
				int medalCount = NumberParser.toInt(StringUtils.split(medalRow, "-")[3]);
				
				
				// Rank 14 needs 70,000,000, which still fits in an int.
				int coinCost=rank*5000000; 
				
				
				// Checked after all reads, so a rank of 15 or more never reaches the update.
				if (rank >= 15) {
				    activity.showToast("当前称号已达最高");
				    return;
				}
				if (money >= coinCost && medalCount >= activity.medalCost) {
					rank++;
					// Each stat column is set to statCap or attributeCap, and the rank goes up by one.
					DatabaseHelper.execute("update 称号 set 名称='"+sqlLiteral(activity.nextTitle)+"',等级='"+rank+"',生命='"+activity.statCap+"',魔力='"+activity.statCap+"',物理攻击='"+activity.statCap+"',魔法攻击='"+activity.statCap+"',物理防御='"+activity.statCap+"',魔法防御='"+activity.statCap+"',物理元素='"+activity.attributeCap+"',魔法元素='"+activity.attributeCap+"',抗魔值='"+activity.statCap+"',火元素='"+activity.statCap+"',暗元素='"+activity.statCap+"',暴击伤害='"+activity.statCap+"',暴击抵抗='"+activity.statCap+"',吸血='"+activity.statCap+"',命中='"+activity.statCap+"',闪避='"+activity.statCap+"',力量='"+activity.attributeCap+"',体质='"+activity.attributeCap+"',敏捷='"+activity.attributeCap+"',智力='"+activity.attributeCap+"' where id='1';");				

				DatabaseHelper.execute("update 基础属性 set 珂尔=='" + (money - coinCost) + "';");
						
				// The stock update gets the cost and the count read earlier. loadData then
				// re-reads for display.
				activity.updateStock(activity.medalCost, medalCount, activity.medalName);
				
										
				activity.loadData();
				activity.showToast("升级成功");	
										
										
				} else {
					activity.showToast("珂尔或"+activity.medalName+"不足");
				}
				
				
			} else {
				activity.showToast("珂尔或"+activity.medalName+"不足");
			}
			
		}
	}
