/*
 * Gives typed access to the marker_stream_fact_info layout and its one text view, tvValue. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Each bind overload
 * wraps a view already inflated from the layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it.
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

/** Binding for R.layout.marker_stream_fact_info. */
public abstract class MarkerStreamFactInfoBinding extends ViewDataBinding {
  /**
   * Text view looked up by its id in the layout; assigned once in the constructor and never
   * replaced.
   */
  @NonNull
  public final TextView tvValue;

  protected MarkerStreamFactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
  }

  @NonNull
  public static MarkerStreamFactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null there is no parent to attach to, so the view comes back detached whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerStreamFactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerStreamFactInfoBinding>inflateInternal(inflater, R.layout.marker_stream_fact_info, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerStreamFactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerStreamFactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<MarkerStreamFactInfoBinding>inflateInternal(inflater, R.layout.marker_stream_fact_info, null, false, component);
  }

  public static MarkerStreamFactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerStreamFactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from marker_stream_fact_info, since the lookup is keyed
    // by that layout id.
    return (MarkerStreamFactInfoBinding)bind(component, view, R.layout.marker_stream_fact_info);
  }
}
