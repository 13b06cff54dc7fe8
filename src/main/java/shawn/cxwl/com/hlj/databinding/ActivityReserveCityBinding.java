/*
 * Gives typed access to the reserve-city layout's ListView and its included title, with static
 * factories that inflate R.layout.activity_reserve_city or wrap a view already inflated from it.
 * Each path ends in ViewDataBinding.inflateInternal or bind, which creates the concrete subclass
 * that sets these fields.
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

/** Binding for R.layout.activity_reserve_city. */
public abstract class ActivityReserveCityBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * A nested binding for the title include rather than a view; it is never null once constructed.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  protected ActivityReserveCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, LayoutTitleBinding reTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.reTitle = reTitle;
  }

  @NonNull
  public static ActivityReserveCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root supplies layout params, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReserveCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReserveCityBinding>inflateInternal(inflater, R.layout.activity_reserve_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReserveCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReserveCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityReserveCityBinding>inflateInternal(inflater, R.layout.activity_reserve_city, null, false, component);
  }

  public static ActivityReserveCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReserveCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which concrete binding to build for this view.
    return (ActivityReserveCityBinding)bind(component, view, R.layout.activity_reserve_city);
  }
}
