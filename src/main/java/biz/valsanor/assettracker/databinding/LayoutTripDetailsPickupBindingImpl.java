/*
 * Shows one pickup stop's details from a TripRoutePickUpDropUpItem. setTripDetails records the
 * item under dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. On either bit,
 * executeBindings reads the location name and the reached and estimated labels, then writes the
 * location text and the two date rows. Each date row gets a "Reached: " or "Expected: " prefix and
 * is visible only when its label is non-null.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.adapter.BindingAdapters;

public class LayoutTripDetailsPickupBindingImpl extends LayoutTripDetailsPickupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only lblTitle and leftLine are located by id, in slots 4 and 5. The bound text views are
        // located through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblTitle, 4);
        sViewsWithIds.put(R.id.leftLine, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutTripDetailsPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: index 0 for the root, 1 to 3 for the bound text views and 4 to 5
        // for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTripDetailsPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtExpectedDateTime.setTag(null);
        this.txtLocation.setTag(null);
        this.txtReachedDateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit. Because executeBindings masks with 0x3, bit 0x2
                // alone still refreshes every row.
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
        // Accepts only variable id 28 and reports false for every other id. A value that is not a
        // TripRoutePickUpDropUpItem fails at the cast.
        if (28 == variableId) {
            setTripDetails((biz.valsanor.assettracker.model.trips.TripRoutePickUpDropUpItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTripDetails(@Nullable biz.valsanor.assettracker.model.trips.TripRoutePickUpDropUpItem TripDetails) {
        this.mTripDetails = TripDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners are told first. The view update happens later, in
        // executeBindings.
        notifyPropertyChanged(28);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a concurrent setter's bit
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        biz.valsanor.assettracker.model.trips.TripRoutePickUpDropUpItem tripDetails = mTripDetails;
        java.lang.String txtExpectedDateTimeString = null;
        java.lang.String txtReachedDateTimeString = null;
        java.lang.String estimatedDateLabel = null;
        boolean txtReachedDateTimeShowJavaLangObjectNull = false;
        boolean txtExpectedDateTimeShowJavaLangObjectNull = false;
        java.lang.String tripDetailsReachedDateLabel = null;
        java.lang.String locationName = null;

        // Any pending change runs the whole update, because the item and the full invalidation
        // share mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // If no item is set, the location text becomes empty and both date rows are
                // hidden.
                if (tripDetails != null) {
                    // read tripDetails.locationName
                    locationName = tripDetails.getLocationName();
                    // read tripDetails.reachedDateLabel
                    tripDetailsReachedDateLabel = tripDetails.getReachedDateLabel();
                    // read tripDetails.estimatedDateLabel
                    estimatedDateLabel = tripDetails.getEstimatedDateLabel();
                }


            // read (tripDetails.reachedDateLabel) != (null)
            txtReachedDateTimeShowJavaLangObjectNull = (tripDetailsReachedDateLabel) != (null);
            // A null label produces "Reached: null", which is never shown because its row is
            // hidden. With label "abc" the text is "Reached: abc" and the row is visible.
            txtReachedDateTimeString = "Reached: " + tripDetailsReachedDateLabel;


                // read (tripDetails.estimatedDateLabel) != (null)
                txtExpectedDateTimeShowJavaLangObjectNull = (estimatedDateLabel) != (null);
                // The estimated label follows the same rule, so "xyz" becomes "Expected: xyz" and
                // null hides the row.
                txtExpectedDateTimeString = "Expected: " + estimatedDateLabel;


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The setText adapter leaves the view alone when the text is unchanged, which avoids
            // needless relayout on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpectedDateTime, txtExpectedDateTimeString);
            // Visibility is driven by the null check on the raw label, not by the prefixed text,
            // which is never null.
            BindingAdapters.setVisible(this.txtExpectedDateTime, txtExpectedDateTimeShowJavaLangObjectNull);
            // The location is written without a prefix and stays visible whatever its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, locationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReachedDateTime, txtReachedDateTimeString);
            BindingAdapters.setVisible(this.txtReachedDateTime, txtReachedDateTimeShowJavaLangObjectNull);
        }
    }
}
