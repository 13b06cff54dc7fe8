/*
 * Holds typed references to the product layout's views, a LayoutTitleBinding for the included
 * title and a MainViewPager, plus static factories that inflate R.layout.activity_product or wrap
 * a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind,
 * which builds the concrete subclass whose constructor fills these fields.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtefen.view.MainViewPager;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.activity_product. */
public abstract class ActivityProductBinding extends ViewDataBinding {
  /**
   * A nested binding, not a plain view, so the title's own views are reached through it; set once
   * by the constructor and never null.
   */
  @NonNull
  public final LayoutTitleBinding clTitle;

  @NonNull
  public final MainViewPager viewPager;

  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding clTitle, MainViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a non-null root supplies layout params, and
    // attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params that depend on a parent are not
    // applied.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
  }

  public static ActivityProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductBinding)bind(component, view, R.layout.activity_product);
  }
}
