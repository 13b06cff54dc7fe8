/*
 * Gives typed access to every view with an id in the fragment_monitor layout, including seven
 * nested bindings for the included sub-layouts. The protected constructor only stores references
 * that a subclass has already found. The fields therefore always refer to views of one inflated
 * tree and are never reassigned. The static inflate and bind overloads all route to
 * ViewDataBinding with R.layout.fragment_monitor. When the caller passes no component, they use
 * DataBindingUtil's default component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class FragmentMonitorBinding extends ViewDataBinding {
  /**
   * The btn text views and the ll linear layouts come in nine pairs that share the same suffix;
   * each is a separate view with its own id.
   */
  @NonNull
  public final TextView btnFlc;

  @NonNull
  public final TextView btnHail;

  @NonNull
  public final TextView btnLighting;

  @NonNull
  public final TextView btnRadar;

  @NonNull
  public final TextView btnRain;

  @NonNull
  public final TextView btnShortRain;

  @NonNull
  public final TextView btnTemp;

  @NonNull
  public final TextView btnTyphoon;

  @NonNull
  public final TextView btnWind;

  /**
   * Containers and image views are exposed directly, so callers can change visibility or content
   * without a lookup.
   */
  @NonNull
  public final ConstraintLayout clFact;

  @NonNull
  public final ConstraintLayout clSettingArrowUp;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView dividerLocation;

  @NonNull
  public final ImageView ivHumidity;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPhe;

  @NonNull
  public final ImageView ivSettingArrowUp;

  @NonNull
  public final ImageView ivWind;

  /**
   * These are bindings, not views. The views inside each included layout are reached through these
   * objects' own fields, and the subclass forwards invalidation, lifecycle and execution to them.
   */
  @NonNull
  public final LayoutMonitorFlcBinding layoutFlc;

  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final LayoutMonitorRadarBinding layoutRadar;

  @NonNull
  public final LayoutMonitorRaintempBinding layoutRainTemp;

  @NonNull
  public final LayoutMonitorSettingBinding layoutSetting;

  @NonNull
  public final LayoutMonitorStreamBinding layoutStream;

  @NonNull
  public final LayoutMonitorTyphoonBinding layoutTyphoon;

  /**
   * The ll fields are distinct views from the btn fields of the same suffix, so a listener or
   * visibility change on one does not affect the other.
   */
  @NonNull
  public final LinearLayout llFlc;

  @NonNull
  public final LinearLayout llHail;

  @NonNull
  public final LinearLayout llLighting;

  @NonNull
  public final LinearLayout llRadar;

  @NonNull
  public final LinearLayout llRain;

  @NonNull
  public final LinearLayout llShortRain;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final LinearLayout llTyphoon;

  @NonNull
  public final LinearLayout llWind;

  /**
   * Text views for displayed values; nothing here sets their text, so callers must fill them in.
   */
  @NonNull
  public final TextView tvFileTime;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhe;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempStr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWind;

  /**
   * Parameters follow the alphabetical order of the field names. Many share a type, so a caller
   * that swaps two TextViews still compiles but wires the wrong view; the subclass's argument
   * order must match this list exactly.
   */
  protected FragmentMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFlc, TextView btnHail, TextView btnLighting, TextView btnRadar, TextView btnRain,
      TextView btnShortRain, TextView btnTemp, TextView btnTyphoon, TextView btnWind,
      ConstraintLayout clFact, ConstraintLayout clSettingArrowUp, TextView divider,
      TextView dividerLocation, ImageView ivHumidity, ImageView ivLocation, ImageView ivPhe,
      ImageView ivSettingArrowUp, ImageView ivWind, LayoutMonitorFlcBinding layoutFlc,
      LayoutMapviewBinding layoutMapview, LayoutMonitorRadarBinding layoutRadar,
      LayoutMonitorRaintempBinding layoutRainTemp, LayoutMonitorSettingBinding layoutSetting,
      LayoutMonitorStreamBinding layoutStream, LayoutMonitorTyphoonBinding layoutTyphoon,
      LinearLayout llFlc, LinearLayout llHail, LinearLayout llLighting, LinearLayout llRadar,
      LinearLayout llRain, LinearLayout llShortRain, LinearLayout llTemp, LinearLayout llTyphoon,
      LinearLayout llWind, TextView tvFileTime, TextView tvHumidity, TextView tvLocation,
      TextView tvPhe, TextView tvTemp, TextView tvTempStr, TextView tvTitle, TextView tvWind) {
    // _localFieldCount sizes the runtime's table of observed fields; the subclass passes 7, one
    // per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlc = btnFlc;
    this.btnHail = btnHail;
    this.btnLighting = btnLighting;
    this.btnRadar = btnRadar;
    this.btnRain = btnRain;
    this.btnShortRain = btnShortRain;
    this.btnTemp = btnTemp;
    this.btnTyphoon = btnTyphoon;
    this.btnWind = btnWind;
    this.clFact = clFact;
    this.clSettingArrowUp = clSettingArrowUp;
    this.divider = divider;
    this.dividerLocation = dividerLocation;
    this.ivHumidity = ivHumidity;
    this.ivLocation = ivLocation;
    this.ivPhe = ivPhe;
    this.ivSettingArrowUp = ivSettingArrowUp;
    this.ivWind = ivWind;
    // Nested bindings are stored like plain views; the subclass links them to this binding after
    // construction.
    this.layoutFlc = layoutFlc;
    this.layoutMapview = layoutMapview;
    this.layoutRadar = layoutRadar;
    this.layoutRainTemp = layoutRainTemp;
    this.layoutSetting = layoutSetting;
    this.layoutStream = layoutStream;
    this.layoutTyphoon = layoutTyphoon;
    this.llFlc = llFlc;
    this.llHail = llHail;
    this.llLighting = llLighting;
    this.llRadar = llRadar;
    this.llRain = llRain;
    this.llShortRain = llShortRain;
    this.llTemp = llTemp;
    this.llTyphoon = llTyphoon;
    this.llWind = llWind;
    this.tvFileTime = tvFileTime;
    this.tvHumidity = tvHumidity;
    this.tvLocation = tvLocation;
    this.tvPhe = tvPhe;
    this.tvTemp = tvTemp;
    this.tvTempStr = tvTempStr;
    this.tvTitle = tvTitle;
    this.tvWind = tvWind;
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, so behaviour matches the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object arg) {
    // attachToRoot true adds the new tree to root and returns the binding for the inflated layout;
    // with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentMonitorBinding>inflateInternal(inflater, R.layout.fragment_monitor, root, attachToRoot, arg);
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, via the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object arg) {
    // The null parent and false attach flag leave the tree detached, so the caller must add
    // binding.getRoot() to a container.
    return ViewDataBinding.<FragmentMonitorBinding>inflateInternal(inflater, R.layout.fragment_monitor, null, false, arg);
  }

  public static FragmentMonitorBinding bind(@NonNull View view) {
    // Binds to an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMonitorBinding bind(@NonNull View view, @Nullable Object arg) {
    // The view must be the root of an inflated fragment_monitor tree; the returned binding is cast
    // to this type.
    return (FragmentMonitorBinding)bind(arg, view, R.layout.fragment_monitor);
  }
}
