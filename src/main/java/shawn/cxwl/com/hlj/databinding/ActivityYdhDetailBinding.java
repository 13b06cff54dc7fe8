/*
 * Exposes the views of activity_ydh_detail as typed fields: the included title's binding and a
 * WebView. inflate creates a new tree from the layout and bind wraps a tree that already exists.
 * The Data Binding library builds the concrete subclass in both paths and hands the views to the
 * protected constructor. Overloads that take no component use DataBindingUtil's default component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.activity_ydh_detail. */
public abstract class ActivityYdhDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final WebView webView;

  /**
   * Views are matched by position: reTitle first, then webView.
   */
  protected ActivityYdhDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding reTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reTitle = reTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityYdhDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYdhDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYdhDetailBinding>inflateInternal(inflater, R.layout.activity_ydh_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYdhDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYdhDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent's layout parameters are applied
    // and the root comes back detached.
    return ViewDataBinding.<ActivityYdhDetailBinding>inflateInternal(inflater, R.layout.activity_ydh_detail, null, false, component);
  }

  public static ActivityYdhDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYdhDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYdhDetailBinding)bind(component, view, R.layout.activity_ydh_detail);
  }
}
