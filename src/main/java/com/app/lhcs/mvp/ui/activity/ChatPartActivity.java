/*
 * Shows a two-page messaging screen. A ViewPager holds the chatting page fragment at index 0 and
 * the group list fragment at index 1, with two bottom radio buttons and a title bar that follow
 * the current page. Swipes reach selectChatPage through the page-change listener, and tab taps
 * reach it through onClick. It moves the pager, restyles the tabs, sets the title and envelope
 * icon, and asks the shown fragment to reload. onCreate binds BackService, and once connected the
 * binder is told to start connecting. A loading dialog opened in initData stays up until a close
 * event or killMyself dismisses it.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.service.BackService;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerChatPartComponent;
import com.app.lhcs.mvp.contract.ChatPartContract;
import com.app.lhcs.mvp.presenter.ChatPartPresenter;
import com.app.lhcs.mvp.ui.adapter.ChatPartFragmentAdapter;
import com.app.lhcs.mvp.ui.fragment.ChatGroupListFragment;
import com.app.lhcs.mvp.ui.fragment.ChattingPageFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ChatPartActivity extends BaseActivity<ChatPartPresenter> implements ChatPartContract.View {

    /**
     * Starts this screen with no extras; all of its state is set up in initData.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, ChatPartActivity.class));
    }

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_hongbao)
    ImageView icHongbao;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.vp_chat_container)
    ViewPager vpChatContainer;
    @BindView(R.id.v_bottom_line)
    View vBottomLine;
    @BindView(R.id.rb_chat_page)
    RadioButton rbChatPage;
    @BindView(R.id.rb_chat_group)
    RadioButton rbChatGroup;
    @BindView(R.id.rg_bottom_action)
    RadioGroup rgBottomAction;
    /**
     * Set to this activity in onCreate and used as the context for the screens launched from
     * onClick and whenToCreateGroup.
     */
    private Context mContext;

    /**
     * Pages 0 and 1 of the pager; these stay null until initData runs, which is why the refresh
     * helpers check them for null.
     */
    private ChattingPageFragment mChatPageFragment;
    private ChatGroupListFragment mChatGroupListFragment;
    /**
     * Text colors for the selected and the unselected bottom tab, applied by changeBottomActionUI.
     */
    int                          selectColor    = Color.parseColor("#3699ff");
    int                          unselectedColor= Color.parseColor("#515151");

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into this activity.
        DaggerChatPartComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_part; //这个类绑定的布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //弹出loading
        onShowLoadingEvent("建立通讯连接中..");

        // The title and the icon match page 0, which is the page the pager opens on.
        titleName.setText("消息");
        icHongbao.setBackgroundResource(R.mipmap.icon_scale_envelop_red);
        icHongbao.setVisibility(View.VISIBLE);

        mChatPageFragment = ChattingPageFragment.newInstance();
        mChatGroupListFragment = ChatGroupListFragment.newInstance();

        // List order fixes the page indexes: 0 is the chatting page and 1 is the group list, and
        // selectChatPage and the radio button cases depend on that order.
        List<Fragment> list = new ArrayList<>();
        list.add(mChatPageFragment);
        list.add(mChatGroupListFragment);

        ChatPartFragmentAdapter adapter = new ChatPartFragmentAdapter(getSupportFragmentManager(), list) {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a restore the pager shows the restored pages, so the fields follow them.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                if (fragment instanceof ChattingPageFragment) {
                    mChatPageFragment = (ChattingPageFragment) fragment;
                } else if (fragment instanceof ChatGroupListFragment) {
                    mChatGroupListFragment = (ChatGroupListFragment) fragment;
                }
                return fragment;
            }
        };

        vpChatContainer.setAdapter(adapter);
        // Swipes reach selectChatPage through this listener, so the tabs, title and reload follow
        // a swipe the same way they follow a tab tap.
        vpChatContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectChatPage(position);
            }
        });

        // The pager already starts on page 0, so no page-change event fires; this call sets the
        // first tab state and the first fetch directly.
        selectChatPage(0);
    }

    /**
     * Index 0 means the chatting page, and any other index is treated as the group page.
     * setCurrentItem fires onPageSelected only when the page actually changes, and that re-enters
     * here with the same index. The nested call finds the pager already on that page, so it fires
     * nothing further.
     */
    private void selectChatPage(int index) {

        vpChatContainer.setCurrentItem(index, true);
        changeBottomActionUI(index == 1);
        titleName.setText(index == 0 ? "消息" : "群组");
        icHongbao.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);


        if (index == 0) {
            refreshChattingLIst();
        } else {
            refreshGroupList();
        }
    }


    /**
     * A flag value of 1 from the chatting page fragment opens the create-group screen, and any
     * other value opens the apply screen. This relies on initData having already set
     * mChatPageFragment.
     */
    private void whenToCreateGroup(){
        if (mChatPageFragment.isAllowCreateGroup() == 1) {//允许创建群组
            ChatCreateGroupActivity.launch(mContext);
        } else {//不允许创建群组
            ChatApplyCreateGroupActivity.launch(mContext);
        }
    }

    /**
     * The two radio buttons pick a page directly. ic_jilu goes through the group-creation check,
     * and ic_hongbao opens RedEnvelopeRecordActivity.
     */
    @OnClick({R.id.title_back, R.id.ic_hongbao, R.id.rb_chat_page, R.id.rb_chat_group, R.id.ic_jilu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_hongbao:
                RedEnvelopeRecordActivity.launch(mContext);
                break;
            case R.id.title_back:
                killMyself();
                break;
            case R.id.rb_chat_page:
                selectChatPage(0);
                break;
            case R.id.rb_chat_group:
                selectChatPage(1);
                break;
            case R.id.ic_jilu:
                whenToCreateGroup();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key leaves through killMyself, so it also lands on MainActivity; the event is
        // still passed on to the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            killMyself();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void refreshChattingLIst() {
        if (mChatPageFragment != null) {
            mChatPageFragment.request();
        }
    }

    private void refreshGroupList() {
        if (mChatGroupListFragment != null) {
            mChatGroupListFragment.request();
        }
    }

    /**
     * For example, true marks the group button selected in selectColor and the page button
     * unselected in unselectedColor; false does the reverse.
     */
    private void changeBottomActionUI(boolean isGroupSelected) {
        rbChatPage.setSelected(!isGroupSelected);
        rbChatGroup.setSelected(isGroupSelected);
        rbChatPage.setTextColor(isGroupSelected ? unselectedColor : selectColor);
        rbChatGroup.setTextColor(isGroupSelected ? selectColor: unselectedColor);
    }

    /**
     * Left empty because the loading dialog on this screen is driven by the event bus handlers
     * below.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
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
        // Dismisses the loading dialog first, then opens MainActivity before finishing, so both
        // the back arrow and the back key end on the main screen.
        DialogUtils.cancelDialogForLoadingText();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext must be set here before any click can launch another screen.
        mContext = this;
        ButterKnife.bind(this);

        //打开后台服务
        Intent intent = new Intent(this, BackService.class);
        // BIND_AUTO_CREATE creates BackService if it is not running; onDestroy holds the matching
        // unbind.
        bindService(intent, mConnection, Service.BIND_AUTO_CREATE);
    }

    @Subscriber(tag = "msg_show_loadind_2")
    public void onShowLoadingEvent(String text) {
        DialogUtils.showDialogForLoadingText(this, text);
    }

    @Subscriber(tag = "msg_close_loadind_2")
    public void onCloseLoadingEvent(String str) {
        DialogUtils.cancelDialogForLoadingText();
    }

    @Override
    protected void onDestroy() {
        // Releases the binding made in onCreate and then drops the connection object.
        super.onDestroy();
        //解绑后台服务
        unbindService(mConnection);
        mConnection = null;
    }

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast only works if BackService returns its ClientBinder on bind. Once connected,
            // the binder is told to start with a start_chat_service intent.
            BackService.ClientBinder binder = (BackService.ClientBinder) service;
            binder.startConnect(new Intent("start_chat_service"));
        }
    };
}
