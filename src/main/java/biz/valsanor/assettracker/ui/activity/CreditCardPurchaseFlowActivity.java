/*
 * Collects card details for an order begun on earlier screens, which pass the product, quantity,
 * JSON-encoded shipping address and email as extras. When done is pressed on the CVV field,
 * purchase() checks the fields in order, builds a charge request from the card, the decoded
 * address and one package item, and hands it to the view model. Its reply swaps the card form for
 * the success view. Errors and network failures from the view model's LiveData clear the spinner
 * and show a snackbar, and btnHome returns to HomeActivity.
 */
package biz.valsanor.assettracker.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity;
import biz.valsanor.assettracker.databinding.ActivityCreditCardPurchaseFlowBinding;
import biz.valsanor.assettracker.model.purchase.CreditCardInfo;
import biz.valsanor.assettracker.model.purchase.CustomerCardChargeDeviceRequest;
import biz.valsanor.assettracker.model.purchase.CustomerPackagesItem;
import biz.valsanor.assettracker.model.purchase.ShippingAddress;
import biz.valsanor.assettracker.ui.viewmodel.CreditCartPurchaseFlowViewModel;
import biz.valsanor.assettracker.utils.AppUtils;
import biz.valsanor.assettracker.utils.Constants;
import biz.valsanor.assettracker.utils.NetworkUtil;

import com.google.gson.Gson;

import java.util.Collections;

/**
 * Last step of the order: the card number, expiry (MM/YY), holder and CVV are entered; the
 * keyboard's done action on the CVV charges the card for the ordered devices, and the success
 * view or the server's answer is shown.
 */
public class CreditCardPurchaseFlowActivity extends CoreActionBarActivity {

    private static final String EXTRA_FROM = "from";
    private static final String EXTRA_QUANTITY = "quantity";
    private static final String EXTRA_SHIPPING_ADDRESS = "shippingAddress";
    private static final String EXTRA_EMAIL = "email";

    private ActivityCreditCardPurchaseFlowBinding mBinding;
    private CreditCartPurchaseFlowViewModel viewModel;
    private boolean isDisconnected = false;

