/*
 * Declares typed view handles for the warning statistic screen and the static entry points that
 * produce them. Each field is public and final and is set once by the protected constructor from
 * views a concrete subclass has already located. Two fields, layoutDate and reTitle, are child
 * bindings of included layouts rather than plain views. The inflate overloads inflate
 * R.layout.activity_warning_statistic, the bind overloads wrap an already inflated view, and the
 * shorter forms supply DataBindingUtil's default component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtefen.echart.EchartView;
import com.ixtefen.view.ScrollviewGridview;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityWarningStatisticBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  @NonNull
  public final TextView dis;

  @NonNull
  public final TextView divider0;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final EchartView echartView0;

  @NonNull
  public final EchartView echartView1;

  @NonNull
  public final EchartView echartView2;

  @NonNull
  public final TextView endStr;

  @NonNull
  public final ScrollviewGridview gridView;

  @NonNull
  public final ScrollviewGridview gridViewColor;

  @NonNull
  public final ScrollviewGridview gridViewLegend;

  /**
   * This is the binding for the included date layout, so that layout's inner views are reached
   * through it rather than through fields here.
   */
  @NonNull
  public final LayoutDateBinding layoutDate;

  @NonNull
  public final TextView pro;

  /**
   * This is the binding for the included title layout, reached the same way as layoutDate.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView startStr;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so a subclass must pass each
   * cast slot in exactly this sequence; _localFieldCount tells ViewDataBinding how many observed
   * children to track.
   */
  protected ActivityWarningStatisticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView city, TextView dis, TextView divider0, TextView divider1,
      TextView divider2, EchartView echartView0, EchartView echartView1, EchartView echartView2,
      TextView endStr, ScrollviewGridview gridView, ScrollviewGridview gridViewColor,
      ScrollviewGridview gridViewLegend, LayoutDateBinding layoutDate, TextView pro,
      LayoutTitleBinding reTitle, ScrollView scrollView, TextView startStr, TextView tvCheck,
      TextView tvCity, TextView tvDis, TextView tvEndTime, TextView tvPro, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.dis = dis;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.echartView0 = echartView0;
    this.echartView1 = echartView1;
    this.echartView2 = echartView2;
    this.endStr = endStr;
    this.gridView = gridView;
    this.gridViewColor = gridViewColor;
    this.gridViewLegend = gridViewLegend;
    this.layoutDate = layoutDate;
    this.pro = pro;
    this.reTitle = reTitle;
    this.scrollView = scrollView;
    this.startStr = startStr;
    this.tvCheck = tvCheck;
    this.tvCity = tvCity;
    this.tvDis = tvDis;
    this.tvEndTime = tvEndTime;
    this.tvPro = tvPro;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityWarningStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, the caller
    // adds the returned root view itself.
    return ViewDataBinding.<ActivityWarningStatisticBinding>inflateInternal(inflater, R.layout.activity_warning_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and never attaches, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<ActivityWarningStatisticBinding>inflateInternal(inflater, R.layout.activity_warning_statistic, null, false, component);
  }

  public static ActivityWarningStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so the cast holds only when view is the
    // root of activity_warning_statistic.
    return (ActivityWarningStatisticBinding)bind(component, view, R.layout.activity_warning_statistic);
  }
}
