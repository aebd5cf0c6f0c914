/*
 * Concrete data binding for the drivers layout. The constructor maps the inflated tree into a
 * 26-slot array, assigns views and three included bindings, and creates six click wrappers that
 * route back into this object with source ids 1 to 6. A long bit set, mDirtyFlags, records what
 * changed (an included layout, the handler, or everything). executeBindings consumes it, wiring
 * the close icons on a full pass and pushing the handler into the menu-options binding. A click on
 * any close icon lands in _internalCallbackOnClick, which forwards the clicked view to the current
 * handler.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDriversBindingImpl extends FragmentDriversBinding implements biz.valsanor.assettracker.generated.callback.OnClickListener.Listener {

    /**
     * Describes the three layouts included under the root (slot 0): their names, the array slots
     * 7, 8 and 9 they fill, and their layout resources. mapBindings uses this to create nested
     * bindings in those slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 10 through 25 for views that are only referenced, not bound.
     * Slots 0 to 6 are the root and the close icons, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count: root 0, six icons 1 to 6, includes 7 to 9, and id-only views
        // 10 to 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_internet_failure", "content_driver_filter_options", "home_content"},
            new int[] {7, 8, 9},
            new int[] {biz.valsanor.assettracker.R.layout.layout_internet_failure, biz.valsanor.assettracker.R.layout.content_driver_filter_options, biz.valsanor.assettracker.R.layout.home_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.groupsSpinner, 10);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.txtNote, 11);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.filterTextLayout, 12);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.frameDrive, 13);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.frameDriveText, 14);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.frameMainOffice, 15);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.frameMainOfficeText, 16);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.frameActive, 17);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.frameActiveText, 18);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.frameStatuses1, 19);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.frameStatuses1Text, 20);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.frameStatuses2, 21);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.frameStatuses2Text, 22);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.frameStatuses3, 23);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.frameStatuses3Text, 24);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.tableView, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback67 carries source id 6 and is set on icCloseStatuses3. The numeric suffixes of
     * these fields do not match source ids (mCallback62 carries 1 for icCloseDrive), so pair them
     * by the constructor arguments.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public FragmentDriversBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array from tags and from sViewsWithIds. It
        // also creates nested bindings for the includes, then hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentDriversBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count: the three included bindings are the observed sources,
        // matching onFieldChange cases 0 to 2. The array indices below pair each field with its
        // slot, for example bindings[1] is icCloseDrive and bindings[3] is icCloseActive.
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
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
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
        // Tags were needed only to locate these views while mapping, so they are cleared once the
        // views are in fields.
        this.icCloseActive.setTag(null);
        this.icCloseDrive.setTag(null);
        this.icCloseMainOffice.setTag(null);
        this.icCloseStatuses1.setTag(null);
        this.icCloseStatuses2.setTag(null);
        this.icCloseStatuses3.setTag(null);
        // Registers the included bindings as children of this one so rebinds and lifecycle changes
        // reach them.
        setContainedBinding(this.layoutInternetFailure);
        setContainedBinding(this.layoutMenuOptions);
        setContainedBinding(this.layoutSearchView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback67 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 6);
        // Each wrapper takes this object as its listener and a source id that
        // _internalCallbackOnClick switches on; the id, not the field name, decides which case
        // runs.
        mCallback65 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 4);
        mCallback64 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 3);
        mCallback62 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 1);
        mCallback66 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 5);
        mCallback63 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 2);
        // Field initialisation set mDirtyFlags to all ones before this body ran. This call
        // replaces that with 0x10 and schedules the first executeBindings, which attaches the icon
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit. Assigning rather than OR-ing is enough because
                // executeBindings' masks, 0x10 and 0x18, are both satisfied by it.
                mDirtyFlags = 0x10L;
        }
        // Included bindings are invalidated as well, so a full rebind refreshes them too.
        layoutInternetFailure.invalidateAll();
        layoutMenuOptions.invalidateAll();
        layoutSearchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, and children are polled only when
            // nothing local is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the handler's returns false, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        // 14 is the id of the "handler" variable
        if (14 == variableId) {
            setHandler((biz.valsanor.assettracker.ui.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable biz.valsanor.assettracker.ui.listener.ClickListener Handler) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // handler.
        this.mHandler = Handler;
        synchronized(this) {
            // 0x8 marks only the handler, so the next pass updates layoutMenuOptions without
            // reattaching the icon listeners.
            mDirtyFlags |= 0x8L;
        }
        // Observers of variable 14 are notified before the rebind is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Propagated to each included binding so they all observe data under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
        layoutMenuOptions.setLifecycleOwner(lifecycleOwner);
        layoutSearchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the included bindings are observed: 0 internet
        // failure, 1 search view, 2 menu options. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSearchView((biz.valsanor.assettracker.databinding.HomeContentBinding) object, fieldId);
            case 2 :
                return onChangeLayoutMenuOptions((biz.valsanor.assettracker.databinding.ContentDriverFilterOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
        // Only fieldId 0 on the child sets this binding's bit and reports a change. Other property
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSearchView(biz.valsanor.assettracker.databinding.HomeContentBinding LayoutSearchView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMenuOptions(biz.valsanor.assettracker.databinding.ContentDriverFilterOptionsBinding LayoutMenuOptions, int fieldId) {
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
        // Flags are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        biz.valsanor.assettracker.ui.listener.ClickListener handler = mHandler;
        // Icon listeners are attached only on a full invalidation. They need no re-setting when
        // the handler changes, because the wrappers read mHandler at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.icCloseActive.setOnClickListener(mCallback64);
            this.icCloseDrive.setOnClickListener(mCallback62);
            this.icCloseMainOffice.setOnClickListener(mCallback63);
            this.icCloseStatuses1.setOnClickListener(mCallback65);
            this.icCloseStatuses2.setOnClickListener(mCallback66);
            this.icCloseStatuses3.setOnClickListener(mCallback67);
        }
        // 0x18 is handler or all. After setHandler the flags are 0x8: 0x8 & 0x10 is 0, so
        // listeners are left alone, but 0x8 & 0x18 is 0x8, so the new handler, possibly null,
        // reaches layoutMenuOptions.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutMenuOptions.setHandler(handler);
        }
        // Children run their own pending bindings after this one, each checking its own flags.
        executeBindingsOn(layoutInternetFailure);
        executeBindingsOn(layoutMenuOptions);
        executeBindingsOn(layoutSearchView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the wrappers: 1 icCloseDrive, 2 icCloseMainOffice, 3 icCloseActive,
        // and 4 to 6 icCloseStatuses1 to 3. Every case does the same thing, so the handler tells
        // the icons apart by the view passed in.
        switch(sourceId) {
            case 1: {
                // mHandler is read at click time, so a handler set after binding is used without
                // rebinding. A null handler makes the click do nothing.
                biz.valsanor.assettracker.ui.listener.ClickListener handler = mHandler;
                // Handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                biz.valsanor.assettracker.ui.listener.ClickListener handler = mHandler;
                // Handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                biz.valsanor.assettracker.ui.listener.ClickListener handler = mHandler;
                // Handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                biz.valsanor.assettracker.ui.listener.ClickListener handler = mHandler;
                // Handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                biz.valsanor.assettracker.ui.listener.ClickListener handler = mHandler;
                // Handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                biz.valsanor.assettracker.ui.listener.ClickListener handler = mHandler;
                // Handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInternetFailure
        flag 1 (0x2L): layoutSearchView
        flag 2 (0x4L): layoutMenuOptions
        flag 3 (0x8L): handler
        flag 4 (0x10L): all
    flag mapping end*/
}
