/*
 * Fills the asset row by copying the asset's name into the assets TextView whenever the asset
 * changes or all bindings are invalidated. The bit mask mDirtyFlags records what changed: setAsset
 * sets 0x1 and invalidateAll sets 0x2, and each then requests a rebind. executeBindings later
 * reads and clears the mask under the object lock before it touches the view. The constructor maps
 * the three views and invalidates everything, so the first pass writes the text even if no asset
 * was ever set.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class RowSpeicificAssetsBindingImpl extends RowSpeicificAssetsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views located by id; imgTick goes to slot 2 of the bindings array, while slots 0 and 1
        // receive the row and the text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgTick, 2);
    }

    public RowSpeicificAssetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the row layout, the name text view and the tick image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSpeicificAssetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.assetRow.setTag(null);
        this.assets.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so the first executeBindings pass writes the name even with a null
        // asset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because executeBindings tests
                // against 0x3 and treats 0x2 like a pending 0x1.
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
        // Only the id that setAsset also announces is accepted; any other id returns false, so the
        // caller learns the variable does not belong to this layout.
        if (5 == variableId) {
            setAsset((biz.valsanor.assettracker.model.report.alert.SpecificAssets) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAsset(@Nullable biz.valsanor.assettracker.model.report.alert.SpecificAssets Asset) {
        this.mAsset = Asset;
        synchronized(this) {
            // Marked under the same lock that executeBindings uses to clear the mask, so this
            // change cannot be dropped between its read and its reset.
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
            // Snapshot and clear together; a setAsset arriving during the pass sets a fresh bit
            // and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assetAssetName = null;
        biz.valsanor.assettracker.model.report.alert.SpecificAssets asset = mAsset;

        // Example: after setAsset the mask is 0x1, and 0x1 & 0x3 is nonzero, so the name is read;
        // a null asset leaves the name null and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (asset != null) {
                    // read asset.assetName
                    assetAssetName = asset.getAssetName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assets, assetAssetName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): asset
        flag 1 (0x2L): null
      flag mapping end*/
}
