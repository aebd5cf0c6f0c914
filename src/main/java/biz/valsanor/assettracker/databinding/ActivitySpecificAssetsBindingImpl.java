/*
 * Concrete binding for the specific-assets screen that fills the parent's view fields from one
 * pass over the inflated tree and keeps two included bindings, internet-failure and toolbar, in
 * step with it. The static tables describe a nine-slot array: slot 0 is the root, slots 1 and 2
 * are the includes, and slots 3 to 8 are the views found by id. The constructor hands the slots to
 * the parent, registers both includes and calls invalidateAll. Dirty bits guarded by this object's
 * lock record changes: bit 0 for internet-failure, bit 1 for toolbar and bit 2 for a full refresh.
 * executeBindings clears the bits and rebinds both includes in declaration order.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.BR;
import biz.valsanor.assettracker.R;

public class ActivitySpecificAssetsBindingImpl extends ActivitySpecificAssetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root, the two includes and the six views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit directly under the root (slot 0) and take slots 1 and 2, matching the
        // casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"layout_internet_failure", "app_bar_layout"},
            new int[] {1, 2},
            new int[] {R.layout.layout_internet_failure,
                R.layout.app_bar_layout});
        // Slots 3 to 8 hold the search view, done button, subheader, list, header and no-data
        // text; the casts below must use the same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.assetsSearchView, 3);
        sViewsWithIds.put(R.id.btnDone, 4);
        sViewsWithIds.put(R.id.labelSubHeader, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.txtAlertHeader, 7);
        sViewsWithIds.put(R.id.txtNoData, 8);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySpecificAssetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array before delegating, so the private constructor receives views that
        // are already resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySpecificAssetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, the two includes, which become localFieldId 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (biz.valsanor.assettracker.databinding.AppBarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Both includes are registered so that their whole-binding changes come back through
        // onFieldChange.
        setContainedBinding(this.layoutInternetFailure);
        setContainedBinding(this.toolbarLayout);
        // Here the root is also the parent's rootView field (slot 0), so its tag is cleared
        // through that field.
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending include bits with the single refresh bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // Each include keeps its own flags, so each is invalidated directly.
        layoutInternetFailure.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks in the order this binding, then internet-failure, then toolbar, and returns at
        // the first one with pending work.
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
        // No variables exist for this layout; every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both includes so that their observers follow the same lifecycle as
        // this binding.
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the registration order above: 0 is internet-failure and 1 is
        // the toolbar; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((biz.valsanor.assettracker.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
        // Only a BR._all change marks the include; for example, a single-property change returns
        // false and sets no bit.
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
        // Reads and clears the flags under the lock; the values are not needed afterwards because
        // no views here depend on variables.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(layoutInternetFailure);
        // The toolbar rebinds after internet-failure, following the order in which the includes
        // were declared.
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
