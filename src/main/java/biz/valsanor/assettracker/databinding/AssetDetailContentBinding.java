/*
 * Declares typed handles for the asset_detail_content layout: text views, a close image, a
 * date-filter container, the root ConstraintLayout, and three nested bindings for header, dashcam
 * livestream and map sections. One Asset variable is exposed through setSecondAsset. The concrete
 * subclass writes that asset to this layout's texts and passes it to the nested bindings during
 * its binding pass. Static inflate and bind methods delegate to ViewDataBinding with
 * R.layout.asset_detail_content and return that concrete binding typed as this class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.Asset;

public abstract class AssetDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView connectionStatus;

  @NonNull
  public final TextView currentData;

  /**
   * Nested bindings are whole ViewDataBinding objects for included layouts, not views. Reach their
   * content through their own fields and setters.
   */
  @NonNull
  public final DashcamDetailLivestreamingViewBinding dashCamVideoView;

  @NonNull
  public final TextView dashcamversion;

  @NonNull
  public final TextView dataUsage;

  @NonNull
  public final AssetDetailHeaderViewBinding headerView;

  @NonNull
  public final TextView lblSpeed;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final MapViewBinding mapView;

  /**
   * In the concrete binding this is slot 0, the layout's root, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView simcard;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvCurrentData;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvDashcamVersion;

  @NonNull
  public final TextView tvDataUsage;

  @NonNull
  public final TextView tvRecordedLocation;

  @NonNull
  public final TextView tvSim;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView txtDateFilter;

  @NonNull
  public final RelativeLayout txtDateFilterLayout;

  @NonNull
  public final TextView txtDetailStatus;

  @NonNull
  public final TextView txtLastKnownLocation;

  @NonNull
  public final TextView txtLatestUpdate;

  @NonNull
  public final TextView txtTemp;

  /**
   * Last asset given to setSecondAsset; null until then or after null is set.
   */
  @Bindable
  protected Asset mSecondAsset;

  /**
   * The three nested bindings arrive already built for their included layouts. This constructor
   * only stores the references and does not register them as children.
   */
  protected AssetDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView connectionStatus, TextView currentData,
      DashcamDetailLivestreamingViewBinding dashCamVideoView, TextView dashcamversion,
      TextView dataUsage, AssetDetailHeaderViewBinding headerView, TextView lblSpeed,
      TextView lblStatus, MapViewBinding mapView, ConstraintLayout parentView, TextView simcard,
      TextView speed, TextView tvCreatedDate, TextView tvCurrentData, TextView tvCurrentStatus,
      TextView tvDashcamVersion, TextView tvDataUsage, TextView tvRecordedLocation, TextView tvSim,
      TextView tvTemp, TextView txtDateFilter, RelativeLayout txtDateFilterLayout,
      TextView txtDetailStatus, TextView txtLastKnownLocation, TextView txtLatestUpdate,
      TextView txtTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.connectionStatus = connectionStatus;
    this.currentData = currentData;
    this.dashCamVideoView = dashCamVideoView;
    this.dashcamversion = dashcamversion;
    this.dataUsage = dataUsage;
    this.headerView = headerView;
    this.lblSpeed = lblSpeed;
    this.lblStatus = lblStatus;
    this.mapView = mapView;
    this.parentView = parentView;
    this.simcard = simcard;
    this.speed = speed;
    this.tvCreatedDate = tvCreatedDate;
    this.tvCurrentData = tvCurrentData;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvDashcamVersion = tvDashcamVersion;
    this.tvDataUsage = tvDataUsage;
    this.tvRecordedLocation = tvRecordedLocation;
    this.tvSim = tvSim;
    this.tvTemp = tvTemp;
    this.txtDateFilter = txtDateFilter;
    this.txtDateFilterLayout = txtDateFilterLayout;
    this.txtDetailStatus = txtDetailStatus;
    this.txtLastKnownLocation = txtLastKnownLocation;
    this.txtLatestUpdate = txtLatestUpdate;
    this.txtTemp = txtTemp;
  }

  /**
   * The concrete binding stores the asset, raises its dirty bit, notifies listeners and schedules
   * a rebind. That rebind also hands the asset to the nested bindings.
   */
  public abstract void setSecondAsset(@Nullable Asset secondAsset);

  @Nullable
  public Asset getSecondAsset() {
    // Returns the stored field without reading any view or nested binding.
    return mSecondAsset;
  }

  @NonNull
  public static AssetDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, as do the other non-deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root, including
    // the nested bindings of its includes.
    return ViewDataBinding.<AssetDetailContentBinding>inflateInternal(inflater, R.layout.asset_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static AssetDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<AssetDetailContentBinding>inflateInternal(inflater, R.layout.asset_detail_content, null, false, component);
  }

  public static AssetDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssetDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the layout id decides the binding type the cast
    // expects.
    return (AssetDetailContentBinding)bind(component, view, R.layout.asset_detail_content);
  }
}
