/*
 * Collects an email or user name, sends a password-reset request through ForgotPasswordViewModel
 * and finishes with RESULT_OK when the response status is 200. Both the keyboard Done action and
 * the button go through forgotPassword, which checks the input and the connection before starting
 * the request. The response arrives on the LiveData observed in the no-argument setResult.
 */
package biz.valsanor.assettracker.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.core.activity.CoreBaseActivity;
import biz.valsanor.assettracker.databinding.ActivityForgotPasswordBinding;
import biz.valsanor.assettracker.ui.viewmodel.ForgotPasswordViewModel;
import biz.valsanor.assettracker.utils.AppUtils;
import biz.valsanor.assettracker.utils.NetworkUtil;

public class ForgotPasswordActivity extends CoreBaseActivity {

    private ForgotPasswordViewModel viewModel;

    public static void startForgotPasswordActivity(Context context) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.rootView);
    }

    @Override
    protected void onContentViewBind() {
        // The base class supplies the binding, cast here to this screen's generated type.
        ActivityForgotPasswordBinding binding = (ActivityForgotPasswordBinding) this.binding;
        viewModel = new ViewModelProvider(this).get(ForgotPasswordViewModel.class);
        binding.etEmail.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                forgotPassword(binding.etEmail.getText().toString());
            }
            // Returning false lets the editor's default Done handling run as well.
            return false;
        });

        binding.actionForgotPassword.setOnClickListener(view ->
                forgotPassword(binding.etEmail.getText().toString()));
        // This calls the private no-argument setResult that registers the observer, not
        // Activity.setResult(int), which is used inside it.
        setResult();
    }

    private void setResult() {
        viewModel.getForgotPasswordResult().observe(this, forgotPasswordResult -> {
            // A null value is ignored and leaves the progress indicator running.
            if (forgotPasswordResult == null) {
                return;
            }

            showProgress(false);
            if (forgotPasswordResult.getStatus() == 200) {
                updateUiWithUser();
                setResult(RESULT_OK);
                finish();
            } else {
                showError(forgotPasswordResult.getMessage());
            }
        });
    }

    private void forgotPassword(String input) {
        AppUtils.hideKeyboard(getBaseContext(), getRootView());
        // Input is not trimmed, so whitespace-only text passes this check and is sent.
        if (input == null || input.isEmpty()) {
            showError(getString(R.string.blank_email_user_name));
        } else {
            if (NetworkUtil.isOnline(this)) {
                mMixpanel.track("Forgot Password");
                showProgress(true);
                viewModel.forgotPassword(input);
            } else {
                showError(getString(R.string.no_network));
            }
        }
    }

    private void updateUiWithUser() {
        showToast(getString(R.string.your_request_for_password_reset_completed));
    }

    private void showError(String message) {
        // A null or empty message falls back to the generic something_went_wrong text.
        if (message == null || message.isEmpty()) {
            showSnackbar(getString(R.string.something_went_wrong));
        } else {
            showSnackbar(message);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forgot_password;
    }
}
