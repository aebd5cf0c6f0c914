/*
 * Tests the incident list, its date-range filter and detail screen, and push messages handled by
 * MyFirebaseMessagingService. Expected list sizes come from seededGroups, which counts the store's
 * "incidents" rows the way the list groups them, one row per device, alert, type and day.
 * Notification tests feed a RemoteMessage straight into the service, read the posted notification
 * from the shadow NotificationManager, and start HomeActivity with its saved content intent. The
 * last test checks that a new push token is sent only when the home screen starts again.
 */
package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.onScreen;
import static biz.valsanor.assettracker.TestApp.shown;
import static biz.valsanor.assettracker.TestApp.openMenu;
import static biz.valsanor.assettracker.TestApp.settle;
import static biz.valsanor.assettracker.TestApp.shows;
import static biz.valsanor.assettracker.TestApp.signIn;
import static biz.valsanor.assettracker.TestApp.start;
import static biz.valsanor.assettracker.TestApp.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.firebase.MyFirebaseMessagingService;
import biz.valsanor.assettracker.model.Incident;
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import biz.valsanor.assettracker.ui.activity.IncidentDetailActivity;
import biz.valsanor.assettracker.ui.activity.TripDetailsActivity;
import biz.valsanor.assettracker.ui.adapter.IncidentAdapter;
import biz.valsanor.assettracker.ui.fragment.IncidentFragment;

/** Incidents, push notifications. */
@RunWith(RobolectricTestRunner.class)
public class IncidentsTest {

    @Before
    public void backend() {
        TestApp.backend();
    }

    /**
     * Opens the drawer entry and fails, naming the shown fragment, unless the incident list is on
     * screen.
     */
    private static IncidentFragment incidents(HomeActivity home) {
        openMenu(home, "Incident report");
        Fragment f = shown(home);
        assertTrue(String.valueOf(f), f instanceof IncidentFragment);
        return (IncidentFragment) f;
    }

