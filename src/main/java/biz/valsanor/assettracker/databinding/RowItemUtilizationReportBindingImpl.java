/*
 * Binds the utilization report row: it locates the row's views, keeps a bit mask of pending
 * changes and, on each binding pass, copies six display strings from the ReportList into the text
 * views. setReport and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the mask under the object's lock, then writes the views when either bit is set.
 * Bit 0x1 marks a new report and bit 0x2 a full refresh, so the test mask 0x3 covers both.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class RowItemUtilizationReportBindingImpl extends RowItemUtilizationReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. strokeHours and lblTotalHour get fixed slots 7 and 8 by
        // id because no expression writes to them, while slots 0 to 6 hold the root and the six
        // bound text views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.strokeHours, 7);
        sViewsWithIds.put(R.id.lblTotalHour, 8);
    }

    public RowItemUtilizationReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array, one slot per known view, before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowItemUtilizationReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The slots are passed in the parent's field order rather
        // than slot order; for example, slot 8 becomes lblTotalHour and slot 4 becomes
        // txtUsedHour.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags on the root and the six text views that receive values.
        this.assetRow.setTag(null);
        this.txtAssetName.setTag(null);
        this.txtAvgHourPerDay.setTag(null);
        this.txtNotUsedHour.setTag(null);
        this.txtPercentageUsed.setTag(null);
        this.txtTotalHour.setTag(null);
        this.txtUsedHour.setTag(null);
        setRootTag(root);
        // Starts with a full refresh queued, so the first pass writes every text view even before
        // a report is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any earlier bits, which loses nothing because 0x2
        // alone already forces every view to be rewritten.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the report variable, so callers can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // binding variable id of "report"
        if (22 == variableId) {
            setReport((biz.valsanor.assettracker.model.report.utilization.ReportList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Worked case on a fresh row: the mask is 0x2, and this call ORs in 0x1 to give 0x3. The pass
     * then finds 0x3 & 0x3 nonzero and fills all six views, after which the mask is 0 again.
     */
    public void setReport(@Nullable biz.valsanor.assettracker.model.report.utilization.ReportList Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for the report property that it changed; the rebind request
        // that follows schedules the pass that shows it.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen together under the lock, so a setReport arriving during the
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        biz.valsanor.assettracker.model.report.utilization.ReportList report = mReport;
        java.lang.String reportUsedHourString = null;
        java.lang.String reportNotUsedHourString = null;
        java.lang.String reportAvgHourPerDayString = null;
        java.lang.String reportTotalHourString = null;
        java.lang.String reportAssetName = null;
        java.lang.String reportPercentageUsedString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null report every string stays null, so the six text views are emptied.
                if (report != null) {
                    // read Report.usedHourString
                    reportUsedHourString = report.getUsedHourString();
                    // read Report.notUsedHourString
                    reportNotUsedHourString = report.getNotUsedHourString();
                    // read Report.avgHourPerDayString
                    reportAvgHourPerDayString = report.getAvgHourPerDayString();
                    // read Report.totalHourString
                    reportTotalHourString = report.getTotalHourString();
                    // read Report.assetName
                    reportAssetName = report.getAssetName();
                    // read Report.percentageUsedString
                    reportPercentageUsedString = report.getPercentageUsedString();
                }
        }
        // Both bits lead to the same writes, since every text view depends on the single report
        // variable.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAssetName, reportAssetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAvgHourPerDay, reportAvgHourPerDayString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotUsedHour, reportNotUsedHourString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPercentageUsed, reportPercentageUsedString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalHour, reportTotalHourString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsedHour, reportUsedHourString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
        flag mapping end*/
}
