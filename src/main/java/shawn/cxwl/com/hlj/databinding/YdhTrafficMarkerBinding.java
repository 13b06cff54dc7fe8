/*
 * Declares the typed handle for the traffic marker layout, holding ivMarker and tvStationName,
 * plus static factories that inflate the layout or wrap an existing root. Inflation goes through
 * inflateInternal and wrapping through ViewDataBinding.bind, both using
 * R.layout.ydh_traffic_marker, and those helpers return the concrete subclass. The component-free
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.ydh_traffic_marker. */
public abstract class YdhTrafficMarkerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView tvStationName;

  protected YdhTrafficMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarker, TextView tvStationName) {
    // _localFieldCount is how many observable fields the base class tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarker = ivMarker;
    this.tvStationName = tvStationName;
  }

  @NonNull
  public static YdhTrafficMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YdhTrafficMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot true also adds the new view to root, as with
    // LayoutInflater.
    return ViewDataBinding.<YdhTrafficMarkerBinding>inflateInternal(inflater, R.layout.ydh_traffic_marker, root, attachToRoot, component);
  }

  @NonNull
  public static YdhTrafficMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YdhTrafficMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the caller is responsible for adding the returned root to a container.
    return ViewDataBinding.<YdhTrafficMarkerBinding>inflateInternal(inflater, R.layout.ydh_traffic_marker, null, false, component);
  }

  public static YdhTrafficMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YdhTrafficMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated ydh_traffic_marker; the concrete binding is chosen by layout
    // id before the cast.
    return (YdhTrafficMarkerBinding)bind(component, view, R.layout.ydh_traffic_marker);
  }
}
