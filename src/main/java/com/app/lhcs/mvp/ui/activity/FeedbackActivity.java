/*
 * Shows a feedback form made of a text field with a live character counter, a three-column grid of
 * up to three picked pictures followed by an add tile, and a contact field. Tapping the add tile
 * asks the presenter to open a picture picker sized to the remaining room. The picker's result
 * returns through onActivityResult, which appends the paths and rebuilds the grid. Commit
 * validates the trimmed text, builds one multipart form with the stored token, text, optional
 * contact and each picture file, and hands its parts to the presenter. The presenter answers
 * through getCommitFeedBackSuccess and the loading and message methods.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerFeedbackComponent;
import com.app.lhcs.mvp.contract.FeedbackContract;
import com.app.lhcs.mvp.model.bean.ImgSelectBean;
import com.app.lhcs.mvp.presenter.FeedbackPresenter;
import com.app.lhcs.mvp.ui.adapter.CommentImgAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 意见反馈: the text (5-200 characters), up to three pictures and an optional contact, sent as one
 * multipart form.
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {

    /**
     * Picture limit: it bounds the picker request, the append loop in onActivityResult and whether
     * refreshPictures shows the add tile.
     */
    private static final int MAX_PICTURES = 3;
    /**
     * Upper bound on the trimmed content in commit and the denominator shown by the counter.
     */
    private static final int MAX_LENGTH = 200;
    /**
     * Request code passed to the presenter's picker call and matched again in onActivityResult.
     */
    private static final int REQUEST_PICTURES = 100;

    private ImageView titleBack;
    private TextView titleName;
    private EditText etContent;
    private TextView tvCount;
    private RecyclerView rvPictures;
    private EditText etContact;
    private Button btCommit;

    private final RxPermissions mRxPermissions = new RxPermissions(this);
    private CommentImgAdapter mAdapter;
    /** The picked pictures, then the add tile while there is room for more. */
    private final List<ImgSelectBean> mImgList = new ArrayList<>();
    /**
     * The single add-tile object; refreshPictures and onActivityResult remove and re-add this same
     * instance, which keeps one tile, placed last.
     */
    private final ImgSelectBean addBean = new ImgSelectBean(true);

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection supplies mPresenter, which the item click listener and commit rely on.
        DaggerFeedbackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        etContent = findViewById(R.id.et_feedback_content);
        tvCount = findViewById(R.id.tv_feedback_count);
        rvPictures = findViewById(R.id.rv_feedback_img);
        etContact = findViewById(R.id.et_feedback_contact);
        btCommit = findViewById(R.id.bt_feedback_commit);

        titleName.setText("意见反馈");
        tvCount.setText("0/" + MAX_LENGTH);
        // The counter shows the raw, untrimmed length while commit checks the trimmed one, so "
        // abc  " shows 8/200 yet is rejected as shorter than 5.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });

        mAdapter = new CommentImgAdapter(mImgList);
        // Three columns, so a full set of three tiles fits in one row.
        rvPictures.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        rvPictures.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mImgList directly, since the adapter was built over that same
                // list.
                if (mImgList.get(position).isAdd()) {
                    List<LocalMedia> none = new ArrayList<>();
                    // The last argument is the room left: with two pictures picked it is 3 - 2 =
                    // 1. The empty list passes no earlier pick along.
                    mPresenter.OpenBottomIosSelectDialog(none, REQUEST_PICTURES, MAX_PICTURES - pictureCount());
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click removes the entry at position; if that entry is the add tile,
                // refreshPictures simply puts it back.
                mImgList.remove(position);
                // Removing one of three pictures leaves two, so the add tile reappears at the end.
                refreshPictures();
            }
        });
        // Run once at start so an empty list shows just the add tile.
        refreshPictures();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        titleBack.setOnClickListener(listener);
        btCommit.setOnClickListener(listener);
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.bt_feedback_commit:
                commit();
                break;
        }
    }

    private void commit() {
        // Both fields are trimmed, so whitespace-only content counts as empty and a
        // whitespace-only contact is left out.
        String content = etContent.getText().toString().trim();
        String contact = etContact.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // Length is counted in Java chars of the trimmed text.
        if (content.length() < 5) {
            Toast.makeText(this, "反馈内容至少5个字", Toast.LENGTH_SHORT).show();
            return;
        }
        if (content.length() > MAX_LENGTH) {
            Toast.makeText(this, "反馈内容最多" + MAX_LENGTH + "个字", Toast.LENGTH_SHORT).show();
            return;
        }
        // FORM type makes the body multipart/form-data; token and content are always added, so the
        // form is never empty when built.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("token", SPUtils.getInstance().getString("token"));
        builder.addFormDataPart("content", content);
        if (!TextUtils.isEmpty(contact)) {
            builder.addFormDataPart("contact", contact);
        }
        // One part per picture, file1..file3.
        int n = 0;
        // n grows only when a part is added, so a missing file leaves no gap: if the second of
        // three files is gone, the first and third go out as file1 and file2.
        for (ImgSelectBean bean : mImgList) {
            // Skips the add tile and any entry with no path.
            if (bean.isAdd() || TextUtils.isEmpty(bean.getImg())) {
                continue;
            }
            File file = new File(bean.getImg());
            if (file.exists()) {
                // The wildcard image type becomes the part's content type; OkHttp reads the file
                // when the body is written, not here.
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                builder.addFormDataPart("file" + (++n), file.getName(), body);
            }
        }
        // Only the list of parts reaches the presenter, not the built body.
        mPresenter.commitFeedback(builder.build().parts());
    }

    /**
     * Counts real pictures by skipping the add tile, whether or not the tile is currently in the
     * list.
     */
    private int pictureCount() {
        int n = 0;
        for (ImgSelectBean bean : mImgList) {
            if (!bean.isAdd()) {
                n++;
            }
        }
        return n;
    }

    /** Puts the add tile last while fewer than three pictures are picked. */
    private void refreshPictures() {
        // Removing first keeps the tile unique and moves it behind any pictures just appended.
        mImgList.remove(addBean);
        if (mImgList.size() < MAX_PICTURES) {
            mImgList.add(addBean);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled picker leave the list unchanged.
        if (requestCode == REQUEST_PICTURES && resultCode == RESULT_OK) {
            List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
            // Taking the tile out first makes size() count only pictures for the cap below.
            mImgList.remove(addBean);
            for (LocalMedia media : picked) {
                // Caps the total at three even if the picker returned more; extra picks are
                // dropped.
                if (mImgList.size() >= MAX_PICTURES) {
                    break;
                }
                // Uses the compressed copy's path when the picker produced one, otherwise the
                // original path.
                mImgList.add(new ImgSelectBean(media.isCompressed() ? media.getCompressPath() : media.getPath()));
            }
            refreshPictures();
        }
    }

    @Override
    public void getCommitFeedBackSuccess() {
        // Uses the application context because the activity finishes right after the toast is
        // shown.
        Toast.makeText(getApplicationContext(), "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns the instance created with the activity, so every caller gets the same object.
        return mRxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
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
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
