/*
 * Exposes the four TextViews of the auto-update dialog layout as final fields and provides typed
 * inflate and bind entry points for it. The protected constructor receives views already found by
 * the concrete subclass and stores them. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_auto_update and cast the result.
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

/** Binding for R.layout.dialog_auto_update. */
public abstract class DialogAutoUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegtive;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order of the
   * layout's id table, so a subclass must pass its views in this order.
   */
  protected DialogAutoUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvNegtive, TextView tvPositive, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNegtive = tvNegtive;
    this.tvPositive = tvPositive;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static DialogAutoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects which binding class is built, and that is why the
    // unchecked result can be returned as this type.
    return ViewDataBinding.<DialogAutoUpdateBinding>inflateInternal(inflater, R.layout.dialog_auto_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAutoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no layout
    // params from a parent.
    return ViewDataBinding.<DialogAutoUpdateBinding>inflateInternal(inflater, R.layout.dialog_auto_update, null, false, component);
  }

  public static DialogAutoUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAutoUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from dialog_auto_update; any other root makes the cast fail.
    return (DialogAutoUpdateBinding)bind(component, view, R.layout.dialog_auto_update);
  }
}
