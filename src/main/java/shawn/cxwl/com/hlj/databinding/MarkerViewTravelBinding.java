/*
 * Gives typed access to the marker_view_travel layout and its three child views: two image views,
 * ivMarker and ivTravel, and one text view, tvName. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.marker_view_travel. Each bind overload casts a
 * binding for a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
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

/** Binding for R.layout.marker_view_travel. */
public abstract class MarkerViewTravelBinding extends ViewDataBinding {
  /**
   * Image view taken from the layout by id; final once the constructor sets it.
   */
  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final ImageView ivTravel;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses must pass ivMarker, ivTravel and tvName in this order; the order does not follow
   * the slot numbers used when mapping.
   */
  protected MarkerViewTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarker, ImageView ivTravel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarker = ivMarker;
    this.ivTravel = ivTravel;
    this.tvName = tvName;
  }

  @NonNull
  public static MarkerViewTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means the view is returned detached even when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerViewTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerViewTravelBinding>inflateInternal(inflater, R.layout.marker_view_travel, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerViewTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerViewTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and false, so the view has no parent.
    return ViewDataBinding.<MarkerViewTravelBinding>inflateInternal(inflater, R.layout.marker_view_travel, null, false, component);
  }

  public static MarkerViewTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerViewTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from marker_view_travel.
    return (MarkerViewTravelBinding)bind(component, view, R.layout.marker_view_travel);
  }
}
