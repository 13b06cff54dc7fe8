/*
 * Fills the typed fields of the station query layout from a 35-slot array and keeps the nested
 * date binding in step with this one. The public constructor has mapBindings walk the view tree
 * using the include table and the id-to-slot table. The private constructor passes each slot, cast
 * to its view class, to the base class in its parameter order, links the nested binding and
 * requests a first rebind. With no variables, the dirty flags track only the nested binding (0x1)
 * and whole-binding invalidation (0x2). executeBindings clears the flags and runs the nested
 * binding's pending work.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shawn.cxwl.com.hlj.R;

public class FragmentFactQueryStationBindingImpl extends FragmentFactQueryStationBinding  {

    /**
     * Include table sized to the 35 slots of the binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // Slot 1, the layoutDate container, includes layout_date, whose binding is stored in slot
        // 2; the three arrays run in parallel.
        sIncludes.setIncludes(1, 
            new String[] {"layout_date"},
            new int[] {2},
            new int[] {R.layout.layout_date});
        // Gives each id-carrying view a slot from 3 to 34; slots 0 to 2 belong to the root, the
        // include container and the nested binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMinute, 3);
        sViewsWithIds.put(R.id.tvHour, 4);
        sViewsWithIds.put(R.id.tvStartTime, 5);
        sViewsWithIds.put(R.id.tvEndTime, 6);
        sViewsWithIds.put(R.id.tvQuick, 7);
        sViewsWithIds.put(R.id.tvTen, 8);
        sViewsWithIds.put(R.id.tvTwenty, 9);
        sViewsWithIds.put(R.id.tvThirty, 10);
        sViewsWithIds.put(R.id.tvLabel, 11);
        sViewsWithIds.put(R.id.tvSearch, 12);
        sViewsWithIds.put(R.id.tvCheck, 13);
        sViewsWithIds.put(R.id.clMinute, 14);
        sViewsWithIds.put(R.id.tvAreaMinute, 15);
        sViewsWithIds.put(R.id.tvStationNameMinute, 16);
        sViewsWithIds.put(R.id.tvStationCodeMinute, 17);
        sViewsWithIds.put(R.id.tvTimeMinute, 18);
        sViewsWithIds.put(R.id.tvRainMinute, 19);
        sViewsWithIds.put(R.id.listViewMinute, 20);
        sViewsWithIds.put(R.id.hScrollView, 21);
        sViewsWithIds.put(R.id.clHour, 22);
        sViewsWithIds.put(R.id.tvArea, 23);
        sViewsWithIds.put(R.id.tvStationName, 24);
        sViewsWithIds.put(R.id.tvStationCode, 25);
        sViewsWithIds.put(R.id.tvTime, 26);
        sViewsWithIds.put(R.id.tvRain, 27);
        sViewsWithIds.put(R.id.tvTemp, 28);
        sViewsWithIds.put(R.id.tvHumidity, 29);
        sViewsWithIds.put(R.id.tvWinds, 30);
        sViewsWithIds.put(R.id.tvWindd, 31);
        sViewsWithIds.put(R.id.tvVis, 32);
        sViewsWithIds.put(R.id.listViewHour, 33);
        sViewsWithIds.put(R.id.tvPrompt, 34);
    }
    /**
     * Root view from slot 0; held so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The nested date binding gets the same owner, so its expressions follow this binding's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dateLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 35 must match the sIncludes size and exceed the largest slot in sViewsWithIds, which is 34.
     */
    public FragmentFactQueryStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentFactQueryStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order. For example, listViewHour reads
        // slot 33 as ScrollviewListview and tvEndTime reads slot 6, matching sViewsWithIds. The 1
        // is the count of local observed fields, matching onFieldChange's single case. A
        // mismatched index yields a ClassCastException or the wrong view in a field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (shawn.cxwl.com.hlj.databinding.LayoutDateBinding) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ixtefen.view.ScrollviewListview) bindings[33]
            , (android.widget.ListView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            );
        // Links the date binding to this one as its containing binding.
        setContainedBinding(this.dateLayout);
        // Removes the marker tag that let mapBindings find this container.
        this.layoutDate.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Kept last so all fields exist before a rebind is requested.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 alone, then invalidates the nested binding and requests a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        dateLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are checked under the lock first; the nested binding's state decides only when
     * they are 0. Example: after construction the flags are 0x2, so this is true until
     * executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist here; every id is accepted and ignored, and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Only local field 0, the date binding, is handled; other ids report false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateLayout((shawn.cxwl.com.hlj.databinding.LayoutDateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 ORs in 0x1 and reports a change; any other id changes nothing. Example: flags 0x2
     * become 0x3, and both bits are dropped together by executeBindings.
     */
    private boolean onChangeDateLayout(shawn.cxwl.com.hlj.databinding.LayoutDateBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    /**
     * Resetting the flags before running the nested binding means a change flagged during that run
     * survives for the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(dateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateLayout
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
