/*
 * Binds the landscape drivers-screen layout to its superclass fields and keeps them in step with
 * one click handler. mapBindings fills 26 slots from the two static tables, and the private
 * constructor casts those slots into the superclass and creates six close-icon callbacks. A
 * bitmask in mDirtyFlags records what must be redone: setHandler, invalidateAll and changes
 * reported by the three included bindings set bits and request a rebind. executeBindings then
 * takes and clears the mask, acts on its bits and runs the included bindings. Clicks come back
 * through _internalCallbackOnClick to the current handler.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.generated.callback.OnClickListener;
import biz.valsanor.assettracker.ui.listener.ClickListener;

public class FragmentDriversBindingLandImpl extends FragmentDriversBinding implements biz.valsanor.assettracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 26 is the full slot count and must equal the size passed to mapBindings: slot 0 is the
        // root, 1 to 6 the image views, 7 to 9 the includes and 10 to 25 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The three included layouts hang off root slot 0 and land in slots 7, 8 and 9 in the
        // order given, the order in which the constructor casts them to their binding types.
        sIncludes.setIncludes(0,
                new String[]{"layout_internet_failure", "content_driver_filter_options", "home_content"},
                new int[]{7, 8, 9},
                new int[]{R.layout.layout_internet_failure,
                        R.layout.content_driver_filter_options,
                        R.layout.home_content});
        // Each id maps to the slot the constructor reads for that view, so renumbering an entry
        // means changing the matching bindings[] index; for example, R.id.tableView goes to slot
        // 25 and is read as the TableView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.groupsSpinner, 10);
        sViewsWithIds.put(R.id.txtNote, 11);
        sViewsWithIds.put(R.id.filterTextLayout, 12);
        sViewsWithIds.put(R.id.frameDrive, 13);
        sViewsWithIds.put(R.id.frameDriveText, 14);
        sViewsWithIds.put(R.id.frameMainOffice, 15);
        sViewsWithIds.put(R.id.frameMainOfficeText, 16);
        sViewsWithIds.put(R.id.frameActive, 17);
        sViewsWithIds.put(R.id.frameActiveText, 18);
        sViewsWithIds.put(R.id.frameStatuses1, 19);
        sViewsWithIds.put(R.id.frameStatuses1Text, 20);
        sViewsWithIds.put(R.id.frameStatuses2, 21);
        sViewsWithIds.put(R.id.frameStatuses2Text, 22);
        sViewsWithIds.put(R.id.frameStatuses3, 23);
        sViewsWithIds.put(R.id.frameStatuses3Text, 24);
        sViewsWithIds.put(R.id.tableView, 25);
    }

    /**
     * Every bit starts set (-1), so hasPendingBindings reports work until the constructor's
     * invalidateAll narrows the mask to 0x10; the flag mapping at the end of the class gives the
     * bit meanings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback23;
    /**
     * Each wrapper carries a source id from 1 to 6, and _internalCallbackOnClick receives that id
     * on a click.
     */
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback18;


    public FragmentDriversBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentDriversBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three included bindings, which onFieldChange handles as local field
        // ids 0, 1 and 2.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (AppCompatSpinner) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[7]
                , (biz.valsanor.assettracker.databinding.ContentDriverFilterOptionsBinding) bindings[8]
                , (biz.valsanor.assettracker.databinding.HomeContentBinding) bindings[9]
                , (com.evrencoskun.tableview.TableView) bindings[25]
                , (android.widget.TextView) bindings[11]
        );
        this.icCloseActive.setTag(null);
        this.icCloseDrive.setTag(null);
        this.icCloseMainOffice.setTag(null);
        this.icCloseStatuses1.setTag(null);
        this.icCloseStatuses2.setTag(null);
        this.icCloseStatuses3.setTag(null);
        // Each include is registered as contained in this binding, and invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings also drive each one directly.
        setContainedBinding(this.layoutInternetFailure);
        setContainedBinding(this.layoutMenuOptions);
        setContainedBinding(this.layoutSearchView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 6);
        mCallback21 = new OnClickListener(this, 4);
        mCallback19 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 5);
        mCallback18 = new OnClickListener(this, 1);
        // This runs after all six callbacks exist and sets only bit 0x10. The first
        // executeBindings therefore attaches them, and because 0x10 lies inside the 0x18 mask, it
        // also passes the handler to the menu options.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than OR-ed, so pending bits are replaced by 0x10; this
            // is enough because executeBindings treats 0x10 as covering both of its branches.
            mDirtyFlags = 0x10L;
        }
        layoutInternetFailure.invalidateAll();
        layoutMenuOptions.invalidateAll();
        layoutSearchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own mask is checked first, under the same lock the writers use; then each
            // included binding is checked, and the method returns at the first one with work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInternetFailure.hasPendingBindings()) {
            return true;
        }
        if (layoutMenuOptions.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the id of the "handler" variable
        if (14 == variableId) {
            setHandler((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable ClickListener Handler) {
        // The field is written before bit 0x8 is set, so a pass triggered by that bit reads the
        // new handler; notifyPropertyChanged(14) reports the same variable id that setVariable
        // accepts.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
        layoutMenuOptions.setLifecycleOwner(lifecycleOwner);
        layoutSearchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids here are 0 for internet failure, 1 for search view and 2 for menu options,
        // unlike the include slot order; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
            case 1:
                return onChangeLayoutSearchView((biz.valsanor.assettracker.databinding.HomeContentBinding) object, fieldId);
            case 2:
                return onChangeLayoutMenuOptions((biz.valsanor.assettracker.databinding.ContentDriverFilterOptionsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
        // Only field id 0 marks this include dirty (bit 0x1) and returns true; the two methods
        // below follow the same rule with bits 0x2 and 0x4.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayoutSearchView(biz.valsanor.assettracker.databinding.HomeContentBinding LayoutSearchView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayoutMenuOptions(biz.valsanor.assettracker.databinding.ContentDriverFilterOptionsBinding LayoutMenuOptions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared together under the lock, so a change that arrives mid-pass
        // sets a fresh bit and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener handler = mHandler;
        // 0x18 is handler bit 0x8 plus full-pass bit 0x10. After setHandler alone the mask is 0x8:
        // 0x8 & 0x18 = 0x8, so the handler is passed on, while 0x8 & 0x10 = 0 skips the listener
        // block below.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutMenuOptions.setHandler(handler);
        }
        // Listeners are set only on a full pass; they read mHandler at click time, so a new
        // handler needs no reattaching.
        if ((dirtyFlags & 0x10L) != 0) {

            // Resulting source ids: drive 1, main office 2, active 3, and statuses 1 to 3 get 4, 5
            // and 6.
            this.icCloseActive.setOnClickListener(mCallback20);
            this.icCloseDrive.setOnClickListener(mCallback18);
            this.icCloseMainOffice.setOnClickListener(mCallback19);
            this.icCloseStatuses1.setOnClickListener(mCallback21);
            this.icCloseStatuses2.setOnClickListener(mCallback22);
            this.icCloseStatuses3.setOnClickListener(mCallback23);
        }
        // The three included bindings are run on every pass, whatever bits were set here.
        executeBindingsOn(layoutInternetFailure);
        executeBindingsOn(layoutMenuOptions);
        executeBindingsOn(layoutSearchView);
    }

    /**
     * Ids 1 to 6 share one branch, so every close icon forwards the clicked view to the handler in
     * the same way; any other id is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                boolean handlerJavaLangObjectNull = false;
                // The handler is read once so the null test and the call use the same reference
                // even if setHandler runs between them; with no handler the click is dropped.
                ClickListener handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }

    /* flag mapping
        flag 0 (0x1L): layoutInternetFailure
        flag 1 (0x2L): layoutSearchView
        flag 2 (0x4L): layoutMenuOptions
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
