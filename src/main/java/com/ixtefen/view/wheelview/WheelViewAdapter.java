package com.ixtefen.view.wheelview;

/**
 * Items of a WheelView.
 */
public interface WheelViewAdapter {

    int getItemsCount();

    /**
     * Text of the item, or null outside 0..getItemsCount()-1.
     */
    CharSequence getItemText(int index);
}
