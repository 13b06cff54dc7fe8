/*
 * Gives typed access to two frame containers in the monitor layout. Its static factories inflate
 * R.layout.layout_monitor_flc or wrap a view already inflated from it. Each factory goes through
 * ViewDataBinding, which creates the layout's concrete subclass. That subclass passes both
 * FrameLayouts to the constructor, which keeps them in final fields that callers can fill with
 * content.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.layout_monitor_flc. */
public abstract class LayoutMonitorFlcBinding extends ViewDataBinding {
  /**
   * The first container frame, fixed once by the constructor.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The second container frame, also fixed once by the constructor.
   */
  @NonNull
  public final FrameLayout container2;

  /**
   * Receives both frames the subclass has found; _localFieldCount passes unchanged to
   * ViewDataBinding.
   */
  protected LayoutMonitorFlcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout container2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container2 = container2;
  }

  /**
   * Adds the default component and then defers to the four-argument overload.
   */
  @NonNull
  public static LayoutMonitorFlcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. If attachToRoot is true, the inflated tree is added to root, following
   * LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static LayoutMonitorFlcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonitorFlcBinding>inflateInternal(inflater, R.layout.layout_monitor_flc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMonitorFlcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It always inflates with no parent and leaves the result unattached.
   */
  @NonNull
  @Deprecated
  public static LayoutMonitorFlcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonitorFlcBinding>inflateInternal(inflater, R.layout.layout_monitor_flc, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static LayoutMonitorFlcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It casts the library's binding to this type.
   */
  @Deprecated
  public static LayoutMonitorFlcBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMonitorFlcBinding)bind(component, view, R.layout.layout_monitor_flc);
  }
}
