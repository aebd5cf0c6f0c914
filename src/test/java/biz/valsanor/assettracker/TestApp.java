package biz.valsanor.assettracker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import biz.valsanor.assettracker.backend.BackendServer;
import biz.valsanor.assettracker.host.AppHost;
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import biz.valsanor.assettracker.ui.activity.LoginActivity;

/** The tests' one shared helper: the host's set-up, waiting for the stand-in backend, and a signed-in start. */
public final class TestApp {
    private TestApp() {
    }

    public static BackendServer backend() {
        try {
            return AppHost.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) return;
            } catch (java.util.ConcurrentModificationException e) {
                // the stand-in changed its data while the condition read it: ask again
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets pending calls come back: runs the main looper for a while. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the given one started last. */
    public static Activity startNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        try {
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in through the sign-in screen and returns the home screen it opens, once its menu is there. */
    public static HomeActivity signIn(String email, String password) {
        backend();
        LoginActivity login = start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.actionSignIn).performClick();
        idleUntil(login::isFinishing);
        HomeActivity home = (HomeActivity) startNext(login);
        settle(300);
        return home;
    }

    /** Opens a drawer entry as the user does: expands the group and clicks the child, both by their names. */
    public static void openMenu(HomeActivity home, String group, String child) {
        android.widget.ExpandableListView list = home.findViewById(R.id.listMenu);
        android.widget.ExpandableListAdapter a = list.getExpandableListAdapter();
        for (int g = 0; g < a.getGroupCount(); g++) {
            if (!group.equals(((biz.valsanor.assettracker.model.Menu) a.getGroup(g)).getMenuName())) continue;
            list.expandGroup(g);
            for (int c = 0; c < a.getChildrenCount(g); c++) {
                if (!child.equals(((biz.valsanor.assettracker.model.SubMenu) a.getChild(g, c)).getMenuName())) continue;
                int flat = list.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(g, c));
                list.performItemClick(list, flat, a.getChildId(g, c));
                settle(300);
                return;
            }
        }
        throw new AssertionError("no drawer entry " + group + " / " + child);
    }

    /** Opens a drawer entry that is a group of its own (no children), by its name, as the user does. */
    public static void openMenu(HomeActivity home, String group) {
        android.widget.ExpandableListView list = home.findViewById(R.id.listMenu);
        android.widget.ExpandableListAdapter a = list.getExpandableListAdapter();
        for (int g = 0; g < a.getGroupCount(); g++) {
            if (!group.equals(((biz.valsanor.assettracker.model.Menu) a.getGroup(g)).getMenuName())) continue;
            int flat = list.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForGroup(g));
            list.performItemClick(list, flat, a.getGroupId(g));
            settle(300);
            return;
        }
        throw new AssertionError("no drawer entry " + group);
    }

    /** Whether a visible view in the tree shows the text. */
    public static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    public static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    /** Whether the view is laid out with a size and comes into the window once its scroll views scroll to it (isShown() holds at 0 px too). */
    public static boolean onScreen(View v) {
        if (v == null || !v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) return false;
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        return v.getGlobalVisibleRect(new Rect());
    }

    /** The fragment that the home screen shows. */
    public static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /** The texts of the visible views with the id, in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root.getId() == id && root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
