/*
 * Maps the role row's eleven views into fields and accepts a RoleData model, but no view takes a
 * value from it. setModel only stores the model, and executeBindings only clears the dirty mask,
 * so each binding pass leaves the views as they were inflated.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class RowRoleBindingImpl extends RowRoleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every child view is found by id and takes one of slots 1 to 10; slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.companyName, 5);
        sViewsWithIds.put(R.id.emailMobileLayout, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.mobileNo, 9);
        sViewsWithIds.put(R.id.address, 10);
    }

    public RowRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eleven-slot array before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order; for example, slot 10 becomes address and slot 1
        // becomes name.
        super(bindingComponent, root, 0
            , (com.uncopt.android.widget.text.justify.JustifiedTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            );
        // Only the root carries a lookup tag to clear, since every child is matched by id.
        this.rootview.setTag(null);
        setRootTag(root);
        // Queues one pass; with nothing bound, that pass simply clears the mask.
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
        // Returns true until the first pass has cleared the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the model id; any other id returns false.
        boolean variableSet = true;
        // binding variable id of "model"
        if (21 == variableId) {
            setModel((biz.valsanor.assettracker.data.roles.RoleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable biz.valsanor.assettracker.data.roles.RoleData Model) {
        // Stores the model without setting a dirty bit, notifying listeners or requesting a
        // rebind, so getModel sees the new value while the views stay as they are.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so the pass has nothing to write and only resets the mask,
        // which makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
}
