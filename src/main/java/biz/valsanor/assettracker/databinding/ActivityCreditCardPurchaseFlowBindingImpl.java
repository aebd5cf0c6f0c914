/*
 * Keeps four preview text views on the card in step with the four card-detail inputs. Construction
 * maps the layout's views into a 37-slot array and hands them to the superclass, clears their tags
 * and calls invalidateAll for a first full pass. On that pass a text watcher is attached to each
 * input. Each watcher's InverseBindingListener sets one bit in mDirtyFlags and calls
 * requestRebind, and the later executeBindings pass reads only the inputs whose bits are set and
 * rewrites their previews' text, color and, for CVV, input type. mDirtyFlags is shared by the
 * listeners, invalidateAll, hasPendingBindings and executeBindings under synchronized(this), and
 * the two included bindings are invalidated, queried and executed alongside this one.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import biz.valsanor.assettracker.R;

public class ActivityCreditCardPurchaseFlowBindingImpl extends ActivityCreditCardPurchaseFlowBinding {

    /**
     * Describes the included layouts: the view at slot 1 holds the app bar include at slot 6 and
     * the internet-failure include at slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot for views that are found by id instead of by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 slots in all: 0 is the root, 1 the container of the includes, 2 to 5 the preview text
        // views, 6 and 7 the included bindings, and 8 to 36 the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_layout", "layout_internet_failure"},
            new int[] {6, 7},
            new int[] {biz.valsanor.assettracker.R.layout.app_bar_layout, biz.valsanor.assettracker.R.layout.layout_internet_failure});
        // Every slot here must agree with the index the private constructor casts; a mismatch
        // yields the wrong view or a ClassCastException at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.creditCardRootView, 8);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.card_blue, 9);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.icon_help_blue, 10);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.icon_card_type, 11);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.card_gray, 12);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.label_card_number, 13);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.label_expired_date, 14);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.label_card_holder, 15);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.label_cvv_code, 16);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.icon_help_gray, 17);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.view_pager, 18);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.input_layout_card_number, 19);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.input_edit_card_number, 20);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.input_layout_expired_date, 21);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.input_edit_expired_date, 22);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.input_layout_card_holder, 23);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.input_edit_card_holder, 24);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.input_layout_cvv_code, 25);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.input_edit_cvv_code, 26);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.space, 27);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.progress_circle, 28);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.icon_lock, 29);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.progress_horizontal, 30);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.label_secure_submission, 31);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.successRootView, 32);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.imgSuccessGif, 33);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.lblMsg, 34);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.lblSmallMsg, 35);
        sViewsWithIds.put(biz.valsanor.assettracker.R.id.btnHome, 36);
    }
    /**
     * The container at slot 1 that holds the two includes; it is kept only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputEditCardHolderandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Uses the same lock as executeBindings, which copies and zeros the flags, so a bit
            // set here is either seen by the running pass or kept for the next one.
            synchronized(ActivityCreditCardPurchaseFlowBindingImpl.this) {
                mDirtyFlags |= 0x20L;
            }
            // Schedules executeBindings for later rather than running it inside the text-change
            // callback.
            requestRebind();
        }
    };
    /**
     * Marks the card-number preview stale with bit 0x8, which executeBindings tests through mask
     * 0x48.
     */
    private InverseBindingListener inputEditCardNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(ActivityCreditCardPurchaseFlowBindingImpl.this) {
                mDirtyFlags |= 0x8L;
            }
            requestRebind();
        }
    };
    /**
     * Marks the CVV preview stale with bit 0x4, tested through mask 0x44.
     */
    private InverseBindingListener inputEditCvvCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(ActivityCreditCardPurchaseFlowBindingImpl.this) {
                mDirtyFlags |= 0x4L;
            }
            requestRebind();
        }
    };
    /**
     * Marks the expiry-date preview stale with bit 0x10, tested through mask 0x50.
     */
    private InverseBindingListener inputEditExpiredDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(ActivityCreditCardPurchaseFlowBindingImpl.this) {
                mDirtyFlags |= 0x10L;
            }
            requestRebind();
        }
    };

    /**
     * Public entry point used when a layout root is bound. It first collects the views into an
     * array, then delegates to the private constructor that casts them.
     */
    public ActivityCreditCardPurchaseFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 37-slot array using the tagged
        // views, sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views from mapBindings; each cast below picks a fixed slot, for example
     * 36 for the home button and 0 for the root CoordinatorLayout.
     */
    private ActivityCreditCardPurchaseFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are registered, matching the two cases in onFieldChange: 0 for the
        // internet-failure binding and 1 for the toolbar.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (mostafa.ma.saleh.gmail.com.editcredit.EditCredit) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Space) bindings[27]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (biz.valsanor.assettracker.databinding.AppBarLayoutBinding) bindings[6]
            , (biz.valsanor.assettracker.ui.widget.WrapContentHeightViewPager) bindings[18]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange and it
        // shares this binding's lifecycle owner.
        setContainedBinding(this.layoutInternetFailure);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The binding tags were needed only to locate these views in mapBindings; clearing them
        // leaves the tag free for other use.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        this.textCardHolder.setTag(null);
        this.textCardNumber.setTag(null);
        this.textCvvCode.setTag(null);
        this.textExpiredDate.setTag(null);
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view so it can be fetched again from that view later.
        setRootTag(root);
        // Requests the first full pass, which attaches the text watchers and fills all four
        // previews.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x40 alone. Because 0x40 lies inside every section mask
     * (0x44, 0x48, 0x50, 0x60), the next pass recomputes all previews; for example 0x40 & 0x44 =
     * 0x40, which is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included bindings are refreshed too, so a full invalidation covers the whole screen.
        toolbarLayout.invalidateAll();
        layoutInternetFailure.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or either included binding still has pending work.
     * The flag check is the only part done under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    /**
     * No variable is stored by this binding; the arguments are ignored and true is returned for
     * any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner to both included bindings so they observe the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used when the included bindings were registered: 0 for the
     * internet-failure layout and 1 for the toolbar. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInternetFailure((biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((biz.valsanor.assettracker.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeLayoutInternetFailure(biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding LayoutInternetFailure, int fieldId) {
        // Only field id 0 counts; the binding sets bit 0x1 and returns true so the base class
        // treats this binding as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(biz.valsanor.assettracker.databinding.AppBarLayoutBinding ToolbarLayout, int fieldId) {
        // Same rule for the toolbar binding, recorded in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass that requestRebind schedules and recomputes only the previews whose bits
     * are set, then runs both included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so an edit that arrives during
        // the pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence inputEditCvvCodeGetText = null;
        java.lang.String inputEditCvvCodeGetTextString = null;
        int textCvvCodeTextColor = 0;
        int textCvvCodeInputType = 0;
        CharSequence textCvvCodeText = null;
        boolean inputEditCvvCodeGetTextIsEmpty = false;
        boolean inputEditCardNumberGetTextIsEmpty = false;
        CharSequence inputEditCardNumberGetText = null;
        int textCardNumberTextColor = 0;
        CharSequence textCardNumberText = null;
        java.lang.String inputEditExpiredDateGetTextString = null;
        java.lang.String inputEditCardNumberGetTextString = null;
        int textExpiredDateTextColor = 0;
        CharSequence textExpiredDateText = null;
        CharSequence inputEditExpiredDateGetText = null;
        boolean inputEditExpiredDateGetTextIsEmpty = false;
        boolean inputEditCardHolderGetTextIsEmpty = false;
        CharSequence inputEditCardHolderGetText = null;
        java.lang.String inputEditCardHolderGetTextString = null;
        int textCardHolderTextColor = 0;
        CharSequence textCardHolderText = null;

        // Mask 0x44 covers the CVV bit and the full-refresh bit. For example, after a keystroke in
        // the CVV field the flags are 0x4, so only this block and the CVV writes below run.
        if ((dirtyFlags & 0x44L) != 0) {
            // read inputEditCvvCode.getText()
            inputEditCvvCodeGetText = inputEditCvvCode.getText();



            if ((dirtyFlags & 0x44L) != 0) {
                // If getText() returns null, the string stays null and isEmpty stays false. The
                // preview then receives the null text itself instead of the label.
                if(inputEditCvvCodeGetText != null) {
                    // read inputEditCvvCode.getText().toString()
                    inputEditCvvCodeGetTextString = inputEditCvvCodeGetText.toString();
                }
            }


            if ((dirtyFlags & 0x44L) != 0) {
                if(inputEditCvvCodeGetTextString != null) {
                    // read inputEditCvvCode.getText().toString().isEmpty()
                    inputEditCvvCodeGetTextIsEmpty = inputEditCvvCodeGetTextString.isEmpty();
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if(inputEditCvvCodeGetTextIsEmpty) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
            }


            // plain text while the label is shown, numeric password once a code is entered
            textCvvCodeInputType = ((inputEditCvvCodeGetTextIsEmpty) ? (528385) : (18));
            // read inputEditCvvCode.getText().toString().isEmpty() ? @color/translucent_white : @color/light_gray
            textCvvCodeTextColor = ((inputEditCvvCodeGetTextIsEmpty) ? (ViewDataBinding.getColorFromResource(textCvvCode, R.color.translucent_white)) : (ViewDataBinding.getColorFromResource(textCvvCode, R.color.light_gray)));
        }
        // Mask 0x48: the card-number bit or a full refresh. The text is read from the EditCredit
        // input and colored the same way as the other previews.
        if ((dirtyFlags & 0x48L) != 0) {
            // read inputEditCardNumber.getText()
            inputEditCardNumberGetText = inputEditCardNumber.getText();



            if ((dirtyFlags & 0x48L) != 0) {
                if(inputEditCardNumberGetText != null) {
                    // read inputEditCardNumber.getText().toString()
                    inputEditCardNumberGetTextString = inputEditCardNumberGetText.toString();
                }
            }


            if ((dirtyFlags & 0x48L) != 0) {
                if(inputEditCardNumberGetTextString != null) {
                    // read inputEditCardNumber.getText().toString().isEmpty()
                    inputEditCardNumberGetTextIsEmpty = inputEditCardNumberGetTextString.isEmpty();
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if(inputEditCardNumberGetTextIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            if ((dirtyFlags & 0x48L) != 0) {
                if(inputEditCardNumberGetTextIsEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


            // read inputEditCardNumber.getText().toString().isEmpty() ? @color/translucent_white : @color/light_gray
            textCardNumberTextColor = ((inputEditCardNumberGetTextIsEmpty) ? (ViewDataBinding.getColorFromResource(textCardNumber, R.color.translucent_white)) : (ViewDataBinding.getColorFromResource(textCardNumber, R.color.light_gray)));
        }
        // Mask 0x50: the expiry-date bit or a full refresh.
        if ((dirtyFlags & 0x50L) != 0) {
            // read inputEditExpiredDate.getText()
            inputEditExpiredDateGetText = inputEditExpiredDate.getText();



            if ((dirtyFlags & 0x50L) != 0) {
                if(inputEditExpiredDateGetText != null) {
                    // read inputEditExpiredDate.getText().toString()
                    inputEditExpiredDateGetTextString = inputEditExpiredDateGetText.toString();
                }
            }


            if ((dirtyFlags & 0x50L) != 0) {
                if(inputEditExpiredDateGetTextString != null) {
                    // read inputEditExpiredDate.getText().toString().isEmpty()
                    inputEditExpiredDateGetTextIsEmpty = inputEditExpiredDateGetTextString.isEmpty();
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if(inputEditExpiredDateGetTextIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            if ((dirtyFlags & 0x50L) != 0) {
                if(inputEditExpiredDateGetTextIsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


            // read inputEditExpiredDate.getText().toString().isEmpty() ? @color/translucent_white : @color/light_gray
            textExpiredDateTextColor = ((inputEditExpiredDateGetTextIsEmpty) ? (ViewDataBinding.getColorFromResource(textExpiredDate, R.color.translucent_white)) : (ViewDataBinding.getColorFromResource(textExpiredDate, R.color.light_gray)));
        }
        // Mask 0x60: the card-holder bit or a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {
            // read inputEditCardHolder.getText()
            inputEditCardHolderGetText = inputEditCardHolder.getText();



            if ((dirtyFlags & 0x60L) != 0) {
                if(inputEditCardHolderGetText != null) {
                    // read inputEditCardHolder.getText().toString()
                    inputEditCardHolderGetTextString = inputEditCardHolderGetText.toString();
                }
            }


            if ((dirtyFlags & 0x60L) != 0) {
                if(inputEditCardHolderGetTextString != null) {
                    // read inputEditCardHolder.getText().toString().isEmpty()
                    inputEditCardHolderGetTextIsEmpty = inputEditCardHolderGetTextString.isEmpty();
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if(inputEditCardHolderGetTextIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            if ((dirtyFlags & 0x60L) != 0) {
                if(inputEditCardHolderGetTextIsEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


            // read inputEditCardHolder.getText().toString().isEmpty() ? @color/translucent_white : @color/light_gray
            textCardHolderTextColor = ((inputEditCardHolderGetTextIsEmpty) ? (ViewDataBinding.getColorFromResource(textCardHolder, R.color.translucent_white)) : (ViewDataBinding.getColorFromResource(textCardHolder, R.color.light_gray)));
        }
        // an empty input shows the field's label on the card preview, otherwise the entered text
        if ((dirtyFlags & 0x50L) != 0) {
            // The label string is looked up from resources on every pass where the input is empty,
            // so it follows the current locale.
            textExpiredDateText = ((inputEditExpiredDateGetTextIsEmpty) ? (textExpiredDate.getResources().getString(R.string.label_expired_date)) : (inputEditExpiredDateGetText));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            textCvvCodeText = ((inputEditCvvCodeGetTextIsEmpty) ? (textCvvCode.getResources().getString(R.string.label_cvv_code)) : (inputEditCvvCodeGetText));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            textCardHolderText = ((inputEditCardHolderGetTextIsEmpty) ? (textCardHolder.getResources().getString(R.string.label_card_holder)) : (inputEditCardHolderGetText));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            textCardNumberText = ((inputEditCardNumberGetTextIsEmpty) ? (textCardNumber.getResources().getString(R.string.label_card_number)) : (inputEditCardNumberGetText));
        }
        // Watchers are attached only on a full refresh, not on every keystroke. The adapter tracks
        // the watcher it added, so a later full pass replaces it rather than adding a second one.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditCardHolder, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditCardHolderandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditCardNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditCvvCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditCvvCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditExpiredDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditExpiredDateandroidTextAttrChanged);
        }
        // All values are computed before any view is written, so each preview gets its text and
        // color from the same snapshot of its input.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.textCardHolder, textCardHolderText);
            this.textCardHolder.setTextColor(textCardHolderTextColor);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.textCardNumber, textCardNumberText);
            this.textCardNumber.setTextColor(textCardNumberTextColor);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // setInputType is applied only when the build SDK level check passes; the text and
            // color are still set either way.
            if (getBuildSdkInt() >= 3) {
                this.textCvvCode.setInputType(textCvvCodeInputType);
            }
            TextViewBindingAdapter.setText(this.textCvvCode, textCvvCodeText);
            this.textCvvCode.setTextColor(textCvvCodeTextColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.textExpiredDate, textExpiredDateText);
            this.textExpiredDate.setTextColor(textExpiredDateTextColor);
        }
        // Both included bindings run on every pass, whichever bits were set, so their own pending
        // changes are applied here too.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(layoutInternetFailure);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
