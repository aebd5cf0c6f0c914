/*
 * Covers the sign-in screen, its validation and remember-me option, the forgot-password screen and
 * the screen the launcher opens, all under Robolectric against the test backend. login starts a
 * fresh LoginActivity. The local signIn helper types both fields and taps Sign in without waiting,
 * so each test waits for its own outcome, such as the activity finishing or a message appearing.
 * Success is judged through UserPreference and the next started activity.
 */
package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.settle;
import static biz.valsanor.assettracker.TestApp.shows;
import static biz.valsanor.assettracker.TestApp.start;
import static biz.valsanor.assettracker.TestApp.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.host.StartScreen;
import biz.valsanor.assettracker.ui.activity.ForgotPasswordActivity;
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import biz.valsanor.assettracker.ui.activity.LoginActivity;

/** Sign in, forgot password, and the start (the launcher's screen). */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void backend() {
        TestApp.backend();
    }

    private static LoginActivity login() {
        return start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /**
     * Unlike TestApp.signIn, this only fills the form and taps the button; it does not wait for
     * the reply.
     */
    private static void signIn(LoginActivity a, String email, String password) {
        ((EditText) a.findViewById(R.id.etEmail)).setText(email);
        ((EditText) a.findViewById(R.id.etPassword)).setText(password);
        a.findViewById(R.id.actionSignIn).performClick();
    }

    @Test
    public void launcherShowsTheSignInForm() {
        // The launcher's screen must be the sign-in form, with both fields present and both
        // buttons visible.
        Activity a = StartScreen.launch();
        assertTrue(a instanceof LoginActivity);
        assertTrue(a.findViewById(R.id.etEmail) instanceof EditText);
        assertTrue(a.findViewById(R.id.etPassword) instanceof EditText);
        assertTrue(a.findViewById(R.id.actionSignIn).isShown());
        assertTrue(a.findViewById(R.id.actionForgotPwd).isShown());
    }

    @Test
    public void seededUserSignsInAndReachesHome() {
        LoginActivity a = login();
        signIn(a, "asset.user@example.com", "Assets#2024");
        // The screen finishes once the reply is handled; only then are the saved session and the
        // next activity checked.
        idleUntil(a::isFinishing);
        assertTrue(UserPreference.isLoggedIn());
        // The token keeps its Bearer prefix, the form in which it is later sent as an
        // Authorization header.
        assertTrue(UserPreference.getToken().startsWith("Bearer "));
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheRefusal() {
        LoginActivity a = login();
        signIn(a, "asset.user@example.com", "Wrong#2024");
        // While the answer is pending the button is off, so another tap sends no second request.
        assertFalse(a.findViewById(R.id.actionSignIn).isEnabled());
        idleUntil(() -> shows(a, string(R.string.invalid_username_password)));
        // Once the refusal shows, the button is enabled again, the screen stays open and the user
        // stays signed out.
        assertTrue(a.findViewById(R.id.actionSignIn).isEnabled());
        assertFalse(a.isFinishing());
        assertFalse(UserPreference.isLoggedIn());
    }

    @Test
    public void emptyEmailIsRefusedOnTheScreen() {
        LoginActivity a = login();
        // The token is read before the attempt so the test can show it is left unchanged.
        String token = UserPreference.getToken();
        // Two spaces count as a blank email, so the field shows the error and the saved token
        // stays unchanged.
        signIn(a, "  ", "Assets#2024");
        settle(300);
        assertEquals(string(R.string.blank_email_user_name), ((EditText) a.findViewById(R.id.etEmail)).getError().toString());
        assertEquals(token, UserPreference.getToken());
        assertFalse(a.isFinishing());
    }

    @Test
    public void rememberMeRefillsTheFields() {
        LoginActivity a = login();
        ((CheckBox) a.findViewById(R.id.rememberMeCheckbox)).setChecked(true);
        signIn(a, "asset.user@example.com", "Assets#2024");
        idleUntil(a::isFinishing);
        LoginActivity again = login();
        assertEquals("asset.user@example.com", ((EditText) again.findViewById(R.id.etEmail)).getText().toString());
        assertEquals("Assets#2024", ((EditText) again.findViewById(R.id.etPassword)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.rememberMeCheckbox)).isChecked());
    }

    @Test
    public void forgotPasswordConfirmsAKnownEmailAndShowsTheMessageForAnUnknownOne() {
        ForgotPasswordActivity a = start(ForgotPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class));
        ((EditText) a.findViewById(R.id.etEmail)).setText("nobody@example.com");
        a.findViewById(R.id.actionForgotPassword).performClick();
        idleUntil(() -> shows(a, "No account uses the email nobody@example.com"));
        assertFalse(a.isFinishing());

        ((EditText) a.findViewById(R.id.etEmail)).setText("asset.user@example.com");
        a.findViewById(R.id.actionForgotPassword).performClick();
        idleUntil(a::isFinishing);
        assertEquals(string(R.string.your_request_for_password_reset_completed), ShadowToast.getTextOfLatestToast());
    }
}
