/*
 * Base for the game's declarative UI components, each wrapping one Android view created on first
 * use. Layout settings are stored in fields and copied into the view's LayoutParams on every
 * change. The order of calls matters: attachView picks the LayoutParams class from the current
 * parent, and refreshLayout then fills it in. Padding, gravity and listeners go straight to the
 * view. Background colour, corner radius and border are rebuilt together into one
 * GradientDrawable.
 */
package com.Cynevia.Baiz;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;

/**
 * One component of a layout tree. The wrapped view is created once by createView. Sizes are
 * -1 (match parent), -2 (wrap content) or raw pixels; colours are strings for ColorParser.
 * Layout settings are kept and applied to LayoutParams of the parent's type.
 */
public abstract class ChildView implements LayoutChild {
    private final Context context;
    /**
     * Null until getView first runs; after that the same view serves every setter.
     */
    private View view;
    /**
     * Both sizes start at wrap content, so a component with no explicit size wraps its content.
     */
    private int width = -2;
    private int height = -2;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;
    private float weight;
    // Pairs of RelativeLayout verb and anchor.
    private final ArrayList<int[]> rules = new ArrayList<>();
    /**
     * Left at 0 until setBackgroundColor is called, which as an ARGB int is fully transparent.
     */
    private int backgroundColor;
    private int cornerRadius;
    private int borderWidth;
    private int borderColor;

    public ChildView(Context context) {
        this.context = context;
    }

    public abstract View createView();

    public View getView() {
        // Lazy creation means createView runs at most once per component, even if a setter is the
        // first call.
        if (view == null) {
            view = createView();
        }
        return view;
    }

    public Context getContext() {
        return context;
    }

    /** Gives the view new LayoutParams of its parent's type. */
    @Override
    public void attachView() {
        // The view must already be in its parent, because the parent's class decides the
        // LayoutParams type. Only the size is copied here, so a following refreshLayout is needed
        // for margins, weight and rules. With no parent or an unknown one, plain
        // MarginLayoutParams are used.
        ViewParent parent = getView().getParent();
        ViewGroup.LayoutParams lp;
        if (parent instanceof LinearLayout) {
            lp = new LinearLayout.LayoutParams(width, height);
        } else if (parent instanceof RelativeLayout) {
            lp = new RelativeLayout.LayoutParams(width, height);
        } else if (parent instanceof FrameLayout) {
            lp = new FrameLayout.LayoutParams(width, height);
        } else if (parent instanceof AbsoluteLayout) {
            // The x and y positions start at 0 here; refreshLayout later takes them from the left
            // and top margins.
            lp = new AbsoluteLayout.LayoutParams(width, height, 0, 0);
        } else {
            lp = new ViewGroup.MarginLayoutParams(width, height);
        }
        getView().setLayoutParams(lp);
    }

