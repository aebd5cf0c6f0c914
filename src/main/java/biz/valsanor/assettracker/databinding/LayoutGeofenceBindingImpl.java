/*
 * Drives the geofence layout from an AlertDataCreationViewModel and a ClickListener. Five views
 * (circle, rectangle, polygon, and the inside and outside geofence layouts) click through wrappers
 * with source ids 1 to 5 into _internalCallbackOnClick, which calls the current handler. The
 * binding observes two Boolean LiveData values from the view model in local slots 0 and 1. A
 * change sets bit 0x1 or 0x2, and the next executeBindings recolors only the matching text view
 * through BindingAdapters.setColor. The bits of mDirtyFlags (0x4 handler, 0x8 view model, 0x10
 * full refresh) decide what each pass recomputes.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.valsanor.assettracker.R;

public class LayoutGeofenceBindingImpl extends LayoutGeofenceBinding implements biz.valsanor.assettracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 18 of the 19-entry bindings array come from these ids. Slots 0 to 7 are bound
        // views: the root ConstraintLayout is at 0, and the two recolored text views are at 5 and
        // 7.
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.btnTabs, 9);
        sViewsWithIds.put(R.id.txtGeofenceType, 10);
        sViewsWithIds.put(R.id.seekBar, 11);
        sViewsWithIds.put(R.id.selectedMessage, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.labelSubHeading, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.checkInside, 16);
        sViewsWithIds.put(R.id.line3, 17);
        sViewsWithIds.put(R.id.checkOutside, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Click wrappers whose source id is the field's suffix minus 32, e.g. mCallback33 carries 1
     * and mCallback37 carries 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public LayoutGeofenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 19 views (slots 0 to 18) from root in one scan and passes them to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutGeofenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which
        // updateLiveDataRegistration fills with the inside and outside LiveData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (biz.valsanor.assettracker.ui.custom.VerticalSeekBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.circle.setTag(null);
        this.layoutInsideGeofence.setTag(null);
        this.layoutOutsideGeofence.setTag(null);
        // The text views at slots 5 and 7 are not fields of the superclass; they are held here
        // only to be recolored.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.polygon.setTag(null);
        this.rectangle.setTag(null);
        this.rootAssets.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 5);
        mCallback35 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 3);
        mCallback33 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 1);
        mCallback36 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 4);
        mCallback34 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 2);
        // Runs after the wrappers exist. It replaces the all-ones starting flags with 0x10 and
        // requests the rebind that attaches the wrappers and reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 outright and drops other pending bits. Every mask executeBindings
                // tests (0x1b, 0x19, 0x1a, 0x10) contains 0x10, so the pass still recomputes
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the handler and 29 is the view model. Other ids return false and change
        // nothing; a value of the wrong type throws ClassCastException.
        if (14 == variableId) {
            setHandler((biz.valsanor.assettracker.ui.listener.ClickListener) variable);
        }
        else if (29 == variableId) {
            setViewModel((biz.valsanor.assettracker.ui.viewmodel.AlertDataCreationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in no mask that executeBindings tests, so this rebind changes no view. The new
     * handler still takes effect on the next click, because the wrappers read mHandler at that
     * moment.
     */
    public void setHandler(@Nullable biz.valsanor.assettracker.ui.listener.ClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model causes both LiveData values
     * to be re-read and re-registered and both text views to be recolored.
     */
    public void setViewModel(@Nullable biz.valsanor.assettracker.ui.viewmodel.AlertDataCreationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the inside LiveData and slot 1 the outside one, matching the
        // updateLiveDataRegistration calls. Returning true reports that the change affects this
        // binding; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInsideGeofenceObservable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOutsideGeofenceObservable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInsideGeofenceObservable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInsideGeofenceObservable, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutsideGeofenceObservable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOutsideGeofenceObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes arriving mid-pass set new bits
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInsideGeofenceObservableGet = null;
        boolean viewModelOutsideGeofenceObservableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOutsideGeofenceObservableGet = null;
        boolean viewModelInsideGeofenceObservableGetValue = false;
        biz.valsanor.assettracker.ui.viewmodel.AlertDataCreationViewModel viewModel = mViewModel;
        // handler
        biz.valsanor.assettracker.ui.listener.ClickListener Handler = mHandler;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10. The LiveData reads run only when an observable, the view
        // model or a full refresh is dirty; the handler bit 0x4 by itself never gets in.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers the inside LiveData, the view model and a full refresh. For example, an
            // inside change alone gives dirtyFlags 0x1: this block runs, but 0x1 & 0x1a is 0, so
            // the outside read and the mboundView7 update are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInsideGeofenceObservable()
                        viewModelInsideGeofenceObservableGet = viewModel.getInsideGeofenceObservable();
                    }
                    // Points slot 0 at the LiveData just read, replacing any earlier registration;
                    // with a null view model, null is registered and nothing is observed.
                    // safeUnbox then turns a null LiveData or a null value into false.
                    updateLiveDataRegistration(0, viewModelInsideGeofenceObservableGet);


                    // read ViewModel.insideGeofenceObservable.getValue()
                    viewModelInsideGeofenceObservableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInsideGeofenceObservableGet != null ? viewModelInsideGeofenceObservableGet.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOutsideGeofenceObservable()
                        viewModelOutsideGeofenceObservableGet = viewModel.getOutsideGeofenceObservable();
                    }
                    // Same as slot 0, but for the outside LiveData; a missing value here also
                    // unboxes to false.
                    updateLiveDataRegistration(1, viewModelOutsideGeofenceObservableGet);


                    // read ViewModel.outsideGeofenceObservable.getValue()
                    viewModelOutsideGeofenceObservableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOutsideGeofenceObservableGet != null ? viewModelOutsideGeofenceObservableGet.getValue() : null);
            }
        }
        // Listeners are attached only on a full refresh, which only invalidateAll requests.
        if ((dirtyFlags & 0x10L) != 0) {

            // Source ids: circle 1, rectangle 2, polygon 3, inside layout 4, outside layout 5.
            this.circle.setOnClickListener(mCallback33);
            this.layoutInsideGeofence.setOnClickListener(mCallback36);
            this.layoutOutsideGeofence.setOnClickListener(mCallback37);
            this.polygon.setOnClickListener(mCallback35);
            this.rectangle.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same 0x19 mask as the read above, so the value passed is the one computed
            // in this pass, never the default false.
            biz.valsanor.assettracker.ui.adapter.BindingAdapters.setColor(this.mboundView5, viewModelInsideGeofenceObservableGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            biz.valsanor.assettracker.ui.adapter.BindingAdapters.setColor(this.mboundView7, viewModelOutsideGeofenceObservableGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All five cases call the current handler with the clicked view when one is set. The
        // source id only selects the case, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                biz.valsanor.assettracker.ui.listener.ClickListener Handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {

                    Handler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                biz.valsanor.assettracker.ui.listener.ClickListener Handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {

                    Handler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                biz.valsanor.assettracker.ui.listener.ClickListener Handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {

                    Handler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                biz.valsanor.assettracker.ui.listener.ClickListener Handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {

                    Handler.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                biz.valsanor.assettracker.ui.listener.ClickListener Handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {

                    Handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.insideGeofenceObservable
        flag 1 (0x2L): viewModel.outsideGeofenceObservable
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
