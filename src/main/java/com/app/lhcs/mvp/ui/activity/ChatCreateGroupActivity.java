/*
 * Screen where the user enters a group name and a description, can pick an avatar image, and sends
 * everything to the presenter as multipart form parts. Tapping the avatar asks the presenter to
 * open a picker with request code 101. onActivityResult then stores the picked path in mAvatarPath
 * and shows it as a circle. The confirm button runs checkParam and then createGroup, which reads
 * mRoomName, mRoomDesc and mAvatarPath. When the presenter reports success, a "refresh_group_list"
 * event is posted and the screen closes.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.app.event.EventBusMessage;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerChatCreateGroupComponent;
import com.app.lhcs.mvp.contract.ChatCreateGroupContract;
import com.app.lhcs.mvp.presenter.ChatCreateGroupPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.suntek.commonlibrary.utils.TextUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class ChatCreateGroupActivity extends BaseActivity<ChatCreateGroupPresenter> implements ChatCreateGroupContract.View {


    ImageView titleBack;
    TextView titleName;
    EditText etGroupName;
    EditText etGroupDesc;
    ImageView ivGroupAvatar;
    Button btConfirm;

    /**
     * Set in onCreate and used as the Glide and loading-dialog context and as the getActivity
     * result, so it is null before onCreate runs.
     */
    private Activity mContext;
    /**
     * Built in the constructor with this activity, so it exists before onCreate and is what
     * getRxPermissions hands out.
     */
    private RxPermissions mRxPermissions;
    /**
     * Last picker result; it is passed back to the picker as the current selection and replaced on
     * each OK result with request code 101.
     */
    private List<LocalMedia> mSelectList;
    /**
     * Null until a picture is chosen; createGroup attaches a file part only when this is non-empty
     * and the file has nonzero length.
     */
    private String mAvatarPath;
    /**
     * Set by checkParam from the trimmed text fields just before createGroup builds the form.
     */
    private String mRoomName;
    private String mRoomDesc;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ChatCreateGroupActivity.class));
    }

    public ChatCreateGroupActivity() {
        mRxPermissions = new RxPermissions(this);
        mSelectList = new ArrayList<>();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injecting sets mPresenter, which createGroup and the avatar click both call into.
        DaggerChatCreateGroupComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Binding fills the view fields and wires the back icon, avatar and confirm button to
        // onTitleBackClicked.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_chat_create_group;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("创建群聊");
    }

    @Override
    public void onCreateSuccess() {
        // Subscribers of the "refresh_group_list" tag are notified before this screen closes.
        EventBus.getDefault().post(EventBusMessage.obtainMessage(), "refresh_group_list");
        finish();
    }

    /**
     * Name is checked before description, so with both empty only the name prompt shows; input of
     * only spaces trims to empty and fails the check.
     */
    private boolean checkParam() {
        mRoomName = etGroupName.getText().toString().trim();
        mRoomDesc = etGroupDesc.getText().toString().trim();
        if (TextUtils.isEmpty(mRoomName)) {
            showMessage("请输入群组名称");
            return false;
        }
        if (TextUtils.isEmpty(mRoomDesc)) {
            showMessage("请输入群组描述信息");
            return false;
        }
        return true;
    }

    private void createGroup() {
        if (!checkParam()) return;
        // The body is built only to take its parts list, which is what the presenter receives.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The token comes from shared preferences on every submit, not from a field of this
        // screen.
        builder.addFormDataPart("token", SPUtils.getInstance().getString("token"));
        builder.addFormDataPart("name", mRoomName);
        builder.addFormDataPart("description", mRoomDesc);
        // With no avatar chosen, or a path whose file has length 0, the form carries only token,
        // name and description.
        if (!TextUtils.isEmpty(mAvatarPath) && new File(mAvatarPath).length() > 0) {
            File file = new File(mAvatarPath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), requestBody);//添加上传的图片信息
        }
        List<MultipartBody.Part> requestBodyList = builder.build().parts();
        mPresenter.createGroup(requestBodyList);
    }

    /**
     * Shared handler for all three bound views; it dispatches on the view id, so the confirm and
     * avatar clicks also land here.
     */
    public void onTitleBackClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                createGroup();
                break;
            case R.id.iv_group_avatar:
                // request code 101, single selection
                mPresenter.openBottomIosSelectDialog(mSelectList, 101, 1);
                break;
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves mSelectList, mAvatarPath and the shown image as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 101) {
            // 图片选择结果回调
            mSelectList = PictureSelector.obtainMultipleResult(data);
        }
        // Each item overwrites mAvatarPath, so the last item wins; with the single selection
        // requested it is the one picked image. The compressed file is preferred when the picker
        // made one.
        for (LocalMedia localMedia : mSelectList) {
            if (localMedia.isCompressed()) {
                mAvatarPath = localMedia.getCompressPath();
            } else {
                mAvatarPath = localMedia.getPath();
            }
        }
        //glide 加载图片
        ivGroupAvatar.setBackground(null);
        // Clearing the old background and bitmap first keeps the previous avatar from showing
        // behind the placeholder.
        ivGroupAvatar.setImageBitmap(null);
        // CenterCrop fills the view's bounds and CircleCrop then masks the result to a circle; the
        // launcher icon shows while loading and on error.
        Glide.with(mContext).load(mAvatarPath)
                .apply(
                        new RequestOptions().transforms(
                                new CenterCrop(),
                                new CircleCrop())
                                .error(R.mipmap.ic_launcher)
                                .placeholder(R.mipmap.ic_launcher))
                .into(ivGroupAvatar);
    }


    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(mContext);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty snackbar.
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

    @Override
    public Activity getActivity() {
        return mContext;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }
}
