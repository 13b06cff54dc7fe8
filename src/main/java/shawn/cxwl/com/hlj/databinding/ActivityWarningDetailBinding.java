/*
 * Gives typed access to the warning-detail layout: an ImageView, three TextViews and the included
 * title binding. Static factories inflate R.layout.activity_warning_detail or wrap a view already
 * inflated from it. Every path goes through ViewDataBinding.inflateInternal or bind, which creates
 * the concrete subclass whose constructor assigns these fields.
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

/** Binding for R.layout.activity_warning_detail. */
public abstract class ActivityWarningDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive in alphabetical field order (image, title, content, name, time), so callers must
   * match that order rather than the layout order.
   */
  protected ActivityWarningDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LayoutTitleBinding reTitle, TextView tvContent, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.reTitle = reTitle;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityWarningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root supplies layout params, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningDetailBinding>inflateInternal(inflater, R.layout.activity_warning_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so parent-dependent layout params are not
    // applied.
    return ViewDataBinding.<ActivityWarningDetailBinding>inflateInternal(inflater, R.layout.activity_warning_detail, null, false, component);
  }

  public static ActivityWarningDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the mapper builds the matching binding for the view.
    return (ActivityWarningDetailBinding)bind(component, view, R.layout.activity_warning_detail);
  }
}
