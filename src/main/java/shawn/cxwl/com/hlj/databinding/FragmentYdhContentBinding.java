/*
 * Abstract binding for the fragment_ydh_content layout. It holds five image views, a text view and
 * the nested binding of an included map-view layout as public final fields, and offers static
 * factories to inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_ydh_content, which builds the concrete subclass and returns it
 * cast to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class FragmentYdhContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBanner;
    @NonNull
    public final android.widget.ImageView ivLocation;
    @NonNull
    public final android.widget.ImageView ivReport;
    @NonNull
    public final android.widget.ImageView ivStadium;
    @NonNull
    public final android.widget.ImageView ivTraffic;
    /**
     * This is a child binding for the included map-view layout, not a View; the views of that
     * layout are reached through it.
     */
    @NonNull
    public final shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding layoutMapview;
    @NonNull
    public final android.widget.TextView tvBanner;
    /**
     * Only subclasses call this, passing views already mapped from the inflated tree;
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    protected FragmentYdhContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBanner
        , android.widget.ImageView ivLocation
        , android.widget.ImageView ivReport
        , android.widget.ImageView ivStadium
        , android.widget.ImageView ivTraffic
        , shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding layoutMapview
        , android.widget.TextView tvBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.ivLocation = ivLocation;
        this.ivReport = ivReport;
        this.ivStadium = ivStadium;
        this.ivTraffic = ivTraffic;
        this.layoutMapview = layoutMapview;
        this.tvBanner = tvBanner;
    }
    /**
     * Inflates fragment_ydh_content under root, attaching the result to root only when
     * attachToRoot is true.
     */
    public static FragmentYdhContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYdhContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentYdhContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ydh_content, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static FragmentYdhContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYdhContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentYdhContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ydh_content, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of building a new tree.
     */
    public static FragmentYdhContentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYdhContentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentYdhContentBinding)bind(component, view, R.layout.fragment_ydh_content);
    }
}
