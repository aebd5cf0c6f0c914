/*
 * Binds the activity_asset_detail layout. It exposes four included bindings and four plain views
 * as final fields, and holds one bindable Asset whose setter a subclass must supply. The static
 * inflate and bind methods create the binding through ViewDataBinding for
 * R.layout.activity_asset_detail. They use DataBindingUtil's default component unless the
 * deprecated overloads are given one.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.Asset;

public abstract class ActivityAssetDetailBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; its views are reached through this object.
   */
  @NonNull
  public final AssetDetailHistoryViewBinding detailHistoryView;

  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  /**
   * Also an included binding, of the asset detail content layout.
   */
  @NonNull
  public final AssetDetailContentBinding layoutView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Scroll container from the layout; which content it wraps is set by the layout file.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView txtBlank;

  /**
   * Changed only through the abstract setAsset, so a subclass controls when views are refreshed.
   */
  @Bindable
  protected Asset mAsset;

  /**
   * _localFieldCount is the number of observed fields a subclass will register; each view is
   * assigned as received.
   */
  protected ActivityAssetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssetDetailHistoryViewBinding detailHistoryView,
      LayoutInternetFailureBinding layoutInternetFailure, AssetDetailContentBinding layoutView,
      LinearLayout llContainer, NestedScrollView nestedScrollView, ConstraintLayout rootView,
      AppBarLayoutBinding toolbarLayout, TextView txtBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailHistoryView = detailHistoryView;
    this.layoutInternetFailure = layoutInternetFailure;
    this.layoutView = layoutView;
    this.llContainer = llContainer;
    this.nestedScrollView = nestedScrollView;
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.txtBlank = txtBlank;
  }

  /**
   * Abstract, so how a new asset reaches the views is defined by the concrete subclass.
   */
  public abstract void setAsset(@Nullable Asset asset);

  @Nullable
  public Asset getAsset() {
    return mAsset;
  }

  @NonNull
  public static ActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssetDetailBinding>inflateInternal(inflater, R.layout.activity_asset_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssetDetailBinding>inflateInternal(inflater, R.layout.activity_asset_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_asset_detail.
   */
  public static ActivityAssetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssetDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityAssetDetailBinding)bind(component, view, R.layout.activity_asset_detail);
  }
}
