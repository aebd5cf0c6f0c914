/*
 * Implements the edit-event binding by mapping the 34 view slots of the layout. It keeps a set of
 * dirty flags so the next rebind touches only what changed. setModel and setHandler set flags and
 * request a rebind; executeBindings then copies the model's start time, end time, location,
 * odometer and notes into the views. The first pass after invalidateAll also wires the close and
 * save clicks and the text watchers. Clicks are routed through two numbered callbacks to the
 * current handler. Edits in the location, notes and odometer fields flow back into the current
 * model through inverse-binding listeners. The two included bindings are refreshed, checked for
 * pending work and given the lifecycle owner alongside this one.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.generated.callback.OnClickListener;

public class ActivityEditEventBindingImpl extends ActivityEditEventBinding implements biz.valsanor.assettracker.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the bindings array hold included layouts, so mapBindings can create
     * their bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the total slot count and must match the count passed to mapBindings, or slot
        // indices would overrun.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // Under the root (slot 0), app_bar_layout fills slot 8 and edit_event_header fills slot 9;
        // the super call casts exactly these slots to the two included binding types.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "edit_event_header"},
            new int[] {8, 9},
            new int[] {biz.valsanor.assettracker.R.layout.app_bar_layout, biz.valsanor.assettracker.R.layout.edit_event_header});
        // Views located by resource id are assigned slots 10 to 33; slots 1 to 7 hold views found
        // another way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.imgTick, 11);
        sViewsWithIds.put(R.id.timeZone, 12);
        sViewsWithIds.put(R.id.llLabels, 13);
        sViewsWithIds.put(R.id.llGraphChart, 14);
        sViewsWithIds.put(R.id.rangeSeekbar, 15);
        sViewsWithIds.put(R.id.lblTotalHour, 16);
        sViewsWithIds.put(R.id.txtOffDutyHour, 17);
        sViewsWithIds.put(R.id.txtSbHour, 18);
        sViewsWithIds.put(R.id.txtDrivingHour, 19);
        sViewsWithIds.put(R.id.txtOnDutyHour, 20);
        sViewsWithIds.put(R.id.recyclerViewNumbers, 21);
        sViewsWithIds.put(R.id.labelStatus, 22);
        sViewsWithIds.put(R.id.spinner, 23);
        sViewsWithIds.put(R.id.labelEnd, 24);
        sViewsWithIds.put(R.id.labelStart, 25);
        sViewsWithIds.put(R.id.llLocation, 26);
        sViewsWithIds.put(R.id.llOdometer, 27);
        sViewsWithIds.put(R.id.llReason, 28);
        sViewsWithIds.put(R.id.reasonSpinner, 29);
        sViewsWithIds.put(R.id.etReason, 30);
        sViewsWithIds.put(R.id.llNotes, 31);
        sViewsWithIds.put(R.id.rbPc, 32);
        sViewsWithIds.put(R.id.rbYm, 33);
    }
    // listeners
    private final View.OnClickListener mCallback5;
    /**
     * Created once in the constructor and attached only on the full-invalidation pass, so
     * setHandler never needs to replace them.
     */
    private final View.OnClickListener mCallback4;

    public ActivityEditEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 34-slot array using the two static
        // tables; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityEditEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, one per included binding, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (biz.valsanor.assettracker.databinding.AppBarLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (biz.valsanor.assettracker.databinding.EditEventHeaderBinding) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (biz.valsanor.assettracker.ui.custom.chart.RangeSeekBar) bindings[15]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            );
        // Registering the included bindings ties them to this binding's lifecycle and rebind pass.
        setContainedBinding(this.appBar);
        // Views from slots 1 to 7 and the root have their tags cleared once mapping has consumed
        // them.
        this.close.setTag(null);
        this.etLocation.setTag(null);
        this.etNotes.setTag(null);
        this.etOdometer.setTag(null);
        setContainedBinding(this.layoutDateSelector);
        this.root.setTag(null);
        this.save.setTag(null);
        this.txtEndTime.setTag(null);
        this.txtStartTime.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find the existing
        // instance.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        // Must run after the callbacks exist, since the pass it schedules attaches mCallback4 and
        // mCallback5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces everything with the full-invalidation flag
                // 0x10 alone; 0x10 & 0x14 is nonzero, so both the listener block and the text
                // block still run.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        appBar.invalidateAll();
        layoutDateSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes the check consistent with setters that OR flags in from other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (layoutDateSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 21 (model) and 14 (handler) are recognised; any other id returns false so
        // callers can tell the variable is not in this layout.
        boolean variableSet = true;
        // model
        if (21 == variableId) {
            // The cast throws ClassCastException if a non-LogDetail object is passed under the
            // model id.
            setModel((biz.valsanor.assettracker.data.logs.LogDetail) variable);
        }
        // handler
        else if (14 == variableId) {
            setHandler((biz.valsanor.assettracker.ui.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable biz.valsanor.assettracker.data.logs.LogDetail Model) {
        // Stored before the flag is set, so a rebind that sees the flag also sees the new model.
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x4 falls within the 0x14 mask tested in executeBindings; for example 0x4 &
            // 0x14 = 0x4, so the text fields refresh, while 0x4 & 0x10 = 0, so listeners are not
            // reattached.
            mDirtyFlags |= 0x4L;
        }
        // 21 is the model id that setVariable dispatches on.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable biz.valsanor.assettracker.ui.listener.ClickListener Handler) {
        // The click callbacks read mHandler at click time, so the new value takes effect
        // immediately.
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 0x8 is not tested in executeBindings, so changing the handler causes a rebind
            // pass but no view updates.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings need the same owner or their own observers would not follow this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        layoutDateSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is appBar and 1 is layoutDateSelector; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((biz.valsanor.assettracker.databinding.AppBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDateSelector((biz.valsanor.assettracker.databinding.EditEventHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled, by setting flag 0x1; any other id returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeAppBar(biz.valsanor.assettracker.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeAppBar, but for the header binding, using flag 0x2.
     */
    private boolean onChangeLayoutDateSelector(biz.valsanor.assettracker.databinding.EditEventHeaderBinding LayoutDateSelector, int fieldId) {
        // any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock so that flags set by a concurrent setter either
     * land in this snapshot or survive for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so the whole pass uses one consistent model and handler.
        biz.valsanor.assettracker.data.logs.LogDetail model = mModel;
        java.lang.String modelStartTime = null;
        java.lang.String modelLocation = null;
        java.lang.String modelEndTime = null;
        biz.valsanor.assettracker.ui.listener.ClickListener handler = mHandler;
        java.lang.String modelNotes = null;
        java.lang.String modelOdometerKm = null;

        // The mask 0x14 combines the model flag 0x4 and the full-invalidation flag 0x10, so values
        // are read when either is set.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null model all five strings stay null, so the views below are set to null
                // text rather than keeping stale values.
                if (model != null) {
                    // read model.getStartTime()
                    modelStartTime = model.getStartTime();
                    // read model.getEndTime()
                    modelEndTime = model.getEndTime();
                    // read model.getLocation()
                    modelLocation = model.getLocation();
                    // read model.getOdometerKm()
                    modelOdometerKm = model.getOdometerKm();
                    // read model.getNotes()
                    modelNotes = model.getNotes();
                }
        }
        // Runs only on a full invalidation, which the constructor triggers, so listeners are
        // attached once and not stacked by later model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.close.setOnClickListener(mCallback4);
            // Only the afterChanged slot gets a listener; it is the inverse-binding listener that
            // writes the field text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLocationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNotesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOdometer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOdometerandroidTextAttrChanged);
            this.save.setOnClickListener(mCallback5);
        }
        // Text is set after the watchers exist, so the inverse listeners can fire during setText
        // and write the same values straight back to the model.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLocation, modelLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNotes, modelNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOdometer, modelOdometerKm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEndTime, modelEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStartTime, modelStartTime);
        }
        // Included bindings are flushed last, on every pass, whatever this binding's flags were.
        executeBindingsOn(appBar);
        executeBindingsOn(layoutDateSelector);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        biz.valsanor.assettracker.ui.listener.ClickListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Close and save both forward the clicked view to the same handler.onClick, so the handler
        // must tell them apart by the view; a null handler makes each click a no-op.
        switch(sourceId) {
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etLocationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after each edit of etLocation; it reads the current text and stores it on the
        // model currently set.
        @Override
        public void onChange() {
            // Inverse of model.location
            //         is model.setLocation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLocation);
            // model
            biz.valsanor.assettracker.data.logs.LogDetail model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // Edits made while no model is set are not stored anywhere.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setLocation(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the location listener, writing etNotes text through setNotes.
        @Override
        public void onChange() {
            // Inverse of model.notes
            //         is model.setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNotes);
            // model
            biz.valsanor.assettracker.data.logs.LogDetail model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setNotes(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etOdometerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, writing etOdometer text through setOdometerKm as a String with no numeric
        // parsing.
        @Override
        public void onChange() {
            // Inverse of model.odometerKm
            //         is model.setOdometerKm((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOdometer);
            // model
            biz.valsanor.assettracker.data.logs.LogDetail model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setOdometerKm(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): layoutDateSelector
        flag 2 (0x4L): model
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
