/*
 * Exposes the four views of the asset detail history layout as final fields: a loading progress
 * bar, a label, the root LinearLayout and a RecyclerView. The layout has no bindable variables, so
 * callers use it only to reach views. The inflate and bind factories route
 * R.layout.asset_detail_history_view through ViewDataBinding, which constructs the concrete
 * subclass. The overloads without a component argument delegate to the component-taking overloads
 * with the default DataBindingComponent.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;

public abstract class AssetDetailHistoryViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar historyLoadingProgressBar;

  @NonNull
  public final TextView lblHistory;

  /**
   * The subclass fills this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final LinearLayout parentView;

  /**
   * Only a reference is held here; adapter and layout manager setup are left to the caller.
   */
  @NonNull
  public final RecyclerView rvAssetDetailsHistory;

  /**
   * _localFieldCount is the number of observable fields the base tracks; each view is stored once
   * into a final field.
   */
  protected AssetDetailHistoryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar historyLoadingProgressBar, TextView lblHistory,
      LinearLayout parentView, RecyclerView rvAssetDetailsHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyLoadingProgressBar = historyLoadingProgressBar;
    this.lblHistory = lblHistory;
    this.parentView = parentView;
    this.rvAssetDetailsHistory = rvAssetDetailsHistory;
  }

  @NonNull
  public static AssetDetailHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetDetailHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the history layout; with attachToRoot true the result is added to root.
    return ViewDataBinding.<AssetDetailHistoryViewBinding>inflateInternal(inflater, R.layout.asset_detail_history_view, root, attachToRoot, component);
  }

  @NonNull
  public static AssetDetailHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetDetailHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a detached view, which the caller must attach.
    return ViewDataBinding.<AssetDetailHistoryViewBinding>inflateInternal(inflater, R.layout.asset_detail_history_view, null, false, component);
  }

  @NonNull
  public static AssetDetailHistoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssetDetailHistoryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated asset_detail_history_view for the cast to this type
    // to hold.
    return (AssetDetailHistoryViewBinding)bind(component, view, R.layout.asset_detail_history_view);
  }
}
