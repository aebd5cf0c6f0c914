/*
 * Declares the views and variables of the locked videos screen: three buttons, two status images,
 * a list, a progress bar, three text views, and the included app bar and internet-failure layouts.
 * It carries two bindable variables, a LockedVideosViewModel and a ClickListener. Their getters
 * read protected fields, while the setters are abstract and left to a subclass. Every inflate and
 * bind method hands the activity_lock_videos layout id to ViewDataBinding, using DataBindingUtil's
 * default component unless one is supplied.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.listener.ClickListener;
import biz.valsanor.assettracker.ui.viewmodel.LockedVideosViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityLockVideosBinding
        extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor from the matching argument, so it
     * keeps that view for the binding's whole life.
     */
    @NonNull
    public final MaterialButton btnDashcams;

    @NonNull
    public final MaterialButton btnDate;

    @NonNull
    public final MaterialButton btnVideoType;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final ImageView imgvideoStatus;

    /**
     * Included layouts are held as their own bindings, whose fields give access to the nested
     * views.
     */
    @NonNull
    public final LayoutInternetFailureBinding layoutInternetFailure;

    @NonNull
    public final TextView lblLockedVideo;

    @NonNull
    public final ProgressBar loadingProgressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayoutBinding toolbarLayout;

    @NonNull
    public final TextView txtDashcamInfo;

    @NonNull
    public final TextView txtNoData;

    /**
     * Stays null until a subclass's setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    protected LockedVideosViewModel mViewModel;

    /**
     * The click handler variable is null until set, and getHandler returns the current value.
     */
    @Bindable
    protected ClickListener mHandler;

    /**
     * _localFieldCount is handed to ViewDataBinding to size the set of observed fields. The
     * remaining arguments are stored unchanged.
     */
    protected ActivityLockVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull MaterialButton btnDashcams,
            @NonNull MaterialButton btnDate,
            @NonNull MaterialButton btnVideoType,
            @NonNull ImageView imgStatus,
            @NonNull ImageView imgvideoStatus,
            @NonNull LayoutInternetFailureBinding layoutInternetFailure,
            @NonNull TextView lblLockedVideo,
            @NonNull ProgressBar loadingProgressBar,
            @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayoutBinding toolbarLayout,
            @NonNull TextView txtDashcamInfo,
            @NonNull TextView txtNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDashcams = btnDashcams;
        this.btnDate = btnDate;
        this.btnVideoType = btnVideoType;
        this.imgStatus = imgStatus;
        this.imgvideoStatus = imgvideoStatus;
        this.layoutInternetFailure = layoutInternetFailure;
        this.lblLockedVideo = lblLockedVideo;
        this.loadingProgressBar = loadingProgressBar;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.txtDashcamInfo = txtDashcamInfo;
        this.txtNoData = txtNoData;
    }

    /**
     * Abstract, so storing the view model into mViewModel is left to the subclass.
     */
    public abstract void setViewModel(@Nullable LockedVideosViewModel ViewModel);

    @Nullable
    public LockedVideosViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like setViewModel; storing into mHandler is left to the subclass.
     */
    public abstract void setHandler(@Nullable ClickListener Handler);

    @Nullable
    public ClickListener getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivityLockVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards attachToRoot to the inflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLockVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ActivityLockVideosBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_lock_videos, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static ActivityLockVideosBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLockVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityLockVideosBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_lock_videos, null, false,
                        bindingComponent);
    }

    @NonNull
    public static ActivityLockVideosBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLockVideosBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Passes the component, view and layout id to ViewDataBinding.bind and casts the result to
        // this type.
        return (ActivityLockVideosBinding) bind(bindingComponent, view,
                R.layout.activity_lock_videos);
    }
}
