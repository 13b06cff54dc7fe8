/*
 * Exposes the map view and a map-number text view of the map layout. Its static factories inflate
 * R.layout.layout_mapview or wrap a view already inflated from it, all by way of ViewDataBinding.
 * The subclass for that layout passes both views to the constructor, which stores them in final
 * fields that callers read directly.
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

import com.amap.api.maps.MapView;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.layout_mapview. */
public abstract class LayoutMapviewBinding extends ViewDataBinding {
  /**
   * An AMap MapView taken from the inflated tree. It is set once by the constructor.
   */
  @NonNull
  public final MapView mapView;

  /**
   * A text view found next to the map in the same layout, also set once by the constructor.
   */
  @NonNull
  public final TextView tvMapNumber;

  /**
   * Receives views the subclass has already located; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected LayoutMapviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, TextView tvMapNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.tvMapNumber = tvMapNumber;
  }

  /**
   * Fills in the default component and then defers to the four-argument overload.
   */
  @NonNull
  public static LayoutMapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. When attachToRoot is true, the new tree is also added to root, following
   * LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static LayoutMapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMapviewBinding>inflateInternal(inflater, R.layout.layout_mapview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMapviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It passes a null parent and attachToRoot false, so the returned layout is
   * never attached.
   */
  @NonNull
  @Deprecated
  public static LayoutMapviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMapviewBinding>inflateInternal(inflater, R.layout.layout_mapview, null, false, component);
  }

  public static LayoutMapviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It binds to an existing view of this layout instead of inflating, casting
   * the library's result to this type.
   */
  @Deprecated
  public static LayoutMapviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMapviewBinding)bind(component, view, R.layout.layout_mapview);
  }
}
