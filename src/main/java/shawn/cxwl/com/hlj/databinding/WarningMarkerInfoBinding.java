/*
 * Declares the typed binding for the warning_marker_info layout and exposes its ListView as a
 * final field. The inflate overloads inflate the layout and build the binding in one call, while
 * bind attaches to an existing view. The short forms pass DataBindingUtil's default component to
 * the deprecated overloads.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.warning_marker_info. */
public abstract class WarningMarkerInfoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned afterward.
   */
  @NonNull
  public final ListView listView;

  protected WarningMarkerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static WarningMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps the layout id fixed; with attachToRoot false the new view is not added to root.
   */
  @NonNull
  @Deprecated
  public static WarningMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WarningMarkerInfoBinding>inflateInternal(inflater, R.layout.warning_marker_info, root, attachToRoot, component);
  }

  @NonNull
  public static WarningMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the root's layout params come from no container.
   */
  @NonNull
  @Deprecated
  public static WarningMarkerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WarningMarkerInfoBinding>inflateInternal(inflater, R.layout.warning_marker_info, null, false, component);
  }

  public static WarningMarkerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result, a general ViewDataBinding, to this type.
   */
  @Deprecated
  public static WarningMarkerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (WarningMarkerInfoBinding)bind(component, view, R.layout.warning_marker_info);
  }
}
