/*
 * Exposes the views of activity_ydh_report as typed fields: the included title binding, two linear
 * bars, a SwipeRefreshLayout and a MainViewPager. inflate builds a new tree from the layout and
 * bind wraps an inflated one. The Data Binding library creates the concrete subclass in both
 * cases, and that subclass passes the views to the protected constructor. Calls without a
 * component use DataBindingUtil's default component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtefen.view.MainViewPager;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.activity_ydh_report. */
public abstract class ActivityYdhReportBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding clTitle;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MainViewPager viewPager;

  /**
   * Arguments are positional, and llBar and llTab share a type, so passing them in the wrong order
   * would still compile but swap the two fields.
   */
  protected ActivityYdhReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding clTitle, LinearLayout llBar, LinearLayout llTab,
      SwipeRefreshLayout refreshLayout, MainViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.llBar = llBar;
    this.llTab = llTab;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityYdhReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; the parent and attach flag are the caller's.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYdhReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYdhReportBinding>inflateInternal(inflater, R.layout.activity_ydh_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYdhReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYdhReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached for the caller to
    // place.
    return ViewDataBinding.<ActivityYdhReportBinding>inflateInternal(inflater, R.layout.activity_ydh_report, null, false, component);
  }

  public static ActivityYdhReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYdhReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_ydh_report tree, since the result is cast
    // to this type.
    return (ActivityYdhReportBinding)bind(component, view, R.layout.activity_ydh_report);
  }
}
