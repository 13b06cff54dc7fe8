/*
 * Holds final references to the 28 views of the fragment_fact_check layout: text views, linear
 * layouts, check boxes, image views, a ListView, a MyListView and a progress bar. There is no
 * included layout, so every field is a plain view. The static factories follow the same path as
 * the other bindings here, ending in ViewDataBinding.inflateInternal or the inherited bind with
 * the fragment_fact_check layout id, and they use the default component when none is given. The
 * final fields can only be set in the protected constructor, so a subclass has to resolve every
 * view before calling it.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtefen.view.MyListView;

import shawn.cxwl.com.hlj.R;

public abstract class FragmentFactCheckBinding extends ViewDataBinding {
  /**
   * The field is declared as MyListView rather than ListView, so the matching layout element must
   * be that class or a subclass, or the cast in the implementation fails with a
   * ClassCastException.
   */
  @NonNull
  public final MyListView areaListView;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout listTitle2;

  /**
   * This one is a plain ListView, unlike areaListView, so it cannot be swapped with that field
   * without changing the type.
   */
  @NonNull
  public final ListView listViewCheck;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llEndMinute;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llStartMinute;

  /**
   * This is the only ProgressBar in the layout. It is reached only through this field, because no
   * binding expression updates it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvEndDay;

  @NonNull
  public final TextView tvEndHour;

  @NonNull
  public final TextView tvEndMinute;

  @NonNull
  public final TextView tvStartDay;

  @NonNull
  public final TextView tvStartHour;

  @NonNull
  public final TextView tvStartMinute;

  /**
   * There are twenty-eight view parameters, stored in the order given. Many of them share the
   * TextView or LinearLayout type, so a reordered argument list compiles but attaches the wrong
   * view to a field.
   */
  protected FragmentFactCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyListView areaListView, CheckBox cb1, CheckBox cb2, ImageView iv1, ImageView iv2,
      ImageView iv3, LinearLayout listTitle2, ListView listViewCheck, LinearLayout ll1,
      LinearLayout ll2, LinearLayout ll3, LinearLayout llArea, LinearLayout llEnd,
      LinearLayout llEndMinute, LinearLayout llStart, LinearLayout llStartMinute,
      ProgressBar progressBar, TextView tv1, TextView tv2, TextView tv3, TextView tvArea,
      TextView tvCheck, TextView tvEndDay, TextView tvEndHour, TextView tvEndMinute,
      TextView tvStartDay, TextView tvStartHour, TextView tvStartMinute) {
    // The int is the number of local observable fields the parent tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaListView = areaListView;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.listTitle2 = listTitle2;
    this.listViewCheck = listViewCheck;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llArea = llArea;
    this.llEnd = llEnd;
    this.llEndMinute = llEndMinute;
    this.llStart = llStart;
    this.llStartMinute = llStartMinute;
    this.progressBar = progressBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvArea = tvArea;
    this.tvCheck = tvCheck;
    this.tvEndDay = tvEndDay;
    this.tvEndHour = tvEndHour;
    this.tvEndMinute = tvEndMinute;
    this.tvStartDay = tvStartDay;
    this.tvStartHour = tvStartHour;
    this.tvStartMinute = tvStartMinute;
  }

  @NonNull
  public static FragmentFactCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, root only provides layout
    // parameters and does not receive the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fact_check, root,
   *             attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFactCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_fact_check through the data binding machinery, which returns the layout's
    // concrete binding typed as this abstract class.
    return ViewDataBinding.<FragmentFactCheckBinding>inflateInternal(inflater, R.layout.fragment_fact_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflated root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fact_check,
   *             null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFactCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag match the no-parent overload above.
    return ViewDataBinding.<FragmentFactCheckBinding>inflateInternal(inflater, R.layout.fragment_fact_check, null, false, component);
  }

  public static FragmentFactCheckBinding bind(@NonNull View view) {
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
  public static FragmentFactCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding, and it only
    // works for a view from fragment_fact_check.
    return (FragmentFactCheckBinding)bind(component, view, R.layout.fragment_fact_check);
  }
}
