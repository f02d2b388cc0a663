/*
 * Runs one chat room screen. It loads message pages through the presenter, merges live messages
 * from the event bus, and handles quoting, mentions, images, red envelopes, bet sharing and
 * recommendations, with a lottery draw header on top. Pages are requested by getData, which sends
 * minRecordId as a cursor; a null or empty cursor means a full load that replaces the list. Live
 * messages go from onReceivedChat into dealNewMessage, which fills three queues and posts delayed
 * codes to EventHandler, and the handler drains those queues into the adapter. Both paths check
 * the static reMessBool and a non-null minRecordId, so nothing live is shown until the first page
 * after creation or resume has arrived. The list is laid out in reverse, so index 0 is the newest
 * message and is drawn at the bottom.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.event.EventBusMessage;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.SoundPoolUtil;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.ChatMsgRootLayout;
import com.app.lhcs.app.view.MyLayoutManager;
import com.app.lhcs.app.view.chat.ChatInputLayout;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerChatComponent;
import com.app.lhcs.mvp.contract.ChatContract;
import com.app.lhcs.mvp.model.bean.ChatMessageListBean;
import com.app.lhcs.mvp.model.bean.ChatMessagesOverviewBean;
import com.app.lhcs.mvp.model.bean.ChatNoticeBean;
import com.app.lhcs.mvp.model.bean.ChatReCommendBean;
import com.app.lhcs.mvp.model.bean.ChatWebsiteBean;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.NewChatWebsiteBean;
import com.app.lhcs.mvp.presenter.ChatPresenter;
import com.app.lhcs.mvp.ui.adapter.ChatMessageAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.lang.ref.SoftReference;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 聊天详情
 */
public class ChatActivity extends BaseActivity<ChatPresenter> implements ChatContract.View, ChatInputLayout.OnInputLayoutListener, OnRefreshListener {

    /**
     * Request code shared by the send-envelope and share-bets screens. onActivityResult returns
     * early for it, so only other codes, in practice the picker's 100, reach the image upload.
     */
    private static final int REQ_CODE_ENVELOPE = 31;
    /**
     * Static switch set by onReceivedChat just before dealNewMessage runs. dealNewMessage clears
     * it when it handles an ordinary message but leaves it untouched for "redEnvelopeEnd" notices.
     */
    public static boolean flag;
    /**
     * Static and shared by every ChatActivity instance. It is set in onPause and onRestart and
     * cleared once a message page has loaded (getMessageSuccess), on return from the photo viewer,
     * or in onDestroy. While it is set, bus messages, queued handler work and lottery callbacks
     * are all dropped, because the list is about to be reloaded.
     */
    public static boolean reMessBool;
    LinearLayout ll;
    TextView gg;
    ImageView icHongbao;
    ImageView icJilu;
    ImageView icKaijia;
    LinearLayout llGg;
    SmartRefreshLayout refreshLayout;
    RecyclerView colorRecycler;
    ChatInputLayout mInputLayout;
    LinearLayout llLottery;
    TextView period;
    TextView next;
    LinearLayout timeLl1;
    LinearLayout timeLl2;
    LinearLayout timeLl3;
    RelativeLayout rl11;
    TextView lookHistory;
    ChatMsgRootLayout rll;
    View rl_contact_you_container;
    TextView tv_contact_you_msg;
    ImageView titleBack;
    TextView titleName;
    View v_line_1;
    View ll_root;
    View ll_website_region;
    TextView tv_website_1;
    TextView tv_website_2;
    TextView tv_website_3;
    MyLayoutManager layouts;
    TextView time_title1;
    TextView time_tv1;
    TextView time_title2;
    TextView time_tv2;
    TextView time_title3;
    TextView time_tv3;
    LinearLayout timeLl4;
    TextView time_title4;
    TextView time_tv4;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    ImageView jiahao;
    TextView tvCloseKaiJia;
    TextView tv_1;
    TextView tv_2;
    TextView tv_3;
    TextView tv_4;
    TextView tv_5;
    TextView tv_6;
    TextView tv_7;
    TextView tv11;

    /**
     * Assigned in onCreate before the base class runs, so code called from the base onCreate can
     * already use it for the inflater, the layout manager and dialogs.
     */
    private Activity mContext;

    /**
     * Set in onDestroy. onProcessInviteSuccess checks it so that a late presenter reply does not
     * touch the destroyed list.
     */
    private boolean mIsDestroy;
    /**
     * Created lazily by getHandler, so it exists only after the first live message has been
     * routed.
     */
    private EventHandler mHandler;

    private SoundPoolUtil mSoundPoolUtil;

    private LayoutInflater mInflater;
    private ChatMessageAdapter chatMessageAdapter;
    /**
     * Handed to the adapter when it is built. After that, the code reads and edits the rows
     * through chatMessageAdapter.getData().
     */
    private List<ChatMessageListBean.ListBean> listBeans = new ArrayList<>();
    private int mChatRoomType;//1-私聊 2-群聊 3-通知
    private int mChatRoomId;//聊天会话ID
    private DialogPlus mDialog;
    private List<LocalMedia> selectList = new ArrayList<>();
    private int toUserId = -1;
    /**
     * Message behind the most recently opened envelope dialog. getgrabRedEnvelopeResult takes the
     * envelope id from it rather than from the row position, because the position can shift when
     * live messages are inserted at index 0.
     */
    private ChatMessageListBean.ListBean mOperatingEnvelopeBean;
    private List<ChatMessageListBean.ListBean> mMessageQueue = new ArrayList<>();
    /**
     * Live messages waiting to be inserted. Handler code 201 moves all of them into the list at
     * once.
     */
    private List<ChatMessageListBean.ListBean> mMessageQueueNew = new ArrayList<>();
    /**
     * "redEnvelopeEnd" notices. Handler code 202 takes one notice at a time and marks the matching
     * envelope row as finished.
     */
    private List<ChatMessageListBean.ListBean> mMessageQueueRed = new ArrayList<>();

    /**
     * Notice text assembled by getChatNoticeSuccess. It is reset to empty on every notice reply.
     */
    String tempString = "";
    private DialogPlus mRuleDialog;
    String topActivityName = "com.app.lhcs.mvp.ui.activity.ChatActivity";

    /**
     * Public flag that requestLastLotteryRecord sets to true and that onPause and onStop set to
     * false. The presenter receives this activity with each lottery request.
     */
    public boolean showTag = true;
    /**
     * Paging cursor. Null means nothing has loaded since creation or resume, and live messages are
     * ignored while it is null. An empty string means a full load returned nothing. Any other
     * value is the recordId of the last entry of the latest page, and getData sends it to fetch
     * the next older page.
     */
    public String minRecordId;
    /**
     * Draw currently shown in the header, 1 to 4. success and refresh drop replies for any other
     * type, so a slow reply for the previously selected draw cannot overwrite the new one.
     */
    public int lotteryType;

    /**
     * Unit amount for the multiple-based follow panel (playType 1). It is set to 2, 1, 0.2, 0.1 or
     * 0.02 by the unit buttons and reset to 2 with the multiple reset to 1 each time that panel
     * opens. The total shown is this amount times the multiple field.
     */
    double monry = 2.0;
    //购买的倍数
    int multiple = 1;
    /**
     * Seven ball views, filled in order by initViewList. refreshNumberView writes to them by index
     * 0 to 6.
     */
    private List<TextView> numberViews;
    /**
     * Seven label views, one under each ball, in the same index order as numberViews.
     */
    private List<TextView> wuxingViews;
    /**
     * Most recently created share-bet dialog. onKeyDown closes it on BACK, and a successful follow
     * submission closes it.
     */
    DialogPlus shareBetsDialog;
    //聊天回复的id，为-1时，不做回复操作
    private int toChatRecordId = -1;
    /**
     * Set after PhotoViewActivity is launched, so the next onResume keeps the current list and
     * cursor instead of reloading.
     */
    private boolean isPhotoView;

    /**
     * Live messages are ignored until a page has loaded (the cursor is non-null) and while a
     * reload is pending. Messages for other rooms are skipped. Setting flag lets dealNewMessage
     * process this one message.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "chat_room_new_message")
    public void onReceivedChat(EventBusMessage eventBusMessage) {
        if (minRecordId == null) return;
        if (reMessBool) return;
        ChatMessageListBean.ListBean listBean = eventBusMessage.getListBean();
        if (listBean.getChatRoomId() == mChatRoomId) {
            flag = true;
            dealNewMessage(listBean);
        }
    }

    /**
     * Any bus post with this tag closes this screen, whatever the payload.
     */
    @Subscriber(tag = "exit_from_chat_room")
    public void onFinishEvent(EventBusMessage eventBusMessage) {
        finish();
    }

    /**
     * Marks a reload as pending, so live messages, handler work and lottery replies are dropped
     * until onResume has loaded fresh data.
     */
    @Override
    protected void onPause() {
        super.onPause();
        reMessBool = true;
        showTag = false;
        Log.e("onPause", "手机：休眠了");
    }

