/*
 * Gives typed access to the dialog_propmt layout through its tvSure TextView, and supplies the
 * ways to get a binding for it. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.dialog_propmt, and every bind overload casts the library's bind result for that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.dialog_propmt. */
public abstract class DialogPropmtBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSure;

  /**
   * Called by the implementing subclass, which passes tvSure already cast from its bindings array.
   */
  protected DialogPropmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogPropmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPropmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPropmtBinding>inflateInternal(inflater, R.layout.dialog_propmt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPropmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPropmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach return a root view that has no parent.
    return ViewDataBinding.<DialogPropmtBinding>inflateInternal(inflater, R.layout.dialog_propmt, null, false, component);
  }

  public static DialogPropmtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPropmtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated dialog_propmt layout.
    return (DialogPropmtBinding)bind(component, view, R.layout.dialog_propmt);
  }
}
