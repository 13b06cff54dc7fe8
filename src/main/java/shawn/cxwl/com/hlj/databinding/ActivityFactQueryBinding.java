/*
 * Holds typed references for activity_fact_query_area's sibling layout activity_fact_query: two
 * LinearLayout containers, a TextView named divider1, a MainViewPager and the binding of the
 * included title layout. A concrete subclass sets each field once through the protected
 * constructor. The static inflate and bind methods pass this layout id to the data binding library
 * and return the binding it builds, using the default component unless one is given.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtefen.view.MainViewPager;

import shawn.cxwl.com.hlj.R;

public abstract class ActivityFactQueryBinding extends ViewDataBinding {
  @NonNull
  public final TextView divider1;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContainer1;

  /**
   * A binding object for the included title layout, not a View.
   */
  @NonNull
  public final LayoutTitleBinding reTitle;

  @NonNull
  public final MainViewPager viewPager;

  /**
   * The arguments are stored in the order given; a caller that swaps the two LinearLayouts would
   * silently swap llContainer and llContainer1.
   */
  protected ActivityFactQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView divider1, LinearLayout llContainer, LinearLayout llContainer1,
      LayoutTitleBinding reTitle, MainViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.llContainer = llContainer;
    this.llContainer1 = llContainer1;
    this.reTitle = reTitle;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is not added to it.
   */
  @NonNull
  public static ActivityFactQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactQueryBinding>inflateInternal(inflater, R.layout.activity_fact_query, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches the returned tree.
   */
  @NonNull
  public static ActivityFactQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFactQueryBinding>inflateInternal(inflater, R.layout.activity_fact_query, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_fact_query.
   */
  public static ActivityFactQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactQueryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFactQueryBinding)bind(component, view, R.layout.activity_fact_query);
  }
}
