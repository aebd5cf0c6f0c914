/*
 * Base binding type for the row_dashcam_video layout: a thumbnail ImageView, a share ImageView and
 * three TextViews for date, name and type. It holds one bindable variable, a DashcamVideos item in
 * mModel, whose setter is left to the implementing class. The static inflate methods create the
 * layout and its binding in one step, and bind wraps a view inflated earlier. Overloads without a
 * component use DataBindingUtil's default one.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.DashcamVideos;

public abstract class RowDashcamVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView frameThumbnail;
    @NonNull
    public final ImageView shareWindow;
    @NonNull
    public final TextView txtDashCamDate;
    @NonNull
    public final TextView txtDashCamName;
    @NonNull
    public final TextView txtDashType;
    /**
     * Null until a setter assigns it; getModel returns it as is.
     */
    @Bindable
    protected DashcamVideos mModel;

    /**
     * Views arrive in the alphabetical order of the field names. The three TextViews and the two
     * ImageViews are interchangeable by type, so only this order ties each one to its field.
     */
    protected RowDashcamVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView frameThumbnail, ImageView shareWindow, TextView txtDashCamDate,
        TextView txtDashCamName, TextView txtDashType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameThumbnail = frameThumbnail;
        this.shareWindow = shareWindow;
        this.txtDashCamDate = txtDashCamDate;
        this.txtDashCamName = txtDashCamName;
        this.txtDashType = txtDashType;
    }

    /**
     * The implementing class decides how the value reaches the views; getModel only reads mModel.
     */
    public abstract void setModel(@Nullable DashcamVideos model);

    @Nullable
    public DashcamVideos getModel() {
        return mModel;
    }

    @NonNull
    public static RowDashcamVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null, and attachToRoot decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowDashcamVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowDashcamVideoBinding>inflateInternal(inflater, R.layout.row_dashcam_video, root, attachToRoot, component);
    }
    @NonNull
    public static RowDashcamVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowDashcamVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<RowDashcamVideoBinding>inflateInternal(inflater, R.layout.row_dashcam_video, null, false, component);
    }
    public static RowDashcamVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowDashcamVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for row_dashcam_video on the given view and casts it to this type.
        return (RowDashcamVideoBinding)bind(component, view, R.layout.row_dashcam_video);
    }
}
