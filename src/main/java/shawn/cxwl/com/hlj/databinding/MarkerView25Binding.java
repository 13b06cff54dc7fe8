/*
 * Gives typed access to the marker_view25 layout, which exposes no named child views, only its
 * root. Each inflate overload reaches ViewDataBinding.inflateInternal with R.layout.marker_view25.
 * Each bind overload wraps a view already inflated from that layout. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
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

/** Binding for R.layout.marker_view25. */
public abstract class MarkerView25Binding extends ViewDataBinding {
  /**
   * Takes only the root and a local field count, because no child views are held.
   */
  protected MarkerView25Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarkerView25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root yields a detached view even when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerView25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerView25Binding>inflateInternal(inflater, R.layout.marker_view25, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerView25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerView25Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false: the view is neither attached nor given parent layout params.
    return ViewDataBinding.<MarkerView25Binding>inflateInternal(inflater, R.layout.marker_view25, null, false, component);
  }

  public static MarkerView25Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerView25Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so it is valid only for a view inflated from marker_view25.
    return (MarkerView25Binding)bind(component, view, R.layout.marker_view25);
  }
}
