/*
 * Draws one Asset's icon status into an image and a label. setAsset, or setVariable with id 5,
 * stores the asset, sets dirty bit 0x1 and requests a rebind. executeBindings later reads
 * getIconStatus once and hands the same string to two DataViewBindingAdapter methods. Bit 0x2, set
 * by invalidateAll from the constructor, forces the first pass.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.model.Asset;

public class RowItemActiveMapIconsBindingImpl extends RowItemActiveMapIconsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root ConstraintLayout sits in slot 0, but the base class has no field for it, so it is
     * kept here to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RowItemActiveMapIconsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the image at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowItemActiveMapIconsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgActiveStatus.setTag(null);
        this.lblActiveStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // 5 is the generated id of the "asset" variable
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
            // OR-ing keeps a pending full refresh (0x2) when the asset is replaced before the next
            // pass.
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
        java.lang.String assetIconStatus = null;
        biz.valsanor.assettracker.model.Asset asset = mAsset;

        // Mask 0x3 runs the read when either the asset changed or a full refresh is pending.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null asset leaves assetIconStatus null, and that null is still passed to both
                // adapters.
                if (asset != null) {
                    // read asset.iconStatus
                    assetIconStatus = asset.getIconStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.setActiveStatusIcon(this.imgActiveStatus, assetIconStatus);
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.setActiveStatusText(this.lblActiveStatus, assetIconStatus);
        }
    }
}
