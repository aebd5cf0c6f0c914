/*
 * Wires the role edit screen's binding together: a root view holding an app bar include and an
 * internet-failure include, plus an inner LinearLayout holding the role edit content include. The
 * static include table tells mapBindings which slot each included layout goes into, and the
 * constructor casts those slots into fields and registers them as contained bindings. A single
 * dirty-flag word records which child changed, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the same call on to all three children.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class RoleEditBindingImpl extends RoleEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 5 is the size of the bindings array: slot 0 is the root, slot 1 the inner
        // LinearLayout, and slots 2, 3 and 4 the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // These are the includes inside the root view (slot 0): the app bar goes to slot 2 and the
        // internet-failure layout to slot 3. The three arrays are matched by position, so names,
        // slots and layout ids must stay in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "layout_internet_failure"},
            new int[] {2, 3},
            new int[] { R.layout.app_bar_layout,
                R.layout.layout_internet_failure});
        // This is the include inside the LinearLayout at slot 1: the role edit content goes to
        // slot 4, which the constructor passes to the superclass as layoutView.
        sIncludes.setIncludes(1, 
            new String[] {"role_edit_content"},
            new int[] {4},
            new int[] { R.layout.role_edit_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final biz.valsanor.assettracker.databinding.AppBarLayoutBinding mboundView0;

    public RoleEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange; the
        // app bar binding is kept privately and is not one of them.
        super(bindingComponent, root, 2
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[3]
            , (biz.valsanor.assettracker.databinding.RoleEditContentBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each included binding is registered as contained, so it follows this binding's lifecycle
        // and is rebound with it.
        setContainedBinding(this.layoutInternetFailure);
        setContainedBinding(this.layoutView);
        this.mboundView0 = (biz.valsanor.assettracker.databinding.AppBarLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the full-rebind bit. It is assigned rather than ORed in, so any
                // pending child bits 0x1 or 0x2 are replaced.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        layoutInternetFailure.invalidateAll();
        layoutView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked first under the lock, then each child is asked outside it;
            // any single pending child makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (layoutInternetFailure.hasPendingBindings()) {
            return true;
        }
        if (layoutView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored and every call reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
        layoutView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutInternetFailure and field 1 is layoutView, matching flags 0 and 1
        // below; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
            case 1 :
                return onChangeLayoutView((biz.valsanor.assettracker.databinding.RoleEditContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 marks this binding dirty: starting from flags 0 the
                        // result is 0x1, and hasPendingBindings then returns true.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutView(biz.valsanor.assettracker.databinding.RoleEditContentBinding LayoutView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change signalled while they execute
            // sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(layoutInternetFailure);
        executeBindingsOn(layoutView);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInternetFailure
        flag 1 (0x2L): layoutView
        flag 2 (0x4L): null
    flag mapping end*/
}
