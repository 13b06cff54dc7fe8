/*
 * Builds the layout_monitor_stream binding with a single walk of the inflated tree, passing eight
 * found views up to the parent's final fields. The constructor runs mapBindings against
 * sViewsWithIds, casts each slot to its view type, clears the root's marker tag, stores itself on
 * the root and marks itself dirty. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock. A rebind does nothing but clear that flag.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binds layout_monitor_stream: views by id; no variables or expressions. */
public class LayoutMonitorStreamBindingImpl extends LayoutMonitorStreamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 8 of the bindings array; slot 0 is the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStreamName, 1);
        sViewsWithIds.put(R.id.ivStreamData, 2);
        sViewsWithIds.put(R.id.ivStreamPrompt, 3);
        sViewsWithIds.put(R.id.ivStreamLegend, 4);
        sViewsWithIds.put(R.id.llStreamSeekBar, 5);
        sViewsWithIds.put(R.id.ivStreamPlay, 6);
        sViewsWithIds.put(R.id.streamSeekBar, 7);
        sViewsWithIds.put(R.id.tvStreamTime, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMonitorStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 9 is the root slot plus eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMonitorStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's field-name order, not slot order: ivStreamData has slot 2
        // and is passed first, and tvStreamName has slot 1 and is passed seventh. Swapping two
        // entries of the same type would compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The marker tag is cleared before setRootTag records this binding on that same root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 overwrites the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock; the library schedules executeBindings rather than calling it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored, and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the pass does; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
