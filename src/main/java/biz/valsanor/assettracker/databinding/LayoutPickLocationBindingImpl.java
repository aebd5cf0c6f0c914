/*
 * Wires the pick-location form's clickable views to one replaceable click handler. The constructor
 * maps the inflated tree into a 23-slot array and passes the typed views to the parent binding. It
 * then creates eight click wrappers, each carrying a source id from 1 to 8, and calls
 * invalidateAll. The first executeBindings attaches those wrappers to eight views, and only a
 * later full invalidation attaches them again. Every click goes through _internalCallbackOnClick
 * to whatever handler is current, so setHandler can swap it without touching any view.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class LayoutPickLocationBindingImpl extends LayoutPickLocationBinding implements biz.valsanor.assettracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and land in slots 9 to
        // 22. Slots 0 to 8 hold the root and the views that the constructor clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelPickUp, 9);
        sViewsWithIds.put(R.id.leftLine, 10);
        sViewsWithIds.put(R.id.labelLocation, 11);
        sViewsWithIds.put(R.id.labelLocationName, 12);
        sViewsWithIds.put(R.id.etPickUpLocationName, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.labelAdvanceSetting, 15);
        sViewsWithIds.put(R.id.labelAdvanceSettingDesc, 16);
        sViewsWithIds.put(R.id.imgArrow, 17);
        sViewsWithIds.put(R.id.viewDateTime, 18);
        sViewsWithIds.put(R.id.labelPickUpDateTime, 19);
        sViewsWithIds.put(R.id.labelPickUpDate, 20);
        sViewsWithIds.put(R.id.labelFrom, 21);
        sViewsWithIds.put(R.id.labelTo, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback61;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutPickLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, indices 0 through 22, which matches the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutPickLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        // These tags were only there for mapBindings to locate the bound views, so they are
        // cleared once the views are held in fields.
        this.cancelPickUpDate.setTag(null);
        this.cancelPickUpFromTime.setTag(null);
        this.cancelPickupToTime.setTag(null);
        this.layoutAdvancedPickUp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPickUpEndTime.setTag(null);
        this.txtPickUpLocation.setTag(null);
        this.txtPickUpStartDate.setTag(null);
        this.txtPickUpStartTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 6);
        mCallback57 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 4);
        mCallback55 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 2);
        mCallback60 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 7);
        mCallback58 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 5);
        mCallback56 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 3);
        mCallback54 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 1);
        mCallback61 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 8);
        // Sets bit 0x2 so that the first executeBindings attaches all eight listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit. executeBindings tests only
                // 0x2, so the result is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from any setter or invalidation until executeBindings has taken and
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of the handler. Any other id returns false, so a caller setting
        // variables generically can tell the id was not accepted. A value of the wrong type fails
        // at the cast.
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
        this.mHandler = Handler;
        synchronized(this) {
            // Only records the change. Clicks read mHandler when they happen, so nothing in
            // executeBindings depends on this bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that variable 14 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever calls for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A setter that runs during the pass sets
            // fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        biz.valsanor.assettracker.ui.listener.ClickListener handler = mHandler;
        // Listeners are attached only on full invalidation. A handler change alone needs no view
        // work, because the wrappers read mHandler at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelPickUpDate.setOnClickListener(mCallback57);
            this.cancelPickUpFromTime.setOnClickListener(mCallback60);
            this.cancelPickupToTime.setOnClickListener(mCallback61);
            this.layoutAdvancedPickUp.setOnClickListener(mCallback55);
            this.txtPickUpEndTime.setOnClickListener(mCallback59);
            this.txtPickUpLocation.setOnClickListener(mCallback54);
            this.txtPickUpStartDate.setOnClickListener(mCallback56);
            this.txtPickUpStartTime.setOnClickListener(mCallback58);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All eight source ids share one path. The handler tells the views apart only by the View
        // passed in, not by the id.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                biz.valsanor.assettracker.ui.listener.ClickListener handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                // A click that arrives while no handler is set is ignored.
                if (handlerJavaLangObjectNull) {

                    handler.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
