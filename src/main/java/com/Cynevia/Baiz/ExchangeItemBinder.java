package com.Cynevia.Baiz;

class ExchangeItemBinder implements ItemViewFactory2 {

	final YijsdActivity activity;
	
	ExchangeItemBinder(YijsdActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public ComponentContainer createView(int index)
	{
		ComponentContainer item = activity.buildExchangePage();
      	LabelView 物品1 = (LabelView) item.getComponent("文本框2");
       	LabelView 物品2 = (LabelView) item.getComponent("文本框3");
     	LabelView SD1 = (LabelView) item.getComponent("文本框1");
	
		String item_sz = activity.shopItems.get(index) + "";
		String itemName = StringUtils.between(item_sz, "名称：", "，");
		String itemInfo = StringUtils.between(item_sz, "介绍：", "，");
		String itemType = StringUtils.between(item_sz, "类型：", "，");
		物品1.setText(itemName + "【" + itemType + "】");
     	物品2.setText(itemInfo);		

       SD1.setOnClickListener(new ExchangeClickTask(this, itemType, itemInfo, itemName));

    	   SD1.setOnLongClickListener(new ExchangeBulkClickTask(this, itemType, itemInfo, itemName));
    	  

		return item;
	}
}
