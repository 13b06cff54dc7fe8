/*
 * Provides factories that inflate the marker-statistic layout or wrap a view already inflated from
 * it. No child views are exposed, so callers work through the root. Each factory passes
 * R.layout.layout_marker_statistic to ViewDataBinding, which creates the layout's concrete
 * subclass; the constructor only forwards to the superclass.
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

/** Binding for R.layout.layout_marker_statistic. */
public abstract class LayoutMarkerStatisticBinding extends ViewDataBinding {
  /**
   * There are no view parameters; the component, root and local field count go straight to
   * ViewDataBinding.
   */
  protected LayoutMarkerStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Supplies the default component and then defers to the four-argument overload.
   */
  @NonNull
  public static LayoutMarkerStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. If attachToRoot is true, the inflated tree is added to root, following
   * LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static LayoutMarkerStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarkerStatisticBinding>inflateInternal(inflater, R.layout.layout_marker_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarkerStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It inflates with a null parent and never attaches the result.
   */
  @NonNull
  @Deprecated
  public static LayoutMarkerStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarkerStatisticBinding>inflateInternal(inflater, R.layout.layout_marker_statistic, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static LayoutMarkerStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It returns the library binding cast to this type.
   */
  @Deprecated
  public static LayoutMarkerStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMarkerStatisticBinding)bind(component, view, R.layout.layout_marker_statistic);
  }
}
