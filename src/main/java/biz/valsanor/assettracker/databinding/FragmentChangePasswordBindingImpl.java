/*
 * Wires the change-password screen to its ChangePasswordViewModel through listener callbacks
 * rather than displayed values. Each text change in the old, new and confirm fields passes that
 * field's current text to the view model, and a button tap passes the root view's Context. The
 * constructor locates the views, builds four callback objects with source ids 1 to 4, and calls
 * invalidateAll; that sets bit 0x2, so the first executeBindings pass installs the text watchers
 * and the click listener. Bit 0x2 is set again only by another invalidateAll, while the included
 * internet-failure binding is executed on every pass. The view model is read from mViewModel when
 * each event fires, so replacing it needs no rebind.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.BR;
import biz.valsanor.assettracker.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements biz.valsanor.assettracker.generated.callback.OnClickListener.Listener, biz.valsanor.assettracker.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root ConstraintLayout, 1 is the included
        // layout_internet_failure placed under slot 0, and 2 to 5 are the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_internet_failure"},
            new int[] {1},
            new int[] {R.layout.layout_internet_failure});
        // These views are found by resource id rather than by binding tag. Each maps to the slot
        // the private constructor casts it from, for example etOldPassword to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnChangePassword, 2);
        sViewsWithIds.put(R.id.etConfirmPassword, 3);
        sViewsWithIds.put(R.id.etNewPassword, 4);
        sViewsWithIds.put(R.id.etOldPassword, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the six-element array the private
        // constructor reads its views from. The 6 must match the slot count given to
        // IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which onFieldChange maps to layoutInternetFailure.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[1]
            );
        // Registers the included binding as a child of this one, so its rebind requests are
        // forwarded here.
        setContainedBinding(this.layoutInternetFailure);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root. From here on the view is
        // held in mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback1 = new biz.valsanor.assettracker.generated.callback.OnTextChanged(this, 1);
        // Each callback holds this binding and a source id. Ids 1, 2 and 3 are the cases in
        // _internalCallbackOnTextChanged and id 4 is the case in _internalCallbackOnClick, so an
        // id changed here must also change there.
        mCallback2 = new biz.valsanor.assettracker.generated.callback.OnTextChanged(this, 2);
        mCallback3 = new biz.valsanor.assettracker.generated.callback.OnTextChanged(this, 3);
        mCallback4 = new biz.valsanor.assettracker.generated.callback.OnClickListener(this, 4);
        // Comes last, after every field and callback exists, because the pass it schedules reads
        // them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: whatever was pending, including the all-ones starting
                // value of mDirtyFlags, is replaced by the single 0x2 bit that executeBindings
                // tests before installing listeners.
                mDirtyFlags = 0x2L;
        }
        // A full reset of this binding also resets the included internet-failure binding.
        layoutInternetFailure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from onChangeLayoutInternetFailure, counts as pending.
            // The child binding is asked only when this binding has no bits of its own set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInternetFailure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the only variable id this binding accepts. Any other id leaves the view model
        // untouched and returns false so the caller knows it was not applied. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (29 == variableId) {
            setViewModel((biz.valsanor.assettracker.ui.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable biz.valsanor.assettracker.ui.viewmodel.ChangePasswordViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested. That is
        // enough here because every callback reads mViewModel when its event fires. Passing null
        // makes the text and click callbacks do nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes under the same lifecycle as
        // this one.
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layoutInternetFailure. Any other id is not observed and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
        // Only a notice covering the whole included binding sets bit 0x1. executeBindings never
        // tests that bit; its effect is to make hasPendingBindings report true until the next pass
        // clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step. A change that arrives while
            // bindings run therefore sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // The new-password field is wired to callback 2, just as the old-password field above
            // uses callback 1 and the confirm field below uses callback 3. The null before, after
            // and inverse hooks mean only onTextChanged events are forwarded.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // Taps on the button go to callback 4, handled in _internalCallbackOnClick.
            this.btnChangePassword.setOnClickListener(mCallback4);
        }
        // Runs the included binding's pending work on every pass, whether or not bit 0x2 was set.
        executeBindingsOn(layoutInternetFailure);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 4 is handled; any other id is ignored.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                biz.valsanor.assettracker.ui.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The local copy is read once, so a setViewModel call between the null check and
                // the call cannot trigger a NullPointerException. With no view model set, the tap
                // is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The Context is taken from the root view, which is the one the layout was
                    // inflated with.
                    viewModel.onClick(getRoot().getContext());
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // callbackArg_0 is the field's full current text. The three int arguments, which are
        // start, before and count in TextWatcher terms, are not passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                biz.valsanor.assettracker.ui.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // For example, typing a fourth character into the old-password field calls
                    // onOldPasswordEnter with the four-character text, not just the added
                    // character.
                    viewModel.onOldPasswordEnter(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                biz.valsanor.assettracker.ui.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 2 is the new-password field; the same null check drops the text if no
                    // view model is set.
                    viewModel.onNewPasswordEnter(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                biz.valsanor.assettracker.ui.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 3 is the confirm field. A source id outside 1 to 3 matches no case
                    // and is ignored.
                    viewModel.onConfirmPasswordEnter(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInternetFailure
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
