/*
 * Drives the profile screens under Robolectric against the local test backend, checking both what
 * the screens show and what lands in the backend's JSON store. Each test signs in with a seeded
 * account and opens a menu path before acting on views. The helpers supply what a real device
 * would: they lay out the RecyclerView, wait for spinner data and hand an activity result back to
 * HomeActivity. Form tests call openForm, then type and choose, then save, in that order, because
 * save reads the started-for-result request that openForm's click produced. The password change
 * test puts the seeded password back in a finally block.
 */
package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.openMenu;
import static biz.valsanor.assettracker.TestApp.settle;
import static biz.valsanor.assettracker.TestApp.shows;
import static biz.valsanor.assettracker.TestApp.signIn;
import static biz.valsanor.assettracker.TestApp.startNext;
import static biz.valsanor.assettracker.TestApp.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.host.AppHost;
import biz.valsanor.assettracker.ui.activity.EditRoleActivity;
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import biz.valsanor.assettracker.ui.activity.LoginActivity;
import biz.valsanor.assettracker.ui.activity.SuccessActivity;

/** Profile, branches and contacts by role; change password. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Runs before every test so the backend object is obtained ahead of any sign-in or store read
     * in the test body.
     */
    @Before
    public void backend() {
        TestApp.backend();
    }

    /**
     * Signs in and opens Settings > Profile. Callers still wait for list rows themselves, because
     * the rows appear only after the screen loads its data.
     */
    private static HomeActivity profile(String email, String password) {
        HomeActivity home = signIn(email, password);
        openMenu(home, "Settings", "Profile");
        return home;
    }

    /**
     * Linear search of one store array for the first object whose key holds the given text.
     * Objects without the key are skipped, and null means no match. Tests read later changes
     * through the returned object and write old values back into it, so they rely on it being the
     * object the backend itself updates.
     */
    private static JsonObject row(String array, String key, String value) {
        for (JsonElement e : TestApp.backend().store().getAsJsonArray(array)) {
            JsonObject o = e.getAsJsonObject();
            // getAsString is compared, so a stored number matches its text; for example, a numeric
            // 7 matches "7".
            if (o.has(key) && value.equals(o.get(key).getAsString())) return o;
        }
        return null;
    }

    /** The list row showing the text. */
    private static View listRow(HomeActivity home, String text) {
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // RecyclerView only creates rows for the space it is given, so the list is measured and
        // laid out at a fixed 1080 by 4000 pixels before its children are read. A row that would
        // sit below 4000 pixels is not found, and the helper returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Runs the click that opens the role form, takes the started activity as EditRoleActivity and
     * settles for 300 ms so the form is ready before fields are typed.
     */
    private static EditRoleActivity openForm(HomeActivity home, Runnable click) {
        click.run();
        EditRoleActivity form = (EditRoleActivity) startNext(home);
        settle(300);
        return form;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks the named entry of one of the form's lists once the list holds it. */
    private static void choose(Activity a, int spinnerId, String name) {
        Spinner spinner = a.findViewById(spinnerId);
        // The list may fill later than the form opens, so the helper waits until an adapter exists
        // and holds the name, rather than assuming the entry is already there.
        idleUntil(() -> spinner.getAdapter() != null && IntStream.range(0, spinner.getAdapter().getCount())
                .anyMatch(i -> name.equals(spinner.getAdapter().getItem(i))));
        // Every matching index is selected in turn, so with duplicate names the last one stays
        // chosen. The settle afterwards gives the selection listener time to run.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) if (name.equals(spinner.getAdapter().getItem(i))) spinner.setSelection(i);
        settle(200);
    }

    /** Saves the form and hands its result back to the home screen, as the system would. */
    private static void save(HomeActivity home, EditRoleActivity form) {
        // The request must be read before saving. receiveResult finds the request code
        // HomeActivity used by matching this intent against its started-for-result record.
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        form.findViewById(R.id.saveLayout).performClick();
        // Each poll advances the main looper by 100 ms so the save reply and the form's finish are
        // processed. The wait ends once the form is finishing.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return form.isFinishing();
        });
        // Robolectric does not deliver the result on its own, so the form's result code and data
        // are fed to HomeActivity here.
        shadowOf(home).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void branchAdminAddsEditsAndDeletesABranch() {
        HomeActivity home = profile("branch.admin@example.com", "Branch#2024");
        // Waiting for the seeded Dayton row confirms the branch list has loaded before the add
        // button is used.
        idleUntil(() -> listRow(home, "Dayton") != null);

        EditRoleActivity form = openForm(home, () -> home.findViewById(R.id.addingLayout).performClick());
        type(form, R.id.branchName, "Toledo");
        type(form, R.id.userName, "toledo.branch");
        type(form, R.id.email, "toledo@example.com");
        type(form, R.id.password, "Toledo#2024");
        choose(form, R.id.countrySpinner, "United States");
        // The state is picked after the country, and choose waits for Ohio to appear in the state
        // list.
        choose(form, R.id.stateSpinner, "Ohio");
        save(home, form);
        JsonObject added = row("branches", "userName", "toledo.branch");
        assertNotNull(added);
        assertEquals("Toledo", added.get("branchName").getAsString());
        // Choosing Ohio must be stored as stateId "36".
        assertEquals("36", added.get("stateId").getAsString());
        idleUntil(() -> listRow(home, "Toledo") != null);

        // The edit button is looked up inside the Toledo row, so the form opens for that branch,
        // as the userName check confirms.
        EditRoleActivity edit = openForm(home, () -> listRow(home, "Toledo").findViewById(R.id.edit).performClick());
        assertEquals("toledo.branch", ((EditText) edit.findViewById(R.id.userName)).getText().toString());
        type(edit, R.id.branchName, "Toledo East");
        save(home, edit);
        assertEquals("Toledo East", row("branches", "userName", "toledo.branch").get("branchName").getAsString());
        // Editing only the name must keep the state chosen earlier.
        assertEquals("36", row("branches", "userName", "toledo.branch").get("stateId").getAsString());
        idleUntil(() -> listRow(home, "Toledo East") != null);

        listRow(home, "Toledo East").findViewById(R.id.delete).performClick();
        // Deleting goes through a confirmation dialog; accepting it leads to the removal checked
        // next.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAccept).performClick();
        // Both the store row and the list row must be gone, while the seeded Dayton row stays, so
        // only the chosen branch was removed.
        idleUntil(() -> row("branches", "userName", "toledo.branch") == null && listRow(home, "Toledo East") == null);
        assertNotNull(listRow(home, "Dayton"));
    }

    @Test
    public void zipCodeSuggestionsMatchTheTypedStartAndFillTheCity() {
        HomeActivity home = profile("branch.admin@example.com", "Branch#2024");
        idleUntil(() -> listRow(home, "Dayton") != null);
        EditRoleActivity form = openForm(home, () -> home.findViewById(R.id.addingLayout).performClick());
        AutoCompleteTextView zip = form.findViewById(R.id.zipCode);
        zip.setText("4");
        // One typed digit yields ten suggestions. The null check covers the adapter not yet
        // existing when the wait starts.
        idleUntil(() -> zip.getAdapter() != null && zip.getAdapter().getCount() == 10);
        zip.setText("4540");
        // Narrowing the input to 4540 leaves two matches, and index 1 holds 45409, so suggestions
        // keep the typed text as their start.
        idleUntil(() -> zip.getAdapter().getCount() == 2);
        assertEquals("45409", zip.getAdapter().getItem(1));
        // No real drop-down exists in the test, so a plain ListView carrying the same adapter
        // serves as the parent passed to the item listener. Picking position 1 must fill the city.
        ListView popup = new ListView(form);
        popup.setAdapter(zip.getAdapter());
        zip.getOnItemClickListener().onItemClick(popup, null, 1, 1);
        assertEquals("Dayton", ((EditText) form.findViewById(R.id.city)).getText().toString());
    }

    @Test
    public void branchManagerSeesAndAddsContacts() {
        HomeActivity home = profile("branch.manager@example.com", "Manager#2024");
        idleUntil(() -> listRow(home, "Kevin Liu") != null);
        // The manager sees the branch contacts. Kevin Liu's row shows the list has loaded, and
        // Olivia Grant's row must show her role.
        assertTrue(shows(listRow(home, "Olivia Grant"), "VIEWER"));

        EditRoleActivity form = openForm(home, () -> home.findViewById(R.id.addingLayout).performClick());
        // Contacts reuse EditRoleActivity, and its branchName field takes the contact's display
        // name, which is the text the list later shows.
        type(form, R.id.branchName, "Nina Park");
        type(form, R.id.userName, "nina.park");
        type(form, R.id.email, "nina.park@example.com");
        type(form, R.id.password, "Nina#2024");
        save(home, form);
        JsonObject added = row("branchContacts", "userName", "nina.park");
        assertNotNull(added);
        // No branch is entered on the form, yet the stored contact must carry branchId "120".
        assertEquals("120", added.get("branchId").getAsString());
        idleUntil(() -> listRow(home, "Nina Park") != null);
    }

    @Test
    public void otherUsersSeeTheirOwnProfile() {
        HomeActivity home = profile("asset.user@example.com", "Assets#2024");
        assertTrue(shows(home, "Alex Morgan"));
        assertTrue(shows(home, "Valsanor Demo Fleet"));
        assertTrue(shows(home, "614-555-0101"));
        assertTrue(shows(home, "100 High St , Columbus, OH 43215"));
        // A plain user gets the seeded profile details and no add button anywhere in the view
        // tree.
        assertNull(home.findViewById(R.id.addingLayout));
    }

    @Test
    public void formWithoutUserNameShowsTheMessageAndSendsNothing() {
        HomeActivity home = profile("branch.manager@example.com", "Manager#2024");
        idleUntil(() -> listRow(home, "Kevin Liu") != null);
        // The contact count is taken before the form opens, so the final check shows nothing was
        // added.
        int before = TestApp.backend().store().getAsJsonArray("branchContacts").size();
        EditRoleActivity form = openForm(home, () -> home.findViewById(R.id.addingLayout).performClick());
        type(form, R.id.branchName, "No Login");
        type(form, R.id.email, "no.login@example.com");
        type(form, R.id.password, "Nologin#2024");
        // save() is not used here because it waits for the form to finish, which must not happen
        // when validation fails.
        form.findViewById(R.id.saveLayout).performClick();
        settle(500);
        assertEquals(string(R.string.please_enter_user_name),
                ((EditText) form.findViewById(R.id.userName)).getError().toString());
        assertFalse(form.isFinishing());
        assertEquals(before, TestApp.backend().store().getAsJsonArray("branchContacts").size());
    }

    private static void changePassword(HomeActivity home, String old, String password) {
        openMenu(home, "Settings", "Change password");
        // Any activity starts recorded so far are dropped, so a later peekNextStartedActivity sees
        // only what the password change started.
        shadowOf(home).clearNextStartedActivities();
        // The change-password fields are found on HomeActivity itself, so they are typed on the
        // home screen. The helper only taps the button; callers wait for the outcome.
        type(home, R.id.etOldPassword, old);
        type(home, R.id.etNewPassword, password);
        type(home, R.id.etConfirmPassword, password);
        home.findViewById(R.id.btnChangePassword).performClick();
    }

    @Test
    public void changedPasswordWorksAtTheNextSignIn() {
        // The user is fetched before the change so the finally block can restore the seeded
        // password even if an assertion fails. The password check reads this same object, so it
        // passes only if the backend updates it in place.
        JsonObject user = row("users", "Email", "dashcam.user@example.com");
        try {
            HomeActivity home = signIn("dashcam.user@example.com", "Dashcam#2024");
            changePassword(home, "Dashcam#2024", "Dashcam#2025");
            // Waiting for a started activity marks that the server has answered; a successful
            // change opens SuccessActivity.
            idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
            SuccessActivity done = (SuccessActivity) startNext(home);
            assertEquals("Dashcam#2025", user.get("password").getAsString());

            // Continue must sign the user out and start LoginActivity, after which the new
            // password must sign in.
            done.findViewById(R.id.btnContinue).performClick();
            settle(300);
            assertFalse(UserPreference.isLoggedIn());
            assertEquals(LoginActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
            signIn("dashcam.user@example.com", "Dashcam#2025");
            assertTrue(UserPreference.isLoggedIn());
        } finally {
            user.addProperty("password", "Dashcam#2024");
        }
    }

    /** Ends the app's session on the server, as the app's sign-out call does: the token is refused from then on. */
    private static void endSession() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHost.PORT + "/api/Asset/Insert_Update_Device_Token").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The app's saved token is sent, so it is that session which ends. getResponseCode sends
        // the request, and any status other than 200 fails the test.
        c.setRequestProperty("Authorization", UserPreference.getToken());
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write("{\"token\": \"\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void aRefusedRequestShowsTheErrorMessage() throws Exception {
        HomeActivity home = signIn("branch.manager@example.com", "Manager#2024");
        // The session ends between sign-in and the change, so the change request carries a refused
        // token. The generic error must show and nothing may start.
        endSession();
        changePassword(home, "Manager#2024", "Manager#2025");
        idleUntil(() -> shows(home, string(R.string.something_went_wrong)));
        assertNull(shadowOf(home).peekNextStartedActivity());
    }

    @Test
    public void wrongOldPasswordShowsTheServersMessage() {
        HomeActivity home = signIn("branch.manager@example.com", "Manager#2024");
        // A wrong old password brings the server's own message, starts nothing and leaves the
        // stored password as seeded.
        changePassword(home, "Wrong#2024", "Manager#2025");
        idleUntil(() -> shows(home, "The old password is not correct"));
        assertNull(shadowOf(home).peekNextStartedActivity());
        assertEquals("Manager#2024", row("users", "Email", "branch.manager@example.com").get("password").getAsString());
    }
}
