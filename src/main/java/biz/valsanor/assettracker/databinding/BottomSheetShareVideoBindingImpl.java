/*
 * Binds the share-video bottom sheet and turns taps on five views into calls on a single
 * ClickListener. The constructor maps an 11-slot view array, creates one OnClickListener wrapper
 * for each source id from 1 to 5, and marks the binding dirty. The next executeBindings attaches
 * those wrappers to the twelveHours, twentyFourHours, thirtyDays, cancel and closeDateFilter
 * views, and a tap comes back through the Listener interface into _internalCallbackOnClick. The
 * listener is stored through setVariable or setListener and read at tap time, so it can be set or
 * replaced after binding without a rebind.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class BottomSheetShareVideoBindingImpl extends BottomSheetShareVideoBinding implements biz.valsanor.assettracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 follow the order of the casts in the parent constructor call below, and
        // slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.closeDateFilter, 2);
        sViewsWithIds.put(R.id.thirtyDays, 3);
        sViewsWithIds.put(R.id.twelveHours, 4);
        sViewsWithIds.put(R.id.twentyFourHours, 5);
        sViewsWithIds.put(R.id.txtShareHeading, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.viewLine0, 8);
        sViewsWithIds.put(R.id.viewLine1, 9);
        sViewsWithIds.put(R.id.viewLine2, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomSheetShareVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 and ten id-bearing views at 1 to 10, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetShareVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 1);
        // Each wrapper holds this binding and its own source id, and that id selects the case in
        // _internalCallbackOnClick. All five are assigned here because the fields are final.
        mCallback2 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 2);
        mCallback3 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 3);
        mCallback4 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 4);
        mCallback5 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it is the bit executeBindings tests before attaching
                // the click wrappers.
                mDirtyFlags = 0x1L;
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
        // Only variable id 19 is accepted, and its value is cast to ClickListener, so a value of
        // another type under that id throws ClassCastException. Every other id returns false.
        if (19 == variableId) {
            setListener((biz.valsanor.assettracker.ui.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable biz.valsanor.assettracker.ui.listener.ClickListener Listener) {
        // Only the field is written; no dirty flag is set and no rebind is requested. That is
        // enough because the click path reads mListener when a tap happens, not during
        // executeBindings.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot decides below whether the five click wrappers are attached. That
            // happens when bit 0x1 is set, either by invalidateAll or by the all-ones starting
            // value, and the reset means a later pass without invalidateAll leaves the wrappers as
            // they are.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            this.twelveHours.setOnClickListener(mCallback1);
            this.twentyFourHours.setOnClickListener(mCallback2);
            this.thirtyDays.setOnClickListener(mCallback3);
            this.cancel.setOnClickListener(mCallback4);
            this.closeDateFilter.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each wrapper got in the constructor: 1 twelveHours, 2
        // twentyFourHours, 3 thirtyDays, 4 cancel, 5 closeDateFilter. An id outside 1 to 5 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                biz.valsanor.assettracker.ui.listener.ClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // The check and the call both use the local copy, so a tap with no listener set
                // does nothing. The tapped view is passed on so a single ClickListener can tell
                // the five sources apart.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                biz.valsanor.assettracker.ui.listener.ClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                biz.valsanor.assettracker.ui.listener.ClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                biz.valsanor.assettracker.ui.listener.ClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // The remaining cases mirror this one; all five differ only in which view arrives as
            // callbackArg_0.
            case 5: {
                // localize variables for thread safety
                // listener
                biz.valsanor.assettracker.ui.listener.ClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
