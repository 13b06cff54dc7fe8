/*
 * Gives typed access to the activity_ydh_report_list layout: a ListView, a SwipeRefreshLayout, and
 * the binding of its included title. That title is a YdhLayoutTitleBinding rather than the
 * LayoutTitleBinding used by the other bindings here. inflate builds a new tree from the layout
 * and bind wraps one already inflated; the Data Binding library creates the concrete subclass and
 * passes the three views to the protected constructor. Overloads without a component use
 * DataBindingUtil's default component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import shawn.cxwl.com.hlj.R;

/**
 * Binding for R.layout.activity_ydh_report_list: the included title and the refreshable list.
 */
public abstract class ActivityYdhReportListBinding extends ViewDataBinding {
  @NonNull
  public final YdhLayoutTitleBinding clTitle;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Views are passed by position: clTitle, then listView, then refreshLayout.
   */
  protected ActivityYdhReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YdhLayoutTitleBinding clTitle, ListView listView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityYdhReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component to the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityYdhReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYdhReportListBinding>inflateInternal(inflater, R.layout.activity_ydh_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYdhReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component: no parent and nothing attached, so
    // the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityYdhReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYdhReportListBinding>inflateInternal(inflater, R.layout.activity_ydh_report_list, null, false, component);
  }

  public static ActivityYdhReportListBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_ydh_report_list; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityYdhReportListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYdhReportListBinding)bind(component, view, R.layout.activity_ydh_report_list);
  }
}
