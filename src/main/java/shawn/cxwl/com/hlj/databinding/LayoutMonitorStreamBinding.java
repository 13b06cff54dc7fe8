/*
 * Gives typed, final access to eight views of layout_monitor_stream: four ImageViews, a
 * LinearLayout, a SeekBar and two TextViews. Each static factory hands
 * R.layout.layout_monitor_stream to the data binding library, which inflates or maps the views and
 * constructs the object. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * LayoutMonitorStreamBindingImpl supplies the found views through the protected constructor, whose
 * parameters are sorted by field name.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.layout_monitor_stream. */
public abstract class LayoutMonitorStreamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStreamData;

  @NonNull
  public final ImageView ivStreamLegend;

  @NonNull
  public final ImageView ivStreamPlay;

  @NonNull
  public final ImageView ivStreamPrompt;

  @NonNull
  public final LinearLayout llStreamSeekBar;

  @NonNull
  public final SeekBar streamSeekBar;

  @NonNull
  public final TextView tvStreamName;

  @NonNull
  public final TextView tvStreamTime;

  protected LayoutMonitorStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStreamData, ImageView ivStreamLegend, ImageView ivStreamPlay,
      ImageView ivStreamPrompt, LinearLayout llStreamSeekBar, SeekBar streamSeekBar,
      TextView tvStreamName, TextView tvStreamTime) {
    // The local field count is forwarded untouched; the Impl subclass passes 0, since nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStreamData = ivStreamData;
    this.ivStreamLegend = ivStreamLegend;
    this.ivStreamPlay = ivStreamPlay;
    this.ivStreamPrompt = ivStreamPrompt;
    this.llStreamSeekBar = llStreamSeekBar;
    this.streamSeekBar = streamSeekBar;
    this.tvStreamName = tvStreamName;
    this.tvStreamTime = tvStreamTime;
  }

  @NonNull
  public static LayoutMonitorStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only to build layout parameters for
    // the top view.
    return ViewDataBinding.<LayoutMonitorStreamBinding>inflateInternal(inflater, R.layout.layout_monitor_stream, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMonitorStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the tree is returned detached, and the top view's layout_ attributes are
    // not turned into layout parameters.
    return ViewDataBinding.<LayoutMonitorStreamBinding>inflateInternal(inflater, R.layout.layout_monitor_stream, null, false, component);
  }

  public static LayoutMonitorStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonitorStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the top of an inflated layout_monitor_stream; the ViewDataBinding the
    // library returns is cast to this type.
    return (LayoutMonitorStreamBinding)bind(component, view, R.layout.layout_monitor_stream);
  }
}
