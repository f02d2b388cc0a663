package com.app.lhcs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.lhcs.app.utils.SPUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.State;
import butterknife.internal.DebouncingOnClickListener;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app's own screens against the backend stand-in that TestApp starts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public abstract class AppTestBase {

    protected static Backend backend() {
        return TestApp.backend;
    }

    protected static State state() {
        return backend().state();
    }

    /** ButterKnife turns debounced clicks back on from a posted task: a test ending on a click leaves them off. */
    @Before
    public void clicksEnabled() {
        enableClicks();
    }

    protected static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (at most 10 s of real time), in 100 ms app-clock steps. */
    protected static void until(BooleanSupplier done) {
        for (int step = 0; step < 500; step++) {
            if (done.getAsBoolean()) {
                return;
            }
            sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        fail("condition not reached; last toast: " + ShadowToast.getTextOfLatestToast()
                + ", requests without a route: " + backend().router().unmatched());
    }

    /** Lets the app run for the given app-clock time, with real time for the stand-in to answer. */
    protected static void run(long millis) {
        for (long t = 0; t < millis; t += 100) {
            sleep(20);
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

    /** The first started activity of that class among those started so far (drains the rest), or null. */
    protected static Intent startedOf(Class<?> screen) {
        Intent found = null;
        for (Intent i; (i = nextStarted()) != null; ) {
            if (found == null && i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                found = i;
            }
        }
        return found;
    }

    /** Opens the screen the app started last, which must be of that class. */
    protected static <T extends Activity> T follow(Class<T> screen) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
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

    /** The first view of that class in the tree under root (root included), or null. */
    protected static <V extends View> V firstOf(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V found = firstOf(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    protected static void untilToast(String text) {
        until(() -> text.equals(toast()));
    }

    /** Real time, for what the app measures by the wall clock. */
    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
