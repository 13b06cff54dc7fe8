/*
 * Declares the typed binding for the activity_heading_warning layout plus static factories that
 * inflate that layout or attach to a view already holding it. Each factory ends in a
 * ViewDataBinding helper called with R.layout.activity_heading_warning, and the subclass that
 * helper creates passes in reTitle, the binding of the included title layout.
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

/** Binding for R.layout.activity_heading_warning. */
public abstract class ActivityHeadingWarningBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout, set once by the subclass constructor and never
   * reassigned.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  protected ActivityHeadingWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding reTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reTitle = reTitle;
  }

  @NonNull
  public static ActivityHeadingWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadingWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadingWarningBinding>inflateInternal(inflater, R.layout.activity_heading_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadingWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadingWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<ActivityHeadingWarningBinding>inflateInternal(inflater, R.layout.activity_heading_warning, null, false, component);
  }

  public static ActivityHeadingWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadingWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_heading_warning.
    return (ActivityHeadingWarningBinding)bind(component, view, R.layout.activity_heading_warning);
  }
}
