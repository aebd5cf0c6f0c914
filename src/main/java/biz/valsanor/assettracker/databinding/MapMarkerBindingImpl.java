/*
 * Concrete binding for the map marker layout that shows the bound Asset's name on the assetName
 * button. setAsset stores the asset, sets a dirty bit, notifies observers and requests a rebind.
 * executeBindings later reads the bits under the lock, clears them and writes the text. The
 * constructor sets a second bit, so the text is written once even before any asset is set.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.Asset;

public class MapMarkerBindingImpl extends MapMarkerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only marker is found by id, in slot 2; assetName (slot 1) and markerView (slot 0, the
        // root) are filled by mapBindings without an entry here.
        sViewsWithIds.put(R.id.marker, 2);
    }

    public MapMarkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MapMarkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clearing these tags after mapping frees them once the views are in the array.
        this.assetName.setTag(null);
        this.markerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag, kept separate from bit 0x1, which setAsset
                // uses.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this class treats as the asset variable. Any other id is left unused, and
        // false is returned.
        if (5 == variableId) {
            setAsset((Asset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAsset(@Nullable Asset Asset) {
        this.mAsset = Asset;
        synchronized(this) {
            // OR keeps any pending full-rebind bit, so both updates are handled in the same pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 5 as setVariable, so observers of the asset property are told about the
        // change.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setAsset call during the rest
            // of this method sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        biz.valsanor.assettracker.model.Asset asset = mAsset;
        java.lang.String assetAssetName = null;

        // 0x3 covers both bits. After construction the flags are 0x2, so the text is set to null;
        // after setAsset with an asset, 0x1 is set and the asset's name is written.
        long dirtyFlagsLocal = dirtyFlags & 0x3L;
        if (dirtyFlagsLocal != 0) {
                if (asset != null) {
                    // read asset.assetName
                    assetAssetName = asset.getAssetName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null asset leaves assetAssetName null, so the button text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetName, assetAssetName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): asset
        flag 1 (0x2L): null
    flag mapping end*/
}
