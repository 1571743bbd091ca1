/*
 * On a tap on a bag item, copies the row's id, name and parsed count into the activity's fields,
 * then calls showItemDetail.
 */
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
		DataRow item = (DataRow) activity.itemList.get(index);
		activity.itemId = item.get("id");
		
		activity.itemName = item.get("名称");
		activity.itemCount = NumberParser.toInt(item.get("数量"));

		activity.showItemDetail();
	}
}
