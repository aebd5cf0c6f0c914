/*
 * Declares the typed views and the bindable trip-details item for the pickup trip-details layout,
 * together with static factories. The inflate overloads inflate layout_trip_details_pickup, either
 * under a given parent or with none. bind wraps an existing view from that layout. The overloads
 * without a component use DataBindingUtil's default component. The concrete subclass implements
 * setTripDetails and updates the views.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public abstract class LayoutTripDetailsPickupBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView lblTitle;
    @NonNull
    public final android.view.View leftLine;
    @NonNull
    public final android.widget.TextView txtExpectedDateTime;
    @NonNull
    public final android.widget.TextView txtLocation;
    @NonNull
    public final android.widget.TextView txtReachedDateTime;

    // variables
    @Bindable
    protected biz.valsanor.assettracker.model.trips.TripRoutePickUpDropUpItem mTripDetails;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields.
     */
    protected LayoutTripDetailsPickupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView lblTitle
        , android.view.View leftLine
        , android.widget.TextView txtExpectedDateTime
        , android.widget.TextView txtLocation
        , android.widget.TextView txtReachedDateTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lblTitle = lblTitle;
        this.leftLine = leftLine;
        this.txtExpectedDateTime = txtExpectedDateTime;
        this.txtLocation = txtLocation;
        this.txtReachedDateTime = txtReachedDateTime;
    }
    /**
     * Implementations store the item and schedule a rebind that refreshes the rows.
     */
    public abstract void setTripDetails(@Nullable biz.valsanor.assettracker.model.trips.TripRoutePickUpDropUpItem TripDetails);
    @Nullable
    public biz.valsanor.assettracker.model.trips.TripRoutePickUpDropUpItem getTripDetails() {
        return mTripDetails;
    }
    @NonNull
    public static LayoutTripDetailsPickupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTripDetailsPickupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. When it is false, a
        // non-null root only provides layout parameters.
        return androidx.databinding.ViewDataBinding.<LayoutTripDetailsPickupBinding>inflateInternal(inflater, R.layout.layout_trip_details_pickup, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTripDetailsPickupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTripDetailsPickupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is unattached and has no parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<LayoutTripDetailsPickupBinding>inflateInternal(inflater, R.layout.layout_trip_details_pickup, null, false, component);
    }
    @NonNull
    public static LayoutTripDetailsPickupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTripDetailsPickupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view passed in must come from layout_trip_details_pickup for the cast to hold.
        return (LayoutTripDetailsPickupBinding)bind(component, view, R.layout.layout_trip_details_pickup);
    }
}
