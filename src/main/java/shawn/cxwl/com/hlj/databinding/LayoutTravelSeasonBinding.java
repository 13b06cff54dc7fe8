/*
 * Typed access to the layout_travel_season tree, keeping an ImageView ivSeason and the TextViews
 * tvHighTemp, tvLowTemp and tvRain as final fields. Each inflate and bind overload passes
 * R.layout.layout_travel_season to the ViewDataBinding helpers. The overloads without a component
 * take the default from DataBindingUtil and forward to the deprecated variants. The library builds
 * the concrete subclass that supplies the four views.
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

/** Binding for R.layout.layout_travel_season. */
public abstract class LayoutTravelSeasonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSeason;

  @NonNull
  public final TextView tvHighTemp;

  @NonNull
  public final TextView tvLowTemp;

  @NonNull
  public final TextView tvRain;

  /**
   * Parameter order ivSeason, tvHighTemp, tvLowTemp, tvRain fixes the order in which a subclass
   * must pass its views.
   */
  protected LayoutTravelSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSeason, TextView tvHighTemp, TextView tvLowTemp, TextView tvRain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSeason = ivSeason;
    this.tvHighTemp = tvHighTemp;
    this.tvLowTemp = tvLowTemp;
    this.tvRain = tvRain;
  }

  @NonNull
  public static LayoutTravelSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTravelSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the tree is added to it, otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutTravelSeasonBinding>inflateInternal(inflater, R.layout.layout_travel_season, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTravelSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTravelSeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached.
    return ViewDataBinding.<LayoutTravelSeasonBinding>inflateInternal(inflater, R.layout.layout_travel_season, null, false, component);
  }

  public static LayoutTravelSeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTravelSeasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_travel_season tree.
    return (LayoutTravelSeasonBinding)bind(component, view, R.layout.layout_travel_season);
  }
}
