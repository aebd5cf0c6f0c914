/*
 * Abstract binding for the row_item_assets layout, exposing the row container, four text views and
 * a bindable Asset. Its static inflate and bind helpers create the concrete subclass through
 * ViewDataBinding for that layout id. setAsset is abstract, so storing the asset and refreshing
 * the views are left to the subclass.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.model.Asset;

public abstract class RowItemAssetsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout assetRow;
    @NonNull
    public final TextView lblLatestUpdate;
    @NonNull
    public final TextView txtAssetName;
    @NonNull
    public final TextView txtLastKnownLocation;
    @NonNull
    public final TextView txtStatus;

    /**
     * Held here so getAsset works for any subclass; only a subclass's setAsset assigns it.
     */
    @Bindable
    protected Asset mAsset;

    /**
     * The subclass must pass the views in this parameter order. Four of them are TextViews, so a
     * swap would still compile and would put text in the wrong view.
     */
    protected RowItemAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout assetRow,
                                   TextView lblLatestUpdate, TextView txtAssetName, TextView txtLastKnownLocation,
                                   TextView txtStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetRow = assetRow;
        this.lblLatestUpdate = lblLatestUpdate;
        this.txtAssetName = txtAssetName;
        this.txtLastKnownLocation = txtLastKnownLocation;
        this.txtStatus = txtStatus;
    }

    public abstract void setAsset(@Nullable Asset asset);
    @Nullable
    public Asset getAsset() {
        return mAsset;
    }
    /**
     * Deprecated overload taking an explicit component; the non-deprecated forms pass
     * DataBindingUtil's default component instead.
     */
    @Deprecated
    @NonNull
    public static RowItemAssetsBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowItemAssetsBinding>inflateInternal(inflater, biz.valsanor.assettracker.R.layout.row_item_assets, root, attachToRoot, component);
    }
    @NonNull
    public static RowItemAssetsBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and attachToRoot false, so the returned root is detached and the caller
     * adds it.
     */
    @NonNull
    public static RowItemAssetsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowItemAssetsBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable Object component) {
        return ViewDataBinding.<RowItemAssetsBinding>inflateInternal(inflater, biz.valsanor.assettracker.R.layout.row_item_assets, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RowItemAssetsBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowItemAssetsBinding)bind(component, view, biz.valsanor.assettracker.R.layout.row_item_assets);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one, using the
     * default component.
     */
    @NonNull
    public static RowItemAssetsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
