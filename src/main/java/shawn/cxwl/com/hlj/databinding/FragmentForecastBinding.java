/*
 * Holds the root drawer, a left panel container and the bindings of two included layouts of
 * fragment_forecast. Static entry points inflate that layout or bind an existing view, with the
 * default component or a given one. The fields are final and are filled once by the concrete
 * subclass through the protected constructor.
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

public abstract class FragmentForecastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeft;

  /**
   * Binding of an included layout; its views are reached through it, not from this class.
   */
  @NonNull
  public final FragmentForecastContentBinding content;

  @NonNull
  public final DrawerLayout drawerlayout;

  /**
   * Binding of a second included layout, reached the same way as content.
   */
  @NonNull
  public final FragmentForecastSettingBinding setting;

  protected FragmentForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeft, FragmentForecastContentBinding content, DrawerLayout drawerlayout,
      FragmentForecastSettingBinding setting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeft = clLeft;
    this.content = content;
    this.drawerlayout = drawerlayout;
    this.setting = setting;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the result is added to root.
   */
  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForecastBinding>inflateInternal(inflater, R.layout.fragment_forecast, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself.
   */
  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForecastBinding>inflateInternal(inflater, R.layout.fragment_forecast, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_forecast, using the default component.
   */
  public static FragmentForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForecastBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForecastBinding)bind(component, view, R.layout.fragment_forecast);
  }
}
