/*
 * Shows one LogsData record in a log row card. setLogsdata stores the record, raises a dirty bit
 * and asks for a rebind, and executeBindings later reads the record's getters and writes the
 * carrier, DOT number, shipping docs, shipper and commodity, driver, vehicle, trailer and distance
 * texts, along with the edit icon. The dirty bits are a long shared under the object's lock: bit
 * 0x1 means a new record and bit 0x2 means rebind everything. The constructor maps the inflated
 * view tree into a 40-slot array, hands fixed slots to the superclass fields, and ends with
 * invalidateAll so that the first pass always runs.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.data.logs.LogsData;

/**
 * The superclass declares the view fields; this class fills them from the mapped array and
 * supplies the dirty tracking and the binding pass.
 */
public class RootLogItemBindingImpl extends RootLogItemBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the array slot for each view id; it lists only views that no binding expression
     * touches.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 39 are found by id. Slots 0 to 9 are absent from this table: 0 is the card
        // root, and 1 to 9 are the nine views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_log_date, 10);
        sViewsWithIds.put(R.id.tv_voilation, 11);
        sViewsWithIds.put(R.id.rl_edit, 12);
        sViewsWithIds.put(R.id.expanded_view, 13);
        sViewsWithIds.put(R.id.rl_recyclerView, 14);
        sViewsWithIds.put(R.id.llLabels, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.tv_log_text, 17);
        sViewsWithIds.put(R.id.ll_Driver, 18);
        sViewsWithIds.put(R.id.tv_Driver_text, 19);
        sViewsWithIds.put(R.id.ll_distance, 20);
        sViewsWithIds.put(R.id.tvDistanceText, 21);
        sViewsWithIds.put(R.id.ll_vehicle, 22);
        sViewsWithIds.put(R.id.tv_vehicle_text, 23);
        sViewsWithIds.put(R.id.ll_trailer, 24);
        sViewsWithIds.put(R.id.tv_trailer_text, 25);
        sViewsWithIds.put(R.id.ll_carrier, 26);
        sViewsWithIds.put(R.id.ll_carrier_dot, 27);
        sViewsWithIds.put(R.id.ll_shipping, 28);
        sViewsWithIds.put(R.id.ll_shipping_commodity, 29);
        sViewsWithIds.put(R.id.ll_odometer, 30);
        sViewsWithIds.put(R.id.ll_odometerbegin, 31);
        sViewsWithIds.put(R.id.tv_begin_text, 32);
        sViewsWithIds.put(R.id.tv_begin, 33);
        sViewsWithIds.put(R.id.ll_odometerend, 34);
        sViewsWithIds.put(R.id.tv_end_text, 35);
        sViewsWithIds.put(R.id.tv_end, 36);
        sViewsWithIds.put(R.id.ll_odometerdistance, 37);
        sViewsWithIds.put(R.id.tv_distance_text, 38);
        sViewsWithIds.put(R.id.tv_distance, 39);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an Object array of 40 slots, indexes 0 to 39, which
     * matches the highest slot in sViewsWithIds.
     */
    public RootLogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private RootLogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases. Each cast takes a view from a fixed slot, and the argument
        // order must match the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Now that the array holds the root and the nine views that carry expressions, their tags
        // are cleared.
        this.cardLayout.setTag(null);
        this.icEdit.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDistanceValue.setTag(null);
        this.tvDriverValue.setTag(null);
        this.tvTrailerValue.setTag(null);
        this.tvVehicleValue.setTag(null);
        // Tags the root with this binding so that the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setLogsdata is never called.
        // With a null record they get null text and the plain edit icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone is enough: executeBindings treats
                // any bit in 0x3 as rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 left from construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 20, so a caller that sets variables generically can
        // tell that this layout has no such variable.
        boolean variableSet = true;
        // 20 is the id of the "logsdata" variable
        if (20 == variableId) {
            // null is accepted. A non-LogsData object makes the cast throw ClassCastException.
            setLogsdata((LogsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogsdata(@Nullable LogsData Logsdata) {
        this.mLogsdata = Logsdata;
        synchronized(this) {
            // Bit 0x1 marks the record as changed. ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on id 20, the same id that setVariable accepts, then requests a
        // rebind. Several sets made before the pass runs are handled by that one pass.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, every change callback returns false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setLogsdata arriving during the
        // pass raises a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxAppcompatWidgetAppCompatResourcesGetDrawableIcEditAndroidGraphicsDrawableDrawable = null;
        java.lang.String linesdtoDistanceDriven = null;
        // The field is read once, so the whole pass works on a single record even if setLogsdata
        // replaces it meanwhile.
        biz.valsanor.assettracker.data.logs.LogsData logsdata = mLogsdata;
        java.lang.String logsdatatoCarrier = null;
        java.lang.String logsdatatoDriverName = null;
        java.lang.String linesdto = null;
        java.lang.String logsdatatoVehicleName = null;
        java.lang.String logsdatatoTrailerName = null;
        java.lang.String logsdatatoShippingDocs = null;
        java.lang.String logsdatatoShipperAndCommodity = null;
        java.lang.String logsdatatoCarrierDotNo = null;
        boolean logsdatatoIsEditable = false;

        // Either bit 0x1 or bit 0x2 triggers the full read. With a null record every string stays
        // null and isEditable stays false, which selects the plain icon.
        if ((dirtyFlags & 0x3L) != 0) {



                if (logsdata != null) {
                    // read logsdata.carrier
                    logsdatatoCarrier = logsdata.getCarrier();
                    // read logsdata.vehicle_name
                    logsdatatoVehicleName = logsdata.getVehicleName();
                    // read logsdata.distanceDriven
                    linesdto = logsdata.getDistanceDriven();
                    // read logsdata.carrier_dot_no
                    logsdatatoCarrierDotNo = logsdata.getCarrierDotNo();
                    // read logsdata.driver_name
                    logsdatatoDriverName = logsdata.getDriverName();
                    // read logsdata.trailer_name
                    logsdatatoTrailerName = logsdata.getTrailerName();
                    // read logsdata.shipping_docs
                    logsdatatoShippingDocs = logsdata.getShippingDocs();
                    // read logsdata.isEditable
                    logsdatatoIsEditable = logsdata.isEditable();
                    // read logsdata.shipper_and_commodity
                    logsdatatoShipperAndCommodity = logsdata.getShipperAndCommodity();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(logsdatatoIsEditable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                    // read logsdata.distanceDriven + " mi"
                    linesdtoDistanceDriven = (linesdto) + (" mi");
                // read logsdata.isEditable ? @drawable/ic_edit_blue : @drawable/ic_edit
                androidxAppcompatWidgetAppCompatResourcesGetDrawableIcEditAndroidGraphicsDrawableDrawable = ((logsdatatoIsEditable) ? (AppCompatResources.getDrawable(icEdit.getContext(), R.drawable.ic_edit_blue)) : (AppCompatResources.getDrawable(icEdit.getContext(), R.drawable.ic_edit)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is loaded through the icon's own context: ic_edit_blue when the record
            // is editable, ic_edit otherwise.
            ImageViewBindingAdapter.setImageDrawable(this.icEdit, androidxAppcompatWidgetAppCompatResourcesGetDrawableIcEditAndroidGraphicsDrawableDrawable);
            // All nine views are written together because the record is the only variable. Each
            // view gets its getter's result or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, logsdatatoCarrier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, logsdatatoCarrierDotNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, logsdatatoShippingDocs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, logsdatatoShipperAndCommodity);
            // The distance gets " mi" appended by string concatenation: "12" shows as "12 mi", and
            // a null distance shows as "null mi".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistanceValue, linesdtoDistanceDriven);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverValue, logsdatatoDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrailerValue, logsdatatoTrailerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleValue, logsdatatoVehicleName);
        }
    }
}
