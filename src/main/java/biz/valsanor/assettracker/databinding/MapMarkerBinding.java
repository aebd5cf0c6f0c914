/*
 * Declares the binding for a map marker view: an asset-name button, a marker view and the
 * RelativeLayout around them, plus an Asset variable. The class is abstract, and the concrete
 * subclass implements setAsset so that a change triggers a rebind. Creation methods either inflate
 * R.layout.map_marker or bind an existing view, using the default component unless one is given.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.Asset;

import com.google.android.material.button.MaterialButton;

public abstract class MapMarkerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton assetName;

  @NonNull
  public final View marker;

  @NonNull
  public final RelativeLayout markerView;

  @Bindable
  protected Asset mAsset;

  protected MapMarkerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialButton assetName, @NonNull View marker,
      @NonNull RelativeLayout markerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetName = assetName;
    this.marker = marker;
    this.markerView = markerView;
  }

  /**
   * Abstract so that the concrete class can mark the binding dirty and schedule an update along
   * with storing the value.
   */
  public abstract void setAsset(@Nullable Asset asset);

  @Nullable
  public Asset getAsset() {
    // Returns the last value given to setAsset, or null before any call.
    return mAsset;
  }

  @NonNull
  public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's getRoot is the inflated marker layout.
    return ViewDataBinding.<MapMarkerBinding>inflateInternal(inflater, R.layout.map_marker, root, attachToRoot, component);
  }

  @NonNull
  public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapMarkerBinding>inflateInternal(inflater, R.layout.map_marker, null, false, component);
  }

  public static MapMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding to this type.
    return (MapMarkerBinding)bind(component, view, R.layout.map_marker);
  }
}
