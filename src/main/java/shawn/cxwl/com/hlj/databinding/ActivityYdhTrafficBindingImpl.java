/*
 * Builds the binding for the activity_ydh_traffic layout by walking an inflated view tree once
 * into 48 slots. It then hands the views to the abstract parent in that parent's parameter order.
 * No variables are bound, and the only observed field is the included map view binding. A rebind
 * clears mDirtyFlags and runs that included binding's pending work. Construction maps the tree,
 * registers the included binding, tags the root, and invalidates so that one pass is queued.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public class ActivityYdhTrafficBindingImpl extends ActivityYdhTrafficBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 slots: 0 is the root, 1 is the included map view binding, and 2 to 47 are views by
        // id, so every index used below must stay under 48.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The included layout sits under the view in slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_mapview"},
            new int[] {1},
            new int[] {R.layout.layout_mapview});
        // Each id maps to a fixed slot, and the constructor's casts read the same numbers;
        // changing only one side puts a view under the wrong field or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivRoad, 3);
        sViewsWithIds.put(R.id.ivRailway, 4);
        sViewsWithIds.put(R.id.ivAirport, 5);
        sViewsWithIds.put(R.id.ivLocation, 6);
        sViewsWithIds.put(R.id.clDetail, 7);
        sViewsWithIds.put(R.id.clStation, 8);
        sViewsWithIds.put(R.id.clFact, 9);
        sViewsWithIds.put(R.id.tvFactTime, 10);
        sViewsWithIds.put(R.id.ivPhe, 11);
        sViewsWithIds.put(R.id.tvTemp, 12);
        sViewsWithIds.put(R.id.tvTempStr, 13);
        sViewsWithIds.put(R.id.ivWind, 14);
        sViewsWithIds.put(R.id.tvWind, 15);
        sViewsWithIds.put(R.id.tvHumidity, 16);
        sViewsWithIds.put(R.id.tvRain, 17);
        sViewsWithIds.put(R.id.ivArrow, 18);
        sViewsWithIds.put(R.id.ivTitle, 19);
        sViewsWithIds.put(R.id.tvStationName, 20);
        sViewsWithIds.put(R.id.ivClose, 21);
        sViewsWithIds.put(R.id.clList, 22);
        sViewsWithIds.put(R.id.tvForeTime, 23);
        sViewsWithIds.put(R.id.ivHour, 24);
        sViewsWithIds.put(R.id.tvSeventyTwo, 25);
        sViewsWithIds.put(R.id.divider0, 26);
        sViewsWithIds.put(R.id.llTitle, 27);
        sViewsWithIds.put(R.id.tv1, 28);
        sViewsWithIds.put(R.id.tv2, 29);
        sViewsWithIds.put(R.id.tv3, 30);
        sViewsWithIds.put(R.id.tv4, 31);
        sViewsWithIds.put(R.id.tv5, 32);
        sViewsWithIds.put(R.id.tv6, 33);
        sViewsWithIds.put(R.id.tv7, 34);
        sViewsWithIds.put(R.id.tv8, 35);
        sViewsWithIds.put(R.id.tv9, 36);
        sViewsWithIds.put(R.id.llContainer1, 37);
        sViewsWithIds.put(R.id.line1, 38);
        sViewsWithIds.put(R.id.llContainer2, 39);
        sViewsWithIds.put(R.id.line2, 40);
        sViewsWithIds.put(R.id.llContainer3, 41);
        sViewsWithIds.put(R.id.line3, 42);
        sViewsWithIds.put(R.id.llContainer4, 43);
        sViewsWithIds.put(R.id.tvDate1, 44);
        sViewsWithIds.put(R.id.tvDate2, 45);
        sViewsWithIds.put(R.id.tvDate3, 46);
        sViewsWithIds.put(R.id.tvDate4, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityYdhTrafficBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 48 must match the IncludedLayouts size, or slots past the array end are lost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityYdhTrafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, so slot numbers jump around:
        // clDetail is slot 7, clFact 9, clList 22 and clStation 8.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) bindings[1]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[42]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Links the included map view binding to this one, so its rebinds are driven from here.
        setContainedBinding(this.layoutMapview);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag left on the root view once mapping has used it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Runs after all fields are set, because it touches layoutMapview.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with flag 1 (0x2); the included binding is invalidated
                // separately, and one rebind is then scheduled.
                mDirtyFlags = 0x2L;
        }
        layoutMapview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the included binding is asked only if
            // they are all clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMapview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included map view binding.
        layoutMapview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, matching the count of 1 given to the parent; any
                // other id returns false.
                return onChangeLayoutMapview((shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMapview(shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding LayoutMapview, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Field id 0 sets flag 0 (0x1) and returns true, so a rebind follows; any
                    // other field id is ignored.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the work, so changes made during the pass queue another pass; the
            // pass itself only runs the included binding's pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutMapview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMapview
        flag 1 (0x2L): null
    flag mapping end*/
}
