/*
 * Holds final handles to the views of R.layout.activity_setting: a title binding, container
 * layouts, text views, an image view, a grid and a list view. They are supplied once through the
 * protected constructor and never reassigned. The static methods create instances. The
 * four-argument and two-argument inflate overloads and the two-argument bind call the library
 * directly, while the shorter forms only add the default DataBindingComponent.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtefen.stickygridheaders.StickyGridHeadersGridView;
import com.ixtefen.view.ScrollviewListview;

import shawn.cxwl.com.hlj.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * The only ConstraintLayout handle; the ll-prefixed containers are LinearLayouts, so a cast
   * change in the layout must be matched here.
   */
  @NonNull
  public final ConstraintLayout clProduct;

  /**
   * A nested binding rather than a view; its own views are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBinding clTitle;

  /**
   * A grid type from an outside library, stored as found. This class sets no adapter or listener
   * on it.
   */
  @NonNull
  public final StickyGridHeadersGridView headGridview;

  @NonNull
  public final ImageView ivPushNews;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout llAddCity;

  @NonNull
  public final LinearLayout llBuild;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llClearData;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llProtocal;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final LinearLayout llVersion;

  /**
   * A list view type from an outside package, held like the grid with no configuration here.
   */
  @NonNull
  public final ScrollviewListview lvCity;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCityOrder;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvProtocal;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed TextView like tvVersion, and passed last because parameters follow the alphabetical
   * order of field names.
   */
  @NonNull
  public final TextView version;

  /**
   * Parameters follow the alphabetical order of the field names, not slot order. Adding a view
   * means inserting a parameter at its sorted place and changing the subclass call to match.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProduct, LayoutTitleBinding clTitle,
      StickyGridHeadersGridView headGridview, ImageView ivPushNews, TextView language,
      LinearLayout llAddCity, LinearLayout llBuild, LinearLayout llClearCache,
      LinearLayout llClearData, LinearLayout llLanguage, LinearLayout llPolicy,
      LinearLayout llProtocal, LinearLayout llPush, LinearLayout llVersion,
      ScrollviewListview lvCity, TextView tvAdd, TextView tvCache, TextView tvCityOrder,
      TextView tvClean, TextView tvData, TextView tvIntro, TextView tvLanguage, TextView tvOrder,
      TextView tvPolicy, TextView tvProtocal, TextView tvPush, TextView tvSave, TextView tvVersion,
      TextView version) {
    // _localFieldCount is how many observed fields the subclass tracks; the implementation passes
    // 1, for the title.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProduct = clProduct;
    this.clTitle = clTitle;
    this.headGridview = headGridview;
    this.ivPushNews = ivPushNews;
    this.language = language;
    this.llAddCity = llAddCity;
    this.llBuild = llBuild;
    this.llClearCache = llClearCache;
    this.llClearData = llClearData;
    this.llLanguage = llLanguage;
    this.llPolicy = llPolicy;
    this.llProtocal = llProtocal;
    this.llPush = llPush;
    this.llVersion = llVersion;
    this.lvCity = lvCity;
    this.tvAdd = tvAdd;
    this.tvCache = tvCache;
    this.tvCityOrder = tvCityOrder;
    this.tvClean = tvClean;
    this.tvData = tvData;
    this.tvIntro = tvIntro;
    this.tvLanguage = tvLanguage;
    this.tvOrder = tvOrder;
    this.tvPolicy = tvPolicy;
    this.tvProtocal = tvProtocal;
    this.tvPush = tvPush;
    this.tvSave = tvSave;
    this.tvVersion = tvVersion;
    this.version = version;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
