package com.Cynevia.Baiz;

class SkillUpgradeTask implements ClickAction {

	final RenwjnActivity activity;
	final String[] args;
	
	SkillUpgradeTask(RenwjnActivity activity, String[] ss)
	{
		this.activity = activity;
		args = ss;
	}
	
	@Override
	public void onClick()
	{
		// Cleared on every tap, so books of a skill upgraded before do not count for this one.
		activity.locked = false;
		if (!DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='" + args[3] + "';", "-", "/").equals(""))
		{
			activity.locked = true;
		
		}
		
		// 检查是否达到突破等级
		if (NumberParser.toInt(args[4]) >= 30)
		{
			// 检查是否达到突破上限
			if(NumberParser.toInt(args[4]) >= 40)
			{
				activity.showToast("技能已达到最大上限等级");
			}
			// 如果没有达到突破上限，则进行突破
			else
			{
				// 检查点卷是否足够
				String bzz = DatabaseHelper.query("基础属性", "id='1'", "-", "\n");
				String[] bannerSplit = StringUtils.split(bzz, "-");
				int dj = NumberParser.toInt(bannerSplit[9]);
				if (dj >= 100)
				{
					String out = "update 人物技能 set 等级='" + (NumberParser.toInt(args[4]) + 1) + "' where 名称='" + activity.skillName + "';";
					DatabaseHelper.execute(out);

					dj = dj -100;
					out = "update 基础属性 set 点券='" + dj + "';";
					DatabaseHelper.execute(out);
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
			if (activity.locked)
			{
				String aa = "SELECT * FROM 背包库 WHERE 名称='" + activity.skillName + "' and 名称='" + activity.skillName + "';";
				aa = DatabaseHelper.query(aa, "-", "/");

				String[] aa_split = StringUtils.split(aa, "/");
			
				// 获取技能材料数量
				String[] sl_jl = StringUtils.split(aa_split[0], "-");
				activity.itemQuantity = NumberParser.toInt(sl_jl[3]);
			
				int cost = NumberParser.toInt(args[4]) * 1000;
			
				// 获取玩家所持有的珂尔
				String bzz = DatabaseHelper.query("基础属性", "id='1'", "-", "\n");
				String[] bannerSplit = StringUtils.split(bzz, "-");
				int cue = NumberParser.toInt(bannerSplit[8]);

				// 检查材料名称、数量及珂尔是否足够
				if (activity.skillName.equals(sl_jl[1]) && activity.itemQuantity >= NumberParser.toInt(args[4]) && cue >= cost)
				{
					int gu = NumberParser.toInt(args[4]);
					String out = "update 人物技能 set 等级='" + (gu + 1) + "' where 名称='" + activity.skillName + "';";
					DatabaseHelper.execute(out);

					String cat = "update 基础属性 set 珂尔=='" + (cue - cost) + "';";
					DatabaseHelper.execute(cat);
					activity.showToast("技能升级成功!");
					activity.modifyItemQuantity(gu);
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
		activity.loadSkills();
		activity.detailPanel.dismiss();
	}
}
