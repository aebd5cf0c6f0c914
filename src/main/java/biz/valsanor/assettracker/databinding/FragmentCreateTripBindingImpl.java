/*
 * Binds the fragment_create_trip tree and routes its two clickable views to the handler variable.
 * The constructor maps seventeen slots, nests the internet-failure, pick-up and drop-off bindings,
 * and creates one click listener per clickable view, each with its own source id. setHandler, and
 * changes reported by the nested bindings, set bits in mDirtyFlags. executeBindings consumes those
 * bits: it attaches the listeners on a full rebind, forwards the handler to the pick-up and
 * drop-off bindings, then runs all three nested bindings. Clicks return through
 * _internalCallbackOnClick, which reads the handler at click time.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.listener.ClickListener;

public class FragmentCreateTripBindingImpl extends FragmentCreateTripBinding implements biz.valsanor.assettracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots. The root LinearLayout at 0 includes the internet-failure
        // layout into slot 4, and the ConstraintLayout at 1 includes pick-up and drop-off into
        // slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_internet_failure"},
            new int[] {4},
            new int[] {R.layout.layout_internet_failure});
        sIncludes.setIncludes(1, 
            new String[] {"layout_pick_location", "layout_dropoff_location"},
            new int[] {5, 6},
            new int[] {R.layout.layout_pick_location,
                R.layout.layout_dropoff_location});
        // Views addressed by id fill slots 7 to 16. Slots 2 and 3, layoutAsset and btnCreateTrip,
        // are not listed here; mapBindings places them from their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.txtSpecificTags, 8);
        sViewsWithIds.put(R.id.txtAssetName, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.labelTripName, 11);
        sViewsWithIds.put(R.id.etTripName, 12);
        sViewsWithIds.put(R.id.labelTripDesc, 13);
        sViewsWithIds.put(R.id.etTripDesc, 14);
        sViewsWithIds.put(R.id.imgInfo, 15);
        sViewsWithIds.put(R.id.labelDesc, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback32;
    /**
     * Both listeners are final and created once in the constructor, so a full rebind reattaches
     * the same instances.
     */
    @NonNull
    private final View.OnClickListener mCallback31;

    public FragmentCreateTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCreateTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved: ids 0, 1 and 2 for the pick-up, drop-off and
        // internet-failure bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[14]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (biz.valsanor.assettracker.databinding.LayoutDropoffLocationBinding) bindings[6]
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[4]
            , (biz.valsanor.assettracker.databinding.LayoutPickLocationBinding) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.btnCreateTrip.setTag(null);
        this.layoutAsset.setTag(null);
        // Each registration makes a nested binding report its changes here and rebind along with
        // this one.
        setContainedBinding(this.layoutDropOffLocation);
        setContainedBinding(this.layoutInternetFailure);
        setContainedBinding(this.layoutPickUpLocation);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 2);
        // Source id 1 belongs to layoutAsset, and id 2, used by mCallback32 above, belongs to
        // btnCreateTrip. Each listener calls _internalCallbackOnClick on this binding with its id.
        mCallback31 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind flag, and it is the only bit that makes executeBindings
                // attach the click listeners.
                mDirtyFlags = 0x10L;
        }
        layoutInternetFailure.invalidateAll();
        layoutPickUpLocation.invalidateAll();
        layoutDropOffLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if any bit of its own is set or any nested binding has work, checking the
        // nested bindings in include order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInternetFailure.hasPendingBindings()) {
            return true;
        }
        if (layoutPickUpLocation.hasPendingBindings()) {
            return true;
        }
        if (layoutDropOffLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the same id setHandler passes to notifyPropertyChanged. Any other id leaves state
        // unchanged and returns false.
        if (14 == variableId) {
            setHandler((biz.valsanor.assettracker.ui.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable biz.valsanor.assettracker.ui.listener.ClickListener Handler) {
        // Stores the handler, sets flag 0x8 and notifies observers of property 14. requestRebind
        // then schedules the pass that forwards the value to the nested layouts.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so all three nested bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
        layoutPickUpLocation.setLifecycleOwner(lifecycleOwner);
        layoutDropOffLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPickUpLocation((biz.valsanor.assettracker.databinding.LayoutPickLocationBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDropOffLocation((biz.valsanor.assettracker.databinding.LayoutDropoffLocationBinding) object, fieldId);
            case 2 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPickUpLocation(biz.valsanor.assettracker.databinding.LayoutPickLocationBinding LayoutPickUpLocation, int fieldId) {
        // Field id 0 from the pick-up binding sets 0x1; drop-off and internet-failure below do the
        // same with 0x2 and 0x4. executeBindings does no view work for these bits; they only cause
        // another pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDropOffLocation(biz.valsanor.assettracker.databinding.LayoutDropoffLocationBinding LayoutDropOffLocation, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set while this pass runs are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both nested layouts receive the same handler even if setHandler runs
        // during the pass.
        biz.valsanor.assettracker.ui.listener.ClickListener handler = mHandler;
        // Only a full rebind attaches the listeners, because they never change; a later setHandler
        // leaves them in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnCreateTrip.setOnClickListener(mCallback32);
            this.layoutAsset.setOnClickListener(mCallback31);
        }
        // 0x18 covers both the handler bit and the full-rebind bit. Example: after setHandler the
        // flags are 0x8, so 0x8 & 0x10 is 0 and the listeners are skipped, while 0x8 & 0x18 is 0x8
        // and the handler is forwarded.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutDropOffLocation.setHandler(handler);
            this.layoutPickUpLocation.setHandler(handler);
        }
        // The nested bindings run after this binding's own updates, so they already hold the
        // handler forwarded above.
        executeBindingsOn(layoutInternetFailure);
        executeBindingsOn(layoutPickUpLocation);
        executeBindingsOn(layoutDropOffLocation);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both cases pass the clicked view to the same onClick, so the handler must tell the two
        // sources apart by view.
        switch (sourceId) {
            case 1: {
                // layoutAsset
                ClickListener handler = mHandler;
                // The handler is read when the click happens, so one set after binding takes
                // effect without a rebind; with no handler set, the click does nothing.
                if (handler != null) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // btnCreateTrip
                ClickListener handler = mHandler;
                if (handler != null) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPickUpLocation
        flag 1 (0x2L): layoutDropOffLocation
        flag 2 (0x4L): layoutInternetFailure
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
