/*
 * Searches users by keyword with a form POST to app/articleMarket/searchProfessional and shows the
 * results in a paged list with pull-to-refresh and load-more. keyword and pageNum are the shared
 * state: search and refresh reset pageNum to 1, load-more asks for pageNum + 1, and the data
 * callback commits that page number only when the page brought rows. The first request runs on
 * open with an empty keyword. The second callback given to MarketHttp.post finishes both gestures,
 * whichever started the request.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.MarketHttp;
import com.app.lhcs.mvp.model.SearchProfessionalBean;
import com.app.lhcs.mvp.ui.adapter.SearchUserAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Finds tip authors by nickname (opened from the leaderboards' search icon); an empty keyword
 * lists every author, most followed first. A row opens the author's record (UserKingLiuheActivity).
 */
public class SearchUserActivity extends AppCompatActivity {

    ImageView titleBack;
    TextView titleName;
    EditText etSearch;
    TextView tvSearch;
    SmartRefreshLayout refreshLayout;
    RecyclerView recycler;
    SearchUserAdapter searchUserAdapter;

    /**
     * The last submitted keyword, not the live text in the box. Refresh and load-more reuse it, so
     * typing without submitting does not change what they fetch.
     */
    private String keyword = "";
    /**
     * Highest page shown so far; it is moved forward only in the data callback.
     */
    protected int pageNum = 1;
    protected int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_user);
        titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        etSearch = findViewById(R.id.et_search);
        tvSearch = findViewById(R.id.tv_search);
        refreshLayout = findViewById(R.id.refreshLayout);
        recycler = findViewById(R.id.recycler);
        titleName.setText("搜索用户");
        titleBack.setOnClickListener(v -> finish());
        tvSearch.setOnClickListener(v -> search());
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Either the keyboard's search action or an Enter key event runs the search. The event
            // is null for plain IME actions, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search();
                return true;
            }
            return false;
        });
        initRecycler();
        initData(1);
    }

    private void search() {
        keyword = etSearch.getText().toString().trim();
        pageNum = 1;
        initData(1);
    }

    private void initRecycler() {
        searchUserAdapter = new SearchUserAdapter();
        // Inflated against the list's parent for layout params without being attached to it.
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        searchUserAdapter.setEmptyView(empty);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(searchUserAdapter);
        searchUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, UserKingLiuheActivity.class);
            // The id is taken from the adapter's current rows at the tapped position, so it
            // follows any replace or append.
            intent.putExtra("userId", searchUserAdapter.getData().get(position).getUserId());
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                pageNum = 1;
                initData(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // pageNum is not moved here, so a load-more that brings no rows asks for the same
                // page next time.
                initData(pageNum + 1);
            }
        });
    }

    private void initData(int page) {
        Map<String, String> map = MarketHttp.form();
        // Turns a null keyword into "" so the server always receives the field.
        map.put("keyword", TextUtils.isEmpty(keyword) ? "" : keyword);
        map.put("pageNum", page + "");
        map.put("pageSize", pageSize + "");
        MarketHttp.<List<SearchProfessionalBean>>post(this, "app/articleMarket/searchProfessional", map,
                new TypeToken<BaseResponse<List<SearchProfessionalBean>>>() {
                }.getType(), page == 1,
                data -> {
                    // Page 1 replaces the rows, and a null result becomes an empty list so the
                    // empty view shows. Later pages append only when they bring rows. For example,
                    // with pageNum 1, load-more asks for 2; 20 rows set pageNum to 2, and if page
                    // 3 then comes back empty, pageNum stays 2.
                    if (page == 1) {
                        searchUserAdapter.setNewData(data == null ? new ArrayList<>() : data);
                    } else if (data != null && !data.isEmpty()) {
                        pageNum = page;
                        searchUserAdapter.addData(data);
                    }
                },
                () -> {
                    // Both calls run, because this one callback serves refresh, load-more and the
                    // gesture-free first load and searches.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                });
    }
}
