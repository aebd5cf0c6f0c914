/*
 * Gives typed, final access to every view in the credit-card purchase layout, plus two nested
 * bindings for the included toolbar and internet-failure layouts. All static factories route to
 * ViewDataBinding.inflateInternal or the base bind with the same layout resource,
 * R.layout.activity_credit_card_purchase_flow. The object they return is a subclass instance whose
 * constructor has already filled every field. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are deprecated.
 * Fields are assigned once in the constructor and never change after that.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.widget.WrapContentHeightViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mostafa.ma.saleh.gmail.com.editcredit.EditCredit;

/**
 * Abstract holder of view references only; the concrete ActivityCreditCardPurchaseFlowBindingImpl
 * locates the views and keeps the four preview text views in step with the card inputs.
 */
public abstract class ActivityCreditCardPurchaseFlowBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHome;

  @NonNull
  public final CardView cardBlue;

  @NonNull
  public final CardView cardGray;

  @NonNull
  public final RelativeLayout creditCardRootView;

  @NonNull
  public final ImageView iconCardType;

  @NonNull
  public final ImageView iconHelpBlue;

  @NonNull
  public final ImageView iconHelpGray;

  @NonNull
  public final ImageView iconLock;

  @NonNull
  public final ImageView imgSuccessGif;

  @NonNull
  public final TextInputEditText inputEditCardHolder;

  /**
   * Card-number input, typed as the third-party EditCredit widget rather than TextInputEditText.
   * Its text drives textCardNumber in the subclass.
   */
  @NonNull
  public final EditCredit inputEditCardNumber;

  @NonNull
  public final TextInputEditText inputEditCvvCode;

  @NonNull
  public final TextInputEditText inputEditExpiredDate;

  @NonNull
  public final TextInputLayout inputLayoutCardHolder;

  @NonNull
  public final TextInputLayout inputLayoutCardNumber;

  @NonNull
  public final TextInputLayout inputLayoutCvvCode;

  @NonNull
  public final TextInputLayout inputLayoutExpiredDate;

  @NonNull
  public final TextView labelCardHolder;

  @NonNull
  public final TextView labelCardNumber;

  @NonNull
  public final TextView labelCvvCode;

  @NonNull
  public final TextView labelExpiredDate;

  @NonNull
  public final TextView labelSecureSubmission;

  /**
   * Nested binding for an included layout; reach its views through this object rather than through
   * findViewById on the root.
   */
  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final TextView lblMsg;

  @NonNull
  public final TextView lblSmallMsg;

  @NonNull
  public final ProgressBar progressCircle;

  @NonNull
  public final ProgressBar progressHorizontal;

  /**
   * Outermost view of the layout; the subclass takes it from slot 0 of its mapped view array.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Space space;

  @NonNull
  public final RelativeLayout successRootView;

  /**
   * One of four preview text views (holder, number, CVV, expiry). The subclass rewrites their text
   * and color whenever the matching input changes, so code that sets them directly will be
   * overwritten on the next binding pass.
   */
  @NonNull
  public final TextView textCardHolder;

  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textCvvCode;

  @NonNull
  public final TextView textExpiredDate;

  /**
   * Nested binding for the included app bar layout; the subclass invalidates it, runs it and
   * passes the lifecycle owner down together with this binding.
   */
  @NonNull
  public final AppBarLayoutBinding toolbarLayout;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  /**
   * The parameter order must match the argument order in the subclass constructor exactly, because
   * each view is passed by position and a swap of two same-typed views would compile silently.
   * _localFieldCount is handed to the base class; the subclass passes 2, one for each included
   * binding it observes.
   */
  protected ActivityCreditCardPurchaseFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnHome, CardView cardBlue, CardView cardGray,
      RelativeLayout creditCardRootView, ImageView iconCardType, ImageView iconHelpBlue,
      ImageView iconHelpGray, ImageView iconLock, ImageView imgSuccessGif,
      TextInputEditText inputEditCardHolder, EditCredit inputEditCardNumber,
      TextInputEditText inputEditCvvCode, TextInputEditText inputEditExpiredDate,
      TextInputLayout inputLayoutCardHolder, TextInputLayout inputLayoutCardNumber,
      TextInputLayout inputLayoutCvvCode, TextInputLayout inputLayoutExpiredDate,
      TextView labelCardHolder, TextView labelCardNumber, TextView labelCvvCode,
      TextView labelExpiredDate, TextView labelSecureSubmission,
      LayoutInternetFailureBinding layoutInternetFailure, TextView lblMsg, TextView lblSmallMsg,
      ProgressBar progressCircle, ProgressBar progressHorizontal, CoordinatorLayout rootView,
      Space space, RelativeLayout successRootView, TextView textCardHolder, TextView textCardNumber,
      TextView textCvvCode, TextView textExpiredDate, AppBarLayoutBinding toolbarLayout,
      WrapContentHeightViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.cardBlue = cardBlue;
    this.cardGray = cardGray;
    this.creditCardRootView = creditCardRootView;
    this.iconCardType = iconCardType;
    this.iconHelpBlue = iconHelpBlue;
    this.iconHelpGray = iconHelpGray;
    this.iconLock = iconLock;
    this.imgSuccessGif = imgSuccessGif;
    this.inputEditCardHolder = inputEditCardHolder;
    this.inputEditCardNumber = inputEditCardNumber;
    this.inputEditCvvCode = inputEditCvvCode;
    this.inputEditExpiredDate = inputEditExpiredDate;
    this.inputLayoutCardHolder = inputLayoutCardHolder;
    this.inputLayoutCardNumber = inputLayoutCardNumber;
    this.inputLayoutCvvCode = inputLayoutCvvCode;
    this.inputLayoutExpiredDate = inputLayoutExpiredDate;
    this.labelCardHolder = labelCardHolder;
    this.labelCardNumber = labelCardNumber;
    this.labelCvvCode = labelCvvCode;
    this.labelExpiredDate = labelExpiredDate;
    this.labelSecureSubmission = labelSecureSubmission;
    this.layoutInternetFailure = layoutInternetFailure;
    this.lblMsg = lblMsg;
    this.lblSmallMsg = lblSmallMsg;
    this.progressCircle = progressCircle;
    this.progressHorizontal = progressHorizontal;
    this.rootView = rootView;
    this.space = space;
    this.successRootView = successRootView;
    this.textCardHolder = textCardHolder;
    this.textCardNumber = textCardNumber;
    this.textCvvCode = textCvvCode;
    this.textExpiredDate = textExpiredDate;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflates the layout into an optional parent. With attachToRoot false, root only supplies
   * layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityCreditCardPurchaseFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardPurchaseFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the resource and returns the binding created for it, cast to this
    // type through the explicit type argument.
    return ViewDataBinding.<ActivityCreditCardPurchaseFlowBinding>inflateInternal(inflater, R.layout.activity_credit_card_purchase_flow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, which suits an activity that then sets the
   * binding's root view as its content view.
   */
  @NonNull
  public static ActivityCreditCardPurchaseFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardPurchaseFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking path with root null and attachToRoot false, so the root view gets
    // no parent layout parameters.
    return ViewDataBinding.<ActivityCreditCardPurchaseFlowBinding>inflateInternal(inflater, R.layout.activity_credit_card_purchase_flow, null, false, component);
  }

  /**
   * Wraps an already inflated view; the view must be the root of this layout, since the base bind
   * is called with this layout's resource id.
   */
  public static ActivityCreditCardPurchaseFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditCardPurchaseFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type for the
    // caller.
    return (ActivityCreditCardPurchaseFlowBinding)bind(component, view, R.layout.activity_credit_card_purchase_flow);
  }
}
