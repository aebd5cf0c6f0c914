/*
 * Binds the violation filter screen and owns two child bindings, one for each included layout. The
 * constructor maps the tree into 26 slots, wires slots 1 and 2 in as layoutInternetFailure and
 * toolbarLayout, registers both as contained bindings, and marks itself dirty. From then on
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * children, so the three bindings refresh together. A whole-object change from either child sets
 * that child's dirty bit through onFieldChange. This binding has no expressions of its own, so
 * executeBindings only flushes the children.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.BR;
import biz.valsanor.assettracker.R;

public class ActivityViolationAllFilterBindingImpl extends ActivityViolationAllFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 slots: the root at 0, the two includes at 1 and 2, and the 23 id-bearing views at 3
        // to 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Both includes sit directly under the root (index 0). The names, slot numbers and layout
        // ids pair by position, so the three arrays must keep the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_internet_failure", "app_bar_layout"},
            new int[] {1, 2},
            new int[] {R.layout.layout_internet_failure,
                R.layout.app_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 3 because slots 0 to 2 are taken by the root and the includes, and
        // each number must match the index cast in the private constructor.
        sViewsWithIds.put(R.id.actionApply, 3);
        sViewsWithIds.put(R.id.imgMainOfficeTick, 4);
        sViewsWithIds.put(R.id.imgTickAllSubsets, 5);
        sViewsWithIds.put(R.id.imgTickAllTerminals, 6);
        sViewsWithIds.put(R.id.imgTickDefaultSubsets, 7);
        sViewsWithIds.put(R.id.layoutAllSubsets, 8);
        sViewsWithIds.put(R.id.layoutAllTerminals, 9);
        sViewsWithIds.put(R.id.layoutDefaultSubsets, 10);
        sViewsWithIds.put(R.id.layoutDrivers, 11);
        sViewsWithIds.put(R.id.layoutMainOffice, 12);
        sViewsWithIds.put(R.id.layoutViolation, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.line4, 17);
        sViewsWithIds.put(R.id.txAllSubsets, 18);
        sViewsWithIds.put(R.id.txtAllTerminals, 19);
        sViewsWithIds.put(R.id.txtDefaultSubsets, 20);
        sViewsWithIds.put(R.id.txtDrivers, 21);
        sViewsWithIds.put(R.id.txtDriversCount, 22);
        sViewsWithIds.put(R.id.txtMainOffice, 23);
        sViewsWithIds.put(R.id.txtViolation, 24);
        sViewsWithIds.put(R.id.txtViolationCount, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityViolationAllFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityViolationAllFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is layoutInternetFailure and field 1 is toolbarLayout, the
        // same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (biz.valsanor.assettracker.databinding.AppBarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Registering each child makes this binding its container, so a rebind requested by either
        // child is routed up through this binding.
        setContainedBinding(this.layoutInternetFailure);
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own flag. The child bits 0x1 and 0x2 stay clear because
                // the children are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        layoutInternetFailure.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because the children are flushed
        // only from this binding's executeBindings.
        if (layoutInternetFailure.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding, so none of the three is left tied to a
        // different lifecycle.
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 falls through to false, which tells the base class
        // that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((biz.valsanor.assettracker.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
        // Only a whole-object change (BR._all) sets the child's bit and returns true; any specific
        // property id returns false and requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(biz.valsanor.assettracker.databinding.AppBarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock so an invalidate racing with this pass is
            // kept for the next one. The snapshot is not tested because no view here is bound to
            // an expression.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(layoutInternetFailure);
        // Both included bindings are flushed last, after this binding's empty pass, in the order
        // they were declared.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInternetFailure
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
