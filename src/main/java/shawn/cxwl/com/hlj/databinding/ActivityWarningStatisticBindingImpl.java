/*
 * Connects the warning statistic layout to its abstract binding. Static tables give each of 24
 * slots a meaning, mapBindings fills them from the inflated tree, and the constructor hands them
 * to the parent in its field order. Two included layouts, title and date, become child bindings,
 * and every invalidation, lifecycle-owner and pending-binding call is forwarded to both. With no
 * variables or expressions, the dirty mask only records which child changed and whether a full
 * refresh was asked for, and executeBindings clears it and runs the children.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public class ActivityWarningStatisticBindingImpl extends ActivityWarningStatisticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 24 slots: 0 is the root, 1 and 2 are the title and date includes, and 3 to 23
        // are the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Both includes sit under slot 0, the root, and the three arrays pair by position:
        // layout_title goes to slot 1 and layout_date to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "layout_date"},
            new int[] {1, 2},
            new int[] {shawn.cxwl.com.hlj.R.layout.layout_title, shawn.cxwl.com.hlj.R.layout.layout_date});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.startStr, 4);
        sViewsWithIds.put(R.id.tvStartTime, 5);
        sViewsWithIds.put(R.id.endStr, 6);
        sViewsWithIds.put(R.id.tvEndTime, 7);
        sViewsWithIds.put(R.id.tvCheck, 8);
        sViewsWithIds.put(R.id.divider0, 9);
        sViewsWithIds.put(R.id.echartView0, 10);
        sViewsWithIds.put(R.id.pro, 11);
        sViewsWithIds.put(R.id.tvPro, 12);
        sViewsWithIds.put(R.id.city, 13);
        sViewsWithIds.put(R.id.tvCity, 14);
        sViewsWithIds.put(R.id.dis, 15);
        sViewsWithIds.put(R.id.tvDis, 16);
        sViewsWithIds.put(R.id.divider1, 17);
        sViewsWithIds.put(R.id.echartView1, 18);
        sViewsWithIds.put(R.id.gridViewLegend, 19);
        sViewsWithIds.put(R.id.gridViewColor, 20);
        sViewsWithIds.put(R.id.divider2, 21);
        sViewsWithIds.put(R.id.gridView, 22);
        sViewsWithIds.put(R.id.echartView2, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityWarningStatisticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 here must equal the size given to sIncludes, so that both tables describe the
        // same array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWarningStatisticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed children. Slots are passed in the parent's alphabetical
        // order; for example, bindings[13], the view with id city, comes first, and bindings[5],
        // tvStartTime, comes last.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (com.ixtefen.echart.EchartView) bindings[10]
            , (com.ixtefen.echart.EchartView) bindings[18]
            , (com.ixtefen.echart.EchartView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (com.ixtefen.view.ScrollviewGridview) bindings[22]
            , (com.ixtefen.view.ScrollviewGridview) bindings[20]
            , (com.ixtefen.view.ScrollviewGridview) bindings[19]
            , (shawn.cxwl.com.hlj.databinding.LayoutDateBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // The date binding is marked as contained in this one before the first rebind, and reTitle
        // gets the same treatment below.
        setContainedBinding(this.layoutDate);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.reTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4, the full-refresh bit, remains; the child bits 0x1 and 0x2 are not
                // set here, because both children are invalidated directly next.
                mDirtyFlags = 0x4L;
        }
        reTitle.invalidateAll();
        layoutDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked first, then each child in turn, stopping at the first one
            // with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reTitle.setLifecycleOwner(lifecycleOwner);
        layoutDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 routes to the date child and id 1 to the title; any other id returns false and
        // leaves the mask untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDate((shawn.cxwl.com.hlj.databinding.LayoutDateBinding) object, fieldId);
            case 1 :
                return onChangeReTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDate(shawn.cxwl.com.hlj.databinding.LayoutDateBinding LayoutDate, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a change in the date layout.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ReTitle, int fieldId) {
        // The title follows the same rule as the date child: only field id 0 counts, and it sets
        // bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as handled and the value is dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so any flag raised during their
            // execution stays pending for the next pass.
            mDirtyFlags = 0;
        }
        // The title executes before the date, the same order that invalidateAll and
        // hasPendingBindings use.
        executeBindingsOn(reTitle);
        executeBindingsOn(layoutDate);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDate
        flag 1 (0x2L): reTitle
        flag 2 (0x4L): null
        flag mapping end*/
}
