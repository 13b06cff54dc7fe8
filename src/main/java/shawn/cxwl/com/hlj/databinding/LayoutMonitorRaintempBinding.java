/*
 * Gives typed, final access to four views of layout_monitor_raintemp: an ImageView, a SeekBar and
 * two TextViews. Each static factory passes R.layout.layout_monitor_raintemp to the data binding
 * library, which inflates or maps the tree and builds the object. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one. A subclass such as LayoutMonitorRaintempBindingImpl finds the views and
 * hands them to the protected constructor, so each field is set once and stays fixed.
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

/** Binding for R.layout.layout_monitor_raintemp. */
public abstract class LayoutMonitorRaintempBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLayerPlay;

  @NonNull
  public final SeekBar layerSeekBar;

  @NonNull
  public final TextView tvLayerName;

  @NonNull
  public final TextView tvLayerTime;

  protected LayoutMonitorRaintempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLayerPlay, SeekBar layerSeekBar, TextView tvLayerName, TextView tvLayerTime) {
    // The local field count goes to the base class unchanged; it sizes observable-field tracking,
    // and the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLayerPlay = ivLayerPlay;
    this.layerSeekBar = layerSeekBar;
    this.tvLayerName = tvLayerName;
    this.tvLayerTime = tvLayerTime;
  }

  @NonNull
  public static LayoutMonitorRaintempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorRaintempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the tree's top view.
    return ViewDataBinding.<LayoutMonitorRaintempBinding>inflateInternal(inflater, R.layout.layout_monitor_raintemp, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMonitorRaintempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorRaintempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached, so the top view's layout_
    // attributes have no parent to turn them into layout parameters.
    return ViewDataBinding.<LayoutMonitorRaintempBinding>inflateInternal(inflater, R.layout.layout_monitor_raintemp, null, false, component);
  }

  public static LayoutMonitorRaintempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonitorRaintempBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an inflated layout_monitor_raintemp; the library returns a
    // ViewDataBinding, which is cast down to this type.
    return (LayoutMonitorRaintempBinding)bind(component, view, R.layout.layout_monitor_raintemp);
  }
}
