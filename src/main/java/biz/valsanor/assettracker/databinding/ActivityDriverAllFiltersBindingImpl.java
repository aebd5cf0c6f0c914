/*
 * Concrete binding for the driver filter screen: at construction it walks the inflated view tree
 * once, filling a 46-slot array with the root, two included bindings and 43 views that have IDs,
 * then casts each slot into the matching base-class field. Its executeBindings only runs the
 * pending bindings of the included app bar and internet-failure layouts, so its dirty-flag
 * handling mainly forwards invalidation, lifecycle owner and rebind work to them. The view model
 * and handler setters only store a reference and schedule no rebind.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class ActivityDriverAllFiltersBindingImpl extends ActivityDriverAllFiltersBinding {

    /**
     * Lists the layouts included directly under slot 0, the root: app_bar_layout fills slot 1 and
     * layout_internet_failure fills slot 2. The size 46 matches the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot, covering slots 3 to 45; a new view with an ID needs an entry
     * here and a matching constructor argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "layout_internet_failure"},
            new int[] {1, 2},
            new int[] {R.layout.app_bar_layout,
                R.layout.layout_internet_failure});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtFilterHeader, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.layoutDrivers, 5);
        sViewsWithIds.put(R.id.txtDrivers, 6);
        sViewsWithIds.put(R.id.txtDriversCount, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.layoutMainOffice, 9);
        sViewsWithIds.put(R.id.txtMainOffice, 10);
        sViewsWithIds.put(R.id.imgMainOfficeTick, 11);
        sViewsWithIds.put(R.id.layoutAllTerminals, 12);
        sViewsWithIds.put(R.id.txtAllTerminals, 13);
        sViewsWithIds.put(R.id.imgTickAllTerminals, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.layoutAllSubsets, 16);
        sViewsWithIds.put(R.id.txAllSubsets, 17);
        sViewsWithIds.put(R.id.imgTickAllSubsets, 18);
        sViewsWithIds.put(R.id.layoutDefaultSubsets, 19);
        sViewsWithIds.put(R.id.txtDefaultSubsets, 20);
        sViewsWithIds.put(R.id.imgTickDefaultSubsets, 21);
        sViewsWithIds.put(R.id.line4, 22);
        sViewsWithIds.put(R.id.layoutAll, 23);
        sViewsWithIds.put(R.id.txtAll, 24);
        sViewsWithIds.put(R.id.imgTickAll, 25);
        sViewsWithIds.put(R.id.layoutActive, 26);
        sViewsWithIds.put(R.id.txtActive, 27);
        sViewsWithIds.put(R.id.imgTickActive, 28);
        sViewsWithIds.put(R.id.layoutInActive, 29);
        sViewsWithIds.put(R.id.txtInActive, 30);
        sViewsWithIds.put(R.id.imgTickInActive, 31);
        sViewsWithIds.put(R.id.line5, 32);
        sViewsWithIds.put(R.id.layoutOffDuty, 33);
        sViewsWithIds.put(R.id.txtoffDuty, 34);
        sViewsWithIds.put(R.id.imgTickOffDuty, 35);
        sViewsWithIds.put(R.id.layoutSleeper, 36);
        sViewsWithIds.put(R.id.txtSleeper, 37);
        sViewsWithIds.put(R.id.imgTickSleeper, 38);
        sViewsWithIds.put(R.id.layoutDriving, 39);
        sViewsWithIds.put(R.id.txtDriving, 40);
        sViewsWithIds.put(R.id.imgTickDriving, 41);
        sViewsWithIds.put(R.id.layoutOnDuty, 42);
        sViewsWithIds.put(R.id.txtOnDuty, 43);
        sViewsWithIds.put(R.id.imgTickOnDuty, 44);
        sViewsWithIds.put(R.id.actionApply, 45);
    }

    public ActivityDriverAllFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count, one for each included binding, matching cases 0 and 1 of
     * onFieldChange. Each cast index must agree with sViewsWithIds: for example, actionApply is
     * read from slot 45 because R.id.actionApply was put at 45, and toolbarLayout from slot 1 as
     * sIncludes says.
     */
    private ActivityDriverAllFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Links the included binding to this one so that rebind requests from the child go through
        // this binding.
        setContainedBinding(this.layoutInternetFailure);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbarLayout);
        // Records this binding on root so it can later be looked up from the view.
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll dereferences
        // toolbarLayout and layoutInternetFailure; it also replaces the all-ones initial value of
        // mDirtyFlags with 0x10.
        invalidateAll();
    }

    /**
     * Sets a nonzero mask under the lock that the onChange methods also take, passes the
     * invalidation on to both included bindings, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        layoutInternetFailure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Returns false for any other variable ID, telling the caller this layout does not declare
     * that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: driverviewmodel, 14: handler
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

    /**
     * Stores the reference only; mDirtyFlags is left unchanged and no rebind is requested.
     */
    public void setDriverviewmodel(@Nullable biz.valsanor.assettracker.ui.viewmodel.DriversViewModel Driverviewmodel) {
        this.mDriverviewmodel = Driverviewmodel;
    }

    public void setHandler(@Nullable biz.valsanor.assettracker.ui.listener.ClickListener Handler) {
        this.mHandler = Handler;
    }

    /**
     * Passes the same owner to both included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is layoutInternetFailure and slot 1 is toolbarLayout; any other slot reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((biz.valsanor.assettracker.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1 and returns true; a change to any single
     * property of the included binding is ignored.
     */
    private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, but records the change in bit 0x2.
     */
    private boolean onChangeToolbarLayout(biz.valsanor.assettracker.databinding.AppBarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock before the work starts, so a change that arrives while the
     * children bind sets fresh flags and is handled on the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(layoutInternetFailure);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it before any
     * binding pass, and executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
