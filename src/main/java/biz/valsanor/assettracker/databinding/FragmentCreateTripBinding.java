/*
 * Declares typed handles to the views of the fragment_create_trip layout, the click-handler
 * variable, and the static inflate and bind entry points. Three of the fields are bindings of
 * included layouts, so their inner views are reached through them. The handler lives in mHandler.
 * Its setter is left to the concrete subclass, which pushes the value into the views; the getter
 * only reads the field back. Every inflate and bind overload ends in a variant that takes a
 * binding component and the layout id.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.listener.ClickListener;
import biz.valsanor.assettracker.utils.EMOJIRestrictEditText;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentCreateTripBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateTrip;

  @NonNull
  public final EMOJIRestrictEditText etTripDesc;

  @NonNull
  public final EMOJIRestrictEditText etTripName;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView labelDesc;

  @NonNull
  public final TextView labelTripDesc;

  @NonNull
  public final TextView labelTripName;

  @NonNull
  public final RelativeLayout layoutAsset;

  /**
   * Nested binding of the included drop-off layout. layoutInternetFailure and layoutPickUpLocation
   * below are nested the same way.
   */
  @NonNull
  public final LayoutDropoffLocationBinding layoutDropOffLocation;

  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final LayoutPickLocationBinding layoutPickUpLocation;

  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView txtAssetName;

  @NonNull
  public final TextView txtSpecificTags;

  /**
   * Marked bindable so observers can be notified when it changes. It is written only through
   * setHandler.
   */
  @Bindable
  protected ClickListener mHandler;

  /**
   * Subclasses pass views already resolved from the inflated tree. _localFieldCount reserves
   * observable slots for change tracking.
   */
  protected FragmentCreateTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCreateTrip, EMOJIRestrictEditText etTripDesc,
      EMOJIRestrictEditText etTripName, ImageView imgInfo, TextView labelDesc,
      TextView labelTripDesc, TextView labelTripName, RelativeLayout layoutAsset,
      LayoutDropoffLocationBinding layoutDropOffLocation,
      LayoutInternetFailureBinding layoutInternetFailure,
      LayoutPickLocationBinding layoutPickUpLocation, View line, NestedScrollView nestedScrollView,
      TextView txtAssetName, TextView txtSpecificTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateTrip = btnCreateTrip;
    this.etTripDesc = etTripDesc;
    this.etTripName = etTripName;
    this.imgInfo = imgInfo;
    this.labelDesc = labelDesc;
    this.labelTripDesc = labelTripDesc;
    this.labelTripName = labelTripName;
    this.layoutAsset = layoutAsset;
    this.layoutDropOffLocation = layoutDropOffLocation;
    this.layoutInternetFailure = layoutInternetFailure;
    this.layoutPickUpLocation = layoutPickUpLocation;
    this.line = line;
    this.nestedScrollView = nestedScrollView;
    this.txtAssetName = txtAssetName;
    this.txtSpecificTags = txtSpecificTags;
  }

  /**
   * Implementations store the listener and schedule a rebind so the views receive it. Null is
   * accepted.
   */
  public abstract void setHandler(@Nullable ClickListener handler);

  @Nullable
  public ClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentCreateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component. When attachToRoot is true, the tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateTripBinding>inflateInternal(inflater, R.layout.fragment_create_trip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree without parent layout parameters.
    return ViewDataBinding.<FragmentCreateTripBinding>inflateInternal(inflater, R.layout.fragment_create_trip, null, false, component);
  }

  public static FragmentCreateTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from fragment_create_trip; the cast assumes
    // that layout.
    return (FragmentCreateTripBinding)bind(component, view, R.layout.fragment_create_trip);
  }
}
