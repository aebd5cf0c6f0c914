/*
 * Declares the typed handle for the trip details layout. It is made up of three included bindings,
 * internet-failure, a trip details content section and the toolbar, together with two bindable
 * variables, a trip and a trip details response. Getters read the protected fields here, while the
 * abstract setters leave storing and rebinding to a concrete subclass. Instances come only from
 * the static factories, which pass R.layout.activity_trip_details to inflateInternal or to the
 * inherited bind.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.trips.Trip;
import biz.valsanor.assettracker.model.trips.TripDetailsResponse;

public abstract class ActivityTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final TripDetailsContentBinding layoutView;

  @NonNull
  public final AppBarLayoutBinding toolbarLayout;

  /**
   * Trip variable; it stays null until setTrip is called, and the concrete binding passes it on to
   * the content include.
   */
  @Bindable
  protected Trip mTrip;

  /**
   * Details variable, passed on to the content include in the same way as the trip.
   */
  @Bindable
  protected TripDetailsResponse mTripDetails;

  /**
   * Stores the three include bindings in the order that the subclass supplies them.
   */
  protected ActivityTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutInternetFailureBinding layoutInternetFailure, TripDetailsContentBinding layoutView, AppBarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInternetFailure = layoutInternetFailure;
    this.layoutView = layoutView;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract so the concrete binding can record a dirty bit and request a rebind when the value is
   * stored.
   */
  public abstract void setTrip(@Nullable Trip trip);

  /**
   * Returns the last stored trip, or null if none has been set.
   */
  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  /**
   * Abstract counterpart to setTrip for the details response.
   */
  public abstract void setTripDetails(@Nullable TripDetailsResponse tripDetails);

  @Nullable
  public TripDetailsResponse getTripDetails() {
    return mTripDetails;
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the trip details layout, optionally into the given parent, using the supplied
    // component.
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, null, false, component);
  }

  public static ActivityTripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTripDetailsBinding)bind(component, view, R.layout.activity_trip_details);
  }
}
