/*
 * Gives typed access to the two text views of the fact-value layout. Its static factories either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding with R.layout.layout_fact_value, so the concrete binding made for that layout
 * fills both fields once, in its constructor.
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

/** Binding for R.layout.layout_fact_value. */
public abstract class LayoutFactValueBinding extends ViewDataBinding {
  /**
   * The name view. It is final and set only by the constructor, so callers can read it but never
   * replace it.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The value view. It is filled from a different slot than tvName; the subclass decides which
   * found view lands here.
   */
  @NonNull
  public final TextView tvValue;

  /**
   * Subclasses pass in views they have already found in the inflated tree. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected LayoutFactValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  /**
   * Uses the default binding component and otherwise behaves like the four-argument form.
   */
  @NonNull
  public static LayoutFactValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. When attachToRoot is true, the inflated tree is also added to root, as
   * LayoutInflater does.
   */
  @NonNull
  @Deprecated
  public static LayoutFactValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFactValueBinding>inflateInternal(inflater, R.layout.layout_fact_value, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFactValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It always inflates with a null parent and attachToRoot false, so the
   * returned tree is detached.
   */
  @NonNull
  @Deprecated
  public static LayoutFactValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFactValueBinding>inflateInternal(inflater, R.layout.layout_fact_value, null, false, component);
  }

  public static LayoutFactValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It wraps a view already inflated from this layout rather than inflating a
   * new one; the result is cast to this type.
   */
  @Deprecated
  public static LayoutFactValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFactValueBinding)bind(component, view, R.layout.layout_fact_value);
  }
}
