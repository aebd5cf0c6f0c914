/*
 * Abstract binding for the driver_location_marker resource, exposing a single TextView field set
 * through the protected constructor. The non-deprecated inflate overloads and bind fill in
 * DataBindingUtil's default component and forward to deprecated twins. Those twins pass the layout
 * id to the library, which inflates or binds the view and returns the binding.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public abstract class DriverLocationMarkerBinding extends ViewDataBinding {
  /**
   * Non-null once constructed; the subclass fills it from the view with id txtMarker.
   */
  @NonNull
  public final TextView txtMarker;

  protected DriverLocationMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the reference is fixed for the binding's lifetime even if the view's text changes.
    this.txtMarker = txtMarker;
  }

  @NonNull
  public static DriverLocationMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriverLocationMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches to root only when attachToRoot is true and returns the binding
    // built for the layout.
    return ViewDataBinding.<DriverLocationMarkerBinding>inflateInternal(inflater, R.layout.driver_location_marker, root, attachToRoot, component);
  }

  @NonNull
  public static DriverLocationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriverLocationMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent, so no parent layout params apply.
    return ViewDataBinding.<DriverLocationMarkerBinding>inflateInternal(inflater, R.layout.driver_location_marker, null, false, component);
  }

  public static DriverLocationMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DriverLocationMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from driver_location_marker, since the layout
    // id picks the binding built.
    return (DriverLocationMarkerBinding)bind(component, view, R.layout.driver_location_marker);
  }
}
