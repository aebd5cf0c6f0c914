/*
 * Concrete trip details binding whose root CoordinatorLayout holds three includes:
 * internet-failure, the details content and the toolbar. setTrip and setTripDetails store a value,
 * set a dirty bit, notify observers and request a rebind. executeBindings then pushes the changed
 * values into the content include and rebinds all three includes. Dirty bits guarded by this
 * object's lock are assigned as follows: bits 0 to 2 mark include changes, bit 3 marks the trip,
 * bit 4 marks the details and bit 5 marks a full refresh. setVariable maps the numeric variable
 * ids 27 and 28 onto the two setters.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.BR;
import biz.valsanor.assettracker.R;

public class ActivityTripDetailsBindingImpl extends ActivityTripDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in slot 0 and the three includes in slots 1 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_internet_failure", "trip_details_content", "app_bar_layout"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_internet_failure,
                R.layout.trip_details_content,
                R.layout.app_bar_layout});
        // No plain views are looked up by id; every child reference is an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTripDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTripDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, the includes, which become localFieldId 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[1]
            , (biz.valsanor.assettracker.databinding.TripDetailsContentBinding) bindings[2]
            , (biz.valsanor.assettracker.databinding.AppBarLayoutBinding) bindings[3]
            );
        // Registering the includes routes their whole-binding changes back through onFieldChange.
        setContainedBinding(this.layoutInternetFailure);
        setContainedBinding(this.layoutView);
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit 5; as executeBindings shows, that bit alone is enough
                // to push both variables.
                mDirtyFlags = 0x20L;
        }
        layoutInternetFailure.invalidateAll();
        layoutView.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInternetFailure.hasPendingBindings()) {
            return true;
        }
        if (layoutView.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 goes to setTrip and id 28 to setTripDetails, the same ids that the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (27 == variableId) {
            setTrip((biz.valsanor.assettracker.model.trips.Trip) variable);
        }
        else if (28 == variableId) {
            setTripDetails((biz.valsanor.assettracker.model.trips.TripDetailsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the trip, sets bit 3 (0x8) under the lock, notifies observers of property 27 and
     * schedules a rebind.
     */
    public void setTrip(@Nullable biz.valsanor.assettracker.model.trips.Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Same steps as setTrip, using bit 4 (0x10) and property 28.
     */
    public void setTripDetails(@Nullable biz.valsanor.assettracker.model.trips.TripDetailsResponse TripDetails) {
        this.mTripDetails = TripDetails;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
        layoutView.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the registration order: 0 is internet-failure, 1 is the
        // content and 2 is the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
            case 1 :
                return onChangeLayoutView((biz.valsanor.assettracker.databinding.TripDetailsContentBinding) object, fieldId);
            case 2 :
                return onChangeToolbarLayout((biz.valsanor.assettracker.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
        // Only a BR._all change marks the include; a single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutView(biz.valsanor.assettracker.databinding.TripDetailsContentBinding LayoutView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(biz.valsanor.assettracker.databinding.AppBarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setter that runs during this pass leaves
        // its bit set for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so each push below uses one consistent value.
        biz.valsanor.assettracker.model.trips.Trip trip = mTrip;
        biz.valsanor.assettracker.model.trips.TripDetailsResponse tripDetails = mTripDetails;
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.layoutView.setTrip(trip);
        }
        // Each push checks its own bit or the refresh bit: 0x28 is the trip bit 0x8 plus the
        // refresh bit 0x20, and 0x30 is the details bit 0x10 plus 0x20. For example, after
        // invalidateAll the flags are 0x20, so both values are pushed; after setTrip alone the
        // flags are 0x8, so 0x8 & 0x28 pushes the trip while 0x8 & 0x30 is 0 and the details push
        // is skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.layoutView.setTripDetails(tripDetails);
        }
        // The includes are rebound only after the pushes above, so the content include applies the
        // new trip values in this same pass.
        executeBindingsOn(layoutInternetFailure);
        executeBindingsOn(layoutView);
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInternetFailure
        flag 1 (0x2L): layoutView
        flag 2 (0x4L): toolbarLayout
        flag 3 (0x8L): trip
        flag 4 (0x10L): tripDetails
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
