/*
 * Raises one skill by a level. Below level 30 it costs books and 珂尔; levels 30 to 39 cost 100 点券.
 * skillRow holds the skill's fields: index 3 is the name looked up in 背包库 and index 4 is the
 * level.
 */
package com.Cynevia.Baiz;

class SkillUpgradeTask implements ClickAction {

	final RenwjnActivity activity;
	final String[] skillRow;
	
	SkillUpgradeTask(RenwjnActivity activity, String[] skillRow)
	{
		this.activity = activity;
		this.skillRow = skillRow;
	}
	
	@Override
	public void onClick()
	{
		// Cleared on every tap, so books of a skill upgraded before do not count for this one.
		activity.hasSkillBook = false;
		if (!DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='" + skillRow[3] + "';", "-", "/").equals(""))
		{
			activity.hasSkillBook = true;
		
		}
		
		// 检查是否达到突破等级
		if (NumberParser.toInt(skillRow[4]) >= 30)
		{
			// 检查是否达到突破上限
			if(NumberParser.toInt(skillRow[4]) >= 40)
			{
				// Level 40 or more is the cap, so only levels 30 to 39 reach the 点券 branch.
				activity.showToast("技能已达到最大上限等级");
			}
			// 如果没有达到突破上限，则进行突破
			else
			{
				// 检查点卷是否足够
				String baseRow = DatabaseHelper.query("基础属性", "id='1'", "-", "\n");
				String[] baseFields = StringUtils.split(baseRow, "-");
				// 点券 is field 9 of the 基础属性 row with id 1. For example, 250 点券 leave 150 after a
				// breakthrough.
				int coupons = NumberParser.toInt(baseFields[9]);
				if (coupons >= 100)
				{
					String sql = "update 人物技能 set 等级='" + (NumberParser.toInt(skillRow[4]) + 1) + "' where 名称='" + activity.skillName + "';";
					DatabaseHelper.execute(sql);

					coupons = coupons -100;
					sql = "update 基础属性 set 点券='" + coupons + "';";
					DatabaseHelper.execute(sql);
					activity.showToast("技能升级成功!");
				}
				else
				{
					activity.showToast("升级点卷所需不足!");
				}
			}
		}
		else
		{
			// 判断背包中是否拥有所需材料
			if (activity.hasSkillBook)
			{
				String bagRows = "SELECT * FROM 背包库 WHERE 名称='" + activity.skillName + "' and 名称='" + activity.skillName + "';";
				bagRows = DatabaseHelper.query(bagRows, "-", "/");

				String[] bagRowList = StringUtils.split(bagRows, "/");
			
				// 获取技能材料数量
				String[] bagFields = StringUtils.split(bagRowList[0], "-");
				// In the first matching bag row, field 3 is the quantity and field 1 is the name
				// compared below.
				activity.itemQuantity = NumberParser.toInt(bagFields[3]);
			
				// The cost is level × 1000 珂尔 plus at least level books. For example, level 12
				// needs 12000 珂尔 and 12 books.
				int cost = NumberParser.toInt(skillRow[4]) * 1000;
			
				// 获取玩家所持有的珂尔
				String baseRow = DatabaseHelper.query("基础属性", "id='1'", "-", "\n");
				String[] baseFields = StringUtils.split(baseRow, "-");
				// 珂尔 is field 8 of the same base row.
				int gold = NumberParser.toInt(baseFields[8]);

				// 检查材料名称、数量及珂尔是否足够
				if (activity.skillName.equals(bagFields[1]) && activity.itemQuantity >= NumberParser.toInt(skillRow[4]) && gold >= cost)
				{
					int level = NumberParser.toInt(skillRow[4]);
					String sql = "update 人物技能 set 等级='" + (level + 1) + "' where 名称='" + activity.skillName + "';";
					DatabaseHelper.execute(sql);

					DatabaseHelper.execute("update 基础属性 set 珂尔=='" + (gold - cost) + "';");
					activity.showToast("技能升级成功!");
					// This receives the level before the upgrade, which equals the number of books
					// required.
					activity.modifyItemQuantity(level);
				}
				else
				{
					activity.showToast("升级所需不足!");
				}
			}
			else
			{
				activity.showToast("升级所需不足!");
			}
		}
		// This runs on every path, failures included, so the list and panel refresh either way.
		activity.loadSkills();
		activity.detailPanel.dismiss();
	}
}
