/*
 * Binds chat rows of six item types to their layouts. For most types it first checks whether the
 * signed-in user sent the row, by comparing the stored "user_id" with the item's user id, and then
 * shows either the "me" or the "other" half of the layout. Text rows can show a quoted record
 * (text or picture) and offer a long-press bubble menu to quote or copy. Envelope rows show a
 * title and a claim state, and claim-notice rows word who claimed whose envelope. Invite rows
 * enable or dim their buttons, and share rows show order details. Child clicks and long clicks are
 * registered with the base adapter for the host to handle, while quoting goes through the listener
 * given to setOnYinYongListener.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.RoundAngleImageView;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.BubblePopupView;
import com.app.lhcs.app.view.LinkMovementClickMethod;
import com.app.lhcs.mvp.model.bean.ChatMessageListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.suntek.commonlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageAdapter extends BaseMultiItemQuickAdapter<ChatMessageListBean.ListBean, BaseViewHolder> {

    /**
     * Activity behind the Glide managers, the clipboard lookup and the copy toast.
     */
    private Activity mContext;
    /**
     * Options for content pictures, which fall back to ic_placeholder; mGlideOption2 below does
     * the same for avatars with the round launcher icon.
     */
    private RequestOptions mGlideOption;
    private RequestOptions mGlideOption2;
    /**
     * Both managers stay null until the first image of their kind loads, then are reused for every
     * later row.
     */
    private RequestManager mGlideManager;
    private RequestManager mGlideManager2;
    private OnYinYongListener onYinYongListener;
    /**
     * Last raw screen coordinates touched on an other-side text bubble. They are shared by all
     * rows and overwritten on every touch, and the long-press popup reads them to place itself.
     */
    private float mRawX;
    private float mRawY;

    /**
     * While no listener is set, or after null is passed, the quote actions do nothing.
     */
    public void setOnYinYongListener(OnYinYongListener onYinYongListener) {
        this.onYinYongListener = onYinYongListener;
    }

    /**
     * Registers one layout per item type 1 to 6, and each row's getItemViewType selects the case
     * in convert.
     */
    public ChatMessageAdapter(Activity context, List<ChatMessageListBean.ListBean> data) {
        super(data);
        addItemType(1, R.layout.item_chat_text);
        addItemType(2, R.layout.item_chat_image);
        addItemType(3, R.layout.item_chat_fhb);
        addItemType(4, R.layout.item_chat_shb);
        addItemType(5, R.layout.item_chat_room_system_invite_layout);
        addItemType(6, R.layout.item_chat_zd_fx_layout);
        mContext = context;
        // PREFER_RGB_565 asks Glide for a 16-bit bitmap without alpha, which takes half the memory
        // of ARGB_8888.
        mGlideOption = new RequestOptions()
                .error(R.mipmap.ic_placeholder)
                .placeholder(R.mipmap.ic_placeholder)
                .format(DecodeFormat.PREFER_RGB_565);
        mGlideOption2 = new RequestOptions()
                .error(R.mipmap.ic_launcher_round)
                .placeholder(R.mipmap.ic_launcher_round)
                .format(DecodeFormat.PREFER_RGB_565);
    }

    /**
     * Runs on every bind of a possibly recycled holder, so each branch sets both the shown and the
     * hidden state of the views it toggles; otherwise a row would keep the previous item's
     * visibility.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChatMessageListBean.ListBean item) {
        helper.addOnClickListener(R.id.other_header);
        switch (helper.getItemViewType()) {
            case 1:
                RelativeLayout rlOther = helper.getView(R.id.rl_other);
                RelativeLayout rlMe = helper.getView(R.id.rl_me);
                helper.addOnClickListener(R.id.iv_yy_img_me);
                helper.addOnClickListener(R.id.iv_yy_img_other);
                // The sender is the current user when the stored id equals the item's id, and then
                // only the rl_me half is shown.
                if (SPUtils.getInstance().getInt("user_id") == item.getUserId()) {
                    rlOther.setVisibility(View.GONE);
                    rlMe.setVisibility(View.VISIBLE);
                    String headPic = item.getHeadPic();
                    loadImage((ImageView) helper.getView(R.id.me_header), headPic);
                    helper.setText(R.id.me_name, item.getUsername());
                    helper.setText(R.id.me_time, item.getCreateTime());
                    helper.setText(R.id.me_content, item.getContent());
                    // A quote appears only when the quoted record exists and has non-empty
                    // content. An "uploadFile" record shows its sender name and picture, and any
                    // other record shows one line such as "name：content".
                    if (item.getToChatRecord() != null && !TextUtils.isEmpty(item.getToChatRecord().getContent())) {
                        if ("uploadFile".equals(item.getToChatRecord().getChatType())) {
                            helper.setGone(R.id.me_yy, false);
                            helper.setGone(R.id.layout_yy_img_me, true);
                            helper.setText(R.id.tv_yy_name_me, item.getToChatRecord().getUsername()+"：");
                            // A quoted record without a picture shows the placeholder. Any other
                            // failure only logs the exception, so the rest of the row still binds.
                            try {
                                loadImage((ImageView) helper.getView(R.id.iv_yy_img_me),
                                        item.getToChatRecord().getPicture() != null ? item.getToChatRecord().getPicture().getFilePath() : null,
                                        R.mipmap.ic_placeholder,
                                        R.mipmap.ic_placeholder);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            helper.setGone(R.id.layout_yy_img_me, false);
                            helper.setGone(R.id.me_yy, true);
                            helper.setText(R.id.me_yy, item.getToChatRecord().getUsername() + "：" + item.getToChatRecord().getContent());
                        }
                    } else {
                        // Both quote views are hidden here so a recycled row does not keep an
                        // older item's quote.
                        helper.setGone(R.id.me_yy, false);
                        helper.setGone(R.id.layout_yy_img_me, false);
                    }
                } else {
                    rlOther.setVisibility(View.VISIBLE);
                    rlMe.setVisibility(View.GONE);
                    String headPic = item.getHeadPic();
                    String username = item.getUsername();
                    loadImage((ImageView) helper.getView(R.id.other_header), headPic);
                    helper.setText(R.id.other_name, username);
                    helper.setText(R.id.other_time, item.getCreateTime());
                    // Null content on the other side becomes an empty string, whereas the me side
                    // passes getContent through unchanged.
                    helper.setText(R.id.other_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
                    if (item.getToChatRecord() != null && !TextUtils.isEmpty(item.getToChatRecord().getContent())) {
                        if ("uploadFile".equals(item.getToChatRecord().getChatType())) {
                            helper.setGone(R.id.other_yy, false);
                            helper.setGone(R.id.layout_yy_img_other, true);
                            helper.setText(R.id.tv_yy_name_other, item.getToChatRecord().getUsername()+"：");
                            try {
                                loadImage((ImageView) helper.getView(R.id.iv_yy_img_other),
                                        item.getToChatRecord().getPicture() != null ? item.getToChatRecord().getPicture().getFilePath() : null,
                                        R.mipmap.ic_placeholder,
                                        R.mipmap.ic_placeholder);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            helper.setGone(R.id.layout_yy_img_other, false);
                            helper.setGone(R.id.other_yy, true);
                            helper.setText(R.id.other_yy, item.getToChatRecord().getUsername() + "：" + item.getToChatRecord().getContent());
                        }
                    } else {
                        helper.setGone(R.id.other_yy, false);
                        helper.setGone(R.id.layout_yy_img_other, false);
                    }
                }
                // Long clicks on both headers and on me_content go to the host; the quote/copy
                // menu further down belongs only to other_content.
                helper.addOnLongClickListener(R.id.me_header);
                helper.addOnLongClickListener(R.id.other_header);
                helper.addOnLongClickListener(R.id.me_content);
                // The touch listener only records where the finger is and returns false, so the
                // long press and link handling still receive the event.
                TextView tvComment = helper.getView(R.id.other_content);
                tvComment.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        mRawX = event.getRawX(); // 获取触摸事件触摸位置的原始X坐标
                        mRawY = event.getRawY();
                        return false;
                    }
                });

                // A null content becomes "" so that the highlight spans below can use
                // content.length() safely.
                final String content = TextUtils.isEmpty(item.getContent()) ? "" : item.getContent();

                // Menu indexes matter: position 0 is quote and any other position is copy, as
                // onPopupListClick checks.
                List<String> popupItemList = new ArrayList<>();
                popupItemList.clear();
                popupItemList.add("引用");
                popupItemList.add("复制");
                tvComment.setMovementMethod(new LinkMovementClickMethod());
                tvComment.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Each long press builds a new popup anchored at the coordinates recorded
                        // by the touch listener, and passes the row's current adapter position.
                        final BubblePopupView mPopupListWindow = new BubblePopupView(v.getContext());
                        mPopupListWindow.setShowTouchLocation(false);
                        mPopupListWindow.setmReversalHeight(80.0f);
                        mPopupListWindow.showPopupListWindow(v, helper.getAdapterPosition(), mRawX, mRawY, popupItemList,
                                new BubblePopupView.PopupListListener() {
                                    @Override
                                    public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                                        // While the menu is open, the whole bubble text is
                                        // replaced by the same content under a translucent
                                        // background span to mark the selection.
                                        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
                                        BackgroundColorSpan span = new BackgroundColorSpan(Color.parseColor("#99e0e7f8"));
                                        spannableString.setSpan(span, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        tvComment.setText(spannableString);
                                        return true;
                                    }

                                    @Override
                                    public void onPopupListClick(View contextView, int contextPosition, int position) {
                                        // Quoting hands the whole item to the listener rather than
                                        // just its text.
                                        if (position == 0) {
                                            // 引用
                                            if (onYinYongListener != null) {
                                                onYinYongListener.onYinYong(item);
                                            }
                                        } else {
                                            // 复制到剪切板
                                            ClipboardManager cmClip = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                            cmClip.setText(content);
                                            ToastUtils.showMessage(mContext, "已复制");
                                        }
                                    }

                                    @Override
                                    public void onPopupListDiss() {
                                        // On dismiss the text is reset under a fully transparent
                                        // span, which removes the visible highlight.
                                        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
                                        BackgroundColorSpan span = new BackgroundColorSpan(Color.parseColor("#00ffffff"));
                                        spannableString.setSpan(span, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        tvComment.setText(spannableString);
                                    }
                                });
                        // Returning true consumes the long press, so it is not also handled as a
                        // click.
                        return true;
                    }
                });
                break;
            case 2:
                RelativeLayout rlOther2 = helper.getView(R.id.rl_other);
                RelativeLayout rlMe2 = helper.getView(R.id.rl_me);
                if (SPUtils.getInstance().getInt("user_id") == item.getUserId()) {    //自己的发送的
                    rlOther2.setVisibility(View.GONE);
                    rlMe2.setVisibility(View.VISIBLE);
                    helper.setText(R.id.me_name, item.getUsername());
                    helper.setText(R.id.me_time, item.getCreateTime());
                    loadImage((ImageView) helper.getView(R.id.me_header), item.getHeadPic());
                    // Own pictures load into me_img, and only me_img gets a click listener here;
                    // the other-side image is registered after the branch.
                    loadImage((ImageView) helper.getView(R.id.me_img), item.getPicture().getFilePath(), R.mipmap.ic_placeholder, R.mipmap.ic_placeholder);
                    helper.addOnClickListener(R.id.me_img);
                } else {
                    String toHeadPic = item.getToHeadPic();// 拥有者头像
                    String headPic = item.getHeadPic(); //发送者头像
                    String username = item.getUsername(); //发送者昵称
                    String toUsername = item.getToUsername();//拥有者昵称
                    // Another user's picture shows the owner's avatar and name when they are
                    // non-empty, and falls back to the sender's. For example, an empty toUsername
                    // with username "A" shows "A".
                    String headPic2 = TextUtils.isEmpty(toHeadPic) ? headPic : toHeadPic;
                    String username2 = TextUtils.isEmpty(toUsername) ? username : toUsername;
                    rlOther2.setVisibility(View.VISIBLE);
                    rlMe2.setVisibility(View.GONE);
                    loadImage((ImageView) helper.getView(R.id.other_header), headPic2);
                    loadImage((ImageView) helper.getView(R.id.other_img), item.getPicture().getFilePath(), R.mipmap.ic_placeholder, R.mipmap.ic_placeholder);
                    helper.setText(R.id.other_name, username2);
                    helper.setText(R.id.other_time, item.getCreateTime());
                    // A long press on someone else's picture quotes it right away, without the
                    // bubble menu used for text.
                    helper.getView(R.id.other_img).setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onYinYongListener != null) {
                                onYinYongListener.onYinYong(item);
                            }
                            return true;
                        }
                    });
                }
                helper.addOnLongClickListener(R.id.me_header);
                helper.addOnLongClickListener(R.id.other_header);
                // other_img is registered on both sides, but it sits under rl_other, which is GONE
                // for the user's own pictures.
                helper.addOnClickListener(R.id.other_img);
                break;
            case 5:
                helper.setText(R.id.tv_system_msg_time, item.getCreateTime());
                helper.setText(R.id.tv_system_invite_msg, item.getContent());
                loadImage((RoundAngleImageView) helper.getView(R.id.riv_system_avatar), item.getHeadPic());
                helper.addOnClickListener(R.id.bt_refuse);
                helper.addOnClickListener(R.id.bt_agree);
                // Buttons stay active only while status is 0. Any other status disables both
                // buttons and shows them at half opacity; for example, status 1 gives alpha 0.5.
                boolean status = item.getStatus() == 0;
                helper.getView(R.id.bt_agree).setEnabled(status);
                helper.getView(R.id.bt_refuse).setEnabled(status);
                helper.getView(R.id.bt_agree).setAlpha(status ? 1f : 0.5f);
                helper.getView(R.id.bt_refuse).setAlpha(status ? 1f : 0.5f);
                break;
            // A missing envelope counts as state 3. State 1 shows the normal background with no
            // status line, 2 shows "已领取", and any other value shows "已被领完" on the claimed
            // background.
            case 3: //发红包
                RelativeLayout rlOther3 = helper.getView(R.id.rl_other);
                RelativeLayout rlMe3 = helper.getView(R.id.rl_me);
                LinearLayout meHongbao = helper.getView(R.id.me_hongbao);
                LinearLayout otherHongbao = helper.getView(R.id.other_hongbao);
                if (SPUtils.getInstance().getInt("user_id") == item.getUserId()) {
                    rlOther3.setVisibility(View.GONE);
                    rlMe3.setVisibility(View.VISIBLE);
                    TextView tvMeTitle = helper.getView(R.id.tv_mine_envelope_title);
                    TextView tvMeStatus = helper.getView(R.id.tv_mine_envelope_status);
                    loadImage((ImageView) helper.getView(R.id.me_header), item.getHeadPic());
                    helper.setText(R.id.me_name, item.getUsername());
                    helper.setText(R.id.me_time, item.getCreateTime());
                    ChatMessageListBean.ListBean.SendRedEnvelopeBean redEnvelope = item.getSendRedEnvelope();
                    // The own-side title is only replaced by the default greeting when the
                    // envelope is missing, so an empty message shows as blank; the other side
                    // below also replaces an empty message.
                    tvMeTitle.setText(redEnvelope != null ? redEnvelope.getMessage() : "恭喜发财，大吉大利");
                    int displayStatus = redEnvelope != null ? redEnvelope.getDisplayStatus() : 3;
                    if (displayStatus == 1) {
                        meHongbao.setBackgroundResource(R.mipmap.ic_hongbao_bg);
                        tvMeStatus.setVisibility(View.GONE);
                    } else {
                        tvMeStatus.setVisibility(View.VISIBLE);
                        meHongbao.setBackgroundResource(R.mipmap.bg_hongbao_yishou);
                        if (displayStatus == 2) {
                            tvMeStatus.setText("已领取");
                        } else {
                            tvMeStatus.setText("已被领完");
                        }
                    }
                } else {
                    String toHeadPic = item.getToHeadPic();// 拥有者头像
                    String headPic = item.getHeadPic(); //发送者头像
                    String username = item.getUsername(); //发送者昵称
                    String toUsername = item.getToUsername();//拥有者昵称
                    rlOther3.setVisibility(View.VISIBLE);
                    rlMe3.setVisibility(View.GONE);
                    TextView tvOtherTitle = helper.getView(R.id.tv_other_envelope_title);
                    TextView tvOtherStatus = helper.getView(R.id.tv_other_envelope_status);
                    headPic = TextUtils.isEmpty(toHeadPic) ? headPic : toHeadPic;
                    username = TextUtils.isEmpty(toUsername) ? username : toUsername;
                    loadImage((ImageView) helper.getView(R.id.other_header), headPic);
                    helper.setText(R.id.other_name, username);
                    helper.setText(R.id.other_time, item.getCreateTime());
                    ChatMessageListBean.ListBean.SendRedEnvelopeBean redEnvelope = item.getSendRedEnvelope();
                    tvOtherTitle.setText(redEnvelope != null && !TextUtils.isEmpty(redEnvelope.getMessage())
                            ? redEnvelope.getMessage() : "恭喜发财，大吉大利");
                    // Same state mapping as the own side. For example, state 2 gives the claimed
                    // background with "已领取".
                    int displayStatus = redEnvelope != null ? redEnvelope.getDisplayStatus() : 3;
                    if (displayStatus == 1) {
                        otherHongbao.setBackgroundResource(R.mipmap.ic_hongbao_bg);
                        tvOtherStatus.setVisibility(View.GONE);
                    } else {
                        tvOtherStatus.setVisibility(View.VISIBLE);
                        otherHongbao.setBackgroundResource(R.mipmap.bg_hongbao_yishou);
                        if (displayStatus == 2) {
                            tvOtherStatus.setText("已领取");
                        } else {
                            tvOtherStatus.setText("已被领完");
                        }
                    }
                }
                // Both envelope views are registered on every bind, and only the one under the
                // visible half can be tapped.
                helper.addOnClickListener(R.id.me_hongbao);
                helper.addOnClickListener(R.id.other_hongbao);
                helper.addOnLongClickListener(R.id.me_header);
                helper.addOnLongClickListener(R.id.other_header);
                break;
            case 4: //领红包提示
                // Missing claim data gives ids of 0 and empty names. If the stored id is also 0,
                // the first branch matches and the row reads as the user claiming their own
                // envelope.
                int currentUserId = SPUtils.getInstance().getInt("user_id");
                ChatMessageListBean.ListBean.ReceiveRedEnvelopeBean receiveRedEnvelope = item.getReceiveRedEnvelope();
                int receiveUserId = receiveRedEnvelope != null ? receiveRedEnvelope.getReceiveUserId() : 0;
                int sendUserId = receiveRedEnvelope != null ? receiveRedEnvelope.getSendUserId() : 0;
                String sendUsername = receiveRedEnvelope != null ? receiveRedEnvelope.getSendUsername() : "";
                String receiveUsername = receiveRedEnvelope != null ? receiveRedEnvelope.getReceiveUsername() : "";
                // Branches are checked in order. For example, with current id 7, sender 7 and
                // receiver 9, only the third branch matches, giving the receiver's name followed
                // by "领取了你的红包".
                if (currentUserId == sendUserId &&
                        currentUserId == receiveUserId) {//自己领了自己的红包
                    helper.setText(R.id.name, "你");
                    helper.setText(R.id.tv2, "领取了自己的红包");
                } else if (currentUserId == receiveUserId) { //我领别人的红包
                    helper.setText(R.id.name, "你");
                    helper.setText(R.id.tv2, "领取了" + sendUsername + "的红包");
                } else if (currentUserId == sendUserId) {//别人领取了我发的红包
                    helper.setText(R.id.name, receiveUsername);
                    helper.setText(R.id.tv2, "领取了你的红包");
                } else {//别人领取了别人的红包
                    helper.setText(R.id.name, receiveUsername);
                    helper.setText(R.id.tv2, "领取了" + sendUsername + "的红包");
                }
                helper.addOnLongClickListener(R.id.me_header);
                helper.addOnLongClickListener(R.id.other_header);
                break;
            // Uses its own container ids, rl_me_zd and rl_hie_zd. Fields ending in 1 fill the
            // own-side card and those ending in 2 fill the other side.
            case 6://单注分享
                RelativeLayout rlHieZD = helper.getView(R.id.rl_hie_zd);
                RelativeLayout rlMeZD = helper.getView(R.id.rl_me_zd);
                ChatMessageListBean.ListBean.ShareOrderVOBean shareOrderVO = item.getShareOrderVO();
                if (SPUtils.getInstance().getInt("user_id") == item.getUserId()) {   //自己的发送的
                    rlHieZD.setVisibility(View.GONE);
                    rlMeZD.setVisibility(View.VISIBLE);
                    loadImage((ImageView) helper.getView(R.id.me_header), item.getHeadPic());
                    helper.setText(R.id.me_name, item.getUsername());
                    helper.setText(R.id.me_time, item.getCreateTime());
                    helper.setText(R.id.tvTCName1, shareOrderVO.getLotteryName());
                    helper.setText(R.id.tvTCType1, "玩法:"+shareOrderVO.getPlayTypeName());
                    helper.setText(R.id.tvTCTime1, shareOrderVO.getIssue()+"期");
                    helper.setText(R.id.tvTCContent1, shareOrderVO.getBuyCodeCase());
                    helper.setText(R.id.tvTCMonery1, "金额:￥"+shareOrderVO.getBetAmount());
                } else {
                    rlHieZD.setVisibility(View.VISIBLE);
                    rlMeZD.setVisibility(View.GONE);
                    loadImage((ImageView) helper.getView(R.id.other_header), item.getHeadPic());
                    helper.setText(R.id.other_name, item.getUsername());
                    helper.setText(R.id.other_time, item.getCreateTime());
                    helper.setText(R.id.tvTCName2, shareOrderVO.getLotteryName());
                    helper.setText(R.id.tvTCType2, "玩法:"+shareOrderVO.getPlayTypeName());
                    helper.setText(R.id.tvTCTime2, shareOrderVO.getIssue()+"期");
                    helper.setText(R.id.tvTCContent2, shareOrderVO.getBuyCodeCase());
                    helper.setText(R.id.tvTCMonery2, "金额:￥"+shareOrderVO.getBetAmount());
                }
                helper.addOnLongClickListener(R.id.me_header);
                helper.addOnLongClickListener(R.id.other_header);
                // Both follow buttons are registered, and the host tells them apart by view id.
                helper.addOnClickListener(R.id.llGenTuoTa);
                helper.addOnClickListener(R.id.llGenTuoWo);
                break;
            // Any other type binds nothing, so its layout keeps whatever the holder last showed.
            default:
                break;
        }
    }

    /**
     * Receives the full item to quote. It fires from the text bubble menu and from a long press on
     * another user's picture.
     */
    public interface OnYinYongListener {
        void onYinYong(ChatMessageListBean.ListBean item);
    }

    /** 加载头像 */
    private void loadImage(ImageView imageView, String url) {
        if (mGlideManager2 == null) {
            mGlideManager2 = Glide.with(mContext);
        }
        mGlideManager2.load(url).apply(mGlideOption2).into(imageView);
    }

    /**
     * Loads a content picture with the given placeholder and error resources applied on top of the
     * RGB_565 options; every caller here passes ic_placeholder for both.
     */
    private void loadImage(ImageView imageView, String url, int errorRes, int placeholderRes) {
        if (mGlideManager == null) {
            mGlideManager = Glide.with(mContext);
        }
        mGlideManager.load(url).apply(mGlideOption.placeholder(placeholderRes).error(errorRes)).into(imageView);
    }
}
