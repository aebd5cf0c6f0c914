/*
 * Builds the fragment_role binding: the root ConstraintLayout is slot 0, the internet-failure
 * include slot 1, the header include slot 2 and the RecyclerView slot 3. The includes are observed
 * as local fields 0 (headerView) and 1 (layoutInternetFailure); a change in one sets bit 0x1 or
 * 0x2, and invalidateAll sets 0x8 and invalidates both. setVariable sends variable id 14 to
 * setHandler, which only stores the listener. executeBindings never reads the handler; it clears
 * the flags and runs the internet-failure child, then the header child.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class FragmentRoleBindingImpl extends FragmentRoleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root, two includes and the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Pairs by position: layout_internet_failure goes to slot 1 and layout_header_role to slot
        // 2, both directly under the root.
        sIncludes.setIncludes(0, 
            new String[] {"layout_internet_failure", "layout_header_role"},
            new int[] {1, 2},
            new int[] {R.layout.layout_internet_failure,
                R.layout.layout_header_role});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // headerView comes first in the parent's parameters but is taken from bindings[2];
        // layoutInternetFailure comes from bindings[1], so slot order and argument order differ.
        super(bindingComponent, root, 2
            , (biz.valsanor.assettracker.databinding.LayoutHeaderRoleBinding) bindings[2]
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers both includes as children so their rebind requests pass through this binding.
        setContainedBinding(this.headerView);
        setContainedBinding(this.layoutInternetFailure);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3; bit 0x4 has no meaning in this binding.
                mDirtyFlags = 0x8L;
        }
        layoutInternetFailure.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags first, then each child; any pending child counts as pending here.
        if (layoutInternetFailure.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the generated id of the "handler" variable
        if (14 == variableId) {
            setHandler((biz.valsanor.assettracker.ui.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable biz.valsanor.assettracker.ui.listener.ClickListener Handler) {
        // Sets no dirty bit and requests no rebind, so storing a handler changes no view.
        this.mHandler = Handler;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to both includes so they observe with the same owner.
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is headerView and 1 is layoutInternetFailure, the reverse of their slot numbers; other
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((biz.valsanor.assettracker.databinding.LayoutHeaderRoleBinding) object, fieldId);
            case 1 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(biz.valsanor.assettracker.databinding.LayoutHeaderRoleBinding HeaderView, int fieldId) {
        // Only fieldId 0, a change of the whole child binding, marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first so a change during the pass calls for another one.
            mDirtyFlags = 0;
        }
        // Children run in fixed order: the internet-failure layout, then the header.
        executeBindingsOn(layoutInternetFailure);
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): layoutInternetFailure
        flag 3 (0x8L): null
    flag mapping end*/
}
