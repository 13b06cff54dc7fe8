/*
 * Exposes the modify-info layout's text field and included title binding as final fields, with
 * static helpers to inflate the layout or bind an existing view. Overloads without a component
 * fill in DataBindingUtil's default component. The component-taking forms pass
 * R.layout.activity_modify_info to the data binding library, which builds the concrete subclass
 * and supplies the views.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/**
 * Binding for R.layout.activity_modify_info: the edit field and the included title.
 */
public abstract class ActivityModifyInfoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so each field keeps the same view for the binding's life.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LayoutTitleBinding reTitle;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the two views are stored
   * unchanged.
   */
  protected ActivityModifyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LayoutTitleBinding reTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.reTitle = reTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the
   * returned root view.
   */
  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyInfoBinding>inflateInternal(inflater, R.layout.activity_modify_info, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment, leaving the caller to place getRoot() in the view tree.
   */
  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyInfoBinding>inflateInternal(inflater, R.layout.activity_modify_info, null, false, component);
  }

  /**
   * Works only on a view that is the root of an inflated activity_modify_info layout.
   */
  public static ActivityModifyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityModifyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyInfoBinding)bind(component, view, R.layout.activity_modify_info);
  }
}