    /**
     * Sets the same flag as onPause, so a restart always sends onResume into its reload branch.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        reMessBool = true;
        Log.e("onPause", "手机：Activity被回收了，重新获取数据吧");
    }

    /**
     * After creation the flag is normally false, so this returns at once and the load started in
     * initData is the only one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (reMessBool == false) return;
        Log.e("onResume", "手机：回到App了");
        // Returning from the photo viewer skips the reload and keeps the cursor, so the list
        // counts as current again. The draw polling that onPause stopped starts again.
        if (isPhotoView) {
            isPhotoView = false;
            reMessBool = false;
            requestLastLotteryRecord();
            return;
        }
        // A null cursor turns the next getData into a full load that replaces the list, and it
        // keeps live messages blocked until that load arrives.
        minRecordId = null;
        getData();
    }

    @Override
    public void audioRecordError(String message) {
    }

    @Override
    public void audioRecordFinish(String path, long duration) {
    }

    @Override
    public void exLayoutShow() {
    }

    /**
     * Builds the text-send request. The presenter's reply comes back through sendTextSuccess,
     * which puts the sent message at the bottom.
     */
    @Override
    public void sendBtnClick(CharSequence editText) {
        Map map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("content", editText);
        map.put("chatRoomId", mChatRoomId + "");
        // The mention target is used once. For example, after a long press on an avatar sets it to
        // 42, the next send carries toUserId 42 and later sends carry none.
        if (toUserId != -1) {
            map.put("toUserId", toUserId);
            toUserId = -1;
        }
        // The quoted record id goes only when the quote bar is visible, has text and an id is
        // stored. Sending then clears the bar and the id, so the quote applies to this one
        // message.
        if (mInputLayout.mYinYongLayout.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mInputLayout.mTvYinYong.getText().toString())) {
            if (toChatRecordId != -1) {
                map.put("toChatRecordId", toChatRecordId);
                mInputLayout.mYinYongLayout.setVisibility(View.GONE);
                mInputLayout.mTvYinYong.setText("");
                toChatRecordId = -1;
            }
        }
        mPresenter.sendChatText(map);
    }

    /**
     * Opens the gallery for a single image with compression on. The result comes back to
     * onActivityResult under request code 100, which uploads the file.
     */
    @Override
    public void photoBtnClick() {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(ChatActivity.this)
                .openGallery(PictureMimeType.ofImage());
        pictureSelectionModel.theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选or单选
                .previewImage(true)// 是否可预览图片 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 ture or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .synOrAsy(false)//同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .openClickSound(false)  // 是否开启点击声音 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .selectionMedia(selectList)
                .minimumCompressSize(100)
                .maxSelectNum(1)
                .forResult(100);
    }

    private void dealNotifyMsg() {
        int s = mMessageQueue.size();
        if (s > 0) {
            ChatMessageListBean.ListBean remove = mMessageQueue.remove(0);
            String content = remove.getContent();
            String username = remove.getUsername();
            content = content.replaceFirst("@", "");
            if (rl_contact_you_container.getVisibility() != View.VISIBLE) {
                rl_contact_you_container.setVisibility(View.VISIBLE);
            }
            // With exactly one mention queued, its text shows at once and the banner hides 2000 ms
            // later. With two or more queued, the removed head's text is set after 2000 ms and the
            // banner stays visible.
            if (s == 1) {
                tv_contact_you_msg.setText(username + ":" + content);
                rl_contact_you_container.postDelayed(() -> {
                    rl_contact_you_container.setVisibility(View.GONE);
                }, 2000);
            } else {
                String finalContent = content;
                tv_contact_you_msg.postDelayed(() -> {
                    tv_contact_you_msg.setText(username + ":" + finalContent);
                }, 2000);
            }
        } else {
            rl_contact_you_container.setVisibility(View.GONE);
        }
    }

    @Override
    public void locationBtnClick() {

    }

    /**
     * Takes one photo with the camera. It uses the same request code 100 as the gallery, so
     * onActivityResult uploads it the same way.
     */
    @Override
    public void cameraBtnClick() {
        PictureSelector.create(ChatActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(100);//结果回调onActivityResult code
    }


    /**
     * Opens the send-envelope screen under REQ_CODE_ENVELOPE, so its OK result only hides the
     * panel and scrolls to the newest message.
     */
    @Override
    public void redPacket() {
        Intent intent = new Intent(ChatActivity.this, SendRecordsActivity.class);
        intent.putExtra("chatRoomId", mChatRoomId + "");
        startActivityForResult(intent, REQ_CODE_ENVELOPE);

    }

    /**
     * Opens the share-bets screen under the same code as the envelope screen, so its result also
     * skips the image upload path.
     */
    @Override
    public void zhuDanFX() {
        Intent intent = new Intent(ChatActivity.this, ShareBetsActivity.class);
        intent.putExtra("chatRoomId", mChatRoomId + "");
        startActivityForResult(intent, REQ_CODE_ENVELOPE);
    }

    /**
     * Pull-to-refresh sends the current cursor, so it fetches the next older page. When the cursor
     * is null or empty it does a full reload instead.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }

    /**
     * Routes one live message. End-of-envelope notices are queued even when flag is false, and all
     * other types need flag, which is consumed here. Every path posts a delayed handler code
     * rather than changing the list directly, so the EventHandler checks run before any row
     * changes.
     */
    private void dealNewMessage(ChatMessageListBean.ListBean listBean) {
        if (listBean != null) {
            String type = TextUtils.isEmpty(listBean.getChatType()) ? "" : listBean.getChatType();

            // Handled 1000 ms later by code 202, which marks the matching envelope row as
            // finished.
            if ("redEnvelopeEnd".equals(type)) {
                mMessageQueueRed.add(listBean);
                getHandler().sendEmptyMessageDelayed(202, 1000);
                return;
            }

            if (flag) {
                flag = false;
                String content = listBean.getContent();
                // A "disableEnter" message shows its content as a toast and then closes the screen
                // 800 ms later through code 401, which leaves time for the toast to appear.
                if ("disableEnter".equals(type)) {
                    showMessage(content);
                    getHandler().sendEmptyMessageDelayed(401, 800);
                    return;
                }


                // A message with recordId 0 is neither confirmed as read nor shown.
                if (listBean.getRecordId() == 0) return;
                mPresenter.confirmHasRead(mChatRoomId, listBean.getRecordId());

                int itemType = listBean.getItemType();
                int userId = listBean.getToUserId();
                int myUserId = SPUtils.getInstance().getInt("user_id");

                // itemType 1 whose target is the stored user_id is a mention of the current user.
                // It goes to the banner queue and to the list.
                if (itemType == 1) {//检测到有人@我
                    if (userId == myUserId) {
                        mMessageQueue.add(listBean);
                        getHandler().sendEmptyMessageDelayed(101, 500);
                    }
                }

                // Each message posts its own code 201, but the first one to run drains the whole
                // queue, so the later ones find it empty and only check the scroll position.
                mMessageQueueNew.add(listBean);
                getHandler().sendEmptyMessageDelayed(201, 200);
            }
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChatComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Starts the screen with a serialized overview entry. initData prefers this extra over the
     * separate id, type and name extras.
     */
    public static void launch(Context cxt, ChatMessagesOverviewBean.MessageOverviewBean mMessageOverviewBean) {
        Intent intent = new Intent(cxt, ChatActivity.class);
        intent.putExtra("overview_bean", mMessageOverviewBean);
        cxt.startActivity(intent);
    }

    /**
     * Starts the screen from plain values. Missing int extras read as 0 in initData.
     */
    public static void launch(Context cxt, int channerId,int chatroomType,String chatname){
        Intent  intent= new Intent(cxt, ChatActivity.class);
        intent.putExtra("chatName", chatname);
        intent.putExtra("chatId", channerId);
        intent.putExtra("chatRoomType", chatroomType);
        cxt.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    /**
     * Reads the room from the overview bean if present, otherwise from the separate extras. It
     * then wires views, requests notices, recommendations and the lottery record, and starts a
     * full message load.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        String chatName;
        ChatMessagesOverviewBean.MessageOverviewBean mMessageOverviewBean = (ChatMessagesOverviewBean.MessageOverviewBean) getIntent().getSerializableExtra("overview_bean");
        if (mMessageOverviewBean==null) {
            int chatId = getIntent().getIntExtra("chatId", 0);
            mChatRoomId=chatId;
            int chatRoomType = getIntent().getIntExtra("chatRoomType", 0);
            mChatRoomType = chatRoomType;
            chatName = getIntent().getStringExtra("chatName");
        }else {
            chatName = mMessageOverviewBean.getChatRoomName();
            mChatRoomId = mMessageOverviewBean.getChatRoomId();
            mChatRoomType = mMessageOverviewBean.getType();
        }
        // The draw shown first comes from the app-wide setting. The user can change it later with
        // the four time buttons.
        lotteryType= AppConstants.lotteryType;
        mInflater = LayoutInflater.from(mContext);
        titleName.setText(chatName);
        mInputLayout.setLayoutListener(this);
        mInputLayout.bindInputLayout(this, rll);
        switch (mChatRoomType) {
            case 1:
                break;
            case 2:
                break;
        }
        initListener();
        initRecycler();
        changeChatUI();
        // The ball view lists must exist before byDateShowLotteryView requests a record, because
        // refreshNumberView indexes into them.
        initViewList();
        resetPlatform();
        mPresenter.getChatNoticeList(SPUtils.getInstance().getString("token"));
        mPresenter.getChatRecommendList();
        byDateShowLotteryView();
        // A null cursor makes this first getData a full load, and it keeps live messages blocked
        // until that load arrives.
        minRecordId = null;
        getData();
    }

    /**
     * Finds the envelope row named by an end notice, matching both recordId and envelope id. It
     * sets operationType to 2, so tapping that row opens the "gone" dialog. Only the first match
     * changes.
     */
    private void dealTempEnvelopGone(ChatMessageListBean.ListBean tempBean) {
        ChatMessageListBean.ListBean.ReceiveRedEnvelopeBean tempReceiveRedEnvelopeBean = tempBean.getReceiveRedEnvelope();
        int tempRecordIt = tempBean.getRecordId();
        int tempSendRedId = tempReceiveRedEnvelopeBean != null ? tempReceiveRedEnvelopeBean.getRedEnvelopeId() : 0;
        int size = chatMessageAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            ChatMessageListBean.ListBean listBean = chatMessageAdapter.getData().get(i);
            ChatMessageListBean.ListBean.SendRedEnvelopeBean sendRedEnvelope = listBean.getSendRedEnvelope();
            int redEnvelopeId = sendRedEnvelope != null ? sendRedEnvelope.getRedEnvelopeId() : -1;
            // Rows without a send-envelope part get -1, and a notice without a receive part uses
            // 0, so neither case can match the other.
            if (tempRecordIt == listBean.getRecordId() && tempSendRedId == redEnvelopeId) {
                sendRedEnvelope.setOperationType(2);
                listBean.setSendRedEnvelope(sendRedEnvelope);
                // The row's data is updated even while a reload is pending, but the redraw is
                // skipped then, because the list is about to be replaced.
                if (!reMessBool) {
                    chatMessageAdapter.notifyItemChanged(i);
                }
                break;
            }
        }
    }

    /**
     * Rule dialog, opened from the top-right icon in private rooms. Any earlier instance is closed
     * first so only one is shown, and only the cancel button closes it by click.
     */
    private void initDialog() {
        if (mRuleDialog != null) {
            mRuleDialog.dismiss();
            mRuleDialog = null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_chat_gz, null, false);
        mRuleDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(true)
                .setOnDismissListener(dialog -> {

                })
                .setOnClickListener((dialog, view1) -> {
                    int id = view1.getId();
                    if (id == R.id.dialog_cancel) {
                        dialog.dismiss();
                    }
                })
                .create();
        mRuleDialog.show();
    }

    /**
     * Pull-to-refresh is the only paging gesture, and load-more is off. Reverse layout puts index
     * 0 at the bottom, which is where sendTextSuccess and the handler insert new messages.
     */
    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        layouts = new MyLayoutManager(mContext);
        layouts.setStackFromEnd(true);
        layouts.setReverseLayout(true);
        colorRecycler.setLayoutManager(layouts);
        colorRecycler.setHasFixedSize(true);

        chatMessageAdapter = new ChatMessageAdapter(this, listBeans);
        chatMessageAdapter.setEmptyView(R.layout.null_view, colorRecycler);
        colorRecycler.setAdapter(chatMessageAdapter);
        chatMessageAdapter.setOnItemChildClickListener(this::onRecyclerItemChildClick);
        chatMessageAdapter.setOnItemChildLongClickListener(this::onRecyclerItemChildLongClick);

        // The quote callback stores the quoted record's id for sendBtnClick and fills the quote
        // bar. Image messages ("uploadFile") are quoted with a fixed "[图片]" label instead of their
        // content.
        chatMessageAdapter.setOnYinYongListener(new ChatMessageAdapter.OnYinYongListener() {
            @Override
            public void onYinYong(ChatMessageListBean.ListBean message) {

                toChatRecordId = message.getRecordId();
                mInputLayout.mYinYongLayout.setVisibility(View.VISIBLE);
                String chatType = message.getChatType();
                if ("uploadFile".equals(chatType)) {
                    mInputLayout.mTvYinYong.setText(message.getUsername() + ":[图片]");
                } else {
                    mInputLayout.mTvYinYong.setText(message.getUsername() + ":" + message.getContent());
                }

            }
        });
    }

    /**
     * Returning true consumes the long press. A long press on an empty text bubble returns false,
     * so default handling continues.
     */
    private boolean onRecyclerItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        ChatMessageListBean.ListBean listBean = chatMessageAdapter.getData().get(position);

        // Avatar long press fills the input with "@name " and puts the cursor at the end. It also
        // stores the sender's id as toUserId for the next send.
        if (view.getId() == R.id.other_header) {//@某人
            toUserId = listBean.getUserId();
            String s = "@" + listBean.getUsername() + " ";
            mInputLayout.mEtInput.setText(s);
            mInputLayout.mEtInput.setSelection(s.length());
            return true;
        }

        switch (view.getId()) {
            case R.id.other_content:
            case R.id.me_content:
                String content = listBean.getContent();
                if (!TextUtils.isEmpty(content)) {
                    onCopyTextContent(content);
                    return true;
                } else {
                    return false;
                }
        }
        return false;
    }

    /**
     * Dispatches taps by the child view id. Only taps that match none of the listed ids reach the
     * envelope check at the end.
     */
    private void onRecyclerItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        ChatMessageListBean.ListBean listBean = chatMessageAdapter.getData().get(position);
        if (view.getId() == R.id.other_header) {//查看某人的主页
            Intent intent = new Intent();
            intent.setClass(this, UserHomePageActivity.class);
            intent.putExtra("concernedUserId", "" + chatMessageAdapter.getData().get(position).getUserId());
            startActivity(intent);
            return;
        } else if (view.getId() == R.id.bt_refuse) {//拒绝邀请
            ChatMessageListBean.ListBean listBean1 = chatMessageAdapter.getItem(position);
            int recordId = -1;
            if (listBean1 != null) {
                recordId = listBean1.getRecordId();
            }
            int chartRoomId = -1;
            if (listBean1 != null) {
                chartRoomId = listBean1.getChatRoomId();
            }
            mPresenter.processInvite(chartRoomId, recordId, 2, position);
            return;
        } else if (view.getId() == R.id.bt_agree) {//同意邀请
            ChatMessageListBean.ListBean listBean1 = chatMessageAdapter.getItem(position);
            int recordId = -1;
            if (listBean1 != null) {
                recordId = listBean1.getRecordId();
            }
            int chartRoomId = -1;
            if (listBean1 != null) {
                chartRoomId = listBean1.getChatRoomId();
            }
            mPresenter.processInvite(chartRoomId, recordId, 1, position);
            return;
        } else if (view.getId() == R.id.me_img || view.getId() == R.id.other_img) {
            String url = "";
            if (listBean.getPicture() != null) {
                url = listBean.getPicture().getFilePath();
            }
            Intent intent = new Intent(ChatActivity.this, PhotoViewActivity.class);
            intent.putExtra("url", url);
            launchActivity(intent);
            isPhotoView = true;
            return;
        } else if (view.getId() == R.id.iv_yy_img_me || view.getId() == R.id.iv_yy_img_other) {
            ChatMessageListBean.ListBean toChatRecord = listBean.getToChatRecord();
            if (toChatRecord != null) {
                String url = "";
                if (toChatRecord.getPicture() != null) {
                    url = toChatRecord.getPicture().getFilePath();
                }
                Intent intent = new Intent(ChatActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", url);
                launchActivity(intent);
                isPhotoView = true;
            }
            return;
        } else if (view.getId() == R.id.llGenTuoTa || view.getId() == R.id.llGenTuoWo) {
            ChatMessageListBean.ListBean.ShareOrderVOBean shareOrderVO = listBean.getShareOrderVO();
            showShareDialog(shareOrderVO);
            return;
        }

        String chatType = listBean.getChatType();

        // Both given and received envelope rows open the envelope flow. controlEnvelopeDialog
        // decides what to show from the row's operationType.
        if ("giveRedEnvelope".equals(chatType) || "receiveRedEnvelope".equals(chatType)) {
            controlEnvelopeDialog(listBean, position);
        }
    }

    /**
     * Envelope dialogs cannot be cancelled by outside taps or BACK, so they close only through
     * their own buttons or dismissDialog.
     */
    private DialogPlus makeDialog(View view, OnClickListener onClickListener) {
        return DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(android.R.color.transparent)
                .setCancelable(false)
                .setOnClickListener(onClickListener)
                .create();
    }

    /**
     * Loads an avatar as a centre-cropped circle, with the launcher icon as the placeholder and
     * the error image.
     */
    private void loadImage(ImageView headView, String headUrl) {
        Glide.with(this)
                .load(headUrl)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new CircleCrop())
                        .error(R.mipmap.ic_launcher_round)
                        .placeholder(R.mipmap.ic_launcher_round)).into(headView);
    }

    /**
     * Closes any open envelope dialog first, so only one exists, and remembers the row for
     * getgrabRedEnvelopeResult.
     */
    private void showEnvelopeDialog(ChatMessageListBean.ListBean listBean, View contentView, int redEnvelopeId, int position, int operationType) {
        dismissDialog();
        mOperatingEnvelopeBean = listBean;
        mDialog = makeDialog(contentView, (dialog, view) -> {
            // The open button starts a grab for this envelope id, and the dialog and position go
            // along to the presenter. The details button opens the envelope details page and
            // leaves the dialog open.
            if (view.getId() == R.id.iv_kai) {
                Map map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("chatRoomId", mChatRoomId);
                map.put("redEnvelopeId", redEnvelopeId);
                mPresenter.grabRedEnvelope(map, dialog, position);
            } else if (view.getId() == R.id.iv_close) {
                dismissDialog();
            } else if (view.getId() == R.id.tv_show_detail) {
                toRedDetailActivity(redEnvelopeId + "");
            }
        });
        mDialog.show();
    }

    /**
     * Type 1 shows the open dialog, type 2 shows the finished dialog with its details button
     * visible, and type 3 opens the details page directly. A row with no send-envelope part reads
     * as -1 and nothing happens.
     */
    private void controlEnvelopeDialog(ChatMessageListBean.ListBean listBean, int position) {
        ChatMessageListBean.ListBean.SendRedEnvelopeBean sendRedEnvelope = listBean.getSendRedEnvelope();
        int redEnvelopeId = sendRedEnvelope != null ? sendRedEnvelope.getRedEnvelopeId() : 0;
        int operationType = sendRedEnvelope != null ? sendRedEnvelope.getOperationType() : -1;

        if (operationType == 1) {//领取红包
            View contentView = mInflater.inflate(R.layout.dialog_chat_hb_yes, null, false);
            ImageView headView = contentView.findViewById(R.id.header);
            TextView tv_name = contentView.findViewById(R.id.tv_name);
            loadImage(headView, listBean.getHeadPic());
            tv_name.setText(listBean.getUsername());
            showEnvelopeDialog(listBean, contentView, redEnvelopeId, position, operationType);
        } else if (operationType == 2) {//已抢光或过期
            View contentView = mInflater.inflate(R.layout.dialog_chat_hb_no, null, false);
            ImageView headView = contentView.findViewById(R.id.header);
            TextView tv_name = contentView.findViewById(R.id.tv_name);
            loadImage(headView, listBean.getHeadPic());
            tv_name.setText(listBean.getUsername());
            contentView.findViewById(R.id.tv_show_detail).setVisibility(View.VISIBLE);
            showEnvelopeDialog(listBean, contentView, redEnvelopeId, position, operationType);
        } else if (operationType == 3) {//显示详情

            toRedDetailActivity(listBean.getSendRedEnvelope().getRedEnvelopeId() + "");
        }
    }

    /**
     * A full load sends no minRecordId. A paged load sends the cursor, which getMessageSuccess set
     * to the last recordId of the previous page.
     */
    private void getData() {
        Map map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        if (!TextUtils.isEmpty(minRecordId)) {
            map.put("minRecordId", minRecordId);
        }
        map.put("chatRoomId", mChatRoomId);
        this.mPresenter.getChatMessageList(map);
    }

    @Subscriber(tag = "msg_show_loadind")
    public void onShowLoadingEvent(String msg) {
    }

    @Subscriber(tag = "msg_close_loadind")
    public void onCloseLoadingEvent(String msg) {
    }

    /**
     * While pull-to-refresh is running, its own header shows progress, so the blocking loading
     * dialog appears only for requests the user did not pull.
     */
    @Override
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    /**
     * Ends whichever indicator is active: the refresh header, the load-more footer, or otherwise
     * the loading dialog.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout != null && refreshLayout.getState() != null) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            } else {
                DialogUtils.cancelDialogForLoading();
            }
        }
    }


    @Override
    public void showMessage(String message) {
        myShowToast(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Closes the text-loading dialog before finishing, so it does not outlive the screen.
     */
    @Override
    public void killMyself() {
        DialogUtils.cancelDialogForLoadingText();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, because the base class may already call code that uses
        // the context.
        mContext = this;
        super.onCreate(savedInstanceState);
        // Registration pairs with the unregister in onDestroy. Until this runs, bus posts tagged
        // for this screen do not reach it.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }


    /**
     * Handles the header icons, the four draw buttons and the lottery panel.
     */
    @OnClick({R.id.ic_jilu, R.id.ic_hongbao, R.id.ic_kaijia, R.id.title_back, R.id.ll_lottery, R.id.time_ll1, R.id.time_ll2, R.id.time_ll3, R.id.time_ll4, R.id.tvCloseKaiJia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCloseKaiJia:
                llLottery.setVisibility(View.GONE);
                break;
            // The button order does not follow the type numbers: time_ll1 selects type 2, time_ll2
            // type 1, time_ll3 type 3 and time_ll4 type 4. resetPlatform and success use the same
            // mapping.
            case R.id.time_ll1:
                lotteryType = 2;
                resetPlatform();
                requestLastLotteryRecord();
                break;
            case R.id.time_ll2:
                lotteryType = 1;
                resetPlatform();
                requestLastLotteryRecord();
                break;
            case R.id.time_ll3:
                lotteryType = 3;
                resetPlatform();
                requestLastLotteryRecord();
                break;
            case R.id.time_ll4:
                lotteryType = 4;
                resetPlatform();
                requestLastLotteryRecord();
                break;
            case R.id.ll_lottery:
                launchActivity(new Intent(this, LotteryHistoryActivity.class));
                break;
            case R.id.title_back:
                killMyself();
                break;
            // Toggles the draw panel, which byDateShowLotteryView first shows or hides by hour.
            case R.id.ic_kaijia:
                if (llLottery.getVisibility() == View.VISIBLE) {
                    llLottery.setVisibility(View.GONE);
                } else {
                    llLottery.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ic_hongbao:
                Intent intent = new Intent(ChatActivity.this, RedEnvelopeRecordActivity.class);
                startActivity(intent);
                break;
            // Group rooms (type 2) open the group details and private rooms (type 1) show the rule
            // dialog. Notification rooms do nothing.
            case R.id.ic_jilu:
                if (mChatRoomType == 2) {
                    ChatGroupDetailActivity.launch(mContext,mChatRoomId);
                } else if (mChatRoomType == 1) {
                    initDialog();
                }
                break;
        }
    }

    /**
     * Sets showTag again, since onPause and onStop clear it. The reply arrives in success, which
     * drops it if the user has switched draws in the meantime.
     */
    private void requestLastLotteryRecord() {
        showTag = true;
        Map<String, Object> hashMap = new HashMap();
        hashMap.put("token", SPUtils.getInstance().getString("token"));
        hashMap.put("lotteryType", lotteryType);
        this.mPresenter.lastLotteryRecord(this, hashMap);
    }

    /**
     * Hides the notice bar when there are no notices or the room is a notification room. Otherwise
     * it joins the notices with three tabs between them, so ["a", "b"] becomes "a\t\t\tb".
     */
    @Override
    public void getChatNoticeSuccess(ChatNoticeBean chatNoticeBean) {
        tempString = "";
        if (chatNoticeBean.getNoticeList() == null ||
                chatNoticeBean.getNoticeList().isEmpty() ||
                mChatRoomType == 3) {
            llGg.setVisibility(View.GONE);
            v_line_1.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < chatNoticeBean.getNoticeList().size(); i++) {
            if (i == 0) {
                tempString = tempString + chatNoticeBean.getNoticeList().get(i);
            } else {
                tempString = tempString + "\t\t\t" + chatNoticeBean.getNoticeList().get(i);
            }
        }

        gg.setText(tempString);
        // Selection is what lets a TextView with marquee ellipsizing scroll its text.
        gg.setSelected(true);
    }

    /**
     * An empty website list hides the region. A non-empty one fills up to three slots.
     */
    @Override
    public void getWebsiteDataSuccess(ChatWebsiteBean chatWebsiteBean) {
        if (chatWebsiteBean != null && chatWebsiteBean.getList().size() > 0) {
            initRecyclerWebsite(chatWebsiteBean);
        } else {
            ll_website_region.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the url with ACTION_VIEW. A failing start, such as when no app can handle the link, is
     * caught and only logged.
     */
    private void addWebsiteEvent(View view, String url) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        view.setOnClickListener(v -> {
            try {
                Intent action = new Intent();
                action.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(url);
                action.setData(uri);
                startActivity(action);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Items 0 and 1 go to the first two slots, and every later item overwrites the third. With
     * four items, the third slot shows the fourth item's name and its click opens that item's url.
     */
    private void initRecyclerWebsite(ChatWebsiteBean beans) {
        List<ChatWebsiteBean.ListBean> list = beans.getList();
        for (int i = 0; i < list.size(); i++) {
            ChatWebsiteBean.ListBean listBean = list.get(i);
            TextView textView;
            String name = listBean.getName();
            String url = listBean.getUrl();
            if (i == 0) {
                textView = tv_website_1;
                tv_website_1.setText(name);
            } else if (i == 1) {
                textView = tv_website_2;
                tv_website_2.setText(name);
            } else {
                textView = tv_website_3;
                tv_website_3.setText(name);
            }
            // The region is shown only outside notification rooms, so changeChatUI's hiding for
            // type 3 stays in force.
            if (mChatRoomType != 3) {
                ll_website_region.setVisibility(View.VISIBLE);
            }
            addWebsiteEvent(textView, url);
        }

    }

    /**
     * 通过聊天房间类型进行UI改动
     */
    private void changeChatUI() {
        if (mChatRoomType == 1) {
            icKaijia.setVisibility(View.VISIBLE);
            icKaijia.setBackgroundResource(R.mipmap.ic_lts_kaijia_icon);
            icHongbao.setVisibility(View.VISIBLE);
            icHongbao.setBackgroundResource(R.mipmap.icon_scale_envelop_red);
            icJilu.setVisibility(View.VISIBLE);
            icJilu.setBackgroundResource(R.mipmap.icon_3_point);
            llGg.setVisibility(View.VISIBLE);
            ll_website_region.setVisibility(View.VISIBLE);
            mInputLayout.setVisibility(View.VISIBLE);

        } else if (mChatRoomType == 2) {
            icKaijia.setBackgroundResource(R.mipmap.ic_lts_kaijia_icon);
            icHongbao.setBackgroundResource(R.mipmap.icon_scale_envelop_red);
            icJilu.setBackgroundResource(R.mipmap.icon_3_point);
            icKaijia.setVisibility(View.VISIBLE);
            icHongbao.setVisibility(View.VISIBLE);
            icJilu.setVisibility(View.VISIBLE);
            llGg.setVisibility(View.VISIBLE);
            ll_website_region.setVisibility(View.VISIBLE);
            mInputLayout.setVisibility(View.VISIBLE);

        } else if (mChatRoomType == 3) {
            // Notification rooms get a fixed title that replaces the name set in initData, and the
            // input and side regions are hidden so nothing can be sent.
            titleName.setText("系统消息");
            llGg.setVisibility(View.GONE);
            v_line_1.setVisibility(View.GONE);
            v_line_1.setVisibility(View.GONE);
            ll_website_region.setVisibility(View.GONE);
            mInputLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMessageSuccess(ChatMessageListBean chatMessageListBean) {

        // An empty or missing page leaves the list as it is. After an empty full load the cursor
        // becomes empty rather than null, so live messages are shown and the next pull-to-refresh
        // is again a full load.
        if (chatMessageListBean == null || chatMessageListBean.getList() == null || chatMessageListBean.getList().size() < 1) {
            if (minRecordId == null) {
                reMessBool = false;
                minRecordId = "";
                requestLastLotteryRecord();
            }
            return;
        }

        // Only a full load (null or empty cursor) replaces the list. A paged load appends, and appending
        // puts the older messages at the far end, which is drawn at the top.
        if (TextUtils.isEmpty(minRecordId)) {
            // Clearing before addData lets a full load replace the list, including after a resume.
            chatMessageAdapter.getData().clear();
        }

        chatMessageAdapter.addData(chatMessageListBean.getList());

        // On a full load, pending live messages are dropped so they are not inserted on top of the
        // freshly loaded page. The list also scrolls to the newest message and the draw record is
        // requested again.
        if (TextUtils.isEmpty(minRecordId)) {
            mMessageQueue.clear();
            mMessageQueueRed.clear();
            mMessageQueueNew.clear();
            layouts.scrollToPositionWithOffset(0, Integer.MIN_VALUE);
            requestLastLotteryRecord();
        }
        // Clearing the pending-reload flag re-enables live messages, handler work and lottery
        // replies.
        reMessBool = false;
        // The cursor becomes the last entry's recordId. For example, a page ending at recordId 101
        // makes it "101", which the next pull-to-refresh sends as minRecordId.
        minRecordId = chatMessageListBean.getList().get(chatMessageListBean.getList().size() - 1).getRecordId() + "";
    }

    /**
     * Plays the grab sound once. The player releases itself on completion, so no reference is
     * kept.
     */
    public void directPlay() {
        MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.grab_red_envelope);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }

    @Override
    public void getgrabRedEnvelopeResult(boolean flag, int position) {
        List<ChatMessageListBean.ListBean> listBeanList = chatMessageAdapter.getData();
        // The remembered dialog row takes priority. The position is used only when no envelope
        // dialog has set a row.
        ChatMessageListBean.ListBean item = mOperatingEnvelopeBean != null ? mOperatingEnvelopeBean : chatMessageAdapter.getItem(position);
        int redpacketId = 0;
        if (item != null && item.getSendRedEnvelope() != null) {
            redpacketId = item.getSendRedEnvelope().getRedEnvelopeId();
        }
        int index = -1;
        // Every "giveRedEnvelope" row carrying this envelope id is marked as received and redrawn.
        // index ends at the last such row, or stays -1 when none match.
        for (int i = 0; i < listBeanList.size(); i++) {
            ChatMessageListBean.ListBean bean = listBeanList.get(i);
            if (!"giveRedEnvelope".equals(bean.getChatType())) {
                continue;
            }
            ChatMessageListBean.ListBean.SendRedEnvelopeBean sendRedEnvelope = bean.getSendRedEnvelope();
            if (sendRedEnvelope != null) {
                if (sendRedEnvelope.getRedEnvelopeId() == redpacketId) {
                    sendRedEnvelope.setReceived(1);
                    chatMessageAdapter.notifyItemChanged(i);
                    index = i;
                }
            }
        }
        // On success the sound plays and the details open, but only when the id is known. On
        // failure the empty-envelope dialog uses the matching item at index, if one is found.
        if (flag) {
            //拿到红包
            directPlay();
            if (redpacketId != 0) {
                toRedDetailActivity(redpacketId + "");
            }
        } else if (index >= 0) {
            showEmptyPackageDialog(index, position);
        }
        if (mInputLayout != null) {
            mInputLayout.hideOverView();
        }
    }

    /**
     * Closes and forgets the current envelope dialog. It is safe to call when none is open.
     */
    private void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Shown after a failed grab. The avatar, name and details link come from the row at index, and
     * the dialog can be closed only by its close button or by opening the details.
     */
    private void showEmptyPackageDialog(int index, int position) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_chat_hb_no, null, false);
        ImageView headView = contentView.findViewById(R.id.header);
        TextView tv_name = contentView.findViewById(R.id.tv_name);
        Glide.with(this)
                .load(chatMessageAdapter.getData().get(index).getHeadPic())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new CircleCrop())
                        .error(R.mipmap.ic_launcher_round)
                        .placeholder(R.mipmap.ic_launcher_round)
                ).into(headView);
        tv_name.setText(chatMessageAdapter.getData().get(index).getUsername());
        TextView iv_show_detail = contentView.findViewById(R.id.tv_show_detail);
        iv_show_detail.setVisibility(View.VISIBLE);
        Dialog dialog = new Dialog(this, R.style.Theme_dialog);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        dialog.show();
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
        });
        iv_show_detail.setOnClickListener(v -> {

            toRedDetailActivity(chatMessageAdapter.getData().get(index).getSendRedEnvelope().getRedEnvelopeId() + "");
            dialog.dismiss();
        });
    }

    /**
     * Both ids travel as strings, the room as "chatId" and the envelope as "redId".
     */
    private void toRedDetailActivity(String redId) {
        Intent intent = new Intent(ChatActivity.this, DetailsRedEnvelopeActivity.class);
        intent.putExtra("chatId", mChatRoomId + "");
        intent.putExtra("redId", redId);
        startActivity(intent);
    }

    /**
     * Called from the keyboard listener in initListener, so opening the keyboard brings the newest
     * message into view.
     */
    public void refreshHeight() {
        layouts.scrollToPositionWithOffset(0, Integer.MIN_VALUE);
    }

    /**
     * Sent messages go in at index 0, the bottom of the reversed list. The cursor is not touched,
     * because it tracks the oldest loaded message.
     */
    @Override
    public void sendTextSuccess(ChatMessageListBean.ListBean listBean) {
        chatMessageAdapter.getData().add(0, listBean);
        chatMessageAdapter.notifyItemInserted(0);
        layouts.scrollToPositionWithOffset(0, Integer.MIN_VALUE);
    }

    /**
     * The extended input panel is closed first, so the list is visible when it scrolls to the new
     * image.
     */
    @Override
    public void sendChatImageSuccess(ChatMessageListBean.ListBean listBean) {
        mInputLayout.hideOverView();

        chatMessageAdapter.getData().add(0, listBean);
        chatMessageAdapter.notifyItemInserted(0);

        layouts.scrollToPositionWithOffset(0, Integer.MIN_VALUE);
    }

    @Override
    public void onProcessInviteSuccess(boolean success, int position) {
        if (mIsDestroy) return;
        ChatMessageListBean.ListBean item = chatMessageAdapter.getItem(position);
        // A true reply sets the invite status to 1 and a false reply sets it to 2. The row is
        // redrawn even when the item is missing.
        if (item != null) item.setStatus(success ? 1 : 2);
        chatMessageAdapter.notifyItemChanged(position);
    }

    @Override
    public void onReadSuccess() {
    }

    @Override
    protected void onDestroy() {
        // reMessBool is static, so it is cleared here to keep this instance from blocking another
        // ChatActivity's live updates.
        reMessBool = false;
        mIsDestroy = true;
        super.onDestroy();
        // Unregistering stops bus posts from reaching this finished screen.
        EventBus.getDefault().unregister(this);

        if (mInputLayout != null) mInputLayout.release();
        mInputLayout = null;

        if (mSoundPoolUtil != null) {
            mSoundPoolUtil.release();
            mSoundPoolUtil = null;
        }
    }

    private void initListener() {

        // Connects the root layout, the input view and this activity.
        rll.bindChatInputView(mInputLayout);

        rll.bindActivity(this);


        // Detects the soft keyboard by comparing the visible frame with the full window height.
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int previousKeyboardHeight = 0;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.bottom;
                int height = decorView.getHeight();
                int keyboardHeight = height - displayHeight;
                if (previousKeyboardHeight != keyboardHeight) {
                    // The keyboard counts as hidden when more than 80% of the height is visible.
                    // For example, 1200 of 2000 pixels is 0.6, so the keyboard counts as shown and
                    // the list scrolls to the newest message.
                    boolean hide = (double) displayHeight / height > 0.8;
                    if (!hide) {
                        //刷新列表
                        refreshHeight();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result closes the extended panel and scrolls to the newest message, whichever
        // screen returned.
        if (resultCode == Activity.RESULT_OK) {
            if (mInputLayout != null) mInputLayout.hideOverView();
            layouts.scrollToPositionWithOffset(0, Integer.MIN_VALUE);
            // Envelope and share screens return here and stop, so only picker results go on to the
            // upload below.
            if (requestCode == REQ_CODE_ENVELOPE) {
                return;
            }
            // The picker result replaces selectList and is cleared after use, so the next picker,
            // which receives selectList as preselected media, starts empty.
            selectList = PictureSelector.obtainMultipleResult(data);
            List<String> files = new ArrayList<>();
            for (LocalMedia localMedia : selectList) {
                //优先发送压缩后的图片
                if (localMedia.isCompressed()) {
                    files.add(localMedia.getCompressPath());
                } else {
                    files.add(localMedia.getPath());
                }
            }
            selectList.clear();
            MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
            requestBody.addFormDataPart("token", SPUtils.getInstance().getString("token"));
            requestBody.addFormDataPart("chatRoomId", mChatRoomId + "");
            // Only the first selected file is sent, which matches the picker's single-image limit.
            // An empty path leaves the form with only the token and room id.
            String f = files.get(0);
            if (!TextUtils.isEmpty(f)) {
                File file = new File(f);
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                requestBody.addFormDataPart("file", file.getName(), body);
            }
            // The presenter receives the built parts, and its reply arrives in
            // sendChatImageSuccess.
            List<MultipartBody.Part> parts = requestBody.build().parts();
            mPresenter.postImage(parts);
        }

    }


    @Override
    public void onBackPressed() {
        if (mInputLayout.extendIsShouwing()) {
            mInputLayout.hideOverView();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The first call comes from the MAIN-mode bus subscriber through dealNewMessage, so the
     * handler is tied to the UI thread's looper and its work runs there.
     */
    private EventHandler getHandler() {
        if (mHandler == null) {
            mHandler = new EventHandler(this);
        }
        return mHandler;
    }

    private void onCopyTextContent(String content) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        myShowToast("复制成功");
    }

    /**
     * Toasts are centred on the screen. Concatenating with "" turns a null message into the text
     * "null" instead of failing.
     */
    public void myShowToast(String message) {
        Toast toast = Toast.makeText(this, "" + message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 101: @我的提醒, 202: 红包已领完, 401: 禁止进入, 201: 新消息
     */
    private static class EventHandler extends Handler {

        /**
         * A soft reference keeps queued delayed messages from holding the activity strongly.
         * handleMessage skips all work once the activity is gone or finishing.
         */
        private SoftReference<ChatActivity> reference;

        private EventHandler(ChatActivity activity) {
            reference = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (reference != null && reference.get() != null && !reference.get().isFinishing()) {
                ChatActivity activity = reference.get();
                if (msg.what == 101) {
                    // Mentions wait while the first page is missing or a reload is pending. Each
                    // 101 shows at most one banner entry.
                    if (activity.mMessageQueue.size() <= 0) return;
                    if (activity.minRecordId == null) return;
                    if (reMessBool) return;
                    if (activity.mMessageQueue != null && !activity.mMessageQueue.isEmpty()) {
                        activity.dealNotifyMsg();
                    }
                } else if (msg.what == 401) {
                    // Delayed close after a "disableEnter" toast. It runs even while a reload is
                    // pending.
                    activity.finish();
                } else if (msg.what == 202) {
                    // Processes one end notice per message. One 202 is posted per notice, so the
                    // counts match.
                    if (activity.mMessageQueueRed.size() <= 0) return;
                    if (activity.minRecordId == null) return;
                    if (reMessBool) return;
                    activity.dealTempEnvelopGone(activity.mMessageQueueRed.remove(0));
                } else if (msg.what == 201) {
                    if (activity.minRecordId == null) return;
                    if (reMessBool) return;
                    // Inserting each queued message at index 0 in queue order leaves the last one
                    // at the bottom. For queue [A, B], B ends at index 0 and A at index 1.
                    int i = 0;
                    for (i = 0; i < activity.mMessageQueueNew.size(); i++) {
                        ChatMessageListBean.ListBean bean = activity.mMessageQueueNew.get(i);
                        activity.chatMessageAdapter.getData().add(0, bean);
                        activity.chatMessageAdapter.notifyItemInserted(0);
                    }
                    // Runs one more time than the queue size, but the size check stops it once the
                    // queue is empty, so the queue is always fully cleared.
                    for (int j = 0; j <= i; j++) {
                        if (activity.mMessageQueueNew.size() > 0) {
                            activity.mMessageQueueNew.remove(0);
                        }
                    }
                    MyLayoutManager manager = (MyLayoutManager) activity.colorRecycler.getLayoutManager();
                    int firstVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition();
                    // Only scrolls when the reader is at or next to the bottom, so someone reading
                    // older messages is not pulled down.
                    if (firstVisibleItemPosition < 2) {
                        activity.layouts.scrollToPositionWithOffset(0, Integer.MIN_VALUE);
                    }
                    Log.e(ChatActivity.class.toString(), "收到新消息刷新完界面了");

                }
            }
        }
    }

    /**
     * Both lists hold exactly seven views, which is the bound refreshNumberView checks against.
     */
    private void initViewList() {
        numberViews = new ArrayList<>();
        numberViews.add(tv1);
        numberViews.add(tv2);
        numberViews.add(tv3);
        numberViews.add(tv4);
        numberViews.add(tv5);
        numberViews.add(tv6);
        numberViews.add(tv7);
        wuxingViews = new ArrayList<>();
        wuxingViews.add(tv_1);
        wuxingViews.add(tv_2);
        wuxingViews.add(tv_3);
        wuxingViews.add(tv_4);
        wuxingViews.add(tv_5);
        wuxingViews.add(tv_6);
        wuxingViews.add(tv_7);
    }

    @Override
    public void success(LastLotteryRecordBean lastLotteryRecordBean) {
        // Replies are dropped while a reload is pending. getMessageSuccess requests the record
        // again once the list is fresh.
        if (reMessBool) return;
        if (lastLotteryRecordBean.getLotteryType() != lotteryType) {
            return;
        }
        period.setText(lastLotteryRecordBean.getPeriod() + "");
        // Each button entry updates the slot for its type, using the same crossed mapping as
        // onViewClicked: type 1 fills slot 2 and type 2 fills slot 1.
        if (lastLotteryRecordBean.getLotteryButtonList() != null && lastLotteryRecordBean.getLotteryButtonList().size() > 0) {
            for (int i = 0; i < lastLotteryRecordBean.getLotteryButtonList().size(); i++) {
                LastLotteryRecordBean.LotteryButtonListBean lotteryButtonListBean = lastLotteryRecordBean.getLotteryButtonList().get(i);
                if (lotteryButtonListBean.getLotteryType() == 1) {
                    time_title2.setText(lotteryButtonListBean.getName());
                    time_tv2.setText(lotteryButtonListBean.getNextLotteryTime());
                } else if (lotteryButtonListBean.getLotteryType() == 2) {
                    time_title1.setText(lotteryButtonListBean.getName());
                    time_tv1.setText(lotteryButtonListBean.getNextLotteryTime());
                } else if (lotteryButtonListBean.getLotteryType() == 3) {
                    time_title3.setText(lotteryButtonListBean.getName());
                    time_tv3.setText(lotteryButtonListBean.getNextLotteryTime());
                } else if (lotteryButtonListBean.getLotteryType() == 4) {
                    time_title4.setText(lotteryButtonListBean.getName());
                    time_tv4.setText(lotteryButtonListBean.getNextLotteryTime());
                }
            }
        }
        //刷新号码
        refreshNumberView(lastLotteryRecordBean);
    }

    /**
     * Same update as success for a pushed refresh, including the drop rules for pending reloads
     * and for other draws.
     */
    @Override
    public void refresh(LastLotteryRecordBean realTimeDataBean) {
        if (reMessBool) return;
        if (realTimeDataBean.getLotteryType() != lotteryType) {
            return;
        }
        if (realTimeDataBean.getLotteryButtonList() != null && realTimeDataBean.getLotteryButtonList().size() > 0) {
            for (int i = 0; i < realTimeDataBean.getLotteryButtonList().size(); i++) {
                LastLotteryRecordBean.LotteryButtonListBean lotteryButtonListBean = realTimeDataBean.getLotteryButtonList().get(i);
                if (lotteryButtonListBean.getLotteryType() == 1) {
                    time_title2.setText(lotteryButtonListBean.getName());
                    time_tv2.setText(lotteryButtonListBean.getNextLotteryTime());
                } else if (lotteryButtonListBean.getLotteryType() == 2) {
                    time_title1.setText(lotteryButtonListBean.getName());
                    time_tv1.setText(lotteryButtonListBean.getNextLotteryTime());
                } else if (lotteryButtonListBean.getLotteryType() == 3) {
                    time_title3.setText(lotteryButtonListBean.getName());
                    time_tv3.setText(lotteryButtonListBean.getNextLotteryTime());
                } else if (lotteryButtonListBean.getLotteryType() == 4) {
                    time_title4.setText(lotteryButtonListBean.getName());
                    time_tv4.setText(lotteryButtonListBean.getNextLotteryTime());
                }
            }
        }
        refreshNumberView(realTimeDataBean);
    }

    /**
     * Writes the issue and title, then the balls. It returns early when there are more numbers
     * than the seven views.
     */
    private void refreshNumberView(LastLotteryRecordBean lastLotteryRecordBean) {
        period.setText(lastLotteryRecordBean.getPeriod() + "");
        next.setText(lastLotteryRecordBean.getTitle() + "");

        if (lastLotteryRecordBean.getNumberList() != null) {
            int size = lastLotteryRecordBean.getNumberList().size();
            if (numberViews.size() < size) {
                return;
            }
            if (wuxingViews.size() < size) {
                return;
            }
            // Positions below the number count get the number, a "shengXiao/wuXing" label with "-"
            // for an empty part, and a background for colours 1 to 3; other colours keep the old
            // background. For example, with five numbers, slots 5 and 6 show entries 5 and 6 of
            // the original data on a grey ball with no label.
            for (int i = 0; i < 7; i++) {
                if (i < size) {
                    numberViews.get(i).setText(lastLotteryRecordBean.getNumberList().get(i).getNumber());

                    String wuXing = TextUtils.isEmpty(lastLotteryRecordBean.getNumberList().get(i).getWuXing())
                            ? "-" : lastLotteryRecordBean.getNumberList().get(i).getWuXing();
                    String shengXiao = TextUtils.isEmpty(lastLotteryRecordBean.getNumberList().get(i).getShengXiao())
                            ? "-" : lastLotteryRecordBean.getNumberList().get(i).getShengXiao();
                    wuxingViews.get(i).setText(shengXiao + "/" + wuXing);
                    switch (lastLotteryRecordBean.getNumberList().get(i).getColor()) {
                        case 1:
                            numberViews.get(i).setBackgroundResource(R.mipmap.bg1);
                            break;
                        case 2:
                            numberViews.get(i).setBackgroundResource(R.mipmap.bg2);
                            break;
                        case 3:
                            numberViews.get(i).setBackgroundResource(R.mipmap.bg3);
                            break;
                    }
                } else {
                    numberViews.get(i).setText(lastLotteryRecordBean.getOriginalDataList().get(i));
                    numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    wuxingViews.get(i).setText("");
                }
            }
        } else {
            // Without a number list, only the raw values are written, one per ball, and
            // backgrounds and labels are left as they were.
            for (int i = 0; i < lastLotteryRecordBean.getOriginalDataList().size(); i++) {
                numberViews.get(i).setText(lastLotteryRecordBean.getOriginalDataList().get(i));
            }
        }
    }

    /**
     * Clearing showTag here as well as in onPause covers both ways of leaving the screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        showTag = false;
    }

    /**
     * Highlights the button for the current type using the crossed mapping: type 1 is button 2 and
     * type 2 is button 1. Any other value leaves all buttons as they are.
     */
    private void resetPlatform() {
        if (lotteryType == 1) {
            setLL2();
        } else if (lotteryType == 2) {
            setLL1();
        } else if (lotteryType == 3) {
            setLL3();
        } else if (lotteryType == 4) {
            setLL4();
        }
    }

    /**
     * Each setLL method first resets all four buttons to the unselected style, then gives one
     * button the selected background and white text.
     */
    private void setLL1() {
        resetLL();
        timeLl1.setBackgroundResource(R.mipmap.home_multi_lottery_select_1);
        time_title1.setTextColor(Color.parseColor("#ffffff"));
        time_tv1.setTextColor(Color.parseColor("#ffffff"));
    }

    private void setLL2() {
        resetLL();
        timeLl2.setBackgroundResource(R.mipmap.home_multi_lottery_select_1);
        time_title2.setTextColor(Color.parseColor("#ffffff"));
        time_tv2.setTextColor(Color.parseColor("#ffffff"));
    }

    private void setLL3() {
        resetLL();
        timeLl3.setBackgroundResource(R.mipmap.home_multi_lottery_select_1);
        time_title3.setTextColor(Color.parseColor("#ffffff"));
        time_tv3.setTextColor(Color.parseColor("#ffffff"));
    }

    private void setLL4() {
        resetLL();
        timeLl4.setBackgroundResource(R.mipmap.home_multi_lottery_select_1);
        time_title4.setTextColor(Color.parseColor("#ffffff"));
        time_tv4.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Unselected style for all four draw buttons: the plain background with green text.
     */
    private void resetLL() {
        timeLl1.setBackgroundResource(R.mipmap.home_multi_lottery_select_2);
        timeLl2.setBackgroundResource(R.mipmap.home_multi_lottery_select_2);
        timeLl3.setBackgroundResource(R.mipmap.home_multi_lottery_select_2);
        timeLl4.setBackgroundResource(R.mipmap.home_multi_lottery_select_2);
        time_title1.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
        time_title2.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
        time_title3.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
        time_title4.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
        time_tv1.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
        time_tv2.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
        time_tv3.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
        time_tv4.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // BACK is consumed here: it closes the share-bet dialog if open, then the extended
            // input panel if open, otherwise finishes through killMyself.
            if (shareBetsDialog != null && shareBetsDialog.isShowing()) {
                shareBetsDialog.dismiss();
                return true;
            } else if (mInputLayout != null && mInputLayout.extendIsShouwing()) {
                mInputLayout.hideOverView();
                return true;
            } else {
                killMyself();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Builds the follow-bet dialog for a shared order. playType 1 shows the unit-and-multiple
     * panel and every other type shows the free amount panel. The dialog cannot be cancelled, so
     * the cancel button, BACK through onKeyDown, or a successful submission closes it.
     */
    public void showShareDialog(ChatMessageListBean.ListBean.ShareOrderVOBean shareOrderBean) {

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_show_share, null, false);
        EditText etOneTypeMoney = dialogView.findViewById(R.id.etOneTypeMoney);
        TextView tvTCName = dialogView.findViewById(R.id.tvTCName);
        TextView tvTCTime = dialogView.findViewById(R.id.tvTCTime);
        TextView tvTCContent = dialogView.findViewById(R.id.tvTCContent);
        TextView tvTCMonery = dialogView.findViewById(R.id.tvTCMonery);
        LinearLayout llPTCP = dialogView.findViewById(R.id.llPTCP);
        LinearLayout llGPCP = dialogView.findViewById(R.id.llGPCP);
        TextView tvTwoSumMoney = dialogView.findViewById(R.id.tvTwoSumMoney);
        EditText etTwoInputMultiple = dialogView.findViewById(R.id.etTwoInputMultiple);
        TextView tvTwo2Y = dialogView.findViewById(R.id.tvTwoTypeMoney2Y);
        TextView tvTwo1Y = dialogView.findViewById(R.id.tvTwoTypeMoney1Y);
        TextView tvTwo2J = dialogView.findViewById(R.id.tvTwoTypeMoney2J);
        TextView tvTwo1J = dialogView.findViewById(R.id.tvTwoTypeMoney1J);
        TextView tvTwo2F = dialogView.findViewById(R.id.tvTwoTypeMoney2F);


        if (shareOrderBean.getPlayType() != 1) {
            llPTCP.setVisibility(View.VISIBLE);
            llGPCP.setVisibility(View.GONE);
        } else {
            llPTCP.setVisibility(View.GONE);
            llGPCP.setVisibility(View.VISIBLE);
            // The multiple panel always opens at unit 2 and multiple 1. The text field is not
            // refilled, so the shown total updates only after the first button press or edit.
            monry = 2;
            multiple = 1;
        }

        tvTCName.setText("" + shareOrderBean.getLotteryName() + "-" + shareOrderBean.getPlayTypeName());
        tvTCTime.setText(shareOrderBean.getIssue() + "期");
        tvTCContent.setText(shareOrderBean.getBuyCodeCase());
        tvTCMonery.setText("￥" + shareOrderBean.getBetAmount());

        shareBetsDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(dialogView))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(false)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int i = view.getId();
                        if (i == R.id.dialog_cancel) {
                            dialog.dismiss();
                        } else if (i == R.id.llGenTuoTa) {
                            // The amount panel needs a whole number of at least 1. The multiple
                            // panel needs a multiple of at least 1, which blocks submission after
                            // the field is emptied, because empty sets it to 0.
                            if (shareOrderBean.getPlayType() != 1) {
                                String trim = etOneTypeMoney.getText().toString().trim();
                                if (TextUtils.isEmpty(trim)) {
                                    showMessage("投注金额不能为空");
                                    return;
                                }

                                int intTrim = Integer.parseInt(trim);
                                if (intTrim < 1) {
                                    showMessage("请输入有效投注金额");
                                    return;
                                }
                            } else {
                                if (multiple < 1) {
                                    showMessage("请输入倍数");
                                    return;
                                }
                            }
                            Map map = new HashMap<>();
                            map.put("token", SPUtils.getInstance().getString("token"));
                            // The amount-panel order always goes with multiple 1.
                            map.put("buyDouble", shareOrderBean.getPlayType() == 1 ? multiple : 1);
                            map.put("orderId", shareOrderBean.getOrderId());
                            // The amount is sent in hundredths as an int. For example, unit 2
                            // becomes 200, and a typed "50" becomes 5000.
                            map.put("singleMoney", (int) ((shareOrderBean.getPlayType() == 1 ? monry : Double.parseDouble(etOneTypeMoney.getText().toString().trim())) * 10.0 * 10.0));
                            mPresenter.getSubmitLotteryUserBet(map);
                        } else if (i == R.id.tvOneTypeMoney500) {
                            oneTypeMonrySum(etOneTypeMoney, 50);
                        } else if (i == R.id.tvOneTypeMoney1000) {
                            oneTypeMonrySum(etOneTypeMoney, 100);
                        } else if (i == R.id.tvOneTypeMoney5000) {
                            oneTypeMonrySum(etOneTypeMoney, 500);
                        } else if (i == R.id.tvOneTypeMoney10000) {
                            oneTypeMonrySum(etOneTypeMoney, 1000);
                        } else if (i == R.id.tvOneTypeMoney100) {
                            oneTypeMonrySum(etOneTypeMoney, 10);
                        } else if (i == R.id.tvOneTypeMoney30000) {
                            oneTypeMonrySum(etOneTypeMoney, 5000);
                        } else if (i == R.id.tvTowDoubleNumber) {
                            calculationSumMonry(true, true, etTwoInputMultiple, 0, tvTwoSumMoney);
                        } else if (i == R.id.tvTowLessNumber) {
                            calculationSumMonry(true, false, etTwoInputMultiple, 0, tvTwoSumMoney);
                        } else if (i == R.id.tvTwoTypeMoney2Y) {
                            calculationSumMonry(false, false, etTwoInputMultiple, 2, tvTwoSumMoney);
                            showMonryStylt(1, tvTwo2Y, tvTwo1Y, tvTwo2J, tvTwo1J, tvTwo2F);
                        } else if (i == R.id.tvTwoTypeMoney1Y) {
                            calculationSumMonry(false, false, etTwoInputMultiple, 1, tvTwoSumMoney);
                            showMonryStylt(2, tvTwo2Y, tvTwo1Y, tvTwo2J, tvTwo1J, tvTwo2F);
                        } else if (i == R.id.tvTwoTypeMoney2J) {
                            calculationSumMonry(false, false, etTwoInputMultiple, 0.2, tvTwoSumMoney);
                            showMonryStylt(3, tvTwo2Y, tvTwo1Y, tvTwo2J, tvTwo1J, tvTwo2F);
                        } else if (i == R.id.tvTwoTypeMoney1J) {
                            calculationSumMonry(false, false, etTwoInputMultiple, 0.1, tvTwoSumMoney);
                            showMonryStylt(4, tvTwo2Y, tvTwo1Y, tvTwo2J, tvTwo1J, tvTwo2F);
                        } else if (i == R.id.tvTwoTypeMoney2F) {
                            calculationSumMonry(false, false, etTwoInputMultiple, 0.02, tvTwoSumMoney);
                            showMonryStylt(5, tvTwo2Y, tvTwo1Y, tvTwo2J, tvTwo1J, tvTwo2F);
                        }
                    }
                })
                .create();

        // Typing in the multiple field sets multiple directly, with an empty field meaning 0, and
        // recomputes the total. Setting the text from calculationSumMonry also triggers this, so
        // the total is recomputed twice there with the same result.
        etTwoInputMultiple.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.i("addTextChangedListener", "addTextChangedListener1: " + charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.i("addTextChangedListener", "addTextChangedListener2: " + charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.i("addTextChangedListener", "addTextChangedListener3: " + editable.toString());

                String ms = editable.toString().trim();
                if (TextUtils.isEmpty(ms)) {
                    multiple = 0;
                } else {
                    multiple = Integer.parseInt(ms);
                }
                sumMonry(tvTwoSumMoney);
            }
        });


        shareBetsDialog.show();
    }

    /**
     * Multiplies through BigDecimal built from decimal strings and rounds half-up to two places.
     * This way a unit of 0.1 times 3 shows "0.3" rather than the binary result
     * 0.30000000000000004.
     */
    public void sumMonry(TextView tvTwoInput) {
        tvTwoInput.setText("" + new BigDecimal(Double.toString(monry)).multiply(new BigDecimal(Double.toString(multiple))).divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * Adds a step to the whole number in the field, with an empty field counted as 0. The
     * parameter hides the field of the same name, so the unit amount is not changed.
     */
    public void oneTypeMonrySum(EditText editText, int monry) {
        String tem = editText.getText().toString().trim();
        int temInt = 0;
        if (!TextUtils.isEmpty(tem)) {
            temInt = Integer.parseInt(tem);
        }
        temInt += monry;
        editText.setText("" + temInt);
    }

    /**
     * With show set, it steps the multiple up to 99999999 or down to 1 and shows a toast at either
     * limit; from 1, a minus press leaves 1. Without show, it sets the unit amount. Both paths
     * then refresh the total.
     */
    private void calculationSumMonry(boolean show, boolean l_r, EditText etTwoInputMultiple, double dmonry, TextView tvTwoSumMoney) {
        if (show) {
            if (l_r) {
                if (multiple < 99999999) {
                    multiple += 1;
                    etTwoInputMultiple.setText("" + multiple);
                } else {
                    showMessage("已是最高倍数");
                }
            } else {
                if (multiple > 1) {
                    multiple -= 1;
                    etTwoInputMultiple.setText("" + multiple);
                } else {
                    showMessage("已是最低倍数");
                }
            }

        } else {
            this.monry = dmonry;
        }
        sumMonry(tvTwoSumMoney);
    }

    /**
     * Gives all five unit buttons the unselected style, then marks the one whose index, 1 to 5,
     * follows the argument order. Any other index leaves none selected.
     */
    public void showMonryStylt(int index, TextView tvTwo2Y, TextView tvTwo1Y, TextView tvTwo2J, TextView tvTwoTypeMoney1J, TextView tvTwoTypeMoney2F) {
        tvTwo2Y.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);
        tvTwo1Y.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);
        tvTwo2J.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);
        tvTwoTypeMoney1J.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);
        tvTwoTypeMoney2F.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);

        tvTwo2Y.setTextColor(getResources().getColor(R.color.color_d50000));
        tvTwo1Y.setTextColor(getResources().getColor(R.color.color_d50000));
        tvTwo2J.setTextColor(getResources().getColor(R.color.color_d50000));
        tvTwoTypeMoney1J.setTextColor(getResources().getColor(R.color.color_d50000));
        tvTwoTypeMoney2F.setTextColor(getResources().getColor(R.color.color_d50000));
        switch (index) {
            case 1:
                tvTwo2Y.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwo2Y.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                tvTwo1Y.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwo1Y.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                tvTwo2J.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwo2J.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                tvTwoTypeMoney1J.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwoTypeMoney1J.setTextColor(getResources().getColor(R.color.white));
                break;
            case 5:
                tvTwoTypeMoney2F.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwoTypeMoney2F.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Reports success and closes the share dialog, if one was created.
     */
    @Override
    public void getSubmitLotteryUserBetSuccess() {
        showMessage("跟单成功!");
        if (shareBetsDialog != null) {
            shareBetsDialog.dismiss();
        }
    }

    private void byDateShowLotteryView() {

        requestLastLotteryRecord();

        // The record is requested whatever the hour, but the panel starts visible only for hours
        // 20 through 22 inclusive. Hour 22 still shows it and hour 23 does not.
        int dateHour = Utils.getDateHour();
        Log.e("ddddd", "当前系统是" + dateHour + "点");
        //20点到22点之间显示开奖信息
        if (dateHour >= 20 && dateHour <= 22) {
            llLottery.setVisibility(View.VISIBLE);
        } else {
            llLottery.setVisibility(View.GONE);
        }
    }

    /**
     * 分类推荐
     */
    @Override
    public void getChatRecommendListSuccess(NewChatWebsiteBean newChatRecommendBean) {
        // The recommendation region is filled when there are category entries or adverts.
        // Otherwise it is hidden.
        if (newChatRecommendBean != null && ((newChatRecommendBean.getList() != null && newChatRecommendBean.getList().size() > 0) || newChatRecommendBean.getAdvertList().size() > 0)) {
            initNewRecyclerWebsite(newChatRecommendBean);
        } else {
            ll_website_region.setVisibility(View.GONE);
        }
    }


    /**
     * Fills the slots like initRecyclerWebsite, but a tap requests a recommendation detail by type
     * id instead of opening a url. A first advert then fills the next free slot.
     */
    private void initNewRecyclerWebsite(NewChatWebsiteBean newChatRecommendBean) {
        List<NewChatWebsiteBean.ListBean> list = newChatRecommendBean.getList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                NewChatWebsiteBean.ListBean listBean = list.get(i);
                TextView textView;
                String name = listBean.getName();
                if (i == 0) {
                    textView = tv_website_1;
                    tv_website_1.setText(name);
                } else if (i == 1) {
                    textView = tv_website_2;
                    tv_website_2.setText(name);
                } else {
                    textView = tv_website_3;
                    tv_website_3.setText(name);
                }
                if (mChatRoomType != 3) {
                    ll_website_region.setVisibility(View.VISIBLE);
                }
                addNewWebsiteEvent(textView, listBean.getTypeId());
            }
            //每天第一次进入时请求第一个分类的推荐详情
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // The first visit each day shows the first category's detail on its own. The stored
            // day string is compared with today's "yyyy-MM-dd" and rewritten before the request,
            // so later visits that day skip it.
            String todayStr = sdf.format(new Date(System.currentTimeMillis()));

            String showChatRecommendDetail = SPUtils.getInstance().getString("ShowChatRecommendDetail");
            if (!TextUtils.isEmpty(showChatRecommendDetail) && todayStr.equals(showChatRecommendDetail)) {

            } else {
                SPUtils.getInstance().put("ShowChatRecommendDetail", todayStr);
                mPresenter.getChatRecommendDetail(list.get(0).getTypeId());
            }

        }
        //广告
        List<NewChatWebsiteBean.AdvertListBean> advertList = newChatRecommendBean.getAdvertList();
        // Only the first advert is used. One category puts it in slot 2, two categories in slot 3,
        // and no categories in slot 1; with three or more categories it gets no slot.
        if (advertList != null && advertList.size() > 0) {
            if (list != null && list.size() > 0) {
                if (list.size() == 1) {
                    tv_website_2.setText(advertList.get(0).getName());
                    TextView view = tv_website_2;
                    addWebsiteEvent(view, advertList.get(0).getUrl());
                } else if (list.size() == 2) {
                    tv_website_3.setText(advertList.get(0).getName());
                    TextView view = tv_website_3;
                    addWebsiteEvent(view, advertList.get(0).getUrl());
                }
            } else {
                tv_website_1.setText(advertList.get(0).getName());
                TextView view = tv_website_1;
                addWebsiteEvent(view, advertList.get(0).getUrl());
            }
            if (mChatRoomType != 3) {
                ll_website_region.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Each tap sends a new detail request, and the reply opens a dialog in
     * getChatRecommendDetailSuccess.
     */
    private void addNewWebsiteEvent(View view, int pId) {
        view.setOnClickListener(v -> {
            //根据类型 ID 请求数据 弹出 试图
            mPresenter.getChatRecommendDetail(pId);
        });
    }

    /**
     * A null reply shows a toast instead of a dialog.
     */
    @Override
    public void getChatRecommendDetailSuccess(ChatReCommendBean chatReCommendBean) {
        if (chatReCommendBean != null) {
            showRecommendDetailDialog(chatReCommendBean);
        } else {
            showMessage("该计划不存在");
        }
    }

    /**
     * Shows the recommendation's image, name, time and code. The history link opens the history
     * for this type and leaves the dialog open.
     */
    public void showRecommendDetailDialog(ChatReCommendBean chatReCommendBean) {

        final Dialog dialog = new Dialog(ChatActivity.this, R.style.edit_AlertDialog_style);
        dialog.setContentView(R.layout.dialog_chat_recommend_detail);

        TextView btnOK = dialog.findViewById(R.id.dialog_cancel);
        TextView btnOK2 = dialog.findViewById(R.id.tvRecommendLJGT);
        TextView tvRecommendCKLS = dialog.findViewById(R.id.tvRecommendCKLS);
        ImageView ivRecommendImg = dialog.findViewById(R.id.ivRecommendImg);
        Glide.with(this)
                .load(chatReCommendBean.getUrl())
                .apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_placeholder2)
                                .error(R.mipmap.ic_error)
                )
                .into(ivRecommendImg);
        TextView tvRecommendName = dialog.findViewById(R.id.tvRecommendName);
        TextView tvRecommendTime = dialog.findViewById(R.id.tvRecommendTime);
        TextView tvRecommendCode = dialog.findViewById(R.id.tvRecommendCode);

        tvRecommendName.setText("" + chatReCommendBean.getName());
        tvRecommendTime.setText("" + chatReCommendBean.getTime());
        tvRecommendCode.setText("" + chatReCommendBean.getRecommend());

        dialog.setCanceledOnTouchOutside(false);
        // Moves the dialog window down 40 pixels from its default position, with no horizontal
        // shift.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.x = 0;
        lp.y = 40;
        dialog.onWindowAttributesChanged(lp);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvRecommendCKLS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChatActivity.this, RecommendHistoryActivity.class);
                intent.putExtra("typeId", chatReCommendBean.getTypeId());
                startActivity(intent);
            }
        });
        // The follow button copies the recommendation's order into the chat row's order type and
        // opens the same follow dialog used for shared bets. Without an order, it shows a toast
        // and the dialog stays open.
        btnOK2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ChatReCommendBean.ShareOrderVOBean chatReCommendBean1 = chatReCommendBean.getShareOrderVO();

                if (chatReCommendBean1 != null) {
                    dialog.dismiss();
                    ChatMessageListBean.ListBean.ShareOrderVOBean shareOrderVO = new ChatMessageListBean.ListBean.ShareOrderVOBean();
                    shareOrderVO.setBetAmount(chatReCommendBean1.getBetAmount());
                    shareOrderVO.setBuyCodeCase(chatReCommendBean1.getBuyCodeCase());
                    shareOrderVO.setLotteryName(chatReCommendBean1.getLotteryName());
                    shareOrderVO.setIssue(chatReCommendBean1.getIssue());
                    shareOrderVO.setPlayType(chatReCommendBean1.getPlayType());
                    shareOrderVO.setOrderId(chatReCommendBean1.getOrderId());
                    shareOrderVO.setPlayTypeName(chatReCommendBean1.getPlayTypeName());
                    showShareDialog(shareOrderVO);
                } else {
                    showMessage("投注失败，数据欠缺!");
                }

            }
        });
        dialog.show();
    }
}
