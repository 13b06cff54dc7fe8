/*
 * Gives typed, final access to the ImageView and TextView of layout_service_report_item. Each
 * static factory hands R.layout.layout_service_report_item to the data binding library, which
 * inflates or maps the tree and builds the object. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * LayoutServiceReportItemBindingImpl supplies both found views through the protected constructor.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.layout_service_report_item. */
public abstract class LayoutServiceReportItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTotal;

  protected LayoutServiceReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView tvTotal) {
    // The local field count goes unchanged to ViewDataBinding, and the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static LayoutServiceReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for the top view's layout
    // parameters.
    return ViewDataBinding.<LayoutServiceReportItemBinding>inflateInternal(inflater, R.layout.layout_service_report_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree comes back detached, and with no parent the top view's layout_ attributes are not
    // applied.
    return ViewDataBinding.<LayoutServiceReportItemBinding>inflateInternal(inflater, R.layout.layout_service_report_item, null, false, component);
  }

  public static LayoutServiceReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the top view of an inflated layout_service_report_item; the library's
    // ViewDataBinding result is cast to this type.
    return (LayoutServiceReportItemBinding)bind(component, view, R.layout.layout_service_report_item);
  }
}
