/*
 * Robolectric tests drive the alert screens through a signed-in HomeActivity and check the results
 * both on screen and in the backend store that TestApp keeps in memory. Each case opens an Alerts
 * menu entry and acts on views found by id or by the text they show. It then waits with idleUntil
 * or settle, and reads the stored "alerts" array or the list rows. Child screens (limits, asset
 * picker, tags, geofence map) are started with startNext. Their results must be handed back to the
 * form before createAlert is pressed, or the form saves without them. The Reveal shadow swaps
 * ViewAnimationUtils' circular reveal for a plain animator, so the tag popup can open without a
 * render thread.
 */
package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.settle;
import static biz.valsanor.assettracker.TestApp.shows;
import static biz.valsanor.assettracker.TestApp.startNext;
import static biz.valsanor.assettracker.TestApp.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import biz.valsanor.assettracker.ui.activity.SelectTagsActivity;

/** The alert rules list, creating and editing an alert. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp", shadows = AlertsTest.Reveal.class)
public class AlertsTest {

    /** The device draws the tag popup's circular reveal on its render thread; Robolectric has none, so the reveal is a plain animator here. */
    @org.robolectric.annotation.Implements(android.view.ViewAnimationUtils.class)
    public static class Reveal {
        /**
         * The returned animator only runs a float from the start radius to the end radius and
         * ignores the view and the centre. Nothing is clipped, but any listeners the caller adds
         * still get their start and end calls.
         */
        @org.robolectric.annotation.Implementation
        protected static android.animation.Animator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
            return android.animation.ValueAnimator.ofFloat(startRadius, endRadius);
        }
    }

    /**
     * Signs in as the seeded alerts user and taps the Alerts submenu entry with the given label.
     * It returns the home screen, which hosts every alert screen these tests use.
     */
    private static HomeActivity open(String child) {
        HomeActivity home = TestApp.signIn("asset.user@example.com", "Assets#2024");
        TestApp.openMenu(home, "Alerts", child);
        return home;
    }

    /**
     * Waits until a seeded alert row is shown, so list cases start only after the first fetch has
     * filled the RecyclerView.
     */
    private static HomeActivity alertList() {
        HomeActivity home = open("View alerts");
        idleUntil(() -> shows(home, "Speeding over 65"));
        return home;
    }

    /**
     * Scans the stored alerts in order and returns the first one whose alertName matches exactly.
     * It returns null when none matches, which the create cases poll for as "not saved yet".
     */
    private static JsonObject alert(String name) {
        for (JsonElement e : TestApp.backend().store().getAsJsonArray("alerts")) {
            if (name.equals(e.getAsJsonObject().get("alertName").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Reads the current size of a top-level array in the store. Tests take it before and after an
     * action to prove nothing was added.
     */
    private static int count(String key) {
        return TestApp.backend().store().getAsJsonArray(key).size();
    }

    /** The list row (RecyclerView child) that shows the text. */
    /** Waits until the saved alert's screen has given way to the list showing it, so no screen change is left for the next case. */
    private static void backInList(HomeActivity home, String name) {
        // The null check comes first because the list view is absent while the form screen is
        // still in front.
        idleUntil(() -> home.findViewById(R.id.recyclerView) != null && shows(home.findViewById(R.id.recyclerView), name));
    }

    /**
     * Searches only the rows the RecyclerView currently has attached, so a row scrolled out of
     * view is not found and the method throws.
     */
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
        // The query is set without submitting it, and settle gives the filter time to redraw the
        // rows.
        search.setQuery("depot", false);
        settle(200);
        assertTrue(shows(home, "Columbus depot"));
        assertFalse(shows(home, "Speeding over 65"));
        // Clearing the search before the tag filter makes the filter act on the full list, so each
        // row it hides proves the filter worked.
        search.setQuery("", false);
        settle(200);

        // The tag button is clicked again on each poll until the application reports a popup
        // window. The latest popup is then taken to be the tag picker.
        idleUntil(() -> { home.findViewById(R.id.actionTag).performClick(); return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null; });
        PopupWindow tags = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Taps the row showing that tag inside the popup's content, then applies the choice.
        TripsTest.click(tags.getContentView(), "Cold chain");
        tags.getContentView().findViewById(R.id.actionApply).performClick();
        // The filtered list drops the speeding alert and keeps the cold-chain alert, while the
        // depot alert is excluded as well.
        idleUntil(() -> !shows(home, "Speeding over 65"));
        assertTrue(shows(home, "Reefer too warm"));
        assertFalse(shows(home, "Columbus depot"));
    }

    /**
     * Reads the stored on/off flag. This throws if the alert is not in the store.
     */
    private static boolean on(String name) {
        return alert(name).get("status").getAsBoolean();
    }

    @Test
    public void switchingAnAlertOffStoresIt() {
        HomeActivity home = alertList();
        SearchView search = home.findViewById(R.id.assetsSearchView);
        search.setQuery("Speeding", false);
        settle(200);
        // Both alerts start switched on in the store, so the later checks show that only the
        // tapped one changed.
        assertTrue(on("Speeding over 65") && on("First move of the day"));
        SwitchCompat s = row(home, "Speeding over 65").findViewById(R.id.switchCompat);
        assertTrue(s.isChecked());
        // Marks the switch as pressed, as a real touch would, before each click.
        s.setPressed(true);
        s.performClick();
        // The switch is toggled off, on and off again, and each step waits for the store. This
        // proves every tap is sent, not just the first.
        idleUntil(() -> !on("Speeding over 65"));
        assertFalse(s.isChecked());
        s.performClick();
        idleUntil(() -> on("Speeding over 65"));
        s.performClick();
        idleUntil(() -> !on("Speeding over 65"));
        assertTrue(on("First move of the day"));

        // With the search cleared the rows are bound again, and each switch must show the state
        // kept in the data.
        search.setQuery("", false);
        settle(200);
        assertFalse(((SwitchCompat) row(home, "Speeding over 65").findViewById(R.id.switchCompat)).isChecked());
        assertTrue(((SwitchCompat) row(home, "First move of the day").findViewById(R.id.switchCompat)).isChecked());
    }

    /**
     * Waits until the contact sheet lists the seeded contact, by full or first name, before asking
     * for a new contact form.
     */
    private static void openContactForm(HomeActivity home) {
        home.findViewById(R.id.addContact).performClick();
        idleUntil(() -> shows(home.findViewById(R.id.bottomSheetGeneric), "Priya Shah") || shows(home.findViewById(R.id.bottomSheetGeneric), "Priya"));
        home.findViewById(R.id.createNewContact).performClick();
        settle(400);
    }

    /**
     * Fills all four fields and taps save. The settle gives the save and any error display time to
     * finish.
     */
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
        // The speed type card is tapped first, and the contact sheet is opened from the form it
        // leads to.
        home.findViewById(R.id.cvSpeed).performClick();
        settle(300);
        openContactForm(home);
        // Taken once the form is open, so only contacts added by the two refused saves would
        // change it.
        int before = count("notificationContacts");
        // A first name made of one space counts as blank and sets the blank-first-name error on
        // that field.
        typeContact(home, " ", "Lee", "sam.lee@example.com", "");
        assertEquals(string(R.string.blank_fname), ((EditText) home.findViewById(R.id.etFirstName)).getError().toString());
        // With a name but neither email nor phone, the refusal shows as a message on screen rather
        // than as a field error.
        typeContact(home, "Sam", "Lee", "", "");
        assertTrue(shows(home, string(R.string.please_enter_email_or_phone)));
        assertEquals(before, count("notificationContacts"));
    }

    /**
     * Finds the view showing the text and climbs to the RecyclerView's direct child, which is the
     * whole row. It then returns that row's R.id.assets view, the box the test ticks.
     */
    private static View check(View root, String text) {
        View v = TripsTest.find(root, text);
        assertTrue("nothing shows " + text, v != null);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v.findViewById(R.id.assets);
    }

    @Test
    public void aNewSpeedAlertForChosenAssetsWithANewContactIsStoredAndListed() {
        HomeActivity home = open("Create alert");
        home.findViewById(R.id.cvSpeed).performClick();
        settle(300);
        ((EditText) home.findViewById(R.id.etAlertName)).setText("Van over 70");
        ((EditText) home.findViewById(R.id.etAlertDesc)).setText("Van 4 too fast");

        // Opens the limits screen, where the speed threshold and the asset choice live.
        home.findViewById(R.id.tvAlertMeWhen).performClick();
        Activity limits = startNext(home);
        ((EditText) limits.findViewById(R.id.etAlert)).setText("70");
        limits.findViewById(R.id.layoutSpecificAssets).performClick();
        Activity picker = startNext(limits);
        // The picker's list must have rows before the search, or the query may be overwritten by
        // the first load.
        idleUntil(() -> ((androidx.recyclerview.widget.RecyclerView) picker.findViewById(R.id.recyclerView)).getChildCount() > 0);
        ((SearchView) picker.findViewById(R.id.assetsSearchView)).setQuery("Van 4", false);
        settle(200);
        TripsTest.click(picker.getWindow().getDecorView(), "Van 4");
        picker.findViewById(R.id.btnDone).performClick();
        // The picker's result is delivered to the limits screen by hand, using the picker's own
        // result code and intent.
        org.robolectric.Shadows.shadowOf(limits).receiveResult(picker.getIntent(), org.robolectric.Shadows.shadowOf(picker).getResultCode(),
                org.robolectric.Shadows.shadowOf(picker).getResultIntent());
        settle(200);
        limits.findViewById(R.id.btnSave).performClick();
        // The limits result goes back to the form through the same kind of hand-off, before any
        // contact is chosen.
        TripsTest.returnResult(home, limits);

        openContactForm(home);
        typeContact(home, "Sam", "Lee", "sam.lee@example.com", "");
        View box = check(home.findViewById(R.id.bottomSheetGeneric), "Sam Lee");
        // Pressed before the click, as with the alert switch, so the box behaves as if touched.
        box.setPressed(true);
        box.performClick();
        home.findViewById(R.id.add).performClick();
        settle(300);
        home.findViewById(R.id.createAlert).performClick();
        idleUntil(() -> alert("Van over 70") != null);
        JsonObject a = alert("Van over 70");
        // The stored record carries speed type id "2", the 70 threshold and the one picked asset,
        // id "108". It also has the new contact as its first notification.
        assertEquals("2", a.get("alertTypeId").getAsString());
        assertEquals(70f, a.get("speedAbove").getAsFloat(), 0.01);
        assertEquals("108", a.getAsJsonArray("assets").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("Sam", a.getAsJsonArray("notifications").get(0).getAsJsonObject().get("firstName").getAsString());
        idleUntil(() -> shows(home, "Van over 70"));
    }

    @Test
    public void aTagCheckedForAnAlertStaysCheckedWhenTheTagsScreenComesBack() {
        HomeActivity home = open("Create alert");
        home.findViewById(R.id.cvSpeed).performClick();
        settle(300);
        home.findViewById(R.id.tvAlertMeWhen).performClick();
        Activity limits = startNext(home);
        limits.findViewById(R.id.layoutSpecificTags).performClick();
        // The tags screen is built from the intent the limits screen started, rather than through
        // startNext. This keeps its controller in hand for the pause and resume below.
        org.robolectric.android.controller.ActivityController<SelectTagsActivity> tags = org.robolectric.Robolectric.buildActivity(
                SelectTagsActivity.class, org.robolectric.Shadows.shadowOf(limits).getNextStartedActivity()).setup();
        ViewGroup list = tags.get().findViewById(R.id.recyclerView);
        idleUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.imgTick).getVisibility());
        // Pausing and resuming makes the screen go away and come back, and the first tag's tick
        // must still be visible afterwards.
        tags.pause().resume();
        settle(500);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.imgTick).getVisibility());
    }

    @Test
    public void aSpeedLimitAbove150IsRefusedAndNotSaved() {
        HomeActivity home = open("Create alert");
        home.findViewById(R.id.cvSpeed).performClick();
        settle(300);
        ((EditText) home.findViewById(R.id.etAlertName)).setText("Van over 500");

        home.findViewById(R.id.tvAlertMeWhen).performClick();
        Activity limits = startNext(home);
        ((EditText) limits.findViewById(R.id.etAlert)).setText("500");
        limits.findViewById(R.id.btnSave).performClick();
        settle(200);
        // A save refused by the 150 limit leaves the limits screen open and shows the limit
        // message.
        assertFalse(limits.isFinishing());
        assertTrue(shows(limits, string(R.string.valid_value_speed_150)));

        // Leaving the limits screen and saving the form does not carry the refused value.
        limits.findViewById(R.id.btnCancel).performClick();
        // Returns the cancelled result to the form before the alert is saved.
        TripsTest.returnResult(home, limits);
        home.findViewById(R.id.createAlert).performClick();
        idleUntil(() -> alert("Van over 500") != null);
        // Only checks that the stored value is not 500, without requiring any particular value.
        assertNotEquals(500f, alert("Van over 500").get("speedAbove").getAsFloat(), 0.01);
        backInList(home, "Van over 500");
    }

    @Test
    public void editingAnAlertLoadsItsConditionAssetsAndContactsAndSavesTheChange() {
        HomeActivity home = alertList();
        row(home, "Tail light battery").performClick();
        // Both contacts being listed marks the alert as loaded into the form. The loading dialog
        // must then close before the fields are read.
        idleUntil(() -> shows(home.findViewById(R.id.selectedContactList), "Ops Desk"));
        assertTrue(shows(home.findViewById(R.id.selectedContactList), "Priya Shah"));
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Tail light battery", ((EditText) home.findViewById(R.id.etAlertName)).getText().toString());

        home.findViewById(R.id.tvAlertMeWhen).performClick();
        Activity limits = startNext(home);
        settle(300);
        // The limits screen opens pre-filled with the stored battery threshold of 20, which is
        // then lowered to 15.
        assertEquals("20", ((EditText) limits.findViewById(R.id.etAlert)).getText().toString());
        ((EditText) limits.findViewById(R.id.etAlert)).setText("15");
        limits.findViewById(R.id.btnSave).performClick();
        TripsTest.returnResult(home, limits);
        home.findViewById(R.id.createAlert).performClick();
        // Polls the store until the edited threshold arrives, then checks that the type (3), the
        // asset (104) and both contacts were sent back unchanged.
        idleUntil(() -> alert("Tail light battery").get("batteryBelow").getAsFloat() == 15f);
        JsonObject a = alert("Tail light battery");
        assertEquals("3", a.get("alertTypeId").getAsString());
        assertEquals(104, a.getAsJsonArray("assets").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(2, a.getAsJsonArray("notifications").size());
        backInList(home, "Tail light battery");
    }

    @Test
    public void editingATemperatureAlertWithoutOpeningItsConditionKeepsThresholdAndUnit() {
        HomeActivity home = alertList();
        row(home, "Reefer too warm").performClick();
        idleUntil(() -> shows(home.findViewById(R.id.selectedContactList), "Ops Desk"));
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Reefer too warm", ((EditText) home.findViewById(R.id.etAlertName)).getText().toString());

        // Saved without opening the condition screen: the loaded threshold and its unit are sent back.
        home.findViewById(R.id.createAlert).performClick();
        // Waits for the save to rewrite the value in a different text form. For example, a stored
        // "8.0" ends the wait and still equals 8 in the numeric check below.
        idleUntil(() -> !alert("Reefer too warm").get("temperatureAbove").getAsString().equals("8"));
        JsonObject a = alert("Reefer too warm");
        // The temperature type id "5", the 8 threshold and the "C" unit all survive a save made
        // without opening the condition screen.
        assertEquals("5", a.get("alertTypeId").getAsString());
        assertEquals(8f, a.get("temperatureAbove").getAsFloat(), 0.01);
        assertEquals("C", a.get("temperatureAboveType").getAsString());
        backInList(home, "Reefer too warm");
    }

    @Test
    public void aGeofenceAlertKeepsItsDrawnCircle() {
        HomeActivity home = open("Create alert");
        home.findViewById(R.id.cvGeoFence).performClick();
        settle(300);
        ((EditText) home.findViewById(R.id.etAlertName)).setText("Grove City yard");
        // The device: location allowed, and its last position known.
        org.robolectric.Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // A GPS provider that is enabled and has a last known fix is set up before the map screen
        // starts, so the screen can read them when it opens.
        android.location.LocationManager lm = (android.location.LocationManager) home.getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9612);
        here.setLongitude(-82.9988);
        org.robolectric.Shadows.shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        org.robolectric.Shadows.shadowOf(lm).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        home.findViewById(R.id.tvAlertMeWhen).performClick();
        androidx.fragment.app.FragmentActivity fence = (androidx.fragment.app.FragmentActivity) startNext(home);
        settle(300);
        com.google.android.gms.maps.SupportMapFragment map = (com.google.android.gms.maps.SupportMapFragment)
                fence.getSupportFragmentManager().findFragmentById(R.id.fragmentMap);
        // A map click at this point sets the circle's centre, which is later compared with the
        // stored coordinates to 1e-6.
        map.getMap().clickMap(new com.google.android.gms.maps.model.LatLng(39.8814, -83.093));
        // Choosing "inside" is what makes the stored alert's inside flag true.
        fence.findViewById(R.id.layoutInsideGeofence).performClick();
        fence.findViewById(R.id.btnSave).performClick();
        TripsTest.returnResult(home, fence);
        home.findViewById(R.id.createAlert).performClick();
        idleUntil(() -> alert("Grove City yard") != null);
        JsonObject a = alert("Grove City yard");
        // The geofence type id is "1", and the first coordinates entry holds geofence type "1"
        // with the clicked point as its centre.
        assertEquals("1", a.get("alertTypeId").getAsString());
        assertTrue(a.get("inside").getAsBoolean());
        JsonObject circle = a.getAsJsonArray("coOrdinates").get(0).getAsJsonObject();
        assertEquals("1", circle.get("geoFenceTypeId").getAsString());
        assertEquals(39.8814, circle.get("latitude").getAsDouble(), 1e-6);
        assertEquals(-83.093, circle.get("longitude").getAsDouble(), 1e-6);
        idleUntil(() -> shows(home, "Grove City yard"));
    }
}
