/*
 * Binds the asset detail layout: it maps the view tree into eight slots and keeps four included
 * layouts (history view, internet-failure banner, detail content, app bar) as child bindings. It
 * passes the Asset given to setAsset down to the detail content binding. Its only state is
 * mDirtyFlags, guarded by this object's lock: setters and child-change callbacks set bits in it,
 * and executeBindings reads and clears it in one step before acting. The constructor ends with
 * invalidateAll, so the first binding pass runs with every child refreshed.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.BR;
import biz.valsanor.assettracker.R;

public class ActivityAssetDetailBindingImpl extends ActivityAssetDetailBinding {

    /**
     * The table has 8 entries, the same count passed to mapBindings. Includes under slot 0 (the
     * root) fill slots 2 (internet-failure) and 4 (app bar). Includes under slot 5 (llContainer)
     * fill slots 3 (detail content) and 1 (history view).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id: nestedScrollView goes to slot 6 and txtBlank to slot 7, the indices
     * that the private constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_internet_failure", "app_bar_layout"},
            new int[] {2, 4},
            new int[] {R.layout.layout_internet_failure,
                R.layout.app_bar_layout});
        sIncludes.setIncludes(5, 
            new String[] {"asset_detail_content", "asset_detail_history_view"},
            new int[] {3, 1},
            new int[] {R.layout.asset_detail_content,
                R.layout.asset_detail_history_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.txtBlank, 7);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAssetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array. Changing a slot index in
        // the static tables without changing the matching cast below would hand the superclass a
        // view of the wrong type and fail with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAssetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per child binding, matching cases 0 to
        // 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (biz.valsanor.assettracker.databinding.AssetDetailHistoryViewBinding) bindings[1]
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[2]
            , (biz.valsanor.assettracker.databinding.AssetDetailContentBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (biz.valsanor.assettracker.databinding.AppBarLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Each child is attached to this binding so that executeBindingsOn can run the child's
        // pending work inside this binding's pass.
        setContainedBinding(this.detailHistoryView);
        setContainedBinding(this.layoutInternetFailure);
        setContainedBinding(this.layoutView);
        setContainedBinding(this.toolbarLayout);
        // Slots 0 and 5 were found through their tags during mapping; the tags are cleared once
        // the views have been captured.
        this.llContainer.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier bits are dropped. It also replaces the all-ones
        // starting value. 0x20 counts as "redo everything": executeBindings sees 0x20 & 0x30 != 0
        // and resends the asset.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated as well, so they fully redraw when executeBindingsOn reaches
        // them.
        detailHistoryView.invalidateAll();
        layoutInternetFailure.invalidateAll();
        layoutView.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked first under the lock, then each child in turn, so
        // pending work anywhere under this binding reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailHistoryView.hasPendingBindings()) {
            return true;
        }
        if (layoutInternetFailure.hasPendingBindings()) {
            return true;
        }
        if (layoutView.hasPendingBindings()) {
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
        // Only variable id 5 is accepted, the same id that setAsset announces through
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (5 == variableId) {
            setAsset((biz.valsanor.assettracker.model.Asset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x10 is set, so the next executeBindings reads the new asset.
     * requestRebind then schedules that pass. Null is accepted and reaches the content binding as
     * null.
     */
    public void setAsset(@Nullable biz.valsanor.assettracker.model.Asset Asset) {
        this.mAsset = Asset;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so any lifecycle-aware data it observes follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        detailHistoryView.setLifecycleOwner(lifecycleOwner);
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
        layoutView.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot of the child that reported a change. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailHistoryView((biz.valsanor.assettracker.databinding.AssetDetailHistoryViewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
            case 2 :
                return onChangeLayoutView((biz.valsanor.assettracker.databinding.AssetDetailContentBinding) object, fieldId);
            case 3 :
                return onChangeToolbarLayout((biz.valsanor.assettracker.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailHistoryView(biz.valsanor.assettracker.databinding.AssetDetailHistoryViewBinding DetailHistoryView, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and requests a rebind; a change to a
        // single named property returns false.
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
    private boolean onChangeLayoutView(biz.valsanor.assettracker.databinding.AssetDetailContentBinding LayoutView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(biz.valsanor.assettracker.databinding.AppBarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked block means a change that arrives during
        // this pass sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after setAsset the flags are 0x10, and 0x10 & 0x30 = 0x10, so the content
        // binding receives the asset. After only a history-view change the flags are 0x1, and 0x1
        // & 0x30 = 0, so that step is skipped.
        biz.valsanor.assettracker.model.Asset asset = mAsset;
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.layoutView.setSecondAsset(asset);
        }
        // Children run after the asset has been handed over, so the content binding shows the new
        // asset in this same pass.
        executeBindingsOn(detailHistoryView);
        executeBindingsOn(layoutInternetFailure);
        executeBindingsOn(layoutView);
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailHistoryView
        flag 1 (0x2L): layoutInternetFailure
        flag 2 (0x4L): layoutView
        flag 3 (0x8L): toolbarLayout
        flag 4 (0x10L): asset
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
