/*
 * Binds a DriverLocationData to the driver details views through a two-bit dirty mask, where
 * setModel sets 0x1 and invalidateAll sets 0x2. The constructor collects the 21 layout views into
 * an array via mapBindings and hands them to the superclass. It then clears their lookup tags and
 * calls invalidateAll, so the first binding pass always runs. setModel and invalidateAll only mark
 * flags and request a rebind, and mDirtyFlags is guarded by synchronizing on this instance.
 * executeBindings later takes and clears the flags under that lock, reads the model's getters once
 * and writes nine views.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class BottomSheetDriverDetailsBindingImpl extends BottomSheetDriverDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 20 hold views found by id that carry no expression; slots 0 to 9 are the
        // root and the expression-bound views, 21 slots in all, the size given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewHandler, 10);
        sViewsWithIds.put(R.id.imgStatus, 11);
        sViewsWithIds.put(R.id.lblDriverName, 12);
        sViewsWithIds.put(R.id.lblVehicle, 13);
        sViewsWithIds.put(R.id.lblLocation, 14);
        sViewsWithIds.put(R.id.lblDriveLeft, 15);
        sViewsWithIds.put(R.id.lblShiftLeft, 16);
        sViewsWithIds.put(R.id.lblCycleLeft, 17);
        sViewsWithIds.put(R.id.lblBreakLeft, 18);
        sViewsWithIds.put(R.id.locationHistory, 19);
        sViewsWithIds.put(R.id.logs, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView9;

    public BottomSheetDriverDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BottomSheetDriverDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable model fields are tracked; each cast picks a
        // view by its slot, for example seekBar from slot 5 and txtDriverName from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // Slots 0, 1 and 9 are kept privately: the root ConstraintLayout and the two text views
        // that show the status text and the available time.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each expression-bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.seekBar.setTag(null);
        this.txtCycleLeft.setTag(null);
        this.txtDriveLeft.setTag(null);
        this.txtDriverName.setTag(null);
        this.txtLocation.setTag(null);
        this.txtShiftLeft.setTag(null);
        this.txtVehicleName.setTag(null);
        // Records this binding on the root view; invalidateAll then sets flag 0x2 so the first
        // executeBindings writes every view even before any model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending model bit, but 0x2 alone still passes the 0x3 test
                // in executeBindings, so the model is still read.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setModel or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the binding id of the "model" variable
        if (21 == variableId) {
            // Any other id returns false and changes nothing; a value that is not a
            // DriverLocationData makes this cast throw ClassCastException.
            setModel((biz.valsanor.assettracker.model.DriverLocationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable biz.valsanor.assettracker.model.DriverLocationData Model) {
        // The field is written before the flag, so the rebind this call requests reads this model;
        // setting the same model again still marks it dirty and rebinds.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 21 changed before the rebind is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setModel arriving during this
            // pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAvailableTimeInHrs = null;
        java.lang.String modelCycleTimeInHrs = null;
        int modelDriveLeft = 0;
        java.lang.String modelDriveTimeInHrs = null;
        java.lang.String modelStatusText = null;
        java.lang.String modelDriverName = null;
        biz.valsanor.assettracker.model.DriverLocationData model = mModel;
        java.lang.String modelAssetName = null;
        java.lang.String modelLocation = null;
        java.lang.String modelShiftTimeInHrs = null;

        // Either bit selects a full refresh; for example, right after construction the flags are
        // 0x2, and 0x2 & 0x3 is 2, so the getters run if a model is present.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and modelDriveLeft stays 0, so the
                // text views below get null text and the seek bar gets progress 0.
                if (model != null) {
                    // read model.availableTimeInHrs
                    modelAvailableTimeInHrs = model.getAvailableTimeInHrs();
                    // read model.cycleTimeInHrs
                    modelCycleTimeInHrs = model.getCycleTimeInHrs();
                    // read model.driveLeft
                    modelDriveLeft = model.getDriveLeft();
                    // read model.driveTimeInHrs
                    modelDriveTimeInHrs = model.getDriveTimeInHrs();
                    // read model.statusText
                    modelStatusText = model.getStatusText();
                    // read model.driverName
                    modelDriverName = model.getDriverName();
                    // read model.assetName
                    modelAssetName = model.getAssetName();
                    // read model.location
                    modelLocation = model.getLocation();
                    // read model.shiftTimeInHrs
                    modelShiftTimeInHrs = model.getShiftTimeInHrs();
                }
        }
        // Same test as above, so every pass that read the model also hands all nine values to the
        // binding adapters.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelAvailableTimeInHrs);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, modelDriveLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCycleLeft, modelCycleTimeInHrs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDriveLeft, modelDriveTimeInHrs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDriverName, modelDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, modelLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShiftLeft, modelShiftTimeInHrs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVehicleName, modelAssetName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
