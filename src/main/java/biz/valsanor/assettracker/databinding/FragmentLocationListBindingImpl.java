/*
 * Concrete binding for fragment_location_list: it locates every view once at construction, holds
 * the included map binding as a child, and tracks pending work in a bit mask. The layout declares
 * no expressions of its own, so rebinding only clears the mask and forwards to the child.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each include the child too, which keeps
 * parent and child in step.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentLocationListBindingImpl extends FragmentLocationListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root, 1 the llMap container holding the include, 2 the included
    // layout_map binding, and 3 to 6 the views found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"layout_map"},
        new int[] {2},
        new int[] {biz.valsanor.assettracker.R.layout.layout_map});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(biz.valsanor.assettracker.R.id.rlViewMap, 3);
    sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtViewMap, 4);
    sViewsWithIds.put(biz.valsanor.assettracker.R.id.swViewMap, 5);
    sViewsWithIds.put(biz.valsanor.assettracker.R.id.recyclerView, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentLocationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills an array of seven, indexed as set up in
    // the static block; the private constructor then casts each slot to its field type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentLocationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (biz.valsanor.assettracker.databinding.LayoutMapBinding) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.RelativeLayout) bindings[3]
      , (androidx.appcompat.widget.SwitchCompat) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    setContainedBinding(this.layoutMap);
    this.llMap.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting mask with 0x2 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 has no field behind it; setting only this bit marks the whole binding stale
        // without naming a changed child.
        mDirtyFlags = 0x2L;
    }
    layoutMap.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutMap.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is reported as handled and nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutMap.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutMap((biz.valsanor.assettracker.databinding.LayoutMapBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutMap(biz.valsanor.assettracker.databinding.LayoutMapBinding LayoutMap, int fieldId) {
    // Example: layoutMap reports fieldId 0, bit 0x1 is set, and hasPendingBindings returns true
    // until the next executeBindings clears the mask; any other fieldId returns false and leaves
    // the mask unchanged.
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
        // The mask is cleared before forwarding, so a change reported while the child rebinds sets
        // a fresh bit instead of being wiped.
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutMap);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): layoutMap
        flag 1 (0x2L): null
    flag mapping end*/
}
