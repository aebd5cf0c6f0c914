/*
 * Fills a frequent check-in report row from one FrequentCheckInReport. setReport or setVariable
 * stores the report and sets bit 0 of mDirtyFlags, while invalidateAll sets bit 1, and each then
 * requests a rebind. executeBindings snapshots and clears the bits and, when either is set, copies
 * the asset name, check-in count, device id and location level into four TextViews. The
 * constructor calls invalidateAll, so the first pass runs even with no report.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class RowItemFrequentCheckInReportBindingImpl extends RowItemFrequentCheckInReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root assetRow, so the four text views take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtAssetName, 1);
        sViewsWithIds.put(R.id.txtCheckInCount, 2);
        sViewsWithIds.put(R.id.txtDeviceId, 3);
        sViewsWithIds.put(R.id.txtLocationLevel, 4);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowItemFrequentCheckInReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowItemFrequentCheckInReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's plain tag, and setRootTag then attaches this binding to the root view.
        this.assetRow.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh. It replaces pending bits rather than adding to
                // them, which is harmless because the 0x3 mask treats both bits the same.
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
        // 22 matches the id that setReport announces through notifyPropertyChanged, and other ids
        // return false. A value for id 22 that is not a report fails the cast with
        // ClassCastException.
        if (22 == variableId) {
            setReport((biz.valsanor.assettracker.model.report.frequent.FrequentCheckInReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReport(@Nullable biz.valsanor.assettracker.model.report.frequent.FrequentCheckInReport Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        // requestRebind defers the work, so several setReport calls before the pass collapse into
        // one update from the latest report.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setReport racing
            // with this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportAssetName = null;
        java.lang.String reportDeviceID = null;
        java.lang.String reportLocationLevel = null;
        java.lang.String reportLocationCheckInCount = null;
        biz.valsanor.assettracker.model.report.frequent.FrequentCheckInReport report = mReport;

        // Example: 0x1 from setReport alone, 0x2 from invalidateAll, or 0x3 from both all pass the
        // mask. A null report leaves all four strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (report != null) {
                    // read report.assetName
                    reportAssetName = report.getAssetName();
                    // read report.deviceID
                    reportDeviceID = report.getDeviceID();
                    // read report.locationLevel
                    reportLocationLevel = report.getLocationLevel();
                    // read report.locationCheckInCount
                    reportLocationCheckInCount = report.getLocationCheckInCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAssetName, reportAssetName);
            // The count view is fed getLocationCheckInCount, which is already a String here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCheckInCount, reportLocationCheckInCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeviceId, reportDeviceID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocationLevel, reportLocationLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
