/*
 * Implements the row_contacts binding by copying three strings from a Contacts object into the
 * name, mobile and email views. setAsset stores the object and sets dirty bit 0, invalidateAll
 * sets bit 1, and either one schedules executeBindings. executeBindings snapshots and clears the
 * bits under the lock, then reads the getters and writes the texts. Changes made inside a Contacts
 * after it was set are not observed, so they show only after setAsset or invalidateAll runs again.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.report.alert.Contacts;

public class RowContactsBindingImpl extends RowContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout to 4, assets to 5, mobileLayout to 6 and editContact to 7. Slots 1 to 3
        // (name, mobile, email) and the root at 0 are not listed; mapBindings fills them from the
        // view tags, and the array size is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.assets, 5);
        sViewsWithIds.put(R.id.mobileLayout, 6);
        sViewsWithIds.put(R.id.editContact, 7);
    }

    public RowContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the abstract constructor: root, checkbox, email (slot 3),
        // mobile (2), name (1), edit icon, then the two layouts.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.CheckBox) bindings[5]
            , (com.uncopt.android.widget.text.justify.JustifiedTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the inflation tags of the four views found by tag, before setRootTag stores this
        // binding on the root.
        this.assetRow.setTag(null);
        this.assetsEmailId.setTag(null);
        this.assetsMobileNo.setTag(null);
        this.assetsName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh. It is assigned, which drops a pending bit 0,
                // but the 0x3 mask in executeBindings treats both bits alike.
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
        // Id 5 is the one setAsset also announces through notifyPropertyChanged. Any other id is
        // left unset and reported as false.
        if (5 == variableId) {
            setAsset((Contacts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAsset(@Nullable Contacts Asset) {
        // The field is written before the flag is set, so the scheduled rebind sees the new value.
        // The bit is OR-ed in so a pending full refresh is kept.
        this.mAsset = Asset;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding that variable 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Contacts is not registered as observable, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them in one locked step. A setAsset that arrives while the
        // views are being written then sets a fresh bit and schedules another pass rather than
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assetMoileNoCode = null;
        Contacts asset = mAsset;
        java.lang.String assetTrimName = null;
        java.lang.String assetEmail = null;

        // The 0x3 mask covers bit 0 (asset) and bit 1 (full refresh). Example: right after
        // construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the texts are written even though
        // setAsset was never called.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null asset all three strings stay null, so the views are set to empty
                // text instead of keeping earlier values.
                if (asset != null) {
                    // read asset.moileNoCode
                    assetMoileNoCode = asset.getMoileNoCode();
                    // read asset.trimName
                    assetTrimName = asset.getTrimName();
                    // read asset.email
                    assetEmail = asset.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only these three views are written; the CheckBox, the edit icon and the two layouts
            // are never set by this class.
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
}
