/*
 * Declares the typed binding for ydh_layout_marker_stadium_left and gives callers its wind icon,
 * event ConstraintLayout and four TextViews as final fields. The constructor stores the views in
 * the alphabetical order of its parameters. inflate creates the layout and binding together, bind
 * attaches a binding to a view that is already inflated, and the overloads without a component
 * pass DataBindingUtil's default one to the deprecated versions.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.ydh_layout_marker_stadium_left. */
public abstract class YdhLayoutMarkerStadiumLeftBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, as are the other five view fields.
   */
  @NonNull
  public final ImageView ivWind;

  @NonNull
  public final ConstraintLayout llEvent;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWind;

  /**
   * The parameter order ivWind, llEvent, tvHumidity, tvName, tvTemp, tvWind is the order
   * subclasses must pass the views in.
   */
  protected YdhLayoutMarkerStadiumLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWind, ConstraintLayout llEvent, TextView tvHumidity, TextView tvName,
      TextView tvTemp, TextView tvWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWind = ivWind;
    this.llEvent = llEvent;
    this.tvHumidity = tvHumidity;
    this.tvName = tvName;
    this.tvTemp = tvTemp;
    this.tvWind = tvWind;
  }

  @NonNull
  public static YdhLayoutMarkerStadiumLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the inflated view is returned unattached, and root only shapes its
   * layout params.
   */
  @NonNull
  @Deprecated
  public static YdhLayoutMarkerStadiumLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YdhLayoutMarkerStadiumLeftBinding>inflateInternal(inflater, R.layout.ydh_layout_marker_stadium_left, root, attachToRoot, component);
  }

  @NonNull
  public static YdhLayoutMarkerStadiumLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent leaves the new root without layout params from a container.
   */
  @NonNull
  @Deprecated
  public static YdhLayoutMarkerStadiumLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<YdhLayoutMarkerStadiumLeftBinding>inflateInternal(inflater, R.layout.ydh_layout_marker_stadium_left, null, false, component);
  }

  public static YdhLayoutMarkerStadiumLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast turns the general ViewDataBinding into this layout's type.
   */
  @Deprecated
  public static YdhLayoutMarkerStadiumLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (YdhLayoutMarkerStadiumLeftBinding)bind(component, view, R.layout.ydh_layout_marker_stadium_left);
  }
}
