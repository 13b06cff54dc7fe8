/*
 * Declares handles for a layout with a ListView and an included title binding, plus static inflate
 * and bind methods that all resolve to R.layout.activity_smog_fore. The subclass supplies both
 * fields through the protected constructor, and the shorter overloads only add the default
 * DataBindingComponent.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class ActivitySmogForeBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * A nested binding rather than a view; the title's own views are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  protected ActivitySmogForeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, LayoutTitleBinding reTitle) {
    // _localFieldCount is how many observed fields the subclass tracks; the implementation passes
    // 1, for the title.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.reTitle = reTitle;
  }

  @NonNull
  public static ActivitySmogForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySmogForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivitySmogForeBinding>inflateInternal(inflater, R.layout.activity_smog_fore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmogForeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySmogForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ActivitySmogForeBinding>inflateInternal(inflater, R.layout.activity_smog_fore, null, false, component);
  }

  @NonNull
  public static ActivitySmogForeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySmogForeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (ActivitySmogForeBinding)bind(component, view, R.layout.activity_smog_fore);
  }
}
