package com.Cynevia.Baiz;

class BagItemSelectListener implements IndexSelectListener {

	final BeibActivity activity;
	
	BagItemSelectListener(BeibActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onIndexSelected(int index)
	{
		DataRow path = (DataRow) activity.itemList.get(index);
		activity.itemId = path.get("id");
		
		activity.itemName = path.get("名称");
		activity.itemCount = NumberParser.toInt(path.get("数量"));

		activity.showItemDetail();
	}
}
