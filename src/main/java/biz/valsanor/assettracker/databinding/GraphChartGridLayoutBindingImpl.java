/*
 * Binds graph_chart_grid_layout. Its root LinearLayout holds llCategoryParent, and inside that sit
 * 24 included row_chart_grid layouts kept as the private bindings mboundView2 to mboundView25. The
 * layout has no variables or expressions, so its invalidate, pending check, lifecycle owner and
 * execute steps all forward to the 24 row bindings in slot order. mDirtyFlags uses one bit per
 * row, bit k for the row in slot k + 2, plus bit 24 for a full reset. The row bits are set and
 * cleared but never tested, because every pass runs all rows.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.BR;
import biz.valsanor.assettracker.R;

public class GraphChartGridLayoutBindingImpl extends GraphChartGridLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 slots: 0 is the root, 1 is llCategoryParent, and 2 to 25 are the row includes.
        // setIncludes(1, ...) places those includes under slot 1 in the order given, so the first
        // row_chart_grid becomes slot 2 and the last becomes slot 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid", "row_chart_grid"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25},
            new int[] {R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid,
                R.layout.row_chart_grid});
        // No view is found by id alone; llCategoryParent is reached in slot 1 through its layout
        // tag, just as the root is reached in slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each row field holds the binding of one included row_chart_grid, and the number in its name
     * is its slot; mboundView2, for example, comes from slot 2.
     */
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView2;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView3;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView4;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView5;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView6;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView7;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView8;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView9;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView10;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView11;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView12;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView13;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView14;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView15;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView16;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView17;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView18;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView19;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView20;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView21;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView22;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView23;
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView24;
    /**
     * Slot 25 is the last of the 24 includes; together these fields are the set every forwarding
     * method below walks through.
     */
    @NonNull
    private final biz.valsanor.assettracker.databinding.RowChartGridBinding mboundView25;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public GraphChartGridLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 must equal the slot count given to IncludedLayouts, since the private constructor
        // reads slots 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private GraphChartGridLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 local fields, one per row binding. Local field k is the row in slot k + 2, so slot 2
        // is field 0 and slot 25 is field 23.
        super(bindingComponent, root, 24
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the layout tags mapBindings used to find llCategoryParent and the root; from here
        // on both views are held in fields.
        this.llCategoryParent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each row is cast from its slot and registered as a child binding, so a rebind request
        // from any row is forwarded here. The same two steps repeat for slots 3 to 25.
        this.mboundView2 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.mboundView20 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[20];
        setContainedBinding(this.mboundView20);
        this.mboundView21 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[21];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[22];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[23];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[24];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (biz.valsanor.assettracker.databinding.RowChartGridBinding) bindings[25];
        setContainedBinding(this.mboundView25);
        // Stores this binding on the root view so it can later be found from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000000 is 1 << 24, the bit just above the 24 row bits 0x1 to 0x800000.
                // Assigning it drops any pending row bits and the all-ones starting value, leaving
                // one bit that means a full reset.
                mDirtyFlags = 0x1000000L;
        }
        // Each row is reset in slot order, so after this call every row also reports pending work.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView20.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        // Last row reset; the single rebind request that follows covers all 24 resets in one pass.
        mboundView25.invalidateAll();
        // One request is enough because every row's pass is run from this binding's
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, then the rows in slot order. The first row
        // with pending work ends the scan without asking the rest.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        // Reached only when mboundView2 to mboundView24 report nothing; if this row also has
        // nothing, no work is pending anywhere in the grid.
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // super stores the owner on this binding first; each row then gets the same owner in slot
        // order.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case k goes to the handler for the row in slot k + 2; case 10, for example, calls
        // onChangeMboundView12. Any id outside 0 to 23 returns false.
        switch (localFieldId) {
            case 0 :
                // Local field 0 is mboundView2, the first row.
                return onChangeMboundView2((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 1 :
                return onChangeMboundView3((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 2 :
                return onChangeMboundView4((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 3 :
                return onChangeMboundView5((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 4 :
                return onChangeMboundView6((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 5 :
                return onChangeMboundView7((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 6 :
                return onChangeMboundView8((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 7 :
                return onChangeMboundView9((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 8 :
                return onChangeMboundView10((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 9 :
                return onChangeMboundView11((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 10 :
                return onChangeMboundView12((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 11 :
                return onChangeMboundView13((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 12 :
                return onChangeMboundView14((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 13 :
                return onChangeMboundView15((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 14 :
                return onChangeMboundView16((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 15 :
                return onChangeMboundView17((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 16 :
                return onChangeMboundView18((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 17 :
                return onChangeMboundView19((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 18 :
                return onChangeMboundView20((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 19 :
                return onChangeMboundView21((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 20 :
                return onChangeMboundView22((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 21 :
                return onChangeMboundView23((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 22 :
                return onChangeMboundView24((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
            case 23 :
                // Local field 23, the last one, is mboundView25.
                return onChangeMboundView25((biz.valsanor.assettracker.databinding.RowChartGridBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding notice (BR._all) marks the row; a notice for a specific field returns
     * false and sets nothing. Slot 2 is local field 0, so its bit is 1 << 0 = 0x1.
     */
    private boolean onChangeMboundView2(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Set under the same lock executeBindings uses to read and clear the field, so
                    // a bit set during a pass is kept for the next one.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView3(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is local field 2, giving bit 1 << 2 = 0x4.
     */
    private boolean onChangeMboundView4(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView5(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is local field 4, giving bit 1 << 4 = 0x10, or 16.
     */
    private boolean onChangeMboundView6(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView7(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is local field 6, giving bit 1 << 6 = 0x40, or 64.
     */
    private boolean onChangeMboundView8(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView9(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is local field 8, giving bit 1 << 8 = 0x100, or 256. Each step of one slot doubles
     * the bit.
     */
    private boolean onChangeMboundView10(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView11(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView11, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is local field 10, giving bit 1 << 10 = 0x400, or 1024.
     */
    private boolean onChangeMboundView12(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView12, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView13(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView13, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is local field 12, giving bit 1 << 12 = 0x1000, or 4096.
     */
    private boolean onChangeMboundView14(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView14, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView15(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView15, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is local field 14, giving bit 1 << 14 = 0x4000, or 16384.
     */
    private boolean onChangeMboundView16(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView16, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView17(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView17, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is local field 16, giving bit 1 << 16 = 0x10000, or 65536.
     */
    private boolean onChangeMboundView18(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView18, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView19(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView19, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 is local field 18, giving bit 1 << 18 = 0x40000, or 262144.
     */
    private boolean onChangeMboundView20(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView20, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView21(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView21, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 is local field 20, giving bit 1 << 20 = 0x100000, or 1048576.
     */
    private boolean onChangeMboundView22(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView22, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView23(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView23, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 is local field 22, giving bit 1 << 22 = 0x400000, or 4194304.
     */
    private boolean onChangeMboundView24(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView24, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last row, slot 25, is local field 23, giving bit 1 << 23 = 0x800000 = 8388608, the
     * highest row bit. Only the reset bit 0x1000000 lies above it, so 25 of the long's 64 bits are
     * in use.
     */
    private boolean onChangeMboundView25(biz.valsanor.assettracker.databinding.RowChartGridBinding MboundView25, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the field cleared in one locked step. The snapshot is then
            // not tested, because every pass runs all rows regardless of which bits were set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(mboundView2);
        // Rows run in slot order 2 to 25, the same order as the fields and the entries in
        // sIncludes.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView20);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView2
        flag 1 (0x2L): mboundView3
        flag 2 (0x4L): mboundView4
        flag 3 (0x8L): mboundView5
        flag 4 (0x10L): mboundView6
        flag 5 (0x20L): mboundView7
        flag 6 (0x40L): mboundView8
        flag 7 (0x80L): mboundView9
        flag 8 (0x100L): mboundView10
        flag 9 (0x200L): mboundView11
        flag 10 (0x400L): mboundView12
        flag 11 (0x800L): mboundView13
        flag 12 (0x1000L): mboundView14
        flag 13 (0x2000L): mboundView15
        flag 14 (0x4000L): mboundView16
        flag 15 (0x8000L): mboundView17
        flag 16 (0x10000L): mboundView18
        flag 17 (0x20000L): mboundView19
        flag 18 (0x40000L): mboundView20
        flag 19 (0x80000L): mboundView21
        flag 20 (0x100000L): mboundView22
        flag 21 (0x200000L): mboundView23
        flag 22 (0x400000L): mboundView24
        flag 23 (0x800000L): mboundView25
        flag 24 (0x1000000L): null
    flag mapping end*/
    //end
}
