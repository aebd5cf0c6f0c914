/*
 * Concrete binding for layout_header_role. It finds the layout's views by id in the inflated tree,
 * passes them to the parent constructor, and tracks pending work with one dirty bit. No view
 * property is computed from the model, so executeBindings only clears that bit. setModel and
 * setVariable only record the model reference.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class LayoutHeaderRoleBindingImpl extends LayoutHeaderRoleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the layout
    // root, and the highest slot, 9, is why 10 is passed as the array size below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerHeading, 1);
    sViewsWithIds.put(R.id.branchLayout, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.roleName, 4);
    sViewsWithIds.put(R.id.email, 5);
    sViewsWithIds.put(R.id.roleHeading, 6);
    sViewsWithIds.put(R.id.addingLayout, 7);
    sViewsWithIds.put(R.id.addingText, 8);
    sViewsWithIds.put(R.id.add, 9);
  }

  public LayoutHeaderRoleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutHeaderRoleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable local fields are tracked, hence 0; each index must match a slot above, for
    // example add is slot 9 and the root headerView is slot 0.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the plain tag on the root that mapBindings read from the layout, then setRootTag
    // records this binding on root so it can be found from the view later.
    this.headerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the only flag in the mapping below; requestRebind then schedules a pass that
        // reaches executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Starts out true, because the field initializer sets every bit and the constructor's
        // invalidateAll leaves 0x2L.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than the model's leaves this false, telling the caller this layout has no such
    // variable.
    boolean variableSet = true;
    // 21 is the generated variable id of "model"
    if (21 == variableId) {
      setModel((biz.valsanor.assettracker.model.DriverLocationData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable biz.valsanor.assettracker.model.DriverLocationData Model) {
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, a pass only resets the flags under the same lock the
        // other methods use.
        mDirtyFlags = 0;
    }
  }

  /**
   * All bits set at field initialization; the constructor's invalidateAll runs after this
   * initializer and narrows it to 0x2L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}
