/*
 * Declares the typed binding for the activity_fylz layout, exposing its ListView and the bindings
 * of two included layouts, one for the title and one for a map view. Static inflate and bind
 * methods create it either from the layout resource or from an existing view. All of them end in a
 * ViewDataBinding helper called with R.layout.activity_fylz, and the subclass that helper builds
 * fills in the three fields.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.activity_fylz. */
public abstract class ActivityFylzBinding extends ViewDataBinding {
  /**
   * Binding of the included map-view layout, handed in by the subclass constructor.
   */
  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  /**
   * ListView looked up by its id R.id.listView when the view tree is mapped.
   */
  @NonNull
  public final ListView listView;

  /**
   * Binding of the included title layout; like the other fields it is final and set once.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  protected ActivityFylzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMapviewBinding layoutMapview, ListView listView, LayoutTitleBinding reTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMapview = layoutMapview;
    this.listView = listView;
    this.reTitle = reTitle;
  }

  @NonNull
  public static ActivityFylzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFylzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFylzBinding>inflateInternal(inflater, R.layout.activity_fylz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFylzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFylzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not yet part of any
    // view tree.
    return ViewDataBinding.<ActivityFylzBinding>inflateInternal(inflater, R.layout.activity_fylz, null, false, component);
  }

  public static ActivityFylzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFylzBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_fylz.
    return (ActivityFylzBinding)bind(component, view, R.layout.activity_fylz);
  }
}
