/*
 * Exercises the first screens against the backend that `TestApp` starts. The first test follows
 * the splash to `MainActivity`, checks that the period shown matches the newest draw in the
 * backend's state, then switches to the last tab and checks which fragments are shown and hidden.
 * The second test opens the line chooser dialog from that tab. It picks a line and then the line
 * saved before it, checking the value and index that `SPUtils` holds after each click.
 */
package com.app.lhcs;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.ui.activity.MainActivity;
import com.app.lhcs.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.routes.DrawRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J1 start and J2 line chooser. */
public class StartShellTest extends AppTestBase {

    @Test
    public void splashCountsDownToMainWhoseTabsSwitch() {
        // The splash is opened with a plain MAIN intent, as the launcher would send it.
        SplashActivity splash = open(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // A lambda can only capture effectively final locals, so the one-element array lets the
        // wait condition keep the intent it found.
        Intent[] next = new Intent[1];
        until(() -> (next[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = open(MainActivity.class, next[0]);
        // The expected period comes from the backend's own state for the app's lottery type, so
        // the test follows whatever data that state holds.
        DrawRoutes.Draw latest = DrawRoutes.latest(backend().state(), AppConstants.lotteryType);
        TextView period = main.findViewById(R.id.period);
        until(() -> String.valueOf(latest.period).equals(period.getText().toString()));

        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        // Gives the tab change time to run its fragment transaction before fragment visibility is
        // read.
        run(500);
        // Index 3 is taken as the fragment behind `rb_mine` and index 0 as the first tab's; this
        // depends on the order in which `MainActivity` adds its fragments.
        assertTrue(main.getSupportFragmentManager().getFragments().get(3).isVisible());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isHidden());
    }

    @Test
    public void mineLineChooserSavesTheChosenLine() {
        MainActivity main = open(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        run(500);
        click(main, R.id.ivXianLu);
        until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewLine) != null);
        Dialog chooser = ShadowDialog.getLatestDialog();
        RecyclerView lines = chooser.findViewById(R.id.recyclerViewLine);
        // The dialog's list is never laid out by a real window, so a fixed 480×800 layout makes it
        // create view holders. Without it `findViewHolderForAdapterPosition` returns null.
        lines.measure(0, 0);
        lines.layout(0, 0, 480, 800);
        // Position 1 is the second line: both the saved address and the saved index should follow
        // it.
        lines.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("https://api1.example/gallerynew/", SPUtils.getInstance().getString(AppConstants.SIAN_LU_SELECT_VALUE));
        assertEquals(1, SPUtils.getInstance().getInt(AppConstants.SIAN_LU_SELECT_KEY));
        // In the same dialog, a tap on the line saved before switches back to it.
        lines.measure(0, 0);
        // The list is laid out again so the holder at position 0 matches the adapter's state after
        // the first click.
        lines.layout(0, 0, 480, 800);
        lines.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Position 0 is the backend's own API address that `TestApp` wrote into the same setting
        // at start.
        assertEquals(state().apiUrl(), SPUtils.getInstance().getString(AppConstants.SIAN_LU_SELECT_VALUE));
        assertEquals(0, SPUtils.getInstance().getInt(AppConstants.SIAN_LU_SELECT_KEY));
    }
}
