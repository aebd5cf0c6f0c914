/*
 * Declares the typed handle for the geofence alert layout: a search button, a zip-code field and
 * its container, two text views, the root ConstraintLayout, and the bindings of four included
 * layouts (apply section, geofence, internet failure and toolbar). It also holds three bindable
 * variables, an alert model, an alert view model and a click handler. Their getters read the
 * protected fields here, while writing them is left to the abstract setters of a concrete
 * subclass. Instances come only from the static factories, which pass
 * R.layout.activity_geofence_alert to inflateInternal or to the inherited bind.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.report.alert.AlertsDetails;
import biz.valsanor.assettracker.ui.listener.ClickListener;
import biz.valsanor.assettracker.ui.viewmodel.AlertDataCreationViewModel;
import biz.valsanor.assettracker.utils.EMOJIRestrictEditText;

public abstract class ActivityGeofenceAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final EMOJIRestrictEditText etzipcode;

  @NonNull
  public final LayoutApplySectionBinding includeLayout;

  @NonNull
  public final LayoutGeofenceBinding includeLayoutGeofence;

  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView txtAlertCondition;

  @NonNull
  public final TextView txtAlertHeader;

  @NonNull
  public final ConstraintLayout zipcodeLayout;

  /**
   * Value returned by getAlertModel; it is written only by the subclass's setter and stays null
   * until that setter is called.
   */
  @Bindable
  protected AlertsDetails mAlertModel;

  /**
   * View-model variable of the layout, read by getAlertViewModel and set through
   * setAlertViewModel.
   */
  @Bindable
  protected AlertDataCreationViewModel mAlertViewModel;

  /**
   * Click handler variable of the layout, read by getHandler and set through setHandler.
   */
  @Bindable
  protected ClickListener mHandler;

  /**
   * Stores each view and include reference once; the subclass supplies them in this parameter
   * order.
   */
  protected ActivityGeofenceAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSearch, EMOJIRestrictEditText etzipcode, LayoutApplySectionBinding includeLayout, LayoutGeofenceBinding includeLayoutGeofence, LayoutInternetFailureBinding layoutInternetFailure, ConstraintLayout rootView, AppBarLayoutBinding toolbarLayout, TextView txtAlertCondition, TextView txtAlertHeader, ConstraintLayout zipcodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etzipcode = etzipcode;
    this.includeLayout = includeLayout;
    this.includeLayoutGeofence = includeLayoutGeofence;
    this.layoutInternetFailure = layoutInternetFailure;
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.txtAlertCondition = txtAlertCondition;
    this.txtAlertHeader = txtAlertHeader;
    this.zipcodeLayout = zipcodeLayout;
  }

  /**
   * Declared abstract so the concrete binding can store the model and schedule the views that
   * depend on it.
   */
  public abstract void setAlertModel(@Nullable AlertsDetails alertModel);

  @Nullable
  public AlertsDetails getAlertModel() {
    // Returns whatever was last set, with no copy and no rebind.
    return mAlertModel;
  }

  public abstract void setAlertViewModel(@Nullable AlertDataCreationViewModel alertViewModel);

  @Nullable
  public AlertDataCreationViewModel getAlertViewModel() {
    return mAlertViewModel;
  }

  /**
   * Declared abstract like the other setters; null is allowed by the annotation.
   */
  public abstract void setHandler(@Nullable ClickListener handler);

  @Nullable
  public ClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityGeofenceAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeofenceAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the geofence alert layout, optionally into the given parent, using the supplied
    // component.
    return ViewDataBinding.<ActivityGeofenceAlertBinding>inflateInternal(inflater, R.layout.activity_geofence_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeofenceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeofenceAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the result is a detached tree.
    return ViewDataBinding.<ActivityGeofenceAlertBinding>inflateInternal(inflater, R.layout.activity_geofence_alert, null, false, component);
  }

  public static ActivityGeofenceAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeofenceAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree against this layout id and casts the result to this
    // type.
    return (ActivityGeofenceAlertBinding)bind(component, view, R.layout.activity_geofence_alert);
  }
}
