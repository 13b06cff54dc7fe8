/*
 * Exposes the radar playback controls of the monitor radar layout: a play image, a seek bar and a
 * time label. Its static factories inflate R.layout.layout_monitor_radar or wrap a view already
 * inflated from it, always through ViewDataBinding. The layout's concrete subclass finds the three
 * views and passes them to the constructor, which stores them in final fields for callers to wire
 * up.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.layout_monitor_radar. */
public abstract class LayoutMonitorRadarBinding extends ViewDataBinding {
  /**
   * The play image view, assigned once by the constructor.
   */
  @NonNull
  public final ImageView ivRadarPlay;

  /**
   * The seek bar, assigned once by the constructor. No listener is attached here; callers must add
   * one if they need it.
   */
  @NonNull
  public final SeekBar radarSeekBar;

  /**
   * The time label, assigned once by the constructor.
   */
  @NonNull
  public final TextView tvRadarTime;

  /**
   * Takes the three views in the order image, seek bar, text. The component, root and field count
   * go unchanged to ViewDataBinding.
   */
  protected LayoutMonitorRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRadarPlay, SeekBar radarSeekBar, TextView tvRadarTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRadarPlay = ivRadarPlay;
    this.radarSeekBar = radarSeekBar;
    this.tvRadarTime = tvRadarTime;
  }

  /**
   * Uses the default component and otherwise matches the four-argument overload.
   */
  @NonNull
  public static LayoutMonitorRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. With attachToRoot true, the inflated tree is added to root, as
   * LayoutInflater does.
   */
  @NonNull
  @Deprecated
  public static LayoutMonitorRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonitorRadarBinding>inflateInternal(inflater, R.layout.layout_monitor_radar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMonitorRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It inflates with a null parent and does not attach the result.
   */
  @NonNull
  @Deprecated
  public static LayoutMonitorRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonitorRadarBinding>inflateInternal(inflater, R.layout.layout_monitor_radar, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static LayoutMonitorRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It returns the library binding cast to this type.
   */
  @Deprecated
  public static LayoutMonitorRadarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMonitorRadarBinding)bind(component, view, R.layout.layout_monitor_radar);
  }
}
