/*
 * Abstract binding for the layout_date layout. It holds fourteen WheelView pickers and two text
 * views as public final fields, and offers static factories that inflate or bind that layout.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.layout_date and
 * casts the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class LayoutDateBinding extends ViewDataBinding {
    @NonNull
    public final com.ixtefen.view.wheelview.WheelView day;
    @NonNull
    public final com.ixtefen.view.wheelview.WheelView hour;
    @NonNull
    public final com.ixtefen.view.wheelview.WheelView hourWheelView;
    @NonNull
    public final com.ixtefen.view.wheelview.WheelView minute;
    @NonNull
    public final com.ixtefen.view.wheelview.WheelView month;
    @NonNull
    public final com.ixtefen.view.wheelview.WheelView monthMonth;
    @NonNull
    public final com.ixtefen.view.wheelview.WheelView monthWheelView;
    @NonNull
    public final com.ixtefen.view.wheelview.WheelView monthYear;
    @NonNull
    public final com.ixtefen.view.wheelview.WheelView second;
    @NonNull
    public final android.widget.TextView tvNegtive;
    @NonNull
    public final android.widget.TextView tvPositive;
    @NonNull
    public final com.ixtefen.view.wheelview.WheelView xun;
    @NonNull
    public final com.ixtefen.view.wheelview.WheelView xunmonth;
    @NonNull
    public final com.ixtefen.view.wheelview.WheelView xunyear;
    @NonNull
    public final com.ixtefen.view.wheelview.WheelView year;
    @NonNull
    public final com.ixtefen.view.wheelview.WheelView yearWheelView;
    /**
     * Subclasses must pass all sixteen views in this exact order. Fourteen of the parameters share
     * the WheelView type and two the TextView type, so a swapped argument compiles and silently
     * stores a view in the wrong field.
     */
    protected LayoutDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtefen.view.wheelview.WheelView day
        , com.ixtefen.view.wheelview.WheelView hour
        , com.ixtefen.view.wheelview.WheelView hourWheelView
        , com.ixtefen.view.wheelview.WheelView minute
        , com.ixtefen.view.wheelview.WheelView month
        , com.ixtefen.view.wheelview.WheelView monthMonth
        , com.ixtefen.view.wheelview.WheelView monthWheelView
        , com.ixtefen.view.wheelview.WheelView monthYear
        , com.ixtefen.view.wheelview.WheelView second
        , android.widget.TextView tvNegtive
        , android.widget.TextView tvPositive
        , com.ixtefen.view.wheelview.WheelView xun
        , com.ixtefen.view.wheelview.WheelView xunmonth
        , com.ixtefen.view.wheelview.WheelView xunyear
        , com.ixtefen.view.wheelview.WheelView year
        , com.ixtefen.view.wheelview.WheelView yearWheelView
    ) {
        // The base class receives the root and the observed-field count before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
        this.hour = hour;
        this.hourWheelView = hourWheelView;
        this.minute = minute;
        this.month = month;
        this.monthMonth = monthMonth;
        this.monthWheelView = monthWheelView;
        this.monthYear = monthYear;
        this.second = second;
        this.tvNegtive = tvNegtive;
        this.tvPositive = tvPositive;
        this.xun = xun;
        this.xunmonth = xunmonth;
        this.xunyear = xunyear;
        this.year = year;
        this.yearWheelView = yearWheelView;
    }
    /**
     * Inflates layout_date under root, attaching the result only when attachToRoot is true.
     */
    public static LayoutDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is typed Object and passed through unchanged to inflateInternal.
     */
    @Deprecated
    public static LayoutDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutDateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_date, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view.
     */
    public static LayoutDateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (LayoutDateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_date, null, false, component);
    }
    /**
     * Wraps a view already inflated from layout_date instead of building a new tree.
     */
    public static LayoutDateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of the inherited bind lookup for layout_date to this type.
     */
    @Deprecated
    public static LayoutDateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LayoutDateBinding)bind(component, view, R.layout.layout_date);
    }
}
