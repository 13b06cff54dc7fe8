/*
 * Gives typed, final access to the single GridView of layout_monitor_setting. The static inflate
 * and bind factories pass R.layout.layout_monitor_setting to the data binding library, which
 * creates the object. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that accept one.
 * LayoutMonitorSettingBindingImpl supplies the found GridView through the protected constructor.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.layout_monitor_setting. */
public abstract class LayoutMonitorSettingBinding extends ViewDataBinding {
  @NonNull
  public final GridView gvSetting;

  protected LayoutMonitorSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gvSetting) {
    // The field count is passed straight to ViewDataBinding, and the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.gvSetting = gvSetting;
  }

  @NonNull
  public static LayoutMonitorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree stays detached and root is used only for layout
    // parameters.
    return ViewDataBinding.<LayoutMonitorSettingBinding>inflateInternal(inflater, R.layout.layout_monitor_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMonitorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the top view's layout_ attributes produce no layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<LayoutMonitorSettingBinding>inflateInternal(inflater, R.layout.layout_monitor_setting, null, false, component);
  }

  public static LayoutMonitorSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonitorSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the top view of an inflated layout_monitor_setting and narrows the library's
    // ViewDataBinding result to this type.
    return (LayoutMonitorSettingBinding)bind(component, view, R.layout.layout_monitor_setting);
  }
}
