/*
 * Declares the typed binding for the typhoon_point layout, whose single ImageView callers reach
 * through a field instead of a view lookup. The static inflate methods build the view tree and the
 * binding together, while bind wraps a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.typhoon_point. */
public abstract class TyphoonPointBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view tree and never reassigned.
   */
  @NonNull
  public final ImageView ivPoint;

  protected TyphoonPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoint = ivPoint;
  }

  @NonNull
  public static TyphoonPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  @Deprecated
  public static TyphoonPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TyphoonPointBinding>inflateInternal(inflater, R.layout.typhoon_point, root, attachToRoot, component);
  }

  @NonNull
  public static TyphoonPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the inflated root gets no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static TyphoonPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TyphoonPointBinding>inflateInternal(inflater, R.layout.typhoon_point, null, false, component);
  }

  public static TyphoonPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind returns a general ViewDataBinding.
   */
  @Deprecated
  public static TyphoonPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (TyphoonPointBinding)bind(component, view, R.layout.typhoon_point);
  }
}
