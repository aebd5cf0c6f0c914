/*
 * Concrete binding for activity_select_tags whose root holds a LinearLayout including three child
 * layouts, plus a txtBlank text view. Construction maps six slots, passes three child bindings and
 * two views to the parent, and links each child as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding first, then visit the children in
 * the order appBar, layoutInternetFailure, layoutView. Bits 0x1, 0x2 and 0x4 track those children,
 * and 0x8 marks a full rebind.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import biz.valsanor.assettracker.BR;
import biz.valsanor.assettracker.R;

public class ActivitySelectTagsBindingImpl extends ActivitySelectTagsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. Slot 1, the LinearLayout, includes app_bar_layout, layout_internet_failure
        // and select_tags_content, which fill slots 2, 3 and 4 with their own bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_layout", "layout_internet_failure", "select_tags_content"},
            new int[] {2, 3, 4},
            new int[] {R.layout.app_bar_layout, R.layout.layout_internet_failure, R.layout.select_tags_content});
        sViewsWithIds = new SparseIntArray();
        // txtBlank is found by id and takes the last slot, 5.
        sViewsWithIds.put(R.id.txtBlank, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySelectTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields, ids 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (biz.valsanor.assettracker.databinding.AppBarLayoutBinding) bindings[2]
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[3]
            , (biz.valsanor.assettracker.databinding.SelectTagsContentBinding) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.appBar);
        setContainedBinding(this.layoutInternetFailure);
        setContainedBinding(this.layoutView);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tags on the slot 1 and root views removes the markers used to find them.
        // setRootTag then stores this binding on root.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x8, then marks each child dirty too, so the next pass
                // refreshes all of them.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        layoutInternetFailure.invalidateAll();
        layoutView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as one source reports pending work. Later children are not queried
        // once an earlier one answers true.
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
        // Reports every id as set without storing anything.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so all four bindings observe on one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
        layoutView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids fall through to false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((biz.valsanor.assettracker.databinding.AppBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
            case 2 :
                return onChangeLayoutView((biz.valsanor.assettracker.databinding.SelectTagsContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(biz.valsanor.assettracker.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // Only BR._all sets a child's bit; any single-field change returns false. Example: a whole
        // appBar change ORs in 0x1, giving 0x9 if a full rebind was already pending.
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
    private boolean onChangeLayoutView(biz.valsanor.assettracker.databinding.SelectTagsContentBinding LayoutView, int fieldId) {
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
        synchronized(this) {
            // The mask is cleared under the lock before the children run, so bits set during their
            // execution survive for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(layoutInternetFailure);
        executeBindingsOn(layoutView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): layoutInternetFailure
        flag 2 (0x4L): layoutView
        flag 3 (0x8L): null
    flag mapping end*/
}
