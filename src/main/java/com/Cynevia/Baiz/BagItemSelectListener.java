package com.Cynevia.Baiz;

class BagItemSelectListener implements SelectListener {

	final BeibActivity activity;
	
	BagItemSelectListener(BeibActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(int index)
	{
		Actor path = (Actor) activity.itemList.get(index);
		activity.itemId = path.get("id");
		
		activity.itemName = path.get("名称");
		activity.itemCount = NumberParser.parseInt(path.get("数量"));

		activity.showItemDetail();
	}
}
