/*
 * Adds only the two WebView constructors used from code and by XML inflation, so every behaviour
 * comes from WebView.
 */
package com.ixtefen.echart;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that hosts a chart page.
 */
public class EchartView extends WebView {

    public EchartView(Context context) {
        super(context);
    }

    public EchartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
