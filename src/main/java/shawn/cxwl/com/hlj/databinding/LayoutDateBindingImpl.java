/*
 * Fills the fields of LayoutDateBinding from an inflated view tree. mapBindings walks the tree
 * into a 17-slot array: slot 0 is the root LinearLayout and slots 1 to 16 are the id'd views in
 * sViewsWithIds. The private constructor casts 14 of those slots to WheelView and 2 to TextView.
 * No variables or expressions are bound, so the only state is one dirty bit, set by invalidateAll
 * and cleared by executeBindings.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/**
 * Concrete binding for the date layout; the constructor must run before any field is read.
 */
public class LayoutDateBindingImpl extends LayoutDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value indexes the array mapBindings returns; for example tvNegtive is stored at
        // slot 1 and tvPositive at slot 2.
        sViewsWithIds.put(R.id.tvNegtive, 1);
        sViewsWithIds.put(R.id.tvPositive, 2);
        sViewsWithIds.put(R.id.year, 3);
        sViewsWithIds.put(R.id.month, 4);
        sViewsWithIds.put(R.id.day, 5);
        sViewsWithIds.put(R.id.hour, 6);
        sViewsWithIds.put(R.id.minute, 7);
        sViewsWithIds.put(R.id.second, 8);
        sViewsWithIds.put(R.id.xunyear, 9);
        sViewsWithIds.put(R.id.xunmonth, 10);
        sViewsWithIds.put(R.id.xun, 11);
        sViewsWithIds.put(R.id.monthYear, 12);
        sViewsWithIds.put(R.id.monthMonth, 13);
        sViewsWithIds.put(R.id.yearWheelView, 14);
        sViewsWithIds.put(R.id.monthWheelView, 15);
        // The highest slot is 16, which is why mapBindings is asked for 17 entries.
        sViewsWithIds.put(R.id.hourWheelView, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 covers the root at slot 0 plus the 16 id'd slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent constructor's order, not slot order. For example slot 5
        // (the day id) is passed first, and slot 3 (the year id) is passed fifteenth; swapping two
        // of them would put the wrong WheelView in a field.
        super(bindingComponent, root, 0
            , (com.ixtefen.view.wheelview.WheelView) bindings[5]
            , (com.ixtefen.view.wheelview.WheelView) bindings[6]
            , (com.ixtefen.view.wheelview.WheelView) bindings[16]
            , (com.ixtefen.view.wheelview.WheelView) bindings[7]
            , (com.ixtefen.view.wheelview.WheelView) bindings[4]
            , (com.ixtefen.view.wheelview.WheelView) bindings[13]
            , (com.ixtefen.view.wheelview.WheelView) bindings[15]
            , (com.ixtefen.view.wheelview.WheelView) bindings[12]
            , (com.ixtefen.view.wheelview.WheelView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.ixtefen.view.wheelview.WheelView) bindings[11]
            , (com.ixtefen.view.wheelview.WheelView) bindings[10]
            , (com.ixtefen.view.wheelview.WheelView) bindings[9]
            , (com.ixtefen.view.wheelview.WheelView) bindings[3]
            , (com.ixtefen.view.wheelview.WheelView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root, before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single invalidation bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any id and stores nothing, because no variables are declared.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is all executeBindings does, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
