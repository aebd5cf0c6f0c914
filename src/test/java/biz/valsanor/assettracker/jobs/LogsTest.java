/*
 * Exercises the hours-of-service logs under Robolectric: the logs list per driver, a day's chart
 * and its event list, editing an event, and the time zone shown. Tests sign in, open the logs
 * fragment through the drawer and wait for driver rows; openDay adds choosing a driver and a day
 * card, and the chart's edit buttons lead to the edit screen. Saved changes are checked against
 * the backend store's "hosLogs" records found by event(), and first() digs the custom time picker
 * out of a dialog's view tree. The test that changes the default time zone puts it back in
 * finally, so later tests see the original zone.
 */
package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.texts;
import static biz.valsanor.assettracker.TestApp.shown;
import static biz.valsanor.assettracker.TestApp.settle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.ui.activity.HomeActivity;

/** Driver logs. */
@RunWith(RobolectricTestRunner.class)
public class LogsTest {

    @Test
    public void logsListShowsTheChosenDriversDays() {
        HomeActivity home = TestApp.signIn("hos.user@example.com", "Hours#2024");
        TestApp.openMenu(home, "Hours of service", "Logs");
        // Waits both for the logs fragment to be the visible one and for its driver rows to be
        // filled, since the fragment appears before its data.
        idleUntil(() -> shown(home) instanceof biz.valsanor.assettracker.ui.fragment.LogsFragment
                && !texts(shown(home).getView(), R.id.tvDriverValue).isEmpty());
        android.view.View root = shown(home).getView();
        org.junit.Assert.assertEquals("Maria Lopez", texts(root, R.id.tvDriverValue).get(0));
        // The first day card is expected to be today, written as month, day and weekday in the US
        // locale.
        org.junit.Assert.assertEquals(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MMM dd, EEEE", java.util.Locale.US)),
                texts(root, R.id.tv_log_date).get(0));
        ((android.widget.Spinner) root.findViewById(R.id.driverSpinner)).setSelection(1);
        // Selecting spinner index 1 reloads the list for another driver, and the check below
        // confirms the first driver's rows are gone.
        idleUntil(() -> texts(shown(home).getView(), R.id.tvDriverValue).contains("James Carter"));
        org.junit.Assert.assertFalse(texts(shown(home).getView(), R.id.tvDriverValue).contains("Maria Lopez"));
    }
    /**
     * Same pattern as the day cards and chart header, kept once so the date comparisons share it.
     */
    private static final java.time.format.DateTimeFormatter DAY = java.time.format.DateTimeFormatter.ofPattern("MMM dd, EEEE", java.util.Locale.US);

    /** Opens the drawer's logs, picks the driver and opens the day card as the user does; returns the chart screen. */
    private static biz.valsanor.assettracker.ui.activity.LogChartViewActivity openDay(HomeActivity home, int driver, String name, int day) {
        TestApp.openMenu(home, "Hours of service", "Logs");
        idleUntil(() -> shown(home) instanceof biz.valsanor.assettracker.ui.fragment.LogsFragment
                && !texts(shown(home).getView(), R.id.tvDriverValue).isEmpty());
        ((android.widget.Spinner) shown(home).getView().findViewById(R.id.driverSpinner)).setSelection(driver);
        // Waiting for the chosen driver's name makes sure the list has reloaded before a day is
        // opened.
        idleUntil(() -> texts(shown(home).getView(), R.id.tvDriverValue).contains(name));
        androidx.recyclerview.widget.RecyclerView list = shown(home).getView().findViewById(R.id.rvLogs);
        // The day card has to be bound before its view holder can be fetched, so the list scrolls
        // and settles first.
        list.scrollToPosition(day);
        settle(100);
        // The click goes to the card's inner layout, which is the view that opens the chart.
        list.findViewHolderForAdapterPosition(day).itemView.findViewById(R.id.rl_recyclerView).performClick();
        biz.valsanor.assettracker.ui.activity.LogChartViewActivity chart =
                (biz.valsanor.assettracker.ui.activity.LogChartViewActivity) TestApp.startNext(home);
        // Gives the chart time to load its events before the caller asserts on it.
        settle(1200);
        return chart;
    }

