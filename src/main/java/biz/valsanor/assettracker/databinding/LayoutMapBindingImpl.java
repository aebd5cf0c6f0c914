/*
 * Concrete binding for layout_map, whose root contains two included layouts with their own
 * bindings. It fills a ten-free, eight-slot array of views and nested bindings, passes it to the
 * parent, and registers the nested bindings as contained ones. Invalidation, pending checks,
 * lifecycle owner and execution all go to both children. A change reported by either child sets
 * its own dirty bit.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class LayoutMapBindingImpl extends LayoutMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 8 matches the binding slot count; setIncludes(0, ...) states that both includes sit
    // under the view in slot 0 and fill slots 1 and 2, in the same order as the layout names and
    // ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"map_zoom_btns", "map_legends_and_zoom_btns"},
            new int[] {1, 2},
            new int[] {R.layout.map_zoom_btns, R.layout.map_legends_and_zoom_btns});
    // Plain views take slots 3 to 7, after the two include slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llStatusView, 3);
    sViewsWithIds.put(R.id.statusAllGood, 4);
    sViewsWithIds.put(R.id.statusLowBattery, 5);
    sViewsWithIds.put(R.id.statusOutOfRang, 6);
    sViewsWithIds.put(R.id.mapOption, 7);
  }
  /**
   * The root has no field in the parent class, so it is kept here to clear its tag in the
   * constructor.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields are observed, field 0 being layoutBtns and field 1 layoutLocationsBtns, the
    // numbering that onFieldChange switches on.
    super(bindingComponent, root, 2
        , (biz.valsanor.assettracker.databinding.MapZoomBtnsBinding) bindings[1]
        , (biz.valsanor.assettracker.databinding.MapLegendsAndZoomBtnsBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Links each child to this binding so the child's rebind requests go through this one and run
    // in its pass.
    setContainedBinding(this.layoutBtns);
    setContainedBinding(this.layoutLocationsBtns);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the self flag 0x4L; both children are invalidated separately so they recompute
        // on the next pass.
        mDirtyFlags = 0x4L;
    }
    layoutBtns.invalidateAll();
    layoutLocationsBtns.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either child counts as pending here, even when this binding's own flags are
    // zero.
    if (layoutBtns.hasPendingBindings()) {
        return true;
    }
    if (layoutLocationsBtns.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Always returns true and stores nothing, because layout_map declares no variables of its own.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Children receive the same lifecycle owner, so any live data in them follows the same
    // lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    layoutBtns.setLifecycleOwner(lifecycleOwner);
    layoutLocationsBtns.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any localFieldId other than 0 or 1 returns false, meaning no rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutBtns(((biz.valsanor.assettracker.databinding.MapZoomBtnsBinding) object), fieldId);
      case 1 :
        return onChangeLayoutLocationsBtns(((biz.valsanor.assettracker.databinding.MapLegendsAndZoomBtnsBinding) object), fieldId);
    }
    return false;
  }
  // field id 0 means the whole included binding changed
  private boolean onChangeLayoutBtns(biz.valsanor.assettracker.databinding.MapZoomBtnsBinding LayoutBtns, int fieldId) {
    // Sets flag 0x1L and returns true so the base class schedules a rebind; any other fieldId is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutLocationsBtns(biz.valsanor.assettracker.databinding.MapLegendsAndZoomBtnsBinding LayoutLocationsBtns, int fieldId) {
    // Same rule for the second child, using flag 0x2L.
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
        // Flags are cleared first, then each child's pending bindings run right away in this same
        // pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutBtns);
    executeBindingsOn(layoutLocationsBtns);
  }

  /**
   * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x4L; the mapping
   * below gives each bit's meaning.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutBtns
      flag 1 (0x2L): layoutLocationsBtns
      flag 2 (0x4L): null
    flag mapping end*/
}
