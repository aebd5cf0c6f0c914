/*
 * Declares typed handles for the views of the asset_detail_bottom_view layout and one Asset
 * variable. It also provides static factories that inflate that layout or attach to a view already
 * inflated from it. Each factory delegates to ViewDataBinding with
 * R.layout.asset_detail_bottom_view, so callers get the concrete binding typed as this class.
 * Callers obtain an instance from inflate or bind, then call setBottomAsset. The detail texts
 * follow that asset on the next binding pass.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.Asset;

public abstract class AssetDetailBottomViewBinding extends ViewDataBinding {
  /**
   * The view fields are final, declared non-null and assigned once in the constructor, so a
   * binding refers to the same view instances for its whole life.
   */
  @NonNull
  public final TextView lblCreatedDate;

  @NonNull
  public final TextView lblDeviceId;

  @NonNull
  public final TextView lblHumidity;

  @NonNull
  public final TextView lblLastSpeed;

  @NonNull
  public final TextView lblRecordedLocation;

  @NonNull
  public final TextView lblRemainingBattery;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final TextView lblTemprature;

  @NonNull
  public final LinearLayout llHumidity;

  @NonNull
  public final LinearLayout llSensorTemp;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView txtCreatedDate;

  @NonNull
  public final TextView txtDetailStatus;

  @NonNull
  public final TextView txtDeviceId;

  @NonNull
  public final TextView txtHumidity;

  @NonNull
  public final TextView txtLastSpeed;

  @NonNull
  public final TextView txtRecordedLocation;

  @NonNull
  public final TextView txtRemainingBattery;

  @NonNull
  public final TextView txtTemprature;

  @Bindable
  protected Asset mBottomAsset;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already resolved from the inflated layout and are stored unchanged.
   */
  protected AssetDetailBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblCreatedDate, TextView lblDeviceId, TextView lblHumidity, TextView lblLastSpeed,
      TextView lblRecordedLocation, TextView lblRemainingBattery, TextView lblStatus,
      TextView lblTemprature, LinearLayout llHumidity, LinearLayout llSensorTemp,
      LinearLayout llStatus, TextView txtCreatedDate, TextView txtDetailStatus,
      TextView txtDeviceId, TextView txtHumidity, TextView txtLastSpeed,
      TextView txtRecordedLocation, TextView txtRemainingBattery, TextView txtTemprature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblCreatedDate = lblCreatedDate;
    this.lblDeviceId = lblDeviceId;
    this.lblHumidity = lblHumidity;
    this.lblLastSpeed = lblLastSpeed;
    this.lblRecordedLocation = lblRecordedLocation;
    this.lblRemainingBattery = lblRemainingBattery;
    this.lblStatus = lblStatus;
    this.lblTemprature = lblTemprature;
    this.llHumidity = llHumidity;
    this.llSensorTemp = llSensorTemp;
    this.llStatus = llStatus;
    this.txtCreatedDate = txtCreatedDate;
    this.txtDetailStatus = txtDetailStatus;
    this.txtDeviceId = txtDeviceId;
    this.txtHumidity = txtHumidity;
    this.txtLastSpeed = txtLastSpeed;
    this.txtRecordedLocation = txtRecordedLocation;
    this.txtRemainingBattery = txtRemainingBattery;
    this.txtTemprature = txtTemprature;
  }

  /**
   * The concrete binding stores the asset, marks it dirty and schedules a rebind. Null is allowed
   * and clears the bound texts on the next pass.
   */
  public abstract void setBottomAsset(@Nullable Asset bottomAsset);

  @Nullable
  public Asset getBottomAsset() {
    // Null until an asset is set, or after null has been set.
    return mBottomAsset;
  }

  @NonNull
  public static AssetDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here and returns the binding attached to the
    // new root view.
    return ViewDataBinding.<AssetDetailBottomViewBinding>inflateInternal(inflater, R.layout.asset_detail_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static AssetDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root has no parent layout parameters until
    // it is added to a container.
    return ViewDataBinding.<AssetDetailBottomViewBinding>inflateInternal(inflater, R.layout.asset_detail_bottom_view, null, false, component);
  }

  public static AssetDetailBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssetDetailBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the layout id is what makes the cast to this type
    // hold.
    return (AssetDetailBottomViewBinding)bind(component, view, R.layout.asset_detail_bottom_view);
  }
}
