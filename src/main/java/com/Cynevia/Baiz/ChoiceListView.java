/*
 * List component backed by a ListView that can show either placeholder rows from a designer string
 * or an ItemListAdapter. Clicks and long clicks are reported only as a row index through
 * IndexSelectListener. clear and refresh treat the two kinds of adapter differently, so the
 * placeholder rows can be dropped while a real adapter is kept.
 */
package com.Cynevia.Baiz;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Vertical list backed by a ListView.
 */
public class ChoiceListView extends ChildView {
    public ChoiceListView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return new ListView(getContext());
    }

    private ListView listView() {
        return (ListView) getView();
    }

    /** Shows a designer list such as "{a,b,c}" as plain text rows. */
    public void setItems(String items) {
        // For example, " {a,b,c} " trims and loses its braces to become "a,b,c", which gives three
        // rows. Text without both braces is split as it is.
        String text = items.trim();
        if (text.startsWith("{") && text.endsWith("}")) {
            text = text.substring(1, text.length() - 1);
        }
        // An empty list such as "{}" yields no rows instead of one blank row. The pieces are not
        // trimmed, so "a, b" shows " b" with its leading space.
        String[] rows = text.isEmpty() ? new String[0] : text.split(",");
        listView().setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, rows));
    }

    public void setAdapter(ItemListAdapter adapter) {
        listView().setAdapter(adapter);
    }

    /** Drops the designer's placeholder rows; an ItemListAdapter stays and shows its list on refresh. */
    public void clear() {
        // Only a non-ItemListAdapter adapter, such as the ArrayAdapter from setItems, is removed.
        if (!(listView().getAdapter() instanceof ItemListAdapter)) {
            listView().setAdapter(null);
        }
    }

    /** Re-reads the adapter's data. */
    public void refresh() {
        ListAdapter adapter = listView().getAdapter();
        // A missing adapter or one that is not a BaseAdapter is left alone, with no notification.
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(final IndexSelectListener listener) {
        listView().setOnItemClickListener((parent, view, position, id) -> listener.onIndexSelected(position));
    }

    public void setOnItemLongClickListener(final IndexSelectListener listener) {
        listView().setOnItemLongClickListener((parent, view, position, id) -> {
            listener.onIndexSelected(position);
            // Returning true consumes the long press, so the item click listener does not also
            // fire.
            return true;
        });
    }

    public void setDividerHeight(int height) {
        listView().setDividerHeight(height);
    }
}
