/*
 * Declares typed references to the six views of the adapter_service_report_fragment layout, and
 * the static methods that inflate that layout or attach a binding to an existing view. It has the
 * same five views as the activity report binding plus tvTitle. Every inflate and bind overload
 * ends in ViewDataBinding with this fixed layout id, and the overloads that are not deprecated
 * supply DataBindingUtil's default component. The constructor only stores the views it is handed.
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

public abstract class AdapterServiceReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Despite its prefix this holds an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvBar;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order, so tvTitle comes last; a subclass must cast each
   * slot to match this order.
   */
  protected AdapterServiceReportFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, ImageView tvBar, TextView tvMore,
      TextView tvName, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvBar = tvBar;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterServiceReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterServiceReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to the given parent only when attachToRoot is true.
    return ViewDataBinding.<AdapterServiceReportFragmentBinding>inflateInternal(inflater, R.layout.adapter_service_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterServiceReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<AdapterServiceReportFragmentBinding>inflateInternal(inflater, R.layout.adapter_service_report_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static AdapterServiceReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterServiceReportFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for the view; the cast assumes that binding is this
    // type.
    return (AdapterServiceReportFragmentBinding)bind(component, view, R.layout.adapter_service_report_fragment);
  }
}
