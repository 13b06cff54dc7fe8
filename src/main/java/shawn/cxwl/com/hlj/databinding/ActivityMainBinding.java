/*
 * Exposes the main layout's tab strip, its two MainViewPager pagers, the guide-image container and
 * its remove icon as final typed fields, with static inflate and bind entry points. Overloads
 * without a component pass DataBindingUtil's default component to their twins. Those twins give
 * R.layout.activity_main to the data binding library, which builds the concrete binding.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtefen.view.MainViewPager;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.activity_main. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Both pager fields share the MainViewPager type, so viewPager and vpGuideImg differ only by
   * name, and a swapped assignment would still compile.
   */
  @NonNull
  public final LinearLayout clGuideImg;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout viewGroup;

  @NonNull
  public final MainViewPager viewPager;

  @NonNull
  public final MainViewPager vpGuideImg;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the view arguments
   * are stored unchanged.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clGuideImg, ImageView ivRemove, LinearLayout llTab, LinearLayout viewGroup,
      MainViewPager viewPager, MainViewPager vpGuideImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuideImg = clGuideImg;
    this.ivRemove = ivRemove;
    this.llTab = llTab;
    this.viewGroup = viewGroup;
    this.viewPager = viewPager;
    this.vpGuideImg = vpGuideImg;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the caller has to attach getRoot() itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
