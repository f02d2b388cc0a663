package com.app.lhcs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.ui.activity.*;
import com.app.lhcs.mvp.ui.fragment.LotteryDateFragment;
import com.app.lhcs.mvp.ui.fragment.LotteryRecordFragment;
import com.app.lhcs.mvp.ui.fragment.LotteryVideoRecordChildFragment;
import com.app.lhcs.mvp.ui.fragment.LotteryVideoZBFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;

import backend.State;
import backend.routes.DrawRoutes;
import backend.routes.DrawRoutes.Draw;
import backend.routes.GalleryRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J13 home tab, J14 draw history, J15 live draw and replays, J25-J28 gallery, guesses and image viewers. */
public class DrawsGalleryTest extends AppTestBase {

    private static State st() {
        return backend().state();
    }

    @Before
    public void loggedOutOnMacau() {
        AppConstants.lotteryType = 2;
        SPUtils.getInstance().put("token", "");
    }

    @After
    public void backToMacau() {
        AppConstants.lotteryType = 2;
        LiuheGalleryDetailActivity.isLoadHomeImg = true;
    }

    // ---------------------------------------------------------------- helpers

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 480, Math.max(800, rv.getMeasuredHeight()));
        return rv;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(View root, int id) {
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) root.findViewById(id)).getAdapter()).getData();
    }

    /** Taps data item i of a BaseQuickAdapter list, as the user's finger does (after its header). */
    private static void tapItem(View root, int id, int i) {
        RecyclerView rv = list(root, id);
        int header = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount();
        rv.findViewHolderForAdapterPosition(i + header).itemView.performClick();
        run(100);
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        run(100);
    }

    private static <T extends Activity> Intent started(Class<T> screen) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    private static String balls(View root) {
        StringBuilder sb = new StringBuilder();
        for (int id : new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7}) {
            sb.append(text(root, id)).append(' ');
        }
        return sb.toString().trim();
    }

    private static String balls(Draw d) {
        StringBuilder sb = new StringBuilder();
        for (int n : d.numbers()) {
            sb.append(n < 10 ? "0" : "").append(n).append(' ');
        }
        return sb.toString().trim();
    }

    private static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type, int index) {
        until(() -> a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).count() > index
                && a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance)
                .skip(index).findFirst().get().getView() != null);
        return type.cast(a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance)
                .skip(index).findFirst().get());
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- J13 home tab

    @Test
    public void homeSwitchesLotteryAndShowsItsDrawPicturesAndColourCards() {
        long t0=System.currentTimeMillis();
        MainActivity main = open(MainActivity.class);
        System.out.println("T open "+(System.currentTimeMillis()-t0));
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        List<JsonObject> macauPictures = GalleryRoutes.homePictures(st(), 2);
        until(() -> text(home, R.id.gg).contains("澳门六合彩每晚21:30开奖") && data(home, R.id.imageRecycler).size() == 10);
        assertEquals(GalleryRoutes.years(st(), 2).size() * 2, data(home, R.id.colorRecycler).size());
        assertTrue(!text(home, R.id.gg).contains("香港六合彩逢周二"));

        System.out.println("T loaded "+(System.currentTimeMillis()-t0));
        tap(home, R.id.tvBottomTai);
        Draw taiwan = DrawRoutes.latest(st(), 3);
        until(() -> taiwan.periodText().equals(text(home, R.id.period)) && balls(taiwan).equals(balls(home)));
        int special = taiwan.numbers()[6];
        assertEquals(DrawRoutes.shengXiao(special, taiwan.time.toLocalDate()) + "/" + DrawRoutes.wuXing(special, taiwan.time.toLocalDate()),
                text(home, R.id.tv_7));
        assertEquals(3, SPUtils.getInstance().getInt("LOTTERYTYPE"));
        JsonObject first = GalleryRoutes.homePictures(st(), 3).get(0);
        until(() -> text(list(home, R.id.imageRecycler), R.id.text).equals(first.get("pictureName").getAsString()));

        System.out.println("T switched "+(System.currentTimeMillis()-t0));
        tapItem(home, R.id.imageRecycler, 0);
        assertEquals(first.get("pictureId").getAsString(), started(LiuheGalleryDetailActivity.class).getStringExtra("pictureId"));
        tapItem(home, R.id.colorRecycler, 1);
        Intent gallery = started(LiuheGalleryActivity.class);
        assertEquals(String.valueOf(GalleryRoutes.years(st(), 3).get(0)), gallery.getStringExtra("year"));
        assertEquals("2", gallery.getStringExtra("color"));
        assertTrue(macauPictures.size() > 0);
    }
}
