/*
 * Declares the typed handle for the point-info item layout: three public view fields and static
 * factories that either inflate the layout or wrap an already inflated root. Both inflate overload
 * pairs and the bind pair delegate through ViewDataBinding helpers using
 * R.layout.ydh_point_info_item, which yield the concrete subclass. The component-free overloads
 * pass DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.ydh_point_info_item. */
public abstract class YdhPointInfoItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvStationInfo;

  @NonNull
  public final TextView tvStationName;

  protected YdhPointInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvStationInfo, TextView tvStationName) {
    // _localFieldCount is how many observable fields the base class tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvStationInfo = tvStationInfo;
    this.tvStationName = tvStationName;
  }

  @NonNull
  public static YdhPointInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YdhPointInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot true also adds the new view to root, matching
    // LayoutInflater.inflate.
    return ViewDataBinding.<YdhPointInfoItemBinding>inflateInternal(inflater, R.layout.ydh_point_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static YdhPointInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YdhPointInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root into a container.
    return ViewDataBinding.<YdhPointInfoItemBinding>inflateInternal(inflater, R.layout.ydh_point_info_item, null, false, component);
  }

  public static YdhPointInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YdhPointInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated ydh_point_info_item; the concrete binding is resolved by
    // layout id, then cast.
    return (YdhPointInfoItemBinding)bind(component, view, R.layout.ydh_point_info_item);
  }
}
