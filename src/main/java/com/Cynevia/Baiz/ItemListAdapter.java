/*
 * Shows an ObjectList through a snapshot array, taken at construction and retaken on each
 * notifyDataSetChanged. Row views come from a RowViewFactory, which must be set with
 * setViewFactory before the list first asks for a view. The shown view is the first component of
 * the container the factory builds for that position.
 */
package com.Cynevia.Baiz;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class  ItemListAdapter extends BaseAdapter{
    private ObjectList list;
    private Object[] items;
	private RowViewFactory viewFactory;

    public ItemListAdapter(ObjectList pool){
        list = pool;
        // Later edits to the list are not seen until notifyDataSetChanged or refresh runs.
        items = pool.toObjectArray(new Object [0]);
    }

    @Override
    public int getCount(){
        return items.length;
    }

    public int itemCount(){
        return getCount();
    }

    @Override
    public Object getItem(int position){
        // An empty snapshot returns null instead of indexing. For a non-empty one, an out-of-range
        // position throws.
        return items.length != 0 ? items[position] : null;
    }

    @Override
    public long getItemId(int position){
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent){
        return getView(position, convertView, parent);
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
		// A new container is built on every call, and convertView is never reused.
		ComponentContainer row = viewFactory.createView(position);
		
		return row.getFirstComponent().getView();
    }

    @Override
    public void notifyDataSetChanged(){
        if (list != null) {
            // The snapshot is rebuilt before the base class notifies observers, so they read the
            // new count.
            items = list.toObjectArray(new Object [0]);
        }
        super.notifyDataSetChanged();
    }

    public void refresh(){
        notifyDataSetChanged();
    }

	public void setViewFactory(RowViewFactory factory){
		this.viewFactory = factory;
	}
}
