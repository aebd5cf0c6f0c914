/*
 * Concrete binding for home_content that joins a root ConstraintLayout, a ViewPager and three
 * included layouts into one binding tree. The static block tells mapBindings where each part goes
 * in a five-slot array. Each included binding is registered as contained, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the three children. A
 * change reported by a child sets that child's bit in mDirtyFlags through onFieldChange.
 * executeBindings then resets the bits and runs pending work in each child.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.BR;
import biz.valsanor.assettracker.R;

public class HomeContentBindingImpl extends HomeContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same five slots that mapBindings fills in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit under view index 0, the root, and entry i of each array belongs to the
        // same include. The three arrays must therefore keep equal length and matching order.
        sIncludes.setIncludes(0, 
            new String[] {"search_and_filter_view", "filter_cardview", "layout_internet_failure"},
            new int[] {1, 2, 3},
            new int[] {R.layout.search_and_filter_view,
                R.layout.filter_cardview,
                R.layout.layout_internet_failure});
        sViewsWithIds = new android.util.SparseIntArray();
        // assetPager is the only view with an id that needs a field, and it lands in slot 4.
        sViewsWithIds.put(R.id.assetPager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 matches the slot layout: 0 is the root, 1 to 3 are the includes and 4 is the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per included binding, numbered 0 to 2 as in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (biz.valsanor.assettracker.databinding.SearchAndFilterViewBinding) bindings[1]
            , (biz.valsanor.assettracker.databinding.FilterCardviewBinding) bindings[2]
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[3]
            );
        // Makes this binding the container of each included binding, so their rebinds are tied to
        // this one.
        setContainedBinding(this.filterAndSearchView);
        setContainedBinding(this.filterView);
        setContainedBinding(this.layoutInternetFailure);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag and then calling setRootTag attaches this binding to the root view for
        // later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only 0x8 (flag 3, this binding's own state) and clears the
                // child bits 0x1 to 0x4. Each child is invalidated directly on the lines that
                // follow.
                mDirtyFlags = 0x8L;
        }
        filterAndSearchView.invalidateAll();
        filterView.invalidateAll();
        layoutInternetFailure.invalidateAll();
        // The rebind is requested last, after every child has been marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, then each child in turn; the method returns
        // true at the first one with pending work.
        if (filterAndSearchView.hasPendingBindings()) {
            return true;
        }
        if (filterView.hasPendingBindings()) {
            return true;
        }
        if (layoutInternetFailure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner as this binding, so anything they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        filterAndSearchView.setLifecycleOwner(lifecycleOwner);
        filterView.setLifecycleOwner(lifecycleOwner);
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 match flag bits 0x1, 0x2 and 0x4 in the mapping below. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterAndSearchView((biz.valsanor.assettracker.databinding.SearchAndFilterViewBinding) object, fieldId);
            case 1 :
                return onChangeFilterView((biz.valsanor.assettracker.databinding.FilterCardviewBinding) object, fieldId);
            case 2 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterAndSearchView(biz.valsanor.assettracker.databinding.SearchAndFilterViewBinding FilterAndSearchView, int fieldId) {
        // Only a whole-object change (BR._all) dirties this bit; any other fieldId returns false.
        // For example, with mDirtyFlags at 0, a BR._all change sets it to 0x1 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterView(biz.valsanor.assettracker.databinding.FilterCardviewBinding FilterView, int fieldId) {
        // Same rule as above, for bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
        // Same rule again, for bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so an invalidation that arrives during
        // this pass stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(filterAndSearchView);
        executeBindingsOn(filterView);
        executeBindingsOn(layoutInternetFailure);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterAndSearchView
        flag 1 (0x2L): filterView
        flag 2 (0x4L): layoutInternetFailure
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
