/*
 * Gives typed, final access to thirteen views of layout_monitor_typhoon: seven ImageViews, two
 * ListViews, two LinearLayouts and two TextViews. Each static factory passes
 * R.layout.layout_monitor_typhoon to the data binding library, which inflates or maps the tree and
 * returns the built object. The overloads that lack a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that accept it.
 * LayoutMonitorTyphoonBindingImpl finds the views and passes them to the protected constructor in
 * field-name order, so each field is assigned exactly once. Code holding this binding reads the
 * views directly from these fields instead of searching the tree by id.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.layout_monitor_typhoon. */
public abstract class LayoutMonitorTyphoonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancelLegend;

  @NonNull
  public final ImageView ivCancelList;

  @NonNull
  public final ImageView ivTyphoonLegend;

  @NonNull
  public final ImageView ivTyphoonList;

  @NonNull
  public final ImageView ivTyphoonLocation;

  @NonNull
  public final ImageView ivTyphoonPlay;

  @NonNull
  public final ImageView ivTyphoonRange;

  @NonNull
  public final ListView nameListView;

  @NonNull
  public final LinearLayout reTyphoonLegend;

  @NonNull
  public final LinearLayout reTyphoonList;

  @NonNull
  public final TextView tvNews1;

  @NonNull
  public final TextView tvTyphoonName;

  @NonNull
  public final ListView yearListView;

  /**
   * The thirteen view parameters follow field-name order; since several share a type, a subclass
   * must pass them in exactly this order or views end up in the wrong fields without any compile
   * error.
   */
  protected LayoutMonitorTyphoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancelLegend, ImageView ivCancelList, ImageView ivTyphoonLegend,
      ImageView ivTyphoonList, ImageView ivTyphoonLocation, ImageView ivTyphoonPlay,
      ImageView ivTyphoonRange, ListView nameListView, LinearLayout reTyphoonLegend,
      LinearLayout reTyphoonList, TextView tvNews1, TextView tvTyphoonName, ListView yearListView) {
    // The local field count is forwarded unchanged, and the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancelLegend = ivCancelLegend;
    this.ivCancelList = ivCancelList;
    this.ivTyphoonLegend = ivTyphoonLegend;
    this.ivTyphoonList = ivTyphoonList;
    this.ivTyphoonLocation = ivTyphoonLocation;
    this.ivTyphoonPlay = ivTyphoonPlay;
    this.ivTyphoonRange = ivTyphoonRange;
    this.nameListView = nameListView;
    this.reTyphoonLegend = reTyphoonLegend;
    this.reTyphoonList = reTyphoonList;
    this.tvNews1 = tvNews1;
    this.tvTyphoonName = tvTyphoonName;
    this.yearListView = yearListView;
  }

  @NonNull
  public static LayoutMonitorTyphoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorTyphoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false makes root serve only as the source of
    // layout parameters.
    return ViewDataBinding.<LayoutMonitorTyphoonBinding>inflateInternal(inflater, R.layout.layout_monitor_typhoon, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMonitorTyphoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorTyphoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the tree detached, with the top view's layout_ attributes not applied
    // as layout parameters.
    return ViewDataBinding.<LayoutMonitorTyphoonBinding>inflateInternal(inflater, R.layout.layout_monitor_typhoon, null, false, component);
  }

  public static LayoutMonitorTyphoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonitorTyphoonBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the top view of an inflated layout_monitor_typhoon; the library's ViewDataBinding
    // result is cast down to this type.
    return (LayoutMonitorTyphoonBinding)bind(component, view, R.layout.layout_monitor_typhoon);
  }
}
