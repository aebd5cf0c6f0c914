/*
 * Concrete binding for fragment_locations: apart from the root it owns no views and acts as a
 * parent for the two included bindings. Invalidation, pending checks, lifecycle owner changes and
 * rebinding are forwarded to both children in the same order, internet failure first and home
 * content second. A three-bit mask records whether this binding itself needs a rebind. A change
 * notification from either child sets that child's bit, and executeBindings clears the mask and
 * rebinds both children.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentLocationsBindingImpl extends FragmentLocationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, which holds both includes; 1 receives the internet failure
    // binding and 2 the home content binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_internet_failure", "home_content"},
        new int[] {1, 2},
        new int[] {biz.valsanor.assettracker.R.layout.layout_internet_failure, biz.valsanor.assettracker.R.layout.home_content});
    // No plain views are looked up by id, so the id map is left null.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentLocationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentLocationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields; these ids must match the cases in onFieldChange, where 0 is
    // baseView and 1 is layoutInternetFailure.
    super(bindingComponent, root, 2
      , (biz.valsanor.assettracker.databinding.HomeContentBinding) bindings[2]
      , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[1]
      );
    setContainedBinding(this.baseView);
    setContainedBinding(this.layoutInternetFailure);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 (0x4) belongs to no child; setting it marks the whole binding stale.
        mDirtyFlags = 0x4L;
    }
    layoutInternetFailure.invalidateAll();
    baseView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's own mask first, then each child in turn, returning at the first
        // one with pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutInternetFailure.hasPendingBindings()) {
            return true;
        }
    if (baseView.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
    baseView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Example: a fieldId 0 notification for local field 1 sets bit 0x2, and one for local field 0
    // sets 0x1; an unknown local field id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeBaseView((biz.valsanor.assettracker.databinding.HomeContentBinding) object, fieldId);
        case 1 :
            return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBaseView(biz.valsanor.assettracker.databinding.HomeContentBinding BaseView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Cleared before the children rebind, so a notification arriving during their rebind
        // leaves its bit set for the next pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutInternetFailure);
    executeBindingsOn(baseView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): baseView
        flag 1 (0x2L): layoutInternetFailure
        flag 2 (0x4L): null
    flag mapping end*/
}
