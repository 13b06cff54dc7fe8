/*
 * Binds a layout whose root is a DrawerLayout holding a ConstraintLayout and two included
 * sub-layouts, fragment_ydh_content and fragment_ydh_setting, each with its own child binding. The
 * public constructor runs mapBindings over a four-slot array. The private constructor then casts
 * the slots into the base class fields, registers both child bindings as observed local fields and
 * marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to both children. A whole-object change reported by either child sets that child's
 * bit in mDirtyFlags, and executeBindings clears the bits before re-running the children.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.BR;
import shawn.cxwl.com.hlj.R;

public class FragmentYdhBindingImpl extends FragmentYdhBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are 0 for the drawer root, 1 for the ConstraintLayout, and 2 and 3 for the two
        // includes. The first argument to setIncludes is the slot of the parent view, so content
        // sits inside the drawer (slot 0) and setting inside the ConstraintLayout (slot 1).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_ydh_content"},
            new int[] {2},
            new int[] {R.layout.fragment_ydh_content});
        sIncludes.setIncludes(1, 
            new String[] {"fragment_ydh_setting"},
            new int[] {3},
            new int[] {R.layout.fragment_ydh_setting});
        // No view is looked up by id here: slots 0 and 1 are found through their binding tags,
        // which the constructor clears afterwards.
        sViewsWithIds = null;
    }

    public FragmentYdhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before the private constructor runs, because a
        // constructor has to call this(...) as its first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentYdhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: the content and setting bindings become local fields 0
        // and 1, which are the cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (shawn.cxwl.com.hlj.databinding.FragmentYdhContentBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (shawn.cxwl.com.hlj.databinding.FragmentYdhSettingBinding) bindings[3]
            );
        this.clLeft.setTag(null);
        // Registering the child makes it report changes to this binding, so they arrive in
        // onFieldChange.
        setContainedBinding(this.content);
        this.drawerlayout.setTag(null);
        setContainedBinding(this.setting);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, the self flag in the mapping below. Assigning rather than OR-ing
                // drops the child bits, which is fine because both children are invalidated
                // directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        content.invalidateAll();
        setting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts as pending for this binding.
        if (content.hasPendingBindings()) {
            return true;
        }
        if (setting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        setting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is content and 1 is setting, in the order they were registered; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((shawn.cxwl.com.hlj.databinding.FragmentYdhContentBinding) object, fieldId);
            case 1 :
                return onChangeSetting((shawn.cxwl.com.hlj.databinding.FragmentYdhSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(shawn.cxwl.com.hlj.databinding.FragmentYdhContentBinding Content, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id leaves the flags
        // alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetting(shawn.cxwl.com.hlj.databinding.FragmentYdhSettingBinding Setting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed under the lock before the children run, so a change that arrives
            // during the pass sets a fresh bit for the next one.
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
        flag 2 (0x4L): null
    flag mapping end*/
}
