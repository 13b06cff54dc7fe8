/*
 * Gives typed access to the views of the activity_xqfx layout: the included title binding, a grid,
 * an image, three linear containers, two lists and five text views. inflate builds a fresh tree
 * from the layout and bind wraps an inflated one. In both cases the Data Binding library creates
 * the concrete subclass, which passes each view to the protected constructor. Overloads without a
 * component use DataBindingUtil's default component.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.activity_xqfx. */
public abstract class ActivityXqfxBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding clTitle;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llContainerHour;

  @NonNull
  public final LinearLayout llContainerLevel;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final ListView lvRank;

  @NonNull
  public final ListView lvTop;

  @NonNull
  public final TextView tvFact;

  @NonNull
  public final TextView tvFore;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTop;

  /**
   * Arguments are matched purely by position, so a subclass must pass them in this parameter
   * order. Swapping two views of the same type, such as tvFact and tvFore, would still compile but
   * bind each field to the wrong view.
   */
  protected ActivityXqfxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding clTitle, GridView gridView, ImageView imageView,
      LinearLayout llContainerHour, LinearLayout llContainerLevel, LinearLayout llLevel,
      ListView lvRank, ListView lvTop, TextView tvFact, TextView tvFore, TextView tvLevel,
      TextView tvRank, TextView tvTop) {
    // _localFieldCount is the number of observed slots the base class keeps, not the number of
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.gridView = gridView;
    this.imageView = imageView;
    this.llContainerHour = llContainerHour;
    this.llContainerLevel = llContainerLevel;
    this.llLevel = llLevel;
    this.lvRank = lvRank;
    this.lvTop = lvTop;
    this.tvFact = tvFact;
    this.tvFore = tvFore;
    this.tvLevel = tvLevel;
    this.tvRank = tvRank;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ActivityXqfxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXqfxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXqfxBinding>inflateInternal(inflater, R.layout.activity_xqfx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXqfxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXqfxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityXqfxBinding>inflateInternal(inflater, R.layout.activity_xqfx, null, false, component);
  }

  public static ActivityXqfxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXqfxBinding bind(@NonNull View view, @Nullable Object component) {
    // component arrives as an Object and is passed on to ViewDataBinding.bind together with the
    // layout id; the result is cast to this type.
    return (ActivityXqfxBinding)bind(component, view, R.layout.activity_xqfx);
  }
}
