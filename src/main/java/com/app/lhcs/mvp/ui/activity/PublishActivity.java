/*
 * Builds a discovery post from the form and hands it to the presenter as multipart parts. The
 * pictures all live in the adapter's data list. Kept pictures are preloaded from the intent in
 * edit mode, and picked pictures are appended in onActivityResult; submit then splits that one
 * list by the local flag. The lottery buttons start from the stored "LOTTERYTYPE" preference.
 * checkLottery and checkedLottery must map types to buttons the same way, so that a stored type
 * round-trips. The presenter calls back commitSuccess, which returns the trimmed title with
 * RESULT_OK and closes the screen.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerPublishComponent;
import com.app.lhcs.mvp.contract.PublishContract;
import com.app.lhcs.mvp.model.bean.FindDetailsBean;
import com.app.lhcs.mvp.presenter.PublishPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
 * "发布发现": publishes a discovery post (title, text, lottery type, pictures), or edits one when
 * started with its "discoveryId", "title", "des" and current pictures ("images") by
 * FindDetailsActivity. New pictures go up as "files" parts; the pictures kept from the post go
 * back as "pictureUrls". A post is reviewed before it shows in the Find tab; on success the title
 * is handed back ("title") to the detail screen.
 */
public class PublishActivity extends BaseActivity<PublishPresenter> implements PublishContract.View {

    /**
     * Request code passed to the presenter's picker and matched in onActivityResult; results
     * carrying any other code are ignored there.
     */
    private static final int REQUEST_PICTURES = 188;

    /**
     * Built at field initialisation with this activity and handed to the presenter through
     * getRxPermissions, so permission requests are tied to this screen.
     */
    private final RxPermissions mRxPermissions = new RxPermissions(this);
    private EditText etTitle;
    private EditText etContent;
    private RadioGroup rgLottery;
    /**
     * Its data list is the single source of the post's pictures: the grid shows it, the add button
     * sizes the picker from it, and submit walks it in order.
     */
    private PictureAdapter pictureAdapter;
    /**
     * 0 for a new post, else the post being edited.
     */
    private int discoveryId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPublishComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives 0, which selects new-post mode everywhere this field is tested.
        discoveryId = getIntent().getIntExtra("discoveryId", 0);
        ((TextView) findViewById(R.id.title_name)).setText(discoveryId > 0 ? "编辑发现" : "发布发现");
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        TextView titleRightText = findViewById(R.id.title_right_text);
        titleRightText.setText("发布");
        titleRightText.setOnClickListener(v -> submit());
        etTitle = findViewById(R.id.etTitle);
        etContent = findViewById(R.id.etContent);
        rgLottery = findViewById(R.id.rgLottery);
        // Falls back to AppConstants.lotteryType when nothing is stored; checkLottery sends any
        // type other than 1, 3 or 4 to the Ao button.
        checkLottery(SPUtils.getInstance().getInt("LOTTERYTYPE", AppConstants.lotteryType));

