/*
 * Exposes the image and text views of the row_filters_by_drivers layout and the DriversData shown
 * in it, and builds instances by inflating or binding that layout. Each overload without a
 * component falls through to its deprecated twin with DataBindingUtil's default component, and
 * those hand the layout id to the library; storing the driver and refreshing the views is left to
 * the subclass through setDriver.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.DriversData;

public abstract class RowFiltersByDriversBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView tvDriverName;

  /**
   * Stays null until setDriver runs; getDriver returns it as is.
   */
  @Bindable
  protected DriversData mDriver;

  protected RowFiltersByDriversBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgTick, TextView tvDriverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTick = imgTick;
    this.tvDriverName = tvDriverName;
  }

  public abstract void setDriver(@Nullable DriversData driver);

  @Nullable
  public DriversData getDriver() {
    return mDriver;
  }

  @NonNull
  public static RowFiltersByDriversBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFiltersByDriversBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated row to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<RowFiltersByDriversBinding>inflateInternal(inflater, R.layout.row_filters_by_drivers, root, attachToRoot, component);
  }

  @NonNull
  public static RowFiltersByDriversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFiltersByDriversBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the row is created detached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<RowFiltersByDriversBinding>inflateInternal(inflater, R.layout.row_filters_by_drivers, null, false, component);
  }

  public static RowFiltersByDriversBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFiltersByDriversBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_filters_by_drivers.
    return (RowFiltersByDriversBinding)bind(component, view, R.layout.row_filters_by_drivers);
  }
}
