/*
 * Binds the edit-asset screen. A 6-slot map puts the coordinator root at 0, a LinearLayout at 1
 * that holds three includes at 2 to 4, and txtBlank at 5. Setting the asset or its details stores
 * the value, raises a dirty bit and schedules a rebind; executeBindings then copies each changed
 * value into the form include's variables before running all three child bindings. Changes
 * reported by the internet-failure and form includes arrive through onFieldChange; the app-bar
 * include has no slot there.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityEditAssetBindingImpl extends ActivityEditAssetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit under slot 1, not the root, so the listed names map in order to slots
        // 2, 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_layout", "layout_internet_failure", "edit_asset_form_content"},
            new int[] {2, 3, 4},
            new int[] {biz.valsanor.assettracker.R.layout.app_bar_layout,
                biz.valsanor.assettracker.R.layout.layout_internet_failure,
                biz.valsanor.assettracker.R.layout.edit_asset_form_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtBlank, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Held only in this class, not in the base, so callers cannot reach the app-bar include
     * through the public fields.
     */
    @NonNull
    private final biz.valsanor.assettracker.databinding.AppBarLayoutBinding mboundView11;

    public ActivityEditAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers slot 0 for the internet-failure include and slot 1 for the
        // form include, the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[3]
            , (biz.valsanor.assettracker.databinding.EditAssetFormContentBinding) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.layoutInternetFailure);
        setContainedBinding(this.layoutView);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The inner LinearLayout has its layout tag cleared like the root, so no mapping tags
        // remain on the tree.
        this.mboundView1.setTag(null);
        this.mboundView11 = (biz.valsanor.assettracker.databinding.AppBarLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is above the four mapped flags and is part of both masks in
                // executeBindings, so after this call both asset values are pushed to the form
                // again.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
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
        if (mboundView11.hasPendingBindings()) {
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
        // Id 6 routes to the details and id 5 to the asset; any other id returns false, and a
        // value of the wrong type fails at the cast.
        if (6 == variableId) {
            setAssetData((biz.valsanor.assettracker.model.AssetDetails) variable);
        }
        else if (5 == variableId) {
            setAsset((biz.valsanor.assettracker.model.Asset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssetData(@Nullable biz.valsanor.assettracker.model.AssetDetails AssetData) {
        // Stores first and then sets bit 0x4 under the lock, so the pass that requestRebind
        // schedules reads the new value; notifyPropertyChanged(6) informs observers of this
        // binding.
        this.mAssetData = AssetData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAsset(@Nullable biz.valsanor.assettracker.model.Asset Asset) {
        // Same order as setAssetData, with bit 0x8 and property id 5.
        this.mAsset = Asset;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all three includes so their observers share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
        layoutView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
            case 1 :
                return onChangeLayoutView((biz.valsanor.assettracker.databinding.EditAssetFormContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
        // Only fieldId 0 marks a child as changed; other field ids return false and request no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutView(biz.valsanor.assettracker.databinding.EditAssetFormContentBinding LayoutView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared in one locked step; a setter that runs after this
        // point sets its bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the checks below use one consistent value even
        // if a setter runs meanwhile.
        biz.valsanor.assettracker.model.AssetDetails assetData = mAssetData;
        biz.valsanor.assettracker.model.Asset asset = mAsset;
        // 0x18 is the asset bit 0x8 plus the full-invalidate bit 0x10. After only setAsset the
        // flags are 0x8: 0x8 & 0x18 is nonzero, so the asset is pushed, while 0x8 & 0x14 is zero,
        // so the details are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutView.setSecondAsset(asset);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutView.setSecondAssetDetails(assetData);
        }
        // The children run after their variables are set, so the form's pass sees the values
        // pushed above.
        executeBindingsOn(mboundView11);
        executeBindingsOn(layoutInternetFailure);
        executeBindingsOn(layoutView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInternetFailure
        flag 1 (0x2L): layoutView
        flag 2 (0x4L): assetData
        flag 3 (0x8L): asset
    flag mapping end*/
}