    /**
     * Depth-first search in child order that returns the root itself when it matches, the first
     * match below it, or null when none exists.
     */
    private static android.view.View first(android.view.View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (!(root instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.view.View v = first(((android.view.ViewGroup) root).getChildAt(i), type);
            if (v != null) return v;
        }
        return null;
    }

    private static androidx.recyclerview.widget.RecyclerView rows(android.app.Activity a) {
        return a.findViewById(R.id.rvLogsDetails);
    }

    /**
     * Matches a record by user id and by the start of its "from" value, so day plus " 08:00" finds
     * an event starting at 08:00 with any seconds; no match fails the test instead of returning
     * null.
     */
    private static com.google.gson.JsonObject event(String userId, String from) {
        for (com.google.gson.JsonElement e : TestApp.backend().store().getAsJsonArray("hosLogs")) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsString().equals(userId) && o.get("from").getAsString().startsWith(from)) return o;
        }
        throw new AssertionError("no event " + userId + " " + from);
    }

    @Test
    public void openingADayShowsItsEventsOnTheChartAndThePreviousDayLoads() {
        HomeActivity home = TestApp.signIn("hos.user@example.com", "Hours#2024");
        biz.valsanor.assettracker.ui.activity.LogChartViewActivity chart = openDay(home, 0, "Maria Lopez", 0);
        org.junit.Assert.assertEquals(java.time.LocalDate.now().format(DAY), ((android.widget.TextView) chart.findViewById(R.id.txtDate)).getText().toString());
        // Today's page for the first driver holds three events, and the chart grid has four child
        // rows.
        org.junit.Assert.assertEquals(3, rows(chart).getAdapter().getItemCount());
        android.widget.LinearLayout grid = chart.findViewById(R.id.llGraphChart);
        org.junit.Assert.assertEquals(4, grid.getChildCount());
        // The third grid row's category cell and its seventh child, the driving bar, are picked
        // out by position.
        android.view.View cell = grid.getChildAt(2).findViewById(R.id.llCategoryParent);
        android.view.View driving = ((android.view.ViewGroup) cell).getChildAt(6).findViewById(R.id.fl_row_chart_item);
        org.junit.Assert.assertTrue(TestApp.onScreen(cell));
        // Equal heights mean the driving bar did not wrap, so all 24 hours fit in one row.
        org.junit.Assert.assertEquals("the day's 24 hours lie in one row", driving.getHeight(), cell.getHeight());
        // Clicking the bar opens a popup naming the status and its start and end times.
        driving.performClick();
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        org.junit.Assert.assertTrue(popup.isShowing());
        org.junit.Assert.assertEquals("Driving: 06:30 - 07:50", ((android.widget.TextView) popup.getContentView().findViewById(R.id.statusText)).getText().toString());

        // The back arrow loads the previous day, so the wait is on the header date before the
        // events are counted.
        chart.findViewById(R.id.imgBackDate).performClick();
        idleUntil(() -> ((android.widget.TextView) chart.findViewById(R.id.txtDate)).getText().toString()
                .equals(java.time.LocalDate.now().minusDays(1).format(DAY)));
        settle(300);
        org.junit.Assert.assertEquals(6, rows(chart).getAdapter().getItemCount());
        org.junit.Assert.assertTrue(TestApp.shows(chart, "Zanesville, OH"));
    }

    @Test
    public void editingAnEventsStatusSavesItAndTheChartShowsIt() {
        // LocalDate.toString gives yyyy-MM-dd, matching how the store's times begin.
        String day = java.time.LocalDate.now().minusDays(1).toString();
        HomeActivity home = TestApp.signIn("hos.user@example.com", "Hours#2024");
        // Driver index 2 and day card 1 open yesterday's chart for the third driver.
        biz.valsanor.assettracker.ui.activity.LogChartViewActivity chart = openDay(home, 2, "Aisha Khan", 1);
        org.junit.Assert.assertEquals(4, rows(chart).getAdapter().getItemCount());
        // Edits the second event, which the checks below expect to run from 08:00 to 08:30.
        rows(chart).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtEdit).performClick();
        biz.valsanor.assettracker.ui.activity.EditEventActivity edit = (biz.valsanor.assettracker.ui.activity.EditEventActivity) TestApp.startNext(chart);
        settle(300);
        org.junit.Assert.assertEquals("08:00:00", ((android.widget.TextView) edit.findViewById(R.id.txtStartTime)).getText().toString());
        org.junit.Assert.assertEquals("08:30:00", ((android.widget.TextView) edit.findViewById(R.id.txtEndTime)).getText().toString());
        org.junit.Assert.assertTrue(TestApp.onScreen(edit.findViewById(R.id.spinner)));
        ((android.widget.Spinner) edit.findViewById(R.id.spinner)).setSelection(2);
        // Tapping the end time opens a dialog holding the custom time picker.
        edit.findViewById(R.id.txtEndTime).performClick();
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The picker's second wheel is set to 45; with the start hour kept, the end time becomes
        // 08:45:00.
        android.view.ViewGroup wheels = (android.view.ViewGroup) first(picker.getWindow().getDecorView(), biz.valsanor.assettracker.ui.dialog.TimePicker.class);
        ((android.widget.NumberPicker) wheels.getChildAt(1)).setValue(45);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        org.junit.Assert.assertEquals("08:45:00", ((android.widget.TextView) edit.findViewById(R.id.txtEndTime)).getText().toString());
        ((android.widget.EditText) edit.findViewById(R.id.etLocation)).setText("Dayton yard, Dayton, OH");
        ((android.widget.EditText) edit.findViewById(R.id.etOdometer)).setText("48210");
        ((android.widget.EditText) edit.findViewById(R.id.etNotes)).setText("Slept in the cab");
        settle(100);
        // Saving sends the edit and shows a confirmation dialog, waited for by its text.
        edit.findViewById(R.id.save).performClick();
        idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && TestApp.shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), TestApp.string(R.string.edit_saved)));
        // The record is found by its unchanged 08:00 start; status, notes, odometer and new end
        // time are checked.
        com.google.gson.JsonObject saved = event("7003", day + " 08:00");
        org.junit.Assert.assertEquals("Sleeper", saved.get("status").getAsString());
        org.junit.Assert.assertEquals("Slept in the cab", saved.get("notes").getAsString());
        org.junit.Assert.assertEquals("48210", saved.get("odometerKm").getAsString());
        org.junit.Assert.assertEquals(day + " 08:45:00", saved.get("to").getAsString());

        // Accepting the confirmation finishes the edit screen.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnAccept).performClick();
        org.junit.Assert.assertTrue(edit.isFinishing());
        // Robolectric does not pass results between activities by itself, so the edit screen's
        // result intent is handed to the chart for the request it made.
        org.robolectric.Shadows.shadowOf(chart).receiveResult(org.robolectric.Shadows.shadowOf(chart).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(edit).getResultIntent());
        // The chart should now show the new status and notes; a sleeper total of 00:45 equals the
        // edited event's 08:00 to 08:45.
        idleUntil(() -> TestApp.shows(chart, "Sleeper (SB)"));
        org.junit.Assert.assertTrue(TestApp.shows(chart, "Slept in the cab"));
        org.junit.Assert.assertEquals("00:45", ((android.widget.TextView) chart.findViewById(R.id.txtSbHour)).getText().toString());
    }

    @Test
    public void theCarriersZoneTickedOnTheLogsIsTheOneNamedOnTheEditScreen() {
        java.util.TimeZone device = java.util.TimeZone.getDefault();
        // With the device zone set to UTC, a zone named on the edit screen can only have come from
        // the carrier's zone.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"));
        try {
            HomeActivity home = TestApp.signIn("hos.user@example.com", "Hours#2024");
            TestApp.openMenu(home, "Hours of service", "Logs");
            idleUntil(() -> shown(home) instanceof biz.valsanor.assettracker.ui.fragment.LogsFragment
                    && !texts(shown(home).getView(), R.id.tvDriverValue).isEmpty());
            ((android.widget.CheckBox) shown(home).getView().findViewById(R.id.chktimezone)).setChecked(true);
            settle(1200);
            androidx.recyclerview.widget.RecyclerView list = shown(home).getView().findViewById(R.id.rvLogs);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_recyclerView).performClick();
            android.app.Activity chart = TestApp.startNext(home);
            settle(1200);
            rows(chart).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtEdit).performClick();
            android.app.Activity edit = TestApp.startNext(chart);
            settle(300);
            // The edit screen's zone label must name the carrier zone ticked on the logs.
            org.junit.Assert.assertEquals("Eastern Standard Time",
                    ((android.widget.TextView) edit.findViewById(R.id.layoutDateSelector).findViewById(R.id.timeZone)).getText().toString());
        } finally {
            // Restoring the device zone keeps the change from leaking into other tests.
            java.util.TimeZone.setDefault(device);
        }
    }

    @Test
    public void tooShortNotesShowTheMessageAndSendNothing() {
        String day = java.time.LocalDate.now().minusDays(1).toString();
        // The record's JSON text is kept so any change sent by the save would show in the
        // comparison below.
        String before = event("7003", day + " 00:00").toString();
        HomeActivity home = TestApp.signIn("hos.user@example.com", "Hours#2024");
        biz.valsanor.assettracker.ui.activity.LogChartViewActivity chart = openDay(home, 2, "Aisha Khan", 1);
        rows(chart).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtEdit).performClick();
        biz.valsanor.assettracker.ui.activity.EditEventActivity edit = (biz.valsanor.assettracker.ui.activity.EditEventActivity) TestApp.startNext(chart);
        settle(300);
        ((android.widget.EditText) edit.findViewById(R.id.etOdometer)).setText("48100");
        ((android.widget.EditText) edit.findViewById(R.id.etNotes)).setText("ok");
        // Notes of two characters are below the minimum length, so the save should stop at
        // validation.
        edit.findViewById(R.id.save).performClick();
        settle(500);
        // The error on the notes field must be the minimum-length message, the stored record
        // unchanged, and the edit screen still open.
        org.junit.Assert.assertEquals(TestApp.string(R.string.notes_min_length), ((android.widget.EditText) edit.findViewById(R.id.etNotes)).getError().toString());
        org.junit.Assert.assertEquals(before, event("7003", day + " 00:00").toString());
        org.junit.Assert.assertFalse(edit.isFinishing());
    }
}
