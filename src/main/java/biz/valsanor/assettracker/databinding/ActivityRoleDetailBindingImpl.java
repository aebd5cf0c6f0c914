/*
 * Concrete binding for activity_role_detail that finds fifteen views and hands them to the parent
 * constructor. It has no variables, observed fields or included layouts, so its bind cycle only
 * sets and clears one dirty bit.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class ActivityRoleDetailBindingImpl extends ActivityRoleDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 through 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerHeading, 1);
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.contact_name_heading, 4);
        sViewsWithIds.put(R.id.contactName, 5);
        sViewsWithIds.put(R.id.branch_name_heading, 6);
        sViewsWithIds.put(R.id.branchName, 7);
        sViewsWithIds.put(R.id.email_heading, 8);
        sViewsWithIds.put(R.id.email, 9);
        sViewsWithIds.put(R.id.mobile_heading, 10);
        sViewsWithIds.put(R.id.mobile, 11);
        sViewsWithIds.put(R.id.address_heading, 12);
        sViewsWithIds.put(R.id.address1, 13);
        sViewsWithIds.put(R.id.address2, 14);
    }

    public ActivityRoleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus the fourteen ids above, filled by mapBindings as it
        // walks the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRoleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots are reordered to match the parent's alphabetical parameters;
        // for example, address1 takes slot 13 and headerHeading slot 1.
        super(bindingComponent, root, 0
            , (com.uncopt.android.widget.text.justify.JustifiedTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        // Clears the marker tag on the root view. setRootTag then stores this binding on root so
        // DataBindingUtil.getBinding can find it later.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full rebind. executeBindings updates
                // no views, so each cycle just clears it.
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
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
