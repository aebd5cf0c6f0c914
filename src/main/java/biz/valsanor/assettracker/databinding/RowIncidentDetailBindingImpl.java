/*
 * Binds one Incident to a row of text views. setIncident, or setVariable with id 17, stores the
 * incident, sets dirty bit 0x1 and requests a rebind. executeBindings later copies seven string
 * getters into the views through the stock text adapter and DataViewBindingAdapter. mDirtyFlags is
 * the only shared state and is guarded by synchronizing on this. Bit 0x2 means a full refresh, and
 * the constructor sets it through invalidateAll so the first pass runs even if no incident is ever
 * set.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.Incident;

public class RowIncidentDetailBindingImpl extends RowIncidentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. Each number is the view's slot in the
     * bindings array, so txtIncident lands at 7 and the plain view at 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.txtIncident, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowIncidentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and fills an 8-slot array, indices 0 to 7, which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowIncidentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Slot 0 is the
        // root ConstraintLayout, and slots 6 and 7 come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Only views that receive bound values are reset here; txtIncident and the slot-6 view are
        // left as found.
        this.incidentRow.setTag(null);
        this.lblLatestUpdate.setTag(null);
        this.txtAlertDifference.setTag(null);
        this.txtAlertStatus.setTag(null);
        this.txtLastKnownLocation.setTag(null);
        this.txtStatus.setTag(null);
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
        // 17 is the generated id of the "incident" variable
        if (17 == variableId) {
            setIncident((Incident) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncident(@Nullable Incident Incident) {
        this.mIncident = Incident;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 full refresh from being lost when the incident changes
            // before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered. Changes inside an
        // Incident never trigger a rebind; only a new setIncident call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter running during the pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String incidentStatus = null;
        java.lang.String incidentAlertStatus = null;
        java.lang.String incidentAlert = null;
        java.lang.String incidentAlertType = null;
        java.lang.String incidentLocationAddress = null;
        java.lang.String incidentAlertDifference = null;
        java.lang.String incidentDisplayDate = null;
        biz.valsanor.assettracker.model.Incident incident = mIncident;

        // 0x3 combines the incident bit and the full-refresh bit. Either one alone, such as 0x2
        // right after construction, forces all seven reads.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null incident every string stays null, and the views below are still set
                // to those nulls.
                if (incident != null) {
                    // read incident.status
                    incidentStatus = incident.getStatus();
                    // read incident.alertStatus
                    incidentAlertStatus = incident.getAlertStatus();
                    // read incident.alert
                    incidentAlert = incident.getAlert();
                    // read incident.alertType
                    incidentAlertType = incident.getAlertType();
                    // read incident.locationAddress
                    incidentLocationAddress = incident.getLocationAddress();
                    // read incident.alertDifference
                    incidentAlertDifference = incident.getAlertDifference();
                    // read incident.displayDate
                    incidentDisplayDate = incident.getDisplayDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblLatestUpdate, incidentDisplayDate);
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.setImageWithText(this.txtAlertDifference, incidentAlertDifference, incidentAlertType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAlertStatus, incidentAlertStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastKnownLocation, incidentLocationAddress);
            // txtStatus shows the alert text. The status string is only passed, together with the
            // alert type, to statusLeftDrawable on the next line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, incidentAlert);
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.statusLeftDrawable(this.txtStatus, incidentAlertType, incidentStatus);
        }
    }
}
