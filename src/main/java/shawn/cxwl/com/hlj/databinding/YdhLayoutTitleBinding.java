/*
 * Declares the typed handle for the title layout: two public view fields plus static factories
 * that either inflate the layout or wrap an already inflated root. Every inflate path ends in
 * inflateInternal and the bind path ends in ViewDataBinding.bind, each keyed by
 * R.layout.ydh_layout_title, and those helpers produce the concrete subclass. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their sibling.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.ydh_layout_title. */
public abstract class YdhLayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvTitle;

  protected YdhLayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields to track;
    // YdhLayoutTitleBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static YdhLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YdhLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: root supplies layout params, and
    // with attachToRoot true the new view is also added to it.
    return ViewDataBinding.<YdhLayoutTitleBinding>inflateInternal(inflater, R.layout.ydh_layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static YdhLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YdhLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<YdhLayoutTitleBinding>inflateInternal(inflater, R.layout.ydh_layout_title, null, false, component);
  }

  public static YdhLayoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YdhLayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated ydh_layout_title; the library resolves
    // the concrete class by layout id and the cast narrows it to this type.
    return (YdhLayoutTitleBinding)bind(component, view, R.layout.ydh_layout_title);
  }
}
