/*
 * Binds the views of one fragment layout to typed fields and keeps the nested date binding in step
 * with this one. The public constructor has mapBindings walk the view tree into a 30-slot array
 * using the two static tables. The private constructor hands those slots to the base class, links
 * the nested binding and schedules a first rebind. No variables are bound, so the dirty flags only
 * track the nested binding and whole-binding invalidation. The all-ones initial flag value is
 * replaced by 0x2 when the constructor ends with invalidateAll.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shawn.cxwl.com.hlj.R;

public class FragmentFactQueryAreaBindingImpl extends FragmentFactQueryAreaBinding  {

    /**
     * Describes which view slots hold included layouts; sized to the same 30 slots the binding
     * array uses.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Slot 1 (the layoutDate container) holds one include of layout_date whose binding goes
        // into slot 2; the three arrays are parallel, one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_date"},
            new int[] {2},
            new int[] {R.layout.layout_date});
        // Maps view ids to fixed slots 3 to 29, since slots 0 to 2 are taken by the root, the
        // include container and the included binding; each index here must match the cast used for
        // it in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMinute, 3);
        sViewsWithIds.put(R.id.tvHour, 4);
        sViewsWithIds.put(R.id.tvStartTime, 5);
        sViewsWithIds.put(R.id.tvLabel, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
        sViewsWithIds.put(R.id.tvCheck, 8);
        sViewsWithIds.put(R.id.clMinute, 9);
        sViewsWithIds.put(R.id.tvAreaMinute, 10);
        sViewsWithIds.put(R.id.tvStationNameMinute, 11);
        sViewsWithIds.put(R.id.tvStationCodeMinute, 12);
        sViewsWithIds.put(R.id.tvTimeMinute, 13);
        sViewsWithIds.put(R.id.tvRainMinute, 14);
        sViewsWithIds.put(R.id.listViewMinute, 15);
        sViewsWithIds.put(R.id.hScrollView, 16);
        sViewsWithIds.put(R.id.clHour, 17);
        sViewsWithIds.put(R.id.tvArea, 18);
        sViewsWithIds.put(R.id.tvStationName, 19);
        sViewsWithIds.put(R.id.tvStationCode, 20);
        sViewsWithIds.put(R.id.tvTime, 21);
        sViewsWithIds.put(R.id.tvRain, 22);
        sViewsWithIds.put(R.id.tvTemp, 23);
        sViewsWithIds.put(R.id.tvHumidity, 24);
        sViewsWithIds.put(R.id.tvWinds, 25);
        sViewsWithIds.put(R.id.tvWindd, 26);
        sViewsWithIds.put(R.id.tvVis, 27);
        sViewsWithIds.put(R.id.listViewHour, 28);
        sViewsWithIds.put(R.id.tvPrompt, 29);
    }
    /**
     * Root view, taken from slot 0; kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Forwards the owner to the included date binding too, so expressions in that layout observe
     * the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dateLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The count 30 must equal the sIncludes size and cover the highest index in sViewsWithIds,
     * which is 29.
     */
    public FragmentFactQueryAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentFactQueryAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls a slot in the base constructor's parameter order: clHour from slot 17,
        // clMinute from slot 9, as sViewsWithIds assigns them. The 1 is the number of local
        // observed fields, matching the single case in onFieldChange. A wrong index gives a
        // ClassCastException or the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (shawn.cxwl.com.hlj.databinding.LayoutDateBinding) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ListView) bindings[28]
            , (android.widget.ListView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        // Makes this binding the containing binding of the date binding.
        setContainedBinding(this.dateLayout);
        // Clears the marker tag that mapBindings used to locate this view.
        this.layoutDate.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be found from its root view.
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    /**
     * Sets only the invalidate-all bit 0x2, dropping any pending 0x1 bit, then invalidates the
     * nested binding and asks for a rebind.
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
     * True if any own flag bit is set; otherwise it returns what the nested date binding reports,
     * checked outside the lock. Example: right after construction the flags are 0x2, so this
     * returns true until executeBindings runs.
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
     * The layout declares no variables; any id is accepted, nothing is stored, and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Local field 0 is the date binding; any other id reports no change.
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
     * Only field id 0 sets the 0x1 bit and counts as a change; other ids return false and leave
     * the flags alone. Example: flags 0 become 0x1, and hasPendingBindings then returns true.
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
     * Flags are cleared under the lock before the nested binding runs, so a change flagged while
     * it runs stays set for the next pass.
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
