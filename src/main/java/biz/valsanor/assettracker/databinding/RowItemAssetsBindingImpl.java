/*
 * Binds an asset row: the name, display date, location address and status of an Asset go into four
 * text views, and the status also feeds DataViewBindingAdapter.statusIcon. setAsset, or
 * setVariable with id 5, stores the asset, sets dirty bit 0x1 under the object lock, notifies
 * listeners and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock and applies all values whenever either bit was set.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class RowItemAssetsBindingImpl extends RowItemAssetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so these four ids take slots 1 to 4 and mapBindings is asked for
        // 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblLatestUpdate, 1);
        sViewsWithIds.put(R.id.txtAssetName, 2);
        sViewsWithIds.put(R.id.txtLastKnownLocation, 3);
        sViewsWithIds.put(R.id.txtStatus, 4);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowItemAssetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowItemAssetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, cast to ConstraintLayout, is passed first and is what assetRow refers to
        // afterwards; the casts fail if the layout uses other view types.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.assetRow.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 5 is the only one handled; the value must be an Asset or the cast throws.
        if (5 == variableId) {
            setAsset((biz.valsanor.assettracker.model.Asset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAsset(@Nullable biz.valsanor.assettracker.model.Asset Asset) {
        // The field is written first and the dirty bit after, so the rebind that follows reads the
        // new asset.
        this.mAsset = Asset;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        java.lang.String assetAssetName = null;
        java.lang.String assetDisplayDate = null;
        java.lang.String assetLocationAddress = null;
        java.lang.String assetStatus = null;
        biz.valsanor.assettracker.model.Asset asset = mAsset;

        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the row is filled even with
        // no asset, every text set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (asset != null) {
                    // read asset.assetName
                    assetAssetName = asset.getAssetName();
                    // read asset.displayDate
                    assetDisplayDate = asset.getDisplayDate();
                    // read asset.locationAddress
                    assetLocationAddress = asset.getLocationAddress();
                    // read asset.status
                    assetStatus = asset.getStatus();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblLatestUpdate, assetDisplayDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAssetName, assetAssetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastKnownLocation, assetLocationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, assetStatus);
            // Runs after the text is set on the same view and gets the same status string, null
            // included.
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.statusIcon(this.txtStatus, assetStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): asset
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
