/*
 * Abstract binding for the fragment_ydh_report layout, exposing its single ScrollviewListview as
 * listView. The static inflate and bind overloads all resolve through
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_ydh_report, and cast the result
 * to this type. The variants without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class FragmentYdhReportBinding extends ViewDataBinding {
    @NonNull
    public final com.ixtefen.view.ScrollviewListview listView;
    /**
     * Subclasses pass in the list view already mapped from the inflated tree.
     */
    protected FragmentYdhReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtefen.view.ScrollviewListview listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
    /**
     * Inflates under root, attaching the result only when attachToRoot is true.
     */
    public static FragmentYdhReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYdhReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentYdhReportBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ydh_report, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    public static FragmentYdhReportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYdhReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentYdhReportBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ydh_report, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_ydh_report rather than creating a new one.
     */
    public static FragmentYdhReportBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYdhReportBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentYdhReportBinding)bind(component, view, R.layout.fragment_ydh_report);
    }
}
