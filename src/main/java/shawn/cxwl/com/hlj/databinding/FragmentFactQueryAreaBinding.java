/*
 * Holds final references to the views of the fragment_fact_query_area layout and to the binding of
 * an included date layout, so code reaches them as fields. The fields are 29 in all: 22 TextViews,
 * two ListViews, two LinearLayouts, a HorizontalScrollView, a ConstraintLayout and a
 * LayoutDateBinding. The static factories follow the same path as the other bindings here, ending
 * in ViewDataBinding.inflateInternal or the inherited bind with the fragment_fact_query_area
 * layout id, and they use the default binding component when none is given. The final fields are
 * set only in the protected constructor, so a subclass must supply every view to it.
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

import shawn.cxwl.com.hlj.R;

public abstract class FragmentFactQueryAreaBinding extends ViewDataBinding {
  /**
   * This field and clMinute are typed LinearLayout. The declared type decides the cast a subclass
   * makes, and the name prefix plays no part in it.
   */
  @NonNull
  public final LinearLayout clHour;

  @NonNull
  public final LinearLayout clMinute;

  /**
   * The names are close but the two are different things: dateLayout is the binding of the
   * included layout, while layoutDate below is a ConstraintLayout view. Check the type before
   * using either one.
   */
  @NonNull
  public final LayoutDateBinding dateLayout;

  /**
   * The only HorizontalScrollView here. A subclass must pass a view of that class for it.
   */
  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final ConstraintLayout layoutDate;

  /**
   * One of two ListViews, the other being listViewMinute. They have the same type, so the compiler
   * cannot catch the two being swapped in the constructor.
   */
  @NonNull
  public final ListView listViewHour;

  @NonNull
  public final ListView listViewMinute;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaMinute;

  @NonNull
  public final TextView tvCheck;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMinute;

  @NonNull
  public final TextView tvVis;

  @NonNull
  public final TextView tvWindd;

  @NonNull
  public final TextView tvWinds;

  /**
   * The view arguments are stored in the order given. Most of them are TextViews, so getting the
   * order wrong compiles but attaches the wrong view to a field. The int is the number of local
   * observable fields passed to ViewDataBinding.
   */
  protected FragmentFactQueryAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clHour, LinearLayout clMinute, LayoutDateBinding dateLayout,
      HorizontalScrollView hScrollView, ConstraintLayout layoutDate, ListView listViewHour,
      ListView listViewMinute, TextView tvArea, TextView tvAreaMinute, TextView tvCheck,
      TextView tvHour, TextView tvHumidity, TextView tvLabel, TextView tvMinute, TextView tvPrompt,
      TextView tvRain, TextView tvRainMinute, TextView tvSearch, TextView tvStartTime,
      TextView tvStationCode, TextView tvStationCodeMinute, TextView tvStationName,
      TextView tvStationNameMinute, TextView tvTemp, TextView tvTime, TextView tvTimeMinute,
      TextView tvVis, TextView tvWindd, TextView tvWinds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHour = clHour;
    this.clMinute = clMinute;
    // The included layout's binding is kept as a whole, and its inner views are reached through it
    // rather than through fields here.
    this.dateLayout = dateLayout;
    this.hScrollView = hScrollView;
    this.layoutDate = layoutDate;
    this.listViewHour = listViewHour;
    this.listViewMinute = listViewMinute;
    this.tvArea = tvArea;
    this.tvAreaMinute = tvAreaMinute;
    this.tvCheck = tvCheck;
    this.tvHour = tvHour;
    this.tvHumidity = tvHumidity;
    this.tvLabel = tvLabel;
    this.tvMinute = tvMinute;
    this.tvPrompt = tvPrompt;
    this.tvRain = tvRain;
    this.tvRainMinute = tvRainMinute;
    this.tvSearch = tvSearch;
    this.tvStartTime = tvStartTime;
    this.tvStationCode = tvStationCode;
    this.tvStationCodeMinute = tvStationCodeMinute;
    this.tvStationName = tvStationName;
    this.tvStationNameMinute = tvStationNameMinute;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvTimeMinute = tvTimeMinute;
    this.tvVis = tvVis;
    this.tvWindd = tvWindd;
    this.tvWinds = tvWinds;
  }

  @NonNull
  public static FragmentFactQueryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, root only provides layout
    // parameters and does not receive the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fact_query_area, root,
   *             attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFactQueryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_fact_query_area through the data binding machinery, which returns the
    // layout's concrete binding typed as this abstract class.
    return ViewDataBinding.<FragmentFactQueryAreaBinding>inflateInternal(inflater, R.layout.fragment_fact_query_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactQueryAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflated root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fact_query_area,
   *             null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFactQueryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag match the no-parent overload above.
    return ViewDataBinding.<FragmentFactQueryAreaBinding>inflateInternal(inflater, R.layout.fragment_fact_query_area, null, false, component);
  }

  public static FragmentFactQueryAreaBinding bind(@NonNull View view) {
    // Wraps a view tree that has already been inflated and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFactQueryAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding, and it only
    // succeeds for a view from fragment_fact_query_area.
    return (FragmentFactQueryAreaBinding)bind(component, view, R.layout.fragment_fact_query_area);
  }
}
