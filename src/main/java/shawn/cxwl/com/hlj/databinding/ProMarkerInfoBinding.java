/*
 * Gives typed access to the pro_marker_info layout, which exposes only its root view and no named
 * children. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.pro_marker_info. Each bind overload wraps a view already inflated from that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.pro_marker_info. */
public abstract class ProMarkerInfoBinding extends ViewDataBinding {
  /**
   * Holds no child views, so only the root and a field count go to the superclass.
   */
  protected ProMarkerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null the view stays detached even with attachToRoot true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProMarkerInfoBinding>inflateInternal(inflater, R.layout.pro_marker_info, root, attachToRoot, component);
  }

  @NonNull
  public static ProMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProMarkerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false: the view gets no parent and no parent layout params.
    return ViewDataBinding.<ProMarkerInfoBinding>inflateInternal(inflater, R.layout.pro_marker_info, null, false, component);
  }

  public static ProMarkerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProMarkerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for a view inflated from pro_marker_info.
    return (ProMarkerInfoBinding)bind(component, view, R.layout.pro_marker_info);
  }
}
