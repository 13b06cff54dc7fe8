/*
 * Declares the typed handle for the traffic forecast item layout: eleven public view fields, a
 * constructor that stores them, and static factories that inflate or wrap the layout. Both inflate
 * routes delegate to inflateInternal with R.layout.ydh_layout_traffic_fore_item, and the bind
 * route uses the same layout id to obtain the concrete subclass. The overloads that take no
 * component supply DataBindingUtil.getDefaultComponent() and forward to the overload that does.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.ydh_layout_traffic_fore_item. */
public abstract class YdhLayoutTrafficForeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clItemPhe;

  @NonNull
  public final ImageView ivItemPhe;

  @NonNull
  public final ImageView ivItemWind;

  @NonNull
  public final LinearLayout llItemWind;

  @NonNull
  public final TextView tvItemGust;

  @NonNull
  public final TextView tvItemHumidity;

  @NonNull
  public final TextView tvItemRain;

  @NonNull
  public final TextView tvItemTemp;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemVisible;

  @NonNull
  public final TextView tvItemWind;

  /**
   * The view parameters come in alphabetical order of their field names, and the subclass must
   * cast its slots in exactly this order; swapping two TextView arguments would still compile but
   * wire the wrong views.
   */
  protected YdhLayoutTrafficForeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clItemPhe, ImageView ivItemPhe, ImageView ivItemWind, LinearLayout llItemWind,
      TextView tvItemGust, TextView tvItemHumidity, TextView tvItemRain, TextView tvItemTemp,
      TextView tvItemTime, TextView tvItemVisible, TextView tvItemWind) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemPhe = clItemPhe;
    this.ivItemPhe = ivItemPhe;
    this.ivItemWind = ivItemWind;
    this.llItemWind = llItemWind;
    this.tvItemGust = tvItemGust;
    this.tvItemHumidity = tvItemHumidity;
    this.tvItemRain = tvItemRain;
    this.tvItemTemp = tvItemTemp;
    this.tvItemTime = tvItemTime;
    this.tvItemVisible = tvItemVisible;
    this.tvItemWind = tvItemWind;
  }

  @NonNull
  public static YdhLayoutTrafficForeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; the returned binding owns the freshly inflated
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YdhLayoutTrafficForeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root supplies layout params, and attachToRoot true also
    // adds the new view to that root.
    return ViewDataBinding.<YdhLayoutTrafficForeItemBinding>inflateInternal(inflater, R.layout.ydh_layout_traffic_fore_item, root, attachToRoot, component);
  }

  @NonNull
  public static YdhLayoutTrafficForeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YdhLayoutTrafficForeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must place the returned root view into a container.
    return ViewDataBinding.<YdhLayoutTrafficForeItemBinding>inflateInternal(inflater, R.layout.ydh_layout_traffic_fore_item, null, false, component);
  }

  public static YdhLayoutTrafficForeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YdhLayoutTrafficForeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from ydh_layout_traffic_fore_item; the library picks the
    // concrete class by layout id before the cast.
    return (YdhLayoutTrafficForeItemBinding)bind(component, view, R.layout.ydh_layout_traffic_fore_item);
  }
}
