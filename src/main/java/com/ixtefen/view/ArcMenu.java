/*
 * Lays four icon buttons out on a quarter circle anchored at the view's bottom-left. The
 * constructor creates one ImageView per ICONS entry and wires its click to the single listener
 * with its index. onMeasure sizes each child to itemSize and the view to radius plus itemSize, and
 * onLayout places the children along the arc. Each click reads the listener field when it fires,
 * so the listener can be set or replaced at any time.
 */
package com.ixtefen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixtefen.utils.CommonUtil;

import shawn.cxwl.com.hlj.R;

/**
 * Four warning-colour buttons (blue, yellow, orange, red) on a quarter arc around the bottom-left
 * corner. A tap passes the ImageView and its position 0..3 to the listener.
 */
public class ArcMenu extends ViewGroup {

    private static final int[] ICONS = {R.drawable.shawn_icon_arc_blue, R.drawable.shawn_icon_arc_yellow,
            R.drawable.shawn_icon_arc_orange, R.drawable.shawn_icon_arc_red};
    private OnMenuItemClickListener onMenuItemClickListener;
    private int radius;// 圆弧半径
    private int itemSize;// 按钮大小

    public ArcMenu(Context context) {
        this(context, null);
    }

    public ArcMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = (int) CommonUtil.dip2px(context, 90);
        itemSize = (int) CommonUtil.dip2px(context, 36);
        for (int i = 0; i < ICONS.length; i++) {
            // pos is copied into a final local so each anonymous listener keeps its own index.
            final int pos = i;
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(ICONS[i]);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onClick(v, pos);
                    }
                }
            });
            addView(imageView);
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int spec = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // The farthest item spans from radius to radius + itemSize on each axis, so this square
        // just holds the arc.
        int size = radius + itemSize;
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int bottom = b - t;
        // Items sit at 0°, 30°, 60° and 90° from the horizontal, blue lowest and red on top.
        for (int i = 0; i < count; i++) {
            // Example for i = 2 and radius 270 px: angle π/3, cx = 135, cy = bottom − itemSize −
            // 233.
            double angle = Math.PI / 2 * i / (count - 1);
            int cx = (int) (radius * Math.cos(angle));
            int cy = bottom - itemSize - (int) (radius * Math.sin(angle));
            getChildAt(i).layout(cx, cy, cx + itemSize, cy + itemSize);
        }
    }

    public interface OnMenuItemClickListener {
        void onClick(View view, int pos);
    }
}
