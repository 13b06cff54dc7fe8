/*
 * Holds typed references for activity_fact_query_station: a title ConstraintLayout, a back
 * LinearLayout, a search EditText with a TextView beside it, an expandable list and a plain
 * ListView. Unlike the other screens' bindings here, every field is a plain view and there is no
 * included binding. A concrete subclass sets each field once through the protected constructor.
 * The static inflate and bind methods ask the data binding library for the binding of this layout
 * id, using DataBindingUtil's default component unless one is passed.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityFactQueryStationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etSearch;

  /**
   * An ExpandableListView, while listViewSearch below is a plain ListView; the two are separate
   * views.
   */
  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final ListView listViewSearch;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvSearch;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; each view is stored exactly
   * as passed, so the argument order must match these parameters.
   */
  protected ActivityFactQueryStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, EditText etSearch,
      ExpandableListView listView, ListView listViewSearch, LinearLayout llBack,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.listView = listView;
    this.listViewSearch = listViewSearch;
    this.llBack = llBack;
    this.tvSearch = tvSearch;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only supplies its
   * layout parameters.
   */
  @NonNull
  public static ActivityFactQueryStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactQueryStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactQueryStationBinding>inflateInternal(inflater, R.layout.activity_fact_query_station, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned tree.
   */
  @NonNull
  public static ActivityFactQueryStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactQueryStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFactQueryStationBinding>inflateInternal(inflater, R.layout.activity_fact_query_station, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_fact_query_station instead of inflating a new
   * one.
   */
  public static ActivityFactQueryStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only because the library returns the binding registered for
   * R.layout.activity_fact_query_station.
   */
  @Deprecated
  public static ActivityFactQueryStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFactQueryStationBinding)bind(component, view, R.layout.activity_fact_query_station);
  }
}
