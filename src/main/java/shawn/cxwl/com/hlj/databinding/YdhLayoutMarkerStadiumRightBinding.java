/*
 * Declares the typed binding for ydh_layout_marker_stadium_right, with six final view fields: a
 * wind ImageView, an event ConstraintLayout and four TextViews. The protected constructor takes
 * these views in alphabetical order and stores them unchanged. The inflate methods inflate the
 * layout and build the binding at once, bind wraps an inflated view, and the short overloads pass
 * DataBindingUtil's default component to the deprecated forms.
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

/** Binding for R.layout.ydh_layout_marker_stadium_right. */
public abstract class YdhLayoutMarkerStadiumRightBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, like every view field below it.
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
   * Subclasses must pass the views in this parameter order, which is alphabetical by field name.
   */
  protected YdhLayoutMarkerStadiumRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static YdhLayoutMarkerStadiumRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed; root only supplies layout params because the view is not attached to
   * it.
   */
  @NonNull
  @Deprecated
  public static YdhLayoutMarkerStadiumRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YdhLayoutMarkerStadiumRightBinding>inflateInternal(inflater, R.layout.ydh_layout_marker_stadium_right, root, attachToRoot, component);
  }

  @NonNull
  public static YdhLayoutMarkerStadiumRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static YdhLayoutMarkerStadiumRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<YdhLayoutMarkerStadiumRightBinding>inflateInternal(inflater, R.layout.ydh_layout_marker_stadium_right, null, false, component);
  }

  public static YdhLayoutMarkerStadiumRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the general ViewDataBinding returned by the base bind to this type.
   */
  @Deprecated
  public static YdhLayoutMarkerStadiumRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (YdhLayoutMarkerStadiumRightBinding)bind(component, view, R.layout.ydh_layout_marker_stadium_right);
  }
}
