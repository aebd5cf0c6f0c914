/*
 * Pushes an Asset into the header views and keeps the included search-and-filter binding in step.
 * The constructor maps the inflated tree into twelve slots, casts them into the base fields and
 * marks everything dirty. setHeaderAsset sets bit 0x2, and a change reported by the included
 * binding sets bit 0x1. Each scheduled executeBindings pass takes a snapshot of the bits under a
 * lock and clears them. It then writes the asset's concatenated name into lblAssets only when bit
 * 0x2 or 0x4 was set, and finally runs the child's bindings.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.Asset;

public class AssetDetailHeaderViewBindingImpl extends AssetDetailHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve matches the slot count passed to mapBindings; the include is declared on slot 0,
        // the root, and places search_and_filter_view into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"search_and_filter_view"},
            new int[] {2},
            new int[] {R.layout.search_and_filter_view});
        // Maps view ids to slots 3 through 11; slots 0 to 2 are filled from the include table and
        // the layout's own tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnMoreOption, 3);
        sViewsWithIds.put(R.id.strokeHeader, 4);
        sViewsWithIds.put(R.id.nearLiveTrackingLayout, 5);
        sViewsWithIds.put(R.id.nearLiveTrackingText, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.lblLatestUpdate, 8);
        sViewsWithIds.put(R.id.txtLatestUpdate, 9);
        sViewsWithIds.put(R.id.txtLastKnownLocation, 10);
        sViewsWithIds.put(R.id.viewBottom, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AssetDetailHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 12 entries, indexed by the
        // slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AssetDetailHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included searchAndFilterView binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (biz.valsanor.assettracker.databinding.SearchAndFilterViewBinding) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to find the root and lblAssets, once their slots
        // are filled.
        this.lblAssets.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child so that its change notifications arrive at onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.searchAndFilterView);
        setRootTag(root);
        // Forces a first full pass so lblAssets reflects the initial null asset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, which is harmless because
                // 0x4 falls inside the 0x6 mask and triggers the same text update.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so one call refreshes the whole header.
        searchAndFilterView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state counts as well, because executeBindings is what drives the
        // child's own pass.
        if (searchAndFilterView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id of headerAsset
        if (15 == variableId) {
            // Other ids fall to the else branch and return false, which signals that this binding
            // has no such variable.
            setHeaderAsset((Asset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderAsset(@Nullable Asset HeaderAsset) {
        this.mHeaderAsset = HeaderAsset;
        synchronized(this) {
            // Bit 0x2 is set after the field is stored, so the next executeBindings reads the new
            // asset.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 15, which matches the id handled in setVariable.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchAndFilterView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchAndFilterView((biz.valsanor.assettracker.databinding.SearchAndFilterViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchAndFilterView(biz.valsanor.assettracker.databinding.SearchAndFilterViewBinding SearchAndFilterView, int fieldId) {
        // Field id 0 denotes a change to the child object as a whole; returning true lets the base
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under one lock means a setter racing with this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerAssetAssetConcatName = null;
        biz.valsanor.assettracker.model.Asset headerAsset = mHeaderAsset;

        // 0x6 is 0x2 | 0x4. After setHeaderAsset alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so
        // the text updates. After a child change alone the flags are 0x1, and 0x1 & 0x6 = 0, so
        // the text is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null asset leaves the name null, so lblAssets is given null text.
                if (headerAsset != null) {
                    headerAssetAssetConcatName = headerAsset.getAssetConcatName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblAssets, headerAssetAssetConcatName);
        }
        // Runs every pass, whatever the flags, so the child's pending updates are applied with the
        // parent's.
        executeBindingsOn(searchAndFilterView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchAndFilterView
        flag 1 (0x2L): headerAsset
        flag 2 (0x4L): null
    flag mapping end*/
}
