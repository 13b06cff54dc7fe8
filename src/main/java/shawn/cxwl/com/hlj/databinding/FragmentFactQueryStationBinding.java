/*
 * Declares the typed view fields for the fragment_fact_query_station layout, plus static entry
 * points that inflate that layout or attach to an already inflated view. Every entry point goes
 * through ViewDataBinding, which builds the concrete subclass. That subclass pulls each view out
 * of the inflated tree and passes it, in parameter order, to the protected constructor here. The
 * fields are final and set once there, so callers read views directly after inflate or bind
 * returns. Overloads without a component use the DataBindingUtil default component; those that
 * take one are deprecated.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtefen.view.ScrollviewListview;

import shawn.cxwl.com.hlj.R;

/**
 * Abstract, so only a concrete subclass fills the fields; callers hold this type.
 */
public abstract class FragmentFactQueryStationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clHour;

  @NonNull
  public final LinearLayout clMinute;

  /**
   * Binding of an included layout, not a plain view; the views of that layout are reached through
   * it.
   */
  @NonNull
  public final LayoutDateBinding dateLayout;

  @NonNull
  public final HorizontalScrollView hScrollView;

  /**
   * Container view that holds the included layout bound by dateLayout.
   */
  @NonNull
  public final ConstraintLayout layoutDate;

  /**
   * Typed as ScrollviewListview while listViewMinute is a plain ListView, so the concrete
   * constructor must cast its slot to that class.
   */
  @NonNull
  public final ScrollviewListview listViewHour;

  @NonNull
  public final ListView listViewMinute;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaMinute;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvQuick;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvRainMinute;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStationCode;

  @NonNull
  public final TextView tvStationCodeMinute;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationNameMinute;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvThirty;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMinute;

  @NonNull
  public final TextView tvTwenty;

  @NonNull
  public final TextView tvVis;

  @NonNull
  public final TextView tvWindd;

  @NonNull
  public final TextView tvWinds;

  /**
   * _localFieldCount sizes the base class's table of observed fields. Each view argument is stored
   * as given in the field of the same name, so the argument order is the contract the subclass
   * must follow.
   */
  protected FragmentFactQueryStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clHour, LinearLayout clMinute, LayoutDateBinding dateLayout,
      HorizontalScrollView hScrollView, ConstraintLayout layoutDate, ScrollviewListview listViewHour,
      ListView listViewMinute, TextView tvArea, TextView tvAreaMinute, TextView tvCheck,
      TextView tvEndTime, TextView tvHour, TextView tvHumidity, TextView tvLabel, TextView tvMinute,
      TextView tvPrompt, TextView tvQuick, TextView tvRain, TextView tvRainMinute, TextView tvSearch,
      TextView tvStartTime, TextView tvStationCode, TextView tvStationCodeMinute,
      TextView tvStationName, TextView tvStationNameMinute, TextView tvTemp, TextView tvTen,
      TextView tvThirty, TextView tvTime, TextView tvTimeMinute, TextView tvTwenty, TextView tvVis,
      TextView tvWindd, TextView tvWinds) {
    // The base class must be set up before the fields are assigned; Java requires this call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHour = clHour;
    this.clMinute = clMinute;
    this.dateLayout = dateLayout;
    this.hScrollView = hScrollView;
    this.layoutDate = layoutDate;
    this.listViewHour = listViewHour;
    this.listViewMinute = listViewMinute;
    this.tvArea = tvArea;
    this.tvAreaMinute = tvAreaMinute;
    this.tvCheck = tvCheck;
    this.tvEndTime = tvEndTime;
    this.tvHour = tvHour;
    this.tvHumidity = tvHumidity;
    this.tvLabel = tvLabel;
    this.tvMinute = tvMinute;
    this.tvPrompt = tvPrompt;
    this.tvQuick = tvQuick;
    this.tvRain = tvRain;
    this.tvRainMinute = tvRainMinute;
    this.tvSearch = tvSearch;
    this.tvStartTime = tvStartTime;
    this.tvStationCode = tvStationCode;
    this.tvStationCodeMinute = tvStationCodeMinute;
    this.tvStationName = tvStationName;
    this.tvStationNameMinute = tvStationNameMinute;
    this.tvTemp = tvTemp;
    this.tvTen = tvTen;
    this.tvThirty = tvThirty;
    this.tvTime = tvTime;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTwenty = tvTwenty;
    this.tvVis = tvVis;
    this.tvWindd = tvWindd;
    this.tvWinds = tvWinds;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new root view is added
   * to root.
   */
  @NonNull
  public static FragmentFactQueryStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Two of the inflate overloads end here and the rest in the parentless variant below; the layout
   * id is fixed, so the result is always this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentFactQueryStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFactQueryStationBinding>inflateInternal(inflater, R.layout.fragment_fact_query_station, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static FragmentFactQueryStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactQueryStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentFactQueryStationBinding>inflateInternal(inflater, R.layout.fragment_fact_query_station, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static FragmentFactQueryStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactQueryStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast to this
    // type.
    return (FragmentFactQueryStationBinding)bind(component, view, R.layout.fragment_fact_query_station);
  }
}
