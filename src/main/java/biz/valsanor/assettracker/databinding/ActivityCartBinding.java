/*
 * Declares the view handles of the cart layout: the product image and labels, the subscription
 * spinner, the cost and total texts, and a shipping-address form made of EMOJIRestrictEditText
 * fields. It also declares child bindings for the included app bar and internet-failure layouts. A
 * subclass passes every handle to the protected constructor, which stores each in a public final
 * field, so screens reach views without lookups. The static inflate and bind methods create or
 * attach an instance for R.layout.activity_cart through ViewDataBinding, using DataBindingUtil's
 * default component unless one is given.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.utils.EMOJIRestrictEditText;

public abstract class ActivityCartBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned exactly once, in the constructor.
   */
  @NonNull
  public final Button btnIncrement;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final LinearLayout cartRootView;

  /**
   * The nine address and contact fields share one type. If two of them swapped places in the
   * constructor's argument order, the code would still compile and run, but a field would hold the
   * wrong view. Keep the parameter order aligned with the subclass call.
   */
  @NonNull
  public final EMOJIRestrictEditText etCity;

  @NonNull
  public final EMOJIRestrictEditText etCountry;

  @NonNull
  public final EMOJIRestrictEditText etEmail;

  @NonNull
  public final EMOJIRestrictEditText etFirstName;

  @NonNull
  public final EMOJIRestrictEditText etLastName;

  @NonNull
  public final EMOJIRestrictEditText etPhone;

  @NonNull
  public final EMOJIRestrictEditText etState;

  @NonNull
  public final EMOJIRestrictEditText etStreet;

  @NonNull
  public final EMOJIRestrictEditText etZipCode;

  @NonNull
  public final ImageView imgProduct;

  /**
   * Included layouts are exposed as their own binding objects, so their inner views are reached
   * through them.
   */
  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final TextView lblProductPrice;

  @NonNull
  public final TextView lblProductTitle;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout shippingAddressRootView;

  @NonNull
  public final Spinner spProductSubscriptionType;

  @NonNull
  public final AppBarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView txtCartNumberOfItems;

  @NonNull
  public final TextView txtShippingCost;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtUpFrontPayment;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the subclass passes 2, one
   * for each included binding.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnIncrement, Button btnProceed, LinearLayout cartRootView, EMOJIRestrictEditText etCity, EMOJIRestrictEditText etCountry, EMOJIRestrictEditText etEmail, EMOJIRestrictEditText etFirstName, EMOJIRestrictEditText etLastName, EMOJIRestrictEditText etPhone, EMOJIRestrictEditText etState, EMOJIRestrictEditText etStreet, EMOJIRestrictEditText etZipCode, ImageView imgProduct, LayoutInternetFailureBinding layoutInternetFailure, TextView lblProductPrice, TextView lblProductTitle, TextView lblTitle, LinearLayout shippingAddressRootView, Spinner spProductSubscriptionType, AppBarLayoutBinding toolbarLayout, TextView txtCartNumberOfItems, TextView txtShippingCost, TextView txtTotal, TextView txtUpFrontPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIncrement = btnIncrement;
    this.btnProceed = btnProceed;
    this.cartRootView = cartRootView;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.etState = etState;
    this.etStreet = etStreet;
    this.etZipCode = etZipCode;
    this.imgProduct = imgProduct;
    this.layoutInternetFailure = layoutInternetFailure;
    this.lblProductPrice = lblProductPrice;
    this.lblProductTitle = lblProductTitle;
    this.lblTitle = lblTitle;
    this.shippingAddressRootView = shippingAddressRootView;
    this.spProductSubscriptionType = spProductSubscriptionType;
    this.toolbarLayout = toolbarLayout;
    this.txtCartNumberOfItems = txtCartNumberOfItems;
    this.txtShippingCost = txtShippingCost;
    this.txtTotal = txtTotal;
    this.txtUpFrontPayment = txtUpFrontPayment;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil's default component and delegate
    // to the deprecated forms that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view against activity_cart and casts it to this type.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
