/*
 * Fills the warning binding from an inflated view tree and ties it to the included map binding for
 * invalidation, pending checks and execution. mapBindings walks the tree into a 12-slot array: the
 * root FrameLayout at 0, the included layout_mapview binding at 1 and the ten id'd views at 2 to
 * 11. Because nothing here is data-bound, executeBindings only clears this binding's flags and
 * runs the included one. Bit 0x1 marks a whole-object change from the map binding, and bit 0x2
 * marks a full invalidation.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.BR;
import shawn.cxwl.com.hlj.R;

/** Binds fragment_warning: views by id and included layouts; no variables or expressions. */
public class FragmentWarningBindingImpl extends FragmentWarningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 slots mapBindings fills; the include tagged layout_mapview under the
        // root (index 0) becomes slot 1, inflated from R.layout.layout_mapview.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_mapview"},
            new int[] {1},
            new int[] {R.layout.layout_mapview});
        sViewsWithIds = new SparseIntArray();
        // Each value indexes the mapBindings array; for example arcMenu is stored at 11 and
        // clWarning at 3.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.clWarning, 3);
        sViewsWithIds.put(R.id.tvWarningStatistic, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
        sViewsWithIds.put(R.id.listView, 6);
        sViewsWithIds.put(R.id.ivRefresh, 7);
        sViewsWithIds.put(R.id.ivList, 8);
        sViewsWithIds.put(R.id.ivHistory, 9);
        sViewsWithIds.put(R.id.ivStatistic, 10);
        sViewsWithIds.put(R.id.arcMenu, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner to the included binding so both follow the same lifecycle.
        layoutMapview.setLifecycleOwner(lifecycleOwner);
    }

    public FragmentWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the slot that onFieldChange maps to the map binding. Casts
        // are listed in field-name order, so slot 11 comes first and slot 4 last.
        super(bindingComponent, root, 1
            , (com.ixtefen.view.ArcMenu) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) bindings[1]
            , (android.widget.ListView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the map binding as contained here, so rebinds it asks for go through this
        // binding.
        setContainedBinding(this.layoutMapview);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well makes a full rebind cover the map layout.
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
        // The included binding's pending work also makes this binding report pending.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMapview((shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMapview(shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding LayoutMapview, int fieldId) {
        // For example, flags at 0x2 after invalidateAll become 0x3 on a BR._all change; a change
        // to one property returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // Flushes the included binding's pending work once this binding's flags are cleared.
        executeBindingsOn(layoutMapview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
