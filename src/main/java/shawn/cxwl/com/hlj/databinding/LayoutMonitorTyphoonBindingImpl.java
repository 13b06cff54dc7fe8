/*
 * Builds the layout_monitor_typhoon binding by walking the inflated tree once and handing thirteen
 * found views to the parent's final fields. The constructor runs mapBindings with sViewsWithIds,
 * casts every slot, clears the root's marker tag, stores itself on the root and marks itself
 * dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock: invalidating sets it and requests a rebind, and the rebind clears it without
 * updating any view.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binds layout_monitor_typhoon: views by id; no variables or expressions. */
public class LayoutMonitorTyphoonBindingImpl extends LayoutMonitorTyphoonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 13; slot 0 is reserved for the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTyphoonName, 1);
        sViewsWithIds.put(R.id.tvNews1, 2);
        sViewsWithIds.put(R.id.ivTyphoonLegend, 3);
        sViewsWithIds.put(R.id.ivTyphoonList, 4);
        sViewsWithIds.put(R.id.ivTyphoonLocation, 5);
        sViewsWithIds.put(R.id.ivTyphoonPlay, 6);
        sViewsWithIds.put(R.id.ivTyphoonRange, 7);
        sViewsWithIds.put(R.id.reTyphoonList, 8);
        sViewsWithIds.put(R.id.yearListView, 9);
        sViewsWithIds.put(R.id.nameListView, 10);
        sViewsWithIds.put(R.id.ivCancelList, 11);
        sViewsWithIds.put(R.id.reTyphoonLegend, 12);
        sViewsWithIds.put(R.id.ivCancelLegend, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMonitorTyphoonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 14 is one root slot plus the thirteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutMonitorTyphoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the parent's field names, not by slot: ivCancelLegend (slot 13)
        // is passed first, ivCancelList (slot 11) second, and tvTyphoonName (slot 1) twelfth. Each
        // cast must match the parent's parameter type at that position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ListView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ListView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared before setRootTag keeps this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initial value gives way to the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // Called once the lock is released; the library schedules the pass that calls
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value reports pending work, the all-ones start value included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Neither argument is read, and every id is reported as set.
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
            // The pass consists only of resetting the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
