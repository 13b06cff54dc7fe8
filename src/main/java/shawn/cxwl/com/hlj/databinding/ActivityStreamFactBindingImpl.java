/*
 * Concrete binding for a layout that declares no variables of its own. A static table maps each
 * view id to a slot in a 19-element array, mapBindings fills that array from the view tree, and
 * the private constructor casts each slot into the parent's final fields. After that the class
 * only forwards invalidation, the lifecycle owner and pending-binding execution to the two
 * included bindings. The mDirtyFlags bitmask, read and written under synchronized(this), records
 * whether this binding still needs a pass.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shawn.cxwl.com.hlj.R;

public class ActivityStreamFactBindingImpl extends ActivityStreamFactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is the root, 1 and 2 are the included title and map layouts, and 3 to 18 are
        // the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Both includes hang off slot 0, the root; layout_title lands in slot 1 and layout_mapview
        // in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "layout_mapview"},
            new int[] {1, 2},
            new int[] {R.layout.layout_title,
                R.layout.layout_mapview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStreamName, 3);
        sViewsWithIds.put(R.id.tvLighting, 4);
        sViewsWithIds.put(R.id.ivLighting, 5);
        sViewsWithIds.put(R.id.tvRain, 6);
        sViewsWithIds.put(R.id.ivRain, 7);
        sViewsWithIds.put(R.id.tvWind, 8);
        sViewsWithIds.put(R.id.ivWind, 9);
        sViewsWithIds.put(R.id.tvHail, 10);
        sViewsWithIds.put(R.id.ivHail, 11);
        sViewsWithIds.put(R.id.ivStreamData, 12);
        sViewsWithIds.put(R.id.ivStreamPrompt, 13);
        sViewsWithIds.put(R.id.ivStreamLegend, 14);
        sViewsWithIds.put(R.id.llStreamSeekBar, 15);
        sViewsWithIds.put(R.id.ivStreamPlay, 16);
        sViewsWithIds.put(R.id.streamSeekBar, 17);
        sViewsWithIds.put(R.id.llStreamContainer, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStreamFactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 matches the IncludedLayouts size, so every slot index used in the
        // constructor fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityStreamFactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by the indices in the static table, not by parameter order: ivHail is the
        // first view parameter yet comes from bindings[11], where R.id.ivHail was put. The 2 is
        // the local field count, one slot per included binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.layoutMapview);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried while the views were being mapped.
        this.mboundView0.setTag(null);
        setContainedBinding(this.reTitle);
        // Stores this binding on the root so it can later be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by bit 2 (0x4). The
                // included bindings are invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        reTitle.invalidateAll();
        layoutMapview.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding's own flags are nonzero or either include has pending work;
     * the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutMapview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout has no variables, so any id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        reTitle.setLifecycleOwner(lifecycleOwner);
        layoutMapview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutMapview and 1 is reTitle; any other id yields false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMapview((shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) object, fieldId);
            case 1 :
                return onChangeReTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMapview(shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding LayoutMapview, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0 (0x1). A nonzero fieldId leaves the flags untouched and returns
                    // false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ReTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 (0x2) for reTitle, under the same rule that only fieldId 0 counts.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a bit set while they run survives this
            // pass.
            mDirtyFlags = 0;
        }
        // Nothing of this layout's own is bound; the pass runs the title binding and then the map
        // binding.
        executeBindingsOn(reTitle);
        executeBindingsOn(layoutMapview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMapview
        flag 1 (0x2L): reTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
