package biz.valsanor.assettracker.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: does what the Android launcher does, with Robolectric as the host. Runs {@link StartScreen}
 * (the manifest's LAUNCHER activity under the real application class) outside surefire.
 */
public class LaunchApp {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(StartScreen.class);
        for (Failure f : r.getFailures()) {
            System.out.println(f.toString());
            System.out.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
