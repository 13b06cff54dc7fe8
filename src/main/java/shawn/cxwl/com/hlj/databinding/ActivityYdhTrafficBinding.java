/*
 * Declares non-null typed references to the views of the activity_ydh_traffic layout, plus the
 * binding of an included map view layout. It also holds the static entry points that create a
 * binding for that layout or attach one to it. Each inflate and bind overload ends in
 * ViewDataBinding with this fixed layout id, and the overloads that are not deprecated supply
 * DataBindingUtil's default component. The constructor only stores what it is handed. Choosing
 * which view fills which parameter is left to the subclass, which must pass the views in the
 * declared order.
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

public abstract class ActivityYdhTrafficBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clFact;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clStation;

  /**
   * Typed as a plain View, so only View methods are available without a cast; line1 to line3 share
   * this type.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final ImageView ivAirport;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHour;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPhe;

  @NonNull
  public final ImageView ivRailway;

  @NonNull
  public final ImageView ivRoad;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivWind;

  /**
   * Holds a binding object, not a view; the included layout's views and root are reached through
   * it.
   */
  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final LinearLayout llContainer2;

  @NonNull
  public final LinearLayout llContainer3;

  @NonNull
  public final LinearLayout llContainer4;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvDate4;

  @NonNull
  public final TextView tvFactTime;

  @NonNull
  public final TextView tvForeTime;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvSeventyTwo;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempStr;

  @NonNull
  public final TextView tvWind;

  /**
   * Parameters come in alphabetical field order, not layout order; swapping two arguments of the
   * same type still compiles but wires the wrong view to a field.
   */
  protected ActivityYdhTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetail, ConstraintLayout clFact, ConstraintLayout clList,
      ConstraintLayout clStation, View divider0, ImageView ivAirport, ImageView ivArrow,
      ImageView ivBack, ImageView ivClose, ImageView ivHour, ImageView ivLocation, ImageView ivPhe,
      ImageView ivRailway, ImageView ivRoad, ImageView ivTitle, ImageView ivWind,
      LayoutMapviewBinding layoutMapview, View line1, View line2, View line3,
      LinearLayout llContainer1, LinearLayout llContainer2, LinearLayout llContainer3,
      LinearLayout llContainer4, LinearLayout llTitle, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9,
      TextView tvDate1, TextView tvDate2, TextView tvDate3, TextView tvDate4, TextView tvFactTime,
      TextView tvForeTime, TextView tvHumidity, TextView tvRain, TextView tvSeventyTwo,
      TextView tvStationName, TextView tvTemp, TextView tvTempStr, TextView tvWind) {
    // _localFieldCount sizes the base class's table of observed fields;
    // ActivityYdhTrafficBindingImpl passes 1, for the included map view binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetail = clDetail;
    this.clFact = clFact;
    this.clList = clList;
    this.clStation = clStation;
    this.divider0 = divider0;
    this.ivAirport = ivAirport;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivHour = ivHour;
    this.ivLocation = ivLocation;
    this.ivPhe = ivPhe;
    this.ivRailway = ivRailway;
    this.ivRoad = ivRoad;
    this.ivTitle = ivTitle;
    this.ivWind = ivWind;
    this.layoutMapview = layoutMapview;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llContainer1 = llContainer1;
    this.llContainer2 = llContainer2;
    this.llContainer3 = llContainer3;
    this.llContainer4 = llContainer4;
    this.llTitle = llTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvDate4 = tvDate4;
    this.tvFactTime = tvFactTime;
    this.tvForeTime = tvForeTime;
    this.tvHumidity = tvHumidity;
    this.tvRain = tvRain;
    this.tvSeventyTwo = tvSeventyTwo;
    this.tvStationName = tvStationName;
    this.tvTemp = tvTemp;
    this.tvTempStr = tvTempStr;
    this.tvWind = tvWind;
  }

  /**
   * Passes no parent, so the inflated root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityYdhTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYdhTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYdhTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ydh_traffic and returns the binding built for it; with
    // attachToRoot true the root is added to the given parent.
    return ViewDataBinding.<ActivityYdhTrafficBinding>inflateInternal(inflater, R.layout.activity_ydh_traffic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYdhTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityYdhTrafficBinding>inflateInternal(inflater, R.layout.activity_ydh_traffic, null, false, component);
  }

  public static ActivityYdhTrafficBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYdhTrafficBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built for the view; the cast relies on that binding
    // being this type.
    return (ActivityYdhTrafficBinding)bind(component, view, R.layout.activity_ydh_traffic);
  }
}
