/*
 * Declares the typed handle for the point-info layout, exposing one container field, llYdh, plus
 * static factories that inflate the layout or wrap an existing root. Inflation goes through
 * inflateInternal and wrapping goes through ViewDataBinding.bind, both keyed by
 * R.layout.ydh_point_info, and those helpers return the concrete subclass. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent().
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.ydh_point_info. */
public abstract class YdhPointInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llYdh;

  protected YdhPointInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llYdh) {
    // _localFieldCount sets how many observable fields the base class watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llYdh = llYdh;
  }

  @NonNull
  public static YdhPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YdhPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and attachToRoot true additionally adds the inflated view to root,
    // as LayoutInflater does.
    return ViewDataBinding.<YdhPointInfoBinding>inflateInternal(inflater, R.layout.ydh_point_info, root, attachToRoot, component);
  }

  @NonNull
  public static YdhPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YdhPointInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; adding the returned root to a container is left to the caller.
    return ViewDataBinding.<YdhPointInfoBinding>inflateInternal(inflater, R.layout.ydh_point_info, null, false, component);
  }

  public static YdhPointInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YdhPointInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated ydh_point_info; the library selects the concrete class by
    // layout id and the cast narrows it.
    return (YdhPointInfoBinding)bind(component, view, R.layout.ydh_point_info);
  }
}
