/*
 * Concrete date filter binding that routes clicks on the close icon, the from and to date and time
 * rows, apply and clearAll to one shared ClickListener. The constructor collects the layout's
 * views into 22 slots and takes the typed fields from fixed indexes. It then creates seven
 * callbacks numbered 1 to 7 and calls invalidateAll. mDirtyFlags works as in the dashcam binding:
 * 0x2 means the callbacks need attaching, and 0x1 records a listener change. The callbacks read
 * mListener when a click happens, so changing the listener needs no reattaching.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.generated.callback.OnClickListener;

public class BottomSheetDateFilterBindingImpl extends BottomSheetDateFilterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 21 hold the views with ids but no click wiring, such as the radio group, the
        // radio buttons and the text labels; slot 0 is the root and slots 1 to 7 hold the
        // clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDate, 8);
        sViewsWithIds.put(R.id.dateRadioGroup, 9);
        sViewsWithIds.put(R.id.today, 10);
        sViewsWithIds.put(R.id.week, 11);
        sViewsWithIds.put(R.id.months, 12);
        sViewsWithIds.put(R.id.cDateRange, 13);
        sViewsWithIds.put(R.id.customDateLayout, 14);
        sViewsWithIds.put(R.id.customDateRange, 15);
        sViewsWithIds.put(R.id.actionFromDate, 16);
        sViewsWithIds.put(R.id.actionToDate, 17);
        sViewsWithIds.put(R.id.viewSepparator, 18);
        sViewsWithIds.put(R.id.customTimeRange, 19);
        sViewsWithIds.put(R.id.actionFromTime, 20);
        sViewsWithIds.put(R.id.actionToTime, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public BottomSheetDateFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot index used (21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BottomSheetDateFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The clickable views come from slots 1 to 7: closeDateFilter 1, fromDatePicker 2,
        // toDatePicker 3, fromTimePicker 4, toTimePicker 5, apply 6, clearAll 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[6]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[18]
            , (android.widget.RadioButton) bindings[11]
            );
        // Clears the marker tags on the views that were collected by tag: the root and the seven
        // clickable views.
        this.apply.setTag(null);
        this.clearAll.setTag(null);
        this.closeDateFilter.setTag(null);
        this.fromDatePicker.setTag(null);
        this.fromTimePicker.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toDatePicker.setTag(null);
        this.toTimePicker.setTag(null);
        setRootTag(root);
        // Each callback's id equals the slot of the view it is attached to, even though the field
        // names differ; for example, mCallback39 has id 2 and goes on fromDatePicker, and
        // mCallback44 has id 7 and goes on clearAll.
        mCallback39 = new OnClickListener(this, 2);
        mCallback43 = new OnClickListener(this, 6);
        mCallback42 = new OnClickListener(this, 5);
        mCallback40 = new OnClickListener(this, 3);
        mCallback38 = new OnClickListener(this, 1);
        mCallback44 = new OnClickListener(this, 7);
        mCallback41 = new OnClickListener(this, 4);
        // Sets bit 0x2 and schedules a rebind, so executeBindings attaches the seven callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; a pending 0x1 bit is dropped, and executeBindings
                // never tests that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 matches the id that setListener notifies; any other id returns false.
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
            // Marks the listener as changed; no view needs updating, because the callbacks fetch
            // mListener when clicked.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding that the listener changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the lock, so a flag set while views are being
            // updated is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        biz.valsanor.assettracker.ui.listener.ClickListener listener = mListener;
        // Runs only after invalidateAll; the seven callbacks stay attached after that, and the
        // radio buttons and text labels get no click listener here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.apply.setOnClickListener(mCallback43);
            this.clearAll.setOnClickListener(mCallback44);
            this.closeDateFilter.setOnClickListener(mCallback38);
            this.fromDatePicker.setOnClickListener(mCallback39);
            this.fromTimePicker.setOnClickListener(mCallback41);
            this.toDatePicker.setOnClickListener(mCallback40);
            this.toTimePicker.setOnClickListener(mCallback42);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        biz.valsanor.assettracker.ui.listener.ClickListener mListener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // All seven cases make the same call with the clicked view, so the listener must use the
        // view to tell the controls apart; while mListener is null, the click does nothing.
        switch(sourceId) {
            case 2: {
                listenerJavaLangObjectNull = (mListener) != (null);
                if (listenerJavaLangObjectNull) {
                    mListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                listenerJavaLangObjectNull = (mListener) != (null);
                if (listenerJavaLangObjectNull) {
                    mListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                listenerJavaLangObjectNull = (mListener) != (null);
                if (listenerJavaLangObjectNull) {
                    mListener.onClick(callbackArg_0);
                }
                break;
            }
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
            case 7: {
                listenerJavaLangObjectNull = (mListener) != (null);
                if (listenerJavaLangObjectNull) {
                    mListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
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
        // This layout has no observable fields, so this always returns false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
