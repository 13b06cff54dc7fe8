/*
 * Draws a vertical picker that shows the adapter's texts in rows of equal height around
 * currentItem, and lets a vertical drag step that index. setCurrentItem is the one place where the
 * index is normalised, so adapter changes, touch moves and direct calls all pass through its wrap
 * or clamp. onDraw then reads the stored index and the adapter to paint 2 * (visibleItems / 2) + 1
 * rows and two divider lines. onMeasure sizes the height from itemHeight and visibleItems.
 * onTouchEvent turns finger travel into whole rows, and the registered listeners hear once at the
 * start and once at the end of each drag that moves at least one row.
 */
package com.ixtefen.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixtefen.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows visibleItems rows of the adapter's texts centred on currentItem. Dragging up or down moves
 * currentItem by one row per row height; the scrolling listeners hear the start and end of a drag.
 */
public class WheelView extends View {

    private WheelViewAdapter viewAdapter;
    private boolean isCyclic = false;// 是否循环
    private int visibleItems = 5;// 可见行数
    /**
     * Index into the adapter, not the value shown. When there is no adapter, or the adapter is
     * empty, the index is stored unchanged.
     */
    private int currentItem = 0;// 当前选中项
    private List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private float itemHeight;// 每行高度
    /**
     * Y at which the last whole-row step of the current gesture was applied. Any part of a drag
     * shorter than a row stays pending against it.
     */
    private float lastY;
    /**
     * Set by the first whole-row move of a gesture and cleared on up or cancel, so listeners get
     * one start and one finish per drag.
     */
    private boolean isScrolling = false;
    private Paint textP;
    private Paint lineP;
    private Context mContext;

    public WheelView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // Measuring, touch handling and drawing all read the row height, so it must be set before
        // any of them runs.
        itemHeight = CommonUtil.dip2px(mContext, 36);
        textP = new Paint();
        textP.setAntiAlias(true);
        textP.setTextSize(CommonUtil.dip2px(mContext, 16));
        lineP = new Paint();
        lineP.setColor(0xffdddddd);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    /**
     * A shorter adapter (e.g. fewer days in a month) pulls currentItem back into range.
     */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        setCurrentItem(currentItem);
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
        // The measured height depends on this count, so this needs a new layout pass and not only
        // a redraw.
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Wraps around when cyclic, else stays within the adapter's items.
     */
    public void setCurrentItem(int index) {
        int count = viewAdapter != null ? viewAdapter.getItemsCount() : 0;
        if (count > 0) {
            if (isCyclic) {
                // With count 12, index -1 gives ((-1 % 12) + 12) % 12 = 11, and index 13 gives 1.
                // The extra + count undoes Java's negative remainder.
                index = ((index % count) + count) % count;
            } else {
                // With count 12, index 15 becomes 11 and index -3 becomes 0.
                index = Math.max(0, Math.min(count - 1, index));
            }
        }
        currentItem = index;
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize takes the parent's size when it is exact, the smaller of the two under an
        // at-most limit, and the wanted size otherwise. With visibleItems 5 the wanted height is
        // five row heights.
        int width = resolveSize((int) CommonUtil.dip2px(mContext, 60), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight * visibleItems), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            // Returning false when disabled or without an adapter leaves the event to other views.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    // Stops an enclosing scrolling parent from taking over the vertical gesture
                    // once it has started here.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging down by one row height shows the previous item.
                int rows = (int) ((event.getY() - lastY) / itemHeight);
                // The cast truncates toward zero, so a partial row in either direction gives no
                // step until it reaches a full row height.
                if (rows != 0) {
                    if (!isScrolling) {
                        isScrolling = true;
                        for (OnWheelScrollListener listener : scrollingListeners) {
                            listener.onScrollingStarted(this);
                        }
                    }
                    // With a row height of 100 px, moving from y 0 to y 250 gives rows 2. lastY
                    // moves to 200, and the leftover 50 px counts toward the next row.
                    lastY += rows * itemHeight;
                    // A downward drag (positive rows) lowers the index. setCurrentItem then wraps
                    // or clamps it, so at either end of a non-cyclic wheel the index stays put
                    // while lastY still advances.
                    setCurrentItem(currentItem - rows);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap, or a drag shorter than one row, never set isScrolling, so no finish is
                // reported without a start.
                if (isScrolling) {
                    isScrolling = false;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null || viewAdapter.getItemsCount() <= 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        float centerY = getHeight() / 2f;
        // 选中行上下的分割线
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, lineP);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, lineP);
        // With visibleItems 5, half is 2 and rows -2..2 are drawn. An even count such as 4 also
        // gives half 2, so five rows are drawn.
        int half = visibleItems / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (isCyclic) {
                // Neighbours wrap: with count 12 and currentItem 0, the row at i = -2 shows item
                // 10.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                // A non-cyclic wheel leaves the slots past either end empty.
                continue;
            }
            CharSequence text = viewAdapter.getItemText(index);
            if (text == null) {
                continue;
            }
            // The centre row gets the first colour and every other row the second.
            textP.setColor(i == 0 ? 0xff333333 : 0xffaaaaaa);
            String s = text.toString();
            // Subtracting the mean of ascent (negative) and descent puts the middle of the glyphs
            // on the row centre centerY + i * itemHeight.
            float baseline = centerY + i * itemHeight - (textP.ascent() + textP.descent()) / 2;
            // The left edge is half the spare width, which centres the text horizontally.
            canvas.drawText(s, (getWidth() - textP.measureText(s)) / 2, baseline, textP);
        }
    }
}
