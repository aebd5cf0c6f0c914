/*
 * Binds one Asset to the asset detail content layout and drives three included bindings from it.
 * The constructor resolves 27 view slots, with slots 5 to 7 built as nested bindings for the
 * header, dashcam and map includes, then registers those as children. Bits in mDirtyFlags record
 * what changed: bits 0 to 2 come from child change notices, bit 3 from setSecondAsset and bit 4
 * from invalidateAll. executeBindings writes the texts and hands the asset to each child only when
 * bit 3 or 4 is set, then gives each child a chance to run its own pass. Invalidation, pending
 * checks and the lifecycle owner all fan out to the three children.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.valsanor.assettracker.BR;
import biz.valsanor.assettracker.R;

public class AssetDetailContentBindingImpl extends AssetDetailContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 matches the slot count given to mapBindings. setIncludes(0, ...) places the three
        // included layouts directly under slot 0, the root, in slots 5, 6 and 7 in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"asset_detail_header_view", "dashcam_detail_livestreaming_view", "map_view"},
            new int[] {5, 6, 7},
            new int[] {R.layout.asset_detail_header_view,
                R.layout.dashcam_detail_livestreaming_view,
                R.layout.map_view});
        // Id-based slots 8 to 26; slots 1 to 4 are the tagged value TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_CurrentStatus, 8);
        sViewsWithIds.put(R.id.connectionStatus, 9);
        sViewsWithIds.put(R.id.tv_sim, 10);
        sViewsWithIds.put(R.id.simcard, 11);
        sViewsWithIds.put(R.id.tv_DashcamVersion, 12);
        sViewsWithIds.put(R.id.dashcamversion, 13);
        sViewsWithIds.put(R.id.tv_CurrentData, 14);
        sViewsWithIds.put(R.id.currentData, 15);
        sViewsWithIds.put(R.id.tv_data_usage, 16);
        sViewsWithIds.put(R.id.data_usage, 17);
        sViewsWithIds.put(R.id.tv_RecordedLocation, 18);
        sViewsWithIds.put(R.id.tv_Temp, 19);
        sViewsWithIds.put(R.id.txtTemp, 20);
        sViewsWithIds.put(R.id.tv_createdDate, 21);
        sViewsWithIds.put(R.id.lblSpeed, 22);
        sViewsWithIds.put(R.id.lblStatus, 23);
        sViewsWithIds.put(R.id.txtDateFilterLayout, 24);
        sViewsWithIds.put(R.id.txtDateFilter, 25);
        sViewsWithIds.put(R.id.close, 26);
    }

    public AssetDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AssetDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, which onFieldChange handles as map (0), header (1) and dashcam (2).
        // Slot 0 becomes parentView, so the root doubles as that field.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (biz.valsanor.assettracker.databinding.DashcamDetailLivestreamingViewBinding) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (biz.valsanor.assettracker.databinding.AssetDetailHeaderViewBinding) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (biz.valsanor.assettracker.databinding.MapViewBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            );
        // Contained children forward their rebind requests to this binding, so their passes run
        // inside this binding's executeBindings.
        setContainedBinding(this.dashCamVideoView);
        setContainedBinding(this.headerView);
        setContainedBinding(this.mapView);
        // Only the root and the four tagged value TextViews carried binding tags, so only they are
        // cleared.
        this.parentView.setTag(null);
        this.speed.setTag(null);
        this.txtDetailStatus.setTag(null);
        this.txtLastKnownLocation.setTag(null);
        this.txtLatestUpdate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just bit 0x10, then invalidates each
                // child so its next pass is full too.
                mDirtyFlags = 0x10L;
        }
        headerView.invalidateAll();
        dashCamVideoView.invalidateAll();
        mapView.invalidateAll();
        // One request covers the children as well, since their passes run from executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in order, and the first with pending work ends the check.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (dashCamVideoView.hasPendingBindings()) {
            return true;
        }
        if (mapView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the variable id of secondAsset
        if (23 == variableId) {
            // A non-Asset object for id 23 throws ClassCastException; null is accepted.
            setSecondAsset((biz.valsanor.assettracker.model.Asset) variable);
        }
        else {
            // Only id 23 is handled, so any other id, including ids of the children's own
            // variables, returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecondAsset(@Nullable biz.valsanor.assettracker.model.Asset SecondAsset) {
        this.mSecondAsset = SecondAsset;
        synchronized(this) {
            // Bit 0x8 alone is enough for the next pass to refresh texts and children, because 0x8
            // & 0x18 is nonzero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so its own observers follow this binding's lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        dashCamVideoView.setLifecycleOwner(lifecycleOwner);
        mapView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the flag mapping: map sets 0x1, header sets 0x2 and dashcam sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeMapView((biz.valsanor.assettracker.databinding.MapViewBinding) object, fieldId);
            case 1 :
                return onChangeHeaderView((biz.valsanor.assettracker.databinding.AssetDetailHeaderViewBinding) object, fieldId);
            case 2 :
                return onChangeDashCamVideoView((biz.valsanor.assettracker.databinding.DashcamDetailLivestreamingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapView(biz.valsanor.assettracker.databinding.MapViewBinding MapView, int fieldId) {
        // Only a whole-binding change (BR._all) is recorded. A single-property change of the child
        // returns false and is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true requests a rebind. The bit itself selects no writes in
            // executeBindings, which tests only 0x18.
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(biz.valsanor.assettracker.databinding.AssetDetailHeaderViewBinding HeaderView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashCamVideoView(biz.valsanor.assettracker.databinding.DashcamDetailLivestreamingViewBinding DashCamVideoView, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step leaves changes made during the pass
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondAssetSpeed = null;
        // Read once, so the texts and all three children receive the same asset in this pass.
        biz.valsanor.assettracker.model.Asset secondAsset = mSecondAsset;
        java.lang.String secondAssetStatus = null;
        java.lang.String secondAssetLocationAddress = null;
        java.lang.String secondAssetCreatedDate = null;

        // 0x18 is bits 3 and 4, meaning a new asset or a full invalidation. Child bits 0x1, 0x2 or
        // 0x4 alone skip this block.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null asset leaves the four strings null, which clears those texts. Null is
                // still passed to the children below.
                if (secondAsset != null) {
                    // read secondAsset.speed
                    secondAssetSpeed = secondAsset.getSpeed();
                    // read secondAsset.status
                    secondAssetStatus = secondAsset.getStatus();
                    // read secondAsset.locationAddress
                    secondAssetLocationAddress = secondAsset.getLocationAddress();
                    // read secondAsset.createdDate
                    secondAssetCreatedDate = secondAsset.getCreatedDate();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each child receives the asset through its own variable setter before its pass runs
            // below.
            this.dashCamVideoView.setDashcamasset(secondAsset);
            this.headerView.setHeaderAsset(secondAsset);
            this.mapView.setAssestdetailmapview(secondAsset);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, secondAssetSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDetailStatus, secondAssetStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastKnownLocation, secondAssetLocationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLatestUpdate, secondAssetCreatedDate);
        }
        // These calls run on every pass, after the asset is handed over. Each child executes only
        // if it reports pending bindings.
        executeBindingsOn(headerView);
        executeBindingsOn(dashCamVideoView);
        executeBindingsOn(mapView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapView
        flag 1 (0x2L): headerView
        flag 2 (0x4L): dashCamVideoView
        flag 3 (0x8L): secondAsset
        flag 4 (0x10L): null
    flag mapping end*/
}
