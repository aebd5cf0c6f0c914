/*
 * Binds the driver location row: it locates fifteen views, tracks pending changes in a two-bit
 * mask and, on each pass, reads DriverLocationData into eight targets, seven text views and one
 * seek bar. setModel sets bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings takes and clears the mask under the lock, then writes every bound view when
 * either bit is set. Three of the texts get a leading space before they are shown.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class RowLocationBindingImpl extends RowLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six views that no expression writes to get fixed slots 9 to 14 by id; slots 0 to 8 hold
        // the root and the views the pass updates.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.lblUntilBreak, 10);
        sViewsWithIds.put(R.id.lblShiftLeft, 11);
        sViewsWithIds.put(R.id.lblCycleLeft, 12);
        sViewsWithIds.put(R.id.locationHistory, 13);
        sViewsWithIds.put(R.id.logs, 14);
    }

    public RowLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a fifteen-slot array before the private constructor casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's field order, not slot order; for example, slot 12
        // becomes lblCycleLeft and slot 4 becomes the seek bar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags on the root and the eight views that receive values.
        this.lblDriveLeft.setTag(null);
        this.rootview.setTag(null);
        this.seekBar.setTag(null);
        this.txtCycleLeft.setTag(null);
        this.txtDriveLeft.setTag(null);
        this.txtDriverName.setTag(null);
        this.txtShiftLeft.setTag(null);
        this.txtUntilBreak.setTag(null);
        this.txtVehicleName.setTag(null);
        setRootTag(root);
        // Queues a full refresh so that the first pass writes every bound view, even with no
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the refresh bit; 0x2 alone already makes the pass write
                // all views.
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
        // Only the model variable is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // binding variable id of "model"
        if (21 == variableId) {
            setModel((biz.valsanor.assettracker.model.DriverLocationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * On a fresh row the mask goes from 0x2 to 0x3. Notifying property 21 informs listeners for
     * the model property, and the rebind request schedules the pass that applies the change.
     */
    public void setModel(@Nullable biz.valsanor.assettracker.model.DriverLocationData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
        // Snapshot and reset under the lock mean that a setModel arriving mid-pass sets a new bit
        // and triggers another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStatusText = null;
        java.lang.String stringValueOfModelUntilBreak = null;
        // Stays 0 when the model is null, so the seek bar returns to zero progress.
        int modelDriveLeft = 0;
        biz.valsanor.assettracker.model.DriverLocationData model = mModel;
        java.lang.String stringValueOfModelShiftLeft = null;
        java.lang.String modelDriveTimeInHrs = null;
        java.lang.String modelDriverName = null;
        java.lang.String modelAssetName = null;
        java.lang.String stringValueOfModelCycleLeft = null;
        java.lang.String modelAvailableTimeInHrs = null;
        java.lang.String modelCycleTimeInHrs = null;
        java.lang.String modelShiftTimeInHrs = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without a model every getter result stays null and driveLeft stays 0. The three
                // space-prefixed strings below are still built, and Java string concatenation
                // turns null into the text "null", so those views show " null". With a model, a
                // cycle time of "4.5" shows as " 4.5".
                if (model != null) {
                    // read Model.availableTimeInHrs
                    modelAvailableTimeInHrs = model.getAvailableTimeInHrs();
                    // read Model.cycleTimeInHrs
                    modelCycleTimeInHrs = model.getCycleTimeInHrs();
                    // read Model.driveLeft
                    modelDriveLeft = model.getDriveLeft();
                    // read Model.driveTimeInHrs
                    modelDriveTimeInHrs = model.getDriveTimeInHrs();
                    // read Model.driverName
                    modelDriverName = model.getDriverName();
                    // read Model.statusText
                    modelStatusText = model.getStatusText();
                    // read Model.assetName
                    modelAssetName = model.getAssetName();
                    // read Model.shiftTimeInHrs
                    modelShiftTimeInHrs = model.getShiftTimeInHrs();
                }
                // read (" " + Model.availableTimeInHrs)
                stringValueOfModelUntilBreak = (" " + modelAvailableTimeInHrs);
                // read (" " + Model.cycleTimeInHrs)
                stringValueOfModelCycleLeft = (" " + modelCycleTimeInHrs);
                // read (" " + Model.shiftTimeInHrs)
                stringValueOfModelShiftLeft = (" " + modelShiftTimeInHrs);
        }
        // All eight writes share one test because each depends only on the model variable;
        // lblDriveLeft receives the status text and txtVehicleName receives the asset name.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDriveLeft, modelStatusText);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, modelDriveLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCycleLeft, stringValueOfModelCycleLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDriveLeft, modelDriveTimeInHrs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDriverName, modelDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShiftLeft, stringValueOfModelShiftLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUntilBreak, stringValueOfModelUntilBreak);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVehicleName, modelAssetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
}
