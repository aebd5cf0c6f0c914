package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.settle;
import static biz.valsanor.assettracker.TestApp.shows;
import static biz.valsanor.assettracker.TestApp.startNext;
import static biz.valsanor.assettracker.TestApp.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.ui.activity.HomeActivity;

/** J16 the alert rules list, J17 creating and editing an alert. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp", shadows = AlertsTest.Reveal.class)
public class AlertsTest {

    /** The device draws the tag popup's circular reveal on its render thread; Robolectric has none, so the reveal is a plain animator here. */
    @org.robolectric.annotation.Implements(android.view.ViewAnimationUtils.class)
    public static class Reveal {
        @org.robolectric.annotation.Implementation
        protected static android.animation.Animator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
            return android.animation.ValueAnimator.ofFloat(startRadius, endRadius);
        }
    }

    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    private static HomeActivity open(String child) {
        HomeActivity home = TestApp.signIn("asset.user@example.com", "Assets#2024");
        TestApp.openMenu(home, "Alerts", child);
        return home;
    }

    private static HomeActivity alertList() {
        HomeActivity home = open("View alerts");
        idleUntil(() -> shows(home, "Speeding over 65"));
        return home;
    }

    private static JsonObject alert(String name) {
        for (JsonElement e : TestApp.backend().store().getAsJsonArray("alerts")) {
            if (name.equals(e.getAsJsonObject().get("alertName").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static int count(String key) {
        return TestApp.backend().store().getAsJsonArray(key).size();
    }

    /** The list row (RecyclerView child) that shows the text. */
    private static View row(HomeActivity home, String text) {
        ViewGroup list = home.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    @Test
    public void listShowsTheSeededAlertsAndSearchAndTagFilterNarrowIt() {
        HomeActivity home = alertList();
        assertTrue(shows(home, "Columbus depot"));
        assertTrue(shows(home, "Reefer too warm"));

        SearchView search = home.findViewById(R.id.assetsSearchView);
        search.setQuery("depot", false);
        settle(200);
        assertTrue(shows(home, "Columbus depot"));
        assertFalse(shows(home, "Speeding over 65"));
        search.setQuery("", false);
        settle(200);

        idleUntil(() -> { home.findViewById(R.id.actionTag).performClick(); return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null; });
        PopupWindow tags = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TripsTest.click(tags.getContentView(), "Cold chain");
        tags.getContentView().findViewById(R.id.actionApply).performClick();
        idleUntil(() -> !shows(home, "Speeding over 65"));
        assertTrue(shows(home, "Reefer too warm"));
        assertFalse(shows(home, "Columbus depot"));
    }

    @Test
    public void switchingAnAlertOffStoresIt() {
        HomeActivity home = alertList();
        assertTrue(alert("First move of the day").get("status").getAsBoolean());
        SwitchCompat s = row(home, "First move of the day").findViewById(R.id.switchCompat);
        assertTrue(s.isChecked());
        s.setPressed(true);
        s.performClick();
        idleUntil(() -> !alert("First move of the day").get("status").getAsBoolean());
        assertFalse(s.isChecked());
    }

    private static void openContactForm(HomeActivity home) {
        home.findViewById(R.id.addContact).performClick();
        idleUntil(() -> shows(home.findViewById(R.id.bottomSheetGeneric), "Priya Shah") || shows(home.findViewById(R.id.bottomSheetGeneric), "Priya"));
        home.findViewById(R.id.createNewContact).performClick();
        settle(400);
    }

    private static void typeContact(HomeActivity home, String first, String last, String email, String phone) {
        ((EditText) home.findViewById(R.id.etFirstName)).setText(first);
        ((EditText) home.findViewById(R.id.etLastName)).setText(last);
        ((EditText) home.findViewById(R.id.etEmail)).setText(email);
        ((EditText) home.findViewById(R.id.etPhone)).setText(phone);
        home.findViewById(R.id.save).performClick();
        settle(500);
    }

    @Test
    public void aContactWithoutFirstNameOrWithoutEmailAndPhoneIsRefused() {
        HomeActivity home = open("Create alert");
        home.findViewById(R.id.cvSpeed).performClick();
        settle(300);
        openContactForm(home);
        int before = count("notificationContacts");
        typeContact(home, " ", "Lee", "sam.lee@example.com", "");
        assertEquals(string(R.string.blank_fname), ((EditText) home.findViewById(R.id.etFirstName)).getError().toString());
        typeContact(home, "Sam", "Lee", "", "");
        assertTrue(shows(home, string(R.string.please_enter_email_or_phone)));
        assertEquals(before, count("notificationContacts"));
    }
}
