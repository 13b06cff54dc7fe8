/*
 * Typed access to the marker_agri_farm tree, keeping an ImageView ivMarker and a TextView
 * tvStationName as final fields. Each inflate and bind overload passes R.layout.marker_agri_farm
 * to the ViewDataBinding helpers. The overloads without a component use DataBindingUtil's default
 * and delegate to the deprecated forms. The library builds the concrete subclass, which supplies
 * the two views.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.marker_agri_farm. */
public abstract class MarkerAgriFarmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView tvStationName;

  /**
   * ivMarker comes before tvStationName; a subclass must pass its views in that order.
   */
  protected MarkerAgriFarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarker, TextView tvStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarker = ivMarker;
    this.tvStationName = tvStationName;
  }

  @NonNull
  public static MarkerAgriFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerAgriFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the tree detached, with root used only for layout parameters.
    return ViewDataBinding.<MarkerAgriFarmBinding>inflateInternal(inflater, R.layout.marker_agri_farm, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerAgriFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerAgriFarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so no parent layout parameters are applied.
    return ViewDataBinding.<MarkerAgriFarmBinding>inflateInternal(inflater, R.layout.marker_agri_farm, null, false, component);
  }

  public static MarkerAgriFarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerAgriFarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a marker_agri_farm tree.
    return (MarkerAgriFarmBinding)bind(component, view, R.layout.marker_agri_farm);
  }
}
