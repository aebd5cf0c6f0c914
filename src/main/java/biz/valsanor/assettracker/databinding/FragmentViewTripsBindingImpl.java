/*
 * Binds the view-trips layout. Its root LinearLayout holds two included layouts,
 * search_and_filter_view and layout_internet_failure, plus a RecyclerView and a no-data TextView.
 * The binding has no variables or expressions of its own, so its invalidate, pending check,
 * lifecycle owner and execute steps all forward to the two child bindings. Its own dirty bits only
 * record that a pass is due: 0x1 and 0x2 mark a whole change in the filter and internet-failure
 * children, and 0x4 marks a full reset.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.BR;
import biz.valsanor.assettracker.R;

public class FragmentViewTripsBindingImpl extends FragmentViewTripsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 are the two includes placed under the root, and 3 and
        // 4 are the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"search_and_filter_view", "layout_internet_failure"},
            new int[] {1, 2},
            new int[] {R.layout.search_and_filter_view,
                R.layout.layout_internet_failure});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.txtNoData, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentViewTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 here must equal the slot count given to IncludedLayouts, or the private
        // constructor would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentViewTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is filterAndSearchView and 1 is layoutInternetFailure, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (biz.valsanor.assettracker.databinding.SearchAndFilterViewBinding) bindings[1]
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.filterAndSearchView);
        // Both includes are registered as children, so a rebind request from either is forwarded
        // to this binding.
        setContainedBinding(this.layoutInternetFailure);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits one above the two child bits and stands for a full reset. Assigning
                // it also replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        filterAndSearchView.invalidateAll();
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
        // The children are checked in the same order executeBindings runs them, and the first one
        // with pending work ends the check.
        if (filterAndSearchView.hasPendingBindings()) {
            return true;
        }
        if (layoutInternetFailure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and the result is true
        // whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the owner too, since this binding has nothing of its own to
        // observe.
        filterAndSearchView.setLifecycleOwner(lifecycleOwner);
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor order: 0 for the filter view, 1 for the
        // internet-failure view.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterAndSearchView((biz.valsanor.assettracker.databinding.SearchAndFilterViewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterAndSearchView(biz.valsanor.assettracker.databinding.SearchAndFilterViewBinding FilterAndSearchView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-binding change in the filter child sets 0x1. A notice for a specific
                    // field returns false and sets nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule for the internet-failure child, using bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock but not tested, because every pass
        // re-executes both children anyway.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(filterAndSearchView);
        // Runs after the filter child, so within one pass the filter views are bound first.
        executeBindingsOn(layoutInternetFailure);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterAndSearchView
        flag 1 (0x2L): layoutInternetFailure
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
