/*
 * Binds the map fragment layout without any layout variables. The static tables tell mapBindings
 * which of nine view slots hold the root, the two included button layouts and the views found by
 * id, and the private constructor hands those slots to the superclass. The two included bindings
 * are observed as local fields 0 and 1: a change in either sets dirty bit 0x1 or 0x2 through
 * onFieldChange. invalidateAll sets bit 0x4 and invalidates both children before requesting a
 * rebind. executeBindings writes nothing itself; it clears the flags and runs the children's
 * bindings.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class FragmentMapBindingImpl extends FragmentMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, 1 and 2 are the includes, and 3 to 8 are views looked
        // up by id; this count must equal the 9 passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both layouts are included directly under slot 0, the root; the tag names, slot indexes
        // and layout ids pair by position, so "map_zoom_btns" goes to slot 1 and
        // "map_legends_and_zoom_btns" to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"map_zoom_btns", "map_legends_and_zoom_btns"},
            new int[] {1, 2},
            new int[] {R.layout.map_zoom_btns,
                R.layout.map_legends_and_zoom_btns});
        // Each id maps to the slot the constructor later casts, e.g. R.id.mapOption lands in
        // bindings[7] and becomes the MaterialButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llStatusView, 3);
        sViewsWithIds.put(R.id.statusAllGood, 4);
        sViewsWithIds.put(R.id.statusLowBattery, 5);
        sViewsWithIds.put(R.id.statusOutOfRang, 6);
        sViewsWithIds.put(R.id.mapOption, 7);
        sViewsWithIds.put(R.id.unaviableBtn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, matching the two cases handled
        // in onFieldChange; the arguments follow the superclass parameter order, not the slot
        // order.
        super(bindingComponent, root, 2
            , (biz.valsanor.assettracker.databinding.MapZoomBtnsBinding) bindings[1]
            , (biz.valsanor.assettracker.databinding.MapLegendsAndZoomBtnsBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            );
        // Registers each include as a child of this binding so that child rebind requests are
        // routed through this parent.
        setContainedBinding(this.layoutBtns);
        setContainedBinding(this.layoutLocationsBtns);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root view; setRootTag then stores this
        // binding on the root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with work pending so the first pass also runs both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which stands for no variable; plain assignment drops bits 0x1 and
                // 0x2 because the children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        layoutBtns.invalidateAll();
        layoutLocationsBtns.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, then each child is asked outside it; any pending
            // child makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBtns.hasPendingBindings()) {
            return true;
        }
        if (layoutLocationsBtns.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so the value is ignored and true is returned for every
        // id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both includes so they observe with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBtns.setLifecycleOwner(lifecycleOwner);
        layoutLocationsBtns.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is layoutBtns and 1 is layoutLocationsBtns; any other id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBtns((biz.valsanor.assettracker.databinding.MapZoomBtnsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLocationsBtns((biz.valsanor.assettracker.databinding.MapLegendsAndZoomBtnsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBtns(biz.valsanor.assettracker.databinding.MapZoomBtnsBinding LayoutBtns, int fieldId) {
        // fieldId 0 means the whole child binding changed; changes to single properties of the
        // child are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLocationsBtns(biz.valsanor.assettracker.databinding.MapLegendsAndZoomBtnsBinding LayoutLocationsBtns, int fieldId) {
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
            // Flags are cleared before the children run, so a change raised during this pass sets
            // them again and calls for another pass.
            mDirtyFlags = 0;
        }
        // Children run in a fixed order, layoutBtns first, then layoutLocationsBtns.
        executeBindingsOn(layoutBtns);
        executeBindingsOn(layoutLocationsBtns);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBtns
        flag 1 (0x2L): layoutLocationsBtns
        flag 2 (0x4L): null
    flag mapping end*/
}
