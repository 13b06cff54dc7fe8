/*
 * Holds typed references for activity_fact_query_area: an expandable list and the binding of the
 * included title layout. A concrete subclass supplies both once through the protected constructor.
 * The static inflate and bind methods ask the data binding library for the binding registered
 * under this layout id, using the default component unless one is given.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityFactQueryAreaBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView listView;

  /**
   * A binding object for the included title layout, not a View.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the two views are stored as
   * passed.
   */
  protected ActivityFactQueryAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView listView, LayoutTitleBinding reTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.reTitle = reTitle;
  }

  @NonNull
  public static ActivityFactQueryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactQueryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactQueryAreaBinding>inflateInternal(inflater, R.layout.activity_fact_query_area, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false, so the caller must attach the returned tree.
   */
  @NonNull
  public static ActivityFactQueryAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactQueryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFactQueryAreaBinding>inflateInternal(inflater, R.layout.activity_fact_query_area, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_fact_query_area rather than inflating a new
   * one.
   */
  public static ActivityFactQueryAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactQueryAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFactQueryAreaBinding)bind(component, view, R.layout.activity_fact_query_area);
  }
}
