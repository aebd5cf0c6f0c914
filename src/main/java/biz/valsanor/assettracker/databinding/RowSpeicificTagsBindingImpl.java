/*
 * Shows a tag row by writing the tag's name into tvTag whenever the tag changes or the bindings
 * are invalidated. In mDirtyFlags, setTag sets bit 0x1 and invalidateAll sets bit 0x2, and both
 * then request a rebind. executeBindings takes and clears the mask under the object lock and then
 * updates the text. The constructor maps three views and calls invalidateAll, so the first pass
 * always writes the text, even when no tag has been set yet.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class RowSpeicificTagsBindingImpl extends RowSpeicificTagsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // imgTick is located by id into slot 2; slots 0 and 1 receive the row and the name view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgTick, 2);
    }

    public RowSpeicificTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSpeicificTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor expects the image, row and text in that order, so slot 2 is
        // passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.tagRow.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2 so the first pass writes the text, even for a null tag.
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
        // Accepts only the id that setTag also announces; any other id returns false.
        if (26 == variableId) {
            setTag((biz.valsanor.assettracker.model.AssetTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(@Nullable biz.valsanor.assettracker.model.AssetTag Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // Set under the lock that executeBindings clears under, so a change made during a pass
            // is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            // Reading and resetting together means a concurrent setTag produces a new bit and a
            // further rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagTagName = null;
        biz.valsanor.assettracker.model.AssetTag tag = mTag;

        // Example: invalidateAll gives 0x2, and 0x2 & 0x3 is nonzero, so tvTag is set even with a
        // null tag, whose name stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (tag != null) {
                    // read tag.tagName
                    tagTagName = tag.getTagName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, tagTagName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): null
      flag mapping end*/
}
