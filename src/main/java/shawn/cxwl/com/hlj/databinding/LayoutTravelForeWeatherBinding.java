/*
 * Typed access to the layout_travel_fore_weather tree, keeping an ImageView ivPhe and the
 * TextViews tvPhe and tvTemp as final fields. Every inflate and bind overload sends
 * R.layout.layout_travel_fore_weather to the ViewDataBinding helpers. The overloads without a
 * component read the default from DataBindingUtil and delegate to the deprecated ones. The library
 * creates the concrete subclass, which supplies the three views.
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

/** Binding for R.layout.layout_travel_fore_weather. */
public abstract class LayoutTravelForeWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhe;

  @NonNull
  public final TextView tvPhe;

  @NonNull
  public final TextView tvTemp;

  /**
   * Order is ivPhe, tvPhe, tvTemp; a subclass must pass its mapped views in this order.
   */
  protected LayoutTravelForeWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhe, TextView tvPhe, TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhe = ivPhe;
    this.tvPhe = tvPhe;
    this.tvTemp = tvTemp;
  }

  @NonNull
  public static LayoutTravelForeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTravelForeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree stays detached.
    return ViewDataBinding.<LayoutTravelForeWeatherBinding>inflateInternal(inflater, R.layout.layout_travel_fore_weather, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTravelForeWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTravelForeWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the tree is neither attached nor given parent layout parameters.
    return ViewDataBinding.<LayoutTravelForeWeatherBinding>inflateInternal(inflater, R.layout.layout_travel_fore_weather, null, false, component);
  }

  public static LayoutTravelForeWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTravelForeWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_travel_fore_weather tree.
    return (LayoutTravelForeWeatherBinding)bind(component, view, R.layout.layout_travel_fore_weather);
  }
}
