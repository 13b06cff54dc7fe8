/*
 * Holds final references to the views of the fragment_agri layout, plus the binding of an included
 * map-view layout, so callers reach each view through a field instead of looking it up. Every
 * static factory ends in either ViewDataBinding.inflateInternal or the inherited bind, with the
 * fragment_agri layout id, and uses the default binding component when none is given. The fields
 * are final, so the protected constructor is the only place they can be set, and a subclass must
 * resolve every view before calling it.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class FragmentAgriBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClimate;

  @NonNull
  public final ConstraintLayout clFarm;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFarmClose;

  @NonNull
  public final ImageView ivImg;

  /**
   * This field is a nested binding rather than a View, and the included layout's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutMapviewBinding layoutMapview;

  @NonNull
  public final LinearLayout llClimate;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final LinearLayout llContainer2;

  @NonNull
  public final LinearLayout llFramland;

  @NonNull
  public final LinearLayout llSoil;

  @NonNull
  public final TextView tvClimateName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * The int goes to ViewDataBinding as the number of local observable fields it tracks. The views
   * are stored in the order given, and several share a type, so a swapped pair of arguments would
   * still compile but would attach the wrong view to a field.
   */
  protected FragmentAgriBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClimate, ConstraintLayout clFarm, GridView gridView, ImageView ivClose,
      ImageView ivFarmClose, ImageView ivImg, LayoutMapviewBinding layoutMapview,
      LinearLayout llClimate, LinearLayout llContainer, LinearLayout llContainer1,
      LinearLayout llContainer2, LinearLayout llFramland, LinearLayout llSoil,
      TextView tvClimateName, TextView tvContent, TextView tvFarmName, TextView tvTime,
      TextView tvTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClimate = clClimate;
    this.clFarm = clFarm;
    this.gridView = gridView;
    this.ivClose = ivClose;
    this.ivFarmClose = ivFarmClose;
    this.ivImg = ivImg;
    this.layoutMapview = layoutMapview;
    this.llClimate = llClimate;
    this.llContainer = llContainer;
    this.llContainer1 = llContainer1;
    this.llContainer2 = llContainer2;
    this.llFramland = llFramland;
    this.llSoil = llSoil;
    this.tvClimateName = tvClimateName;
    this.tvContent = tvContent;
    this.tvFarmName = tvFarmName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static FragmentAgriBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it, which is the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_agri, root,
   *             attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAgriBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_agri through the data binding machinery, which returns the layout's
    // concrete binding typed as this abstract class.
    return ViewDataBinding.<FragmentAgriBinding>inflateInternal(inflater, R.layout.fragment_agri, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgriBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent container, so the inflated root gets no layout parameters from one and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_agri,
   *             null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAgriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag match the no-parent overload above.
    return ViewDataBinding.<FragmentAgriBinding>inflateInternal(inflater, R.layout.fragment_agri, null, false, component);
  }

  public static FragmentAgriBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, for example one inflated elsewhere, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAgriBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding, and it only
    // succeeds for a view inflated from fragment_agri.
    return (FragmentAgriBinding)bind(component, view, R.layout.fragment_agri);
  }
}
