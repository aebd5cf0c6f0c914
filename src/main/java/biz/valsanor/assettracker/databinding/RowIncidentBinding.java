/*
 * Exposes a LinearLayout and five text views of the row_incident layout plus the Incident shown in
 * it, and creates instances by inflating or binding that layout. The no-component overloads pass
 * DataBindingUtil's default component to the deprecated ones, which give the layout id to the
 * library; the subclass implements setIncident to store the incident and refresh the texts.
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
import biz.valsanor.assettracker.model.Incident;

public abstract class RowIncidentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout incidentRow;

  @NonNull
  public final TextView lblLatestUpdate;

  @NonNull
  public final TextView txtAlertDifference;

  @NonNull
  public final TextView txtAlertStatus;

  @NonNull
  public final TextView txtLastKnownLocation;

  @NonNull
  public final TextView txtStatus;

  /**
   * Null until setIncident is called; getIncident returns whatever was last stored, null included.
   */
  @Bindable
  protected Incident mIncident;

  /**
   * The subclass passes the mapped views in this fixed order, and each is kept in the final field
   * of the same name.
   */
  protected RowIncidentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout incidentRow, TextView lblLatestUpdate, TextView txtAlertDifference, TextView txtAlertStatus, TextView txtLastKnownLocation, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incidentRow = incidentRow;
    this.lblLatestUpdate = lblLatestUpdate;
    this.txtAlertDifference = txtAlertDifference;
    this.txtAlertStatus = txtAlertStatus;
    this.txtLastKnownLocation = txtLastKnownLocation;
    this.txtStatus = txtStatus;
  }

  public abstract void setIncident(@Nullable Incident incident);

  @Nullable
  public Incident getIncident() {
    return mIncident;
  }

  @NonNull
  public static RowIncidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIncidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the row is added to it only when attachToRoot is true.
    return ViewDataBinding.<RowIncidentBinding>inflateInternal(inflater, R.layout.row_incident, root, attachToRoot, component);
  }

  @NonNull
  public static RowIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIncidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and left detached for the caller to attach.
    return ViewDataBinding.<RowIncidentBinding>inflateInternal(inflater, R.layout.row_incident, null, false, component);
  }

  public static RowIncidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowIncidentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_incident.
    return (RowIncidentBinding)bind(component, view, R.layout.row_incident);
  }
}
