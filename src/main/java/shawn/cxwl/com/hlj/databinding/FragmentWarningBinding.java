/*
 * Holds the warning layout's views as public final fields: an ArcMenu, a LinearLayout, five
 * ImageViews, a ListView, two TextViews and the included map layout as a LayoutMapviewBinding.
 * Static factories build an instance. Each inflate overload inflates R.layout.fragment_warning
 * through ViewDataBinding.inflateInternal, and each bind overload wraps a root that is already
 * inflated; the forms without a component argument use DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views the concrete subclass passes.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtefen.view.ArcMenu;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.fragment_warning. */
public abstract class FragmentWarningBinding extends ViewDataBinding {
  /**
   * A custom view class from outside the Android framework, cast directly from its mapped slot.
   */
  @NonNull
  public final ArcMenu arcMenu;

  @NonNull
  public final LinearLayout clWarning;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivStatistic;

  /**
   * The included layout is held as its binding object; its own views are reached through this
   * field.
   */
  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarningStatistic;

  /**
   * Parameters follow field-name order (arcMenu first, tvWarningStatistic last) rather than layout
   * order.
   */
  protected FragmentWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcMenu arcMenu, LinearLayout clWarning, ImageView ivArrow, ImageView ivHistory,
      ImageView ivList, ImageView ivRefresh, ImageView ivStatistic,
      LayoutMapviewBinding layoutMapview, ListView listView, TextView tvTitle,
      TextView tvWarningStatistic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcMenu = arcMenu;
    this.clWarning = clWarning;
    this.ivArrow = ivArrow;
    this.ivHistory = ivHistory;
    this.ivList = ivList;
    this.ivRefresh = ivRefresh;
    this.ivStatistic = ivStatistic;
    this.layoutMapview = layoutMapview;
    this.listView = listView;
    this.tvTitle = tvTitle;
    this.tvWarningStatistic = tvWarningStatistic;
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWarningBinding>inflateInternal(inflater, R.layout.fragment_warning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent-derived
    // layout params.
    return ViewDataBinding.<FragmentWarningBinding>inflateInternal(inflater, R.layout.fragment_warning, null, false, component);
  }

  public static FragmentWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_warning, since the result is cast to this type.
    return (FragmentWarningBinding)bind(component, view, R.layout.fragment_warning);
  }
}
