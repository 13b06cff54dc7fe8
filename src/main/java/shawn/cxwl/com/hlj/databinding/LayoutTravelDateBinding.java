/*
 * Typed access to the layout_travel_date tree, holding the TextViews tvDate and tvDay as final
 * fields. Each inflate and bind overload passes R.layout.layout_travel_date to the ViewDataBinding
 * helpers, and the overloads without a component pull the default from DataBindingUtil. The
 * concrete subclass built by the library supplies both views through the protected constructor.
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

/** Binding for R.layout.layout_travel_date. */
public abstract class LayoutTravelDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  /**
   * Parameter order is tvDate then tvDay; a subclass must pass its views in that order.
   */
  protected LayoutTravelDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @NonNull
  public static LayoutTravelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTravelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false lets root supply only layout parameters.
    return ViewDataBinding.<LayoutTravelDateBinding>inflateInternal(inflater, R.layout.layout_travel_date, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTravelDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTravelDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<LayoutTravelDateBinding>inflateInternal(inflater, R.layout.layout_travel_date, null, false, component);
  }

  public static LayoutTravelDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTravelDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_travel_date tree for the cast to succeed.
    return (LayoutTravelDateBinding)bind(component, view, R.layout.layout_travel_date);
  }
}
