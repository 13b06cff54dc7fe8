/*
 * Exposes the language dialog layout's four TextViews as final fields, with typed inflate and bind
 * helpers for R.layout.dialog_language. The protected constructor stores views that the concrete
 * subclass has already pulled from its bindings array. Helpers without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind and cast the result.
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

/** Binding for R.layout.dialog_language. */
public abstract class DialogLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEN;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRU;

  @NonNull
  public final TextView tvZH;

  /**
   * The view arguments follow the alphabetical order of the field names: tvEN, tvMessage, tvRU,
   * tvZH. Any subclass must pass its slots in that order whatever its id numbering.
   */
  protected DialogLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEN, TextView tvMessage, TextView tvRU, TextView tvZH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEN = tvEN;
    this.tvMessage = tvMessage;
    this.tvRU = tvRU;
    this.tvZH = tvZH;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; the returned binding still
    // refers to the layout's own root.
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller owns placing the root view.
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, null, false, component);
  }

  public static DialogLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from dialog_language.
    return (DialogLanguageBinding)bind(component, view, R.layout.dialog_language);
  }
}
