/*
 * Abstract binding for the row_item_active_map_icons layout, holding a status image, a label and a
 * bindable Asset. Its static inflate and bind helpers build the concrete subclass through
 * ViewDataBinding, and that subclass writes the asset into the two views when bindings run.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.model.Asset;

public abstract class RowItemActiveMapIconsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgActiveStatus;
    @NonNull
    public final TextView lblActiveStatus;

    /**
     * Read by getAsset and by the subclass's executeBindings; only the subclass's setAsset assigns
     * it.
     */
    @Bindable
    protected Asset mAsset;

    /**
     * The subclass passes the two views from its bindings array in exactly this order, so
     * reordering these parameters would swap the fields.
     */
    protected RowItemActiveMapIconsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgActiveStatus,
                                           TextView lblActiveStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgActiveStatus = imgActiveStatus;
        this.lblActiveStatus = lblActiveStatus;
    }

    public abstract void setAsset(@Nullable Asset asset);
    @Nullable
    public Asset getAsset() {
        return mAsset;
    }
    /**
     * Passing an explicit component routes adapter calls through it. The non-deprecated overloads
     * use DataBindingUtil's default component instead.
     */
    @Deprecated
    @NonNull
    public static RowItemActiveMapIconsBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowItemActiveMapIconsBinding>inflateInternal(inflater, biz.valsanor.assettracker.R.layout.row_item_active_map_icons, root, attachToRoot, component);
    }
    @NonNull
    public static RowItemActiveMapIconsBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static RowItemActiveMapIconsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowItemActiveMapIconsBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable Object component) {
        return ViewDataBinding.<RowItemActiveMapIconsBinding>inflateInternal(inflater, biz.valsanor.assettracker.R.layout.row_item_active_map_icons, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    @Deprecated
    @NonNull
    public static RowItemActiveMapIconsBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowItemActiveMapIconsBinding)bind(component, view, biz.valsanor.assettracker.R.layout.row_item_active_map_icons);
    }
    @NonNull
    public static RowItemActiveMapIconsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
