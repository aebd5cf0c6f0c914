/*
 * Concrete binding for the alert creation screen. It tracks pending work as bits in mDirtyFlags:
 * 0x1, 0x2 and 0x4 mark changes in the three included bindings, 0x8 the handler, 0x20 the view
 * model, and 0x40 a full invalidation. Setters and onFieldChange set bits and request a rebind.
 * executeBindings then takes and clears the bits, pushes the handler and view model into the
 * included apply-section binding, and runs bindings on all three included layouts. The constructor
 * maps the sixteen view slots, registers the included bindings and triggers a first full bind.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAlertDataCreationBindingImpl extends ActivityAlertDataCreationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in total: slot 0 is the root, slots 1 to 3 are the included layouts, and
        // slots 4 to 15 are views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 0 includes three layouts: app bar in slot 1, internet failure in slot 2, apply
        // section in slot 3. The three arrays must stay aligned index by index.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "layout_internet_failure", "layout_apply_section"},
            new int[] {1, 2, 3},
            new int[] {biz.valsanor.assettracker.R.layout.app_bar_layout, biz.valsanor.assettracker.R.layout.layout_internet_failure, biz.valsanor.assettracker.R.layout.layout_apply_section});
        // Maps each view id to its slot in the bindings array, which the private constructor reads
        // by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtAlertHeader, 4);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtAlertCondition, 5);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.etAlert, 6);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.spUnderAbove, 7);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.etTemp, 8);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.tempSeekBar, 9);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.startSeekValue, 10);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.lastSeekValue, 11);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.spCelciusFehrniate, 12);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.rbCelsius, 13);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.rbFahren, 14);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.labelMph, 15);
    }

    public ActivityAlertDataCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-entry array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAlertDataCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: toolbarLayout (0), includeLayout (1) and
        // layoutInternetFailure (2), matching the cases in onFieldChange. Each cast index must
        // match the slot given in the static maps.
        super(bindingComponent, root, 3
            , (biz.valsanor.assettracker.utils.EMOJIRestrictEditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (biz.valsanor.assettracker.databinding.LayoutApplySectionBinding) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[2]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (biz.valsanor.assettracker.databinding.AppBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers each included binding as a child, so its changes reach onFieldChange and its
        // bindings run with this one.
        setContainedBinding(this.includeLayout);
        setContainedBinding(this.layoutInternetFailure);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbarLayout);
        // The root tag is cleared first, then setRootTag stores this binding on the root view.
        setRootTag(root);
        // Sets the 0x40 bit so the first executeBindings pushes both the handler and the view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all other bits, which is enough because 0x40 alone satisfies both
                // masks in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // Included bindings hold their own dirty state, so each is invalidated separately.
        toolbarLayout.invalidateAll();
        layoutInternetFailure.invalidateAll();
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any own bit is set, or when any of the three included bindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutInternetFailure.hasPendingBindings()) {
            return true;
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14, 2 and 3 are the variable ids this binding accepts; setHandler and setAlertViewModel
        // pass the same ids to notifyPropertyChanged.
        if (14 == variableId) {
            setHandler((biz.valsanor.assettracker.ui.listener.ClickListener) variable);
        }
        else if (2 == variableId) {
            setAlertModel((biz.valsanor.assettracker.model.report.alert.AlertsDetails) variable);
        }
        else if (3 == variableId) {
            setAlertViewModel((biz.valsanor.assettracker.ui.viewmodel.AlertDataCreationViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout does not declare the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable biz.valsanor.assettracker.ui.listener.ClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 makes executeBindings pass the new handler to includeLayout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setAlertModel(@Nullable biz.valsanor.assettracker.model.report.alert.AlertsDetails AlertModel) {
        // Only the field is stored here; no dirty bit is set and no rebind is requested.
        this.mAlertModel = AlertModel;
    }
    @Override
    public void setAlertViewModel(@Nullable biz.valsanor.assettracker.ui.viewmodel.AlertDataCreationViewModel AlertViewModel) {
        this.mAlertViewModel = AlertViewModel;
        synchronized(this) {
            // Bit 0x20 makes executeBindings pass the new view model to includeLayout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot registered for each included binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((biz.valsanor.assettracker.databinding.AppBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayout((biz.valsanor.assettracker.databinding.LayoutApplySectionBinding) object, fieldId);
            case 2 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(biz.valsanor.assettracker.databinding.AppBarLayoutBinding ToolbarLayout, int fieldId) {
        // Only a change to field id 0 of the child sets this bit; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayout(biz.valsanor.assettracker.databinding.LayoutApplySectionBinding IncludeLayout, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter running meanwhile sets
            // new bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read into locals once, so each check below uses the same snapshot.
        biz.valsanor.assettracker.ui.listener.ClickListener handler = mHandler;
        biz.valsanor.assettracker.ui.viewmodel.AlertDataCreationViewModel alertViewModel = mAlertViewModel;

        // 0x48 is the handler bit plus the invalidate bit; for example, setHandler alone gives
        // 0x8, and 0x8 & 0x48 is non-zero.
        if ((dirtyFlags & 0x48L) != 0) {

            this.includeLayout.setHandler(handler);
        }
        // 0x60 is the view model bit plus the invalidate bit; setting only the handler (0x8) gives
        // 0x8 & 0x60 = 0, so this step is skipped.
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeLayout.setViewModel(alertViewModel);
        }
        // Each included binding always runs its own pending work, even when no bit here was set.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(layoutInternetFailure);
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
