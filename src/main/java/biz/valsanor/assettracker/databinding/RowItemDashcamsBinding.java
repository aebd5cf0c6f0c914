/*
 * Exposes a LinearLayout and four text views of the row_item_dashcams layout plus the Asset shown
 * as the dashcam, and creates instances by inflating or binding that layout. The overloads without
 * a component supply DataBindingUtil's default component and end in the library call with this
 * layout id; the subclass's setDashcam stores the asset and refreshes the views.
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

public abstract class RowItemDashcamsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dashCamRow;

  @NonNull
  public final TextView lblLatestUpdate;

  @NonNull
  public final TextView txtAssetName;

  @NonNull
  public final TextView txtLastKnownLocation;

  @NonNull
  public final TextView txtStatus;

  /**
   * Dashcams use the Asset type; the field stays null until setDashcam runs.
   */
  @Bindable
  protected Asset mDashcam;

  /**
   * dashCamRow comes first, followed by the four text views, each kept in the final field of the
   * same name.
   */
  protected RowItemDashcamsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dashCamRow, TextView lblLatestUpdate, TextView txtAssetName, TextView txtLastKnownLocation, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashCamRow = dashCamRow;
    this.lblLatestUpdate = lblLatestUpdate;
    this.txtAssetName = txtAssetName;
    this.txtLastKnownLocation = txtLastKnownLocation;
    this.txtStatus = txtStatus;
  }

  public abstract void setDashcam(@Nullable Asset dashcam);

  @Nullable
  public Asset getDashcam() {
    return mDashcam;
  }

  @NonNull
  public static RowItemDashcamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemDashcamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the row to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<RowItemDashcamsBinding>inflateInternal(inflater, R.layout.row_item_dashcams, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemDashcamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemDashcamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<RowItemDashcamsBinding>inflateInternal(inflater, R.layout.row_item_dashcams, null, false, component);
  }

  public static RowItemDashcamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemDashcamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_item_dashcams.
    return (RowItemDashcamsBinding)bind(component, view, R.layout.row_item_dashcams);
  }
}
