/*
 * Fills a dashcam list row from one Asset. setDashcam or setVariable stores the asset and sets bit
 * 0 of mDirtyFlags, while invalidateAll sets bit 1, and each then calls requestRebind.
 * executeBindings snapshots and clears those bits and, if either is set, copies the asset's name,
 * display date, address and status into the row's four TextViews. The constructor calls
 * invalidateAll, so a first pass always runs, even before any asset is set.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class RowItemDashcamsBindingImpl extends RowItemDashcamsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the row's root, so
        // numbering starts at 1.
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

    public RowItemDashcamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowItemDashcamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the table: slot 1 is lblLatestUpdate, 2 is txtAssetName, 3 is
        // txtLastKnownLocation and 4 is txtStatus. Zero observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's plain tag, and setRootTag then attaches this binding to the root view.
        this.dashCamRow.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 instead of OR-ing it in. Dropping a pending bit 0 loses nothing,
                // because executeBindings treats both bits alike through the 0x3 mask.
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
        // 8 is the id that setDashcam passes to notifyPropertyChanged. Any other id returns false
        // and leaves the binding unchanged.
        if (8 == variableId) {
            setDashcam((biz.valsanor.assettracker.model.Asset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashcam(@Nullable biz.valsanor.assettracker.model.Asset Dashcam) {
        this.mDashcam = Dashcam;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // The pass is scheduled rather than run here, so several setDashcam calls before it are
        // folded into one update from the latest asset.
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
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dashcamAssetName = null;
        java.lang.String dashcamDisplayDate = null;
        java.lang.String dashcamLocationAddress = null;
        java.lang.String dashcamStatus = null;
        biz.valsanor.assettracker.model.Asset dashcam = mDashcam;

        // Example: a new binding holds 0x2, and setDashcam ORs in 0x1 to give 0x3. Since 0x3 & 0x3
        // is nonzero, all four views refresh. A null dashcam leaves all four strings null, and
        // null goes to every view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dashcam != null) {
                    // read dashcam.assetName
                    dashcamAssetName = dashcam.getAssetName();
                    // read dashcam.displayDate
                    dashcamDisplayDate = dashcam.getDisplayDate();
                    // read dashcam.locationAddress
                    dashcamLocationAddress = dashcam.getLocationAddress();
                    // read dashcam.status
                    dashcamStatus = dashcam.getStatus();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblLatestUpdate, dashcamDisplayDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAssetName, dashcamAssetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastKnownLocation, dashcamLocationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, dashcamStatus);
            // Receives the same status string that was just written to txtStatus, null included.
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.statusIcon(this.txtStatus, dashcamStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashcam
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
