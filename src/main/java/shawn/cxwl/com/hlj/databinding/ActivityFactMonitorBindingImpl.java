/*
 * Concrete binding for activity_fact_monitor: it finds every view of the inflated tree once and
 * hands them to the abstract parent. It then keeps the two included bindings, the title and the
 * map view, in step with itself. The static tables tell mapBindings where each include and each
 * view with an id goes in the bindings array. A long of dirty bits records what needs rebinding;
 * invalidateAll, onFieldChange and executeBindings share it under the object's lock.
 * executeBindings sets no view properties itself; it clears the bits and passes the work down to
 * both included bindings.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.BR;
import shawn.cxwl.com.hlj.R;

public class ActivityFactMonitorBindingImpl extends ActivityFactMonitorBinding {

    /**
     * Sized 21 to match the bindings array that mapBindings fills, one slot per tracked view or
     * include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Array index 0 is the root ConstraintLayout (clMain); the layout_title include inside it
        // is placed at index 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {R.layout.layout_title});
        // Array index 1 is the inner ConstraintLayout kept as mboundView1; the layout_mapview
        // include inside it is placed at index 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_mapview"},
            new int[] {3},
            new int[] {R.layout.layout_mapview});
        // Views found by id while walking the tree, mapped to array indexes 4 through 20; for
        // example R.id.viewPager lands at 6 and R.id.progressBar at 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llContainer, 4);
        sViewsWithIds.put(R.id.llContainer1, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.ivChart, 8);
        sViewsWithIds.put(R.id.tvToast, 9);
        sViewsWithIds.put(R.id.tvLayerName, 10);
        sViewsWithIds.put(R.id.tvIntro, 11);
        sViewsWithIds.put(R.id.listTitle, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.tv3, 15);
        sViewsWithIds.put(R.id.listView, 16);
        sViewsWithIds.put(R.id.tvDetail, 17);
        sViewsWithIds.put(R.id.tvHistory, 18);
        sViewsWithIds.put(R.id.llContainer2, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root once and returns an Object[21]. Indexes 2 and 3 hold binding
     * objects for the includes; the other indexes hold views.
     */
    public ActivityFactMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 2 is the number of observed fields: layoutMapview is field 0 and reTitle is
     * field 1 in onFieldChange. Each cast must agree with the index tables above, or construction
     * fails with a ClassCastException.
     */
    private ActivityFactMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ListView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[2]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.ixtefen.view.MainViewPager) bindings[6]
            );
        // mapBindings found these two views by their binding tags; clearing the tags frees them
        // for other use.
        this.clMain.setTag(null);
        // Links the child binding to this one, so a rebind the child requests is carried out
        // through this parent.
        setContainedBinding(this.layoutMapview);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.reTitle);
        // Stores this binding on the root view, so a later bind() on the same view returns this
        // object.
        setRootTag(root);
        // Runs last because it calls into reTitle and layoutMapview, which are only set once the
        // super constructor has returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no field behind it in the flag mapping. Setting it alone
                // marks this binding dirty; the children are invalidated directly below instead of
                // through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        reTitle.invalidateAll();
        layoutMapview.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding's own bits are set or if either included binding has work
     * pending. The children are asked only after the lock is released.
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
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the owner down so both included bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reTitle.setLifecycleOwner(lifecycleOwner);
        layoutMapview.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is layoutMapview and 1 is reTitle; any other id returns false and marks
     * nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMapview((shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) object, fieldId);
            case 1 :
                return onChangeReTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1 and returns true, which tells the library to schedule a rebind;
     * other field ids return false.
     */
    private boolean onChangeLayoutMapview(shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding LayoutMapview, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as for the map view, but it sets bit 0x2.
     */
    private boolean onChangeReTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ReTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The bits are cleared before the children run, so a change that arrives during their pass
     * sets a fresh bit and is not lost. The title binds first, then the map view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(reTitle);
        executeBindingsOn(layoutMapview);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMapview
        flag 1 (0x2L): reTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
