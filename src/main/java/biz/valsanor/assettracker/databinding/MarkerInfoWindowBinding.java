/*
 * Base binding for the marker_info_window layout that exposes one TextView, txtName. The static
 * overloads either take a component or use DataBindingUtil's default one, then call
 * ViewDataBinding's internal inflate or bind for this layout id.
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

public abstract class MarkerInfoWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtName;

  protected MarkerInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The concrete class fills txtName from binding slot 1.
    this.txtName = txtName;
  }

  @NonNull
  public static MarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<MarkerInfoWindowBinding>inflateInternal(inflater, R.layout.marker_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the view is inflated unattached.
    return ViewDataBinding.<MarkerInfoWindowBinding>inflateInternal(inflater, R.layout.marker_info_window, null, false, component);
  }

  public static MarkerInfoWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from marker_info_window.
    return (MarkerInfoWindowBinding)bind(component, view, R.layout.marker_info_window);
  }
}
