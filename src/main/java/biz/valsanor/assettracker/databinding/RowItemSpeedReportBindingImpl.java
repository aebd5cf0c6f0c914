/*
 * Concrete binding for row_item_speed_report that writes four string properties of a speed
 * ReportList into four TextViews. The constructor maps five slots, hands them to the parent,
 * clears tags and calls invalidateAll. setReport and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings copies and clears the bits under the lock, then reads the
 * report and sets the texts when either bit is present.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowItemSpeedReportBindingImpl extends RowItemSpeedReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view outside the five bound ones needs a slot, so no id map is supplied.
        sViewsWithIds = null;
    }

    public RowItemSpeedReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, one slot for each view passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowItemSpeedReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order one to one, from the root at slot 0 to
        // txtMinimum at slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Resets each bound view's tag to null before setRootTag attaches this binding to the
        // root.
        this.assetRow.setTag(null);
        this.txtAssetName.setTag(null);
        this.txtLastKnownLocation.setTag(null);
        this.txtMaxValue.setTag(null);
        this.txtMinimum.setTag(null);
        setRootTag(root);
        // Schedules the first refresh so the views are written even if no report is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. This is harmless because executeBindings
                // tests 0x3, which includes both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22, the report variable, is accepted. Other ids return false.
        if (22 == variableId) {
            setReport((biz.valsanor.assettracker.model.report.speed.ReportList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReport(@Nullable biz.valsanor.assettracker.model.report.speed.ReportList Report) {
        this.mReport = Report;
        synchronized(this) {
            // The bit is set under the lock so executeBindings cannot zero the flags between the
            // read and the write.
            mDirtyFlags |= 0x1L;
        }
        // Raises the change event for id 22 before requesting the rebind.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags atomically. A setReport during this pass leaves new bits
            // that cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportMinimumSpeed = null;
        java.lang.String reportCreatedDate = null;
        biz.valsanor.assettracker.model.report.speed.ReportList report = mReport;
        java.lang.String reportAssetName = null;
        java.lang.String reportMaximumSpeed = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null report leaves all four strings null, so each text view receives null
                // text.
                if (report != null) {
                    // read report.minimumSpeed
                    reportMinimumSpeed = report.getMinimumSpeed();
                    // read report.createdDate
                    reportCreatedDate = report.getCreatedDate();
                    // read report.assetName
                    reportAssetName = report.getAssetName();
                    // read report.maximumSpeed
                    reportMaximumSpeed = report.getMaximumSpeed();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAssetName, reportAssetName);
            // txtLastKnownLocation receives createdDate. txtMaxValue and txtMinimum receive the
            // maximum and minimum speed strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastKnownLocation, reportCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMaxValue, reportMaximumSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMinimum, reportMinimumSpeed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/
}
