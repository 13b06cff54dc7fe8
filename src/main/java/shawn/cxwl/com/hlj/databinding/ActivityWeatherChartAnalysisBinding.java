/*
 * Holds typed handles to the weather chart analysis screen's views and exposes inflate and bind
 * factories for R.layout.activity_weather_chart_analysis. The protected constructor stores each
 * view once, and a concrete subclass supplies them after locating them in the inflated tree.
 * layoutMapview and reTitle are child bindings of included layouts, so their inner views are
 * reached through those objects.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityWeatherChartAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivLegend;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the alphabetical order of the fields, and a subclass must keep that order
   * when passing its located views.
   */
  protected ActivityWeatherChartAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChart, ImageView ivLegend, ImageView ivSwitch,
      LayoutMapviewBinding layoutMapview, LinearLayout llSwitch, LayoutTitleBinding reTitle,
      TextView tv1, TextView tv2, TextView tv3, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChart = ivChart;
    this.ivLegend = ivLegend;
    this.ivSwitch = ivSwitch;
    this.layoutMapview = layoutMapview;
    this.llSwitch = llSwitch;
    this.reTitle = reTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityWeatherChartAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherChartAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The views of the returned binding live under the inflated layout; when attachToRoot is
    // false, the caller adds the root view itself.
    return ViewDataBinding.<ActivityWeatherChartAnalysisBinding>inflateInternal(inflater, R.layout.activity_weather_chart_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherChartAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherChartAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so nothing is attached.
    return ViewDataBinding.<ActivityWeatherChartAnalysisBinding>inflateInternal(inflater, R.layout.activity_weather_chart_analysis, null, false, component);
  }

  public static ActivityWeatherChartAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherChartAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since the layout id decides which
    // binding class is created.
    return (ActivityWeatherChartAnalysisBinding)bind(component, view, R.layout.activity_weather_chart_analysis);
  }
}
