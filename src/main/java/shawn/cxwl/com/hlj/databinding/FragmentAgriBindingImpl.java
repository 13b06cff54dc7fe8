/*
 * Connects the fragment_agri view tree to the fields of FragmentAgriBinding. Static tables tell
 * mapBindings where to put each view in a 20-slot array: slot 0 is the root ConstraintLayout, slot
 * 1 is the binding of the included map-view layout, and slots 2 to 19 are views with ids. The
 * private constructor casts each slot into the parent's fields. Rebind state is kept in
 * mDirtyFlags under the instance lock, where bit 0x1 comes from changes reported by the included
 * binding and bit 0x2 from invalidateAll. The layout binds no variables, so executeBindings only
 * clears the flags and forwards to the included binding.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public class FragmentAgriBindingImpl extends FragmentAgriBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots cover the root, the included layout and 18 views with ids, and the slot
        // numbers used here must agree with the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Records that the view in slot 0 includes layout_mapview and that its binding goes in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_mapview"},
            new int[] {1},
            new int[] {R.layout.layout_mapview});
        // Each value is the array slot where mapBindings places the view with that id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.llClimate, 3);
        sViewsWithIds.put(R.id.llFramland, 4);
        sViewsWithIds.put(R.id.llSoil, 5);
        sViewsWithIds.put(R.id.gridView, 6);
        sViewsWithIds.put(R.id.clClimate, 7);
        sViewsWithIds.put(R.id.tvClimateName, 8);
        sViewsWithIds.put(R.id.ivClose, 9);
        sViewsWithIds.put(R.id.ivImg, 10);
        sViewsWithIds.put(R.id.tvContent, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.tvUnit, 13);
        sViewsWithIds.put(R.id.clFarm, 14);
        sViewsWithIds.put(R.id.tvFarmName, 15);
        sViewsWithIds.put(R.id.ivFarmClose, 16);
        sViewsWithIds.put(R.id.llContainer, 17);
        sViewsWithIds.put(R.id.llContainer1, 18);
        sViewsWithIds.put(R.id.llContainer2, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAgriBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, which the private constructor
        // then uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAgriBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local observable field, the included binding, which matches the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.GridView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Registers the included binding as a child so that its change reports reach onFieldChange
        // as local field 0.
        setContainedBinding(this.layoutMapview);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root ConstraintLayout's tag is cleared first, and then setRootTag stores this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules the first rebind, so the included layout is bound
        // even though nothing else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with the invalidate bit, and that is
                // still nonzero, so hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too so that its views are rebound as well.
        layoutMapview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. Pending work inside the included binding also counts, so the
        // result is true if either binding is dirty.
        if (layoutMapview.hasPendingBindings()) {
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
        // Passes the same lifecycle owner on so the included binding observes with the same owner
        // as this one.
        layoutMapview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMapview((shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMapview(shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding LayoutMapview, int fieldId) {
        // field id 0 stands for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work runs, so a change reported during
            // executeBindingsOn sets a bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so rebinding the included map-view layout is
        // all the work there is.
        executeBindingsOn(layoutMapview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMapview
        flag 1 (0x2L): null
    flag mapping end*/
}
