/*
 * Binds the drop-off location layout to one ClickListener handler: eight views (three cancel
 * frames, the advanced-settings layout, and the location, start date, start time and end time
 * texts) send their clicks to it. The constructor resolves 23 views from the root through
 * mapBindings and sViewsWithIds and clears the bound views' tags. It then builds eight click
 * wrappers, each carrying a source id from 1 to 8 and pointing back at this binding, and calls
 * invalidateAll. That first rebind attaches the wrappers once; after that, setHandler only swaps
 * mHandler, because each click reads the field. Every access to mDirtyFlags in the methods runs
 * inside synchronized(this).
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.valsanor.assettracker.R;

public class LayoutDropoffLocationBindingImpl extends LayoutDropoffLocationBinding implements biz.valsanor.assettracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots in the 23-entry bindings array. Only slots 9 to 22 are listed
        // here; slots 0 to 8, including the root LinearLayout at 0, are the bound views that
        // mapBindings finds without an id entry. Each number must match the index the constructor
        // casts, e.g. etDropOffLocationName is put at 13 and read back as bindings[13].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelPickUp, 9);
        sViewsWithIds.put(R.id.leftLine, 10);
        sViewsWithIds.put(R.id.labelLocation, 11);
        sViewsWithIds.put(R.id.labelLocationName, 12);
        sViewsWithIds.put(R.id.etDropOffLocationName, 13);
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
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Click wrappers, each created once in the constructor with a fixed source id equal to the
     * field's suffix minus eight, so mCallback15 carries 7 and mCallback9 carries 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * Scans root once for 23 views (slots 0 to 22) and hands the filled array to the private
     * constructor, which casts each slot to its view type.
     */
    public LayoutDropoffLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutDropoffLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which is why onFieldChange
        // can return false unconditionally.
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
        // Clears the tag each bound view carried in the layout, now that mapBindings has located
        // it; setRootTag afterwards links this binding to the root view.
        this.cancelDropOffDate.setTag(null);
        this.cancelDropOffFromTime.setTag(null);
        this.cancelDropOffToTime.setTag(null);
        this.layoutAdvancedDropOff.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDropOffEndTime.setTag(null);
        this.txtDropOffLocation.setTag(null);
        this.txtDropOffStartDate.setTag(null);
        this.txtDropOffStartTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 7);
        mCallback13 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 5);
        mCallback11 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 3);
        mCallback16 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 8);
        mCallback14 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 6);
        mCallback12 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 4);
        mCallback10 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 2);
        mCallback9 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 1);
        // Runs after the wrappers exist. It replaces the all-ones starting value of mDirtyFlags
        // with 0x2 and requests the rebind whose executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work for any set bit, including the 0x1 left by setHandler, even though
        // a pass with only 0x1 changes no view.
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
        if (14 == variableId) {
            setHandler((biz.valsanor.assettracker.ui.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler before raising bit 0x1, then notifies property 14 and requests a rebind.
     * The new handler is used on the next click whether or not that rebind has run. Null is
     * accepted and makes clicks do nothing.
     */
    public void setHandler(@Nullable biz.valsanor.assettracker.ui.listener.ClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        biz.valsanor.assettracker.ui.listener.ClickListener Handler = mHandler;

        // Only bit 0x2, set by invalidateAll, attaches listeners. For example, after setHandler
        // alone dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so this pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids by view: location 1, advanced layout 2, start date 3, date cancel 4,
            // start time 5, end time 6, from-time cancel 7, to-time cancel 8.
            this.cancelDropOffDate.setOnClickListener(mCallback12);
            this.cancelDropOffFromTime.setOnClickListener(mCallback15);
            this.cancelDropOffToTime.setOnClickListener(mCallback16);
            this.layoutAdvancedDropOff.setOnClickListener(mCallback10);
            this.txtDropOffEndTime.setOnClickListener(mCallback14);
            this.txtDropOffLocation.setOnClickListener(mCallback9);
            this.txtDropOffStartDate.setOnClickListener(mCallback11);
            this.txtDropOffStartTime.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing, so the source id only tells which wrapper fired, and the
        // handler tells views apart by the View argument. An id outside 1 to 8 matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                biz.valsanor.assettracker.ui.listener.ClickListener Handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // The null test and the call both use the local copy, so the handler that was
                // checked is the one invoked even if mHandler changes in between; with no handler
                // the click is dropped.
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
            case 6: {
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
            case 7: {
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
            case 8: {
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
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
