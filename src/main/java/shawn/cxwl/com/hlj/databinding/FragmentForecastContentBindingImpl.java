/*
 * Concrete binding for the forecast content layout: two static tables describe where each view
 * goes in a 72-entry array, the public constructor has the base class's mapBindings walk the root
 * once to fill that array, and the private constructor casts the entries into the parent's fields.
 * The layout declares no variables or expressions, so every rebind only drives the nested
 * layout_mapview binding. mDirtyFlags records pending work, with bit 0x1 for a change in the
 * nested binding and bit 0x2 for a full invalidation. Reads and writes of the flags happen inside
 * synchronized(this), since invalidation and execution can run on different threads.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.R;

public class FragmentForecastContentBindingImpl extends FragmentForecastContentBinding {

    /**
     * Shared by all instances and built once in the static block; describes which slot hosts an
     * included layout and which slot receives its binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 72 is the total slot count, so valid indices run from 0 to 71 and match the size passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(72);
        // Slot 1 is the view that hosts the include, and slot 2 receives the layout_mapview
        // binding, which the private constructor casts to LayoutMapviewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_mapview"},
            new int[] {2},
            new int[] {R.layout.layout_mapview});
        // Maps each view id to its slot in the array; for example R.id.clMain maps to 3, so
        // bindings[3] becomes the clMain field. Slots 0, 1 and 2 are not listed because they are
        // the root, the include host and the nested binding, which mapBindings fills from the
        // include table rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 3);
        sViewsWithIds.put(R.id.bgView, 4);
        sViewsWithIds.put(R.id.tvBanner, 5);
        sViewsWithIds.put(R.id.ivSetting, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.ivAdd, 8);
        sViewsWithIds.put(R.id.tvPosition, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.llTemp, 11);
        sViewsWithIds.put(R.id.tvFact, 12);
        sViewsWithIds.put(R.id.tvBody, 13);
        sViewsWithIds.put(R.id.ivMap, 14);
        sViewsWithIds.put(R.id.llSun, 15);
        sViewsWithIds.put(R.id.tvTemp, 16);
        sViewsWithIds.put(R.id.tvTempStr, 17);
        sViewsWithIds.put(R.id.tvPhe, 18);
        sViewsWithIds.put(R.id.tvDisWarning, 19);
        sViewsWithIds.put(R.id.tvCityWarning, 20);
        sViewsWithIds.put(R.id.tvProWarning, 21);
        sViewsWithIds.put(R.id.divider, 22);
        sViewsWithIds.put(R.id.tvAqiCount, 23);
        sViewsWithIds.put(R.id.tvAqi, 24);
        sViewsWithIds.put(R.id.ivWind, 25);
        sViewsWithIds.put(R.id.tvWind, 26);
        sViewsWithIds.put(R.id.clAudio, 27);
        sViewsWithIds.put(R.id.ivAudio, 28);
        sViewsWithIds.put(R.id.tvAudio, 29);
        sViewsWithIds.put(R.id.clVideo, 30);
        sViewsWithIds.put(R.id.ivVideo, 31);
        sViewsWithIds.put(R.id.tvVideo, 32);
        sViewsWithIds.put(R.id.ivClimate, 33);
        sViewsWithIds.put(R.id.ivDyh, 34);
        sViewsWithIds.put(R.id.clDay1, 35);
        sViewsWithIds.put(R.id.tvDay1, 36);
        sViewsWithIds.put(R.id.tvAqi1, 37);
        sViewsWithIds.put(R.id.ivPhe1, 38);
        sViewsWithIds.put(R.id.tvTemp1, 39);
        sViewsWithIds.put(R.id.tvPhe1, 40);
        sViewsWithIds.put(R.id.clDay2, 41);
        sViewsWithIds.put(R.id.tvDay2, 42);
        sViewsWithIds.put(R.id.tvAqi2, 43);
        sViewsWithIds.put(R.id.ivPhe2, 44);
        sViewsWithIds.put(R.id.tvTemp2, 45);
        sViewsWithIds.put(R.id.tvPhe2, 46);
        sViewsWithIds.put(R.id.ivRain, 47);
        sViewsWithIds.put(R.id.tvRain, 48);
        sViewsWithIds.put(R.id.ivClose, 49);
        sViewsWithIds.put(R.id.llContainerRain, 50);
        sViewsWithIds.put(R.id.ivPlay2, 51);
        sViewsWithIds.put(R.id.hsTime, 52);
        sViewsWithIds.put(R.id.llContainerTime, 53);
        sViewsWithIds.put(R.id.clHour, 54);
        sViewsWithIds.put(R.id.ivHourly, 55);
        sViewsWithIds.put(R.id.tvHourly, 56);
        sViewsWithIds.put(R.id.ivClose2, 57);
        sViewsWithIds.put(R.id.hScrollView, 58);
        sViewsWithIds.put(R.id.llContainerHour, 59);
        sViewsWithIds.put(R.id.clIndex, 60);
        sViewsWithIds.put(R.id.ivIndex, 61);
        sViewsWithIds.put(R.id.tvIndex, 62);
        sViewsWithIds.put(R.id.gvIndex, 63);
        sViewsWithIds.put(R.id.clFifteen, 64);
        sViewsWithIds.put(R.id.ivFifteen, 65);
        sViewsWithIds.put(R.id.tvFifteen, 66);
        sViewsWithIds.put(R.id.tvChart, 67);
        sViewsWithIds.put(R.id.tvList, 68);
        sViewsWithIds.put(R.id.listView, 69);
        sViewsWithIds.put(R.id.hScrollView2, 70);
        sViewsWithIds.put(R.id.llContainerFifteen, 71);
    }

    /**
     * mapBindings walks the whole tree from root once and returns the filled array, which is then
     * passed to the private constructor in the same call.
     */
    public FragmentForecastContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order; a view whose class does not
     * match its cast makes construction throw a ClassCastException. The 1 passed to super is the
     * single observable local field, the nested map-view binding with local field id 0.
     */
    private FragmentForecastContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (com.ixtefen.view.ScrollviewGridview) bindings[63]
            , (android.widget.HorizontalScrollView) bindings[58]
            , (android.widget.HorizontalScrollView) bindings[70]
            , (android.widget.HorizontalScrollView) bindings[52]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) bindings[2]
            , (com.ixtefen.view.ScrollviewListview) bindings[69]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tag that marked this view for lookup while binding, leaving the tag free for
        // other use once the binding exists.
        this.clMinute.setTag(null);
        // Links the nested binding to this one so its rebinds are driven from this binding rather
        // than scheduled on their own.
        setContainedBinding(this.layoutMapview);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view, which is how a later bind(view) or getBinding on
        // the same root finds it again.
        setRootTag(root);
        // Marks everything dirty so the first frame runs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing any earlier bits, because a full invalidation
                // supersedes a pending change in the nested binding.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so both run a full pass on the next rebind.
        layoutMapview.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work can sit at either level: with flags at 0 but the nested binding still dirty,
     * this still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMapview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is accepted and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the nested binding so that it observes the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMapview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only observed field, the nested map-view binding; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMapview((shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is handled: it sets bit 0x1 and returns true, which tells the base class to
     * schedule a rebind. Any other field id returns false and leaves the flags as they were.
     */
    private boolean onChangeLayoutMapview(shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding LayoutMapview, int fieldId) {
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
     * Flags are cleared under the lock before any work runs, so an invalidation that arrives while
     * bindings execute sets fresh bits and is picked up by the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the only step is running the nested
        // binding's pending work.
        executeBindingsOn(layoutMapview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMapview
        flag 1 (0x2L): null
    flag mapping end*/
}