        RecyclerView rvPictures = findViewById(R.id.rvPictures);
        // Three pictures per row.
        rvPictures.setLayoutManager(new GridLayoutManager(this, 3));
        pictureAdapter = new PictureAdapter();
        rvPictures.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                // Removing a kept URL here also drops it from the "pictureUrls" field, so the
                // edited post loses that picture once it is submitted.
                pictureAdapter.remove(position);
            }
        });
        // Passes only the free slots: if MAX_PICTURES were 9 and 4 pictures were shown, the picker
        // would allow 5 more.
        findViewById(R.id.tvAddPicture).setOnClickListener(v ->
                mPresenter.choosePictures(PublishPresenter.MAX_PICTURES - pictureAdapter.getData().size(), REQUEST_PICTURES));

        if (discoveryId > 0) {
            etTitle.setText(getIntent().getStringExtra("title"));
            etContent.setText(getIntent().getStringExtra("des"));
            // Read as parcelables; a missing extra gives null, which the check below skips.
            ArrayList<FindDetailsBean.PictureListBean> images = getIntent().getParcelableArrayListExtra("images");
            if (images != null) {
                for (FindDetailsBean.PictureListBean image : images) {
                    if (!TextUtils.isEmpty(image.getImageUrl())) {
                        // false marks a picture already on the post, so submit returns its URL in
                        // "pictureUrls" instead of uploading a file.
                        pictureAdapter.addData(new Picture(image.getImageUrl(), false));
                    }
                }
            }
        }
    }

    /**
     * Example: type 3 checks rbTai, and checkedLottery maps rbTai back to 3. A type of 0 or 7
     * checks rbAo, which reads back as 2.
     */
    private void checkLottery(int lotteryType) {
        switch (lotteryType) {
            case 1:
                rgLottery.check(R.id.rbGang);
                break;
            case 3:
                rgLottery.check(R.id.rbTai);
                break;
            case 4:
                rgLottery.check(R.id.rbXin);
                break;
            default:
                rgLottery.check(R.id.rbAo);
                break;
        }
    }

    /**
     * The button ids map to lotteryType as in the Find tab: Gang 1, Ao 2, Tai 3, Xin 4.
     */
    private int checkedLottery() {
        // Returns -1 when no button is checked, which falls through to 2 like rbAo.
        int id = rgLottery.getCheckedRadioButtonId();
        if (id == R.id.rbGang) {
            return 1;
        } else if (id == R.id.rbTai) {
            return 3;
        } else if (id == R.id.rbXin) {
            return 4;
        }
        return 2;
    }

    private void submit() {
        // Publishing needs a login (the publish dialogs of the home and main screens open this
        // screen without asking).
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Both values are trimmed, so a title of only spaces fails the empty check below.
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ArmsUtils.makeText(this, "请输入发布的标题");
            return;
        }
        // Kept and newly picked pictures both count toward this minimum.
        if (pictureAdapter.getData().isEmpty()) {
            ArmsUtils.makeText(this, "请至少添加一张图片");
            return;
        }
        // FORM gives a multipart/form-data body; only its parts are passed on at the end.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("token", SPUtils.getInstance().getString("token"));
        builder.addFormDataPart("title", title);
        // The description may be empty; only the title and the pictures are required.
        builder.addFormDataPart("description", content);
        builder.addFormDataPart("lotteryType", "" + checkedLottery());
        // Type 1: a picture post.
        builder.addFormDataPart("type", "1");
        if (discoveryId > 0) {
            // Added only when editing, so a new post carries no id field at all.
            builder.addFormDataPart("discoveryId", "" + discoveryId);
        }
        // Joins the kept URLs with commas, putting a comma before each URL except the first: kept
        // a then b gives "a,b".
        StringBuilder kept = new StringBuilder();
        for (Picture picture : pictureAdapter.getData()) {
            if (picture.local) {
                File file = new File(picture.path);
                // One "files" part per local picture, named after the file, in grid order.
                builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            } else {
                if (kept.length() > 0) {
                    kept.append(',');
                }
                kept.append(picture.path);
            }
        }
        // The field is left out entirely when no kept picture remains.
        if (kept.length() > 0) {
            builder.addFormDataPart("pictureUrls", kept.toString());
        }
        mPresenter.publish(builder.build().parts());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (a result other than RESULT_OK) adds nothing.
        if (requestCode == REQUEST_PICTURES && resultCode == RESULT_OK) {
            List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selected) {
                // A compressed copy is sent when the picker made one.
                String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                // Empty paths are skipped, and the size is re-checked for each item, so the grid
                // stops at MAX_PICTURES even if the picker returns more.
                if (!TextUtils.isEmpty(path) && pictureAdapter.getData().size() < PublishPresenter.MAX_PICTURES) {
                    pictureAdapter.addData(new Picture(path, true));
                }
            }
        }
    }

    @Override
    public void commitSuccess() {
        // The toast wording depends on the mode, but both say the post awaits review.
        ArmsUtils.makeText(this, discoveryId > 0 ? "修改成功，等待审核" : "发布成功，等待审核");
        Intent intent = new Intent();
        // The title is read from the field again at success time and trimmed as in submit.
        intent.putExtra("title", etTitle.getText().toString().trim());
        setResult(RESULT_OK, intent);
        killMyself();
    }

    @Override
    public RxPermissions getRxPermissions() {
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
    public void showMessage(@NonNull String message) {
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

    /**
     * A picture of the post: a URL already on the post, or a local file to upload.
     */
    static final class Picture {
        /**
         * A URL when local is false, a file path when true.
         */
        final String path;
        final boolean local;

        Picture(String path, boolean local) {
            this.path = path;
            this.local = local;
        }
    }

    /**
     * The picture grid, each with a delete button (an item-child click).
     */
    static final class PictureAdapter extends BaseQuickAdapter<Picture, BaseViewHolder> {

        PictureAdapter() {
            super(R.layout.item_publish_picture);
        }

        @Override
        protected void convert(BaseViewHolder helper, Picture item) {
            ImageView ivPicture = helper.getView(R.id.iv_picture);
            // Glide gets a File for a local picture and the URL string otherwise. Each image is
            // centre-cropped, with placeholder and error images.
            Glide.with(mContext)
                    .load(item.local ? new File(item.path) : item.path)
                    .apply(new RequestOptions().transforms(new CenterCrop())
                            .placeholder(R.mipmap.ic_placeholder)
                            .error(R.mipmap.ic_error))
                    .into(ivPicture);
            // Registers the delete icon as an item-child click; this is what fires the listener in
            // initData that removes the picture.
            helper.addOnClickListener(R.id.iv_delete);
        }
    }
}
