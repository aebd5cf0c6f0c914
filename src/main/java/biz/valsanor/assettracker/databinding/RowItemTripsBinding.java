/*
 * Abstract holder for the views of the row_item_trips layout and for two bindable values: a Trip
 * and a Boolean that controls whether the status is shown. Callers get an instance through the
 * static inflate or bind methods, which pass the row_item_trips layout id to the base class. The
 * concrete subclass supplies the seven views and implements both setters. Each getter returns the
 * value last stored by its setter.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.trips.Trip;

public abstract class RowItemTripsBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblAssetName;

  @NonNull
  public final TextView lblLastsLocation;

  @NonNull
  public final LinearLayout tripRow;

  @NonNull
  public final TextView txtAssetName;

  @NonNull
  public final TextView txtLastsLocation;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTripName;

  /**
   * Holds the trip last passed to setTrip, or null. The subclass reads its name, asset, location
   * and status fields.
   */
  @Bindable
  protected Trip mTrip;

  /**
   * A boxed Boolean, so it can be null. The subclass unboxes null as false when it applies
   * txtStatus visibility.
   */
  @Bindable
  protected Boolean mStatusVisible;

  /**
   * Stores the seven views in the order the subclass passes them. _localFieldCount goes to the
   * base class unchanged.
   */
  protected RowItemTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblAssetName, TextView lblLastsLocation, LinearLayout tripRow,
      TextView txtAssetName, TextView txtLastsLocation, TextView txtStatus, TextView txtTripName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblAssetName = lblAssetName;
    this.lblLastsLocation = lblLastsLocation;
    this.tripRow = tripRow;
    this.txtAssetName = txtAssetName;
    this.txtLastsLocation = txtLastsLocation;
    this.txtStatus = txtStatus;
    this.txtTripName = txtTripName;
  }

  /**
   * Implemented by the concrete binding, which marks only the trip bit dirty.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  /**
   * Implemented by the concrete binding, which marks only the statusVisible bit dirty, so setting
   * it does not re-read the trip.
   */
  public abstract void setStatusVisible(@Nullable Boolean statusVisible);

  @Nullable
  public Boolean getStatusVisible() {
    return mStatusVisible;
  }

  @NonNull
  public static RowItemTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged to inflateInternal, together with the row_item_trips
    // layout id.
    return ViewDataBinding.<RowItemTripsBinding>inflateInternal(inflater, R.layout.row_item_trips, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<RowItemTripsBinding>inflateInternal(inflater, R.layout.row_item_trips, null, false, component);
  }

  public static RowItemTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_item_trips.
    return (RowItemTripsBinding)bind(component, view, R.layout.row_item_trips);
  }
}
