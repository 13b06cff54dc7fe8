/*
 * Declares the typed binding for typhoon_warning_line, which gives callers its one TextView as a
 * final field. The inflate methods create the view tree and binding in one step, and bind attaches
 * a binding to a view that is already inflated. Each short overload adds DataBindingUtil's default
 * component and delegates to its deprecated counterpart.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.typhoon_warning_line. */
public abstract class TyphoonWarningLineBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found by id.
   */
  @NonNull
  public final TextView tvLine;

  protected TyphoonWarningLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLine = tvLine;
  }

  @NonNull
  public static TyphoonWarningLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so these methods always inflate typhoon_warning_line.
   */
  @NonNull
  @Deprecated
  public static TyphoonWarningLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TyphoonWarningLineBinding>inflateInternal(inflater, R.layout.typhoon_warning_line, root, attachToRoot, component);
  }

  @NonNull
  public static TyphoonWarningLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent the new root is detached and gets no container layout params.
   */
  @NonNull
  @Deprecated
  public static TyphoonWarningLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TyphoonWarningLineBinding>inflateInternal(inflater, R.layout.typhoon_warning_line, null, false, component);
  }

  public static TyphoonWarningLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The general bind result is cast down to this type for the caller.
   */
  @Deprecated
  public static TyphoonWarningLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (TyphoonWarningLineBinding)bind(component, view, R.layout.typhoon_warning_line);
  }
}
