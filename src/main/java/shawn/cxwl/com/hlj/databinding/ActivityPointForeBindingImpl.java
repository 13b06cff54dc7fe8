/*
 * Maps the point-forecast layout into one array and hands its views to the parent: the root, two
 * included bindings for the title and the map view, and twenty-two id'd views. Both included
 * bindings are observed fields 0 and 1, and the lifecycle, invalidation, pending-check and
 * execution overrides forward to both. mDirtyFlags is the binding's own state. Its bits are listed
 * in the mapping comment at the end; the change handlers and invalidateAll set them and
 * executeBindings clears them, always under the instance lock.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.BR;
import shawn.cxwl.com.hlj.R;

/**
 * Has no variables or expressions, so its visible work is passing state on to the two included
 * bindings.
 */
public class ActivityPointForeBindingImpl extends ActivityPointForeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 25 is slot 0 for the root, slots 1 and 2 for the includes and slots 3 to 24 for the
        // ids below; a new id needs slot 25 and every count of 25 raised.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "layout_mapview"},
            new int[] {1, 2},
            new int[] {R.layout.layout_title, R.layout.layout_mapview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.ivTemp, 4);
        sViewsWithIds.put(R.id.tvTemp, 5);
        sViewsWithIds.put(R.id.ivHumidity, 6);
        sViewsWithIds.put(R.id.tvHumidity, 7);
        sViewsWithIds.put(R.id.ivWind, 8);
        sViewsWithIds.put(R.id.tvWind, 9);
        sViewsWithIds.put(R.id.ivCloud, 10);
        sViewsWithIds.put(R.id.tvCloud, 11);
        sViewsWithIds.put(R.id.ivRain, 12);
        sViewsWithIds.put(R.id.tvRain, 13);
        sViewsWithIds.put(R.id.ivSwitch, 14);
        sViewsWithIds.put(R.id.ivDataSource, 15);
        sViewsWithIds.put(R.id.tvDataSource, 16);
        sViewsWithIds.put(R.id.ivLocation, 17);
        sViewsWithIds.put(R.id.ivLegendPrompt, 18);
        sViewsWithIds.put(R.id.ivLegend, 19);
        sViewsWithIds.put(R.id.llSeekBar, 20);
        sViewsWithIds.put(R.id.ivPlay, 21);
        sViewsWithIds.put(R.id.seekBar, 22);
        sViewsWithIds.put(R.id.tvTime, 23);
        sViewsWithIds.put(R.id.llContainer, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPointForeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor can read it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPointForeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves fields 0 and 1 for reTitle and layoutMapview. Arguments
        // follow the parent's parameter order, so slots jump around: ivCloud takes slot 10 and
        // ivDataSource slot 15.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.reTitle);
        // Links each include so its rebinds run through this binding's executeBindings.
        setContainedBinding(this.layoutMapview);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so only the refresh bit 0x4 remains before
                // the includes are invalidated too.
                mDirtyFlags = 0x4L;
        }
        reTitle.invalidateAll();
        layoutMapview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true on any bit of its own before asking the includes, so the included checks
        // run only when this binding is clean.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reTitle.setLifecycleOwner(lifecycleOwner);
        layoutMapview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the observed fields: 0 for the title and 1 for the map view; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMapview((shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ReTitle, int fieldId) {
        // For example, a whole-object change from reTitle sets bit 0x1 and returns true, while a
        // single-field id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMapview(shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding LayoutMapview, int fieldId) {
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
            // Clearing before the includes execute means a change reported during their execution
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(reTitle);
        executeBindingsOn(layoutMapview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reTitle
        flag 1 (0x2L): layoutMapview
        flag 2 (0x4L): null
    flag mapping end*/
}
