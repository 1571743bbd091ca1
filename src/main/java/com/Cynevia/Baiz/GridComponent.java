/*
 * Wraps a GridView so callers can set columns, an adapter and a position-only click callback
 * without touching Android types. Every method casts the view that createView made.
 */
package com.Cynevia.Baiz;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

/**
 * Grid of cells backed by a GridView.
 */
public class GridComponent extends ChildView {
    public GridComponent(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return new GridView(getContext());
    }

    private GridView gridView() {
        return (GridView) getView();
    }

    public void setNumColumns(int columns) {
        // Cells fill each row left to right and wrap after this many per row.
        gridView().setNumColumns(columns);
    }

    public void setAdapter(ItemListAdapter adapter) {
        gridView().setAdapter(adapter);
    }

    /** Drops the cells and the adapter. */
    public void clear() {
        gridView().setAdapter(null);
    }

    public void setOnItemClickListener(final IndexSelectListener listener) {
        // The parent, row view and id are dropped, so only the position reaches the listener; a
        // later call replaces this listener.
        gridView().setOnItemClickListener((parent, view, position, id) -> listener.onIndexSelected(position));
    }
}
