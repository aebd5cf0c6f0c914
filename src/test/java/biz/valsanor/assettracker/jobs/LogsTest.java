package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.settle;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.ui.activity.HomeActivity;

/** J14 driver logs. */
@RunWith(RobolectricTestRunner.class)
public class LogsTest {

    @Before
    public void picasso() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    private static Fragment current(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    private static java.util.List<String> texts(android.view.View root, int id) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (root.getVisibility() != android.view.View.VISIBLE) return out;
        if (root.getId() == id && root instanceof android.widget.TextView) out.add(((android.widget.TextView) root).getText().toString());
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    @Test
    public void logsListShowsTheChosenDriversDays() {
        HomeActivity home = TestApp.signIn("hos.user@example.com", "Hours#2024");
        TestApp.openMenu(home, "Hours of service", "Logs");
        idleUntil(() -> current(home) instanceof biz.valsanor.assettracker.ui.fragment.LogsFragment
                && !texts(current(home).getView(), R.id.tvDriverValue).isEmpty());
        android.view.View root = current(home).getView();
        org.junit.Assert.assertEquals("Maria Lopez", texts(root, R.id.tvDriverValue).get(0));
        org.junit.Assert.assertEquals(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MMM dd, EEEE", java.util.Locale.US)),
                texts(root, R.id.tv_log_date).get(0));
        ((android.widget.Spinner) root.findViewById(R.id.driverSpinner)).setSelection(1);
        idleUntil(() -> texts(current(home).getView(), R.id.tvDriverValue).contains("James Carter"));
        org.junit.Assert.assertFalse(texts(current(home).getView(), R.id.tvDriverValue).contains("Maria Lopez"));
    }
}
