/*
 * Exposes the login layout's views as typed final fields and offers static ways to create the
 * binding, either by inflating the layout or by wrapping a view that already holds it. Each
 * inflate and bind overload without a component passes DataBindingUtil's default component to its
 * component-taking twin. Those twins hand R.layout.activity_login to the data binding library,
 * which builds the concrete subclass and supplies the views.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.activity_login. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Every field is assigned once in the constructor from views the subclass maps out of the
   * inflated tree, so each is set before any caller sees the binding.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final View dividerCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSend;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider4, View dividerCode, EditText etCode, EditText etPhone,
      LayoutTitleBinding reTitle, TextView tvLogin, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider4 = divider4;
    this.dividerCode = dividerCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.reTitle = reTitle;
    this.tvLogin = tvLogin;
    this.tvSend = tvSend;
  }

  /**
   * root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false, root only lends
   * layout parameters and the returned root is not yet added to it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated activity_login layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