    /** Copies the stored size, margins, weight and rules into the view's LayoutParams. */
    @Override
    public void refreshLayout() {
        View v = getView();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // Before attachView the view may have no LayoutParams; a MarginLayoutParams then keeps the
        // settings until attachView swaps in the parent's type.
        if (lp == null) {
            lp = new ViewGroup.MarginLayoutParams(width, height);
        }
        lp.width = width;
        lp.height = height;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(marginLeft, marginTop, marginRight, marginBottom);
        }
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).weight = weight;
        }
        if (lp instanceof RelativeLayout.LayoutParams) {
            // Every refresh re-adds all stored rules. RelativeLayout.LayoutParams keeps one anchor
            // per verb, so re-adding the same verb overwrites it rather than piling up.
            for (int[] rule : rules) {
                ((RelativeLayout.LayoutParams) lp).addRule(rule[0], rule[1]);
            }
        }
        if (lp instanceof AbsoluteLayout.LayoutParams) {
            // AbsoluteLayout has no margins; the left and top margins place the child.
            ((AbsoluteLayout.LayoutParams) lp).x = marginLeft;
            ((AbsoluteLayout.LayoutParams) lp).y = marginTop;
        }
        // Setting the params again, even the same object, makes the parent lay the view out anew.
        v.setLayoutParams(lp);
    }

    /**
     * Each layout setter refreshes at once; for example, setWidth(-1) makes the view match its
     * parent right away.
     */
    public void setWidth(int width) {
        this.width = width;
        refreshLayout();
    }

    public void setHeight(int height) {
        this.height = height;
        refreshLayout();
    }

    public void setMarginTop(int margin) {
        marginTop = margin;
        refreshLayout();
    }

    public void setMarginBottom(int margin) {
        marginBottom = margin;
        refreshLayout();
    }

    public void setMarginLeft(int margin) {
        marginLeft = margin;
        refreshLayout();
    }

    public void setMarginRight(int margin) {
        marginRight = margin;
        refreshLayout();
    }

    /**
     * The weight only has an effect when the parent is a LinearLayout; under other parents it is
     * stored but ignored.
     */
    public void setWeight(int weight) {
        this.weight = weight;
        refreshLayout();
    }

    /** RelativeLayout rule without an anchor, e.g. 11 = ALIGN_PARENT_RIGHT. */
    public void addRule(int verb) {
        // RelativeLayout.TRUE in the anchor slot marks a rule that is on or off rather than tied
        // to another view.
        rules.add(new int[] {verb, RelativeLayout.TRUE});
        refreshLayout();
    }

    /** RelativeLayout rule: below the view with the given id. */
    public void layoutBelow(int id) {
        // The id must be that of a sibling in the same RelativeLayout for BELOW to have an anchor.
        rules.add(new int[] {RelativeLayout.BELOW, id});
        refreshLayout();
    }

    /**
     * Padding is applied directly to the view and not stored, unlike margins, so it needs no
     * refresh.
     */
    public void setPadding(int padding) {
        getView().setPadding(padding, padding, padding, padding);
    }

    public void setPaddingTop(int padding) {
        // The three sides not being changed are read back from the view, so setting one side keeps
        // the others.
        View v = getView();
        v.setPadding(v.getPaddingLeft(), padding, v.getPaddingRight(), v.getPaddingBottom());
    }

    public void setPaddingBottom(int padding) {
        View v = getView();
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), padding);
    }

    public void setPaddingLeft(int padding) {
        View v = getView();
        v.setPadding(padding, v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
    }

    public void setPaddingRight(int padding) {
        View v = getView();
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), padding, v.getPaddingBottom());
    }

    public void setBackgroundColor(String color) {
        backgroundColor = ColorParser.parseColor(color);
        applyBackground();
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        applyBackground();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        applyBackground();
    }

    public void setBorderColor(String color) {
        borderColor = ColorParser.parseColor(color);
        applyBackground();
    }

    private void applyBackground() {
        // The drawable is rebuilt from all four fields on every change, so calling the setters in
        // any order gives the same result.
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadius);
        // No stroke is drawn until the width is positive, so setting a border colour alone shows
        // nothing.
        if (borderWidth > 0) {
            background.setStroke(borderWidth, borderColor);
        }
        getView().setBackground(background);
    }

    /** The view's own gravity: text or content alignment. */
    public void setGravity(int gravity) {
        View v = getView();
        // Views of any other type ignore the gravity without an error.
        if (v instanceof TextView) {
            ((TextView) v).setGravity(gravity);
        } else if (v instanceof LinearLayout) {
            ((LinearLayout) v).setGravity(gravity);
        } else if (v instanceof RelativeLayout) {
            ((RelativeLayout) v).setGravity(gravity);
        } else if (v instanceof GridView) {
            ((GridView) v).setGravity(gravity);
        }
    }

    public void setClickable(boolean clickable) {
        getView().setClickable(clickable);
    }

    public void setLongClickable(boolean longClickable) {
        getView().setLongClickable(longClickable);
    }

    public void setVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden component also gives up its layout space.
        getView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnClickListener(final ClickAction action) {
        // Replaces any listener set earlier; the clicked view argument is dropped.
        getView().setOnClickListener(v -> action.onClick());
    }

    public void setOnLongClickListener(final LongClickAction action) {
        getView().setOnLongClickListener(v -> {
            action.onLongClick();
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }

    public int dpToPx(int dp) {
        // Rounds to the nearest pixel; for example, 15 dp at density 1.5 is 22.5 and becomes 23
        // px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
