/*
 * Gives typed access to the marker_view40 layout and its image view ivMarker. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.marker_view40. Each bind overload
 * casts a binding for a view already inflated from it. The overloads that omit the component use
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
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

/** Binding for R.layout.marker_view40. */
public abstract class MarkerView40Binding extends ViewDataBinding {
  /**
   * Image view found by id in the layout; final and set only by the constructor.
   */
  @NonNull
  public final ImageView ivMarker;

  protected MarkerView40Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarker = ivMarker;
  }

  @NonNull
  public static MarkerView40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the view stays detached even when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerView40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerView40Binding>inflateInternal(inflater, R.layout.marker_view40, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerView40Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerView40Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false, so the returned view has no parent and no parent-derived layout params.
    return ViewDataBinding.<MarkerView40Binding>inflateInternal(inflater, R.layout.marker_view40, null, false, component);
  }

  public static MarkerView40Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerView40Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from marker_view40, since that layout id keys the
    // lookup.
    return (MarkerView40Binding)bind(component, view, R.layout.marker_view40);
  }
}
