/*
 * Drives the locked dash-cam video screens under Robolectric against the test backend and checks
 * what they show against that backend's seeded store. Each test starts with open(), which signs
 * in, reaches the fragment through the drawer and waits for the first rows. The adapter is read
 * back as DashcamVideos and reduced to id lists, which are compared with seededSince, where the
 * store's records are filtered and ordered as the list orders them. pick and rowOption work the
 * bottom sheets and the row popup, and started drains intents from the home activity. The home
 * field is set by open(), so started only works in tests that called open() first.
 */
package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.model.DashcamVideos;
import biz.valsanor.assettracker.ui.activity.AssetDetailActivity;
import biz.valsanor.assettracker.ui.activity.LockVideosActivity;
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import biz.valsanor.assettracker.ui.activity.VideoPlayerActivity;
import biz.valsanor.assettracker.ui.adapter.DashcamVideosAdapter;
import biz.valsanor.assettracker.ui.fragment.LockVideosFragment;

/** Locked dash-cam videos: list and paging, filters, play, download and share. */
@RunWith(RobolectricTestRunner.class)
public class LockedVideosTest {

    /**
     * Set by open() and read by started(); it stays null in a test that reaches the screen another
     * way.
     */
    private HomeActivity home;

    /**
     * The fragment is looked up by tag after navigation, and the wait makes every test begin with
     * the first page already bound, so later assertions don't race the backend's reply.
     */
    private LockVideosFragment open() {
        home = TestApp.signIn("dashcam.user@example.com", "Dashcam#2024");
        TestApp.openMenu(home, "Dash cams", "Locked videos");
        LockVideosFragment f = (LockVideosFragment) home.getSupportFragmentManager().findFragmentByTag("LockVideosFragment");
        idleUntil(() -> rows(f).size() > 0);
        return f;
    }

