/*
 * Robolectric tests of the edit-asset screen: renaming, the tags screen, name checks, the check-in
 * rate dialog and the JSON shape of a tag request. AssetDetailTest.asset() opens the detail
 * screen, and edit() opens the edit screen from it. Child screens are started with
 * TestApp.startNext, and results are passed back with returnResult. The static editRequest carries
 * the detail's request from edit() to the later returnResult(edit, editRequest, detail), so edit()
 * must run first. Saved values are read from the backend's asset records, and backend().served()
 * counts requests.
 */
package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.model.CheckIn;
import biz.valsanor.assettracker.ui.activity.AssetDetailActivity;
import biz.valsanor.assettracker.ui.activity.EditAssetActivity;
import biz.valsanor.assettracker.ui.activity.SelectTagsActivity;

/** Editing an asset: name, check-in rates and tags. */
@RunWith(RobolectricTestRunner.class)
public class EditAssetTest {
    /**
     * Each edit() call overwrites this field, so it holds only the most recent detail-to-edit
     * request.
     */
    private static Intent editRequest;

    /** Opens the asset's detail screen, then "Edit" in its options menu; returns once the current values are in. */
    private static EditAssetActivity edit(AssetDetailActivity detail) {
        shadowOf(detail).clickMenuItem(R.id.action_edit_asset);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txtEdit).performClick();
        // peek reads the started intent without taking it off Robolectric's queue.
        editRequest = shadowOf(detail).peekNextStartedActivity();
        EditAssetActivity edit = (EditAssetActivity) TestApp.startNext(detail);
        Spinner stationary = edit.findViewById(R.id.spStationaryCheckingInRate);
        idleUntil(() -> {
            // the stationary rates and then the asset's values come 200 ms after the check-ins
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Each poll moves the main looper on 100 ms so delayed posts run. The wait ends once
            // the stationary spinner has an adapter and the name field has text.
            return stationary.getAdapter() != null && ((EditText) edit.findViewById(R.id.etAssetName)).getText().length() > 0;
        });
        settle(300);
        return edit;
    }

    private static JsonObject stored(String deviceId) {
        // get() throws when no record has the DeviceID.
        return TestApp.backend().store().getAsJsonArray("assets").asList().stream().map(e -> e.getAsJsonObject())
                .filter(o -> deviceId.equals(o.get("DeviceID").getAsString())).findFirst().get();
    }

    /** Hands the started activity's result back to the one that started it, as the system does. */
    private static void returnResult(Activity from, Intent request, Activity to) {
        // The argument order is the reverse of the drivers tests' finish(): here from is the
        // finished screen and to is its starter. Whether from is finishing is not checked.
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        settle(200);
    }

    @Test
    public void renamingAndAddingATagSavesBothAndTheDetailShowsTheNewName() {
        AssetDetailActivity detail = AssetDetailTest.asset("Box truck 21");
        EditAssetActivity edit = edit(detail);

        edit.findViewById(R.id.tvTags).performClick();
        Intent tagsRequest = shadowOf(edit).peekNextStartedActivity();
        SelectTagsActivity tags = (SelectTagsActivity) TestApp.startNext(edit);
        RecyclerView list = tags.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getChildCount() > 0);
        // tvAddTags reveals the input. The new tag is expected as the first row and already
        // ticked.
        tags.findViewById(R.id.tvAddTags).performClick();
        ((EditText) tags.findViewById(R.id.etTagName)).setText("Night shift");
        tags.findViewById(R.id.btnAdd).performClick();
        settle(200);
        View row = list.getChildAt(0);
        assertEquals("Night shift", ((TextView) row.findViewById(R.id.tvTag)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgTick).getVisibility());
        tags.findViewById(R.id.btnDone).performClick();
        returnResult(tags, tagsRequest, edit);
        // The count of 2 covers the new tag plus the one already stored, which the saved array
        // shows as "North".
        assertEquals("2", ((TextView) edit.findViewById(R.id.tvTagsCount)).getText().toString());

        ((EditText) edit.findViewById(R.id.etAssetName)).setText("Box truck 21 north");
        edit.findViewById(R.id.btnSave).performClick();
        // Save must finish the screen before its result goes back to the detail screen, which then
        // shows the new name.
        idleUntil(edit::isFinishing);
        returnResult(edit, editRequest, detail);

        assertEquals("Box truck 21 north", ((TextView) detail.findViewById(R.id.lblAssets)).getText().toString());
        JsonObject a = stored("AT-1007");
        assertEquals("Box truck 21 north", a.get("Asset_Name").getAsString());
        assertEquals("[\"Night shift\",\"North\"]", a.get("tags").toString());
        // A later visit finds it in the list by its new name.
        AssetDetailActivity again = AssetDetailTest.asset("Box truck 21 north");
        assertEquals("Box truck 21 north", ((TextView) again.findViewById(R.id.lblAssets)).getText().toString());
    }

    private static View tagRow(EditAssetActivity edit, String tag) {
        edit.findViewById(R.id.tvTags).performClick();
        RecyclerView list = TestApp.startNext(edit).findViewById(R.id.recyclerView);
        idleUntil(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only the rows laid out are scanned. An AssertionError is thrown when no row has the
            // tag.
            if (tag.equals(((TextView) list.getChildAt(i).findViewById(R.id.tvTag)).getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("no tag " + tag);
    }

    @Test
    public void aTagCheckedForOneAssetIsNotCheckedOnTheNextAssetsTagsScreen() {
        View coldChain = tagRow(edit(AssetDetailTest.asset("Box truck 21")), "Cold chain");
        coldChain.performClick();
        assertEquals(View.VISIBLE, coldChain.findViewById(R.id.imgTick).getVisibility());
        // that edit is left unsaved and another asset is edited
        View again = tagRow(edit(AssetDetailTest.asset("Excavator E-2")), "Cold chain");
        assertEquals(View.INVISIBLE, again.findViewById(R.id.imgTick).getVisibility());
    }

    @Test
    public void aTagRequestGoesOutWithItsTagsAsAnArray() {
        com.google.gson.JsonArray names = new com.google.gson.JsonArray();
        JsonObject tag = new JsonObject();
        tag.addProperty("tagName", "North");
        names.add(tag);
        biz.valsanor.assettracker.model.tags.InsertUpdateTag request = new biz.valsanor.assettracker.model.tags.InsertUpdateTag();
        request.setAssetID("AT-1007");
        request.setTagName(names);
        JsonObject sent = new com.google.gson.Gson().toJsonTree(request).getAsJsonObject();
        // Gson must write the tag list under the key "tags" as an array of objects, not as a
        // string.
        assertEquals("[{\"tagName\":\"North\"}]", sent.get("tags").toString());
    }

    @Test
    public void aNameWithSpecialCharactersIsRefusedAndNothingIsSent() {
        EditAssetActivity edit = edit(AssetDetailTest.asset("Excavator E-2"));
        EditText name = edit.findViewById(R.id.etAssetName);
        name.setText("Excavator #2");
        // The request count is taken before save. An unchanged count shows that refusing the "#"
        // sent nothing, and the stored name also stays the same.
        int served = TestApp.backend().served();
        edit.findViewById(R.id.btnSave).performClick();
        settle(300);
        assertEquals(TestApp.string(R.string.dnt_include_special_character), name.getError().toString());
        assertEquals(served, TestApp.backend().served());
        assertTrue(!edit.isFinishing());
        assertEquals("Excavator E-2", stored("AT-1006").get("Asset_Name").getAsString());
    }

    @Test
    public void pickingANonDefaultCheckInRateShowsTheTrackersDialog() {
        EditAssetActivity edit = edit(AssetDetailTest.asset("Container C-55"));
        Spinner moving = edit.findViewById(R.id.spMovingCheckingInRate);
        long now = SystemClock.uptimeMillis();
        // A press followed by a cancel reaches the spinner first, so the selection change follows
        // a touch on it.
        moving.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        moving.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        int pick = 0;
        while (((CheckIn) moving.getItemAtPosition(pick)).getDefault() || pick == moving.getSelectedItemPosition()) pick++;
        // Robolectric's spinner otherwise reports the pick at once with no selected view; a device lays it out first.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The finally block clears the property even if the selection throws, so later tests get
        // the default spinner behaviour.
        try {
            moving.setSelection(pick);
            settle(200);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.statusText)).getText().toString();
        // The dialog text must contain " 1 minute " and " 6 hours ". Using the text as the
        // assertion message shows it when the check fails.
        assertTrue(text, text.contains(" 1 minute ") && text.contains(" 6 hours "));
    }
}
