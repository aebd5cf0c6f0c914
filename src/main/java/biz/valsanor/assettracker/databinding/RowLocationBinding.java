/*
 * Exposes the views of the driver location row as final fields and holds the DriverLocationData
 * that the row shows. The static inflate and bind methods hand the row_location layout to
 * ViewDataBinding, which builds the concrete binding. setModel then supplies the data, and on the
 * next binding pass the subclass fills in the driver and vehicle names, the remaining-time texts
 * and the seek bar's progress.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.DriverLocationData;

public abstract class RowLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblCycleLeft;

  @NonNull
  public final TextView lblDriveLeft;

  @NonNull
  public final TextView lblShiftLeft;

  @NonNull
  public final TextView lblUntilBreak;

  @NonNull
  public final View line;

  @NonNull
  public final TextView locationHistory;

  @NonNull
  public final TextView logs;

  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView txtCycleLeft;

  @NonNull
  public final TextView txtDriveLeft;

  @NonNull
  public final TextView txtDriverName;

  @NonNull
  public final TextView txtShiftLeft;

  @NonNull
  public final TextView txtUntilBreak;

  @NonNull
  public final TextView txtVehicleName;

  /**
   * The row's current data, which may be null; getModel returns it unchanged, and the subclass
   * reads it on each pass.
   */
  @Bindable
  protected DriverLocationData mModel;

  /**
   * The views arrive already found in the inflated layout, in the same order as the fields, and
   * the subclass passes its binding slots in this order.
   */
  protected RowLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblCycleLeft, TextView lblDriveLeft, TextView lblShiftLeft, TextView lblUntilBreak,
      View line, TextView locationHistory, TextView logs, ConstraintLayout rootview,
      SeekBar seekBar, TextView txtCycleLeft, TextView txtDriveLeft, TextView txtDriverName,
      TextView txtShiftLeft, TextView txtUntilBreak, TextView txtVehicleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblCycleLeft = lblCycleLeft;
    this.lblDriveLeft = lblDriveLeft;
    this.lblShiftLeft = lblShiftLeft;
    this.lblUntilBreak = lblUntilBreak;
    this.line = line;
    this.locationHistory = locationHistory;
    this.logs = logs;
    this.rootview = rootview;
    this.seekBar = seekBar;
    this.txtCycleLeft = txtCycleLeft;
    this.txtDriveLeft = txtDriveLeft;
    this.txtDriverName = txtDriverName;
    this.txtShiftLeft = txtShiftLeft;
    this.txtUntilBreak = txtUntilBreak;
    this.txtVehicleName = txtVehicleName;
  }

  /**
   * Implemented by the subclass, which stores the model, flags the change and requests a rebind.
   */
  public abstract void setModel(@Nullable DriverLocationData model);

  @Nullable
  public DriverLocationData getModel() {
    return mModel;
  }

  /**
   * Default-component form; attachToRoot decides whether the row is added to root.
   */
  @NonNull
  public static RowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates row_location and returns the binding made for it, cast to this
    // type.
    return ViewDataBinding.<RowLocationBinding>inflateInternal(inflater, R.layout.row_location, root, attachToRoot, component);
  }

  @NonNull
  public static RowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<RowLocationBinding>inflateInternal(inflater, R.layout.row_location, null, false, component);
  }

  public static RowLocationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_location; the cast in the overload below holds only
    // for that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowLocationBinding)bind(component, view, R.layout.row_location);
  }
}
