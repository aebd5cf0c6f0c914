/*
 * Maps the row_view_alert layout onto its views: a CardView root and five children that are all
 * found by id. The constructor fills a six-slot array, passes slots 1 to 5 to the superclass and
 * keeps slot 0 as the card. setAlert only stores the alert, and executeBindings writes nothing to
 * the views; it only clears the mask so that hasPendingBindings reports false afterward. The
 * caller therefore reads the alert through getAlert and fills the views itself.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class RowViewAlertBindingImpl extends RowViewAlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every child is located by id, which fixes its slot: row 1, asset name 2, alert text 3,
        // description 4, switch 5; slot 0 is left for the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.assetRow, 1);
        sViewsWithIds.put(R.id.txtAssetName, 2);
        sViewsWithIds.put(R.id.txtAlert, 3);
        sViewsWithIds.put(R.id.txtDesc, 4);
        sViewsWithIds.put(R.id.switchCompat, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowViewAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root card plus the five children listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowViewAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: row, switch, alert text, asset
        // name, description.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only the root's tag is cleared; the children were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so hasPendingBindings returns true until the first pass clears it.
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
        // Accepts only this id, which routes to setAlert; any other id returns false.
        if (1 == variableId) {
            setAlert((biz.valsanor.assettracker.model.report.alert.AlertsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlert(@Nullable biz.valsanor.assettracker.model.report.alert.AlertsData Alert) {
        // Only the field changes; no mask bit is set and no rebind is requested, so the views keep
        // whatever the caller last put in them.
        this.mAlert = Alert;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; hasPendingBindings turns false, and none of the
            // views changes.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alert
        flag 1 (0x2L): null
      flag mapping end*/
}
