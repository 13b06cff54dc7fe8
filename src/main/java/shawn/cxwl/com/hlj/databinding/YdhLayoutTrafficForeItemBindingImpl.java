/*
 * Connects eleven views of the traffic forecast item layout to typed fields and keeps
 * pending-binding state, with no values written to the views. The public constructor runs
 * mapBindings once over the tree into a twelve-slot array, gives slots 1 to 11 to the base class
 * in its parameter order, and keeps slot 0 as the root LinearLayout. A single long of dirty flags,
 * accessed under the instance lock, is set by invalidateAll and read by hasPendingBindings;
 * executeBindings clears it.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

/** Binds ydh_layout_traffic_fore_item: views by id; no variables or expressions. */
public class YdhLayoutTrafficForeItemBindingImpl extends YdhLayoutTrafficForeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvItemTime, 1);
        sViewsWithIds.put(R.id.clItemPhe, 2);
        sViewsWithIds.put(R.id.ivItemPhe, 3);
        sViewsWithIds.put(R.id.tvItemTemp, 4);
        sViewsWithIds.put(R.id.llItemWind, 5);
        sViewsWithIds.put(R.id.ivItemWind, 6);
        sViewsWithIds.put(R.id.tvItemWind, 7);
        sViewsWithIds.put(R.id.tvItemGust, 8);
        sViewsWithIds.put(R.id.tvItemVisible, 9);
        sViewsWithIds.put(R.id.tvItemHumidity, 10);
        // Slot numbers follow view order in the tree starting at 1, because slot 0 holds the root.
        sViewsWithIds.put(R.id.tvItemRain, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public YdhLayoutTrafficForeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = the root plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private YdhLayoutTrafficForeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants its views alphabetically, so slots are taken out of order:
        // tvItemTime from slot 1 is the ninth argument and clItemPhe from slot 2 is the first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind on that view returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field begins with all 64 bits set; this narrows it to 1, still nonzero, so
                // hasPendingBindings reports a pending pass.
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
        // Returns true for any id and value without storing either; executeBindings reads no
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered in the constructor, so a change here never calls
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding pass consists only of zeroing the flags, which turns hasPendingBindings
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
