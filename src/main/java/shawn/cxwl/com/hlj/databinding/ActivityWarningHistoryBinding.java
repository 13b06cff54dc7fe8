/*
 * Gives typed access to the warning-history layout's ListView and its included title, with static
 * factories that inflate R.layout.activity_warning_history or wrap a view already inflated from
 * it. Each factory ends in ViewDataBinding.inflateInternal or bind, which creates the concrete
 * subclass that assigns both fields.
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

/** Binding for R.layout.activity_warning_history. */
public abstract class ActivityWarningHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * A nested binding for the title include rather than a view; never null once constructed.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  protected ActivityWarningHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, LayoutTitleBinding reTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.reTitle = reTitle;
  }

  @NonNull
  public static ActivityWarningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root supplies layout params, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningHistoryBinding>inflateInternal(inflater, R.layout.activity_warning_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityWarningHistoryBinding>inflateInternal(inflater, R.layout.activity_warning_history, null, false, component);
  }

  public static ActivityWarningHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which concrete binding to build for this view.
    return (ActivityWarningHistoryBinding)bind(component, view, R.layout.activity_warning_history);
  }
}
