/*
 * Declares handles for a layout holding an included title binding, a ListView and a
 * SwipeRefreshLayout, and offers static inflate and bind entry points for it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_service_report. bind
 * casts what the library returns for an existing view, and the subclass fills the final fields
 * through the protected constructor.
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

public abstract class ActivityServiceReportBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding clTitle;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected ActivityServiceReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding clTitle, ListView listView, SwipeRefreshLayout refreshLayout) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks, 1 in the
    // implementation, for the title.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityServiceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityServiceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<ActivityServiceReportBinding>inflateInternal(inflater, R.layout.activity_service_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityServiceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityServiceReportBinding>inflateInternal(inflater, R.layout.activity_service_report, null, false, component);
  }

  @NonNull
  public static ActivityServiceReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityServiceReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to the binding type to hold.
    return (ActivityServiceReportBinding)bind(component, view, R.layout.activity_service_report);
  }
}
