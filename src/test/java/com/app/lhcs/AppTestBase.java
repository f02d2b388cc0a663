package com.app.lhcs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.lhcs.app.utils.SPUtils;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app's own screens against the backend stand-in that TestApp starts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public abstract class AppTestBase {

    protected static Backend backend() {
        return TestApp.backend;
    }

    /** Runs the main looper until the condition holds (at most 10 s of real time), in 100 ms app-clock steps. */
    protected static void until(BooleanSupplier done) {
        for (int step = 0; step < 500; step++) {
            if (done.getAsBoolean()) {
                return;
            }
            sleep();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        fail("condition not reached; last toast: " + ShadowToast.getTextOfLatestToast()
                + ", requests without a route: " + backend().router().unmatched());
    }

    /** Lets the app run for the given app-clock time, with real time for the stand-in to answer. */
    protected static void run(long millis) {
        for (long t = 0; t < millis; t += 100) {
            sleep();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen))
                .setup().get();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Logs a seeded user in the way the login screen leaves it: the token in the app's settings. */
    protected static String loginAs(String account) {
        String token = backend().state().loginAs(account);
        SPUtils.getInstance().put("token", token);
        SPUtils.getInstance().put("user_id", backend().state().userByAccount(account).id);
        return token;
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // ButterKnife turns clicks back on from a posted task
        shadowOf(getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
