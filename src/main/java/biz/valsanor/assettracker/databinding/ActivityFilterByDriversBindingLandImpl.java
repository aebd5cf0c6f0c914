/*
 * A second implementation of ActivityFilterByDriversBinding. Its slot numbers, flag bits and
 * method bodies match ActivityFilterByDriversBindingImpl line for line. The root holds the app
 * bar, banner and filter content includes in slots 1 to 3, and txtBlank sits in slot 4. Changes
 * from the children set bits in mDirtyFlags under this object's lock. executeBindings clears those
 * bits and runs each child's pending work, and the constructor's invalidateAll starts the first
 * pass.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.BR;
import biz.valsanor.assettracker.R;

public class ActivityFilterByDriversBindingLandImpl extends ActivityFilterByDriversBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has five entries. The three includes under the root take slots 1, 2 and 3 in
        // the order app bar, banner, content; the superclass constructor receives them in that
        // same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "layout_internet_failure", "filter_by_driver_content"},
            new int[] {1, 2, 3},
            new int[] {R.layout.app_bar_layout,
                R.layout.layout_internet_failure,
                R.layout.filter_by_driver_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // txtBlank is the only view found by id, in slot 4.
        sViewsWithIds.put(R.id.txtBlank, 4);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFilterByDriversBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once; the count 5 must match the table size so that indices 0 to
        // 4 exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFilterByDriversBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, one per child, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (biz.valsanor.assettracker.databinding.AppBarLayoutBinding) bindings[1]
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[2]
            , (biz.valsanor.assettracker.databinding.FilterByDriverContentBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Attaching the children lets executeBindingsOn run their updates inside this binding's
        // pass.
        setContainedBinding(this.appBar);
        setContainedBinding(this.layoutInternetFailure);
        setContainedBinding(this.layoutView);
        // rootView is slot 0; its tag is cleared after mapping.
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8 so a full refresh is pending, then invalidates each
                // child.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        layoutInternetFailure.invalidateAll();
        layoutView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding's own flags or any child's pending work remain.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (layoutInternetFailure.hasPendingBindings()) {
            return true;
        }
        if (layoutView.hasPendingBindings()) {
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
        // The same owner reaches all three children.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
        layoutView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the app bar, 1 the banner and 2 the content; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((biz.valsanor.assettracker.databinding.AppBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
            case 2 :
                return onChangeLayoutView((biz.valsanor.assettracker.databinding.FilterByDriverContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(biz.valsanor.assettracker.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true; a single-property change
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutView(biz.valsanor.assettracker.databinding.FilterByDriverContentBinding LayoutView, int fieldId) {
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
        // Reading and clearing the flags in one locked block keeps a change made during the pass
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(appBar);
        // The children run in the order app bar, banner, content, each only doing work that it has
        // pending.
        executeBindingsOn(layoutInternetFailure);
        executeBindingsOn(layoutView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): layoutInternetFailure
        flag 2 (0x4L): layoutView
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
