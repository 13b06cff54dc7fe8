package com.ixtefen.view.wheelview;

import android.content.Context;

/**
 * Ten-minute steps: item n shows n * 10 minutes, so 0..5 give "00".."50" with the format "%02d".
 */
public class NumericWheelTenMinuteAdapter extends NumericWheelAdapter {

    public NumericWheelTenMinuteAdapter(Context context, int minValue, int maxValue, String format) {
        super(context, minValue, maxValue, format);
    }

    @Override
    int valueAt(int index) {
        return super.valueAt(index) * 10;
    }
}
