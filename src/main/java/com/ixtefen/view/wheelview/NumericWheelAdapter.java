/*
 * Maps item indexes to the consecutive integers minValue..maxValue and turns each into text,
 * through the format pattern when one is set, with the unit label appended. WheelView reads the
 * count and the texts through the adapter interface.
 */
package com.ixtefen.view.wheelview;

import android.content.Context;

import java.util.Locale;

/**
 * The integers minValue..maxValue, each shown with the optional format and followed by the label.
 */
public class NumericWheelAdapter implements WheelViewAdapter {

    private int minValue;
    private int maxValue;
    private String format;// 例如"%02d"
    private String label = "";// 单位，如"年"

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int getItemsCount() {
        // The range includes both ends, so 1..12 gives 12 items. A maxValue below minValue gives
        // zero or fewer items, and WheelView draws nothing for that.
        return maxValue - minValue + 1;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        return formatValue(valueAt(index)) + label;
    }

    /**
     * Package-private so that the ten-minute subclass can scale the value it returns.
     */
    int valueAt(int index) {
        return minValue + index;
    }

    private String formatValue(int value) {
        // A fixed locale keeps the text independent of the device's default locale.
        return format != null ? String.format(Locale.CHINA, format, value) : Integer.toString(value);
    }
}
