/*
 * Declares the data-binding contract for the driver details bottom sheet. It keeps final
 * references to the layout's views and a bindable DriverLocationData model.
 * BottomSheetDriverDetailsBindingImpl supplies setModel and copies the model into the views. Each
 * factory that takes no component passes DataBindingUtil's default component to the deprecated
 * overload. That overload inflates or binds R.layout.bottom_sheet_driver_details through
 * ViewDataBinding.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.DriverLocationData;

public abstract class BottomSheetDriverDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView lblBreakLeft;

  @NonNull
  public final TextView lblCycleLeft;

  @NonNull
  public final TextView lblDriveLeft;

  @NonNull
  public final TextView lblDriverName;

  @NonNull
  public final TextView lblLocation;

  @NonNull
  public final TextView lblShiftLeft;

  @NonNull
  public final TextView lblVehicle;

  @NonNull
  public final TextView locationHistory;

  @NonNull
  public final TextView logs;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView txtCycleLeft;

  @NonNull
  public final TextView txtDriveLeft;

  @NonNull
  public final TextView txtDriverName;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtShiftLeft;

  @NonNull
  public final TextView txtVehicleName;

  @NonNull
  public final View viewHandler;

  /**
   * Holds the model last given to setModel; it stays null until then, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected DriverLocationData mModel;

  /**
   * Stores each view exactly as passed, so a subclass must supply them in this parameter order;
   * _localFieldCount is handed straight to ViewDataBinding, and the subclass passes 0.
   */
  protected BottomSheetDriverDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStatus, TextView lblBreakLeft, TextView lblCycleLeft, TextView lblDriveLeft,
      TextView lblDriverName, TextView lblLocation, TextView lblShiftLeft, TextView lblVehicle,
      TextView locationHistory, TextView logs, SeekBar seekBar, TextView txtCycleLeft,
      TextView txtDriveLeft, TextView txtDriverName, TextView txtLocation, TextView txtShiftLeft,
      TextView txtVehicleName, View viewHandler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStatus = imgStatus;
    this.lblBreakLeft = lblBreakLeft;
    this.lblCycleLeft = lblCycleLeft;
    this.lblDriveLeft = lblDriveLeft;
    this.lblDriverName = lblDriverName;
    this.lblLocation = lblLocation;
    this.lblShiftLeft = lblShiftLeft;
    this.lblVehicle = lblVehicle;
    this.locationHistory = locationHistory;
    this.logs = logs;
    this.seekBar = seekBar;
    this.txtCycleLeft = txtCycleLeft;
    this.txtDriveLeft = txtDriveLeft;
    this.txtDriverName = txtDriverName;
    this.txtLocation = txtLocation;
    this.txtShiftLeft = txtShiftLeft;
    this.txtVehicleName = txtVehicleName;
    this.viewHandler = viewHandler;
  }

  /**
   * Implemented by the subclass, which marks the binding dirty and requests a rebind so the views
   * show the new model.
   */
  public abstract void setModel(@Nullable DriverLocationData model);

  @Nullable
  public DriverLocationData getModel() {
    return mModel;
  }

  @NonNull
  public static BottomSheetDriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one; root and attachToRoot
    // pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout under root, attaching it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<BottomSheetDriverDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_driver_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDriverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<BottomSheetDriverDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_driver_details, null, false, component);
  }

  @NonNull
  public static BottomSheetDriverDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDriverDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of bottom_sheet_driver_details, since bind is
    // given that layout id.
    return (BottomSheetDriverDetailsBinding)bind(component, view, R.layout.bottom_sheet_driver_details);
  }
}
