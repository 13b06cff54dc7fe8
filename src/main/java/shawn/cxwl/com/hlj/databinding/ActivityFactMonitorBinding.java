/*
 * Gives typed, final references to the views of the activity_fact_monitor layout and to the
 * bindings of its two included layouts, so callers need no findViewById lookups. A concrete
 * subclass fills every field once through the protected constructor. The static inflate and bind
 * methods never build the object themselves: they pass this layout's id to the data binding
 * library, which inflates the tree or takes an existing one and returns the matching binding.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtefen.view.MainViewPager;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityFactMonitorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivChart;

  /**
   * A binding object for an included layout, not a View; the map view's own widgets are reached
   * through its fields.
   */
  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final LinearLayout listTitle;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final LinearLayout llContainer2;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Also a binding object for an included layout; its root view is inside this tree but its
   * widgets are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLayerName;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final MainViewPager viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. Each argument
   * is stored as passed, so the caller must supply the views of this layout in exactly this
   * parameter order.
   */
  protected ActivityFactMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivChart, LayoutMapviewBinding layoutMapview,
      LinearLayout listTitle, ListView listView, LinearLayout llContainer,
      LinearLayout llContainer1, LinearLayout llContainer2, ProgressBar progressBar,
      LayoutTitleBinding reTitle, ScrollView scrollView, TextView tv1, TextView tv2, TextView tv3,
      TextView tvDetail, TextView tvHistory, TextView tvIntro, TextView tvLayerName,
      TextView tvToast, MainViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivChart = ivChart;
    this.layoutMapview = layoutMapview;
    this.listTitle = listTitle;
    this.listView = listView;
    this.llContainer = llContainer;
    this.llContainer1 = llContainer1;
    this.llContainer2 = llContainer2;
    this.progressBar = progressBar;
    this.reTitle = reTitle;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDetail = tvDetail;
    this.tvHistory = tvHistory;
    this.tvIntro = tvIntro;
    this.tvLayerName = tvLayerName;
    this.tvToast = tvToast;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters and the caller adds the tree itself.
   */
  @NonNull
  public static ActivityFactMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactMonitorBinding>inflateInternal(inflater, R.layout.activity_fact_monitor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned tree is detached until the
   * caller places it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityFactMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFactMonitorBinding>inflateInternal(inflater, R.layout.activity_fact_monitor, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_fact_monitor instead of inflating a
   * new one; the view must come from this layout.
   */
  public static ActivityFactMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only because the library returns the binding registered for
   * R.layout.activity_fact_monitor.
   */
  @Deprecated
  public static ActivityFactMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFactMonitorBinding)bind(component, view, R.layout.activity_fact_monitor);
  }
}
