/*
 * Concrete binding for one dashcam video row that finds the row's five tagged views at
 * construction, keeps a DashcamVideos model, and copies three of its strings into text views
 * whenever a rebind runs. setModel, or setVariable with id 21, stores the model and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and both then request a rebind. executeBindings takes and
 * clears the bits under a lock and, if either bit was set, reads the model and writes the date,
 * name and type texts. The two image views are looked up but never written here.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class RowDashcamVideoBindingImpl extends RowDashcamVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 follow the order of the superclass constructor arguments; slot 0 is the
        // root, hence the array size of 6.
        sViewsWithIds.put(R.id.frameThumbnail, 1);
        sViewsWithIds.put(R.id.shareWindow, 2);
        sViewsWithIds.put(R.id.txtDashCamDate, 3);
        sViewsWithIds.put(R.id.txtDashCamName, 4);
        sViewsWithIds.put(R.id.txtDashType, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowDashcamVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowDashcamVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag attaches this binding to the
        // root view so a later bind on it finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the invalidate-all bit; because the constructor calls
                // this, the first pass writes all three texts even before any model is set.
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
        // Only variable id 21 is accepted, the same id that setModel reports; any other id returns
        // false so the caller knows the variable does not belong to this layout.
        if (21 == variableId) {
            setModel((biz.valsanor.assettracker.model.DashcamVideos) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable biz.valsanor.assettracker.model.DashcamVideos Model) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified for id 21 and a rebind is scheduled; the text
        // views change later in executeBindings, not during this call.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDashCamName = null;
        java.lang.String modelVideoTypeName = null;
        java.lang.String modelUtcUploadedDateTime = null;
        biz.valsanor.assettracker.model.DashcamVideos model = mModel;

        // Mask 0x3 covers both the model bit and the invalidate-all bit. Example: after setModel
        // alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the getters run; with no bit set the
        // views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all three strings null, which clears the three text views
                // below.
                if (model != null) {
                    // read model.dashCamName
                    modelDashCamName = model.getDashCamName();
                    // read model.videoTypeName
                    modelVideoTypeName = model.getVideoTypeName();
                    // read model.utcUploadedDateTime
                    modelUtcUploadedDateTime = model.getUtcUploadedDateTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDashCamDate, modelUtcUploadedDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDashCamName, modelDashCamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDashType, modelVideoTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
