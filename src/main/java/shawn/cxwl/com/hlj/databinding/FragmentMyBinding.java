/*
 * Gives typed access to thirteen views of the fragment_my layout and supplies the ways to get a
 * binding for it. The views are the clLogo LinearLayout, the ivLogin ImageView, the headGridview
 * StickyGridHeadersGridView and ten TextViews. The fields are final and set once from the
 * constructor, which the implementing subclass calls with views taken from its bindings array.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_my, and
 * every bind overload casts the library's bind result. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.ixtefen.stickygridheaders.StickyGridHeadersGridView;

import shawn.cxwl.com.hlj.R;

/** Binding for R.layout.fragment_my. */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clLogo;

  @NonNull
  public final StickyGridHeadersGridView headGridview;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView tvContactAddr;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order of the
   * bindings array. Since ten of them share the TextView type, a caller that swaps two arguments
   * still compiles but puts the wrong view in a field.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clLogo, StickyGridHeadersGridView headGridview, ImageView ivLogin,
      TextView text3, TextView text4, TextView text5, TextView tvContactAddr, TextView tvCopy,
      TextView tvIcp, TextView tvMsg, TextView tvPhone, TextView tvSetting, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogo = clLogo;
    this.headGridview = headGridview;
    this.ivLogin = ivLogin;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.tvContactAddr = tvContactAddr;
    this.tvCopy = tvCopy;
    this.tvIcp = tvIcp;
    this.tvMsg = tvMsg;
    this.tvPhone = tvPhone;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root comes back unattached.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated fragment_my layout.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
