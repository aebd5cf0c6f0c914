/*
 * Binds one violation row: the text view tvDriverName shows the name of the ViolationType handed
 * to setViolation, directly or through setVariable. A setter stores the value, sets dirty bit 0x1
 * under the object lock, notifies property listeners and asks for a rebind, while invalidateAll
 * sets bit 0x2 instead. executeBindings later takes and clears the bits in one locked step and, if
 * either low bit was on, reads the name and writes it to the view.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class RowFilterByViolationBindingImpl extends RowFilterByViolationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the mapped view array is the root, so the two views found by id go to slots 1
        // and 2, which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.imgTick, 1);
        sViewsWithIds.put(R.id.tvDriverName, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowFilterByViolationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowFilterByViolationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The layout root must be a LinearLayout or this cast throws; its tag is then cleared and
        // setRootTag records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: bit 0x2 alone makes executeBindings refresh
                // everything, so any pending 0x1 is covered.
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
        // Only variable id 30 is handled; any other id leaves the binding unchanged and returns
        // false.
        if (30 == variableId) {
            setViolation((biz.valsanor.assettracker.model.violation.ViolationType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViolation(@Nullable biz.valsanor.assettracker.model.violation.ViolationType Violation) {
        this.mViolation = Violation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
        java.lang.String violationViolationname = null;
        biz.valsanor.assettracker.model.violation.ViolationType violation = mViolation;

        // Mask 0x3 covers both bits: right after construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the text is written even before a violation is set; a null violation sends null to
        // the view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (violation != null) {
                    // read violation.violationname
                    violationViolationname = violation.getViolationname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverName, violationViolationname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): violation
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
