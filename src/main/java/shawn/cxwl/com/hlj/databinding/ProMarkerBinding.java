/*
 * Gives typed access to the pro_marker layout: the plain View ivPhe and two text views, tvName and
 * tvTemp. Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.pro_marker.
 * Each bind overload casts a binding for a view already inflated from that layout. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() as the component.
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

/** Binding for R.layout.pro_marker. */
public abstract class ProMarkerBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get only View methods without casting it themselves.
   */
  @NonNull
  public final View ivPhe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTemp;

  /**
   * The constructor argument order is ivPhe, tvName, tvTemp; it differs from the slot numbers used
   * when mapping.
   */
  protected ProMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivPhe, TextView tvName, TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhe = ivPhe;
    this.tvName = tvName;
    this.tvTemp = tvTemp;
  }

  @NonNull
  public static ProMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root returns a detached view regardless of attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProMarkerBinding>inflateInternal(inflater, R.layout.pro_marker, root, attachToRoot, component);
  }

  @NonNull
  public static ProMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so no parent layout params are applied.
    return ViewDataBinding.<ProMarkerBinding>inflateInternal(inflater, R.layout.pro_marker, null, false, component);
  }

  public static ProMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from pro_marker.
    return (ProMarkerBinding)bind(component, view, R.layout.pro_marker);
  }
}
