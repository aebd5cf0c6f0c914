package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.settle;
import static biz.valsanor.assettracker.TestApp.shows;
import static org.junit.Assert.assertTrue;

import android.widget.ExpandableListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import com.squareup.picasso.PicassoProvider;
import biz.valsanor.assettracker.ui.activity.HomeActivity;

/** J16 the alert rules list, J17 creating and editing an alert. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    private static HomeActivity open(String group, String child) {
        HomeActivity home = TestApp.signIn("asset.user@example.com", "Assets#2024");
        TestApp.openMenu(home, group, child);
        return home;
    }

    @Test
    public void listShowsTheSeededAlerts() {
        HomeActivity home = open("Alerts", "View alerts");
        settle(3000);
        androidx.recyclerview.widget.RecyclerView rv = home.findViewById(R.id.recyclerView);
        System.out.println("DBG frags=" + home.getSupportFragmentManager().getFragments() + " count=" + rv.getAdapter().getItemCount() + " h=" + rv.getHeight() + " children=" + rv.getChildCount() + " shown=" + rv.isShown());
        idleUntil(() -> shows(home, "Speeding over 65"));
        assertTrue(shows(home, "Columbus depot"));
    }
}
