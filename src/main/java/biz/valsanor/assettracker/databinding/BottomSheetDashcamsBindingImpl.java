/*
 * Concrete dashcam sheet binding that routes clicks on the close, clear-all and done views to one
 * shared ClickListener. The constructor collects the layout's views into a seven-slot array and
 * takes the typed fields from fixed indexes. It then creates one callback per clickable view,
 * numbered by that view's slot, and calls invalidateAll. mDirtyFlags drives rebinding: bit 0x2
 * means the callbacks still need attaching, and bit 0x1 records a listener change. Each callback
 * reads mListener when the click happens, so replacing the listener takes effect without attaching
 * anything again.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.generated.callback.OnClickListener;

public class BottomSheetDashcamsBindingImpl extends BottomSheetDashcamsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have ids but no click wiring, in slots 4 to 6; slot 0 is the root
        // and slots 1 to 3 hold the three clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDashcam, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public BottomSheetDashcamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7, one more than the highest slot index used (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetDashcamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes by field: close 3, progressBar 5, recyclerView 6, txtClearAll 1, txtDashcam
        // 4, txtDone 2; the 0 means there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            );
        // Clears the tags that marked these views for the mapping step, now that they have been
        // collected.
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtClearAll.setTag(null);
        this.txtDone.setTag(null);
        setRootTag(root);
        // Each callback's id equals the slot of the view it is attached to (close 3, txtClearAll
        // 1, txtDone 2), and these ids are the cases in _internalCallbackOnClick.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets bit 0x2 and schedules a rebind, so executeBindings attaches the three callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also drops bit 0x1; nothing is lost, because
                // executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same id that setListener passes to notifyPropertyChanged; for any other id the
        // method returns false to say the variable is not part of this layout.
        if (19 == variableId) {
            setListener((biz.valsanor.assettracker.ui.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable biz.valsanor.assettracker.ui.listener.ClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Records the change, but executeBindings does nothing for bit 0x1 alone; the new
            // listener is reached because the callbacks read mListener on each click.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the listener changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a bit set by another thread during the
            // pass stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        biz.valsanor.assettracker.ui.listener.ClickListener listener = mListener;
        // The callbacks are attached only after invalidateAll; they read the listener when
        // clicked, so they never need replacing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.close.setOnClickListener(mCallback3);
            this.txtClearAll.setOnClickListener(mCallback1);
            this.txtDone.setOnClickListener(mCallback2);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        biz.valsanor.assettracker.ui.listener.ClickListener mListener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // All three cases call onClick with the clicked view, so the listener must tell close,
        // clear-all and done apart by the view, for example by its id; while mListener is null, a
        // click does nothing.
        switch(sourceId) {
            case 3: {
                listenerJavaLangObjectNull = (mListener) != (null);
                if (listenerJavaLangObjectNull) {
                    mListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                listenerJavaLangObjectNull = (mListener) != (null);
                if (listenerJavaLangObjectNull) {
                    mListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (mListener) != (null);
                if (listenerJavaLangObjectNull) {
                    mListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever reported.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
