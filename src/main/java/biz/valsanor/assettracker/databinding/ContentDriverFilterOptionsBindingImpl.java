/*
 * Routes taps on frameFilter and frameRearrange to a single ClickListener. The constructor creates
 * two OnClickListener callbacks, built with this binding and source ids 1 and 2. The first
 * executeBindings pass, triggered by invalidateAll, attaches them to the two frames. A tap then
 * reaches _internalCallbackOnClick, which reads the current handler and passes the tapped view to
 * its onClick. Because the handler is looked up on each tap, setHandler only stores it and needs
 * no rebind.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class ContentDriverFilterOptionsBindingImpl extends ContentDriverFilterOptionsBinding implements biz.valsanor.assettracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 5, with slot 0 reserved for the root LinearLayout.
        sViewsWithIds.put(R.id.filterApplied, 1);
        sViewsWithIds.put(R.id.frameFilter, 2);
        sViewsWithIds.put(R.id.framePrint, 3);
        sViewsWithIds.put(R.id.frameRearrange, 4);
        sViewsWithIds.put(R.id.ivPrint, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ContentDriverFilterOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentDriverFilterOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 1);
        mCallback2 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks are created, so they exist by the time the first
        // executeBindings pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it is the bit executeBindings checks before attaching
                // the click listeners.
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
        // Only id 14 is handled; a non-ClickListener value under that id fails the cast.
        if (14 == variableId) {
            setHandler((biz.valsanor.assettracker.ui.listener.ClickListener) variable);
        }
        else {
            // Other ids return false so the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable biz.valsanor.assettracker.ui.listener.ClickListener Handler) {
        // Sets no dirty bit and requests no rebind. The listeners are attached once and read
        // mHandler at tap time, so a handler set later is still used.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a concurrent invalidateAll is not
            // lost; it starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            this.frameFilter.setOnClickListener(mCallback1);
            // Listeners are set only in a pass where bit 0x1 is set, which follows invalidateAll.
            // Later passes with no bits set leave them in place.
            this.frameRearrange.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the callback placed on frameFilter and 2 the one on frameRearrange. Any
        // other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                biz.valsanor.assettracker.ui.listener.ClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // Example: with no handler set, a tap on frameFilter finds null here and returns
                // with no effect.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Passes the tapped view, so the handler can tell filter from rearrange by the
                    // view or its id.
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                biz.valsanor.assettracker.ui.listener.ClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Same call as source 1, so only the view argument separates a rearrange tap
                    // from a filter tap.
                    handler.onClick(callbackArg_0);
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
