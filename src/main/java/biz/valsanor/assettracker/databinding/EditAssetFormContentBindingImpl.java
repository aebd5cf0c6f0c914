/*
 * Concrete binding for edit_asset_form_content that locates its views and keeps the asset name and
 * description fields in step with the two model values. Construction maps the view tree into a
 * 19-slot array with the id table, hands the slots to the parent constructor, then invalidates
 * everything so the first pass fills both text fields. Each setter sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock and
 * updates only the fields whose inputs changed, so the flags are the state the setters and the
 * rebind pass share.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class EditAssetFormContentBindingImpl extends EditAssetFormContentBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slot in the bindings array. Slots 0 to 2 (the root and the two
        // edit texts) are absent because those views are located by their binding tags instead,
        // which is why their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtAlertHeader, 3);
        sViewsWithIds.put(R.id.lblAssetName, 4);
        sViewsWithIds.put(R.id.lblAsseDesc, 5);
        sViewsWithIds.put(R.id.lblActive, 6);
        sViewsWithIds.put(R.id.swActive, 7);
        sViewsWithIds.put(R.id.lineActive, 8);
        sViewsWithIds.put(R.id.tvTags, 9);
        sViewsWithIds.put(R.id.tvTagsCount, 10);
        sViewsWithIds.put(R.id.lineTags, 11);
        sViewsWithIds.put(R.id.lblTrackerCheckIns, 12);
        sViewsWithIds.put(R.id.lblMovingCheckingInRate, 13);
        sViewsWithIds.put(R.id.spMovingCheckingInRate, 14);
        sViewsWithIds.put(R.id.lblStationaryCheckingInRate, 15);
        sViewsWithIds.put(R.id.spStationaryCheckingInRate, 16);
        sViewsWithIds.put(R.id.btnSave, 17);
        sViewsWithIds.put(R.id.btnCancel, 18);
    }

    public EditAssetFormContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: slots 0 through 18, matching the highest index in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EditAssetFormContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not index order; for example bindings[18] is btnCancel
        // and bindings[1] is etAssetName. The 0 means no observable fields are tracked, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[2]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Once mapped, the three tagged views lose their binding tags, and setRootTag then links
        // the root view to this binding.
        this.etAssetDesc.setTag(null);
        this.etAssetName.setTag(null);
        this.parentView.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so both text fields receive their first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both update masks (0x5 and 0x6), forcing both fields to refresh. It
                // replaces the flags rather than ORing them in, because the full refresh already
                // covers any earlier bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 23 routes to the asset and 24 to the details. Any other id stores nothing
        // and returns false. A value of the wrong type fails the cast with ClassCastException.
        if (23 == variableId) {
            setSecondAsset((biz.valsanor.assettracker.model.Asset) variable);
        }
        else if (24 == variableId) {
            setSecondAssetDetails((biz.valsanor.assettracker.model.AssetDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecondAsset(@Nullable biz.valsanor.assettracker.model.Asset SecondAsset) {
        // The field is written before the bit is set under the lock, so a rebind that sees bit 0x1
        // also reads the new value. notifyPropertyChanged(23) then informs this binding's property
        // listeners.
        this.mSecondAsset = SecondAsset;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setSecondAssetDetails(@Nullable biz.valsanor.assettracker.model.AssetDetails SecondAssetDetails) {
        this.mSecondAssetDetails = SecondAssetDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        biz.valsanor.assettracker.model.Asset secondAsset = mSecondAsset;
        biz.valsanor.assettracker.model.AssetDetails secondAssetDetails = mSecondAssetDetails;
        java.lang.String secondAssetGetAssetFullName = null;
        java.lang.String secondAssetDetailsGetAssetDescription = null;

        // 0x5 is asset (0x1) or full refresh (0x4). Example: after only setSecondAsset the flags
        // are 0x1, so 0x1 & 0x5 = 1 and the name is read, while 0x1 & 0x6 = 0 skips the
        // description.
        if ((dirtyFlags & 0x5L) != 0) {



                    // A null asset leaves the name null, and that null is still bound to
                    // etAssetName below.
                    if (secondAsset != null) {
                        // read secondAsset.assetFullName
                        secondAssetGetAssetFullName = secondAsset.getAssetFullName();
                    }
        }
        // 0x6 is details (0x2) or full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                    if (secondAssetDetails != null) {
                        // read secondAssetDetails.assetDescription
                        secondAssetDetailsGetAssetDescription = secondAssetDetails.getAssetDescription();
                    }
        }
        // Views are written only after both values are read, using the same masks, so each field
        // is touched only when its own input changed or a full refresh is pending.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAssetDesc, secondAssetDetailsGetAssetDescription);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAssetName, secondAssetGetAssetFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondAsset
        flag 1 (0x2L): secondAssetDetails
        flag 2 (0x4L): null
    flag mapping end*/
}
