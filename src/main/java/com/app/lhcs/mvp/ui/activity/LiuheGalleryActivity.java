/*
 * Shows the picture series for one year and colour filter, and lets the user narrow them with a
 * typed query. initData reads the intent extras, wires both lists and the three colour tabs, then
 * either searches at once or focuses the search box. Every request goes through search(), which
 * sends the query text, year and colour to the presenter. The presenter answers through success(),
 * which refills both adapters. The color field is shared state: the tabs write it, showTitle()
 * reflects it and search() sends it, while a tap on a row in either list passes that row's ids to
 * openDetail.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerLiuheGalleryComponent;
import com.app.lhcs.mvp.contract.LiuheGalleryContract;
import com.app.lhcs.mvp.model.bean.ListPictureTypeBean;
import com.app.lhcs.mvp.presenter.LiuheGalleryPresenter;
import com.app.lhcs.mvp.ui.adapter.LiuheGalleryAdapter;
import com.app.lhcs.mvp.ui.adapter.LiuheGalleryRecommendAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

/**
 * The gallery: every picture series of the current lottery, sorted by pinyin with letter headers,
 * and the recommended ones above. The home page opens it with a "year" and "color" extra (a year
 * card: that year, 1 colour / 2 black and white; the gallery entry: colour) and "isRequest": true
 * lists at once, false (the search icon) opens with the search box focused. A series opens its
 * newest picture in LiuheGalleryDetailActivity.
 */
public class LiuheGalleryActivity extends BaseActivity<LiuheGalleryPresenter> implements LiuheGalleryContract.View {

    /**
     * Found once in initData and read later by showTitle, search and success, so none of them may
     * run before initData.
     */
    private TextView titleName;
    private EditText etSearch;
    private TextView tvAll;
    private TextView tvColour;
    private TextView tvBlack;
    private RecyclerView recommendRecycler;

    /**
     * Kept as fields because success() replaces their data and the click listeners read the tapped
     * row back from them.
     */
    private LiuheGalleryAdapter liuheGalleryAdapter;
    private LiuheGalleryRecommendAdapter recommendAdapter;

    /**
     * Taken from the intent and possibly null when the extra is absent; showTitle then drops the
     * year prefix, and search passes it to the presenter unchanged.
     */
    private String year;
    /** "" both, "1" colour, "2" black and white. */
    private String color = "";

