/*
 * Keeps six value TextViews of the bottom asset detail in step with a bound Asset. The constructor
 * resolves every view of the layout into a slot array, hands the slots to the parent's fields and
 * requests a first full pass. setBottomAsset and invalidateAll only raise bits in mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings later takes and clears those bits,
 * reads the asset's strings once and writes them to the texts. With no observed fields, nothing
 * but those two calls triggers an update.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.valsanor.assettracker.R;

public class AssetDetailBottomViewBindingImpl extends AssetDetailBottomViewBinding {

    /**
     * No included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 7 to 19. Slots 1 to 6 are the value TextViews found by their
        // binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblRecordedLocation, 7);
        sViewsWithIds.put(R.id.lblDeviceId, 8);
        sViewsWithIds.put(R.id.lblCreatedDate, 9);
        sViewsWithIds.put(R.id.lblStatus, 10);
        sViewsWithIds.put(R.id.ll_status, 11);
        sViewsWithIds.put(R.id.lblRemainingBattery, 12);
        sViewsWithIds.put(R.id.lblLastSpeed, 13);
        sViewsWithIds.put(R.id.ll_sensor_temp, 14);
        sViewsWithIds.put(R.id.lblTemprature, 15);
        sViewsWithIds.put(R.id.txtTemprature, 16);
        sViewsWithIds.put(R.id.ll_humidity, 17);
        sViewsWithIds.put(R.id.lblHumidity, 18);
        sViewsWithIds.put(R.id.txtHumidity, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AssetDetailBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, covering indexes 0 to 19 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AssetDetailBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no fields are observed, which matches onFieldChange
        // always returning false. Each cast takes a fixed slot; for example, lblCreatedDate comes
        // from slot 9 as mapped above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags mapBindings used to find the root and the six value views.
        this.mboundView0.setTag(null);
        this.txtCreatedDate.setTag(null);
        this.txtDetailStatus.setTag(null);
        this.txtDeviceId.setTag(null);
        this.txtLastSpeed.setTag(null);
        this.txtRecordedLocation.setTag(null);
        this.txtRemainingBattery.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // The first pass fills the texts from whatever asset is set by then; null gives empty
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value with just the
                // full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only local flags count here because there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id of bottomAsset
        if (7 == variableId) {
            // A non-Asset object for id 7 throws ClassCastException here; null passes the cast.
            setBottomAsset((biz.valsanor.assettracker.model.Asset) variable);
        }
        else {
            // Any other id is reported as not handled so the caller can try elsewhere.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBottomAsset(@Nullable biz.valsanor.assettracker.model.Asset BottomAsset) {
        this.mBottomAsset = BottomAsset;
        synchronized(this) {
            // Raises bit 0x1 under the lock, so it cannot be lost when executeBindings clears the
            // flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 7 are told at once, while the views update later in the scheduled
        // pass.
        notifyPropertyChanged(7);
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
            // Reading and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bottomAssetCreatedDate = null;
        java.lang.String bottomAssetLocationAddress = null;
        java.lang.String bottomAssetStatus = null;
        // The field is read once, so the whole pass uses one asset even if it is replaced
        // meanwhile.
        biz.valsanor.assettracker.model.Asset bottomAsset = mBottomAsset;
        java.lang.String bottomAssetDeviceID = null;
        java.lang.String bottomAssetDeviceBatteryPercentageWithSign = null;
        java.lang.String bottomAssetSpeed = null;

        // 0x3 covers the asset bit and the full-refresh bit. After setBottomAsset the flags are
        // 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null asset every string stays null, so the six texts are cleared below.
                if (bottomAsset != null) {
                    // read bottomAsset.createdDate
                    bottomAssetCreatedDate = bottomAsset.getCreatedDate();
                    // read bottomAsset.locationAddress
                    bottomAssetLocationAddress = bottomAsset.getLocationAddress();
                    // read bottomAsset.status
                    bottomAssetStatus = bottomAsset.getStatus();
                    // read bottomAsset.DeviceID
                    bottomAssetDeviceID = bottomAsset.getDeviceID();
                    // read bottomAsset.deviceBatteryPercentageWithSign
                    bottomAssetDeviceBatteryPercentageWithSign = bottomAsset.getDeviceBatteryPercentageWithSign();
                    // read bottomAsset.speed
                    bottomAssetSpeed = bottomAsset.getSpeed();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only these six texts depend on the asset; labels and containers are never written in
            // this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCreatedDate, bottomAssetCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDetailStatus, bottomAssetStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeviceId, bottomAssetDeviceID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastSpeed, bottomAssetSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecordedLocation, bottomAssetLocationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemainingBattery, bottomAssetDeviceBatteryPercentageWithSign);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomAsset
        flag 1 (0x2L): null
    flag mapping end*/
}
