/*
 * On a long press, exchanges ten units of a shop item for 遗迹荣誉分 held in 背包库. It first records in
 * the activity's hasHonorPoints whether that row exists, then branches on the item type. 材料 adds
 * stock, 主动 and 被动 each add ten backpack items, and any other type only shows a toast. Each paying
 * branch reads the honor total, charges ten times the unit cost, and passes both numbers to
 * subtractHonor.
 */
package com.Cynevia.Baiz;

class ExchangeBulkClickTask implements LongClickAction {

	final ExchangeItemBinder binder;
	final String type;
	final String intro;
	final String name;
	
	ExchangeBulkClickTask(ExchangeItemBinder binder, String type, String intro, String name)
	{
		this.binder = binder;
		this.type = type;
		this.intro = intro;
		this.name = name;
	}
	
	@Override
	public void onLongClick()
	{
		// This only ever sets the flag to true; nothing here clears it.
		if(!DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='遗迹荣誉分';", "-", "/").equals(""))
		{
			binder.activity.hasHonorPoints = true;
		}				
		if(type.equals("材料")) {
			// 检查是否存在 遗迹荣誉分
			if(binder.activity.hasHonorPoints) {
				// 获取遗迹荣誉分
				String honorText = DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='遗迹荣誉分' and 名称='遗迹荣誉分';", "-", "/");
				// The query joins rows with / and fields with -. The honor amount is field index 3
				// of the first row.
				honorText = StringUtils.split(honorText, "/")[0];
				honorText = StringUtils.split(honorText, "-")[3];
				int honor = NumberParser.toInt(honorText);
				// 获取兑换材料所需
				int cost = NumberParser.toInt(StringUtils.between(intro, "x", "个"));
				// The unit cost is the number between x and 个 in the intro. For example, x5个 gives
				// 5, so ten units cost 50.
				cost = 10 * cost;
				if(honor >= cost)
				{
					binder.activity.addStock(name,"遗迹材料", 10);
					binder.activity.showToast("兑换【" + name + "】成功");
					binder.activity.subtractHonor(honor, cost);
				}
				else
				{
					binder.activity.showToast("遗迹荣誉分不足");
				}
			}
			else
			{
				// Only the 材料 branch reports a missing honor row; the 主动 and 被动 branches show
				// nothing in that case.
				binder.activity.showToast("遗迹荣誉分不足");
			}
		}
		else if(type.contains("主动")) {
			// 检查是否存在 遗迹荣誉分
			if(binder.activity.hasHonorPoints) {
				// 获取遗迹荣誉分
				String honorText = DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='遗迹荣誉分' and 名称='遗迹荣誉分';", "-", "/");
				honorText = StringUtils.split(honorText, "/")[0];
				honorText = StringUtils.split(honorText, "-")[3];
				int honor = NumberParser.toInt(honorText);
				// 获取兑换材料所需
				int cost = NumberParser.toInt(StringUtils.between(intro, "x", "个"));
				cost = 10 * cost;
				if(honor >= cost)
				{
					for (int n = 0; n < 10; n++) binder.activity.addBackpackItem(name, "主动");
					binder.activity.showToast("兑换【" + name + "】成功，长按兑换该商品x10个");
					binder.activity.subtractHonor(honor, cost);
				}
				else
				{
					binder.activity.showToast("遗迹荣誉分不足");
				}
			}
		}
		else if(type.contains("被动")) {
			// 检查是否存在 遗迹荣誉分
			if(binder.activity.hasHonorPoints) {
				// 获取遗迹荣誉分
				String honorText = DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='遗迹荣誉分' and 名称='遗迹荣誉分';", "-", "/");
				honorText = StringUtils.split(honorText, "/")[0];
				honorText = StringUtils.split(honorText, "-")[3];
				int honor = NumberParser.toInt(honorText);
				// 获取兑换材料所需
				int cost = NumberParser.toInt(StringUtils.between(intro, "x", "个"));
				cost = 10 * cost;
				if(honor >= cost)
				{
					for (int n = 0; n < 10; n++) binder.activity.addBackpackItem(name, "被动");
					binder.activity.showToast("兑换【" + name + "】成功");
					binder.activity.subtractHonor(honor, cost);
				}
				else
				{
					binder.activity.showToast("遗迹荣誉分不足");
				}
			}
		}
		else
		{
			binder.activity.showToast("正在测试阶段");
		}
	}
}
