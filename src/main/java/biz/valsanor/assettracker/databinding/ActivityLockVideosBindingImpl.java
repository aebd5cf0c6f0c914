/*
 * Binds the locked-videos screen to a click handler and a LockedVideosViewModel, and drives two
 * nested include bindings: the app bar and the internet-failure panel. Setters and observer
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits, reads only the view-model values whose bits are set, and pushes them to the two
 * status images. The three buttons share one dispatch path: each OnClickListener carries a source
 * id that comes back through _internalCallbackOnClick, which forwards the clicked view to the
 * current handler. The include bindings are invalidated, checked and executed alongside this one.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLockVideosBindingImpl extends ActivityLockVideosBinding implements biz.valsanor.assettracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the two includes, with the app bar in slot 6 and the internet-failure panel
        // in slot 7, out of 13 slots in total; mapBindings uses this table to fill the bindings
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "layout_internet_failure"},
            new int[] {6, 7},
            new int[] {biz.valsanor.assettracker.R.layout.app_bar_layout, biz.valsanor.assettracker.R.layout.layout_internet_failure});
        // Views that have ids but no binding expressions get the fixed slots 8 to 12, and the
        // private constructor reads them from those positions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.lblLockedVideo, 8);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtDashcamInfo, 9);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.recyclerView, 10);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.loadingProgressBar, 11);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtNoData, 12);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final View.OnClickListener mCallback8;
    /**
     * Each listener is created once in the constructor and attached only during a full refresh;
     * their source ids are 3, 1 and 2 in declaration order.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;

    public ActivityLockVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 13-slot array; the private
        // constructor casts each slot to its view or include type, so slot numbers here and in the
        // static tables must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLockVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, matching localFieldId cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (biz.valsanor.assettracker.databinding.AppBarLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Resets the tags that located these views during mapBindings.
        this.btnDashcams.setTag(null);
        this.btnDate.setTag(null);
        this.btnVideoType.setTag(null);
        this.imgStatus.setTag(null);
        this.imgvideoStatus.setTag(null);
        // Links the include to this binding as its container; the same is done for the toolbar
        // include below.
        setContainedBinding(this.layoutInternetFailure);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback8 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 3);
        mCallback6 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 1);
        mCallback7 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-refresh bit, so
        // the first executeBindings attaches the listeners and reads both observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but every mask tested in executeBindings includes it, so a
                // full invalidation still recomputes both images and reattaches the listeners.
                mDirtyFlags = 0x40L;
        }
        toolbarLayout.invalidateAll();
        layoutInternetFailure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutInternetFailure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves variableSet false, which tells the caller this layout has no such
        // variable.
        if (14 == variableId) {
            setHandler((biz.valsanor.assettracker.ui.listener.ClickListener) variable);
        }
        else if (29 == variableId) {
            setViewModel((biz.valsanor.assettracker.ui.viewmodel.LockedVideosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which no mask in executeBindings covers, so a new handler changes no view; it
     * takes effect because clicks read mHandler at click time.
     */
    public void setHandler(@Nullable biz.valsanor.assettracker.ui.listener.ClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x20 falls in both the 0x62 and the 0x68 masks, so the next pass re-reads both LiveData
     * fields from the new view model and re-registers on them.
     */
    public void setViewModel(@Nullable biz.valsanor.assettracker.ui.viewmodel.LockedVideosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both includes lets their LiveData observation follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 1 and 3 match the ids passed to updateLiveDataRegistration in executeBindings; 0
        // and 2 are the two includes.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((biz.valsanor.assettracker.databinding.AppBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelVideoFilterObservable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
            case 3 :
                return onChangeViewModelFilterObservable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(biz.valsanor.assettracker.databinding.AppBarLayoutBinding ToolbarLayout, int fieldId) {
        // fieldId 0 means the whole object changed; any other field id returns false, so no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoFilterObservable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVideoFilterObservable, int fieldId) {
        // A new LiveData value arrives here; bit 0x2 limits the next pass to the video-type image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterObservable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFilterObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so changes that arrive during the pass
        // set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the pass consistent if a setter runs at the same time.
        biz.valsanor.assettracker.ui.listener.ClickListener handler = mHandler;
        biz.valsanor.assettracker.ui.viewmodel.LockedVideosViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVideoFilterObservable = null;
        boolean viewModelVideoFilterObservableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFilterObservable = null;
        boolean viewModelFilterObservableGetValue = false;

        // 0x6a is the union of the two masks below; for example, a handler-only change (0x10)
        // fails this test and skips all view-model reads.
        if ((dirtyFlags & 0x6aL) != 0) {



                // 0x62 covers a full refresh, a replaced view model, or a change to
                // videoFilterObservable; for example, flags of 0x8 fail this test, so only the
                // other image is touched.
                if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.videoFilterObservable.value
                    java.lang.Boolean viewModelVideoFilterObservableValue = null;
                    // read viewModel


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelVideoFilterObservable = viewModel.getVideoFilterObservable();
                    }

                    // Re-registering with the current LiveData, or with null when there is no view
                    // model, moves the observer to the right object, so later value changes come
                    // back as localFieldId 1.
                    updateLiveDataRegistration(1, viewModelVideoFilterObservable);


                    if (viewModelVideoFilterObservable != null) {
                        viewModelVideoFilterObservableValue = viewModelVideoFilterObservable.getValue();
                    }


                    // safeUnbox turns a missing value or a missing view model into false.
                    viewModelVideoFilterObservableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoFilterObservableValue);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.filterObservable.value
                    java.lang.Boolean viewModelFilterObservableValue = null;
                    // read viewModel


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelFilterObservable = viewModel.getFilterObservable();
                    }

                    // Same re-registration for filterObservable, whose changes come back as
                    // localFieldId 3.
                    updateLiveDataRegistration(3, viewModelFilterObservable);


                    if (viewModelFilterObservable != null) {
                        viewModelFilterObservableValue = viewModelFilterObservable.getValue();
                    }


                    viewModelFilterObservableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterObservableValue);
                }
        }
        // The listeners are fixed objects, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnDashcams.setOnClickListener(mCallback7);
            this.btnDate.setOnClickListener(mCallback8);
            this.btnVideoType.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // imgStatus follows filterObservable, while imgvideoStatus below follows
            // videoFilterObservable.
            biz.valsanor.assettracker.ui.adapter.BindingAdapters.setVisible(this.imgStatus, viewModelFilterObservableGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            biz.valsanor.assettracker.ui.adapter.BindingAdapters.setVisible(this.imgvideoStatus, viewModelVideoFilterObservableGetValue);
        }
        // The include bindings run after this binding's own updates.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(layoutInternetFailure);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three source ids share one branch, so the handler can tell which button was pressed
        // only from the clicked view passed to it.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // handler
                biz.valsanor.assettracker.ui.listener.ClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, clicks are ignored.
                if (handlerJavaLangObjectNull) {





                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.videoFilterObservable
        flag 2 (0x4L): layoutInternetFailure
        flag 3 (0x8L): viewModel.filterObservable
        flag 4 (0x10L): handler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
