/*
 * Declares the binding for the activity_stream_fact layout: one final field per view the concrete
 * subclass resolves (image views, text views, a seek bar, two linear layouts), plus two nested
 * bindings for the included title and map layouts. The static inflate and bind factories all end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_stream_fact.
 * They substitute DataBindingUtil's default component when the caller passes none. Each field is
 * set once in the protected constructor and cannot be reassigned.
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

public abstract class ActivityStreamFactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHail;

  @NonNull
  public final ImageView ivLighting;

  @NonNull
  public final ImageView ivRain;

  @NonNull
  public final ImageView ivStreamData;

  @NonNull
  public final ImageView ivStreamLegend;

  @NonNull
  public final ImageView ivStreamPlay;

  @NonNull
  public final ImageView ivStreamPrompt;

  @NonNull
  public final ImageView ivWind;

  /**
   * A nested binding rather than a view; views inside the included map layout are reached through
   * that binding's own fields, as with reTitle for the title layout.
   */
  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final LinearLayout llStreamContainer;

  @NonNull
  public final LinearLayout llStreamSeekBar;

  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final SeekBar streamSeekBar;

  @NonNull
  public final TextView tvHail;

  @NonNull
  public final TextView tvLighting;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvStreamName;

  @NonNull
  public final TextView tvWind;

  /**
   * _localFieldCount sizes the base class's table of tracked slots, and the subclass passes 2.
   * Eight parameters are ImageView and five are TextView, so a caller that swaps two of the same
   * type still compiles but wires the wrong view to the field.
   */
  protected ActivityStreamFactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHail, ImageView ivLighting, ImageView ivRain, ImageView ivStreamData,
      ImageView ivStreamLegend, ImageView ivStreamPlay, ImageView ivStreamPrompt, ImageView ivWind,
      LayoutMapviewBinding layoutMapview, LinearLayout llStreamContainer,
      LinearLayout llStreamSeekBar, LayoutTitleBinding reTitle, SeekBar streamSeekBar, TextView tvHail,
      TextView tvLighting, TextView tvRain, TextView tvStreamName, TextView tvWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHail = ivHail;
    this.ivLighting = ivLighting;
    this.ivRain = ivRain;
    this.ivStreamData = ivStreamData;
    this.ivStreamLegend = ivStreamLegend;
    this.ivStreamPlay = ivStreamPlay;
    this.ivStreamPrompt = ivStreamPrompt;
    this.ivWind = ivWind;
    this.layoutMapview = layoutMapview;
    this.llStreamContainer = llStreamContainer;
    this.llStreamSeekBar = llStreamSeekBar;
    this.reTitle = reTitle;
    this.streamSeekBar = streamSeekBar;
    this.tvHail = tvHail;
    this.tvLighting = tvLighting;
    this.tvRain = tvRain;
    this.tvStreamName = tvStreamName;
    this.tvWind = tvWind;
  }

  @NonNull
  public static ActivityStreamFactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStreamFactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStreamFactBinding>inflateInternal(inflater, R.layout.activity_stream_fact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStreamFactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStreamFactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root nothing is attached, and the top view's layout_ attributes have no parent
    // to build LayoutParams from.
    return ViewDataBinding.<ActivityStreamFactBinding>inflateInternal(inflater, R.layout.activity_stream_fact, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityStreamFactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStreamFactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_stream_fact layout; the base bind resolves by that
    // layout id, and the cast assumes the result is this type.
    return (ActivityStreamFactBinding)bind(component, view, R.layout.activity_stream_fact);
  }
}
