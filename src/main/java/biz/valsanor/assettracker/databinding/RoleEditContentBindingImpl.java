/*
 * Locates the views of the role edit form and hands them to RoleEditContentBinding; there are no
 * variables or expressions to evaluate. A static table maps each view id to a slot in a 27-entry
 * array that mapBindings fills. The private constructor then casts each slot into the matching
 * superclass parameter. Because nothing is observed, the dirty flag only records whether the
 * initial invalidateAll has yet been consumed by executeBindings.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class RoleEditContentBindingImpl extends RoleEditContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so every view is found by id alone.
        sIncludes = null;
        // Slots 1 to 26 are assigned by id. Slot 0 is kept for the root LinearLayout, which has no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.companyName, 2);
        sViewsWithIds.put(R.id.branch_name_heading, 3);
        sViewsWithIds.put(R.id.branchName, 4);
        sViewsWithIds.put(R.id.user_name_heading, 5);
        sViewsWithIds.put(R.id.userName, 6);
        sViewsWithIds.put(R.id.role_heading, 7);
        sViewsWithIds.put(R.id.roleSpinner, 8);
        sViewsWithIds.put(R.id.email_heading, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.password_heading, 11);
        sViewsWithIds.put(R.id.password, 12);
        sViewsWithIds.put(R.id.mobile_number_heading, 13);
        sViewsWithIds.put(R.id.mobileNumber, 14);
        sViewsWithIds.put(R.id.zip_code_heading, 15);
        sViewsWithIds.put(R.id.zipCode, 16);
        sViewsWithIds.put(R.id.country_heading, 17);
        sViewsWithIds.put(R.id.countrySpinner, 18);
        sViewsWithIds.put(R.id.state_heading, 19);
        sViewsWithIds.put(R.id.stateSpinner, 20);
        sViewsWithIds.put(R.id.city_heading, 21);
        sViewsWithIds.put(R.id.city, 22);
        sViewsWithIds.put(R.id.address_heading, 23);
        sViewsWithIds.put(R.id.address, 24);
        sViewsWithIds.put(R.id.saveLayout, 25);
        sViewsWithIds.put(R.id.cancel, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RoleEditContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one root slot plus the 26 id entries; the count must grow whenever an entry is
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private RoleEditContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the superclass's alphabetical parameter list, not taken in
        // slot order. For example, R.id.email maps to slot 10 and fills the email parameter, while
        // slot 24 (address) comes first. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Spinner) bindings[18]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (biz.valsanor.assettracker.utils.SearchableSpinner) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (biz.valsanor.assettracker.utils.SearchableSpinner) bindings[20]
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker the layout carried for mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only bit. Setting it makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so the id and value are ignored and every call returns
        // true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the flag, and running it twice in a row
            // does no further work.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