    /**
     * Reads models from the adapter rather than views, so rows not laid out still count.
     */
    private static List<Incident> rows(Fragment f) {
        RecyclerView list = f.requireView().findViewById(R.id.recyclerView);
        IncidentAdapter a = (IncidentAdapter) list.getAdapter();
        List<Incident> out = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) out.add(a.getItem(i));
        return out;
    }

    /** The seeded incidents (of company 100) whose time falls in [from, to], grouped by asset, alert, type and day. */
    private static int seededGroups(LocalDateTime from, LocalDateTime to) {
        // The key joins DeviceID, alertId, IncidentType and the date with no separator, and the
        // set keeps one per key; e.g. three speed alerts on one device on one day count as 1.
        // Every row of the array is considered, and both bounds are inclusive.
        java.util.Set<String> groups = new java.util.HashSet<>();
        for (JsonElement e : TestApp.backend().store().getAsJsonArray("incidents")) {
            JsonObject i = e.getAsJsonObject();
            // The stored time has a space between date and time; replacing it with 'T' gives the
            // ISO form LocalDateTime.parse expects.
            LocalDateTime at = LocalDateTime.parse(i.get("time").getAsString().replace(' ', 'T'));
            if (!at.isBefore(from) && !at.isAfter(to)) {
                groups.add(i.get("DeviceID").getAsString() + i.get("alertId").getAsString() + i.get("IncidentType").getAsString() + at.toLocalDate());
            }
        }
        return groups.size();
    }

    /**
     * A 1600 dp tall screen lays out more rows, which shows and texts need since they search
     * laid-out views.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    public void theListShowsThisWeeksIncidents() {
        IncidentFragment f = incidents(signIn("asset.user@example.com", "Assets#2024"));
        idleUntil(() -> !rows(f).isEmpty());
        LocalDateTime now = LocalDateTime.now();
        // The default window runs from midnight six days back to now, seven calendar days counting
        // today.
        assertEquals(seededGroups(LocalDate.now().minusDays(6).atStartOfDay(), now), rows(f).size());
        for (Incident i : rows(f)) {
            assertTrue(i.getGroupDate(), !LocalDate.parse(i.getGroupDate()).isBefore(LocalDate.now().minusDays(6)));
        }
        assertTrue(shows(f.requireView(), rows(f).get(0).getLocationAddress()));
        // Over the speed limit and under the battery one; the ")" before the last is drawn as the arrow.
        List<String> differences = TestApp.texts(f.requireView(), R.id.txtAlertDifference);
        // Both alert directions must appear among the difference labels: one over its limit, one
        // under.
        assertTrue(differences.toString(), differences.contains("(6 mph ))") && differences.contains("(8% ))"));
    }

    @Test
    public void aChosenDateRangeShowsOnlyItsIncidents() {
        HomeActivity home = signIn("asset.user@example.com", "Assets#2024");
        IncidentFragment f = incidents(home);
        idleUntil(() -> !rows(f).isEmpty());
        LocalDate from = LocalDate.now().minusDays(12);
        LocalDate to = LocalDate.now().minusDays(8);

        // actionDate opens a bottom sheet found by its tag; choosing the range option and both
        // dates, then apply, sets the filter.
        f.requireView().findViewById(R.id.actionDate).performClick();
        settle(200);
        DialogFragment sheet = (DialogFragment) f.getChildFragmentManager().findFragmentByTag("DateFilterBottomSheetFragment");
        ((RadioButton) sheet.getDialog().findViewById(R.id.cDateRange)).setChecked(true);
        pick(sheet, R.id.fromDatePicker, from);
        pick(sheet, R.id.toDatePicker, to);
        sheet.getDialog().findViewById(R.id.apply).performClick();
        // The week list holds days after 'to', so waiting until no row is dated after it shows the
        // filtered result has replaced the old list.
        idleUntil(() -> rows(f).stream().allMatch(i -> !LocalDate.parse(i.getGroupDate()).isAfter(to)));

        // The end is 23:59:59 so the whole last day counts; expected > 0 keeps the check from
        // passing on an empty seed window.
        int expected = seededGroups(from.atStartOfDay(), to.atTime(23, 59, 59));
        assertTrue(expected > 0);
        assertEquals(expected, rows(f).size());
        for (Incident i : rows(f)) {
            LocalDate d = LocalDate.parse(i.getGroupDate());
            assertTrue(d.toString(), !d.isBefore(from) && !d.isAfter(to));
        }
    }

    /**
     * Each date button opens a DatePickerDialog, taken as the newest dialog; updateDate wants a
     * zero-based month, so March (3) is passed as 2; the positive button confirms.
     */
    private static void pick(DialogFragment sheet, int button, LocalDate date) {
        sheet.getDialog().findViewById(button).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
    }

    @Test
    public void aTappedIncidentOpensItsDetailWithItsMarker() {
        HomeActivity home = signIn("asset.user@example.com", "Assets#2024");
        IncidentFragment f = incidents(home);
        idleUntil(() -> !rows(f).isEmpty());
        RecyclerView list = f.requireView().findViewById(R.id.recyclerView);
        Incident first = rows(f).get(0);
        // The click goes to the incidentRow view inside the first holder, which is the view
        // carrying the tap listener.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.incidentRow).performClick();
        // startNext launches the activity the tap started, so the detail screen is then driven
        // directly.
        IncidentDetailActivity detail = (IncidentDetailActivity) startNext(home);
        RecyclerView details = detail.findViewById(R.id.recyclerView);
        idleUntil(() -> details.getAdapter().getItemCount() > 0);
        // getRowCount is a string, so it is parsed; the detail list must hold that many entries,
        // and its map one marker at the incident's latitude.
        assertEquals(Integer.parseInt(first.getRowCount()), details.getAdapter().getItemCount());
        SupportMapFragment map = (SupportMapFragment) detail.getSupportFragmentManager().findFragmentById(R.id.fragmentAssetDetailMap);
        List<Marker> markers = map.getMap().getMarkers();
        assertEquals(1, markers.size());
        assertEquals(Double.parseDouble(first.getLatitude()), markers.get(0).getPosition().latitude, 1e-6);
    }

    @Test
    public void anIncidentMessagePostsANotificationThatOpensTheIncidents() {
        HomeActivity signedIn = signIn("branch.manager@example.com", "Manager#2024");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // notificationType "incident" decides where the notification leads; "title" becomes the
        // notification title.
        RemoteMessage message = new RemoteMessage.Builder("fcm@example.com")
                .addData("title", "Speed alert").addData("message", "Reefer trailer 12 went 71 mph")
                .addData("notificationType", "incident").addData("id", "1").build();
        service.onMessageReceived(message);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Speed alert", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The saved intent inside the PendingIntent shows what a tap would start; starting
        // HomeActivity with it must open the incident list.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        HomeActivity home = start(HomeActivity.class, tap);
        settle(1000);
        assertTrue(shown(home) instanceof IncidentFragment);
        // Finishing the first home screen keeps it from running on after the test.
        signedIn.finish();
    }

    @Test
    public void aTripMessageOpensTheTripsDetailsWithTheTextsOfTheLoadedDetails() {
        HomeActivity signedIn = signIn("asset.user@example.com", "Assets#2024");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("fcm@example.com")
                .addData("title", "Trip update").addData("message", "Grocery run north")
                .addData("notificationType", "trip").addData("id", "1").build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        HomeActivity home = start(HomeActivity.class, shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent());
        // With a trip message, the home screen starts the trip details itself, so the test waits
        // until an activity has been started.
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        TripDetailsActivity d = (TripDetailsActivity) startNext(home);
        JsonObject trip = null;
        // The trip is looked up by tripId "1", matching the message's "id"; with no match trip
        // stays null and the next line throws.
        for (JsonElement e : TestApp.backend().store().getAsJsonArray("trips")) {
            if ("1".equals(e.getAsJsonObject().get("tripId").getAsString())) trip = e.getAsJsonObject();
        }
        String name = trip.get("tripName").getAsString();
        // Details load asynchronously, so the trip name is waited for before the other fields are
        // compared with the store.
        idleUntil(() -> shows(d, name));
        assertEquals(trip.get("status").getAsString(), ((TextView) d.findViewById(R.id.txtStatus)).getText().toString());
        assertEquals(trip.get("tripDescription").getAsString(), ((TextView) d.findViewById(R.id.txtTripDesc)).getText().toString());
        assertTrue(onScreen(d.findViewById(R.id.txtTripName)));
        assertTrue(onScreen(d.findViewById(R.id.txtStatus)));
        assertTrue(onScreen(d.findViewById(R.id.txtTripDesc)));
        signedIn.finish();
    }

    @Test
    public void aNewTokenReachesTheStandInAtTheNextHomeStart() {
        HomeActivity home = signIn("asset.user@example.com", "Assets#2024");
        String contact = null;
        for (JsonElement u : TestApp.backend().store().getAsJsonArray("users")) {
            if ("asset.user@example.com".equals(u.getAsJsonObject().get("Email").getAsString())) contact = u.getAsJsonObject().get("Contact_ID").getAsString();
        }
        assertEquals(0, tokens(contact, "fcm-token-new-2"));
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("fcm-token-new-2");
        settle(300);
        // After onNewToken and a 300 ms settle, still no row: the running home screen does not
        // send the token on its own.
        assertEquals(0, tokens(contact, "fcm-token-new-2"));
        start(HomeActivity.class, new Intent(home, HomeActivity.class));
        // contact is reassigned inside the loop, so it is not effectively final; the copy c lets
        // the lambda capture it.
        String c = contact;
        idleUntil(() -> tokens(c, "fcm-token-new-2") == 1);
    }

    /**
     * Counts rows matching both contact and token, so a row for another user or another token is
     * ignored; returns 0 before the store has a "deviceTokens" key.
     */
    private static int tokens(String contact, String token) {
        int n = 0;
        if (!TestApp.backend().store().has("deviceTokens")) return 0;
        for (JsonElement e : TestApp.backend().store().getAsJsonArray("deviceTokens")) {
            JsonObject r = e.getAsJsonObject();
            if (contact.equals(r.get("contactId").getAsString()) && token.equals(r.get("token").getAsString())) n++;
        }
        return n;
    }
}
