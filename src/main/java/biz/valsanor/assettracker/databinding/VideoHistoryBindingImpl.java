/*
 * Implements the video_history binding as a plain view holder. It maps 18 views by id plus the
 * root into 19 slots and passes them to the superclass. It declares no variables, observes no
 * fields and writes nothing during a bind pass. The dirty-flag methods still keep the usual
 * contract: hasPendingBindings is true after invalidateAll and false once executeBindings has run.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class VideoHistoryBindingImpl extends VideoHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 18 follow the constructor's cast order; slot 0 is left for the root.
        sViewsWithIds.put(R.id.arrowUp, 1);
        sViewsWithIds.put(R.id.dateVariant, 2);
        sViewsWithIds.put(R.id.dootedLayout, 3);
        sViewsWithIds.put(R.id.dot1, 4);
        sViewsWithIds.put(R.id.dot2, 5);
        sViewsWithIds.put(R.id.duration, 6);
        sViewsWithIds.put(R.id.endIcon, 7);
        sViewsWithIds.put(R.id.endLayout, 8);
        sViewsWithIds.put(R.id.endTripAddress, 9);
        sViewsWithIds.put(R.id.endTripDate, 10);
        sViewsWithIds.put(R.id.label1, 11);
        sViewsWithIds.put(R.id.movingIcon, 12);
        sViewsWithIds.put(R.id.startDate, 13);
        sViewsWithIds.put(R.id.startLayout, 14);
        sViewsWithIds.put(R.id.startTripAddress, 15);
        sViewsWithIds.put(R.id.stationeryTime, 16);
        sViewsWithIds.put(R.id.stationeryTimeHead, 17);
        sViewsWithIds.put(R.id.stationeryTimeView, 18);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VideoHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private VideoHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the layout is expected to have. If the layout changes a
        // view's class, the cast throws a ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Clears the root's mapping tag and then tags the root with this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means everything is pending; there is nothing finer to track.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only clears the bit; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
