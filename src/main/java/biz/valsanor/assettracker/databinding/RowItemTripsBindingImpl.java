/*
 * Concrete binding for row_item_trips that shows a Trip's name, asset, status and location label,
 * and toggles the visibility of several views. It keeps three dirty bits: 0x1 for statusVisible,
 * 0x2 for trip and 0x4 for a full invalidate. executeBindings redoes only the parts whose mask
 * matches: mask 0x6 covers trip texts and location visibility, and mask 0x5 covers status
 * visibility. The constructor maps eight slots, keeps the root card privately, clears tags and
 * calls invalidateAll so both parts run once. setVariable accepts ids 25 and 27 as untyped routes
 * to the two setters.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class RowItemTripsBindingImpl extends RowItemTripsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tripRow and lblAssetName have ids but no bound expression, so they get fixed slots 6 and
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tripRow, 6);
        sViewsWithIds.put(R.id.lblAssetName, 7);
    }
    /**
     * The root card at slot 0 is kept in this class, because the parent has no field for it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView tripCard;

    public RowItemTripsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots, 0 to 7, matching the indexes used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowItemTripsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 7 to lblAssetName, 4 to lblLastsLocation, 6 to tripRow, 3 to txtAssetName,
        // 5 to txtLastsLocation, 2 to txtStatus and 1 to txtTripName. The two lists must change
        // together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags of the card and of the views that receive bindings, leaving lblAssetName
        // and tripRow untouched, before setRootTag links the root.
        this.lblLastsLocation.setTag(null);
        this.tripCard = (androidx.cardview.widget.CardView) bindings[0];
        this.tripCard.setTag(null);
        this.txtAssetName.setTag(null);
        this.txtLastsLocation.setTag(null);
        this.txtStatus.setTag(null);
        this.txtTripName.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so both update groups run on the first pass, even with no trip and no
        // statusVisible set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks, 0x5 and 0x6, so one invalidate refreshes both
                // groups. The assignment also drops any pending 0x1 or 0x2 bits, which 0x4 already
                // covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true while any of the three bits is still waiting to be consumed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the statusVisible id and 27 is the trip id. Any other id returns false.
        if (25 == variableId) {
            setStatusVisible((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setTrip((biz.valsanor.assettracker.model.trips.Trip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatusVisible(@Nullable java.lang.Boolean StatusVisible) {
        this.mStatusVisible = StatusVisible;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass recomputes status visibility without reading the
            // trip.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setTrip(@Nullable biz.valsanor.assettracker.model.trips.Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            // Sets only bit 0x2, so the next pass rewrites the trip texts and location visibility
            // but not status visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
            // Copies and clears the flags in one locked step, so a setter called during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean statusVisible = mStatusVisible;
        biz.valsanor.assettracker.model.trips.Trip trip = mTrip;
        java.lang.String tripLocationLabel = null;
        java.lang.String tripAssetName = null;
        java.lang.String tripColorStatus = null;
        boolean tripLocationLabelJavaLangObjectNull = false;
        java.lang.String tripTripName = null;
        boolean androidDatabindingViewDataBindingSafeUnboxStatusVisible = false;
        java.lang.String tripStatus = null;

        // Example: after only setStatusVisible, the flags are 0x1. Since 0x1 & 0x5 is 1 and 0x1 &
        // 0x6 is 0, only the status visibility is reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            // read android.databinding.ViewDataBinding.safeUnbox(statusVisible)
            androidDatabindingViewDataBindingSafeUnboxStatusVisible = androidx.databinding.ViewDataBinding.safeUnbox(statusVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null trip leaves every string null. The non-null test that follows is then
                // false, so the location label and value get false as their visibility flag.
                if (trip != null) {
                    // read trip.tripName
                    tripTripName = trip.getTripName();
                    // read trip.locationLabel
                    tripLocationLabel = trip.getLocationLabel();
                    // read trip.assetName
                    tripAssetName = trip.getAssetName();
                    // read trip.colorStatus
                    tripColorStatus = trip.getColorStatus();
                    // read trip.status
                    tripStatus = trip.getStatus();
                }

                // read (trip.locationLabel) != (null)
                tripLocationLabelJavaLangObjectNull = (tripLocationLabel) != (null);
        }
        // Both location views take the same flag, computed as locationLabel != null, so the label
        // and its value are toggled together.
        if ((dirtyFlags & 0x6L) != 0) {

            biz.valsanor.assettracker.ui.adapter.BindingAdapters.setVisible(this.lblLastsLocation, tripLocationLabelJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAssetName, tripAssetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastsLocation, tripLocationLabel);
            biz.valsanor.assettracker.ui.adapter.BindingAdapters.setVisible(this.txtLastsLocation, tripLocationLabelJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, tripStatus);
            // txtStatus gets its text from status, then a second adapter call that receives
            // colorStatus.
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.setTripStatus(this.txtStatus, tripColorStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTripName, tripTripName);
        }
        // Runs when bit 0x1 or 0x4 is set, after the trip group. The txtStatus visibility call
        // therefore comes after the setTripStatus call whenever both groups run in the same pass.
        if ((dirtyFlags & 0x5L) != 0) {

            biz.valsanor.assettracker.ui.adapter.BindingAdapters.setVisible(this.txtStatus, androidDatabindingViewDataBindingSafeUnboxStatusVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusVisible
        flag 1 (0x2L): trip
        flag 2 (0x4L): null
    flag mapping end*/
}
