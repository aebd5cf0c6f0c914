/*
 * Fills a video row by writing the model's asset name into txtName whenever the model changes or
 * the bindings are invalidated. In mDirtyFlags, setModel sets bit 0x1 and invalidateAll sets bit
 * 0x2, and both then request a rebind. executeBindings takes a snapshot of the mask, clears it
 * under the object lock and updates the text. Because the constructor invalidates everything, the
 * first pass always writes the name, null or not.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class RowVideosBindingImpl extends RowVideosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // imgTick is located by id into slot 2; slots 0 and 1 receive the row and the name view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgTick, 2);
    }

    public RowVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image, row and text in that order, so slot 2 is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.tagRow.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 so the first pass writes the name even with no model.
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
        // Only the id that setModel also announces is accepted; other ids return false.
        if (21 == variableId) {
            setModel((biz.valsanor.assettracker.model.AllVideos) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable biz.valsanor.assettracker.model.AllVideos Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock used by executeBindings, so a change made while a pass runs sets
            // a new bit and is applied next time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            // Taking and clearing the mask in one locked step keeps a concurrent setModel from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAssetName = null;
        biz.valsanor.assettracker.model.AllVideos model = mModel;

        // Example: after setModel the mask is 0x1, and 0x1 & 0x3 is nonzero, so the name is read;
        // a null model leaves it null and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.assetName
                    modelAssetName = model.getAssetName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, modelAssetName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
      flag mapping end*/
}
