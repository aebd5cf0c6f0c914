/*
 * Robolectric tests of the hours-of-service Drivers table and the Driver violations list, checked
 * against the "hosDrivers" and "hosViolations" records in TestApp.backend().store(). The filter
 * and driver-pick screens are separate activities. next() starts the activity the current one
 * asked for and stores its Intent in a one-slot array, and finish() later hands the result back
 * with that same Intent. Each pair must be called in that order, nested as the activities stack.
 * tap() sends real touch events through the window, so hit-testing picks the view on top. Column
 * order, export, parcelling and date filtering are tested against the same backend records.
 */
package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.texts;
import static biz.valsanor.assettracker.TestApp.shown;
import static biz.valsanor.assettracker.TestApp.settle;
import static biz.valsanor.assettracker.TestApp.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowDialog;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.model.ViolationData;
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import biz.valsanor.assettracker.ui.fragment.DriverViolationFragment;
import biz.valsanor.assettracker.ui.fragment.DriversFragment;
import biz.valsanor.assettracker.utils.ItemMoveCallback;

/** The HOS drivers table (filter, columns, export), driver violations. */
@RunWith(RobolectricTestRunner.class)
public class DriversTest {

    private static List<JsonObject> drivers() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement d : TestApp.backend().store().getAsJsonArray("hosDrivers")) {
            JsonObject o = d.getAsJsonObject();
            // A driver counts only when hosCompanyId is "501" and active reads as "true".
            // getAsString() gives "true" for a JSON boolean too.
            if ("501".equals(o.get("hosCompanyId").getAsString()) && "true".equals(o.get("active").getAsString())) out.add(o);
        }
        return out;
    }

    private static Set<String> names(List<JsonObject> drivers) {
        Set<String> out = new TreeSet<>();
        for (JsonObject d : drivers) out.add(d.get("driverName").getAsString());
        return out;
    }

    private static HomeActivity openDrivers() {
        HomeActivity home = TestApp.signIn("hos.user@example.com", "Hours#2024");
        TestApp.openMenu(home, "Hours of service", "Drivers");
        // This waits until the shown fragment is a DriversFragment and at least one row header has
        // text, so callers can read the table at once.
        idleUntil(() -> shown(home) instanceof DriversFragment && !texts(shown(home).getView(), R.id.tv_row_header).isEmpty());
        return home;
    }

    /** Starts the screen that the activity asked for, returns it; its result goes back with {@link #finish}. */
    private static Activity next(Activity from, Intent[] request) {
        // The array acts as an out parameter, so the caller keeps the exact Intent that finish()
        // must pass back.
        request[0] = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", request[0] != null);
        try {
            // The activity class is loaded from the intent's component name and started with that
            // intent, so its extras reach it. A class-name failure is rethrown unchecked.
            return TestApp.start(Class.forName(request[0].getComponent().getClassName()).asSubclass(Activity.class), request[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void finish(Activity from, Intent request, Activity to) {
        // The started activity must already be finishing. Its result code and data are then passed
        // to the starter's result callback, and the settle lets the starter react.
        assertTrue(to.isFinishing());
        shadowOf(from).receiveResult(request, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        settle(300);
    }

    /** Taps the view's centre through its window as a finger does, so a view lying on top of it takes the tap. */
    private static void tap(View v) {
        assertTrue(TestApp.onScreen(v));
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The tap point is the view's centre in window coordinates. A view at (0, 200) that is 400
        // wide and 80 high is tapped at (200, 240).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // DOWN and UP share the down time t, with the UP 50 ms later. Both go to the root view, so
        // the touch lands on whatever view lies on top at that point.
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle(100);
    }

    @Test
    public void tableShowsTheCompanysDrivers() {
        HomeActivity home = openDrivers();
        View table = shown(home).getView().findViewById(R.id.tableView);
        // The row headers must be exactly the active drivers' names, and the table must show the
        // "Drive Left" column.
        assertEquals(names(drivers()), new TreeSet<>(texts(table, R.id.tv_row_header)));
        assertTrue(shows(table, "Drive Left"));
    }

    /** Picking a suggested driver who comes after others in the list leaves that driver alone in the table. */
    @Test
    public void searchingForADriverShowsOnlyThatDriver() {
        HomeActivity home = openDrivers();
        AutoCompleteTextView search = shown(home).getView().findViewById(R.id.hosAutocompleteTextView);
        search.setText("Tom");
        // Typing narrows the suggestions, and this waits for exactly one match.
        idleUntil(() -> search.getAdapter().getCount() == 1);
        ListView suggestions = new ListView(home);
        // A standalone ListView wraps the search adapter so the click listener gets an AdapterView
        // parent, as it would from the dropdown. Position 0 is the single suggestion.
        suggestions.setAdapter(search.getAdapter());
        search.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        settle(300);
        assertEquals(Collections.singletonList("Tom Becker"), texts(shown(home).getView().findViewById(R.id.tableView), R.id.tv_row_header));
    }

    @Test
    public void statusFilterKeepsOnlyThoseDrivers() {
        HomeActivity home = openDrivers();
        shown(home).getView().findViewById(R.id.frameFilter).performClick();
        Intent[] request = new Intent[1];
        Activity filter = next(home, request);
        settle(500);
        // After the sleeper, on-duty and driving entries are clicked and the filter is applied,
        // the table is expected to hold just the drivers whose status is "OffDuty".
        filter.findViewById(R.id.layoutSleeper).performClick();
        filter.findViewById(R.id.layoutOnDuty).performClick();
        filter.findViewById(R.id.layoutDriving).performClick();
        filter.findViewById(R.id.actionApply).performClick();
        finish(home, request[0], filter);
        List<JsonObject> offDuty = new ArrayList<>();
        for (JsonObject d : drivers()) if ("OffDuty".equals(d.get("status").getAsString())) offDuty.add(d);
        idleUntil(() -> new TreeSet<>(texts(shown(home).getView().findViewById(R.id.tableView), R.id.tv_row_header)).equals(names(offDuty)));
        // The expected set must not be empty, or an emptied table would also match.
        assertFalse(offDuty.isEmpty());
    }

    @Test
    public void newColumnOrderSurvivesReopeningTheScreen() {
        HomeActivity home = openDrivers();
        List<String> before = texts(shown(home).getView().findViewById(R.id.tableView), R.id.column_header_textView);
        shown(home).getView().findViewById(R.id.frameRearrange).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView columns = d.findViewById(R.id.recyclerView);
        ((ItemMoveCallback.ItemTouchHelperContract) columns.getAdapter()).onRowMoved(0, 1);
        d.findViewById(R.id.btnAccept).performClick();
        settle(500);

        // Leaving for Logs and coming back makes the Drivers screen build its table again.
        TestApp.openMenu(home, "Hours of service", "Logs");
        TestApp.openMenu(home, "Hours of service", "Drivers");
        idleUntil(() -> shown(home) instanceof DriversFragment && !texts(shown(home).getView(), R.id.tv_row_header).isEmpty());
        List<String> after = texts(shown(home).getView().findViewById(R.id.tableView), R.id.column_header_textView);
        // Headers [A, B, C] must come back as [B, A, C]. Only the first two places are checked.
        assertEquals(before.get(1), after.get(0));
        assertEquals(before.get(0), after.get(1));
    }

    @Test
    public void exportWritesTheReportFile() throws Exception {
        HomeActivity home = openDrivers();
        // Write permission is granted before export, and the Download folder is created so the
        // report can be saved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        // As on a device, the Download folder lies in the external storage that the app's file provider serves.
        ShadowEnvironment.setExternalStorageDirectory(dir.getParentFile().toPath());
        shown(home).getView().findViewById(R.id.framePrint).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnCsv).performClick();
        // This waits for a file named DriverReport_….xlsx. Its content is then read as UTF-8 text
        // that must start with the listed header and hold each active driver's name in double
        // quotes.
        idleUntil(() -> dir.listFiles((f, n) -> n.startsWith("DriverReport_") && n.endsWith(".xlsx")).length > 0);
        settle(500);
        File file = dir.listFiles((f, n) -> n.startsWith("DriverReport_") && n.endsWith(".xlsx"))[0];
        String csv = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        assertTrue(csv.startsWith("driverName,vehicle,status"));
        for (String name : names(drivers())) assertTrue(csv.contains("\"" + name + "\""));
        // After saving, the screen starts an ACTION_VIEW intent that carries a data URI.
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertNotNull(view.getData());
    }

    @Test
    public void violationsListHoldsOnlyTheChosenDriver() {
        HomeActivity home = TestApp.signIn("hos.user@example.com", "Hours#2024");
        TestApp.openMenu(home, "Hours of service", "Driver violations");
        idleUntil(() -> shown(home) instanceof DriverViolationFragment && texts(shown(home).getView(), R.id.txtVoilationName).size() > 1);
        shown(home).getView().findViewById(R.id.llFilter).performClick();
        Intent[] request = new Intent[1];
        // Two activities are stacked here: the filter, then the driver picker it opens. The
        // picker's result is handed back to the filter first, and only then does the filter's
        // result go back to home.
        Activity filter = next(home, request);
        settle(500);
        filter.findViewById(R.id.layoutDrivers).performClick();
        Intent[] pick = new Intent[1];
        Activity drivers = next(filter, pick);
        RecyclerView rows = drivers.findViewById(R.id.recyclerView);
        settle(300);
        // Only the rows currently laid out are searched. Each row showing the wanted name is
        // tapped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), "James Carter")) tap(rows.getChildAt(i));
        }
        drivers.findViewById(R.id.btnDone).performClick();
        finish(filter, pick[0], drivers);
        filter.findViewById(R.id.actionApply).performClick();
        finish(home, request[0], filter);
        idleUntil(() -> texts(shown(home).getView(), R.id.txtVoilationName).size() == 1);
        assertEquals("James Carter", texts(shown(home).getView(), R.id.txtVoilationName).get(0));
    }

    @Test
    public void theViolationsKeepTheirDriversThroughAParcel() {
        HomeActivity home = TestApp.signIn("hos.user@example.com", "Hours#2024");
        TestApp.openMenu(home, "Hours of service", "Driver violations");
        idleUntil(() -> shown(home) instanceof DriverViolationFragment && texts(shown(home).getView(), R.id.txtVoilationName).size() > 1);
        ViolationData data = ((DriverViolationFragment) shown(home)).getViolationData();
        android.os.Parcel parcel = android.os.Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // The read position is reset to 0, because writing leaves it at the end of the data.
        // CREATOR would otherwise read nothing.
        parcel.setDataPosition(0);
        ViolationData back = ViolationData.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(data.getDriverDetails().size(), back.getDriverDetails().size());
        for (int i = 0; i < data.getDriverDetails().size(); i++) {
            assertEquals(data.getDriverDetails().get(i).getDriverName(), back.getDriverDetails().get(i).getDriverName());
            // Every driver must have at least one violation, since the first one's name is
            // compared on both sides.
            assertEquals(data.getDriverDetails().get(i).getViolationDetails().get(0).getViolationName(),
                    back.getDriverDetails().get(i).getViolationDetails().get(0).getViolationName());
        }
    }

    @Test
    public void violationsListHoldsOnlyTheChosenDateRange() {
        HomeActivity home = TestApp.signIn("hos.user@example.com", "Hours#2024");
        TestApp.openMenu(home, "Hours of service", "Driver violations");
        idleUntil(() -> shown(home) instanceof DriverViolationFragment && texts(shown(home).getView(), R.id.txtVoilationName).size() > 1);
        shown(home).getView().findViewById(R.id.actionDate).performClick();
        settle(300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        LocalDate from = LocalDate.now().minusDays(4);
        LocalDate to = LocalDate.now().minusDays(2);
        for (Object[] pick : new Object[][]{{R.id.fromDatePicker, from}, {R.id.toDatePicker, to}}) {
            sheet.findViewById((Integer) pick[0]).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            LocalDate day = (LocalDate) pick[1];
            // DatePickerDialog months count from 0, so March, whose getMonthValue() is 3, is
            // passed as 2. The positive button then confirms the date.
            picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle(100);
        }
        sheet.findViewById(R.id.apply).performClick();

        Map<String, String> names = new HashMap<>();
        for (JsonElement d : TestApp.backend().store().getAsJsonArray("hosDrivers")) {
            JsonObject o = d.getAsJsonObject();
            // Names are mapped by userId for company "501" without the active check that drivers()
            // applies.
            if ("501".equals(o.get("hosCompanyId").getAsString())) names.put(o.get("userId").getAsString(), o.get("driverName").getAsString());
        }
        Set<String> groups = new HashSet<>();
        List<String> expected = new ArrayList<>();
        for (JsonElement v : TestApp.backend().store().getAsJsonArray("hosViolations")) {
            String user = v.getAsJsonObject().get("userId").getAsString();
            LocalDate day = LocalDate.parse(v.getAsJsonObject().get("timestamp").getAsString().substring(0, 10));
            // A violation counts when its user is known and its date, taken from the first 10
            // characters of its timestamp, lies between from and to inclusive. groups.add keeps
            // one name per driver per day. Two violations on the same day add one name, and two on
            // different days add two.
            if (names.containsKey(user) && !day.isBefore(from) && !day.isAfter(to) && groups.add(user + day)) expected.add(names.get(user));
        }
        Collections.sort(expected);
        assertFalse(expected.isEmpty());
        // Both lists are sorted, so the order on screen does not matter, but repeats do.
        idleUntil(() -> {
            List<String> shown = texts(shown(home).getView(), R.id.txtVoilationName);
            Collections.sort(shown);
            return shown.equals(expected);
        });
    }
}
