/*
 * Declares the typed binding for the warning_marker_icon layout and exposes its ImageView as a
 * final field. Inflate creates the views and the binding together, and bind wraps a view inflated
 * earlier. The overloads without a component fetch DataBindingUtil's default component and pass it
 * to the deprecated versions.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.warning_marker_icon. */
public abstract class WarningMarkerIconBinding extends ViewDataBinding {
  /**
   * Filled by the constructor from the mapped view tree and fixed afterward.
   */
  @NonNull
  public final ImageView ivMarker;

  protected WarningMarkerIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarker = ivMarker;
  }

  @NonNull
  public static WarningMarkerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends its layout params and is not given the new view.
   */
  @NonNull
  @Deprecated
  public static WarningMarkerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WarningMarkerIconBinding>inflateInternal(inflater, R.layout.warning_marker_icon, root, attachToRoot, component);
  }

  @NonNull
  public static WarningMarkerIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root is detached and has no container layout params.
   */
  @NonNull
  @Deprecated
  public static WarningMarkerIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WarningMarkerIconBinding>inflateInternal(inflater, R.layout.warning_marker_icon, null, false, component);
  }

  public static WarningMarkerIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the general ViewDataBinding from the base bind to this type.
   */
  @Deprecated
  public static WarningMarkerIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (WarningMarkerIconBinding)bind(component, view, R.layout.warning_marker_icon);
  }
}
