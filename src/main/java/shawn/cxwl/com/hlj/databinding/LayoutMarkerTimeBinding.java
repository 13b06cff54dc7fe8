/*
 * Exposes the single time text view of the marker-time layout, along with factories that inflate
 * R.layout.layout_marker_time or bind a view already inflated from it. All factories route through
 * ViewDataBinding, which builds the layout's concrete subclass. That subclass hands the found text
 * view to the constructor, which fixes it in a final field.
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

/** Binding for R.layout.layout_marker_time. */
public abstract class LayoutMarkerTimeBinding extends ViewDataBinding {
  /**
   * The time view, found in the inflated tree and assigned only once, in the constructor.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Takes the text view the subclass has located; the component, root and field count pass
   * unchanged to ViewDataBinding.
   */
  protected LayoutMarkerTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  /**
   * Fills in the default component and then defers to the four-argument form.
   */
  @NonNull
  public static LayoutMarkerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. When attachToRoot is true, the new tree joins root, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static LayoutMarkerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarkerTimeBinding>inflateInternal(inflater, R.layout.layout_marker_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarkerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It uses a null parent and attachToRoot false, so the result is detached.
   */
  @NonNull
  @Deprecated
  public static LayoutMarkerTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarkerTimeBinding>inflateInternal(inflater, R.layout.layout_marker_time, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static LayoutMarkerTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The library's binding is cast to this type before it is returned.
   */
  @Deprecated
  public static LayoutMarkerTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMarkerTimeBinding)bind(component, view, R.layout.layout_marker_time);
  }
}
