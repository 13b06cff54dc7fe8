/*
 * Gives typed, non-null access to the views of the fragment_forecast_content layout through public
 * final fields, and offers static factories that either inflate that layout or bind to a view tree
 * already built from it. A concrete subclass finds each view and hands it to the protected
 * constructor, which stores it once. Callers then read the fields directly instead of searching
 * the tree by id. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with the same layout resource, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtefen.view.ScrollviewGridview;
import com.ixtefen.view.ScrollviewListview;

import shawn.cxwl.com.hlj.R;

/**
 * The class is abstract because the work of locating views and running bindings belongs to a
 * subclass; this type only fixes the field set and the factory entry points that return it.
 */
public abstract class FragmentForecastContentBinding extends ViewDataBinding {
  /**
   * Each field is final and set only in the constructor, so a binding instance keeps pointing at
   * the same views for its whole life.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ConstraintLayout clDay1;

  @NonNull
  public final ConstraintLayout clDay2;

  @NonNull
  public final ConstraintLayout clFifteen;

  @NonNull
  public final ConstraintLayout clHour;

  @NonNull
  public final ConstraintLayout clIndex;

  /**
   * Container filled from slot 3 of the subclass's binding array, the first entry in its id table.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMinute;

  /**
   * The field types follow the layout's view classes, so a cast in the subclass that does not
   * match the inflated view fails when the binding is built.
   */
  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final TextView divider;

  @NonNull
  public final ScrollviewGridview gvIndex;

  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final HorizontalScrollView hScrollView2;

  @NonNull
  public final HorizontalScrollView hsTime;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAudio;

  /**
   * Typed as TextView even though most fields starting with "iv" are ImageView, so only TextView
   * methods can be called on it.
   */
  @NonNull
  public final TextView ivClimate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivDyh;

  @NonNull
  public final ImageView ivFifteen;

  @NonNull
  public final ImageView ivHourly;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPhe1;

  @NonNull
  public final ImageView ivPhe2;

  @NonNull
  public final ImageView ivPlay2;

  @NonNull
  public final ImageView ivRain;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivWind;

  /**
   * Holds the nested binding of the included layout_mapview layout rather than a View, so that
   * layout's own views are reached through this object's fields.
   */
  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final ScrollviewListview listView;

  @NonNull
  public final LinearLayout llContainerFifteen;

  @NonNull
  public final LinearLayout llContainerHour;

  @NonNull
  public final LinearLayout llContainerRain;

  @NonNull
  public final LinearLayout llContainerTime;

  @NonNull
  public final LinearLayout llSun;

  @NonNull
  public final LinearLayout llTemp;

