/*
 * Declares the binding for the activity_travel layout: one final field per view the concrete
 * subclass resolves. These include plain View separators, a HorizontalScrollView, a
 * ScrollviewGridview and a nested LayoutTitleBinding for the included title layout. The static
 * inflate and bind factories all route to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_travel. They substitute DataBindingUtil's default component when none is
 * supplied. Every field is assigned once in the protected constructor from arguments the subclass
 * passes.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtefen.view.ScrollviewGridview;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityTravelBinding extends ViewDataBinding {
  @NonNull
  public final TextView averTemp;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout clCalendarDate;

  @NonNull
  public final ConstraintLayout clFact;

  /**
   * Typed LinearLayout, while clCalendar, clCalendarDate, clFact and clTrend are ConstraintLayout.
   */
  @NonNull
  public final LinearLayout clIntro;

  /**
   * A nested binding, not a view; the title layout's own views are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBinding clTitle;

  @NonNull
  public final ConstraintLayout clTrend;

  /**
   * Typed only as View, so widget-specific calls need a cast; the same holds for trendDivider and
   * trendTitle.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final HorizontalScrollView hsDate;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDateNext;

  @NonNull
  public final ImageView ivDatePre;

  @NonNull
  public final ImageView ivHighTempIntro;

  @NonNull
  public final ImageView ivHumidity;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLowTempIntro;

  @NonNull
  public final ImageView ivRainIntro;

  @NonNull
  public final ImageView ivWind;

  /**
   * Typed ConstraintLayout, as is llFore; the other ll fields are LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llAverTemp;

  @NonNull
  public final LinearLayout llContainerAver;

  @NonNull
  public final LinearLayout llContainerTrend;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final ConstraintLayout llFore;

  @NonNull
  public final LinearLayout llForeWeather;

  @NonNull
  public final LinearLayout llSeason;

  @NonNull
  public final TextView temp;

  @NonNull
  public final View trendDivider;

  /**
   * The only field whose type comes from outside the android and androidx packages.
   */
  @NonNull
  public final ScrollviewGridview trendGridView;

  @NonNull
  public final View trendTitle;

  @NonNull
  public final TextView tvCalendarDate;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvFortyFore;

  @NonNull
  public final TextView tvHighTempIntro;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLowTempIntro;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvPhe;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRainIntro;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempStr;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWoman;

  /**
   * Forty-seven arguments follow the local field count, most of them TextView or ImageView, and
   * they are matched purely by position. Swapping two arguments of the same type compiles and
   * silently binds the wrong view. The subclass passes 1 as _localFieldCount.
   */
  protected ActivityTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView averTemp, ConstraintLayout clCalendar, ConstraintLayout clCalendarDate,
      ConstraintLayout clFact, LinearLayout clIntro, LayoutTitleBinding clTitle,
      ConstraintLayout clTrend, View divider, HorizontalScrollView hsDate, ImageView imageView,
      ImageView ivDateNext, ImageView ivDatePre, ImageView ivHighTempIntro, ImageView ivHumidity,
      ImageView ivIndex, ImageView ivLocation, ImageView ivLowTempIntro, ImageView ivRainIntro,
      ImageView ivWind, ConstraintLayout llAverTemp, LinearLayout llContainerAver,
      LinearLayout llContainerTrend, LinearLayout llDate, ConstraintLayout llFore,
      LinearLayout llForeWeather, LinearLayout llSeason, TextView temp, View trendDivider,
      ScrollviewGridview trendGridView, View trendTitle, TextView tvCalendarDate, TextView tvChild,
      TextView tvFortyFore, TextView tvHighTempIntro, TextView tvHumidity, TextView tvIntro,
      TextView tvLowTempIntro, TextView tvMan, TextView tvOld, TextView tvPhe, TextView tvPosition,
      TextView tvRainIntro, TextView tvSeason, TextView tvTemp, TextView tvTempStr, TextView tvWind,
      TextView tvWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averTemp = averTemp;
    this.clCalendar = clCalendar;
    this.clCalendarDate = clCalendarDate;
    this.clFact = clFact;
    this.clIntro = clIntro;
    this.clTitle = clTitle;
    this.clTrend = clTrend;
    this.divider = divider;
    this.hsDate = hsDate;
    this.imageView = imageView;
    this.ivDateNext = ivDateNext;
    this.ivDatePre = ivDatePre;
    this.ivHighTempIntro = ivHighTempIntro;
    this.ivHumidity = ivHumidity;
    this.ivIndex = ivIndex;
    this.ivLocation = ivLocation;
    this.ivLowTempIntro = ivLowTempIntro;
    this.ivRainIntro = ivRainIntro;
    this.ivWind = ivWind;
    this.llAverTemp = llAverTemp;
    this.llContainerAver = llContainerAver;
    this.llContainerTrend = llContainerTrend;
    this.llDate = llDate;
    this.llFore = llFore;
    this.llForeWeather = llForeWeather;
    this.llSeason = llSeason;
    this.temp = temp;
    this.trendDivider = trendDivider;
    this.trendGridView = trendGridView;
    this.trendTitle = trendTitle;
    this.tvCalendarDate = tvCalendarDate;
    this.tvChild = tvChild;
    this.tvFortyFore = tvFortyFore;
    this.tvHighTempIntro = tvHighTempIntro;
    this.tvHumidity = tvHumidity;
    this.tvIntro = tvIntro;
    this.tvLowTempIntro = tvLowTempIntro;
    this.tvMan = tvMan;
    this.tvOld = tvOld;
    this.tvPhe = tvPhe;
    this.tvPosition = tvPosition;
    this.tvRainIntro = tvRainIntro;
    this.tvSeason = tvSeason;
    this.tvTemp = tvTemp;
    this.tvTempStr = tvTempStr;
    this.tvWind = tvWind;
    this.tvWoman = tvWoman;
  }

  @NonNull
  public static ActivityTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; with false, root only supplies layout
    // parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_travel and returns the binding tied to its root view.
    return ViewDataBinding.<ActivityTravelBinding>inflateInternal(inflater, R.layout.activity_travel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root nothing is attached, and the top view's layout_ attributes have no parent
    // to produce LayoutParams.
    return ViewDataBinding.<ActivityTravelBinding>inflateInternal(inflater, R.layout.activity_travel, null, false, component);
  }

  public static ActivityTravelBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_travel layout; the base bind resolves by that
    // layout id, and the cast assumes this type.
    return (ActivityTravelBinding)bind(component, view, R.layout.activity_travel);
  }
}
