/*
 * Declares the typed handle for the activity_fact_detail_chart layout. It exposes three
 * LinearLayout containers found by id and the included title bar as reTitle. The static inflate
 * and bind methods build a new tree or wrap an existing one. Their short forms add the default
 * binding component and delegate to the forms that take a component. Those forms pass the layout
 * id to ViewDataBinding, which selects the concrete subclass.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.activity_fact_detail_chart. */
public abstract class ActivityFactDetailChartBinding extends ViewDataBinding {
  /**
   * First container. The concrete subclass fills it from mapped slot 2, found by
   * R.id.llContainer1.
   */
  @NonNull
  public final LinearLayout llContainer1;

  /**
   * Second container, filled from slot 2's neighbour, slot 3.
   */
  @NonNull
  public final LinearLayout llContainer2;

  /**
   * Third container, filled from slot 4.
   */
  @NonNull
  public final LinearLayout llContainer3;

  /**
   * Binding of the included title layout, taken from slot 1.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  /**
   * The parameters arrive in this fixed order: the three containers, then the title.
   * _localFieldCount is 1 in the concrete subclass, covering the title.
   */
  protected ActivityFactDetailChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer1, LinearLayout llContainer2, LinearLayout llContainer3,
      LayoutTitleBinding reTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer1 = llContainer1;
    this.llContainer2 = llContainer2;
    this.llContainer3 = llContainer3;
    this.reTitle = reTitle;
  }

  @NonNull
  public static ActivityFactDetailChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactDetailChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params, and the caller attaches the returned
    // view.
    return ViewDataBinding.<ActivityFactDetailChartBinding>inflateInternal(inflater, R.layout.activity_fact_detail_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactDetailChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactDetailChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root view comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityFactDetailChartBinding>inflateInternal(inflater, R.layout.activity_fact_detail_chart, null, false, component);
  }

  public static ActivityFactDetailChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactDetailChartBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_fact_detail_chart tree. The cast depends on the
    // layout id mapping to this type.
    return (ActivityFactDetailChartBinding)bind(component, view, R.layout.activity_fact_detail_chart);
  }
}
