/*
 * Exposes the weather radar screen's grid, expand button and two included child bindings as public
 * final fields, assigned once by the protected constructor from views a subclass has located. The
 * static inflate overloads create the binding from R.layout.activity_weather_radar, and the bind
 * overloads wrap a view that already holds that layout. The shorter forms fill in
 * DataBindingUtil's default component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityWeatherRadarBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final LayoutTitleBinding reTitle;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass its located views in this
   * same sequence.
   */
  protected ActivityWeatherRadarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView gridView, ImageView ivExpand,
      LayoutMapviewBinding layoutMapview, LayoutTitleBinding reTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.ivExpand = ivExpand;
    this.layoutMapview = layoutMapview;
    this.reTitle = reTitle;
  }

  @NonNull
  public static ActivityWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityWeatherRadarBinding>inflateInternal(inflater, R.layout.activity_weather_radar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityWeatherRadarBinding>inflateInternal(inflater, R.layout.activity_weather_radar, null, false, component);
  }

  public static ActivityWeatherRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherRadarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast succeeds only when view is this
    // layout's root.
    return (ActivityWeatherRadarBinding)bind(component, view, R.layout.activity_weather_radar);
  }
}
