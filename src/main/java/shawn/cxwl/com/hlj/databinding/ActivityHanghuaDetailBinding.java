/*
 * Declares the typed binding for the activity_hanghua_detail layout with static factories that
 * either inflate that layout or attach to an already inflated view. Every factory ends in a
 * ViewDataBinding helper called with R.layout.activity_hanghua_detail, and the subclass built
 * there supplies reTitle, the binding of the included title layout.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.activity_hanghua_detail. */
public abstract class ActivityHanghuaDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout, handed in by the subclass and never reassigned.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  protected ActivityHanghuaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding reTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reTitle = reTitle;
  }

  @NonNull
  public static ActivityHanghuaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHanghuaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHanghuaDetailBinding>inflateInternal(inflater, R.layout.activity_hanghua_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHanghuaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHanghuaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a view
    // tree.
    return ViewDataBinding.<ActivityHanghuaDetailBinding>inflateInternal(inflater, R.layout.activity_hanghua_detail, null, false, component);
  }

  public static ActivityHanghuaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHanghuaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_hanghua_detail.
    return (ActivityHanghuaDetailBinding)bind(component, view, R.layout.activity_hanghua_detail);
  }
}
