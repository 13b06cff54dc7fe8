/*
 * Fills the setting binding's fields from a 30-slot array built in one pass over the inflated
 * tree. Slot 0 is the root LinearLayout, slot 1 the included title layout, and slots 2 to 29 the
 * id'd views in the table below. Nothing in the layout is bound to data, so a rebind only clears
 * the flags and runs the title binding. mDirtyFlags is read and written under the instance lock:
 * 0x1 marks a title change and 0x2 a full invalidation.
 */
package shawn.cxwl.com.hlj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: the root, one include and 28 id'd views. The same count goes to
        // mapBindings, and both must grow together.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Each entry gives a view id its slot, for example tvCityOrder slot 2 and tvPolicy slot
        // 29, the last index of the 30-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCityOrder, 2);
        sViewsWithIds.put(R.id.lvCity, 3);
        sViewsWithIds.put(R.id.llAddCity, 4);
        sViewsWithIds.put(R.id.tvAdd, 5);
        sViewsWithIds.put(R.id.clProduct, 6);
        sViewsWithIds.put(R.id.tvOrder, 7);
        sViewsWithIds.put(R.id.tvSave, 8);
        sViewsWithIds.put(R.id.headGridview, 9);
        sViewsWithIds.put(R.id.llVersion, 10);
        sViewsWithIds.put(R.id.version, 11);
        sViewsWithIds.put(R.id.tvVersion, 12);
        sViewsWithIds.put(R.id.llClearCache, 13);
        sViewsWithIds.put(R.id.tvClean, 14);
        sViewsWithIds.put(R.id.tvCache, 15);
        sViewsWithIds.put(R.id.llBuild, 16);
        sViewsWithIds.put(R.id.tvIntro, 17);
        sViewsWithIds.put(R.id.llLanguage, 18);
        sViewsWithIds.put(R.id.language, 19);
        sViewsWithIds.put(R.id.tvLanguage, 20);
        sViewsWithIds.put(R.id.llClearData, 21);
        sViewsWithIds.put(R.id.tvData, 22);
        sViewsWithIds.put(R.id.llPush, 23);
        sViewsWithIds.put(R.id.tvPush, 24);
        sViewsWithIds.put(R.id.ivPushNews, 25);
        sViewsWithIds.put(R.id.llProtocal, 26);
        sViewsWithIds.put(R.id.tvProtocal, 27);
        sViewsWithIds.put(R.id.llPolicy, 28);
        sViewsWithIds.put(R.id.tvPolicy, 29);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 30-element array the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the title. Casts follow the superclass's
        // alphabetical parameter order, so clProduct from slot 6 is passed first and version from
        // slot 11 last.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) bindings[1]
            , (com.ixtefen.stickygridheaders.StickyGridHeadersGridView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixtefen.view.ScrollviewListview) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Registers the title as a child, so its rebind requests go through this binding.
        setContainedBinding(this.clTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so bind on the same view can return it.
        setRootTag(root);
        // Called last, after every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value and marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        clTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this object's flags under the lock, then the title's pending bindings outside
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title keeps its own owner, so it must be handed the same one.
        clTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title binding; any other id reports no change.
            case 0 :
                return onChangeClTitle((shawn.cxwl.com.hlj.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClTitle(shawn.cxwl.com.hlj.databinding.LayoutTitleBinding ClTitle, int fieldId) {
        // fieldId 0 sets 0x1, for example turning 0 into 0x1 so hasPendingBindings returns true.
        // Other field ids are ignored.
        if (fieldId == 0) {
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
            // Cleared before the child runs, so changes raised during it leave a bit set.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work immediately.
        executeBindingsOn(clTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
