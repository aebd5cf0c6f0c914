/*
 * Exposes the views of the row_incident_detail layout, a ConstraintLayout, six text views and one
 * plain View, together with the Incident it shows, and builds instances by inflating or binding
 * that layout. Overloads without a component use DataBindingUtil's default one and hand the layout
 * id to the library; which values reach which view is decided by the subclass through setIncident.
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
import biz.valsanor.assettracker.model.Incident;

public abstract class RowIncidentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout incidentRow;

  @NonNull
  public final TextView lblLatestUpdate;

  @NonNull
  public final TextView txtAlertDifference;

  @NonNull
  public final TextView txtAlertStatus;

  @NonNull
  public final TextView txtIncident;

  @NonNull
  public final TextView txtLastKnownLocation;

  @NonNull
  public final TextView txtStatus;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Null until setIncident stores a value; getIncident returns it unchanged.
   */
  @Bindable
  protected Incident mIncident;

  /**
   * Views arrive in this fixed order and are stored as is; the subclass must pass them in the same
   * order.
   */
  protected RowIncidentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout incidentRow, TextView lblLatestUpdate, TextView txtAlertDifference, TextView txtAlertStatus, TextView txtIncident, TextView txtLastKnownLocation, TextView txtStatus, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incidentRow = incidentRow;
    this.lblLatestUpdate = lblLatestUpdate;
    this.txtAlertDifference = txtAlertDifference;
    this.txtAlertStatus = txtAlertStatus;
    this.txtIncident = txtIncident;
    this.txtLastKnownLocation = txtLastKnownLocation;
    this.txtStatus = txtStatus;
    this.view = view;
  }

  public abstract void setIncident(@Nullable Incident incident);

  @Nullable
  public Incident getIncident() {
    return mIncident;
  }

  @NonNull
  public static RowIncidentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIncidentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<RowIncidentDetailBinding>inflateInternal(inflater, R.layout.row_incident_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RowIncidentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIncidentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the row comes back unattached, so the caller adds it to a container.
    return ViewDataBinding.<RowIncidentDetailBinding>inflateInternal(inflater, R.layout.row_incident_detail, null, false, component);
  }

  public static RowIncidentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowIncidentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_incident_detail.
    return (RowIncidentDetailBinding)bind(component, view, R.layout.row_incident_detail);
  }
}
