/*
 * Concrete binding for the livestreaming layout. It maps 26 views with ids plus the root
 * LinearLayout and passes them to the parent. It accepts the Asset variable under id 9 and stores
 * it. executeBindings has no view updates to run, so setting the asset changes nothing on screen,
 * and a binding pass only clears the dirty flag.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class DashcamDetailLivestreamingViewBindingImpl extends DashcamDetailLivestreamingViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 26 must stay in the same order as the private constructor reads them and as
        // the parent constructor's parameters; slot 0 is the root.
        sViewsWithIds.put(R.id.backCamera, 1);
        sViewsWithIds.put(R.id.livestreamCL, 2);
        sViewsWithIds.put(R.id.livestreamCLAdd1, 3);
        sViewsWithIds.put(R.id.livestreamCLAdd2, 4);
        sViewsWithIds.put(R.id.livestreamCLBack, 5);
        sViewsWithIds.put(R.id.livestreamingText, 6);
        sViewsWithIds.put(R.id.livestreamingTextAdd1, 7);
        sViewsWithIds.put(R.id.livestreamingTextAdd2, 8);
        sViewsWithIds.put(R.id.livestreamingTextBack, 9);
        sViewsWithIds.put(R.id.play, 10);
        sViewsWithIds.put(R.id.playAdd1, 11);
        sViewsWithIds.put(R.id.playAdd1Layout, 12);
        sViewsWithIds.put(R.id.playAdd2, 13);
        sViewsWithIds.put(R.id.playAdd2Layout, 14);
        sViewsWithIds.put(R.id.playBack, 15);
        sViewsWithIds.put(R.id.playBackLayout, 16);
        sViewsWithIds.put(R.id.playFrontLayout, 17);
        sViewsWithIds.put(R.id.playProgressbar, 18);
        sViewsWithIds.put(R.id.playProgressbarAdd1, 19);
        sViewsWithIds.put(R.id.playProgressbarAdd2, 20);
        sViewsWithIds.put(R.id.playProgressbarBack, 21);
        sViewsWithIds.put(R.id.playerView, 22);
        sViewsWithIds.put(R.id.playerViewAdd1, 23);
        sViewsWithIds.put(R.id.playerViewAdd2, 24);
        sViewsWithIds.put(R.id.playerViewBack, 25);
        sViewsWithIds.put(R.id.webView, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DashcamDetailLivestreamingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at 0 plus the 26 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DashcamDetailLivestreamingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[22]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[23]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[24]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[25]
            , (android.webkit.WebView) bindings[26]
            );
        // Slot 0 is the root LinearLayout, kept here because the parent has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root marker tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind on that view returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers everything, since no variable feeds a view update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included child bindings exist, so only this flag decides whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled; a value that is not an Asset fails the cast.
        if (9 == variableId) {
            setDashcamasset((biz.valsanor.assettracker.model.Asset) variable);
        }
        else {
            // Other ids report false so the caller knows the variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashcamasset(@Nullable biz.valsanor.assettracker.model.Asset Dashcamasset) {
        // Stores the asset without setting a dirty bit or calling notifyPropertyChanged, so no
        // rebind follows and observers of the binding get no change event.
        this.mDashcamasset = Dashcamasset;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observable is ever registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock so a concurrent invalidateAll during a pass is not
            // lost.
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
