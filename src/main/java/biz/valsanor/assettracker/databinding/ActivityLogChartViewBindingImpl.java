/*
 * Concrete binding for the log-chart screen; it has no variables or expressions of its own and
 * only coordinates its five include bindings. The constructor maps 17 slots, hands the named views
 * and includes to the abstract parent, and keeps the app bar and column header includes in private
 * fields, since the parent has no fields for them. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out over the same five includes. onFieldChange
 * records which of three observed includes changed.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLogChartViewBindingImpl extends ActivityLogChartViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All five includes sit inside the slot 1 container and take slots 2 to 6: app bar 2,
        // internet failure 3, date selector 4, status 5, column header 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_layout", "layout_internet_failure", "log_date_selector", "pcyd_status", "column_header_logs_details"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {biz.valsanor.assettracker.R.layout.app_bar_layout, biz.valsanor.assettracker.R.layout.layout_internet_failure, biz.valsanor.assettracker.R.layout.log_date_selector, biz.valsanor.assettracker.R.layout.pcyd_status, biz.valsanor.assettracker.R.layout.column_header_logs_details});
        // Slots 7 to 16 hold views without expressions; the constructor casts these slots to the
        // parent's view fields, so the numbers must match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.llLabels, 7);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.llGraphChart, 8);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.lblTotalHour, 9);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtOffDutyHour, 10);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtSbHour, 11);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtDrivingHour, 12);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtOnDutyHour, 13);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.recyclerViewNumbers, 14);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.rvLogsDetails, 15);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtNoData, 16);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Holding the app bar and column header includes here lets this class invalidate, check and
     * execute them like the parent's includes.
     */
    @NonNull
    private final biz.valsanor.assettracker.databinding.AppBarLayoutBinding mboundView11;
    @NonNull
    private final biz.valsanor.assettracker.databinding.ColumnHeaderLogsDetailsBinding mboundView12;

    public ActivityLogChartViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLogChartViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observed include slots handled in onFieldChange.
        super(bindingComponent, root, 3
            , (biz.valsanor.assettracker.databinding.LogDateSelectorBinding) bindings[4]
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (biz.valsanor.assettracker.databinding.PcydStatusBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        setContainedBinding(this.layoutDateSelector);
        setContainedBinding(this.layoutInternetFailure);
        // Slot 1 is the ConstraintLayout that holds all five includes.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (biz.valsanor.assettracker.databinding.AppBarLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (biz.valsanor.assettracker.databinding.ColumnHeaderLogsDetailsBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        setContainedBinding(this.pcYdStatus);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 full-refresh bit is set; executeBindings never reads the bits, so
                // any nonzero value simply marks this binding as pending.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        layoutInternetFailure.invalidateAll();
        layoutDateSelector.invalidateAll();
        pcYdStatus.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (layoutInternetFailure.hasPendingBindings()) {
            return true;
        }
        if (layoutDateSelector.hasPendingBindings()) {
            return true;
        }
        if (pcYdStatus.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
        layoutDateSelector.setLifecycleOwner(lifecycleOwner);
        pcYdStatus.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the status, date-selector and internet-failure includes; the app bar
        // and column header have no case, so their changes set no bit here.
        switch (localFieldId) {
            case 0 :
                return onChangePcYdStatus((biz.valsanor.assettracker.databinding.PcydStatusBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDateSelector((biz.valsanor.assettracker.databinding.LogDateSelectorBinding) object, fieldId);
            case 2 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePcYdStatus(biz.valsanor.assettracker.databinding.PcydStatusBinding PcYdStatus, int fieldId) {
        // Only fieldId 0, a whole-binding change, sets a bit; other ids return false and request
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDateSelector(biz.valsanor.assettracker.databinding.LogDateSelectorBinding LayoutDateSelector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because the only work is to cascade to the
        // includes whichever bit was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Includes run in the same order as in invalidateAll and hasPendingBindings, and each is
        // asked to execute its own bindings.
        executeBindingsOn(mboundView11);
        executeBindingsOn(layoutInternetFailure);
        executeBindingsOn(layoutDateSelector);
        executeBindingsOn(pcYdStatus);
        executeBindingsOn(mboundView12);
    }
    /* flag mapping
        flag 0 (0x1L): pcYdStatus
        flag 1 (0x2L): layoutDateSelector
        flag 2 (0x4L): layoutInternetFailure
        flag 3 (0x8L): null
    flag mapping end*/
}
