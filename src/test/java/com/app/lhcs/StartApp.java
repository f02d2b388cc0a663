/*
 * Runs the app's launcher screen under Robolectric and reports what ends up on screen. `main` runs
 * this class through JUnitCore, prints every failure's trace and turns the result into the process
 * exit code. `start` finds the launcher activity, launches it and then keeps advancing the main
 * looper. Each time the app starts another explicit activity, that activity is built and becomes
 * the current one. The last current activity's window is printed as an indented view tree and
 * drawn into a PNG.
 */
package com.app.lhcs;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: `mvn -q test-compile exec:java` runs this. It starts the backend stand-in (TestApp),
 * launches the manifest's launcher activity, lets the main looper run through the splash, prints the
 * resumed screen's view tree with its texts and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * The exit status is 0 only when every test passed, so a shell or build step can check the run
     * by its status alone.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Limiting the intent to the app's own package keeps other packages' launchers out of the
        // query; `get(0)` takes the first match and throws when the manifest declares none.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        // Setting the class name makes the intent explicit, which `launch` needs because it reads
        // the component's class name.
        Activity activity = launch(launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
        // 20 s of the app's clock in 100 ms steps, with real time for the stand-in to answer
        for (int step = 0; step < 200; step++) {
            Thread.sleep(20);
            // Each pass advances the looper clock by 100 ms and runs what falls due: 200 passes
            // give 20 s of app time.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            // `getNextStartedActivity` hands back the intents recorded by `startActivity`, one per
            // call. Intents without a component are skipped, so only explicit screen changes (for
            // example splash to main) replace `activity`.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = launch(next);
            }
        }
        // The decor view is the window's root, so both the printout and the screenshot include
        // everything in the window, not only the content view.
        View root = activity.getWindow().getDecorView();
        System.out.println("Resumed: " + activity.getClass().getName());
        print(root, "");
        // A bitmap cannot be zero-sized, so a root that was never laid out still yields a 1×1
        // image instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the `target` directory must already
        // exist. Try-with-resources closes the stream even if `compress` throws.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    /**
     * `setup()` drives the new activity through create, start, resume and visible before it is
     * returned. A component that is not an Activity fails in `asSubclass`.
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }

    /**
     * Walks the tree depth-first, parent before children, adding two spaces of indent per level. A
     * view that is not VISIBLE is skipped together with its whole subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // resource ids carry their package in the top byte; ids made in code have no name
        String id = view.getId() == View.NO_ID || view.getId() >>> 24 == 0
                ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        // Covers every TextView subclass, buttons and edit fields included. Empty text is left out
        // of the line.
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0
                ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
