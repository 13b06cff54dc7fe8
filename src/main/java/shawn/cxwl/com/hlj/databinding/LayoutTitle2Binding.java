/*
 * Typed entry points for the layout_title2 view tree: every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.layout_title2, and the library supplies the concrete
 * subclass. No view fields are exposed, so callers reach the tree only through getRoot().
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

/** Binding for R.layout.layout_title2. */
public abstract class LayoutTitle2Binding extends ViewDataBinding {
  /**
   * The subclass shown in this document passes zero here because it observes no fields.
   */
  protected LayoutTitle2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutTitle2Binding>inflateInternal(inflater, R.layout.layout_title2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<LayoutTitle2Binding>inflateInternal(inflater, R.layout.layout_title2, null, false, component);
  }

  public static LayoutTitle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitle2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_title2 tree for the cast to hold.
    return (LayoutTitle2Binding)bind(component, view, R.layout.layout_title2);
  }
}
