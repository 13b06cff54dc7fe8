/*
 * Gives typed, final access to the single TextView of layout_range_marker. The static factories
 * pass R.layout.layout_range_marker to the data binding library, which creates the object; those
 * without a component argument supply DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one. LayoutRangeMarkerBindingImpl passes the found TextView through the
 * protected constructor.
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

/** Binding for R.layout.layout_range_marker. */
public abstract class LayoutRangeMarkerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected LayoutRangeMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    // The local field count is forwarded unchanged; the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutRangeMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRangeMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree is returned
    // detached.
    return ViewDataBinding.<LayoutRangeMarkerBinding>inflateInternal(inflater, R.layout.layout_range_marker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRangeMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRangeMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the top view's layout_ attributes yield no layout parameters until the
    // view is added somewhere.
    return ViewDataBinding.<LayoutRangeMarkerBinding>inflateInternal(inflater, R.layout.layout_range_marker, null, false, component);
  }

  public static LayoutRangeMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRangeMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of an inflated layout_range_marker; the result is narrowed from
    // ViewDataBinding.
    return (LayoutRangeMarkerBinding)bind(component, view, R.layout.layout_range_marker);
  }
}
