/*
 * Declares the binding for the geofence layout: seventeen view references fixed at construction,
 * plus two bindable variables, an AlertDataCreationViewModel and a ClickListener handler. The
 * variable setters are abstract, so storing a value and scheduling a rebind are left to the
 * concrete subclass, while the getters only return the protected fields. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the layout_geofence resource.
 * When the caller supplies no component, these overloads pass DataBindingUtil's default one.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.custom.VerticalSeekBar;
import biz.valsanor.assettracker.ui.listener.ClickListener;
import biz.valsanor.assettracker.ui.viewmodel.AlertDataCreationViewModel;

public abstract class LayoutGeofenceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnTabs;

  @NonNull
  public final TextView checkInside;

  @NonNull
  public final TextView checkOutside;

  @NonNull
  public final TextView circle;

  @NonNull
  public final TextView labelSubHeading;

  @NonNull
  public final RelativeLayout layoutInsideGeofence;

  @NonNull
  public final RelativeLayout layoutOutsideGeofence;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView polygon;

  @NonNull
  public final TextView rectangle;

  @NonNull
  public final ConstraintLayout rootAssets;

  @NonNull
  public final VerticalSeekBar seekBar;

  @NonNull
  public final TextView selectedMessage;

  @NonNull
  public final TextView txtGeofenceType;

  @Bindable
  protected AlertDataCreationViewModel mViewModel;

  /**
   * The last handler given to setHandler; null until one is set.
   */
  @Bindable
  protected ClickListener mHandler;

  protected LayoutGeofenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnTabs, TextView checkInside, TextView checkOutside, TextView circle,
      TextView labelSubHeading, RelativeLayout layoutInsideGeofence,
      RelativeLayout layoutOutsideGeofence, View line, View line1, View line2, View line3,
      TextView polygon, TextView rectangle, ConstraintLayout rootAssets, VerticalSeekBar seekBar,
      TextView selectedMessage, TextView txtGeofenceType) {
    // The local field count passes through to the base class and sets how many observables the
    // subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTabs = btnTabs;
    this.checkInside = checkInside;
    this.checkOutside = checkOutside;
    this.circle = circle;
    this.labelSubHeading = labelSubHeading;
    this.layoutInsideGeofence = layoutInsideGeofence;
    this.layoutOutsideGeofence = layoutOutsideGeofence;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.polygon = polygon;
    this.rectangle = rectangle;
    this.rootAssets = rootAssets;
    this.seekBar = seekBar;
    this.selectedMessage = selectedMessage;
    this.txtGeofenceType = txtGeofenceType;
  }

  public abstract void setViewModel(@Nullable AlertDataCreationViewModel viewModel);

  @Nullable
  public AlertDataCreationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable ClickListener Handler);

  @Nullable
  public ClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static LayoutGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with no parent, so the returned view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels into this call with layout_geofence; the other overloads only
    // supply a null parent, a false attach flag or the default component.
    return ViewDataBinding.<LayoutGeofenceBinding>inflateInternal(inflater, R.layout.layout_geofence, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGeofenceBinding>inflateInternal(inflater, R.layout.layout_geofence, null, false, component);
  }

  @NonNull
  public static LayoutGeofenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGeofenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, treating it as layout_geofence, and casts the result
    // to this type.
    return (LayoutGeofenceBinding)bind(component, view, R.layout.layout_geofence);
  }
}
