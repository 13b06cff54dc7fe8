/*
 * Gives typed access to the warning detail layout, which exposes no id'd views, so the binding
 * carries only its root. The inflate overloads inflate R.layout.fragment_warning_detail through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a root that is already inflated, and
 * the component-less forms supply DataBindingUtil.getDefaultComponent().
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.fragment_warning_detail. */
public abstract class FragmentWarningDetailBinding extends ViewDataBinding {
  /**
   * There are no view fields, so this only forwards to ViewDataBinding.
   */
  protected FragmentWarningDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWarningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWarningDetailBinding>inflateInternal(inflater, R.layout.fragment_warning_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWarningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached.
    return ViewDataBinding.<FragmentWarningDetailBinding>inflateInternal(inflater, R.layout.fragment_warning_detail, null, false, component);
  }

  public static FragmentWarningDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarningDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_warning_detail, since the result is cast to this type.
    return (FragmentWarningDetailBinding)bind(component, view, R.layout.fragment_warning_detail);
  }
}
