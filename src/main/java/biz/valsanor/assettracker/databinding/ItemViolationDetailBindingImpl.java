/*
 * Copies three strings from a ViolationDetail into the layout's text views. setData stores the
 * object, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * flags under a lock, and when either the data bit or the full-invalidate bit 0x2 is set it reads
 * violationType, violationName and timestamp and passes them to the TextView adapter. No
 * observable fields are watched, so changes inside the same ViolationDetail show up only after
 * another setData or invalidateAll call.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class ItemViolationDetailBindingImpl extends ItemViolationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are the text views and slot 0 is the root, four slots in all, which is the
        // count given to mapBindings.
        sViewsWithIds.put(R.id.txtTimestamp, 1);
        sViewsWithIds.put(R.id.txtViolationName, 2);
        sViewsWithIds.put(R.id.txtViolationType, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemViolationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemViolationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields: nothing on the data object is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the bit tied to no variable, used to force the first full pass.
                mDirtyFlags = 0x2L;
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
        // 10 is the variable id for data, the same id passed to notifyPropertyChanged; any other
        // id leaves the binding untouched and returns false.
        if (10 == variableId) {
            setData((biz.valsanor.assettracker.model.ViolationDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable biz.valsanor.assettracker.model.ViolationDetail Data) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies listeners registered for property 10 on this binding.
        notifyPropertyChanged(10);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        java.lang.String dataViolationType = null;
        java.lang.String dataViolationName = null;
        java.lang.String dataTimestamp = null;
        biz.valsanor.assettracker.model.ViolationDetail data = mData;

        // The mask 0x3 combines the data bit 0x1 with the full-pass bit 0x2. After construction
        // the flags are 0x2, and 0x2 & 0x3 is not 0, so the views are filled even before any
        // setData call.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the three strings stay null, and null is what goes to each text
                // view.
                if (data != null) {
                    // read data.violationType
                    dataViolationType = data.getViolationType();
                    // read data.violationName
                    dataViolationName = data.getViolationName();
                    // read data.timestamp
                    dataTimestamp = data.getTimestamp();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimestamp, dataTimestamp);
            // Name and type are set in the same pass, under the same mask, as the timestamp.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViolationName, dataViolationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViolationType, dataViolationType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
