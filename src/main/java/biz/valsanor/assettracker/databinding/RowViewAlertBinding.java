/*
 * Holds the five views of the row_view_alert layout and the AlertsData the row belongs to. The
 * views are the row layout, a switch and three text views for the alert, the asset name and a
 * description. Static factories create the binding by inflating the layout or by binding an
 * inflated view. Each overload passes this layout id to ViewDataBinding.inflateInternal or to
 * bind, with the default component when the caller gives none. A subclass implements setAlert and
 * decides how a new alert is handled.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.report.alert.AlertsData;

public abstract class RowViewAlertBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout assetRow;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView txtAlert;

  @NonNull
  public final TextView txtAssetName;

  @NonNull
  public final TextView txtDesc;

  /**
   * Alert the row belongs to; it stays null until a subclass's setAlert stores one.
   */
  @Bindable
  protected AlertsData mAlert;

  /**
   * Stores the already looked-up views in the order the subclass passes them; the local field
   * count goes to the superclass as the number of observed fields.
   */
  protected RowViewAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout assetRow, SwitchCompat switchCompat, TextView txtAlert, TextView txtAssetName,
      TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetRow = assetRow;
    this.switchCompat = switchCompat;
    this.txtAlert = txtAlert;
    this.txtAssetName = txtAssetName;
    this.txtDesc = txtDesc;
  }

  public abstract void setAlert(@Nullable AlertsData Alert);

  @Nullable
  public AlertsData getAlert() {
    return mAlert;
  }

  @NonNull
  public static RowViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<RowViewAlertBinding>inflateInternal(inflater, R.layout.row_view_alert, root, attachToRoot, component);
  }

  @NonNull
  public static RowViewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowViewAlertBinding>inflateInternal(inflater, R.layout.row_view_alert, null, false, component);
  }

  public static RowViewAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowViewAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_view_alert; the cast assumes the binding found for that layout
    // is of this type.
    return (RowViewAlertBinding)bind(component, view, R.layout.row_view_alert);
  }
}
