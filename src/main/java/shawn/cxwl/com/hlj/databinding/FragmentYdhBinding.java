/*
 * Holds typed references into R.layout.fragment_ydh, with the two included layouts held as their
 * own binding objects rather than Views, and builds instances through static factories. The
 * inflate overloads go through ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads wrap a root that is already inflated. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. The constructor only
 * stores what a concrete subclass passes in.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import shawn.cxwl.com.hlj.R;

/**
 * Binding for R.layout.fragment_ydh: the drawer, its left panel and the two included layouts.
 */
public abstract class FragmentYdhBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeft;

  /**
   * The included layout is reached through this binding's own fields, not through findViewById on
   * the root.
   */
  @NonNull
  public final FragmentYdhContentBinding content;

  @NonNull
  public final DrawerLayout drawerlayout;

  /**
   * Like content, an included layout held as its binding.
   */
  @NonNull
  public final FragmentYdhSettingBinding setting;

  /**
   * Arguments come in field-name order (clLeft, content, drawerlayout, setting); _localFieldCount
   * is the number of observed-field slots ViewDataBinding keeps.
   */
  protected FragmentYdhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeft, FragmentYdhContentBinding content, DrawerLayout drawerlayout,
      FragmentYdhSettingBinding setting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeft = clLeft;
    this.content = content;
    this.drawerlayout = drawerlayout;
    this.setting = setting;
  }

  @NonNull
  public static FragmentYdhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentYdhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYdhBinding>inflateInternal(inflater, R.layout.fragment_ydh, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYdhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentYdhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent-derived
    // layout params.
    return ViewDataBinding.<FragmentYdhBinding>inflateInternal(inflater, R.layout.fragment_ydh, null, false, component);
  }

  public static FragmentYdhBinding bind(@NonNull View view) {
    // The view must be the root of fragment_ydh.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentYdhBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so it must come from the fragment_ydh layout id.
    return (FragmentYdhBinding)bind(component, view, R.layout.fragment_ydh);
  }
}
