/*
 * Concrete data binding for violation_item. Its constructor maps the layout's views into the slot
 * array that the superclass constructor expects. With no variables or observed fields, its binding
 * pass writes nothing. The dirty flags, guarded by the instance lock, are set by invalidateAll and
 * cleared by executeBindings.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import biz.valsanor.assettracker.R;

public class ViolationItemBindingImpl extends ViolationItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are assigned here and slot 0 is the root row, which is why mapBindings is
        // asked for 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtVoilationDate, 1);
        sViewsWithIds.put(R.id.txtVoilationName, 2);
        sViewsWithIds.put(R.id.txtViolationCount, 3);
        sViewsWithIds.put(R.id.violationCount, 4);
        sViewsWithIds.put(R.id.txtViolation, 5);
        sViewsWithIds.put(R.id.txtViolationValue, 6);
        sViewsWithIds.put(R.id.txtViolationData, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    public ViolationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViolationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameter order; for example, slot 5
        // (txtViolation) becomes the second view argument. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // The root's layout tag is cleared before setRootTag stores this binding on the view.
        this.assetRow.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices, since the layout has no variables to track separately.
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
        // Reports every variable id as accepted, although nothing is stored, so any setVariable
        // call returns true and changes nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
