/*
 * Concrete binding for the cart layout: it maps the view tree into 25 slots and hands them to
 * ActivityCartBinding in constructor order. It keeps the included internet-failure and app-bar
 * bindings as children. No data variables exist, so a binding pass only forwards to the two
 * children. mDirtyFlags, guarded by this object's lock, records which child reported a change
 * (0x1, 0x2) or that everything must be redone (0x4). The constructor's call to invalidateAll
 * schedules the first pass.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.BR;
import biz.valsanor.assettracker.R;

public class ActivityCartBindingImpl extends ActivityCartBinding {

    /**
     * Slot 0 is the CoordinatorLayout root; its included internet-failure and app-bar layouts fill
     * slots 1 and 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_internet_failure", "app_bar_layout"},
            new int[] {1, 2},
            new int[] {R.layout.layout_internet_failure,
                R.layout.app_bar_layout});
        // Views found by id fill slots 3 to 24 in the same order as the superclass constructor's
        // parameters, so each cast in the private constructor lines up with one field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnIncrement, 3);
        sViewsWithIds.put(R.id.btnProceed, 4);
        sViewsWithIds.put(R.id.cartRootView, 5);
        sViewsWithIds.put(R.id.etCity, 6);
        sViewsWithIds.put(R.id.etCountry, 7);
        sViewsWithIds.put(R.id.etEmail, 8);
        sViewsWithIds.put(R.id.etFirstName, 9);
        sViewsWithIds.put(R.id.etLastName, 10);
        sViewsWithIds.put(R.id.etPhone, 11);
        sViewsWithIds.put(R.id.etState, 12);
        sViewsWithIds.put(R.id.etStreet, 13);
        sViewsWithIds.put(R.id.etZipCode, 14);
        sViewsWithIds.put(R.id.imgProduct, 15);
        sViewsWithIds.put(R.id.lblProductPrice, 16);
        sViewsWithIds.put(R.id.lblProductTitle, 17);
        sViewsWithIds.put(R.id.lblTitle, 18);
        sViewsWithIds.put(R.id.shippingAddressRootView, 19);
        sViewsWithIds.put(R.id.spProductSubscriptionType, 20);
        sViewsWithIds.put(R.id.txtCartNumberOfItems, 21);
        sViewsWithIds.put(R.id.txtShippingCost, 22);
        sViewsWithIds.put(R.id.txtTotal, 23);
        sViewsWithIds.put(R.id.txtUpFrontPayment, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 covers the root slot, the two include slots and the 22 id slots; mapBindings returns
        // an array that long.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields, one per child binding, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[6]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[7]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[8]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[9]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[10]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[11]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[12]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[13]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Spinner) bindings[20]
            , (biz.valsanor.assettracker.databinding.AppBarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        setContainedBinding(this.layoutInternetFailure);
        setContainedBinding(this.toolbarLayout);
        // The superclass has no field for the root, so it is kept here as mboundView0; its tag is
        // cleared once the view is captured.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x4, dropping older bits. This makes hasPendingBindings report
                // true until the next pass. Both children are then invalidated before the rebind
                // is requested.
                mDirtyFlags = 0x4L;
        }
        layoutInternetFailure.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while this binding's own flags are set or while either child has pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInternetFailure.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both children, so their lifecycle-aware data follows the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot: 0 is the internet-failure binding and 1 is the app bar; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((biz.valsanor.assettracker.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(biz.valsanor.assettracker.databinding.AppBarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock; the pass then runs each child's
        // pending bindings in turn.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(layoutInternetFailure);
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInternetFailure
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
