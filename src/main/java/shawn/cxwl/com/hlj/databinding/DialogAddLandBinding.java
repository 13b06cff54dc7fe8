/*
 * Gives callers typed inflate and bind entry points for the add-land dialog layout, which exposes
 * no child view fields. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.dialog_add_land and cast the
 * result to this type.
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

/** Binding for R.layout.dialog_add_land. */
public abstract class DialogAddLandBinding extends ViewDataBinding {
  /**
   * Only the root is held by the base class; the local field count passed up is 0 from the
   * concrete subclass.
   */
  protected DialogAddLandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAddLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddLandBinding>inflateInternal(inflater, R.layout.dialog_add_land, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated tree comes back detached and
    // the caller must add the root view itself.
    return ViewDataBinding.<DialogAddLandBinding>inflateInternal(inflater, R.layout.dialog_add_land, null, false, component);
  }

  public static DialogAddLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_add_land inflation, because the layout
    // id decides which binding class is created.
    return (DialogAddLandBinding)bind(component, view, R.layout.dialog_add_land);
  }
}
