/*
 * Declares the typed handle for the point marker layout, exposing the single tvName field and
 * static factories that inflate the layout or wrap an existing root. Every factory ends in a
 * ViewDataBinding helper keyed by R.layout.ydh_point_marker, and that helper returns the concrete
 * subclass. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

/** Binding for R.layout.ydh_point_marker. */
public abstract class YdhPointMarkerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected YdhPointMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    // _localFieldCount is the number of observable fields the base class watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static YdhPointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YdhPointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As in LayoutInflater.inflate, root provides layout params, and attachToRoot true also adds
    // the inflated view to root.
    return ViewDataBinding.<YdhPointMarkerBinding>inflateInternal(inflater, R.layout.ydh_point_marker, root, attachToRoot, component);
  }

  @NonNull
  public static YdhPointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YdhPointMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates parentless; attaching the returned root to a container falls to the caller.
    return ViewDataBinding.<YdhPointMarkerBinding>inflateInternal(inflater, R.layout.ydh_point_marker, null, false, component);
  }

  public static YdhPointMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YdhPointMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated ydh_point_marker; the library finds the concrete class by
    // layout id, then the cast narrows it.
    return (YdhPointMarkerBinding)bind(component, view, R.layout.ydh_point_marker);
  }
}
