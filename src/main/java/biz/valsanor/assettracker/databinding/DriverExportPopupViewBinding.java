/*
 * Abstract binding for the driver_export_popup_view resource, with no view fields and only static
 * factories. The two non-deprecated inflate overloads and bind supply DataBindingUtil's default
 * component and forward to their deprecated twins. Those twins pass the layout id to the library,
 * which inflates or binds the view and returns the matching binding.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public abstract class DriverExportPopupViewBinding extends ViewDataBinding {
  protected DriverExportPopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DriverExportPopupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriverExportPopupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated view to root only when attachToRoot is true; the type
    // argument fixes the return type.
    return ViewDataBinding.<DriverExportPopupViewBinding>inflateInternal(inflater, R.layout.driver_export_popup_view, root, attachToRoot, component);
  }

  @NonNull
  public static DriverExportPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriverExportPopupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return ViewDataBinding.<DriverExportPopupViewBinding>inflateInternal(inflater, R.layout.driver_export_popup_view, null, false, component);
  }

  public static DriverExportPopupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DriverExportPopupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds, and the cast is valid only for a view
    // from driver_export_popup_view.
    return (DriverExportPopupViewBinding)bind(component, view, R.layout.driver_export_popup_view);
  }
}
