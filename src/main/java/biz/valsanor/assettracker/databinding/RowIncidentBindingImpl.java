/*
 * Copies fields of an Incident into the row's text views. setIncident, or setVariable with id 17,
 * stores the incident, sets dirty bit 0x1 under the object lock, notifies listeners and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings swaps the bits for zero, reads seven getters
 * in one pass when the incident is not null, then pushes the values through the standard text
 * adapter and two DataViewBindingAdapter methods.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class RowIncidentBindingImpl extends RowIncidentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these five ids fill slots 1 to 5 and mapBindings is asked for 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblLatestUpdate, 1);
        sViewsWithIds.put(R.id.txtAlertDifference, 2);
        sViewsWithIds.put(R.id.txtAlertStatus, 3);
        sViewsWithIds.put(R.id.txtLastKnownLocation, 4);
        sViewsWithIds.put(R.id.txtStatus, 5);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowIncidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowIncidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself, cast to LinearLayout, becomes incidentRow, so the layout root must be
        // that type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag once the views are mapped, and setRootTag then records this
        // binding on the root.
        this.incidentRow.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; run from the constructor, it makes the first
                // executeBindings fill all five views even with no incident.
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
        // Only id 17 is accepted; anything else returns false and changes nothing.
        if (17 == variableId) {
            setIncident((biz.valsanor.assettracker.model.Incident) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIncident(@Nullable biz.valsanor.assettracker.model.Incident Incident) {
        this.mIncident = Incident;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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

        // For example, after only setIncident the flags are 0x1, and 0x1 & 0x3 = 1, so every
        // getter is read and every view updated; there is no per-field bit, so one change redraws
        // the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null incident all seven values stay null and the views below are still
                // set, with null.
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
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblLatestUpdate, incidentDisplayDate);
            // This view gets its text only through this adapter, which receives the alert
            // difference together with the alert type.
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.setImageWithText(this.txtAlertDifference, incidentAlertDifference, incidentAlertType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAlertStatus, incidentAlertStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastKnownLocation, incidentLocationAddress);
            // txtStatus shows the alert text, not the status; the status is used only as input to
            // statusLeftDrawable on the next line, which runs after the text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, incidentAlert);
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.statusLeftDrawable(this.txtStatus, incidentAlertType, incidentStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incident
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
