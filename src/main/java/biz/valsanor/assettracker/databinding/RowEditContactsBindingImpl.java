/*
 * Shows one Contacts object in three text views of a row. setAsset, or setVariable with id 5,
 * stores the contact and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both then request a
 * rebind. executeBindings takes and clears the bits under a lock and, if either bit was set, reads
 * the contact's email, mobile number and name through their getters and writes each to its text
 * view. A null contact leaves all three strings null, which clears the views.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class RowEditContactsBindingImpl extends RowEditContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the three text views take slots 1 to 3 and the array size passed
        // below is 4.
        sViewsWithIds.put(R.id.assetsEmailId, 1);
        sViewsWithIds.put(R.id.assetsMobileNo, 2);
        sViewsWithIds.put(R.id.assetsName, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowEditContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowEditContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag and calling setRootTag attaches this binding to the root
        // view for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the invalidate-all bit; since the constructor calls
                // this, the first pass writes all three texts even with no contact set.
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
        // Only variable id 5, the id setAsset reports, is accepted; any other id returns false so
        // the caller can tell the variable is not part of this layout.
        if (5 == variableId) {
            setAsset((biz.valsanor.assettracker.model.report.alert.Contacts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAsset(@Nullable biz.valsanor.assettracker.model.report.alert.Contacts Asset) {
        // The contact is stored before the dirty bit is set, so the pass that the bit triggers
        // reads the new value.
        this.mAsset = Asset;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // The flags are taken and zeroed under the lock the setters use, so a setAsset
            // arriving during this pass marks bit 0x1 again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assetMoileNoCode = null;
        java.lang.String assetTrimName = null;
        java.lang.String assetEmail = null;
        biz.valsanor.assettracker.model.report.alert.Contacts asset = mAsset;

        // Example: after setAsset alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the three
        // getters run; with no bit set the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null contact no getter is called and the three locals stay null.
                if (asset != null) {
                    // read asset.moileNoCode
                    assetMoileNoCode = asset.getMoileNoCode();
                    // read asset.trimName
                    assetTrimName = asset.getTrimName();
                    // read asset.email
                    assetEmail = asset.getEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetsEmailId, assetEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetsMobileNo, assetMoileNoCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetsName, assetTrimName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): asset
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
