/*
 * Signs in, opens the ADAS reports screen from the drawer, and compares the event ids held by the
 * list's adapter with ids worked out from the backend's seeded adasEvents under the filter the
 * screen should apply. Both id lists are sorted, so on-screen order does not matter. Filters are
 * driven as a user would: popups are found as the latest PopupWindow and date dialogs by fragment
 * tag, and then the main looper runs until results arrive.
 */
package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.adasreport.AdasReportsAdapter;
import biz.valsanor.assettracker.adasreport.AdasReportsFragment;
import biz.valsanor.assettracker.ui.activity.HomeActivity;

/** ADAS event reports: the default range, the event-type filter, a date range and the search. */
@RunWith(RobolectricTestRunner.class)
public class AdasReportsTest {

    /**
     * Matches the date part at the start of each seeded event's time.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private AdasReportsFragment open() {
        HomeActivity home = TestApp.signIn("dashcam.user@example.com", "Dashcam#2024");
        TestApp.openMenu(home, "ADAS reports");
        AdasReportsFragment f = (AdasReportsFragment) home.getSupportFragmentManager().findFragmentByTag("AdasReportsFragment");
        // Waits until the fragment is resumed and its adapter holds at least one item, that is,
        // until the first load has come back.
        idleUntil(() -> f != null && f.isResumed() && shown(f).size() > 0);
        return f;
    }

    private static AdasReportsAdapter adapter(AdasReportsFragment f) {
        RecyclerView rv = f.requireView().findViewById(R.id.adas_recyclerView);
        return (AdasReportsAdapter) rv.getAdapter();
    }

    private static List<String> shown(AdasReportsFragment f) {
        AdasReportsAdapter a = adapter(f);
        List<String> ids = new ArrayList<>();
        // A null adapter yields an empty list rather than failing, so the wait in open can poll
        // before the list exists.
        for (int i = 0; a != null && i < a.getItemCount(); i++) ids.add(a.getItemAt(i).getId());
        ids.sort(null);
        return ids;
    }

    /** Ids of the seeded events that pass the test, the day of each event given as yyyy-MM-dd. */
    private static List<String> seeded(Predicate<JsonObject> keep) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : TestApp.backend().store().getAsJsonArray("adasEvents")) {
            JsonObject o = e.getAsJsonObject();
            if (keep.test(o)) ids.add(o.get("ExecutionId").getAsString());
        }
        ids.sort(null);
        return ids;
    }

    /**
     * True when the event's day is on or after the day that lies days before today. For example,
     * with 6 and today the 10th, the 4th counts and the 3rd does not. Only the first ten
     * characters of time are read.
     */
    private static boolean sinceDaysAgo(JsonObject event, int days) {
        return !LocalDate.parse(event.get("time").getAsString().substring(0, 10), DAY).isBefore(LocalDate.now().minusDays(days));
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void pickDate(AdasReportsFragment f, View button, LocalDate day) {
        button.performClick();
        settle(200);
        DialogFragment d = (DialogFragment) f.getParentFragmentManager().findFragmentByTag("Date Picker");
        DatePickerDialog dialog = (DatePickerDialog) d.getDialog();
        // DatePickerDialog counts months from 0, so March (3) is passed as 2.
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(200);
    }

    /**
     * The start and end pickers and Apply all sit in the popup that the date action opens.
     */
    private static void dateRange(AdasReportsFragment f, LocalDate from, LocalDate to) {
        f.requireView().findViewById(R.id.actionDate).performClick();
        settle(200);
        View p = popup().getContentView();
        pickDate(f, p.findViewById(R.id.actionStartDate), from);
        pickDate(f, p.findViewById(R.id.actionEndDate), to);
        p.findViewById(R.id.actionApply).performClick();
        settle(200);
    }

    @Test
    public void reportListsTheSeededEventsOfTheDefaultRange() {
        AdasReportsFragment f = open();
        // The default range is taken as today and the six days before it. Requiring expected to be
        // neither empty nor every event proves the default filter really drops something.
        List<String> expected = seeded(e -> sinceDaysAgo(e, 6));
        assertTrue(expected.size() > 1 && expected.size() < seeded(e -> true).size());
        idleUntil(() -> shown(f).equals(expected));
        RecyclerView rv = f.requireView().findViewById(R.id.adas_recyclerView);
        assertTrue(TestApp.shows(rv, "Truck 22 ADAS cam"));
        assertTrue(TestApp.shows(rv, "Forward collision warning"));
        // Yesterday's afternoon event shows its time in 24-hour form.
        for (int i = 0; i < adapter(f).getItemCount(); i++) if ("A-5003".equals(adapter(f).getItemAt(i).getId())) rv.scrollToPosition(i);
        settle(100);
        // The row shows the day as dd-MM-yyyy and then the time in 24-hour form, so the event
        // shows 16:30:00 rather than 4:30 PM.
        assertTrue(TestApp.shows(rv, LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")) + ", 16:30:00"));
    }

    @Test
    public void choosingAnEventTypeKeepsOnlyThatType() {
        AdasReportsFragment f = open();
        f.requireView().findViewById(R.id.actionTag).performClick();
        settle(200);
        ChipGroup chips = popup().getContentView().findViewById(R.id.tagChipGroup);
        // One chip is expected per seeded event type.
        assertEquals(TestApp.backend().store().getAsJsonArray("adasEventTypes").size(), chips.getChildCount());
        boolean found = false;
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (TestApp.shows(chips.getChildAt(i), "Lane departure")) {
                chips.getChildAt(i).performClick();
                found = true;
            }
        }
        assertTrue(found);
        popup().getContentView().findViewById(R.id.actionApply).performClick();
        // Type id 2 is taken to be Lane departure, and the default six-day range still applies
        // alongside the type.
        List<String> expected = seeded(e -> sinceDaysAgo(e, 6) && e.get("AdasTypeId").getAsInt() == 2);
        assertTrue(!expected.isEmpty());
        idleUntil(() -> shown(f).equals(expected));
        for (int i = 0; i < adapter(f).getItemCount(); i++) assertEquals("Lane departure", adapter(f).getItemAt(i).getAdasTypeName());
    }

    @Test
    public void aDateRangeKeepsOnlyItsDays() {
        AdasReportsFragment f = open();
        // Nine to eleven days ago lies wholly outside the default six-day window, so a non-empty
        // match shows that the range replaced the default rather than narrowing it.
        LocalDate from = LocalDate.now().minusDays(11);
        LocalDate to = LocalDate.now().minusDays(9);
        dateRange(f, from, to);
        List<String> expected = seeded(e -> {
            LocalDate d = LocalDate.parse(e.get("time").getAsString().substring(0, 10), DAY);
            return !d.isBefore(from) && !d.isAfter(to);
        });
        assertTrue(!expected.isEmpty());
        idleUntil(() -> shown(f).equals(expected));
    }

    @Test
    public void anEndBeforeTheStartIsRefusedAndTheListStays() {
        AdasReportsFragment f = open();
        List<String> before = shown(f);
        // Starting two days ago and ending five days ago is backwards; the popup is expected to
        // stay open and the list to stay unchanged.
        dateRange(f, LocalDate.now().minusDays(2), LocalDate.now().minusDays(5));
        settle(500);
        assertTrue(popup().isShowing());
        assertEquals(before, shown(f));
    }

    @Test
    public void searchNarrowsByDeviceName() {
        AdasReportsFragment f = open();
        SearchView search = f.requireView().findViewById(R.id.assetsSearchView);
        // The query is part of a device name, yet expected is picked by DeviceId, so the test
        // relies on DC-2003 being the only seeded device whose name the query matches.
        search.setQuery("bus 5", false);
        settle(200);
        List<String> expected = seeded(e -> sinceDaysAgo(e, 6) && "DC-2003".equals(e.get("DeviceId").getAsString()));
        assertTrue(!expected.isEmpty());
        assertEquals(expected, shown(f));
        // Clearing the query brings back the full default-range list.
        search.setQuery("", false);
        settle(200);
        assertEquals(seeded(e -> sinceDaysAgo(e, 6)), shown(f));
    }
}
