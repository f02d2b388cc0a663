/*
 * Lets the user draw three zodiac cards once per day. On a new day, three indices into the twelve
 * card images are picked before any tap, and a twelve-cell grid is shown. Each tap on any cell
 * reveals the next of the three preset images, and the third tap switches to the result layout.
 * selectEnd shows the result and also saves the current time and the three indices as "a-b-c" in
 * SPUtils. A reopen on the same day, checked by ToolChestsActivity.isToday, skips the grid and
 * shows the saved result. index counts taps across all cells and is shared by every cell's click
 * listener.
 */
package com.app.lhcs.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ToolsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import butterknife.BindView;

public class ZodiacCardActivity extends BaseActivity {
    @BindView(R.id.card_grid)
    GridView card_gird;
    @BindView(R.id.result_layout)
    RelativeLayout result_layout;
    @BindView(R.id.first_card)
    ImageView first_card;
    @BindView(R.id.second_card)
    ImageView second_card;
    @BindView(R.id.third_card)
    ImageView third_card;
    @BindView(R.id.title_back)
    ImageView title_back;
    /**
     * Filled with 0..11 in initData; its size sets the grid cell count, and it is copied into
     * canSelectIntStrs for the random pick.
     */
    private ArrayList<Integer> canSelectIntArr = new ArrayList<>();//12个可选的序号
    /**
     * first, second and thrid hold indices 0–11 into this array, and those indices are what gets
     * saved, so reordering entries changes which image a saved result shows.
     */
    private int[] resId = {R.mipmap.card_dog, R.mipmap.card_niu, R.mipmap.card_long, R.mipmap.card_zhu, R.mipmap.card_yang, R.mipmap.card_shu, R.mipmap.card_ji, R.mipmap.card_she,
            R.mipmap.card_ma, R.mipmap.card_tu, R.mipmap.card_hou, R.mipmap.card_hu};
    /**
     * Indices into resId for the three cards, fixed before the user taps anything.
     */
    private int first, second, thrid;
    private Integer[] canSelectIntStrs = null;
    /**
     * Tap counter shared by all cells; taps 1, 2 and 3 reveal first, second and thrid in that
     * order, whichever cell is tapped.
     */
    private int index = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.zodiac_card_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before either branch, because the adapter's getCount and initCanSelectIntsArr
        // both read this list.
        for (int i = 0; i < 12; i++) {
            canSelectIntArr.add(i);
        }
        // The stored time is the one selectEnd wrote on the last draw.
        boolean isToday = ToolChestsActivity.isToday(SPUtils.getInstance().getLong(AppConstants.ZODIA_CARD_TIME));
        if (isToday) {
            // Parses the string selectEnd saved, e.g. "4-0-11" gives first=4, second=0, thrid=11;
            // selectEnd then re-saves the same indices with a fresh time.
            String[] zodiaCardNumber = SPUtils.getInstance().getString(AppConstants.ZODIA_CARD_NUMBER).split("-");
            first = Integer.parseInt(zodiaCardNumber[0]);
            second = Integer.parseInt(zodiaCardNumber[1]);
            thrid = Integer.parseInt(zodiaCardNumber[2]);
            selectEnd();
        } else {
            initCanSelectIntsArr();
            // Picks three of the twelve indices here, so the outcome is decided before the grid is
            // shown.
            Integer[] integers = ToolsUtils.getRandomArray(3, canSelectIntStrs);
            first = integers[0];
            second = integers[1];
            thrid = integers[2];
            Log.d(TAG, "initData: " + first + "  " + second + "   " + thrid);
            card_gird.setAdapter(new CardAdapter());
        }
        title_back.setOnClickListener(v -> finish());
    }

    /**
     * Hides the grid, shows the three chosen images, then stores time and indices so a reopen
     * today reuses them.
     */
    private void selectEnd() {
        card_gird.setVisibility(View.GONE);
        result_layout.setVisibility(View.VISIBLE);
        first_card.setBackgroundResource(resId[first]);
        second_card.setBackgroundResource(resId[second]);
        third_card.setBackgroundResource(resId[thrid]);
        SPUtils.getInstance().put(AppConstants.ZODIA_CARD_TIME, System.currentTimeMillis());
        SPUtils.getInstance().put(AppConstants.ZODIA_CARD_NUMBER, first + "-" + second + "-" + thrid);
    }

    /**
     * The array is sized by resId.length (12), which equals the list size, so every slot gets a
     * value.
     */
    private void initCanSelectIntsArr() {
        canSelectIntStrs = new Integer[resId.length];
        for (int i = 0; i < canSelectIntArr.size(); i++) {
            canSelectIntStrs[i] = canSelectIntArr.get(i);
        }
    }


    public class CardAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Twelve cells, one per entry in canSelectIntArr.
            return canSelectIntArr.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell through the ViewHolder tag; the listener is set on every
            // bind, so recycled cells get it too.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(ZodiacCardActivity.this).inflate(R.layout.card_gridview_item, null);
                holder = new ViewHolder();
                holder.imageView = convertView.findViewById(R.id.card);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The image shown depends on the tap number, not the cell's position, e.g.
                    // tapping cell 7 first shows resId[first].
                    index++;
                    switch (index) {
                        case 1:
                            v.setBackgroundResource(resId[first]);
                            break;
                        case 2:
                            v.setBackgroundResource(resId[second]);
                            break;
                        case 3:
                            v.setBackgroundResource(resId[thrid]);
                            break;
                    }
                    // After the third reveal, hand over to the result layout.
                    if (index == 3) {
                        selectEnd();
                    }
                }
            });
            return convertView;
        }
    }

    class ViewHolder {
        ImageView imageView;
    }
}
