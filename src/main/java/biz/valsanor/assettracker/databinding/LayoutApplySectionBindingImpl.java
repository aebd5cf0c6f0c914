/*
 * Concrete binding for the apply-section layout. It wires three option rows, a save button and a
 * cancel button to one ClickListener, and passes three Boolean LiveData values from the view model
 * to BindingAdapters.setColor for five text views. Setters and LiveData change notifications set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the values whose bits are set, and re-registers the LiveData observers. Clicks
 * travel through callback objects that carry a source id back to _internalCallbackOnClick, which
 * forwards every one of them to the current handler.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

/**
 * Implementing the callback Listener interface lets the five click callbacks built in the
 * constructor call back into _internalCallbackOnClick with their source ids.
 */
public class LayoutApplySectionBindingImpl extends LayoutApplySectionBinding implements biz.valsanor.assettracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 11 to 17 of the bindings
        // array; slots 0 to 10 hold the views tagged for binding, giving 18 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.labelApplyHeader, 12);
        sViewsWithIds.put(R.id.labelSubHeading, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.line4, 16);
        sViewsWithIds.put(R.id.line5, 17);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Together with mCallback27 above, these five listeners are built once in the constructor,
     * each with its own source id, and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public LayoutApplySectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-slot array with the tagged views and
        // the ids listed in sViewsWithIds; no included layouts are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutApplySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots, matching local field ids 0 to 2 in onFieldChange;
        // each cast takes the view from the slot mapBindings assigned, e.g. slot 0 is the root
        // ConstraintLayout and slot 10 the cancel button.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to locate the bound views, then tags the root so the view can later
        // be traced back to this binding.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.layoutAllAssets.setTag(null);
        this.layoutSpecificAssets.setTag(null);
        this.layoutSpecificTags.setTag(null);
        this.rootAssets.setTag(null);
        this.txtAllAssets.setTag(null);
        this.txtAssetsCount.setTag(null);
        this.txtSpecificAssets.setTag(null);
        this.txtSpecificTags.setTag(null);
        this.txtTagsCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 4);
        mCallback25 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 2);
        mCallback28 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 5);
        mCallback26 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 3);
        mCallback24 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x20 and schedules the first pass,
        // which installs the click listeners and reads all three LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit with no variable behind it; because it appears in the masks
                // 0x31, 0x32 and 0x34 too, a full invalidation also re-reads every LiveData.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; the read takes the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged; an unknown id changes
        // nothing and returns false.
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

    public void setHandler(@Nullable biz.valsanor.assettracker.ui.listener.ClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 is in none of the masks executeBindings tests, so a new handler repaints
            // nothing; it still takes effect because the click path reads mHandler at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setViewModel(@Nullable biz.valsanor.assettracker.ui.viewmodel.AlertDataCreationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in 0x31, 0x32 and 0x34, so a new view model, or null, makes the next
            // pass fetch all three LiveData objects again and re-register observers on them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateLiveDataRegistration: 0 all assets, 1 asset
        // tags and 2 specific assets; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllAssetsObservable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAssetTagsObservable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSpecificAssetsObservable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllAssetsObservable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAllAssetsObservable, int fieldId) {
        // Only fieldId 0 dirties bit 0x1, and that bit matches only the 0x31 mask, so just
        // txtAllAssets is updated.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAssetTagsObservable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAssetTagsObservable, int fieldId) {
        // Bit 0x2 matches only the 0x32 mask, so only txtSpecificTags and txtTagsCount are
        // updated.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecificAssetsObservable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSpecificAssetsObservable, int fieldId) {
        // Bit 0x4 matches only the 0x34 mask, so only txtAssetsCount and txtSpecificAssets are
        // updated.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelAllAssetsObservableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSpecificAssetsObservableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSpecificAssetsObservable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAllAssetsObservableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAllAssetsObservable = null;
        java.lang.Boolean viewModelSpecificAssetsObservableGetValue = null;
        java.lang.Boolean viewModelAssetTagsObservableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAssetTagsObservableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAssetTagsObservable = null;
        // Local copies keep a concurrent setter from swapping the values midway through this pass.
        biz.valsanor.assettracker.ui.listener.ClickListener handler = mHandler;
        biz.valsanor.assettracker.ui.viewmodel.AlertDataCreationViewModel viewModel = mViewModel;

        // 0x37 is the union of the three per-LiveData masks; e.g. with only 0x8 set, 0x8 & 0x37 =
        // 0, so the whole read block is skipped.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allAssetsObservable
                        viewModelAllAssetsObservable = viewModel.getAllAssetsObservable();
                    }
                    // Registering even a null LiveData drops the observer on whatever slot 0 held
                    // before, so a replaced view model stops driving these views.
                    updateLiveDataRegistration(0, viewModelAllAssetsObservable);


                    // With a null view model or a null LiveData the value stays null, and
                    // safeUnbox turns null into false, so setColor then receives false.
                    if (viewModelAllAssetsObservable != null) {
                        // read viewModel.allAssetsObservable.getValue()
                        viewModelAllAssetsObservableGetValue = viewModelAllAssetsObservable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allAssetsObservable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAllAssetsObservableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllAssetsObservableGetValue);
            }
            // Same steps for slot 1, reached when bit 0x2, 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.assetTagsObservable
                        viewModelAssetTagsObservable = viewModel.getAssetTagsObservable();
                    }
                    updateLiveDataRegistration(1, viewModelAssetTagsObservable);


                    if (viewModelAssetTagsObservable != null) {
                        // read viewModel.assetTagsObservable.getValue()
                        viewModelAssetTagsObservableGetValue = viewModelAssetTagsObservable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.assetTagsObservable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAssetTagsObservableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAssetTagsObservableGetValue);
            }
            // Same steps for slot 2, reached when bit 0x4, 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.specificAssetsObservable
                        viewModelSpecificAssetsObservable = viewModel.getSpecificAssetsObservable();
                    }
                    updateLiveDataRegistration(2, viewModelSpecificAssetsObservable);


                    if (viewModelSpecificAssetsObservable != null) {
                        // read viewModel.specificAssetsObservable.getValue()
                        viewModelSpecificAssetsObservableGetValue = viewModelSpecificAssetsObservable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.specificAssetsObservable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSpecificAssetsObservableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpecificAssetsObservableGetValue);
            }
        }
        // Listeners are installed only on full invalidation; they never need reinstalling because
        // the callbacks are final and look up the handler at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnCancel.setOnClickListener(mCallback28);
            this.btnSave.setOnClickListener(mCallback27);
            this.layoutAllAssets.setOnClickListener(mCallback24);
            this.layoutSpecificAssets.setOnClickListener(mCallback26);
            this.layoutSpecificTags.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            biz.valsanor.assettracker.ui.adapter.BindingAdapters.setColor(this.txtAllAssets, androidxDatabindingViewDataBindingSafeUnboxViewModelAllAssetsObservableGetValue);
        }
        // txtAssetsCount takes the specific-assets value, the same as txtSpecificAssets, not the
        // all-assets one.
        if ((dirtyFlags & 0x34L) != 0) {

            biz.valsanor.assettracker.ui.adapter.BindingAdapters.setColor(this.txtAssetsCount, androidxDatabindingViewDataBindingSafeUnboxViewModelSpecificAssetsObservableGetValue);
            biz.valsanor.assettracker.ui.adapter.BindingAdapters.setColor(this.txtSpecificAssets, androidxDatabindingViewDataBindingSafeUnboxViewModelSpecificAssetsObservableGetValue);
        }
        // Both tag views follow slot 1.
        if ((dirtyFlags & 0x32L) != 0) {

            biz.valsanor.assettracker.ui.adapter.BindingAdapters.setColor(this.txtSpecificTags, androidxDatabindingViewDataBindingSafeUnboxViewModelAssetTagsObservableGetValue);
            biz.valsanor.assettracker.ui.adapter.BindingAdapters.setColor(this.txtTagsCount, androidxDatabindingViewDataBindingSafeUnboxViewModelAssetTagsObservableGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All five source ids take the same path, so the handler can tell the clicked control
        // apart only from the View passed in.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // localize variables for thread safety
                // handler
                biz.valsanor.assettracker.ui.listener.ClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, the click is ignored.
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allAssetsObservable
        flag 1 (0x2L): viewModel.assetTagsObservable
        flag 2 (0x4L): viewModel.specificAssetsObservable
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
