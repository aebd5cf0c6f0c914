/*
 * Binds a map-view layout whose LinearLayout root holds two included bindings, zoom buttons and an
 * unavailable view. Bits 0x1 and 0x2 mark an included binding as changed, and 0x4 forces a full
 * pass; executeBindings only forwards to the two children. It accepts one Asset variable under id
 * 4, and the setter only stores it in the field. No code here reads that field.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.BR;
import biz.valsanor.assettracker.R;

public class MapViewBindingImpl extends MapViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, and the two includes go to 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"map_zoom_btns", "unavailable_layout"},
            new int[] {1, 2},
            new int[] {R.layout.map_zoom_btns,
                R.layout.unavailable_layout});
        // No views besides the includes are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MapViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MapViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include, matching the cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (biz.valsanor.assettracker.databinding.MapZoomBtnsBinding) bindings[1]
            , (biz.valsanor.assettracker.databinding.UnavailableLayoutBinding) bindings[2]
            );
        // Both includes are marked as contained so their rebinds run through executeBindingsOn
        // here.
        setContainedBinding(this.mapZoomBtn);
        setContainedBinding(this.unaviableView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the bit tied to no variable, and assigning it replaces any
                // earlier bits.
                mDirtyFlags = 0x4L;
        }
        mapZoomBtn.invalidateAll();
        unaviableView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, then each include; the first one pending returns true.
        if (mapZoomBtn.hasPendingBindings()) {
            return true;
        }
        if (unaviableView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for the Asset; any other id returns false.
        if (4 == variableId) {
            setAssestdetailmapview((biz.valsanor.assettracker.model.Asset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAssestdetailmapview(@Nullable biz.valsanor.assettracker.model.Asset Assestdetailmapview) {
        // The setter only assigns the field; it does not touch mDirtyFlags or request a rebind.
        this.mAssestdetailmapview = Assestdetailmapview;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so both included bindings observe under the same lifecycle.
        mapZoomBtn.setLifecycleOwner(lifecycleOwner);
        unaviableView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the zoom buttons and 1 the unavailable view; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMapZoomBtn((biz.valsanor.assettracker.databinding.MapZoomBtnsBinding) object, fieldId);
            case 1 :
                return onChangeUnaviableView((biz.valsanor.assettracker.databinding.UnavailableLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapZoomBtn(biz.valsanor.assettracker.databinding.MapZoomBtnsBinding MapZoomBtn, int fieldId) {
        // Only BR._all marks the zoom-button binding dirty (0x1); other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnaviableView(biz.valsanor.assettracker.databinding.UnavailableLayoutBinding UnaviableView, int fieldId) {
        // Only BR._all marks the unavailable view dirty (0x2).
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
        // The flags are taken and cleared under the lock so changes during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(mapZoomBtn);
        executeBindingsOn(unaviableView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapZoomBtn
        flag 1 (0x2L): unaviableView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
