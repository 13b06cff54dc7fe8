/*
 * Declares typed references to the five views of the adapter_service_report_activity layout, and
 * the static methods that inflate that layout or bind an existing view of it. Every overload ends
 * in ViewDataBinding with this fixed layout id. The overloads that are not deprecated fill in
 * DataBindingUtil's default component. The protected constructor only stores the views that the
 * subclass passes in.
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

public abstract class AdapterServiceReportActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Despite its prefix this holds an ImageView, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView tvBar;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are in alphabetical field order; AdapterServiceReportActivityBindingImpl passes 0
   * local fields, since nothing is observed.
   */
  protected AdapterServiceReportActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, ImageView tvBar, TextView tvMore,
      TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvBar = tvBar;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static AdapterServiceReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterServiceReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_service_report_activity into the given parent only when attachToRoot is
    // true.
    return ViewDataBinding.<AdapterServiceReportActivityBinding>inflateInternal(inflater, R.layout.adapter_service_report_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterServiceReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterServiceReportActivityBinding>inflateInternal(inflater, R.layout.adapter_service_report_activity, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static AdapterServiceReportActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterServiceReportActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id producing a binding of this type.
    return (AdapterServiceReportActivityBinding)bind(component, view, R.layout.adapter_service_report_activity);
  }
}
