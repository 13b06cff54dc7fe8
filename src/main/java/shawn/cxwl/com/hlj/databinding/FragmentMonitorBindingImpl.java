/*
 * Concrete binding for fragment_monitor that fills 43 slots: slot 0 is the root ConstraintLayout,
 * slots 1 to 7 hold the seven included layout bindings, and slots 8 to 42 hold views found by id.
 * It has no variables of its own. Its work is keeping the included bindings in step with it, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to all
 * seven children. onFieldChange maps local field ids 0 to 6 onto the children. A whole-object
 * change in a child sets that child's bit in mDirtyFlags, and executeBindings clears every bit
 * before running each child's pending bindings.
 */
package shawn.cxwl.com.hlj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import shawn.cxwl.com.hlj.BR;
import shawn.cxwl.com.hlj.R;

public class FragmentMonitorBindingImpl extends FragmentMonitorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 43 equals the total slot count that mapBindings is later asked for.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // Index 0 means these layouts are included directly under the root. The three arrays are
        // parallel: the i-th name, slot and layout id describe one include. For example,
        // layout_monitor_flc goes to slot 4, which the constructor casts to
        // LayoutMonitorFlcBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_mapview", "layout_monitor_radar", "layout_monitor_raintemp", "layout_monitor_flc", "layout_monitor_typhoon", "layout_monitor_stream", "layout_monitor_setting"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {R.layout.layout_mapview,
                R.layout.layout_monitor_radar,
                R.layout.layout_monitor_raintemp,
                R.layout.layout_monitor_flc,
                R.layout.layout_monitor_typhoon,
                R.layout.layout_monitor_stream,
                R.layout.layout_monitor_setting});
        // Each put gives the slot for one id, so slots 8 to 42 follow the includes without gaps.
        // The constructor reads each view from the slot set here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.clFact, 9);
        sViewsWithIds.put(R.id.ivLocation, 10);
        sViewsWithIds.put(R.id.tvLocation, 11);
        sViewsWithIds.put(R.id.dividerLocation, 12);
        sViewsWithIds.put(R.id.ivPhe, 13);
        sViewsWithIds.put(R.id.tvPhe, 14);
        sViewsWithIds.put(R.id.tvTemp, 15);
        sViewsWithIds.put(R.id.tvTempStr, 16);
        sViewsWithIds.put(R.id.ivWind, 17);
        sViewsWithIds.put(R.id.tvWind, 18);
        sViewsWithIds.put(R.id.ivHumidity, 19);
        sViewsWithIds.put(R.id.tvHumidity, 20);
        sViewsWithIds.put(R.id.tvFileTime, 21);
        sViewsWithIds.put(R.id.llRadar, 22);
        sViewsWithIds.put(R.id.btnRadar, 23);
        sViewsWithIds.put(R.id.llRain, 24);
        sViewsWithIds.put(R.id.btnRain, 25);
        sViewsWithIds.put(R.id.llTemp, 26);
        sViewsWithIds.put(R.id.btnTemp, 27);
        sViewsWithIds.put(R.id.llFlc, 28);
        sViewsWithIds.put(R.id.btnFlc, 29);
        sViewsWithIds.put(R.id.llTyphoon, 30);
        sViewsWithIds.put(R.id.btnTyphoon, 31);
        sViewsWithIds.put(R.id.divider, 32);
        sViewsWithIds.put(R.id.llWind, 33);
        sViewsWithIds.put(R.id.btnWind, 34);
        sViewsWithIds.put(R.id.llShortRain, 35);
        sViewsWithIds.put(R.id.btnShortRain, 36);
        sViewsWithIds.put(R.id.llLighting, 37);
        sViewsWithIds.put(R.id.btnLighting, 38);
        sViewsWithIds.put(R.id.llHail, 39);
        sViewsWithIds.put(R.id.btnHail, 40);
        sViewsWithIds.put(R.id.clSettingArrowUp, 41);
        sViewsWithIds.put(R.id.ivSettingArrowUp, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 43-element array using sIncludes and
        // sViewsWithIds; a slot left unmatched fails at the non-null uses below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, one per included binding, and matches cases 0 to 6 in
        // onFieldChange. Each index must agree with the static tables: for example, btnFlc is
        // bindings[29] because R.id.btnFlc was put at 29, and layoutMapview is bindings[1] from
        // sIncludes.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[17]
            , (shawn.cxwl.com.hlj.databinding.LayoutMonitorFlcBinding) bindings[4]
            , (shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) bindings[1]
            , (shawn.cxwl.com.hlj.databinding.LayoutMonitorRadarBinding) bindings[2]
            , (shawn.cxwl.com.hlj.databinding.LayoutMonitorRaintempBinding) bindings[3]
            , (shawn.cxwl.com.hlj.databinding.LayoutMonitorSettingBinding) bindings[7]
            , (shawn.cxwl.com.hlj.databinding.LayoutMonitorStreamBinding) bindings[6]
            , (shawn.cxwl.com.hlj.databinding.LayoutMonitorTyphoonBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            );
        // Linking each child means a rebind request from a child is passed up to this binding, so
        // the parent and children refresh together.
        setContainedBinding(this.layoutFlc);
        setContainedBinding(this.layoutMapview);
        setContainedBinding(this.layoutRadar);
        setContainedBinding(this.layoutRainTemp);
        setContainedBinding(this.layoutSetting);
        setContainedBinding(this.layoutStream);
        setContainedBinding(this.layoutTyphoon);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's lookup tag is cleared, then setRootTag stores this binding on root so later
        // bind calls return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after all fields and links are set, because it reaches into every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 sits above the seven child bits, 0x1 to 0x40, so a full invalidate is
                // recorded apart from any single child change. executeBindings clears all of them
                // alike.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated before this binding's single requestRebind, so one pass covers
        // the whole tree.
        layoutMapview.invalidateAll();
        layoutRadar.invalidateAll();
        layoutRainTemp.invalidateAll();
        layoutFlc.invalidateAll();
        layoutTyphoon.invalidateAll();
        layoutStream.invalidateAll();
        layoutSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the children are queried after it is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns on the first child with pending work; children are checked in include-slot
        // order, 1 to 7.
        if (layoutMapview.hasPendingBindings()) {
            return true;
        }
        if (layoutRadar.hasPendingBindings()) {
            return true;
        }
        if (layoutRainTemp.hasPendingBindings()) {
            return true;
        }
        if (layoutFlc.hasPendingBindings()) {
            return true;
        }
        if (layoutTyphoon.hasPendingBindings()) {
            return true;
        }
        if (layoutStream.hasPendingBindings()) {
            return true;
        }
        if (layoutSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, yet any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner as this binding, including a null owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMapview.setLifecycleOwner(lifecycleOwner);
        layoutRadar.setLifecycleOwner(lifecycleOwner);
        layoutRainTemp.setLifecycleOwner(lifecycleOwner);
        layoutFlc.setLifecycleOwner(lifecycleOwner);
        layoutTyphoon.setLifecycleOwner(lifecycleOwner);
        layoutStream.setLifecycleOwner(lifecycleOwner);
        layoutSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping at the end of the class, not the include slots.
        // For example, id 2 is layoutStream with bit 0x4, although layoutStream sits in slot 6.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMapview((shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRadar((shawn.cxwl.com.hlj.databinding.LayoutMonitorRadarBinding) object, fieldId);
            case 2 :
                return onChangeLayoutStream((shawn.cxwl.com.hlj.databinding.LayoutMonitorStreamBinding) object, fieldId);
            case 3 :
                return onChangeLayoutRainTemp((shawn.cxwl.com.hlj.databinding.LayoutMonitorRaintempBinding) object, fieldId);
            case 4 :
                return onChangeLayoutTyphoon((shawn.cxwl.com.hlj.databinding.LayoutMonitorTyphoonBinding) object, fieldId);
            case 5 :
                return onChangeLayoutFlc((shawn.cxwl.com.hlj.databinding.LayoutMonitorFlcBinding) object, fieldId);
            case 6 :
                return onChangeLayoutSetting((shawn.cxwl.com.hlj.databinding.LayoutMonitorSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMapview(shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding LayoutMapview, int fieldId) {
        // Only a whole-object notice, BR._all, marks the child dirty; any specific property id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRadar(shawn.cxwl.com.hlj.databinding.LayoutMonitorRadarBinding LayoutRadar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1, 0x2, belongs to layoutRadar, matching case 1 above.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutStream(shawn.cxwl.com.hlj.databinding.LayoutMonitorStreamBinding LayoutStream, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2, 0x4, belongs to layoutStream, matching case 2 above.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRainTemp(shawn.cxwl.com.hlj.databinding.LayoutMonitorRaintempBinding LayoutRainTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTyphoon(shawn.cxwl.com.hlj.databinding.LayoutMonitorTyphoonBinding LayoutTyphoon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFlc(shawn.cxwl.com.hlj.databinding.LayoutMonitorFlcBinding LayoutFlc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 5, 0x20, belongs to layoutFlc, even though layoutFlc occupies include
                    // slot 4.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSetting(shawn.cxwl.com.hlj.databinding.LayoutMonitorSettingBinding LayoutSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a child change reported while the children run sets a fresh bit
            // instead of being wiped out.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings. The order follows the include
        // slots, not the flag bits.
        executeBindingsOn(layoutMapview);
        executeBindingsOn(layoutRadar);
        executeBindingsOn(layoutRainTemp);
        executeBindingsOn(layoutFlc);
        executeBindingsOn(layoutTyphoon);
        executeBindingsOn(layoutStream);
        executeBindingsOn(layoutSetting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMapview
        flag 1 (0x2L): layoutRadar
        flag 2 (0x4L): layoutStream
        flag 3 (0x8L): layoutRainTemp
        flag 4 (0x10L): layoutTyphoon
        flag 5 (0x20L): layoutFlc
        flag 6 (0x40L): layoutSetting
    flag mapping end*/
}
