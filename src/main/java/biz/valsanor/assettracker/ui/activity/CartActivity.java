/*
 * Runs a three-step checkout screen: a cart with a quantity counter and computed totals, then a
 * shipping address form, then a confirmation view that hands off to
 * CreditCardPurchaseFlowActivity. startCartActivity passes a product key and a price list as
 * intent extras. processApi reads them in setupViewContent and then wires the buttons in
 * setListener, but only while online; otherwise it shows a retry overlay. Every page switch, the
 * quantity buttons and direct edits update shared state: cartCounter, isCartShowing and the title
 * and button label texts. Back navigation and the Proceed button then branch on that state.
 */
package biz.valsanor.assettracker.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity;
import biz.valsanor.assettracker.data.home.PriceData;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.databinding.ActivityCartBinding;
import biz.valsanor.assettracker.model.User;
import biz.valsanor.assettracker.model.purchase.ShippingAddress;
import biz.valsanor.assettracker.ui.listener.TextChangeListener;
import biz.valsanor.assettracker.utils.AppUtils;
import biz.valsanor.assettracker.utils.NetworkUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class CartActivity extends CoreActionBarActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private static final String TAG = "CartActivity";
    /**
     * Cast from the base class binding in onActionBarAttached, so it is null until then and every
     * other method relies on that call having run first.
     */
    ActivityCartBinding mBinding;
    /**
     * Item count, mirrored in txtCartNumberOfItems. The buttons keep it between 1 and 9999, typed
     * text can set any parsed value of 1 or more, and it drops to 0 when the field is emptied.
     */
    private int cartCounter = 0;
    /**
     * Product key from the "from" extra. It selects which price-list entry and which title are
     * used, and it is forwarded to the purchase flow. It keeps "Assets" when the extra is absent.
     */
    private String from = "Assets";
    /**
     * True only while the cart page is shown. The shipping and confirmation pages set it false,
     * and onClick and onOptionsItemSelected branch on it.
     */
    private boolean isCartShowing = true;
    /**
     * Per-item product price picked in setupViewContent. It stays 0.0 when there is no "from"
     * extra or the key matches none of the three branches.
     */
    private double price;
    private double upfrontPayment;
    /**
     * Remembers that onDisconnected ran, so onConnected reloads content only after a real outage
     * rather than on every connection callback.
     */
    private boolean isDisconnected = false;
    /**
     * Price entries from the "value" extra. Element 0 supplies the upfront and shipping prices for
     * every product, and element 1 the product price for "DashCams".
     */
    private List<PriceData> priceDataList;

    @Override
    protected int getLayout() {
        return R.layout.activity_cart;
    }

    @Override
    protected String getScreenSubTitle() {
        return "";
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void onActionBarAttached() {
        mBinding = (ActivityCartBinding) binding;
        // The spinner is set up before processApi so it exists even when the screen starts offline
        // and only the retry overlay is shown.
        setSpinner();
        processApi();
    }

    @Override
    protected void onConnected() {
        // Reloads only after an outage that onDisconnected recorded. The flag is then cleared so
        // later connection callbacks do nothing.
        if (isDisconnected) {
            showProgress(false);
            processApi();
        }
        isDisconnected = false;
    }

    @Override
    protected void onDisconnected() {
        isDisconnected = true;
        // Shows the no-network overlay and points its Try Again text at onClick, whose txtTryAgain
        // case calls processApi again.
        mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.VISIBLE);
        findViewById(R.id.txtTryAgain).setOnClickListener(this);
    }

    /**
     * Online, it hides the overlay and fills the screen. setupViewContent must run before
     * setListener because setListener's first simulated increment calls updateCartData, which
     * reads priceDataList and price.
     */
    private void processApi() {
        if (NetworkUtil.isOnline(this)) {
            mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.GONE);
            setupViewContent();
            setListener();
        } else {
            mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.txtTryAgain).setOnClickListener(this);
        }
    }

    private void setupViewContent() {
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
            // Unchecked cast of the list that startCartActivity put into the bundle under the same
            // "value" key.
            priceDataList = (List<PriceData>) getIntent().getExtras().getSerializable("value");
            // The product price index depends on the key. For example, "DashCams" reads element 1,
            // while "TailLightTracker" and "Assets" read element 0.
            if (from.equals("DashCams")) {
                price = priceDataList.get(1).getProductPrice();
                setDashCamData();
            } else if (from.equals("TailLightTracker")) {
                price = priceDataList.get(0).getProductPrice();
                mBinding.lblProductTitle.setText(getString(R.string.tail_light_tracker));
            } else if (from.equals("Assets")) {
                price = priceDataList.get(0).getProductPrice();
                mBinding.lblProductTitle.setText(getString(R.string.asset_tracker));
            }
        }
        // Prefills the email field from the stored user, so the shipping form usually starts with
        // an email already filled in.
        User user = UserPreference.getUser();
        mBinding.etEmail.setText(user.getEmail());

        // Each form watcher logs the text before and during a change. After the change it flags
        // the field if the new text fails validation, and it sets no error when the text passes.
        mBinding.etFirstName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d(getClass().getName(), s.toString());
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(getClass().getName(), s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
                showErrorForSpecialCharacters(mBinding.etFirstName);
            }
        });
        mBinding.etLastName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d(getClass().getName(), s.toString());
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(getClass().getName(), s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
                showErrorForSpecialCharacters(mBinding.etLastName);
            }
        });
        mBinding.etStreet.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d(getClass().getName(), s.toString());
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(getClass().getName(), s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
                showErrorForSpecialCharacters(mBinding.etStreet);
            }
        });
        mBinding.etCity.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d(getClass().getName(), s.toString());
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(getClass().getName(), s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
                // City, state and country use addressValidation and a message that also forbids
                // numbers. Names and street use isSpecialCharacterPresent through
                // showErrorForSpecialCharacters. An empty field is skipped so clearing it raises
                // no error.
                if (!mBinding.etCity.getText().toString().isEmpty()) {
                    if (Boolean.TRUE.equals(AppUtils.addressValidation(mBinding.etCity.getText().toString()))) {
                        mBinding.etCity.setError(getString(R.string.dnt_include_special_character_and_numbers));
                    }
                }
            }
        });
        mBinding.etState.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d(getClass().getName(), s.toString());
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(getClass().getName(), s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (!mBinding.etState.getText().toString().isEmpty()) {
                    if (Boolean.TRUE.equals(AppUtils.addressValidation(mBinding.etState.getText().toString()))) {
                        mBinding.etState.setError(getString(R.string.dnt_include_special_character_and_numbers));
                    }
                }
            }
        });
        mBinding.etCountry.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d(getClass().getName(), s.toString());
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(getClass().getName(), s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (!mBinding.etCountry.getText().toString().isEmpty()) {
                    if (Boolean.TRUE.equals(AppUtils.addressValidation(mBinding.etCountry.getText().toString()))) {
                        mBinding.etCountry.setError(getString(R.string.dnt_include_special_character_and_numbers));
                    }
                }
            }
        });
    }

    /**
     * Flags the field with the special-character message when its non-empty text fails the check.
     * Boolean.TRUE.equals treats a null result as false.
     */
    private void showErrorForSpecialCharacters(EditText editText) {
        if (!editText.getText().toString().isEmpty()) {
            if (Boolean.TRUE.equals(AppUtils.isSpecialCharacterPresent(editText.getText().toString()))) {
                editText.setError(getString(R.string.dnt_include_special_character));
            }
        }
    }

    private void setListener() {
        findById(R.id.btnIncrement).setOnClickListener(this);
        findById(R.id.btnDecrement).setOnClickListener(this);
        findById(R.id.btnProceed).setOnClickListener(this);
        // Reformats the phone field as the user types, using US number conventions.
        mBinding.etPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher("US"));
        // Pressing Done on the zip code keyboard acts like tapping Proceed and consumes the
        // action. Any other action is left to the default handling.
        mBinding.etZipCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mBinding.btnProceed.callOnClick();
                return true;
            }
            return false;
        });

        // Runs the increment handler once while the counter is still 0, so the cart opens with one
        // item (counter 0 becomes 1) and the totals are filled. It runs before the text listener
        // below is added, so that listener does not see this first setText.
        if (cartCounter == 0) {
            mBinding.btnIncrement.callOnClick();
        }
        // Keeps cartCounter in step with typed quantities. For example, typing "0" clears the
        // field, which fires this watcher again with "" and sets the counter to 0. Typing "12"
        // sets 12 and recomputes the totals. Button clicks also reach this watcher through
        // setText, which recomputes the same totals a second time.
        mBinding.txtCartNumberOfItems.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.toString().length() > 0 && Integer.parseInt(s.toString()) < 1) {
                    mBinding.txtCartNumberOfItems.setText("");
                } else if (s != null && !s.toString().isEmpty()) {
                    cartCounter = Integer.parseInt(s.toString());
                    updateCartData();
                } else if (s != null && s.toString().isEmpty()) {
                    cartCounter = 0;
                }
                super.onTextChanged(s, start, before, count);
            }
        });
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.back);
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.rootView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // On the cart page, back closes the screen. On the confirmation page, found by its
            // title text, it returns to the shipping form. On the shipping form it returns to the
            // cart.
            if (isCartShowing) {
                finish();
            } else {
                if (mBinding.lblTitle.getText().equals(getString(R.string.confirm_order))) {
                    showShippingAddress();
                } else {
                    showCart();
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnIncrement:
                // Caps the count at 9999. A tap at the cap changes nothing and skips the update.
                if (cartCounter < 9999) {
                    cartCounter++;
                    mBinding.txtCartNumberOfItems.setText(String.valueOf(cartCounter));
                    updateCartData();
                }
                break;

            case R.id.btnDecrement:
                // Floor of 1: decrementing from 1 does nothing, so the buttons alone never produce
                // an empty or zero quantity.
                if (cartCounter > 1) {
                    cartCounter--;
                    mBinding.txtCartNumberOfItems.setText(String.valueOf(cartCounter));
                    updateCartData();
                }
                break;

            case R.id.btnProceed:
                mMixpanel.track("Proceed To Checkout");
                // An empty quantity field, from typing 0 or deleting the number, blocks every step
                // with a snackbar instead of proceeding.
                if (!mBinding.txtCartNumberOfItems.getText().toString().isEmpty()) {
                    // From the cart, Proceed only switches to the shipping form. From the shipping
                    // or confirmation page it validates the form, which stays filled while hidden.
                    if (isCartShowing) {
                        showShippingAddress();
                    } else {
                        String firstNameIs = mBinding.etFirstName.getText().toString().trim();
                        String lastNameIs = mBinding.etLastName.getText().toString().trim();
                        String emailIs = mBinding.etEmail.getText().toString().trim();
                        String phoneIs = mBinding.etPhone.getText().toString().trim();
                        String streetIs = mBinding.etStreet.getText().toString().trim();
                        String cityIs = mBinding.etCity.getText().toString().trim();
                        String stateIs = mBinding.etState.getText().toString().trim();
                        String countryIs = mBinding.etCountry.getText().toString().trim();
                        String zipCodeIs = mBinding.etZipCode.getText().toString().trim();
                        // Checks run in a fixed order and stop at the first failure: all fields
                        // for emptiness, then the format rules. An empty field is reset with
                        // setText(""), so whitespace-only input is cleared before its error is
                        // shown.
                        if (AppUtils.isEmpty(firstNameIs)) {
                            mBinding.etFirstName.setText("");
                            mBinding.etFirstName.setError(getString(R.string.enter_all_fields));
                        } else if (AppUtils.isEmpty(lastNameIs)) {
                            mBinding.etLastName.setText("");
                            mBinding.etLastName.setError(getString(R.string.enter_all_fields));
                        } else if (AppUtils.isEmpty(emailIs)) {
                            mBinding.etEmail.setText("");
                            mBinding.etEmail.setError(getString(R.string.enter_all_fields));
                        } else if (AppUtils.isEmpty(phoneIs)) {
                            mBinding.etPhone.setText("");
                            mBinding.etPhone.setError(getString(R.string.enter_all_fields));
                        } else if (AppUtils.isEmpty(streetIs)) {
                            mBinding.etStreet.setText("");
                            mBinding.etStreet.setError(getString(R.string.enter_all_fields));
                        } else if (AppUtils.isEmpty(cityIs)) {
                            mBinding.etCity.setText("");
                            mBinding.etCity.setError(getString(R.string.enter_all_fields));
                        } else if (AppUtils.isEmpty(stateIs)) {
                            mBinding.etState.setText("");
                            mBinding.etState.setError(getString(R.string.enter_all_fields));
                        } else if (AppUtils.isEmpty(countryIs)) {
                            mBinding.etCountry.setText("");
                            mBinding.etCountry.setError(getString(R.string.enter_all_fields));
                        } else if (AppUtils.isEmpty(zipCodeIs)) {
                            mBinding.etZipCode.setText("");
                            mBinding.etZipCode.setError(getString(R.string.enter_all_fields));
                        } else if (Boolean.TRUE.equals(AppUtils.isSpecialCharacterPresent(firstNameIs))) {
                            mBinding.etFirstName.setError(getString(R.string.dnt_include_special_character));
                        } else if (Boolean.TRUE.equals(AppUtils.isSpecialCharacterPresent(lastNameIs))) {
                            mBinding.etLastName.setError(getString(R.string.dnt_include_special_character));
                        } else if (!AppUtils.isEmailValid(emailIs)) {
                            showSnackbar(getString(R.string.please_enter_valid_email));
                        } else if (!AppUtils.isPhoneNumberValid(phoneIs)) {
                            mBinding.etPhone.setError(getString(R.string.please_enter_valid_phone_number));
                        } else if (Boolean.TRUE.equals(AppUtils.isSpecialCharacterPresent(streetIs))) {
                            mBinding.etStreet.setError(getString(R.string.dnt_include_special_character));
                        } else if (Boolean.TRUE.equals(AppUtils.addressValidation(cityIs))) {
                            mBinding.etCity.setError(getString(R.string.dnt_include_special_character_and_numbers));
                        } else if (Boolean.TRUE.equals(AppUtils.addressValidation(stateIs))) {
                            mBinding.etState.setError(getString(R.string.dnt_include_special_character_and_numbers));
                        } else if (Boolean.TRUE.equals(AppUtils.addressValidation(countryIs))) {
                            mBinding.etCountry.setError(getString(R.string.dnt_include_special_character_and_numbers));
                        } else {
                            // Builds the address from the trimmed form values. The email is not
                            // stored in it and is passed to the purchase flow as a separate
                            // argument.
                            ShippingAddress shippingAddress = new ShippingAddress();
                            shippingAddress.setFirstName(mBinding.etFirstName.getText().toString().trim());
                            shippingAddress.setLastName(mBinding.etLastName.getText().toString().trim());
                            shippingAddress.setStreet(mBinding.etStreet.getText().toString().trim());
                            shippingAddress.setCity(mBinding.etCity.getText().toString().trim());
                            shippingAddress.setState(mBinding.etState.getText().toString().trim());
                            shippingAddress.setZip(mBinding.etZipCode.getText().toString().trim());
                            shippingAddress.setCountry(mBinding.etCountry.getText().toString().trim());
                            shippingAddress.setPhoneNumber(mBinding.etPhone.getText().toString().trim());

                            // The button label tells the two pages apart. The first valid submit
                            // from the shipping form shows the confirmation page, and the next
                            // one, where the label is place_order, starts the purchase flow.
                            if (mBinding.btnProceed.getText().toString().equals(getString(R.string.place_order))) {
                                CreditCardPurchaseFlowActivity.startCreditCardPurchaseFlowActivity(this, from, cartCounter, shippingAddress, mBinding.etEmail.getText().toString().trim());
                            } else {
                                showConfirmationCart();
                            }
                        }
                    }
                } else {
                    AppUtils.showSnackBar(v, getString(R.string.please_enter_valid_counter));
                }
                break;

            case R.id.txtTryAgain:
                processApi();
                break;
        }
        // Runs after every click, including the retry and quantity buttons, so the soft keyboard
        // is dismissed whatever was tapped.
        AppUtils.hideKeyboard(this, v);
    }

    private void setSpinner() {
        // Fills the subscription-type spinner from a string-array resource, using a custom row
        // layout for the closed view.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.cart_subscription_types,
                R.layout.row_item_cart_subscription);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spProductSubscriptionType.setAdapter(adapter);
        // Disabled, so the user sees the subscription type but cannot change it.
        mBinding.spProductSubscriptionType.setEnabled(false);
    }

    /**
     * Launches this screen with the keys that setupViewContent reads back. The cast requires a
     * list that is Serializable at runtime, such as an ArrayList, or it throws ClassCastException.
     */
    public static void startCartActivity(Context context, String from, List<PriceData> priceDataList) {
        Intent intent = new Intent(context, CartActivity.class);
        intent.putExtra("from", from);
        Bundle bundle = new Bundle();
        bundle.putSerializable("value", (Serializable) priceDataList);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        updateCartData();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void updateCartData() {
        // Upfront and shipping amounts are per-item prices from element 0, each converted with
        // intValue() before multiplying, while price is used as is. For example, 3 items, an
        // upfront price of 49.99, a shipping price of 9.5 and a price of 20.0 give 147.00, 27.00
        // and a total of 234.00.
        double upFrontPayment = cartCounter * priceDataList.get(0).getUpfrontPrice().intValue();
        // Formatting uses the device locale, so the decimal separator can differ by locale while
        // the "$" prefix stays fixed.
        String upFrontPaymentStr = "$" + String.format(Locale.getDefault(), "%.2f", upFrontPayment);
        mBinding.txtUpFrontPayment.setText(upFrontPaymentStr);
        double shippingCost = cartCounter * priceDataList.get(0).getShippingPrice().intValue();
        String cost = "$" + String.format(Locale.getDefault(), "%.2f", shippingCost);
        mBinding.txtShippingCost.setText(cost);
        double total = ((double) cartCounter * price) + upFrontPayment + shippingCost;
        String totalStr = "$" + String.format(Locale.getDefault(), "%.2f", total);
        mBinding.txtTotal.setText(totalStr);
    }

    private void setDashCamData() {
        // Stores element 0's upfront price as a whole number. The title, price label and image
        // then switch from the defaults to the dash cam versions.
        upfrontPayment = priceDataList.get(0).getUpfrontPrice().intValue();
        mBinding.lblProductTitle.setText(getString(R.string.smart_dashcam));
        mBinding.lblProductPrice.setText(getString(R.string.dash_cam_purchase_price));
        mBinding.imgProduct.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dash_cam_cart_img));
    }

    //handling the toggle between cart details page and shipping address page and confirm order page.
    private void showCart() {
        // Shows the cart section and restores the checkout label, which leaves both place_order
        // and confirm_order checks in onClick and onOptionsItemSelected false.
        mBinding.cartRootView.setVisibility(View.VISIBLE);
        mBinding.shippingAddressRootView.setVisibility(View.GONE);
        mBinding.btnProceed.setText(R.string.proceed_to_checkout);
        mBinding.lblTitle.setText(R.string.cart);
        isCartShowing = true;
    }

    private void showShippingAddress() {
        // Tracks the step, then swaps the cart section for the address form. Clearing
        // isCartShowing makes the next Proceed run form validation.
        mMixpanel.track("Shipping Address");
        mBinding.cartRootView.setVisibility(View.GONE);
        mBinding.shippingAddressRootView.setVisibility(View.VISIBLE);
        mBinding.btnProceed.setText(R.string.proceed_to_payment);
        mBinding.lblTitle.setText(R.string.shipping_address);
        isCartShowing = false;
    }

    private void showConfirmationCart() {
        // Sends the order event before switching. The confirmation page reuses the cart section
        // but sets the place_order label and confirm_order title, which the click and back
        // handlers later compare against.
        sendEvent();
        mBinding.cartRootView.setVisibility(View.VISIBLE);
        mBinding.shippingAddressRootView.setVisibility(View.GONE);
        mBinding.btnProceed.setText(R.string.place_order);
        mBinding.lblTitle.setText(R.string.confirm_order);
        isCartShowing = false;
    }

    public void sendEvent() {
        // JSONObject.put can throw, so the event build is caught and logged. A tracking failure
        // then never stops the confirmation page from showing.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("numberOfTruck", cartCounter);
            mMixpanel.track("Confirm Order", jsonObject);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }
    }
}
