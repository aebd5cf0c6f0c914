package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.settle;
import static biz.valsanor.assettracker.TestApp.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.ui.activity.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class DriversTest {

    @Before
    public void picasso() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    private static Fragment current(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    @Test
    public void probe() {
        HomeActivity home = TestApp.signIn("hos.user@example.com", "Hours#2024");
        TestApp.openMenu(home, "Hours of service", "Drivers");
        settle(2000);
        System.out.println("FRAG " + current(home));
        HosConnectTestDump.dump(home.getWindow().getDecorView(), "");
        TestApp.openMenu(home, "Hours of service", "Driver violations");
        settle(2000);
        System.out.println("FRAG " + current(home));
        HosConnectTestDump.dump(home.getWindow().getDecorView(), "");
    }
}
