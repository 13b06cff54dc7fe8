/*
 * Holds typed references for the select-position layout: a search EditText, two ImageViews, a
 * ListView and two nested bindings, one for the map include and one for the title. Static
 * factories either inflate R.layout.activity_select_position or wrap a view already inflated from
 * it. Each factory ends in ViewDataBinding.inflateInternal or bind, which builds the concrete
 * subclass that supplies these fields.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/**
 * Binding for R.layout.activity_select_position: search row, map, result list and title.
 */
public abstract class ActivitySelectPositionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A nested binding for the map include; the map's own views are reached through it rather than
   * held here.
   */
  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LayoutTitleBinding reTitle;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must pass
   * each view in exactly this position.
   */
  protected ActivitySelectPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivLocation, ImageView ivSearch,
      LayoutMapviewBinding layoutMapview, ListView listView, LayoutTitleBinding reTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivLocation = ivLocation;
    this.ivSearch = ivSearch;
    this.layoutMapview = layoutMapview;
    this.listView = listView;
    this.reTitle = reTitle;
  }

  @NonNull
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root supplies layout params, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view is returned unattached even when a root is given.
    return ViewDataBinding.<ActivitySelectPositionBinding>inflateInternal(inflater, R.layout.activity_select_position, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivitySelectPositionBinding>inflateInternal(inflater, R.layout.activity_select_position, null, false, component);
  }

  public static ActivitySelectPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which concrete binding to create for the view.
    return (ActivitySelectPositionBinding)bind(component, view, R.layout.activity_select_position);
  }
}
