/*
 * Signs a user in. onContentViewBind wires the email and password fields and prefills them from
 * SecurePrefs when both were saved. It also registers an observer on the view model's login
 * result. initLogin validates the input, then loginNow sends the credentials to the view model
 * only when online, and saves or clears the remembered pair at that moment. The observer
 * re-enables the button and hides progress on each result, shows errors as a snackbar, and on
 * success opens HomeActivity and finishes with RESULT_OK.
 */
package biz.valsanor.assettracker.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.core.activity.CoreBaseActivity;
import biz.valsanor.assettracker.data.login.LoggedInUserView;
import biz.valsanor.assettracker.ui.viewmodel.LoginViewModel;
import biz.valsanor.assettracker.utils.AppUtils;
import biz.valsanor.assettracker.utils.NetworkUtil;
import biz.valsanor.assettracker.utils.SecurePrefs;

import com.google.android.material.button.MaterialButton;

public class LoginActivity extends CoreBaseActivity {
    private LoginViewModel viewModel;
    EditText etEmail;
    EditText etPwd;
    MaterialButton btnSignIn, btnForgotPassword;
    SecurePrefs securePrefs;
    CheckBox rememberMeCheckbox;

    @Override
    public View getRootView() {
        return findViewById(R.id.rootView);
    }


    @Override
    protected void onContentViewBind() {
        // The view model must exist before setLoginResult, at the end of this method, starts
        // observing it.
        viewModel = new LoginViewModel();
        requestPermission();
        etEmail = findViewById(R.id.etEmail);
        etPwd = findViewById(R.id.etPassword);
        btnSignIn = findViewById(R.id.actionSignIn);
        // SecurePrefs is initialised before the reads below. The saved pair is applied only when
        // both values are non-empty, so a cleared pair leaves the fields blank and the box
        // unchecked.
        SecurePrefs.init(getApplicationContext());
        rememberMeCheckbox = findViewById(R.id.rememberMeCheckbox);
        String savedEmail = SecurePrefs.getString("user_email", "");
        String savedPassword = SecurePrefs.getString("user_password", "");
        if (!savedEmail.isEmpty() && !savedPassword.isEmpty()) {
            etEmail.setText(savedEmail);
            etPwd.setText(savedPassword);
            rememberMeCheckbox.setChecked(true);
        }
        btnSignIn.setOnClickListener(this::initLogin);
        etPwd.setOnEditorActionListener((v, actionId, event) -> {
            // handle login button from keypad
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                initLogin(v);
            }
            // Returning false leaves the event unconsumed, so the keyboard's default Done handling
            // still runs after the login attempt.
            return false;
        });
        btnForgotPassword = findViewById(R.id.actionForgotPwd);
        btnForgotPassword.setOnClickListener(v -> ForgotPasswordActivity.startForgotPasswordActivity(this));
        setLoginResult();
    }

    /**
     * Checks run in order and stop at the first failure: a blank email after trimming, then an
     * empty password (not trimmed, so spaces count), then the view model's password rule. The
     * button is disabled before sending so a second tap cannot start another request. The result
     * observer or the offline path in loginNow enables it again.
     */
    private void initLogin(View v) {
        AppUtils.hideKeyboard(LoginActivity.this, v);
        if (etEmail.getText().toString().trim().isEmpty()) {
            etEmail.setError(getString(R.string.blank_email_user_name));
        } else if (etPwd.getText().toString().isEmpty()) {
            etPwd.setError(getString(R.string.blank_password));
        } else if (!viewModel.isPasswordValid(etPwd.getText().toString())) {
            etPwd.setError(getString(R.string.invalid_password));
        } else {
            btnSignIn.setEnabled(false);
            loginNow(etEmail.getText().toString(), etPwd.getText().toString());
        }
    }

    /**
     * Asks for fine location, coarse location and phone-call permission each time the content is
     * bound, passing 200 as the request code.
     */
    private void requestPermission() {
        this.requestPermissions(
                new String[]{
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.CALL_PHONE"},
                200);
    }

    private void setLoginResult() {
        viewModel.getLoginResult().observe(this, loginResult -> {
            // A null value carries no outcome, so the spinner and the button are left as they are.
            if (loginResult == null) {
                return;
            }
            showProgress(false);
            btnSignIn.setEnabled(true);
            // Error and success are checked separately, so a result carrying both would show the
            // error and still proceed to the home screen.
            if (loginResult.getError() != null) {
                showLoginFailed(loginResult.getError());
            }
            if (loginResult.getSuccess() != null) {
                // The analytics event uses the email field's current text, not the value that was
                // sent in loginNow.
                viewModel.sendMixpanelEvents(mMixpanel, etEmail.getText().toString());
                updateUiWithUser(loginResult.getSuccess());
                setResult(RESULT_OK);
                finish();
            }
        });

    }

    private void loginNow(String userName, String password) {
        // Offline, no request is made and the saved credentials are left untouched; only the
        // button is re-enabled and a no-network message is shown.
        if (NetworkUtil.isOnline(this)) {
            showProgress(true);
            viewModel.login(userName, password);
            // Credentials are stored or cleared when the request is sent, before the outcome is
            // known.
            if (rememberMeCheckbox.isChecked()) {
                // User checked "Remember me," save credentials
                SecurePrefs.putString("user_email", userName);
                SecurePrefs.putString("user_password", password);
            } else {
                // User didn't check it, clear previously saved data
                SecurePrefs.putString("user_email", "");
                SecurePrefs.putString("user_password", "");
            }
        } else {
            btnSignIn.setEnabled(true);
            showLoginFailed(getResources().getString(R.string.no_network));
        }
    }

    private void updateUiWithUser(LoggedInUserView model) {
        startActivity(new Intent(this, HomeActivity.class));
    }

    private void showLoginFailed(String errorString) {
        showSnackbar(errorString);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

}
