/*
 * Declares the data-binding base for the edit-asset screen. It holds the coordinator root, a blank
 * text view and two included bindings, and it keeps the Asset and AssetDetails variables; their
 * setters are left to a subclass that marks and schedules the rebind. Every static inflate and
 * bind overload ends in inflateInternal or ViewDataBinding.bind with the activity_edit_asset
 * layout, and the non-deprecated ones supply the default component.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.Asset;
import biz.valsanor.assettracker.model.AssetDetails;

public abstract class ActivityEditAssetBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final EditAssetFormContentBinding layoutView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView txtBlank;

  /**
   * Written only through the subclass setters; the getters return the last value set, or null
   * before any set.
   */
  @Bindable
  protected Asset mAsset;

  @Bindable
  protected AssetDetails mAssetData;

  /**
   * _localFieldCount is the number of observed slots the subclass reserves for its children's
   * change callbacks.
   */
  protected ActivityEditAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutInternetFailureBinding layoutInternetFailure,
      EditAssetFormContentBinding layoutView, CoordinatorLayout rootView, TextView txtBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInternetFailure = layoutInternetFailure;
    this.layoutView = layoutView;
    this.rootView = rootView;
    this.txtBlank = txtBlank;
  }

  public abstract void setAsset(@Nullable Asset asset);

  @Nullable
  public Asset getAsset() {
    return mAsset;
  }

  public abstract void setAssetData(@Nullable AssetDetails assetData);

  @Nullable
  public AssetDetails getAssetData() {
    return mAssetData;
  }

  @NonNull
  public static ActivityEditAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAssetBinding>inflateInternal(inflater, R.layout.activity_edit_asset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root's layout params from a parent are not applied;
    // the caller adds the view where it is needed.
    return ViewDataBinding.<ActivityEditAssetBinding>inflateInternal(inflater, R.layout.activity_edit_asset, null, false, component);
  }

  @NonNull
  public static ActivityEditAssetBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAssetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditAssetBinding)bind(component, view, R.layout.activity_edit_asset);
  }
}
