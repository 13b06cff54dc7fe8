/*
 * Typed handle for the warning list layout. It exposes a ListView, a sticky-header grid from a
 * third-party library, an EditText, an ImageView, two TextViews and the included title binding.
 * The protected constructor only stores references the subclass has already located; it attaches
 * no listeners or data. Inflate overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.activity_warning_list. bind casts what ViewDataBinding.bind returns for a view already
 * inflated from that layout.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtefen.stickygridheaders.StickyGridHeadersGridView;

import shawn.cxwl.com.hlj.R;

/**
 * Binding for R.layout.activity_warning_list: search row, city list, warning grid and title.
 */
public abstract class ActivityWarningListBinding extends ViewDataBinding {
  @NonNull
  public final ListView cityListView;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final EditText etSearch;

  /**
   * View type from the stickygridheaders library rather than the platform GridView, so callers use
   * its API for headers.
   */
  @NonNull
  public final StickyGridHeadersGridView gridView3;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Nested binding object for the included title layout; its views are reached through this
   * binding's own fields.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView tvPrompt;

  /**
   * The subclass must pass the views in this exact positional order, because each parameter is
   * stored straight into the matching final field.
   */
  protected ActivityWarningListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView cityListView, TextView divider1, EditText etSearch,
      StickyGridHeadersGridView gridView3, ImageView ivSearch, LayoutTitleBinding reTitle,
      TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityListView = cityListView;
    this.divider1 = divider1;
    this.etSearch = etSearch;
    this.gridView3 = gridView3;
    this.ivSearch = ivSearch;
    this.reTitle = reTitle;
    this.tvPrompt = tvPrompt;
  }

  @NonNull
  public static ActivityWarningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument variant with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWarningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningListBinding>inflateInternal(inflater, R.layout.activity_warning_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWarningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent (null root, attachToRoot false), so layout parameters from a
    // container are not applied.
    return ViewDataBinding.<ActivityWarningListBinding>inflateInternal(inflater, R.layout.activity_warning_list, null, false, component);
  }

  public static ActivityWarningListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWarningListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding lookup pick the class for activity_warning_list; the cast
    // then narrows it to this type.
    return (ActivityWarningListBinding)bind(component, view, R.layout.activity_warning_list);
  }
}
