/*
 * Robolectric tests of the project's view wrappers as the screens use them. The first test nests
 * two LabelViews in a vertical LinearLayoutComponent inside an AbsoluteLayoutPanel, lays the tree
 * out at 480×800 and checks the wrapped Android views' text, size and position. The second test
 * feeds an ObjectList to an ItemListAdapter whose factory builds a named component tree per row,
 * and checks the row text and the count after refresh.
 */
package com.Cynevia.Baiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The view framework as the screens' createRootView and list binders use it. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    @Test
    public void rootLayoutLaysOutItsLabels() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(activity);
        // −1 means fill the parent; the column set the same way is asserted below to be 480 wide.
        root.setWidth(-1);
        root.setHeight(-1);
        LinearLayoutComponent column = new LinearLayoutComponent(activity);
        // The cast selects the ChildView overload of addChild.
        root.addChild((ChildView) column);
        // Orientation 1 stacks the children vertically, which is why the second label starts at
        // 60.
        column.setOrientation(1);
        column.setWidth(-1);
        LabelView title = new LabelView(activity);
        column.addChild(title);
        title.setText("開始遊戲");
        title.setHeight(60);
        LabelView exit = new LabelView(activity);
        column.addChild(exit);
        exit.setText("退出遊戲");
        exit.setHeight(60);
        activity.setContentView(root.getView());

        View panel = root.getView();
        // Measuring and laying out by hand gives fixed 480×800 bounds, so sizes and offsets can be
        // asserted.
        panel.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 480, 800);

        TextView first = (TextView) title.getView();
        TextView second = (TextView) exit.getView();
        assertEquals("開始遊戲", first.getText().toString());
        assertEquals("退出遊戲", second.getText().toString());
        assertEquals(480, column.getView().getWidth());
        assertEquals(60, first.getHeight());
        // The second label starts directly under the first, 60-pixel-high one.
        assertEquals(60, second.getTop());
        assertTrue(second.isShown());
    }

    @Test
    public void listAdapterShowsRowsThroughTheFactory() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ObjectList rows = new ObjectList();
        rows.addItem("遗迹之塔");
        rows.addItem("先驱者冰原");
        ItemListAdapter adapter = new ItemListAdapter(rows);
        // The factory is called with the row index and returns a ComponentContainer whose parts
        // are looked up by name.
        adapter.setViewFactory(index -> {
            ComponentContainer tree = new ComponentContainer();
            LinearLayoutComponent row = new LinearLayoutComponent(activity);
            tree.addComponent("线性布局1", row);
            LabelView label = new LabelView(activity);
            row.addChild(label);
            tree.addComponent("文本框1", label);
            ((LabelView) tree.getComponent("文本框1")).setText(rows.getText(index));
            return tree;
        });
        ListView list = new ListView(activity);
        list.setAdapter(adapter);

        assertEquals(2, adapter.getCount());
        View second = adapter.getView(1, null, list);
        // The row's view is the linear layout, and its first child is the label's TextView.
        TextView text = (TextView) ((android.view.ViewGroup) second).getChildAt(0);
        assertEquals("先驱者冰原", text.getText().toString());
        rows.addItem("第三张图");
        // After refresh, the count includes the item added to the ObjectList.
        adapter.refresh();
        assertEquals(3, adapter.getCount());
    }
}
