/*
 * Lists the vote counts for one picture type, year and period, with a strip of buttons that
 * switches the period. initData reads the three intent extras and, only if all are present, sets
 * the title and asks the presenter for the period list and the vote record. The presenter answers
 * through listPeriodSuccess, which builds the strip, and voteRecordSuccess, which fills the list
 * and the total. The period field is shared by the title, the strip's selection and every
 * voteRecord request, so a tap changes it first and then asks again.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerLiuheGalleryVoteRecordComponent;
import com.app.lhcs.mvp.contract.LiuheGalleryVoteRecordContract;
import com.app.lhcs.mvp.model.bean.DetailBean;
import com.app.lhcs.mvp.model.bean.ListPeriodBean;
import com.app.lhcs.mvp.model.bean.ListYearBean;
import com.app.lhcs.mvp.model.bean.VoteBean;
import com.app.lhcs.mvp.model.bean.VoteRecordBean;
import com.app.lhcs.mvp.presenter.LiuheGalleryVoteRecordPresenter;
import com.app.lhcs.mvp.ui.adapter.LiuheGalleryVoteRecordAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The zodiac vote results of a gallery picture ("投票记录" of the detail page), most votes first.
 * The detail page passes "pictureTypeId", "year" and "period"; the period strip under the title
 * switches to another period of the same year.
 */
public class LiuheGalleryVoteRecordActivity extends BaseActivity<LiuheGalleryVoteRecordPresenter> implements LiuheGalleryVoteRecordContract.View {

    private TextView tvTitle;
    private TextView tvTotal;
    private LinearLayout llPeriod;
    private LiuheGalleryVoteRecordAdapter adapter;

    /**
     * Request keys taken from the intent; only period changes afterwards, on each strip tap.
     */
    private String pictureTypeId;
    private String year;
    private String period;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiuheGalleryVoteRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_liuhe_gallery_vote_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageView titleBack = findViewById(R.id.title_back);
        TextView titleName = findViewById(R.id.title_name);
        tvTitle = findViewById(R.id.tv_title);
        tvTotal = findViewById(R.id.tv_total);
        llPeriod = findViewById(R.id.ll_period);
        RecyclerView recycler = findViewById(R.id.recycler);

        titleName.setText("投票记录");
        titleBack.setOnClickListener(v -> killMyself());

        adapter = new LiuheGalleryVoteRecordAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // The empty view shows whenever the adapter holds no rows, including after an answer with
        // a null list.
        adapter.setEmptyView(R.layout.empty_liuhe_gallery_search, recycler);

        pictureTypeId = getIntent().getStringExtra("pictureTypeId");
        year = getIntent().getStringExtra("year");
        period = getIntent().getStringExtra("period");
        // With any extra missing nothing is requested, so the list stays on its empty view and the
        // title and total keep their layout text.
        if (TextUtils.isEmpty(pictureTypeId) || TextUtils.isEmpty(year) || TextUtils.isEmpty(period)) {
            showMessage("暂无投票记录");
            return;
        }
        showTitle();
        mPresenter.listPeriod(pictureTypeId, year);
        mPresenter.voteRecord(pictureTypeId, year, period);
    }

    /**
     * Pads a numeric period to three digits, so "7" becomes "007" and "12" becomes "012"; text
     * that does not parse as an int is shown unchanged.
     */
    private void showTitle() {
        String p = period;
        try {
            p = String.format(Locale.ROOT, "%03d", Integer.parseInt(period));
        } catch (NumberFormatException ignored) {
            // shown as it came
        }
        tvTitle.setText(year + "年第" + p + "期 投票结果");
    }

    @Override
    public void voteRecordSuccess(VoteRecordBean bean) {
        // A null list becomes an empty one so the adapter falls back to its empty view; the total
        // then stays at "共0票".
        adapter.setNewData(bean.getList() == null ? new ArrayList<>() : bean.getList());
        int total = 0;
        if (bean.getList() != null) {
            // Sums voteCount over the same list, so counts of 5, 3 and 2 give "共10票".
            for (VoteRecordBean.ListBean item : bean.getList()) {
                total += item.getVoteCount();
            }
        }
        tvTotal.setText("共" + total + "票");
    }

    @Override
    public void listPeriodSuccess(ListPeriodBean bean) {
        // Old buttons are removed first so a repeated answer rebuilds the strip instead of
        // appending a second copy; a null period list leaves it empty.
        llPeriod.removeAllViews();
        if (bean.getPeriodList() == null) {
            return;
        }
        // One 8dp unit in pixels: each button gets 16dp side padding, 8dp top and bottom padding,
        // and 4dp side margins.
        int pad = ArmsUtils.dip2px(this, 8);
        for (ListPeriodBean.PeriodListBean item : bean.getPeriodList()) {
            final String id = String.valueOf(item.getId());
            TextView tv = new TextView(this);
            tv.setText(String.format(Locale.ROOT, "第%03d期", item.getId()));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad * 2, pad, pad * 2, pad);
            // Selection compares String.valueOf(id) with period as strings, so id 7 matches period
            // "7" but not "007".
            boolean selected = id.equals(period);
            tv.setSelected(selected);
            tv.setTextColor(selected ? Color.WHITE : Color.parseColor("#434343"));
            tv.setBackgroundResource(selected ? R.drawable.shape_button_blue : R.drawable.shape_button_white2);
            // period is set before showTitle and the request so both use the tapped period; the
            // loop then restyles every child, matching by identity with the tapped view.
            tv.setOnClickListener(v -> {
                period = id;
                showTitle();
                for (int i = 0; i < llPeriod.getChildCount(); i++) {
                    // The cast holds because this method adds only TextViews to llPeriod.
                    TextView other = (TextView) llPeriod.getChildAt(i);
                    boolean mine = other == v;
                    other.setSelected(mine);
                    other.setTextColor(mine ? Color.WHITE : Color.parseColor("#434343"));
                    other.setBackgroundResource(mine ? R.drawable.shape_button_blue : R.drawable.shape_button_white2);
                }
                // Year and picture type stay the same, and the period strip is not reloaded.
                mPresenter.voteRecord(pictureTypeId, year, period);
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(pad / 2, 0, pad / 2, 0);
            llPeriod.addView(tv, lp);
        }
    }

    // The screen shows the vote record only; it asks for nothing that answers these.
    @Override
    public void detailSuccess(DetailBean bean) {
    }

    @Override
    public void voteSuccess(VoteBean bean) {
    }

    @Override
    public void listYearSuccess(ListYearBean bean) {
    }

    @Override
    public void getByPeriodSuccess(DetailBean bean) {
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here; otherwise it is shown as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
