/*
 * Declares the data-binding view for trip details. It holds typed fields for a delete button, two
 * nested bindings for the pickup and drop-off sections, and several label and value text views. It
 * also holds three bindable variables: trip details, a trip and a from string. Their setters are
 * abstract, so a concrete subclass decides how a new value is stored and applied to the views,
 * while the getters read the protected fields. The inflate and bind overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding with the trip_details_content layout id.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.trips.Trip;
import biz.valsanor.assettracker.model.trips.TripDetailsResponse;

import com.google.android.material.button.MaterialButton;

public abstract class TripDetailsContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDelete;

  /**
   * These are bindings of included layouts, so the pickup and drop-off views are reached through
   * their own binding objects rather than directly.
   */
  @NonNull
  public final LayoutTripDetailsDropoffBinding layoutDropOffLocation;

  @NonNull
  public final LayoutTripDetailsPickupBinding layoutPickUpLocation;

  @NonNull
  public final TextView lblLastsLocation;

  @NonNull
  public final TextView lblTripDesc;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView txtLastsLocation;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTripDesc;

  @NonNull
  public final TextView txtTripName;

  /**
   * Until the matching setter is called, each of these variables holds the Java default of null,
   * and so does its getter.
   */
  @Bindable
  protected TripDetailsResponse mTripDetails;

  @Bindable
  protected Trip mTrip;

  @Bindable
  protected String mFrom;

  protected TripDetailsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelete, LayoutTripDetailsDropoffBinding layoutDropOffLocation,
      LayoutTripDetailsPickupBinding layoutPickUpLocation, TextView lblLastsLocation,
      TextView lblTripDesc, ConstraintLayout parentView, TextView txtLastsLocation,
      TextView txtStatus, TextView txtTripDesc, TextView txtTripName) {
    // The binding component, root view and local field count go to ViewDataBinding, which tracks
    // observable fields by that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.layoutDropOffLocation = layoutDropOffLocation;
    this.layoutPickUpLocation = layoutPickUpLocation;
    this.lblLastsLocation = lblLastsLocation;
    this.lblTripDesc = lblTripDesc;
    this.parentView = parentView;
    this.txtLastsLocation = txtLastsLocation;
    this.txtStatus = txtStatus;
    this.txtTripDesc = txtTripDesc;
    this.txtTripName = txtTripName;
  }

  /**
   * Abstract, so assigning a value and any view refresh it triggers belong to the concrete
   * subclass.
   */
  public abstract void setTripDetails(TripDetailsResponse tripDetails);

  public TripDetailsResponse getTripDetails() {
    return mTripDetails;
  }

  public abstract void setTrip(Trip trip);

  public Trip getTrip() {
    return mTrip;
  }

  public abstract void setFrom(String from);

  public String getFrom() {
    return mFrom;
  }

  @NonNull
  public static TripDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated unattached and the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The null root and false attach flag make this overload always return a detached view.
    return ViewDataBinding.<TripDetailsContentBinding>inflateInternal(inflater, R.layout.trip_details_content, null, false, component);
  }

  @NonNull
  public static TripDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Unlike the overload above, this passes the caller's root and attach flag through, so the
    // view can be attached at once.
    return ViewDataBinding.<TripDetailsContentBinding>inflateInternal(inflater, R.layout.trip_details_content, root, attachToRoot, component);
  }

  @NonNull
  public static TripDetailsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailsContentBinding bind(@NonNull View view, Object component) {
    // The result of ViewDataBinding.bind is cast to this type. The layout id tells the framework
    // which binding class to build for the view.
    return (TripDetailsContentBinding)bind(component, view, R.layout.trip_details_content);
  }
}
