/*
 * Holds the views of the row_speicific_assets layout and the SpecificAssets shown in that row. It
 * also gives static factories that build the binding, either by inflating the layout or by
 * attaching to a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the
 * inherited bind with the same id. When the caller gives no binding component, the default one is
 * passed. The asset is read through getAsset, while setAsset is left to a subclass that decides
 * how a new asset reaches the views.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.report.alert.SpecificAssets;

public abstract class RowSpeicificAssetsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout assetRow;

  @NonNull
  public final TextView assets;

  @NonNull
  public final ImageView imgTick;

  /**
   * Asset currently shown by the row; it stays null until a subclass's setAsset assigns it.
   */
  @Bindable
  protected SpecificAssets mAsset;

  /**
   * The views arrive already looked up, so this only stores them; the local field count is handed
   * to the superclass as the number of observed fields it tracks.
   */
  protected RowSpeicificAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout assetRow, TextView assets, ImageView imgTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetRow = assetRow;
    this.assets = assets;
    this.imgTick = imgTick;
  }

  public abstract void setAsset(@Nullable SpecificAssets asset);

  @Nullable
  public SpecificAssets getAsset() {
    return mAsset;
  }

  @NonNull
  public static RowSpeicificAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSpeicificAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used for layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<RowSpeicificAssetsBinding>inflateInternal(inflater, R.layout.row_speicific_assets, root, attachToRoot, component);
  }

  @NonNull
  public static RowSpeicificAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSpeicificAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSpeicificAssetsBinding>inflateInternal(inflater, R.layout.row_speicific_assets, null, false, component);
  }

  public static RowSpeicificAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSpeicificAssetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from row_speicific_assets; the cast assumes the binding
    // found for that layout is of this type.
    return (RowSpeicificAssetsBinding)bind(component, view, R.layout.row_speicific_assets);
  }
}
