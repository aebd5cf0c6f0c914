/*
 * Concrete binding for fragment_logs: at construction it finds the included internet failure
 * binding and ten views by id in one pass over the tree, then exposes them through the parent's
 * fields. The layout declares no expressions, so its own state is only a dirty mask. Each rebind,
 * invalidation, pending check and lifecycle owner change is also forwarded to the single child
 * binding.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentLogsBindingImpl extends FragmentLogsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots: 0 is the ConstraintLayout root holding the include, 1 the internet failure
    // binding, and 2 to 11 the views listed by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"layout_internet_failure"},
        new int[] {1},
        new int[] {biz.valsanor.assettracker.R.layout.layout_internet_failure});
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot; for example rvLogs goes to slot 10 and txtNoData to
    // slot 11, and the constructor below reads those exact slots.
    sViewsWithIds.put(biz.valsanor.assettracker.R.id.layout, 2);
    sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtDriver, 3);
    sViewsWithIds.put(biz.valsanor.assettracker.R.id.driverSpinner, 4);
    sViewsWithIds.put(biz.valsanor.assettracker.R.id.dropDown, 5);
    sViewsWithIds.put(biz.valsanor.assettracker.R.id.actionDate, 6);
    sViewsWithIds.put(biz.valsanor.assettracker.R.id.tv_note1, 7);
    sViewsWithIds.put(biz.valsanor.assettracker.R.id.tv_note2, 8);
    sViewsWithIds.put(biz.valsanor.assettracker.R.id.chktimezone, 9);
    sViewsWithIds.put(biz.valsanor.assettracker.R.id.rvLogs, 10);
    sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtNoData, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentLogsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentLogsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the included binding, matching the single case in onFieldChange.
    super(bindingComponent, root, 1
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (android.widget.CheckBox) bindings[9]
      , (biz.valsanor.assettracker.utils.SearchableSpinner) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.LinearLayout) bindings[2]
      , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[11]
      );
    setContainedBinding(this.layoutInternetFailure);
    // The cast requires the layout's root to be a ConstraintLayout; any other root type fails here
    // with a ClassCastException.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) has no field behind it and marks the whole binding stale; the child is
        // invalidated separately on the next line.
        mDirtyFlags = 0x2L;
    }
    layoutInternetFailure.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutInternetFailure.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout, so every id is reported as handled without storing a
    // value.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
    // Example: the child reports fieldId 0, bit 0x1 is set, and hasPendingBindings returns true
    // until executeBindings runs; other fieldIds return false and leave the mask unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Cleared before the child rebinds, so a change reported during that rebind keeps its bit
        // for the next pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutInternetFailure);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): layoutInternetFailure
        flag 1 (0x2L): null
    flag mapping end*/
}
