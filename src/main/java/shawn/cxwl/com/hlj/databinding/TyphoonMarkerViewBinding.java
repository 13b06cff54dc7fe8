/*
 * Gives typed access to the typhoon_marker_view layout: the image view ivDelete and the text views
 * tvInfo and tvName. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.typhoon_marker_view. Each bind overload casts a binding for a view already inflated
 * from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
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

/** Binding for R.layout.typhoon_marker_view. */
public abstract class TyphoonMarkerViewBinding extends ViewDataBinding {
  /**
   * Image view found by id in the layout; final and set only in the constructor.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses must pass the views as ivDelete, tvInfo, tvName, matching the field assignments
   * below.
   */
  protected TyphoonMarkerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvInfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static TyphoonMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root yields a detached view whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TyphoonMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TyphoonMarkerViewBinding>inflateInternal(inflater, R.layout.typhoon_marker_view, root, attachToRoot, component);
  }

  @NonNull
  public static TyphoonMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TyphoonMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is not attached to any parent.
    return ViewDataBinding.<TyphoonMarkerViewBinding>inflateInternal(inflater, R.layout.typhoon_marker_view, null, false, component);
  }

  public static TyphoonMarkerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TyphoonMarkerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from typhoon_marker_view, whose layout id keys the
    // lookup.
    return (TyphoonMarkerViewBinding)bind(component, view, R.layout.typhoon_marker_view);
  }
}
