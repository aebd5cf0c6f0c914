/*
 * Abstract binding for the row_item_asset_detail_history_list layout. It exposes a card with
 * labels, value texts, a switch, a stroke view and a guideline, plus two bindable values: a
 * history Asset and a nullable isShow flag. The static inflate and bind helpers produce the
 * concrete subclass through ViewDataBinding. That subclass stores the two values and, on its
 * bindings pass, fills the value texts from the asset and toggles a set of views by the flag.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.model.Asset;

public abstract class RowItemAssetDetailHistoryListBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvRowItemAssetDetailHistoryList;
    @NonNull
    public final TextView lblCreatedDate;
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
    public final View strokeCreatedDate;
    /**
     * The subclass binds nothing to this switch, so any link between it and isShow has to be made
     * by the code that owns the row.
     */
    @NonNull
    public final SwitchCompat swShowHideData;
    @NonNull
    public final TextView txtCreatedDate;
    @NonNull
    public final TextView txtDetailStatus;
    @NonNull
    public final TextView txtLastHumidity;
    @NonNull
    public final TextView txtLastSpeed;
    @NonNull
    public final TextView txtRecordedLocation;
    @NonNull
    public final TextView txtRemainingBattery;
    @NonNull
    public final TextView txtTemprature;
    @NonNull
    public final Guideline verticalGuideline;

    /**
     * The Asset whose fields feed the value texts. It is read by getHistoryAsset and by the
     * subclass's executeBindings.
     */
    @Bindable
    protected Asset mHistoryAsset;
    /**
     * Boxed so it can be null; the subclass unboxes null as false before using it.
     */
    @Bindable
    protected Boolean mIsShow;

    /**
     * The subclass passes its bindings-array slots in exactly this parameter order. Adding or
     * reordering parameters must be matched there, or views land in the wrong fields.
     */
    protected RowItemAssetDetailHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvRowItemAssetDetailHistoryList,
                                                   TextView lblCreatedDate, TextView lblHumidity, TextView lblLastSpeed, TextView lblRecordedLocation,
                                                   TextView lblRemainingBattery, TextView lblStatus, TextView lblTemprature, View strokeCreatedDate,
                                                   SwitchCompat swShowHideData, TextView txtCreatedDate, TextView txtDetailStatus, TextView txtLastHumidity,
                                                   TextView txtLastSpeed, TextView txtRecordedLocation, TextView txtRemainingBattery, TextView txtTemprature,
                                                   Guideline verticalGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvRowItemAssetDetailHistoryList = cvRowItemAssetDetailHistoryList;
        this.lblCreatedDate = lblCreatedDate;
        this.lblHumidity = lblHumidity;
        this.lblLastSpeed = lblLastSpeed;
        this.lblRecordedLocation = lblRecordedLocation;
        this.lblRemainingBattery = lblRemainingBattery;
        this.lblStatus = lblStatus;
        this.lblTemprature = lblTemprature;
        this.strokeCreatedDate = strokeCreatedDate;
        this.swShowHideData = swShowHideData;
        this.txtCreatedDate = txtCreatedDate;
        this.txtDetailStatus = txtDetailStatus;
        this.txtLastHumidity = txtLastHumidity;
        this.txtLastSpeed = txtLastSpeed;
        this.txtRecordedLocation = txtRecordedLocation;
        this.txtRemainingBattery = txtRemainingBattery;
        this.txtTemprature = txtTemprature;
        this.verticalGuideline = verticalGuideline;
    }

    /**
     * The subclass implementation marks its own dirty bit and requests a rebind; assigning the
     * field alone would not refresh the views.
     */
    public abstract void setHistoryAsset(@Nullable Asset historyAsset);
    @Nullable
    public Asset getHistoryAsset() {
        return mHistoryAsset;
    }
    public abstract void setIsShow(@Nullable Boolean isShow);
    /**
     * Returns the last value given to setIsShow, which may be null.
     */
    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }
    /**
     * Deprecated overload taking an explicit component; the other overloads delegate with the
     * default component.
     */
    @Deprecated
    @NonNull
    public static RowItemAssetDetailHistoryListBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowItemAssetDetailHistoryListBinding>inflateInternal(inflater, biz.valsanor.assettracker.R.layout.row_item_asset_detail_history_list, root, attachToRoot, component);
    }
    @NonNull
    public static RowItemAssetDetailHistoryListBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, so the caller must attach the returned root.
     */
    @NonNull
    public static RowItemAssetDetailHistoryListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowItemAssetDetailHistoryListBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable Object component) {
        return ViewDataBinding.<RowItemAssetDetailHistoryListBinding>inflateInternal(inflater, biz.valsanor.assettracker.R.layout.row_item_asset_detail_history_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RowItemAssetDetailHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowItemAssetDetailHistoryListBinding)bind(component, view, biz.valsanor.assettracker.R.layout.row_item_asset_detail_history_list);
    }
    /**
     * Wraps an already inflated view of this layout rather than inflating a new one.
     */
    @NonNull
    public static RowItemAssetDetailHistoryListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
