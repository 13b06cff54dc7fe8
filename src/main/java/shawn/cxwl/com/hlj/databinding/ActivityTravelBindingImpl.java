/*
 * Concrete binding for a layout that declares no variables. A static table assigns each id'd view
 * a slot in a 48-element array, mapBindings fills it from the view tree, and the private
 * constructor casts the slots into the parent's fields. There is only one included binding,
 * clTitle, so invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * it. mDirtyFlags, guarded by synchronized(this), records whether this binding itself still needs
 * a pass.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shawn.cxwl.com.hlj.R;

public class ActivityTravelBindingImpl extends ActivityTravelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 slots: 0 is the root, 1 is clCalendar, 2 is trendTitle, 3 is the included title
        // layout, and 4 to 47 are the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // The include sits under the root at slot 0, and its binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no entry here; clCalendar fills it through its tag, which the constructor
        // then clears.
        sViewsWithIds.put(R.id.trendTitle, 2);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.ivLocation, 5);
        sViewsWithIds.put(R.id.tvPosition, 6);
        sViewsWithIds.put(R.id.tvTemp, 7);
        sViewsWithIds.put(R.id.tvTempStr, 8);
        sViewsWithIds.put(R.id.tvPhe, 9);
        sViewsWithIds.put(R.id.clFact, 10);
        sViewsWithIds.put(R.id.ivWind, 11);
        sViewsWithIds.put(R.id.tvWind, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.ivHumidity, 14);
        sViewsWithIds.put(R.id.tvHumidity, 15);
        sViewsWithIds.put(R.id.hsDate, 16);
        sViewsWithIds.put(R.id.llDate, 17);
        sViewsWithIds.put(R.id.llFore, 18);
        sViewsWithIds.put(R.id.llForeWeather, 19);
        sViewsWithIds.put(R.id.tvWoman, 20);
        sViewsWithIds.put(R.id.tvOld, 21);
        sViewsWithIds.put(R.id.tvChild, 22);
        sViewsWithIds.put(R.id.tvMan, 23);
        sViewsWithIds.put(R.id.ivIndex, 24);
        sViewsWithIds.put(R.id.clIntro, 25);
        sViewsWithIds.put(R.id.tvIntro, 26);
        sViewsWithIds.put(R.id.tvFortyFore, 27);
        sViewsWithIds.put(R.id.clCalendarDate, 28);
        sViewsWithIds.put(R.id.ivDatePre, 29);
        sViewsWithIds.put(R.id.tvCalendarDate, 30);
        sViewsWithIds.put(R.id.ivDateNext, 31);
        sViewsWithIds.put(R.id.trendDivider, 32);
        sViewsWithIds.put(R.id.trendGridView, 33);
        sViewsWithIds.put(R.id.clTrend, 34);
        sViewsWithIds.put(R.id.llContainerTrend, 35);
        sViewsWithIds.put(R.id.tvSeason, 36);
        sViewsWithIds.put(R.id.llSeason, 37);
        sViewsWithIds.put(R.id.ivHighTempIntro, 38);
        sViewsWithIds.put(R.id.tvHighTempIntro, 39);
        sViewsWithIds.put(R.id.ivLowTempIntro, 40);
        sViewsWithIds.put(R.id.tvLowTempIntro, 41);
        sViewsWithIds.put(R.id.ivRainIntro, 42);
        sViewsWithIds.put(R.id.tvRainIntro, 43);
        sViewsWithIds.put(R.id.llAverTemp, 44);
        sViewsWithIds.put(R.id.temp, 45);
        sViewsWithIds.put(R.id.llContainerAver, 46);
        sViewsWithIds.put(R.id.averTemp, 47);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 48 matches the IncludedLayouts size, so every index read in the constructor
        // fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one slot, id 0, for clTitle, matching onFieldChange.
        // Casts follow the table's indices, not parameter order: averTemp comes first but reads
        // bindings[47], where R.id.averTemp was put, and clTitle reads bindings[3] from the
        // include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.view.View) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[32]
            , (com.ixtefen.view.ScrollviewGridview) bindings[33]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the mapping tag on clCalendar, the one non-root view placed without an id entry.
        this.clCalendar.setTag(null);
        // Links the included title binding to this one as its container.
        setContainedBinding(this.clTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 1 (0x2) replaces any earlier bits; clTitle is
                // invalidated on its own below.
                mDirtyFlags = 0x2L;
        }
        clTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while mDirtyFlags is nonzero or clTitle has work pending; the lock covers only
     * the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout has no variables, so every id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // clTitle gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        clTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, clTitle, is handled; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeClTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ClTitle, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 (0x1) only when fieldId is 0; any other fieldId returns false and
                    // leaves the flags alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before clTitle runs, so a bit set during that run is kept rather
            // than wiped.
            mDirtyFlags = 0;
        }
        // The pass has nothing of its own to bind; it only runs clTitle's pending bindings.
        executeBindingsOn(clTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
