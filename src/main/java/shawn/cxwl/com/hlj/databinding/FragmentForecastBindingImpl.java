/*
 * Fills the four slots of the forecast layout and relays lifecycle, invalidation and pending-work
 * checks to both nested bindings. The root drawer sits in slot 0 and the left panel in slot 1; the
 * two included layouts' bindings go into slots 2 and 3. No view is looked up by id, so only the
 * include table is used. Dirty bits are 0x1 for content, 0x2 for setting and 0x4 for invalidate
 * all. executeBindings clears them and runs content before setting.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shawn.cxwl.com.hlj.R;

public class FragmentForecastBindingImpl extends FragmentForecastBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 clLeft, 2 and 3 the nested bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The root in slot 0 includes fragment_forecast_content directly, and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_forecast_content"},
            new int[] {2},
            new int[] {R.layout.fragment_forecast_content});
        // fragment_forecast_setting is included inside slot 1, the clLeft panel, and its binding
        // is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_forecast_setting"},
            new int[] {3},
            new int[] {R.layout.fragment_forecast_setting});
        // Null because no view is located through an id table.
        sViewsWithIds = null;
    }
    /**
     * Both nested bindings receive the owner, so all three follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
        this.setting.setLifecycleOwner(lifecycleOwner);
    }

    public FragmentForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 must equal the include table size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields: content is 0 and setting is 1, as the cases
        // in onFieldChange expect. Casts follow the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (shawn.cxwl.com.hlj.databinding.FragmentForecastContentBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (shawn.cxwl.com.hlj.databinding.FragmentForecastSettingBinding) bindings[3]
            );
        // Clears the marker tags that mapBindings used on the two plain views; the nested bindings
        // are linked instead.
        this.clLeft.setTag(null);
        setContainedBinding(this.content);
        this.drawerlayout.setTag(null);
        setContainedBinding(this.setting);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, dropping pending 0x1 or 0x2 bits, then invalidates both nested bindings
     * before requesting a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        content.invalidateAll();
        setting.invalidateAll();
        requestRebind();
    }

    /**
     * Checks own flags, then content, then setting, and stops at the first one with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (setting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist, so every id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is content and case 1 is setting; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((shawn.cxwl.com.hlj.databinding.FragmentForecastContentBinding) object, fieldId);
            case 1 :
                return onChangeSetting((shawn.cxwl.com.hlj.databinding.FragmentForecastSettingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 ORs in 0x1; other ids change nothing. Example: flags 0x2 from setting become 0x3.
     */
    private boolean onChangeContent(shawn.cxwl.com.hlj.databinding.FragmentForecastContentBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 ORs in 0x2; other ids return false.
     */
    private boolean onChangeSetting(shawn.cxwl.com.hlj.databinding.FragmentForecastSettingBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are reset before the nested bindings run, so a change flagged meanwhile stays pending;
     * content is executed before setting.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
        executeBindingsOn(setting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): setting
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
