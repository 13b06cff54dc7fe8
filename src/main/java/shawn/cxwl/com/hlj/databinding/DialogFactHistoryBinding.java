/*
 * Offers typed inflate and bind entry points for the fact history dialog layout, which has no
 * child view fields. Calls that omit a component get DataBindingUtil.getDefaultComponent() and go
 * through the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_fact_history and cast the result to this type.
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

/** Binding for R.layout.dialog_fact_history. */
public abstract class DialogFactHistoryBinding extends ViewDataBinding {
  /**
   * Passes only the component, root and local field count upward; there are no view references to
   * hold.
   */
  protected DialogFactHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFactHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFactHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here decides the binding class created, which makes the returned value
    // this type.
    return ViewDataBinding.<DialogFactHistoryBinding>inflateInternal(inflater, R.layout.dialog_fact_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFactHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFactHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<DialogFactHistoryBinding>inflateInternal(inflater, R.layout.dialog_fact_history, null, false, component);
  }

  public static DialogFactHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFactHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from dialog_fact_history casts to this type.
    return (DialogFactHistoryBinding)bind(component, view, R.layout.dialog_fact_history);
  }
}
