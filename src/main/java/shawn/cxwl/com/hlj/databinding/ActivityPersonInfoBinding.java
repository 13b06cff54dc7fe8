/*
 * Holds the activity_person_info layout's views as public final fields: the llPortrait,
 * llNickName, clMobile, clUnit and clRole containers, their TextViews and ImageView, five divider
 * TextViews, tvLogout and the included title's binding. The constructor only stores the views it
 * is handed, and the subclass decides which mapped slot becomes which field. Static inflate and
 * bind overloads resolve to ViewDataBinding with R.layout.activity_person_info, using
 * DataBindingUtil's default component unless one is given.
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

import shawn.cxwl.com.hlj.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMobile;

  @NonNull
  public final ConstraintLayout clRole;

  @NonNull
  public final ConstraintLayout clUnit;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final TextView divider3;

  @NonNull
  public final TextView divider4;

  @NonNull
  public final TextView divider5;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llPortrait;

  @NonNull
  public final TextView mobile;

  /**
   * A binding object, not a View; its own fields give access to the title's views.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView unit;

  /**
   * Parameters are matched by position alone, and most share the TextView type. Swapping two of
   * them still compiles but binds the wrong views, so the subclass call must follow this exact
   * order.
   */
  protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMobile, ConstraintLayout clRole, ConstraintLayout clUnit,
      TextView divider1, TextView divider2, TextView divider3, TextView divider4, TextView divider5,
      ImageView ivPortrait, LinearLayout llNickName, LinearLayout llPortrait, TextView mobile,
      LayoutTitleBinding reTitle, TextView role, TextView tvLogout, TextView tvMobile,
      TextView tvNickName, TextView tvRole, TextView tvUnit, TextView unit) {
    // _localFieldCount sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMobile = clMobile;
    this.clRole = clRole;
    this.clUnit = clUnit;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.ivPortrait = ivPortrait;
    this.llNickName = llNickName;
    this.llPortrait = llPortrait;
    this.mobile = mobile;
    this.reTitle = reTitle;
    this.role = role;
    this.tvLogout = tvLogout;
    this.tvMobile = tvMobile;
    this.tvNickName = tvNickName;
    this.tvRole = tvRole;
    this.tvUnit = tvUnit;
    this.unit = unit;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout parameters; the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, component);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view, cast to this type.
    return (ActivityPersonInfoBinding)bind(component, view, R.layout.activity_person_info);
  }
}
