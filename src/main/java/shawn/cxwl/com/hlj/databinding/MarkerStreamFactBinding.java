/*
 * Typed access to the marker_stream_fact tree, whose one exposed view is the ImageView ivMarker.
 * Every inflate and bind overload passes R.layout.marker_stream_fact to the ViewDataBinding
 * helpers. The overloads without a component take DataBindingUtil's default and forward to the
 * deprecated ones. The library builds the concrete subclass, which supplies ivMarker.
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

/** Binding for R.layout.marker_stream_fact. */
public abstract class MarkerStreamFactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMarker;

  /**
   * Stores the ImageView the subclass picks from its mapped array.
   */
  protected MarkerStreamFactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarker = ivMarker;
  }

  @NonNull
  public static MarkerStreamFactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerStreamFactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<MarkerStreamFactBinding>inflateInternal(inflater, R.layout.marker_stream_fact, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerStreamFactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerStreamFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<MarkerStreamFactBinding>inflateInternal(inflater, R.layout.marker_stream_fact, null, false, component);
  }

  public static MarkerStreamFactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerStreamFactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a marker_stream_fact tree for the cast to hold.
    return (MarkerStreamFactBinding)bind(component, view, R.layout.marker_stream_fact);
  }
}