  /**
   * Receives slot 0 of the subclass's array, which is the root view of the inflated layout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvAqi1;

  @NonNull
  public final TextView tvAqi2;

  @NonNull
  public final TextView tvAqiCount;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvCityWarning;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDisWarning;

  @NonNull
  public final TextView tvFact;

  @NonNull
  public final TextView tvFifteen;

  @NonNull
  public final TextView tvHourly;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvPhe;

  @NonNull
  public final TextView tvPhe1;

  @NonNull
  public final TextView tvPhe2;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvProWarning;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTemp1;

  @NonNull
  public final TextView tvTemp2;

  @NonNull
  public final TextView tvTempStr;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWind;

  /**
   * Takes one argument per field in a fixed order that the subclass's super call must match
   * exactly; a swap between two parameters of the same type would compile and silently store the
   * wrong view. The first three arguments go straight to the base class, with _localFieldCount
   * giving the number of observable local fields it tracks.
   */
  protected FragmentForecastContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, ConstraintLayout clAudio, ConstraintLayout clDay1, ConstraintLayout clDay2,
      ConstraintLayout clFifteen, ConstraintLayout clHour, ConstraintLayout clIndex,
      ConstraintLayout clMain, ConstraintLayout clMinute, ConstraintLayout clVideo, TextView divider,
      ScrollviewGridview gvIndex, HorizontalScrollView hScrollView, HorizontalScrollView hScrollView2,
      HorizontalScrollView hsTime, ImageView ivAdd, ImageView ivAudio, TextView ivClimate,
      ImageView ivClose, ImageView ivClose2, ImageView ivDyh, ImageView ivFifteen,
      ImageView ivHourly, ImageView ivIndex, ImageView ivMap, ImageView ivPhe1,
      ImageView ivPhe2, ImageView ivPlay2, ImageView ivRain, ImageView ivSetting, ImageView ivVideo,
      ImageView ivWind, LayoutMapviewBinding layoutMapview, ScrollviewListview listView,
      LinearLayout llContainerFifteen, LinearLayout llContainerHour, LinearLayout llContainerRain,
      LinearLayout llContainerTime, LinearLayout llSun, LinearLayout llTemp,
      SwipeRefreshLayout refreshLayout, ScrollView scrollView, TextView tvAqi, TextView tvAqi1,
      TextView tvAqi2, TextView tvAqiCount, TextView tvAudio, TextView tvBanner, TextView tvBody,
      TextView tvChart, TextView tvCityWarning, TextView tvDay1, TextView tvDay2,
      TextView tvDisWarning, TextView tvFact, TextView tvFifteen, TextView tvHourly,
      TextView tvIndex, TextView tvList, TextView tvPhe, TextView tvPhe1, TextView tvPhe2,
      TextView tvPosition, TextView tvProWarning, TextView tvRain, TextView tvTemp,
      TextView tvTemp1, TextView tvTemp2, TextView tvTempStr, TextView tvTime, TextView tvVideo,
      TextView tvWind) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments copy references only; the views stay owned by the inflated hierarchy.
    this.bgView = bgView;
    this.clAudio = clAudio;
    this.clDay1 = clDay1;
    this.clDay2 = clDay2;
    this.clFifteen = clFifteen;
    this.clHour = clHour;
    this.clIndex = clIndex;
    this.clMain = clMain;
    this.clMinute = clMinute;
    this.clVideo = clVideo;
    this.divider = divider;
    this.gvIndex = gvIndex;
    this.hScrollView = hScrollView;
    this.hScrollView2 = hScrollView2;
    this.hsTime = hsTime;
    this.ivAdd = ivAdd;
    this.ivAudio = ivAudio;
    this.ivClimate = ivClimate;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.ivDyh = ivDyh;
    this.ivFifteen = ivFifteen;
    this.ivHourly = ivHourly;
    this.ivIndex = ivIndex;
    this.ivMap = ivMap;
    this.ivPhe1 = ivPhe1;
    this.ivPhe2 = ivPhe2;
    this.ivPlay2 = ivPlay2;
    this.ivRain = ivRain;
    this.ivSetting = ivSetting;
    this.ivVideo = ivVideo;
    this.ivWind = ivWind;
    this.layoutMapview = layoutMapview;
    this.listView = listView;
    this.llContainerFifteen = llContainerFifteen;
    this.llContainerHour = llContainerHour;
    this.llContainerRain = llContainerRain;
    this.llContainerTime = llContainerTime;
    this.llSun = llSun;
    this.llTemp = llTemp;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvAqi = tvAqi;
    this.tvAqi1 = tvAqi1;
    this.tvAqi2 = tvAqi2;
    this.tvAqiCount = tvAqiCount;
    this.tvAudio = tvAudio;
    this.tvBanner = tvBanner;
    this.tvBody = tvBody;
    this.tvChart = tvChart;
    this.tvCityWarning = tvCityWarning;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDisWarning = tvDisWarning;
    this.tvFact = tvFact;
    this.tvFifteen = tvFifteen;
    this.tvHourly = tvHourly;
    this.tvIndex = tvIndex;
    this.tvList = tvList;
    this.tvPhe = tvPhe;
    this.tvPhe1 = tvPhe1;
    this.tvPhe2 = tvPhe2;
    this.tvPosition = tvPosition;
    this.tvProWarning = tvProWarning;
    this.tvRain = tvRain;
    this.tvTemp = tvTemp;
    this.tvTemp1 = tvTemp1;
    this.tvTemp2 = tvTemp2;
    this.tvTempStr = tvTempStr;
    this.tvTime = tvTime;
    this.tvVideo = tvVideo;
    this.tvWind = tvWind;
  }

  /**
   * Works like LayoutInflater.inflate with a parent: root supplies layout parameters, and
   * attachToRoot decides whether the new tree is also added to it.
   */
  @NonNull
  public static FragmentForecastContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout resource id passed here is what lets inflateInternal return this binding type for
   * this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentForecastContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForecastContentBinding>inflateInternal(inflater, R.layout.fragment_forecast_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached anywhere and the caller must add
   * binding.getRoot() to a container itself.
   */
  @NonNull
  public static FragmentForecastContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root view's layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<FragmentForecastContentBinding>inflateInternal(inflater, R.layout.fragment_forecast_content, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from fragment_forecast_content; the
   * layout id passed further down is tied to that.
   */
  @NonNull
  public static FragmentForecastContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class result to this type, because the base bind method returns a
    // plain ViewDataBinding.
    return (FragmentForecastContentBinding)bind(component, view, R.layout.fragment_forecast_content);
  }
}
