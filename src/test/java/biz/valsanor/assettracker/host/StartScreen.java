/*
 * Runs as a Robolectric test that starts the backend through AppHost and launches whichever
 * activity the package's launch intent names. It lays that activity out at 1080 by 1920 pixels,
 * prints the text of each visible TextView and draws the window into a PNG file. Native graphics
 * mode makes draw produce real pixels.
 */
package biz.valsanor.assettracker.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The host's part of the start: launches the LAUNCHER activity, prints its visible texts, writes a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        AppHost.start();
        Activity a = launch();
        View decor = a.getWindow().getDecorView();
        printTexts(decor);
        // The bitmap takes the decor's size from the layout done in launch; a view that was never
        // laid out would have zero size, and createBitmap rejects that.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        // The directory comes from the screenshot.dir system property and defaults to
        // target/screenshots; mkdirs creates it when it is absent.
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), "start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /** Starts the activity that the launcher would, and lays it out at a phone's size. */
    public static Activity launch() {
        Context c = RuntimeEnvironment.getApplication();
        // The launch intent's component names the activity class, which is loaded by name and then
        // taken through create, start and resume by setup.
        Intent launcher = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        Activity a;
        try {
            a = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Idling the main looper runs work that the activity posted during set-up, before
        // measuring.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return a;
    }

    static void printTexts(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty TextView prints nothing, except an empty EditText, which prints its hint
            // instead.
            CharSequence s = t.getText().length() > 0 ? t.getText() : (v instanceof EditText ? t.getHint() : null);
            if (s != null && s.length() > 0) System.out.println("  " + s);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }
}