    /**
     * from is the product ("Assets", "DashCams" or "TailLightTracker"), quantity the number of
     * devices ordered.
     */
    public static void startCreditCardPurchaseFlowActivity(Context context, String from, int quantity,
                                                           ShippingAddress shippingAddress, String email) {
        Intent intent = new Intent(context, CreditCardPurchaseFlowActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        intent.putExtra(EXTRA_QUANTITY, quantity);
        // The address travels as a JSON string, so purchase() decodes it back with Gson into the
        // same type.
        intent.putExtra(EXTRA_SHIPPING_ADDRESS, new Gson().toJson(shippingAddress));
        intent.putExtra(EXTRA_EMAIL, email);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_credit_card_purchase_flow;
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.rootView);
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.back);
    }

    @Override
    protected String getScreenSubTitle() {
        return "";
    }

    @Override
    protected void onActionBarAttached() {
        // binding comes from CoreActionBarActivity; this cast relies on it being inflated from the
        // layout that getLayout returns.
        mBinding = (ActivityCreditCardPurchaseFlowBinding) binding;
        // Scoped to this activity through ViewModelProvider, so the view model survives
        // configuration changes such as rotation.
        viewModel = new ViewModelProvider(this).get(CreditCartPurchaseFlowViewModel.class);
        mBinding.successRootView.setVisibility(View.GONE);
        mBinding.progressCircle.setVisibility(View.GONE);
        // The charge starts from the keyboard's done action on the CVV field; other actions return
        // false so the system handles them.
        mBinding.inputEditCvvCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                AppUtils.hideKeyboard(this, v);
                purchase();
                return true;
            }
            return false;
        });
        mBinding.btnHome.setOnClickListener(v -> {
            Intent intent = new Intent(this, HomeActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity and removes the screens
            // above it, and finish() then drops this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        });
        viewModel.getErrorLiveData().observe(this, message -> {
            showLoading(false);
            // A null message falls back to the generic error text.
            showSnackbar(message != null ? message : getString(R.string.something_went_wrong));
        });
        viewModel.getNetworkErrorLiveData().observe(this, message -> {
            showLoading(false);
            showSnackbar(getString(R.string.no_internet_connection));
        });
    }

    @Override
    protected void onConnected() {
        // The failure banner is hidden only after a disconnect has been seen, and the flag is then
        // reset.
        if (isDisconnected) {
            mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.GONE);
        }
        isDisconnected = false;
    }

    @Override
    protected void onDisconnected() {
        isDisconnected = true;
        mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Checks each field, showing the first problem on its input; then sends the charge.
     */
    private void purchase() {
        // Spaces are removed, so a grouped number such as 1234 5678 9012 3456 becomes 16 digits
        // and passes the 13 to 19 digit check.
        String number = text(mBinding.inputEditCardNumber.getText()).replace(" ", "");
        String expiry = text(mBinding.inputEditExpiredDate.getText());
        String holder = text(mBinding.inputEditCardHolder.getText());
        String cvv = text(mBinding.inputEditCvvCode.getText());
        // Old errors are cleared first, so after this run at most one field, the first failing
        // one, shows an error.
        mBinding.inputLayoutCardNumber.setError(null);
        mBinding.inputLayoutExpiredDate.setError(null);
        mBinding.inputLayoutCardHolder.setError(null);
        mBinding.inputLayoutCvvCode.setError(null);
        if (!number.matches("\\d{13,19}")) {
            mBinding.inputLayoutCardNumber.setError(getString(R.string.please_enter_valid_card_number));
        } else if (!expiry.matches("(0[1-9]|1[0-2])/\\d{2}")) {
            mBinding.inputLayoutExpiredDate.setError(getString(R.string.please_enter_valid_expiry_date));
        } else if (holder.isEmpty()) {
            mBinding.inputLayoutCardHolder.setError(getString(R.string.please_enter_card_holder));
        } else if (!cvv.matches("\\d{3,4}")) {
            mBinding.inputLayoutCvvCode.setError(getString(R.string.please_enter_valid_cvv));
        } else if (!NetworkUtil.isOnline(this)) {
            showSnackbar(getString(R.string.no_internet_connection));
        } else {
            // Decodes the address passed in by startCreditCardPurchaseFlowActivity; the same
            // object becomes the billing address, the shipping address and the source of the phone
            // number.
            ShippingAddress address = new Gson().fromJson(
                    getIntent().getStringExtra(EXTRA_SHIPPING_ADDRESS), ShippingAddress.class);

            CreditCardInfo card = new CreditCardInfo();
            card.setCcNumber(number);
            // The regex above guarantees the MM/YY shape: for 07/27, substring(0, 2) gives month 7
            // and substring(3) gives 27, stored as year 2027.
            card.setExpMonth(Integer.parseInt(expiry.substring(0, 2)));
            card.setExpYear(2000 + Integer.parseInt(expiry.substring(3)));
            card.setNameOnCard(holder);
            card.setCvv(Integer.parseInt(cvv));
            card.setBillingAddress(address);

            CustomerPackagesItem item = new CustomerPackagesItem();
            // Any product other than "DashCams", such as "Assets" or "TailLightTracker", is
            // charged under the asset package GUID.
            item.setPackageGUID("DashCams".equals(getIntent().getStringExtra(EXTRA_FROM))
                    ? Constants.DASH_CAM_GUID : Constants.ASSET_GUID);
            // A missing quantity extra counts as 1.
            item.setQty(getIntent().getIntExtra(EXTRA_QUANTITY, 1));

            CustomerCardChargeDeviceRequest request = new CustomerCardChargeDeviceRequest();
            request.setCreditCardInfo(card);
            request.setShippingAddress(address);
            request.setCustomerPackages(Collections.singletonList(item));
            request.setEmail(getIntent().getStringExtra(EXTRA_EMAIL));
            request.setPhoneNo(address.getPhoneNumber());

            // Disables the CVV field while the request runs, so the done action cannot be
            // repeated.
            showLoading(true);
            // The reply's content is not inspected here: any value emitted switches the screen to
            // the success view.
            viewModel.purchase(request).observe(this, response -> {
                showLoading(false);
                mBinding.creditCardRootView.setVisibility(View.GONE);
                mBinding.successRootView.setVisibility(View.VISIBLE);
            });
        }
    }

    /**
     * The spinner's visibility and the CVV field's enabled state always change together.
     */
    private void showLoading(boolean show) {
        mBinding.progressCircle.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.inputEditCvvCode.setEnabled(!show);
    }

    private static String text(CharSequence text) {
        // Null input becomes empty text and surrounding spaces are trimmed, so the checks in
        // purchase() never see null.
        return text == null ? "" : text.toString().trim();
    }
}
