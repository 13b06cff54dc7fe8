/*
 * Gives typed access to the marker_view_air layout, which exposes only its root view and no named
 * children. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.marker_view_air. Each bind overload wraps a view already inflated from that layout. The
 * short overloads supply DataBindingUtil.getDefaultComponent() as the component.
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

/** Binding for R.layout.marker_view_air. */
public abstract class MarkerViewAirBinding extends ViewDataBinding {
  /**
   * No child views are held, so only the root and a field count are passed on.
   */
  protected MarkerViewAirBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarkerViewAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root leaves the view detached regardless of attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerViewAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerViewAirBinding>inflateInternal(inflater, R.layout.marker_view_air, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerViewAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerViewAirBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<MarkerViewAirBinding>inflateInternal(inflater, R.layout.marker_view_air, null, false, component);
  }

  public static MarkerViewAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerViewAirBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from marker_view_air.
    return (MarkerViewAirBinding)bind(component, view, R.layout.marker_view_air);
  }
}
