package com.Cynevia.Baiz;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Adapter over an array snapshot of an ObjectList. List changes appear only after
 * notifyDataSetChanged or refresh copies the list again.
 */
public class  ItemListAdapter extends BaseAdapter{
    private ObjectList list;
    private Object[] items;
	private ItemViewFactory2 viewFactory;

    public ItemListAdapter(ObjectList pool){
        list = pool;
        items = pool.toObjectArray(new Object [0]);
    }

    @Override
    public int getCount(){
        // An empty snapshot gives 0 here, and getItem then returns null instead of indexing.
        return items.length != 0 ? items.length : 0;
    }

    public int itemCount(){
        return getCount();
    }

    @Override
    public Object getItem(int arg0){
        return items.length != 0 ? items[arg0] : null;
    }

    @Override
    public long getItemId(int arg0){
        return arg0;
    }

    @Override
    public View getDropDownView(int arg0, View arg1, ViewGroup arg2){
        return getView(arg0, arg1, arg2);
    }
    
    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2){
		// setViewFactory must have been called first. The recycled view is ignored, so every row
		// is rebuilt through the factory.
		ComponentContainer cc = viewFactory.createView(arg0);
		
		return cc.getFirstComponent().getView();
    }

    @Override
    public void notifyDataSetChanged(){
        if (list != null) {
            // Copy again before notifying, so getCount matches the current list.
            items = list.toObjectArray(new Object [0]);
        }
        super.notifyDataSetChanged();
    }

    public void refresh(){
        notifyDataSetChanged();
    }

	public void setViewFactory(ItemViewFactory2 factory){
		this.viewFactory = factory;
	}
}
