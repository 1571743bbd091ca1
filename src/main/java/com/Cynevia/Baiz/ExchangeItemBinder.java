/*
 * Builds one shop row. It cuts the name, intro and type out of the activity's shopItems entry by
 * their labels and shows them. The exchange label gets a tap task and a long-press task, both
 * given the parsed values.
 */
package com.Cynevia.Baiz;

class ExchangeItemBinder implements RowViewFactory {

	final YijsdActivity activity;
	
	ExchangeItemBinder(YijsdActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public ComponentContainer createView(int index)
	{
		ComponentContainer item = activity.buildExchangePage();
      	LabelView nameLabel = (LabelView) item.getComponent("文本框2");
       	LabelView descLabel = (LabelView) item.getComponent("文本框3");
     	LabelView exchangeLabel = (LabelView) item.getComponent("文本框1");
	
		// The intro passed on must contain x…个, because the exchange tasks read the unit cost from
		// it.
		String entry = activity.shopItems.get(index) + "";
		String itemName = StringUtils.between(entry, "名称：", "，");
		String itemInfo = StringUtils.between(entry, "介绍：", "，");
		String itemType = StringUtils.between(entry, "类型：", "，");
		nameLabel.setText(itemName + "【" + itemType + "】");
     	descLabel.setText(itemInfo);		

       exchangeLabel.setOnClickListener(new ExchangeClickTask(this, itemType, itemInfo, itemName));

    	   exchangeLabel.setOnLongClickListener(new ExchangeBulkClickTask(this, itemType, itemInfo, itemName));
    	  

		return item;
	}
}
