/*
 * Holds typed references to every view in the asset detail header layout, plus one bindable Asset
 * that the layout displays. The static inflate and bind factories hand
 * R.layout.asset_detail_header_view to the ViewDataBinding machinery, which builds the concrete
 * subclass and passes the found views into the protected constructor. setHeaderAsset is abstract,
 * so the subclass decides how the asset reaches the views. Callers first inflate or bind to get an
 * instance, then set the asset. The base class applies the change on its next binding pass.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.Asset;

import com.google.android.material.button.MaterialButton;

public abstract class AssetDetailHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMoreOption;

  @NonNull
  public final TextView lblAssets;

  @NonNull
  public final TextView lblLatestUpdate;

  @NonNull
  public final RelativeLayout nearLiveTrackingLayout;

  @NonNull
  public final TextView nearLiveTrackingText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding for an included layout rather than a plain View, so its own views are reached
   * through this object.
   */
  @NonNull
  public final SearchAndFilterViewBinding searchAndFilterView;

  @NonNull
  public final View strokeHeader;

  @NonNull
  public final TextView txtLastKnownLocation;

  @NonNull
  public final TextView txtLatestUpdate;

  @NonNull
  public final View viewBottom;

  /**
   * Marked bindable so observers can track it; it is written only through the subclass setter and
   * read back by getHeaderAsset.
   */
  @Bindable
  protected Asset mHeaderAsset;

  /**
   * _localFieldCount tells the base how many observable fields this binding watches; each view
   * argument is stored once into a final field and never replaced.
   */
  protected AssetDetailHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMoreOption, TextView lblAssets, TextView lblLatestUpdate,
      RelativeLayout nearLiveTrackingLayout, TextView nearLiveTrackingText, ProgressBar progressBar,
      SearchAndFilterViewBinding searchAndFilterView, View strokeHeader,
      TextView txtLastKnownLocation, TextView txtLatestUpdate, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreOption = btnMoreOption;
    this.lblAssets = lblAssets;
    this.lblLatestUpdate = lblLatestUpdate;
    this.nearLiveTrackingLayout = nearLiveTrackingLayout;
    this.nearLiveTrackingText = nearLiveTrackingText;
    this.progressBar = progressBar;
    this.searchAndFilterView = searchAndFilterView;
    this.strokeHeader = strokeHeader;
    this.txtLastKnownLocation = txtLastKnownLocation;
    this.txtLatestUpdate = txtLatestUpdate;
    this.viewBottom = viewBottom;
  }

  /**
   * Implementations must store the asset and schedule a rebind, because the views are not updated
   * here directly; null is accepted.
   */
  public abstract void setHeaderAsset(@Nullable Asset headerAsset);

  @Nullable
  public Asset getHeaderAsset() {
    return mHeaderAsset;
  }

  @NonNull
  public static AssetDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers do not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout and returns its binding; when attachToRoot is true the new view
    // is added to root.
    return ViewDataBinding.<AssetDetailHeaderViewBinding>inflateInternal(inflater, R.layout.asset_detail_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static AssetDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<AssetDetailHeaderViewBinding>inflateInternal(inflater, R.layout.asset_detail_header_view, null, false, component);
  }

  @NonNull
  public static AssetDetailHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssetDetailHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated asset_detail_header_view, or the base bind cannot
    // produce this binding type.
    return (AssetDetailHeaderViewBinding)bind(component, view, R.layout.asset_detail_header_view);
  }
}
