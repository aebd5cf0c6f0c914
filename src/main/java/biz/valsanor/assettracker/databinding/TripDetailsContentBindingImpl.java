/*
 * Binds trip detail data to a screen that holds two included location layouts, a delete button and
 * several text views. A caller sets a TripDetailsResponse and a Trip through setTripDetails and
 * setTrip, or through the generic setVariable. Each setter records a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock, reads the
 * trip name, description, status and colour status from tripDetails.getData() and the location
 * label from the trip, and writes only the text views whose inputs changed. The two included
 * bindings share this binding's lifecycle owner and invalidation, and they are flushed at the end
 * of every bind pass.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.BR;
import biz.valsanor.assettracker.R;

public class TripDetailsContentBindingImpl extends TripDetailsContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 slots hold the root at index 0, the two included layouts at 1 and 2, and the
        // seven id-mapped views at 3 to 9; mapBindings fills an array of this size.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes sit inside the view at index 0, the root ConstraintLayout. The drop-off
        // layout goes to slot 1 and the pick-up layout to slot 2, which is where the private
        // constructor reads them.
        sIncludes.setIncludes(0, 
            new String[] {"layout_trip_details_dropoff", "layout_trip_details_pickup"},
            new int[] {1, 2},
            new int[] {R.layout.layout_trip_details_dropoff,
                R.layout.layout_trip_details_pickup});
        // Each id maps to the slot that the private constructor casts and hands to the superclass,
        // so a slot number here must match the cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnDelete, 3);
        sViewsWithIds.put(R.id.lblLastsLocation, 4);
        sViewsWithIds.put(R.id.lblTripDesc, 5);
        sViewsWithIds.put(R.id.txtLastsLocation, 6);
        sViewsWithIds.put(R.id.txtStatus, 7);
        sViewsWithIds.put(R.id.txtTripDesc, 8);
        sViewsWithIds.put(R.id.txtTripName, 9);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TripDetailsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TripDetailsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two included bindings, which
        // onFieldChange receives as ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (biz.valsanor.assettracker.databinding.LayoutTripDetailsDropoffBinding) bindings[1]
            , (biz.valsanor.assettracker.databinding.LayoutTripDetailsPickupBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Registering the includes as contained bindings ties them to this binding, so their
        // rebind requests go through it.
        setContainedBinding(this.layoutDropOffLocation);
        setContainedBinding(this.layoutPickUpLocation);
        // Clears the tag the root view carried for view mapping; setRootTag then tags the root
        // with this binding.
        this.parentView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the single bit 0x10 stands for "rebind
                // everything": the masks 0x18 and 0x14 in executeBindings both include it.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so each must be invalidated
        // separately.
        layoutDropOffLocation.invalidateAll();
        layoutPickUpLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock and the includes outside it; pending work in either
        // include also counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDropOffLocation.hasPendingBindings()) {
            return true;
        }
        if (layoutPickUpLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A matching id given an object of the wrong type fails the cast
        // with a ClassCastException.
        if (28 == variableId) {
            setTripDetails((biz.valsanor.assettracker.model.trips.TripDetailsResponse) variable);
        }
        else if (27 == variableId) {
            setTrip((biz.valsanor.assettracker.model.trips.Trip) variable);
        }
        else if (13 == variableId) {
            setFrom((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored first and then bit 0x8 is set; notifyPropertyChanged uses id 28, the
     * same id that setVariable routes to this method.
     */
    public void setTripDetails(@Nullable biz.valsanor.assettracker.model.trips.TripDetailsResponse TripDetails) {
        this.mTripDetails = TripDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Follows the same pattern as setTripDetails, with bit 0x4 and id 27.
     */
    public void setTrip(@Nullable biz.valsanor.assettracker.model.trips.Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Only stores the string: no dirty bit is set and no rebind is requested.
     */
    public void setFrom(@Nullable java.lang.String From) {
        this.mFrom = From;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDropOffLocation.setLifecycleOwner(lifecycleOwner);
        layoutPickUpLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the drop-off include and 1 is the pick-up include, matching the field
        // count of 2; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDropOffLocation((biz.valsanor.assettracker.databinding.LayoutTripDetailsDropoffBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPickUpLocation((biz.valsanor.assettracker.databinding.LayoutTripDetailsPickupBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which tells the base
     * class the change matters; a change to a single property returns false.
     */
    private boolean onChangeLayoutDropOffLocation(biz.valsanor.assettracker.databinding.LayoutTripDetailsDropoffBinding LayoutDropOffLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPickUpLocation(biz.valsanor.assettracker.databinding.LayoutTripDetailsPickupBinding LayoutPickUpLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tripDetailsDataTripName = null;
        java.lang.String tripDetailsDataTripDescription = null;
        java.lang.String tripLocationLabel = null;
        biz.valsanor.assettracker.model.trips.TripData tripDetailsData = null;
        java.lang.String tripDetailsDataStatus = null;
        java.lang.String tripDetailsDataColorStatus = null;
        biz.valsanor.assettracker.model.trips.TripDetailsResponse tripDetails = mTripDetails;
        biz.valsanor.assettracker.model.trips.Trip trip = mTrip;

        // 0x18 covers tripDetails (0x8) or a full invalidate (0x10). Example: after only setTrip,
        // dirtyFlags is 0x4. Then 0x4 & 0x18 is 0, so these reads and the four text updates below
        // are skipped, while 0x4 & 0x14 is 0x4, so the location label is rebound.
        if ((dirtyFlags & 0x18L) != 0) {

                // A null tripDetails or a null data leaves all four strings null, and those nulls
                // are still written to the views below.
                if (tripDetails != null) {
                    // read tripDetails.data
                    tripDetailsData = tripDetails.getData();
                }


                if (tripDetailsData != null) {
                    // read tripDetails.data.tripName
                    tripDetailsDataTripName = tripDetailsData.getTripName();
                    // read tripDetails.data.tripDescription
                    tripDetailsDataTripDescription = tripDetailsData.getTripDescription();
                    // read tripDetails.data.status
                    tripDetailsDataStatus = tripDetailsData.getStatus();
                    // read tripDetails.data.colorStatus
                    tripDetailsDataColorStatus = tripDetailsData.getColorStatus();
                }
        }
        // 0x14 covers trip (0x4) or a full invalidate; a null trip writes a null label.
        if ((dirtyFlags & 0x14L) != 0) {

                if (trip != null) {
                    // read trip.locationLabel
                    tripLocationLabel = trip.getLocationLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastsLocation, tripLocationLabel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, tripDetailsDataStatus);
            // The status text is set first, and then the colour status goes to the app's own
            // adapter for the same view.
            biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter.setTripStatus(this.txtStatus, tripDetailsDataColorStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTripDesc, tripDetailsDataTripDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTripName, tripDetailsDataTripName);
        }
        // The includes are flushed on every pass regardless of the bits, because bits 0x1 and 0x2
        // are not tested above.
        executeBindingsOn(layoutDropOffLocation);
        executeBindingsOn(layoutPickUpLocation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDropOffLocation
        flag 1 (0x2L): layoutPickUpLocation
        flag 2 (0x4L): trip
        flag 3 (0x8L): tripDetails
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
