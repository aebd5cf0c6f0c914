/*
 * Fills one history row from a history Asset and shows or hides part of it according to an isShow
 * flag. Each of the two setters, reached directly or through setVariable, sets its own dirty bit
 * (0x1 for isShow, 0x2 for the asset) and requests a rebind. invalidateAll sets 0x4 for a full
 * refresh. executeBindings snapshots and clears those bits, then runs a visibility pass when mask
 * 0x5 hits and a text pass when mask 0x6 hits, so changing one value does not redo the other's
 * work.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.Asset;

public class RowItemAssetDetailHistoryListBindingImpl extends RowItemAssetDetailHistoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblCreatedDate, 11);
        sViewsWithIds.put(R.id.swShowHideData, 12);
        sViewsWithIds.put(R.id.lblHumidity, 13);
        sViewsWithIds.put(R.id.txtLastHumidity, 14);
        sViewsWithIds.put(R.id.lblTemprature, 15);
        sViewsWithIds.put(R.id.txtTemprature, 16);
        sViewsWithIds.put(R.id.verticalGuideline, 17);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x4, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public RowItemAssetDetailHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, indices 0 to 17: slots 0 to 10 come from binding tags and slots 11 to 17 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RowItemAssetDetailHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; for example
        // lblCreatedDate takes slot 11 and lblHumidity slot 13.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            );
        // Only the root and the ten bound views are reset here; the seven id-only views are left
        // alone.
        this.cvRowItemAssetDetailHistoryList.setTag(null);
        this.lblLastSpeed.setTag(null);
        this.lblRecordedLocation.setTag(null);
        this.lblRemainingBattery.setTag(null);
        this.lblStatus.setTag(null);
        this.strokeCreatedDate.setTag(null);
        this.txtCreatedDate.setTag(null);
        this.txtDetailStatus.setTag(null);
        this.txtLastSpeed.setTag(null);
        this.txtRecordedLocation.setTag(null);
        this.txtRemainingBattery.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 18 and 16 are the generated ids of the "isShow" and "historyAsset" variables
        if (18 == variableId) {
            setIsShow((Boolean) variable);
        }
        else if (16 == variableId) {
            setHistoryAsset((Asset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            // OR-ing preserves a pending asset (0x2) or full-refresh (0x4) bit. For example, a
            // pending 0x2 becomes 0x3 and both passes run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setHistoryAsset(@Nullable Asset HistoryAsset) {
        this.mHistoryAsset = HistoryAsset;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter that runs during the pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are copied to locals once, so each pass works from a single reference even
        // if a setter runs meanwhile.
        java.lang.Boolean isShow = mIsShow;
        java.lang.String historyAssetCreatedDate = null;
        java.lang.String historyAssetLocationAddress = null;
        java.lang.String historyAssetSpeed = null;
        java.lang.String historyAssetDeviceBatteryPercentageWithSign = null;
        java.lang.String historyAssetIconStatus = null;
        java.lang.String historyAssetStatus = null;
        biz.valsanor.assettracker.model.Asset historyAsset = mHistoryAsset;
        boolean dataBindingUtilSafeUnboxIsShow = false;

        // Worked example: after only setIsShow, dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero this
        // block runs, while 0x1 & 0x6 is zero, so the asset reads and text writes are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(isShow)
            dataBindingUtilSafeUnboxIsShow = androidx.databinding.ViewDataBinding.safeUnbox(isShow);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null asset all six strings stay null, and the text pass still writes those
            // nulls.
            if (historyAsset != null) {
                // read historyAsset.createdDate
                historyAssetCreatedDate = historyAsset.getCreatedDate();
                // read historyAsset.locationAddress
                historyAssetLocationAddress = historyAsset.getLocationAddress();
                // read historyAsset.speed
                historyAssetSpeed = historyAsset.getSpeed();
                // read historyAsset.deviceBatteryPercentageWithSign
                historyAssetDeviceBatteryPercentageWithSign = historyAsset.getDeviceBatteryPercentageWithSign();
                // read historyAsset.iconStatus
                historyAssetIconStatus = historyAsset.getIconStatus();
                // read historyAsset.status
                historyAssetStatus = historyAsset.getStatus();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same flag goes to nine views. txtCreatedDate and lblCreatedDate are not among
            // them, while strokeCreatedDate is.
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.showHideHistoryData(this.lblLastSpeed, dataBindingUtilSafeUnboxIsShow);
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.showHideHistoryData(this.lblRecordedLocation, dataBindingUtilSafeUnboxIsShow);
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.showHideHistoryData(this.lblRemainingBattery, dataBindingUtilSafeUnboxIsShow);
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.showHideHistoryData(this.lblStatus, dataBindingUtilSafeUnboxIsShow);
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.showHideHistoryData(this.strokeCreatedDate, dataBindingUtilSafeUnboxIsShow);
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.showHideHistoryData(this.txtDetailStatus, dataBindingUtilSafeUnboxIsShow);
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.showHideHistoryData(this.txtLastSpeed, dataBindingUtilSafeUnboxIsShow);
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.showHideHistoryData(this.txtRecordedLocation, dataBindingUtilSafeUnboxIsShow);
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.showHideHistoryData(this.txtRemainingBattery, dataBindingUtilSafeUnboxIsShow);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCreatedDate, historyAssetCreatedDate);
            // txtDetailStatus gets the status text here and is then passed to statusIcon with the
            // separate icon status. It is also in the visibility set above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDetailStatus, historyAssetStatus);
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.statusIcon(this.txtDetailStatus, historyAssetIconStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastSpeed, historyAssetSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecordedLocation, historyAssetLocationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemainingBattery, historyAssetDeviceBatteryPercentageWithSign);
        }
    }
}
