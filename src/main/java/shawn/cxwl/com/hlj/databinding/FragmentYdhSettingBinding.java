/*
 * Abstract binding for the fragment_ydh_setting layout. It holds eleven views as public final
 * fields: two ScrollviewGridview grids, an image view, a plain View, a ScrollView and six text
 * views, all filled once by the subclass constructor. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_ydh_setting and cast the result
 * to this type. Those without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public abstract class FragmentYdhSettingBinding extends ViewDataBinding {
    @NonNull
    public final com.ixtefen.view.ScrollviewGridview gvProject;
    @NonNull
    public final com.ixtefen.view.ScrollviewGridview gvStadium;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * This field is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final android.view.View leftSetting;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvIceBar;
    @NonNull
    public final android.widget.TextView tvIceProject;
    @NonNull
    public final android.widget.TextView tvProject;
    @NonNull
    public final android.widget.TextView tvSnowBar;
    @NonNull
    public final android.widget.TextView tvSnowProject;
    @NonNull
    public final android.widget.TextView tvStadium;
    /**
     * Subclasses must pass views in this parameter order, which differs from their slot numbers in
     * the subclass's id table. Nine of the parameters share a type with another parameter, so a
     * swap would not be caught at compile time.
     */
    protected FragmentYdhSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtefen.view.ScrollviewGridview gvProject
        , com.ixtefen.view.ScrollviewGridview gvStadium
        , android.widget.ImageView ivBack
        , android.view.View leftSetting
        , android.widget.ScrollView scrollView
        , android.widget.TextView tvIceBar
        , android.widget.TextView tvIceProject
        , android.widget.TextView tvProject
        , android.widget.TextView tvSnowBar
        , android.widget.TextView tvSnowProject
        , android.widget.TextView tvStadium
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gvProject = gvProject;
        this.gvStadium = gvStadium;
        this.ivBack = ivBack;
        this.leftSetting = leftSetting;
        this.scrollView = scrollView;
        this.tvIceBar = tvIceBar;
        this.tvIceProject = tvIceProject;
        this.tvProject = tvProject;
        this.tvSnowBar = tvSnowBar;
        this.tvSnowProject = tvSnowProject;
        this.tvStadium = tvStadium;
    }
    /**
     * Inflates under root, attaching the result only when attachToRoot is true.
     */
    public static FragmentYdhSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYdhSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentYdhSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ydh_setting, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view
     * itself.
     */
    public static FragmentYdhSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYdhSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentYdhSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ydh_setting, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new tree.
     */
    public static FragmentYdhSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYdhSettingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentYdhSettingBinding)bind(component, view, R.layout.fragment_ydh_setting);
    }
}
