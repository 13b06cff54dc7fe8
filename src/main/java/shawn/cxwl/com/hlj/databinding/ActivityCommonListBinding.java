/*
 * Abstract binding for the activity_common_list layout that carries a ListView and the included
 * title binding, plus static factories. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_common_list. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

/** Binding for R.layout.activity_common_list. */
public abstract class ActivityCommonListBinding extends ViewDataBinding {
  /**
   * Found by its R.id.listView id when the views are mapped; the list contents are set elsewhere,
   * not by this binding.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final LayoutTitleBinding reTitle;

  /**
   * Only subclasses call this, passing the list view and title binding taken from the mapped
   * array.
   */
  protected ActivityCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, LayoutTitleBinding reTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.reTitle = reTitle;
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the view detached but still uses root for its layout parameters.
    return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, null, false, component);
  }

  public static ActivityCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_common_list layout.
    return (ActivityCommonListBinding)bind(component, view, R.layout.activity_common_list);
  }
}