    @Test
    public void theDetailScreensLockedVideosOptionListsOnlyThatDashCamsVideos() {
        // Reaches the locked videos from one asset's detail menu and popup instead of the drawer,
        // so the screen that opens is tied to that single dash cam.
        AssetDetailActivity detail = AssetDetailTest.open("dashcam.user@example.com", "Dashcam#2024", "Dash cams", "Road-safety events", "Truck 22 ADAS cam");
        shadowOf(detail).clickMenuItem(R.id.action_edit_asset);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txtLockedVideos).performClick();
        // startNext returns the activity the detail screen launched, which is expected to be the
        // locked-videos activity.
        LockVideosActivity locked = (LockVideosActivity) TestApp.startNext(detail);
        RecyclerView rv = locked.findViewById(R.id.recyclerView);
        // Requiring at least two expected ids makes the list comparison show that filtering and
        // ordering hold over more than one row.
        List<String> expected = seededSince(LocalDateTime.now().minusYears(1), "DC-2002", null);
        assertTrue(expected.size() >= 2);
        idleUntil(() -> rv.getAdapter().getItemCount() > 0);
        DashcamVideosAdapter a = (DashcamVideosAdapter) rv.getAdapter();
        List<DashcamVideos> shown = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) shown.add(a.getItem(i));
        // Equality of the id lists checks both which videos appear and their newest-first order.
        assertEquals(expected, ids(shown));
    }

    private static RecyclerView list(Fragment f) {
        return f.requireView().findViewById(R.id.recyclerView);
    }

    /**
     * A null adapter gives an empty list instead of an exception, which lets open() poll before
     * the adapter is attached.
     */
    private static List<DashcamVideos> rows(LockVideosFragment f) {
        DashcamVideosAdapter a = (DashcamVideosAdapter) list(f).getAdapter();
        List<DashcamVideos> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.getItemCount(); i++) out.add(a.getItem(i));
        return out;
    }

    /** The seeded videos of the user's company uploaded since the given time, newest first as the list shows them. */
    private static List<String> seededSince(LocalDateTime from, String cam, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : TestApp.backend().store().getAsJsonArray("dashcamVideos")) {
            JsonObject v = e.getAsJsonObject();
            // Upload times must have the "yyyy-MM-dd HH:mm:ss" shape; any other shape makes parse
            // throw and fails the test.
            LocalDateTime at = LocalDateTime.parse(v.get("uploaded").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            // The lower bound is inclusive: a video uploaded exactly at from is kept because
            // isBefore is false.
            if (at.isBefore(from)) continue;
            // A null cam or type means that filter is not applied.
            if (cam != null && !cam.equals(v.get("dashCamMasterId").getAsString())) continue;
            if (type != null && !type.equals(v.get("videoTypeId").getAsString())) continue;
            out.add(v);
        }
        // Comparing the raw strings works because the fixed-width pattern puts its most
        // significant field first, so "08:59:59" sorts before "09:00:00" on the same day; b before
        // a gives newest first, and equal times keep store order since List.sort is stable.
        out.sort((a, b) -> b.get("uploaded").getAsString().compareTo(a.get("uploaded").getAsString()));
        List<String> ids = new ArrayList<>();
        for (JsonObject v : out) ids.add(v.get("iDDashCamVideo").getAsString());
        return ids;
    }

    /**
     * Keeps row order so the comparisons also check ordering.
     */
    private static List<String> ids(List<DashcamVideos> rows) {
        List<String> ids = new ArrayList<>();
        for (DashcamVideos v : rows) ids.add(v.getiDDashCamVideo());
        return ids;
    }

    /** The next activity the home screen started that passes the test, skipping others (e.g. its permission request). */
    private Intent started(java.util.function.Predicate<Intent> test) {
        // A one-element array holds the match because the lambda can only capture effectively
        // final locals.
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            // Each getNextStartedActivity call removes that intent from the queue, so skipped
            // intents are gone for good; the loop stops at the first match and leaves later
            // intents queued.
            for (Intent i = shadowOf(home).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(home).getNextStartedActivity()) {
                if (test.test(i)) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static View row(LockVideosFragment f, int position) {
        RecyclerView rv = list(f);
        // Rows far from the viewport have no view holder, so the list is scrolled and given time
        // to lay out; if the position is still unbound the lookup returns null and the test fails
        // here.
        rv.scrollToPosition(position);
        settle(100);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row's share button and then Download or Share in the popup it opens. */
    private static void rowOption(LockVideosFragment f, int position, int option) {
        row(f, position).findViewById(R.id.shareWindow).performClick();
        // The most recent popup window is taken to be the one the share button just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(option).performClick();
        settle(200);
    }

    private static void pick(LockVideosFragment f, int button, String... names) {
        pick(f, button, false, names);
    }

    /**
     * Only child views currently attached to the sheet's list are searched, so a name scrolled out
     * of view fails the assertion; every attached row showing the name is clicked, and an empty
     * names array with clearAll just clears.
     */
    private static void pick(LockVideosFragment f, int button, boolean clearAll, String... names) {
        f.requireView().findViewById(button).performClick();
        settle(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the video types are shown 300 ms after the sheet opens
        DialogFragment sheet = (DialogFragment) f.getChildFragmentManager().findFragmentByTag("DashcamsBottomSheetFragment");
        RecyclerView rv = sheet.requireView().findViewById(R.id.recyclerView);
        // Waits for attached child views as well as adapter items, since only attached views can
        // be found and clicked.
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        // Clearing happens before any names are picked, so the sheet ends with exactly the given
        // names chosen.
        if (clearAll) sheet.requireView().findViewById(R.id.txtClearAll).performClick();
        for (String name : names) {
            boolean found = false;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View r = rv.getChildAt(i);
                if (TestApp.shows(r, name)) {
                    r.performClick();
                    found = true;
                }
            }
            assertTrue("no row " + name, found);
        }
        // Nothing is applied to the list until Done is clicked.
        sheet.requireView().findViewById(R.id.txtDone).performClick();
        settle(300);
    }

    @Test
    public void listShowsTheFirstPageAndLoadsTheNextOnScroll() {
        LockVideosFragment f = open();
        List<String> all = seededSince(LocalDateTime.now().minusYears(1), null, null);
        // More than eight seeded videos ensure a second page exists, and the first page is
        // expected to hold exactly eight.
        assertTrue(all.size() > 8);
        assertEquals(all.subList(0, 8), ids(rows(f)));
        assertTrue(TestApp.shows(list(f), "Truck 18 dash cam"));

        RecyclerView rv = list(f);
        // Scrolling to the last row of the first page and then 50 pixels further is what triggers
        // loading the next page.
        rv.scrollToPosition(7);
        rv.scrollBy(0, 50);
        idleUntil(() -> rows(f).size() > 8);
        // This passes only if the single extra load brings in every remaining seeded video, so the
        // seeded count must fit in the pages loaded here.
        assertEquals(all, ids(rows(f)));
    }

    @Test
    public void filteringByADashCamAndATypeListsOnlyThoseVideos() {
        LockVideosFragment f = open();
        pick(f, R.id.btnDashcams, "Truck 22 ADAS cam");
        // Each step waits for its own expected list, so the type filter below is applied on top of
        // the already filtered dash cam.
        idleUntil(() -> ids(rows(f)).equals(seededSince(LocalDateTime.now().minusYears(1), "DC-2002", null)));
        pick(f, R.id.btnVideoType, "Incident");
        // Type id "2" is the id this test expects for the row picked as Incident; the loop below
        // also checks the model's own fields.
        List<String> expected = seededSince(LocalDateTime.now().minusYears(1), "DC-2002", "2");
        assertTrue(expected.size() >= 2);
        idleUntil(() -> ids(rows(f)).equals(expected));
        for (DashcamVideos v : rows(f)) {
            assertEquals("DC-2002", v.getDashCamMasterId());
            assertEquals("Incident", v.getVideoTypeName());
        }
    }

    @Test
    public void clearingTheDashCamChoiceListsAllVideosAgain() {
        LockVideosFragment f = open();
        List<String> all = seededSince(LocalDateTime.now().minusYears(1), null, null);
        pick(f, R.id.btnDashcams, "Van 9 dash cam");
        idleUntil(() -> ids(rows(f)).equals(seededSince(LocalDateTime.now().minusYears(1), "DC-2004", null)));
        // Clearing with no names picked should go back to the unfiltered first page, which is the
        // first eight of all seeded videos.
        pick(f, R.id.btnDashcams, true);
        idleUntil(() -> ids(rows(f)).equals(all.subList(0, 8)));
    }

    @Test
    public void theTodayDateFilterListsOnlyTodaysVideos() {
        LockVideosFragment f = open();
        f.requireView().findViewById(R.id.btnDate).performClick();
        settle(300);
        DialogFragment sheet = (DialogFragment) f.getChildFragmentManager().findFragmentByTag("DateFilterBottomSheetFragment");
        ((android.widget.RadioButton) sheet.requireView().findViewById(R.id.today)).setChecked(true);
        sheet.requireView().findViewById(R.id.apply).performClick();
        // Start of today is the bound, so a video uploaded at midnight counts as today's.
        List<String> expected = seededSince(java.time.LocalDate.now().atStartOfDay(), null, null);
        // Fewer than eight keeps the result to one page, and non-empty keeps the comparison from
        // passing on an empty list.
        assertTrue(!expected.isEmpty() && expected.size() < 8);
        idleUntil(() -> ids(rows(f)).equals(expected));
    }

    @Test
    public void tappingAVideoOpensThePlayerWithItsAddress() {
        LockVideosFragment f = open();
        DashcamVideos first = rows(f).get(0);
        row(f, 0).performClick();
        // Other started intents, such as a permission request, are skipped until one targets the
        // player.
        Intent next = started(i -> i.getComponent() != null && VideoPlayerActivity.class.getName().equals(i.getComponent().getClassName()));
        assertEquals(first.getVideoURL(), next.getStringExtra(VideoPlayerActivity.KEY_URL));
        // The address must point at the local test backend's port, proving it comes from the
        // backend and not from a fixed URL.
        assertTrue(first.getVideoURL().startsWith("http://127.0.0.1:" + TestApp.backend().port() + "/api/files/video/"));
        VideoPlayerActivity player = TestApp.start(VideoPlayerActivity.class, next);
        // The player is started from the captured intent, and its close button should finish it.
        player.findViewById(R.id.close).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void downloadWritesTheVideosBytes() throws Exception {
        LockVideosFragment f = open();
        // Makes sure the public downloads directory exists before counting, so the count taken
        // before the download is well defined.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        int before = saved(dir).size();
        rowOption(f, 0, R.id.download);
        // Waits for a new non-empty file and the success toast; get(0) is the first file in
        // descending name order and is taken to be the new download.
        idleUntil(() -> saved(dir).size() > before && saved(dir).get(0).length() > 0
                && getString(R.string.video_shaved).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The downloaded bytes must match the sample video resource on the test classpath byte for
        // byte.
        byte[] expected = getClass().getClassLoader().getResourceAsStream("backend-files/sample-video.mp4").readAllBytes();
        assertArrayEquals(expected, Files.readAllBytes(saved(dir).get(0).toPath()));
    }

    private static String getString(int id) {
        return TestApp.string(id);
    }

    /** The downloaded videos, newest first. */
    private static List<File> saved(File dir) {
        List<File> out = new ArrayList<>();
        // Only files whose names start with "dashCamMasterId" and end in ".mp4" count as
        // downloaded videos.
        File[] files = dir.listFiles((d, n) -> n.startsWith("dashCamMasterId") && n.endsWith(".mp4"));
        // listFiles returns null when the directory is missing or unreadable, which here yields an
        // empty list.
        if (files != null) for (File file : files) out.add(file);
        // Descending name order is used as newest first, which holds only if names sort by
        // download time.
        out.sort((a, b) -> b.getName().compareTo(a.getName()));
        return out;
    }

    @Test
    public void shareOffersTheLinkTheBackendMadeForTheChosenExpiry() {
        LockVideosFragment f = open();
        String videoId = rows(f).get(1).getiDDashCamVideo();
        // The same JsonArray is read again after sharing, so the count only rises if the backend
        // appends to this instance.
        JsonArray links = TestApp.backend().store().getAsJsonArray("sharedLinks");
        int before = links.size();
        rowOption(f, 1, R.id.share);
        // The share sheet is found by its class among the child fragments instead of by tag.
        DialogFragment sheet = (DialogFragment) f.getChildFragmentManager().getFragments().stream()
                .filter(x -> x instanceof biz.valsanor.assettracker.ui.fragment.ShareVideoBottomSheetFragment).findFirst().get();
        sheet.requireView().findViewById(R.id.twelveHours).performClick();
        Intent chooser = started(i -> Intent.ACTION_CHOOSER.equals(i.getAction()));

        assertEquals(before + 1, links.size());
        // The new link is expected at index before, right after the links that existed earlier.
        JsonObject link = links.get(before).getAsJsonObject();
        assertEquals(videoId, link.get("videoId").getAsString());
        LocalDateTime expires = LocalDateTime.parse(link.get("expires").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // A two-minute tolerance absorbs the time between the request and this check; an expiry 11
        // h 59 min from now differs by one minute and passes.
        assertTrue(Math.abs(Duration.between(LocalDateTime.now().plusHours(12), expires).toMinutes()) <= 2);

        // The chooser wraps the real share intent, which carries the link as plain text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/api/files/shared/" + link.get("key").getAsString()));
    }
}
