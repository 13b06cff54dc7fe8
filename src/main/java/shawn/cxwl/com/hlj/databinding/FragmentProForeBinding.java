/*
 * Gives typed access to the fragment_pro_fore layout and supplies the ways to get a binding for
 * it. It exposes a nested LayoutMapviewBinding for the included map layout plus the llContainer
 * and tvTitle TextViews. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_pro_fore, and every bind overload casts the library's bind result for that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

/** Binding for R.layout.fragment_pro_fore. */
public abstract class FragmentProForeBinding extends ViewDataBinding {
  /**
   * Holds a binding, not a view. The subclass forwards the lifecycle owner, invalidation and
   * rebinds to it, so the included views are reached through its own fields.
   */
  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final TextView llContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the subclass with a local field count of 1, the slot it uses to watch layoutMapview.
   */
  protected FragmentProForeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMapviewBinding layoutMapview, TextView llContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMapview = layoutMapview;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentProForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProForeBinding>inflateInternal(inflater, R.layout.fragment_pro_fore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProForeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProForeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root comes back unattached.
    return ViewDataBinding.<FragmentProForeBinding>inflateInternal(inflater, R.layout.fragment_pro_fore, null, false, component);
  }

  public static FragmentProForeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProForeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated fragment_pro_fore layout.
    return (FragmentProForeBinding)bind(component, view, R.layout.fragment_pro_fore);
  }
}
