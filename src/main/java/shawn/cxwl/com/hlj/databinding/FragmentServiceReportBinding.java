/*
 * Exposes the service report layout's three id'd views (a title TextView, a SwipeRefreshLayout and
 * a ListView) as public final fields, and offers static factories that produce an instance. The
 * inflate overloads inflate R.layout.fragment_service_report through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a root that is already inflated, and
 * the forms without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is handed, so the concrete subclass decides which view each
 * field holds.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.fragment_service_report. */
public abstract class FragmentServiceReportBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already cast, in field-name order (listView, refreshLayout, tvTitle) rather than
   * layout order; _localFieldCount tells ViewDataBinding how many observed-field slots to keep.
   */
  protected FragmentServiceReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, SwipeRefreshLayout refreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentServiceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceReportBinding>inflateInternal(inflater, R.layout.fragment_service_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new root is neither attached nor given parent-derived
    // layout params.
    return ViewDataBinding.<FragmentServiceReportBinding>inflateInternal(inflater, R.layout.fragment_service_report, null, false, component);
  }

  public static FragmentServiceReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_service_report, since the result is cast to this type.
    return (FragmentServiceReportBinding)bind(component, view, R.layout.fragment_service_report);
  }
}
