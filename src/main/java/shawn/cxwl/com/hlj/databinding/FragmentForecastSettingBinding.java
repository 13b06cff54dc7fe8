/*
 * Gives typed access to the three views in the fragment_forecast_setting layout, a sticky-header
 * grid, a back icon and a plain view, stored once by the protected constructor. The inflate and
 * bind overloads all end in the base class helpers with this layout's resource id, and the shorter
 * ones add DataBindingUtil's default component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtefen.stickygridheaders.StickyGridHeadersGridView;

import shawn.cxwl.com.hlj.R;

public abstract class FragmentForecastSettingBinding extends ViewDataBinding {
  @NonNull
  public final StickyGridHeadersGridView headGridview;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a plain View, so it exposes only View methods.
   */
  @NonNull
  public final View leftSetting;

  /**
   * The three view arguments must arrive in this exact order from the subclass's super call.
   */
  protected FragmentForecastSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StickyGridHeadersGridView headGridview, ImageView ivBack, View leftSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headGridview = headGridview;
    this.ivBack = ivBack;
    this.leftSetting = leftSetting;
  }

  @NonNull
  public static FragmentForecastSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForecastSettingBinding>inflateInternal(inflater, R.layout.fragment_forecast_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForecastSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new tree unattached; the caller adds
    // getRoot() to a container.
    return ViewDataBinding.<FragmentForecastSettingBinding>inflateInternal(inflater, R.layout.fragment_forecast_setting, null, false, component);
  }

  @NonNull
  public static FragmentForecastSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class result to this type for the caller.
    return (FragmentForecastSettingBinding)bind(component, view, R.layout.fragment_forecast_setting);
  }
}
