/*
 * Concrete row binding that copies a LogDetail's duration, location and notes into three of the
 * row's TextViews. setData, or setVariable with id 10, stores the item, sets dirty bit 0x1, raises
 * property 10 and requests a rebind; invalidateAll sets bit 0x2 instead. When executeBindings
 * later runs, either bit makes it read the three getters and push the results through
 * TextViewBindingAdapter.setText. The other text fields are found and exposed by the parent class
 * but are not written here.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class ColumnLogsDetailsBindingImpl extends ColumnLogsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 7. Slot 0 is the root, which also serves as itemRootView.
        sViewsWithIds.put(R.id.txtDuration, 1);
        sViewsWithIds.put(R.id.txtEdit, 2);
        sViewsWithIds.put(R.id.txtLocation, 3);
        sViewsWithIds.put(R.id.txtNotes, 4);
        sViewsWithIds.put(R.id.txtStartTime, 5);
        sViewsWithIds.put(R.id.txtStatus, 6);
        sViewsWithIds.put(R.id.txtStatusInfo, 7);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ColumnLogsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ColumnLogsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // itemRootView is bindings[0], the root, so this clears the root marker tag after mapping.
        this.itemRootView.setTag(null);
        // Attaches this binding to the root view so bind on that view can find it again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is kept apart from the data bit 0x1 so the two causes are tracked
                // separately. executeBindings treats them alike through the mask 0x3.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 10 is recognised, and a value of the wrong type under id 10 fails the cast with
        // ClassCastException.
        if (10 == variableId) {
            setData((biz.valsanor.assettracker.data.logs.LogDetail) variable);
        }
        else {
            // Any other id returns false, so the caller knows this binding does not own that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable biz.valsanor.assettracker.data.logs.LogDetail Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit. For example, invalidateAll followed by
            // setData leaves the flags at 0x3, and one executeBindings pass clears both.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that property 10 changed. The following
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDuration = null;
        java.lang.String dataLocation = null;
        java.lang.String dataNotes = null;
        // Reads mData into a local once so all three getters work on the same item even if setData
        // runs during the pass.
        biz.valsanor.assettracker.data.logs.LogDetail data = mData;

        // Example: after setData the flags are 0x1, and 0x1 & 0x3 = 0x1, so the item is read; with
        // flags 0 the result is 0 and the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the three strings stay null and are still applied below, so the
                // fields are cleared instead of keeping the previous row's text.
                if (data != null) {
                    // read data.duration
                    dataDuration = data.getDuration();
                    // read data.location
                    dataLocation = data.getLocation();
                    // read data.notes
                    dataNotes = data.getNotes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDuration, dataDuration);
            // TextViewBindingAdapter.setText returns early when the view already shows the same
            // content, so rebinding a row with equal text does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, dataLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotes, dataNotes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
