/*
 * Binds the landscape driver-filter screen: a static table maps each view id to a slot in a
 * 46-entry array filled by mapBindings, and the private constructor casts those slots into the
 * base binding's view fields. The screen has no expressions of its own. Its work is passing
 * invalidation, pending-binding checks, the lifecycle owner and binding execution on to two
 * included bindings, the toolbar and the internet-failure layout. Changes in those children arrive
 * through onFieldChange and set bits in mDirtyFlags, which executeBindings clears. The two
 * variables are stored, but executeBindings reads neither.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityDriverAllFiltersBindingLandImpl extends ActivityDriverAllFiltersBinding {

    /**
     * Describes the includes under slot 0, the root: the app bar layout fills slot 1 and the
     * internet-failure layout fills slot 2, and each is bound as its own child binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 46, the same count passed to mapBindings, so every slot index used below fits in
        // the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "layout_internet_failure"},
            new int[] {1, 2},
            new int[] {biz.valsanor.assettracker.R.layout.app_bar_layout,
                biz.valsanor.assettracker.R.layout.layout_internet_failure});
        // Maps each plain view id to its slot, 3 through 45; slots 0 to 2 are taken by the root
        // and the two includes, so a new view needs the next free index and both 46 counts raised
        // to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtFilterHeader, 3);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.line1, 4);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.layoutDrivers, 5);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtDrivers, 6);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtDriversCount, 7);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.line2, 8);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.layoutMainOffice, 9);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtMainOffice, 10);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.imgMainOfficeTick, 11);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.layoutAllTerminals, 12);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtAllTerminals, 13);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.imgTickAllTerminals, 14);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.line3, 15);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.layoutAllSubsets, 16);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txAllSubsets, 17);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.imgTickAllSubsets, 18);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.layoutDefaultSubsets, 19);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtDefaultSubsets, 20);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.imgTickDefaultSubsets, 21);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.line4, 22);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.layoutAll, 23);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtAll, 24);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.imgTickAll, 25);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.layoutActive, 26);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtActive, 27);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.imgTickActive, 28);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.layoutInActive, 29);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtInActive, 30);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.imgTickInActive, 31);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.line5, 32);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.layoutOffDuty, 33);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtoffDuty, 34);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.imgTickOffDuty, 35);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.layoutSleeper, 36);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtSleeper, 37);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.imgTickSleeper, 38);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.layoutDriving, 39);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtDriving, 40);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.imgTickDriving, 41);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.layoutOnDuty, 42);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtOnDuty, 43);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.imgTickOnDuty, 44);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.actionApply, 45);
    }

    public ActivityDriverAllFiltersBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 46 slots that the private
        // constructor casts; a cast throws ClassCastException if a view in the layout is not of
        // the stated type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityDriverAllFiltersBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, the observed slots that onFieldChange handles: 0 for the
        // internet-failure binding and 1 for the toolbar binding. Arguments follow the base
        // constructor's parameter order, not slot order, so slot 45, the apply action, comes
        // first.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[29]
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (biz.valsanor.assettracker.databinding.AppBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            );
        // Registering each include as contained ties its change callbacks and its rebinds to this
        // binding; it must follow super because the fields are assigned there.
        setContainedBinding(this.layoutInternetFailure);
        // Clears the root's layout tag once mapping is done, and setRootTag then attaches this
        // binding to the root view.
        this.rootView.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Starts fully invalidated so the first pass runs executeBindings for both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x10 is a bit above the two child flags, so
                // hasPendingBindings reports true until executeBindings zeroes it. The all-ones
                // initial value is replaced here during construction.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated after the lock is released; requestRebind then schedules
        // this binding's own pass.
        toolbarLayout.invalidateAll();
        layoutInternetFailure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock and the children outside it; the first nonzero bit or
        // pending child returns true and skips the remaining checks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutInternetFailure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 12 or 14 returns false, so callers can tell the variable is not part
        // of this layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setDriverviewmodel((biz.valsanor.assettracker.ui.viewmodel.DriversViewModel) variable);
        }
        else if (14 == variableId) {
            setHandler((biz.valsanor.assettracker.ui.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriverviewmodel(@Nullable biz.valsanor.assettracker.ui.viewmodel.DriversViewModel Driverviewmodel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and the same
        // holds for setHandler.
        this.mDriverviewmodel = Driverviewmodel;
    }
    @Override
    public void setHandler(@Nullable biz.valsanor.assettracker.ui.listener.ClickListener Handler) {
        this.mHandler = Handler;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is pushed down to both includes so their observers follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is one of the two slots reserved by the constructor's count of 2; any other
        // value returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((biz.valsanor.assettracker.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true to request a rebind; any other field id of
        // the child returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(biz.valsanor.assettracker.databinding.AppBarLayoutBinding ToolbarLayout, int fieldId) {
        // The same rule as for the internet-failure include, using flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no expression here depends on them;
            // both children are then executed so their pending work is flushed in this same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(layoutInternetFailure);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInternetFailure
        flag 1 (0x2L): toolbarLayout
    flag mapping end*/
}
