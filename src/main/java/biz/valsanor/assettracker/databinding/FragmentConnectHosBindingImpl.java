/*
 * Binds the fragment_connect_hos tree. The constructor resolves the root and its views into an
 * eight-slot array, nests the internet-failure binding, and starts with every binding marked
 * pending. The class has no expressions of its own, so its dirty flags only track whether the
 * nested binding must run. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to that nested binding. A change the nested binding reports
 * sets a flag that schedules the next pass.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class FragmentConnectHosBindingImpl extends FragmentConnectHosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. Slot 0 is the root ConstraintLayout, and it includes
        // layout_internet_failure into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_internet_failure"},
            new int[] {1},
            new int[] {R.layout.layout_internet_failure});
        // Maps each view id to its array slot, 2 to 7, so mapBindings can place the views it finds
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_authenticate, 2);
        sViewsWithIds.put(R.id.lblEmail, 3);
        sViewsWithIds.put(R.id.etEmail, 4);
        sViewsWithIds.put(R.id.lblPassword, 5);
        sViewsWithIds.put(R.id.etPassword, 6);
        sViewsWithIds.put(R.id.actionSignIn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConnectHosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, which the private constructor
        // unpacks by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConnectHosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, with id 0, for the nested internet-failure binding;
        // onFieldChange depends on that id.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[4]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[6]
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the nested binding so its changes are routed to onFieldChange and it takes
        // part in this binding's rebinds.
        setContainedBinding(this.layoutInternetFailure);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for redoing every binding. It replaces the all-ones start value,
                // so only the full-rebind bit is left set.
                mDirtyFlags = 0x2L;
        }
        layoutInternetFailure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (layoutInternetFailure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as this one.
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true, which makes the base class schedule a
        // rebind. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested binding runs, so a change arriving during
            // the pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so the pass only runs the nested binding's pending
        // work.
        executeBindingsOn(layoutInternetFailure);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInternetFailure
        flag 1 (0x2L): null
    flag mapping end*/
}
