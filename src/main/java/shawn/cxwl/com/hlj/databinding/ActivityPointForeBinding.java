/*
 * Exposes the activity_point_fore layout's views as public final fields: eleven ImageViews, eight
 * TextViews, a SeekBar, two containers and two included bindings, layoutMapview and reTitle. The
 * constructor only stores what it receives, in a fixed positional order. Static inflate and bind
 * overloads all end in ViewDataBinding with R.layout.activity_point_fore, defaulting to
 * DataBindingUtil's component when none is passed.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPointForeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivDataSource;

  @NonNull
  public final ImageView ivHumidity;

  @NonNull
  public final ImageView ivLegend;

  @NonNull
  public final ImageView ivLegendPrompt;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRain;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final ImageView ivWind;

  /**
   * Binding of an included layout, not a View; reach its views through its own fields.
   */
  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Declared as ConstraintLayout, while llContainer is a LinearLayout; code that casts either must
   * use the declared type.
   */
  @NonNull
  public final ConstraintLayout llSeekBar;

  @NonNull
  public final LayoutTitleBinding reTitle;

  /**
   * Exposed directly; this class attaches no listener to it.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCloud;

  @NonNull
  public final TextView tvDataSource;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWind;

  /**
   * Positional parameters with many repeated types: swapping two ImageViews or TextViews compiles
   * but wires the wrong views, so the subclass must pass slots in exactly this order.
   */
  protected ActivityPointForeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloud, ImageView ivDataSource, ImageView ivHumidity, ImageView ivLegend,
      ImageView ivLegendPrompt, ImageView ivLocation, ImageView ivPlay, ImageView ivRain,
      ImageView ivSwitch, ImageView ivTemp, ImageView ivWind, LayoutMapviewBinding layoutMapview,
      LinearLayout llContainer, ConstraintLayout llSeekBar, LayoutTitleBinding reTitle, SeekBar seekBar, TextView tvCloud,
      TextView tvDataSource, TextView tvHumidity, TextView tvName, TextView tvRain, TextView tvTemp,
      TextView tvTime, TextView tvWind) {
    // The parent uses _localFieldCount to size its observed-field table. Two included bindings are
    // present here, but the count is chosen by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloud = ivCloud;
    this.ivDataSource = ivDataSource;
    this.ivHumidity = ivHumidity;
    this.ivLegend = ivLegend;
    this.ivLegendPrompt = ivLegendPrompt;
    this.ivLocation = ivLocation;
    this.ivPlay = ivPlay;
    this.ivRain = ivRain;
    this.ivSwitch = ivSwitch;
    this.ivTemp = ivTemp;
    this.ivWind = ivWind;
    this.layoutMapview = layoutMapview;
    this.llContainer = llContainer;
    this.llSeekBar = llSeekBar;
    this.reTitle = reTitle;
    this.seekBar = seekBar;
    this.tvCloud = tvCloud;
    this.tvDataSource = tvDataSource;
    this.tvHumidity = tvHumidity;
    this.tvName = tvName;
    this.tvRain = tvRain;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvWind = tvWind;
  }

  @NonNull
  public static ActivityPointForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ActivityPointForeBinding>inflateInternal(inflater, R.layout.activity_point_fore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointForeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is inflated detached.
    return ViewDataBinding.<ActivityPointForeBinding>inflateInternal(inflater, R.layout.activity_point_fore, null, false, component);
  }

  @NonNull
  public static ActivityPointForeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointForeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout and casts the result.
    return (ActivityPointForeBinding)bind(component, view, R.layout.activity_point_fore);
  }
}
