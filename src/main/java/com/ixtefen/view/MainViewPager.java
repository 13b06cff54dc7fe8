/*
 * Gates ViewPager's touch handling on one flag. While isSlipping is false, both handlers return
 * false and && skips the ViewPager call, so swipes never move pages and child views still get
 * their touches; setCurrentItem is untouched.
 */
package com.ixtefen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose touch paging can be switched off; setCurrentItem still changes pages.
 */
public class MainViewPager extends ViewPager {

    private boolean isSlipping = true;// 是否可以滑动

    public MainViewPager(Context context) {
        super(context);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlipping(boolean isSlipping) {
        this.isSlipping = isSlipping;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isSlipping && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isSlipping && super.onTouchEvent(ev);
    }
}
