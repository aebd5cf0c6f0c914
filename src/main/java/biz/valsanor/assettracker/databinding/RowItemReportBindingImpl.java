/*
 * Concrete binding for row_item_report that copies four string properties of a DormancyReportList
 * into four TextViews. The constructor maps the view tree into a nine-slot array, passes the slots
 * to the parent, clears tags and calls invalidateAll to schedule the first refresh. setReport and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and writes all four texts when either bit was set.
 * setVariable with id 22 gives an untyped route to setReport.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class RowItemReportBindingImpl extends RowItemReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get fixed slots 5 to 8 here. Slots 0 to 4
        // hold the root and the four bound text views that are passed to the parent below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblLatestUpdate, 5);
        sViewsWithIds.put(R.id.strokeLocation, 6);
        sViewsWithIds.put(R.id.lblLastActive, 7);
        sViewsWithIds.put(R.id.lblDormancyInDay, 8);
    }

    public RowItemReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, one for each view index used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowItemReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 8 becomes lblDormancyInDay and slot 1
        // becomes txtAssetName. A change to either list must keep the two in step.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Resets each bound view's tag to null before setRootTag attaches this binding to the
        // root.
        this.assetRow.setTag(null);
        this.txtAssetName.setTag(null);
        this.txtDormancyInDay.setTag(null);
        this.txtLastActive.setTag(null);
        this.txtLastKnownLocation.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the texts are written on the first pass even if setReport is
        // never called. With no report, the texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending report bit 0x1 is replaced by the
                // invalidate bit 0x2. That is harmless because executeBindings tests the mask 0x3,
                // which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the variable id used for report. Any other id returns false and changes nothing.
        if (22 == variableId) {
            setReport((biz.valsanor.assettracker.model.report.dormancy.DormancyReportList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReport(@Nullable biz.valsanor.assettracker.model.report.dormancy.DormancyReportList Report) {
        this.mReport = Report;
        synchronized(this) {
            // The bit is set under the lock so it cannot interleave with executeBindings copying
            // and zeroing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Copies and zeroes the flags in one locked step. A setReport that arrives during the
            // refresh therefore sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportCurrCreatedDate = null;
        biz.valsanor.assettracker.model.report.dormancy.DormancyReportList report = mReport;
        java.lang.String reportLocationLevel = null;
        java.lang.String reportAssetName = null;
        java.lang.String reportDormancyInDay = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null report the four strings stay null, and each text view receives null
                // text.
                if (report != null) {
                    // read report.locationLevel
                    reportLocationLevel = report.getLocationLevel();
                    // read report.currCreatedDate
                    reportCurrCreatedDate = report.getCurrCreatedDate();
                    // read report.assetName
                    reportAssetName = report.getAssetName();
                    // read report.dormancyInDay
                    reportDormancyInDay = report.getDormancyInDay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAssetName, reportAssetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDormancyInDay, reportDormancyInDay);
            // txtLastActive shows currCreatedDate and txtLastKnownLocation shows locationLevel,
            // not fields with matching names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastActive, reportCurrCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastKnownLocation, reportLocationLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/
}