    /**
     * Builds the Dagger component from the app component and this view, then injects mPresenter,
     * which search() dereferences.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiuheGalleryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The base class inflates the layout from this id; the findViewById calls in initData depend
     * on it.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_liuhe_gallery;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageView titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        etSearch = findViewById(R.id.et_search);
        TextView tvSearch = findViewById(R.id.tv_search);
        tvAll = findViewById(R.id.tv_all);
        tvColour = findViewById(R.id.tv_colour);
        tvBlack = findViewById(R.id.tv_black);
        recommendRecycler = findViewById(R.id.recommend_recycler);
        RecyclerView recycler = findViewById(R.id.recycler);

        year = getIntent().getStringExtra("year");
        String extraColor = getIntent().getStringExtra("color");
        // Any other value, including null, falls back to "", so the comparisons in showTitle never
        // see null; for example "3" selects the all tab.
        color = "1".equals(extraColor) || "2".equals(extraColor) ? extraColor : "";
        // Defaults to true, so an intent without this extra lists at once.
        boolean isRequest = getIntent().getBooleanExtra("isRequest", true);

        titleBack.setOnClickListener(v -> killMyself());
        showTitle();

        liuheGalleryAdapter = new LiuheGalleryAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(liuheGalleryAdapter);
        // Shown by the adapter whenever its data is empty, for example after a null bean or a
        // search with no matches.
        liuheGalleryAdapter.setEmptyView(R.layout.empty_liuhe_gallery_search, recycler);
        liuheGalleryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data, which success() replaces on every
                // answer.
                ListPictureTypeBean.ListBean item = liuheGalleryAdapter.getData().get(position);
                openDetail(item.getPictureId(), item.getPictureTypeId(), item.getPictureName());
            }
        });

        recommendAdapter = new LiuheGalleryRecommendAdapter();
        recommendRecycler.setLayoutManager(new LinearLayoutManager(this));
        recommendRecycler.setNestedScrollingEnabled(false);
        recommendRecycler.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ListPictureTypeBean.RecommendListBean item = recommendAdapter.getData().get(position);
                openDetail(item.getPictureId(), item.getPictureTypeId(), item.getPictureName());
            }
        });

        // One listener serves all three tabs; any view that is neither the colour tab nor the
        // black tab (that is, tvAll) clears the filter. The title and highlight change before the
        // request is sent.
        View.OnClickListener colorClick = v -> {
            if (v.getId() == R.id.tv_colour) {
                color = "1";
            } else if (v.getId() == R.id.tv_black) {
                color = "2";
            } else {
                color = "";
            }
            showTitle();
            search();
        };
        tvAll.setOnClickListener(colorClick);
        tvColour.setOnClickListener(colorClick);
        tvBlack.setOnClickListener(colorClick);
        tvSearch.setOnClickListener(v -> search());
        // Fires on the keyboard's search action or on a hardware Enter key-down; event is null for
        // plain IME actions, hence the null check. Returning true consumes the action, and Enter
        // key-up falls through with false.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                search();
                return true;
            }
            return false;
        });

        // With isRequest false no request is made, so both lists stay empty until the user
        // searches.
        if (isRequest) {
            search();
        } else {
            etSearch.requestFocus();
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /** "2026年彩色图库", "彩色图库", "六合图库" ...; the selected colour tab is highlighted. */
    private void showTitle() {
        String kind = "1".equals(color) ? "彩色图库" : "2".equals(color) ? "黑白图库" : "六合图库";
        titleName.setText((TextUtils.isEmpty(year) ? "" : year + "年") + kind);
        // Color only ever holds "", "1" or "2", so exactly one tab ends up selected.
        highlight(tvAll, color.isEmpty());
        highlight(tvColour, "1".equals(color));
        highlight(tvBlack, "2".equals(color));
    }

    /**
     * Sets the selected state, text colour and background together so the three tabs never
     * disagree.
     */
    private void highlight(TextView tab, boolean selected) {
        tab.setSelected(selected);
        tab.setTextColor(selected ? Color.WHITE : Color.parseColor("#434343"));
        tab.setBackgroundResource(selected ? R.drawable.shape_button_blue : R.drawable.shape_button_white2);
    }

    private void search() {
        // Hides the keyboard before the request; the query is sent untrimmed and may be empty,
        // which lists everything for the year and colour.
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            im.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        }
        mPresenter.search(etSearch.getText().toString(), year, color);
    }

    private void openDetail(int pictureId, int pictureTypeId, String pictureName) {
        Intent intent = new Intent(this, LiuheGalleryDetailActivity.class);
        // Ids travel as strings built by concatenation, for example 12 becomes "12".
        intent.putExtra("pictureId", pictureId + "");
        intent.putExtra("pictureTypeId", pictureTypeId + "");
        intent.putExtra("pictureName", pictureName);
        launchActivity(intent);
    }

    @Override
    public void success(ListPictureTypeBean bean) {
        // Judged from the box text when the answer arrives, not when it was sent; whitespace-only
        // text counts as not searching.
        boolean searching = !TextUtils.isEmpty(etSearch.getText().toString().trim());
        if (bean == null) {
            // A null answer empties both lists instead of keeping stale rows.
            liuheGalleryAdapter.setNewData(new ArrayList<>());
            recommendAdapter.setNewData(new ArrayList<>());
        } else {
            liuheGalleryAdapter.setNewData(bean.getList() == null ? new ArrayList<>() : bean.getList());
            // The recommended series show only on the plain list, not on a search result.
            recommendAdapter.setNewData(searching || bean.getRecommendList() == null ? new ArrayList<>() : bean.getRecommendList());
        }
        // Hidden when empty, which covers search results and answers without recommendations.
        recommendRecycler.setVisibility(recommendAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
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
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // openDetail routes through here, so a null intent fails before ArmsUtils starts anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Also the back arrow's action.
        finish();
    }
}
