/*
 * Drives the chat screens under Robolectric against the backend reached through backend(),
 * checking both what the views render and what ChatRoutes and WalletRoutes record in its state.
 * Each test signs in through SPUtils or loginAs and opens screens through track, so closeChat can
 * tear them down afterwards. Other users are played either by form posts to the API or by extra
 * WebSockets from socketOf, whose received frames are collected for assertions. List readers force
 * a measure and layout first so that row view holders exist. closeChat closes the extra sockets,
 * then unwinds the controllers newest first.
 */
package com.app.lhcs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.service.BackService;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.model.bean.ChatMessageListBean;
import com.app.lhcs.mvp.model.bean.ChatMessagesOverviewBean;
import com.app.lhcs.mvp.ui.activity.ChatActivity;
import com.app.lhcs.mvp.ui.activity.ChatPartActivity;
import com.app.lhcs.mvp.ui.activity.ChatApplyCreateGroupActivity;
import com.app.lhcs.mvp.ui.activity.ChatGroupMemberOperateActivity;
import com.app.lhcs.mvp.ui.activity.ChatSearchMemberActivity;
import com.app.lhcs.mvp.ui.activity.ChatGroupDetailActivity;
import com.app.lhcs.mvp.ui.activity.ChatCreateGroupActivity;
import com.app.lhcs.mvp.ui.activity.RecommendHistoryActivity;
import com.app.lhcs.mvp.ui.activity.ShareBetsActivity;
import com.app.lhcs.mvp.ui.activity.RedEnvelopeRecordActivity;
import com.app.lhcs.mvp.ui.activity.DetailsRedEnvelopeActivity;
import com.app.lhcs.mvp.ui.activity.SendRecordsActivity;
import com.app.lhcs.mvp.ui.adapter.ChatGroupExpandableAdapter;
import com.app.lhcs.mvp.ui.adapter.ChatMessageAdapter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.routes.ChatRoutes;
import backend.routes.DrawRoutes;
import backend.routes.WalletRoutes;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J48 chat hub, J49 chat room, J50 groups. */
public class ChatTest extends AppTestBase {

    /**
     * One client serves both the synchronous form posts and the extra sockets opened for other
     * users.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /** What a test opened, closed after it: the activities leave the event bus, the chat sockets close. */
    private final List<Object> controllers = new ArrayList<>();
    /**
     * Closed with the standard normal-closure code 1000 at teardown, before any controller is
     * destroyed.
     */
    private final List<WebSocket> sockets = new ArrayList<>();

    /**
     * The intent's component is set against the application context, so callers may pass a bare or
     * a started intent. The controller is recorded before setup, so closeChat still reaches it if
     * setup or a later step fails; setup then runs the create-to-resume sequence.
     */
    private <T extends Activity> T track(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
        controllers.add(c);
        return c.setup().get();
    }

    /** ChatPartActivity, with BackService registered for its binding, once its socket is open. */
    private ChatPartActivity openHub(String account) {
        // The count is taken before opening, so the wait below only passes once a new connection
        // registers, not because of a socket left from earlier.
        int userId = backend().state().userByAccount(account).id;
        int before = ChatRoutes.socketCount(backend().state(), userId);
        ChatPartActivity hub = openHubWith(loginAs(account));
        until(() -> ChatRoutes.socketCount(backend().state(), userId) > before);
        return hub;
    }

    /**
     * Stores the token first, then creates BackService and registers its binder with the shadow
     * application, so that a bind to that component receives this instance. The service controller
     * is tracked so closeChat destroys it. Nothing here waits for a socket, which lets a test pass
     * a token the backend refuses.
     */
    private ChatPartActivity openHubWith(String token) {
        SPUtils.getInstance().put("token", token);
        ServiceController<BackService> service = Robolectric.buildService(BackService.class).create();
        controllers.add(service);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BackService.class), service.get().onBind(null));
        return track(ChatPartActivity.class, new Intent());
    }

    /**
     * Collects one child view's text from each row that currently has a holder. Rows without a
     * holder or without that child are skipped, so the result can be shorter than the item count.
     * Measuring with 0, 0 (an unspecified spec) and laying out at 480 by 4000 pixels lets many
     * rows bind at once.
     */
    private static List<String> texts(RecyclerView list, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        // The adapter is checked on every pass, so a list with no adapter yields an empty result
        // instead of failing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            TextView t = h == null ? null : h.itemView.findViewById(id);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /**
     * Waits for at least one message row, so a room with no history never gets past this wait.
     */
    private ChatActivity openRoom(int roomId, int type) {
        ChatActivity room = track(ChatActivity.class, new Intent()
                .putExtra("chatId", roomId).putExtra("chatRoomType", type).putExtra("chatName", "room"));
        until(() -> !rows(room).isEmpty());
        return room;
    }

    /**
     * Reads the adapter's data rather than the views, so rows count even when they are not laid
     * out; the tests read index 0 as the newest message.
     */
    private static List<ChatMessageListBean.ListBean> rows(ChatActivity room) {
        return ((ChatMessageAdapter) ((RecyclerView) room.findViewById(R.id.color_recycler)).getAdapter()).getData();
    }

    /** The frames another user's chat socket receives. */
    private List<String> socketOf(String account) {
        // Takes the token straight from the backend state rather than through the app's login.
        String token = backend().state().loginAs(account);
        int userId = backend().state().userByToken(token).id;
        int before = ChatRoutes.socketCount(backend().state(), userId);
        // Copy-on-write, because onMessage runs on OkHttp's listener thread while the test thread
        // streams over the list.
        List<String> frames = new CopyOnWriteArrayList<>();
        sockets.add(HTTP.newWebSocket(new Request.Builder().url(backend().socketUrl() + "?token=" + token).build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        frames.add(text);
                    }
                }));
        // Same before-and-after socket count as openHub, so the returned list is only handed out
        // once the backend has registered this socket.
        until(() -> ChatRoutes.socketCount(backend().state(), userId) > before);
        return frames;
    }

    /**
     * fields alternate name and value: post(p, "token", t, "chatRoomId", "101") adds two form
     * fields, so the count must be even. The response is closed unread, so a failed request only
     * shows through later assertions.
     */
    private static void post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        HTTP.newCall(new Request.Builder().url(backend().apiUrl() + path).post(form.build()).build()).execute().close();
    }

    private static double cash(int userId) {
        return WalletRoutes.balance(backend().state(), userId, WalletRoutes.CASH);
    }

    /**
     * The one-element array lets the lambda store the intent it polled. Each poll consumes one
     * started intent, so the first one found must be for the expected screen or the assertion
     * fails.
     */
    private static Intent started(Class<?> screen) {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = nextStarted()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** A view of the newest DialogPlus, which sits on the activity's content. */
    private static View inDialog(Activity a, int id) {
        // The dialog is taken as the last child of the content view, so it must be the view most
        // recently added there.
        ViewGroup content = a.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1).findViewById(id);
    }

    /** Opens the envelope in its dialog (the grab sound plays from a stand-in media source). */
    private static void grab(ChatActivity room) {
        // Every media source reports a 500 ms duration and a 0 ms preparation delay, so the player
        // started by the grab can prepare under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        inDialog(room, R.id.iv_kai).performClick();
    }

    /** Taps the envelope whose greeting is message in the room. */
    private static void tapEnvelope(ChatActivity room, String message) {
        // rows is the adapter's live list, so re-reading it inside the wait sees envelopes that
        // arrive later. Only envelope rows whose content equals the greeting match, and the int
        // array carries the found index out of the lambda.
        List<ChatMessageListBean.ListBean> rows = rows(room);
        int[] at = {-1};
        until(() -> {
            for (int i = 0; i < rows.size(); i++) {
                if ("giveRedEnvelope".equals(rows.get(i).getChatType()) && message.equals(rows.get(i).getContent())) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        // Clicks the envelope view inside the matched row, not the row itself.
        row(room.findViewById(R.id.color_recycler), at[0], R.id.other_hongbao).performClick();
    }

    /** A view (0: the whole row) of a list's row. */
    private static View row(RecyclerView list, int position, int id) {
        // Scrolling before layout makes the holder for this position exist. A row still outside
        // the 4000-pixel window has no holder and throws on itemView.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    @After
    public void closeChat() {
        // Sockets close first, so the backend drops those users before the screens go away.
        for (WebSocket s : sockets) {
            s.close(1000, null);
        }
        // Newest first, so each activity is destroyed before a service created ahead of it.
        // Activities go through pause and stop before destroy, and anything that is not a
        // ServiceController is cast as an ActivityController.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Object c = controllers.get(i);
            if (c instanceof ServiceController) {
                ((ServiceController<?>) c).destroy();
            } else {
                ((ActivityController<?>) c).pause().stop().destroy();
            }
        }
    }

    /**
     * The conversation list must show this account's groups but not a group it does not belong to.
     * Tapping a row must start ChatActivity carrying the overview bean for room 101. The group tab
     * must list two entries in its first section and, in its second, the account's own groups
     * only.
     */
    @Test
    public void hubConnectsAndListsTheUsersConversationsAndGroups() {
        ChatPartActivity hub = openHub("zhangsan");
        RecyclerView chats = hub.findViewById(R.id.rv_chatting_group_list);
        // Waits for one known name, then reads the list once, so the membership checks work on a
        // single snapshot.
        until(() -> texts(chats, R.id.tv_group_name).contains("资料分享群"));
        List<String> names = texts(chats, R.id.tv_group_name);
        assertTrue(names.toString(), names.contains("六合慈善综合聊天室"));
        assertFalse(names.contains("香港彩研究会"));

        row(chats, names.indexOf("资料分享群"), 0).performClick();
        ChatMessagesOverviewBean.MessageOverviewBean bean = (ChatMessagesOverviewBean.MessageOverviewBean)
                started(ChatActivity.class).getSerializableExtra("overview_bean");
        assertEquals(101, bean.getChatRoomId());

        click(hub, R.id.rb_chat_group);
        ExpandableListView list = hub.findViewById(R.id.elv_chat_group);
        until(() -> list.getExpandableListAdapter() != null);
        ChatGroupExpandableAdapter groups = (ChatGroupExpandableAdapter) list.getExpandableListAdapter();
        assertEquals(2, groups.getChildrenCount(0));
        List<String> mine = new ArrayList<>();
        for (int i = 0; i < groups.getChildrenCount(1); i++) {
            mine.add(groups.getChild(1, i).getName());
        }
        assertTrue(mine.contains("资料分享群"));
        assertFalse(mine.contains("香港彩研究会"));
    }

    /**
     * A refused token must show the login toast and leave the connecting dialog closed. run(4000)
     * then lets four more seconds pass, and the retry toast must never appear.
     */
    @Test
    public void aRefusedTokenEndsTheConnectingWithoutRetries() {
        openHubWith("expired-token");
        until(() -> ShadowToast.showedToast("请先登录") && !ShadowDialog.getLatestDialog().isShowing());
        run(4000);
        assertFalse(ShadowToast.showedToast("聊天服务连接失败，正在重试"));
    }

    /**
     * The text is made unique with nanoTime so matches cannot hit messages left in the shared
     * state. The sender's room must show it as the newest row, and the other member's socket must
     * receive a frame containing it. A reply posted over HTTP must then arrive in the open room
     * from user 1002.
     */
    @Test
    public void textSentInARoomReachesTheOtherMembersAndTheirAnswerComesBack() throws IOException {
        openHub("zhangsan");
        List<String> lisiFrames = socketOf("lisi");
        ChatActivity room = openRoom(101, 2);
        String text = "今晚看好马 " + System.nanoTime();
        type(room, R.id.et_chat_input, text);
        click(room, R.id.tv_chat_send);
        until(() -> text.equals(rows(room).get(0).getContent()));
        until(() -> lisiFrames.stream().anyMatch(f -> f.contains(text)));

        String reply = "收到 " + System.nanoTime();
        post("app/chat/commonChat", "token", backend().state().loginAs("lisi"), "chatRoomId", "101", "content", reply);
        until(() -> reply.equals(rows(room).get(0).getContent()));
        assertEquals(1002, rows(room).get(0).getUserId());
    }

    @Test
    public void anotherMembersTextShowsLiveInAGroupWithNoHistory() throws IOException {
        // A fresh group owned by 1001 with 1002 as member, so it has no history and openRoom's
        // wait would never finish; the room is built with track and given a fixed run instead. The
        // nanoTime % 100000 suffix keeps names to at most five digits.
        int group = ChatRoutes.addGroup(backend().state(), 1001, "空群" + System.nanoTime() % 100000, 1002);
        openHub("zhangsan");
        ChatActivity room = track(ChatActivity.class, new Intent()
                .putExtra("chatId", group).putExtra("chatRoomType", 2).putExtra("chatName", "room"));
        run(1000);
        assertTrue(rows(room).isEmpty());

        String text = "有人吗 " + System.nanoTime();
        post("app/chat/commonChat", "token", backend().state().loginAs("lisi"), "chatRoomId", group + "", "content", text);
        until(() -> !rows(room).isEmpty() && text.equals(rows(room).get(0).getContent()));
    }

    /**
     * Sends a 3.21 envelope with a count of one from the world room and checks that exactly that
     * amount leaves user 1001's cash, within 1e-6. A second account grabs it and must gain the
     * full 3.21. The sender's record screen must then list it as fully taken.
     */
    @Test
    public void redEnvelopeTakesTheAmountFromTheSenderAndCreditsTheGrabber() {
        loginAs("zhangsan");
        ChatActivity room = openRoom(1, 1);
        click(room, R.id.tv_chat_ex_red_packet);
        Intent toSend = started(SendRecordsActivity.class);
        assertEquals("1", toSend.getStringExtra("chatRoomId"));
        SendRecordsActivity send = track(SendRecordsActivity.class, toSend);
        // The balance is read only after the screen shows its balance label, so the before value
        // matches what the send deducts from.
        until(() -> text(send, R.id.tv_envelope_balance).startsWith("可用余额"));
        double before = cash(1001);
        String message = "红包" + System.nanoTime() % 100000000;
        type(send, R.id.et_envelope_amount, "3.21");
        type(send, R.id.et_envelope_count, "1");
        type(send, R.id.et_envelope_message, message);
        click(send, R.id.bt_send_envelope);
        until(send::isFinishing);
        assertEquals(before - 3.21, cash(1001), 1e-6);

        loginAs("lisi");
        double lisiBefore = cash(1002);
        ChatActivity lisiRoom = openRoom(1, 1);
        tapEnvelope(lisiRoom, message);
        grab(lisiRoom);
        DetailsRedEnvelopeActivity details = track(DetailsRedEnvelopeActivity.class, started(DetailsRedEnvelopeActivity.class));
        until(() -> "3.21".equals(text(details, R.id.tv_money)));
        assertEquals("已领取1/1个", text(details, R.id.ll_tv_count));
        assertEquals(lisiBefore + 3.21, cash(1002), 1e-6);

        // Reuses the sender's first room activity, which is still open, to reach the envelope
        // records.
        loginAs("zhangsan");
        click(room, R.id.ic_hongbao);
        RedEnvelopeRecordActivity records = track(RedEnvelopeRecordActivity.class, started(RedEnvelopeRecordActivity.class));
        RecyclerView sent = records.findViewById(R.id.color_recycler);
        until(() -> texts(sent, R.id.money).size() > 0);
        assertEquals("3.21元", texts(sent, R.id.money).get(0));
        assertEquals("领完1/1个", texts(sent, R.id.count).get(0));
    }

    @Test
    public void aSecondGrabIsRefusedAndAGrabTooLateFindsTheEnvelopeEmpty() throws IOException {
        // Sent over HTTP as a single 1.00 envelope in room 2, so neither room needs the sender's
        // screens.
        String message = "规则" + System.nanoTime() % 100000000;
        post("app/chat/sendRedEnvelope", "token", backend().state().loginAs("zhangsan"),
                "chatRoomId", "2", "amount", "1.00", "count", "1", "message", message);
        loginAs("wangwu");
        // The late account's room opens before the grab, so its rows already hold the envelope
        // when it is tapped after the envelope has been emptied.
        ChatActivity late = openRoom(2, 1);
        loginAs("lisi");
        ChatActivity room = openRoom(2, 1);
        tapEnvelope(room, message);
        grab(room);
        started(DetailsRedEnvelopeActivity.class);
        // Read after the first grab, so the refused second grab must leave the balance exactly
        // where it is.
        double lisi = cash(1002);
        tapEnvelope(room, message);
        grab(room);
        until(() -> "你已经领取过该红包".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(lisi, cash(1002), 1e-6);

        loginAs("wangwu");
        double wangwu = cash(1003);
        tapEnvelope(late, message);
        grab(late);
        // A loading dialog may come first: wait for the envelope's own.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_show_detail) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_show_detail).getVisibility() == View.VISIBLE);
        // The late tap must start no screen and leave user 1003's cash unchanged.
        assertNull(nextStarted());
        assertEquals(wangwu, cash(1003), 1e-6);
    }

    /**
     * Shares the first bet slip; reopening the room must show it as the newest shareOrder row with
     * the same code. A second share screen built from the same intent must toast and stay open.
     * The plan link then leads through its dialog to a history whose first period is the next
     * draw, still waiting, and whose second already has one of the two result marks.
     */
    @Test
    public void betSlipIsSharedIntoTheGroupOnceAndAPlanShowsItsHistory() {
        loginAs("zhangsan");
        ChatActivity room = openRoom(101, 2);
        click(room, R.id.tv_chat_ex_share_bets);
        Intent toShare = started(ShareBetsActivity.class);
        ShareBetsActivity share = track(ShareBetsActivity.class, toShare);
        RecyclerView slips = share.findViewById(R.id.rv_share_bets);
        until(() -> !texts(slips, R.id.tv_bet_code).isEmpty());
        String code = texts(slips, R.id.tv_bet_code).get(0);
        row(slips, 0, R.id.tv_bet_share).performClick();
        until(share::isFinishing);
        ChatActivity again = openRoom(101, 2);
        assertEquals("shareOrder", rows(again).get(0).getChatType());
        assertEquals(code, rows(again).get(0).getShareOrderVO().getBuyCodeCase());

        ShareBetsActivity twice = track(ShareBetsActivity.class, toShare);
        RecyclerView same = twice.findViewById(R.id.rv_share_bets);
        until(() -> !texts(same, R.id.tv_bet_code).isEmpty());
        row(same, 0, R.id.tv_bet_share).performClick();
        until(() -> "该注单已分享到本聊天室".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(twice.isFinishing());

        TextView plan = room.findViewById(R.id.tv_website_1);
        until(() -> plan.getText().length() > 0);
        String name = plan.getText().toString();
        plan.performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvRecommendCKLS) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRecommendCKLS).performClick();
        RecommendHistoryActivity history = track(RecommendHistoryActivity.class, started(RecommendHistoryActivity.class));
        until(() -> text(history, R.id.title_name).equals(name + " · 历史计划"));
        RecyclerView periods = history.findViewById(R.id.rv_recommend_history);
        until(() -> !texts(periods, R.id.tvStatus).isEmpty());
        // The expected period follows whatever lotteryType AppConstants currently holds.
        String next = DrawRoutes.next(backend().state(), AppConstants.lotteryType).periodText();
        assertTrue(texts(periods, R.id.tvName).get(0).startsWith(next + "期 " + name + ":"));
        assertEquals("等待开奖", texts(periods, R.id.tvStatus).get(0));
        assertTrue(texts(periods, R.id.tvStatus).get(1).matches("中|错"));
    }

    /**
     * The owner creates a group, which must appear in backend state with a positive id, and its
     * detail screen must show the owner's actions. An invite is sent by searching the nickname,
     * and the invitee accepts it from the system conversation, which adds 1002 to the members.
     */
    @Test
    public void ownerCreatesAGroupAndTheInvitedUserJoins() {
        ChatPartActivity hub = openHub("zhangsan");
        until(() -> !texts(hub.findViewById(R.id.rv_chatting_group_list), R.id.tv_group_name).isEmpty());
        click(hub, R.id.ic_jilu);
        ChatCreateGroupActivity create = track(ChatCreateGroupActivity.class, started(ChatCreateGroupActivity.class));
        String name = "新群" + System.nanoTime() % 100000000;
        type(create, R.id.et_group_name, name);
        type(create, R.id.et_group_desc, "每晚一起看开奖");
        click(create, R.id.bt_confirm);
        until(create::isFinishing);
        int group = ChatRoutes.groupId(backend().state(), 1001, name);
        assertTrue(group > 0);

        ChatActivity room = openRoom(group, 2);
        click(room, R.id.ic_jilu);
        ChatGroupDetailActivity detail = track(ChatGroupDetailActivity.class, started(ChatGroupDetailActivity.class));
        until(() -> name.equals(text(detail, R.id.tv_group_name)));
        assertEquals("每晚一起看开奖", text(detail, R.id.tv_group_desc));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_group_master_action).getVisibility());
        click(detail, R.id.bt_invite_member);
        ChatSearchMemberActivity search = track(ChatSearchMemberActivity.class, started(ChatSearchMemberActivity.class));
        EditText input = search.findViewById(R.id.et_member_input);
        input.setText("lisi");
        // The search runs on the IME search action, and the result must be exactly one nickname.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_member_recycler_view);
        until(() -> texts(found, R.id.tv_member_nickname).equals(List.of("李四")));
        row(found, 0, R.id.fl_operate_event).performClick();
        until(() -> "已成功发出邀请".equals(ShadowToast.getTextOfLatestToast()));

        ChatPartActivity lisiHub = openHub("lisi");
        RecyclerView chats = lisiHub.findViewById(R.id.rv_chatting_group_list);
        until(() -> texts(chats, R.id.tv_group_name).contains("系统消息"));
        row(chats, texts(chats, R.id.tv_group_name).indexOf("系统消息"), 0).performClick();
        ChatActivity system = track(ChatActivity.class, started(ChatActivity.class));
        until(() -> rows(system).stream().anyMatch(r -> r.getContent().contains(name)));
        // The wait above guarantees a row whose content holds the name, so this scan stops inside
        // the list.
        int at = 0;
        while (!rows(system).get(at).getContent().contains(name)) {
            at++;
        }
        row(system.findViewById(R.id.color_recycler), at, R.id.bt_agree).performClick();
        until(() -> ChatRoutes.members(backend().state(), group).contains(1002));
    }

    /**
     * A group of 1001, 1002 and 1003. The owner removes one member in delete mode; the remaining
     * member, with no delete action, exits. The owner, then alone, dismisses the group, which
     * empties its member set.
     */
    @Test
    public void ownerRemovesAMemberAnotherLeavesAndTheOwnerDismissesTheGroup() {
        int group = ChatRoutes.addGroup(backend().state(), 1001, "管理群" + System.nanoTime() % 100000, 1002, 1003);
        Intent manage = new Intent().putExtra("chat_room_id", group).putExtra("is_delete", true);
        loginAs("zhangsan");
        ChatGroupMemberOperateActivity owner = track(ChatGroupMemberOperateActivity.class, manage);
        RecyclerView members = owner.findViewById(R.id.rv_group_members);
        until(() -> texts(members, R.id.tv_member_nickname).size() == 3);
        // Selecting one member sets the title counter to one; confirming leaves 1001 and 1002, in
        // that order.
        row(members, texts(members, R.id.tv_member_nickname).indexOf("王五"), 0).performClick();
        assertEquals("删除(1)", text(owner, R.id.title_right_text));
        click(owner, R.id.title_right_text);
        until(() -> text(owner, R.id.tv_member_count).endsWith("共2人"));
        assertEquals(List.of(1001, 1002), new ArrayList<>(ChatRoutes.members(backend().state(), group)));

        loginAs("lisi");
        ChatGroupMemberOperateActivity member = track(ChatGroupMemberOperateActivity.class, new Intent().putExtra("chat_room_id", group));
        until(() -> text(member, R.id.tv_member_count).endsWith("共2人") && "退出群聊".equals(text(member, R.id.bt_exit_group)));
        assertEquals(View.GONE, member.findViewById(R.id.title_right_text).getVisibility());
        click(member, R.id.bt_exit_group);
        until(member::isFinishing);
        assertEquals(List.of(1001), new ArrayList<>(ChatRoutes.members(backend().state(), group)));

        loginAs("zhangsan");
        ChatGroupMemberOperateActivity last = track(ChatGroupMemberOperateActivity.class, new Intent().putExtra("chat_room_id", group));
        until(() -> "解散群聊".equals(text(last, R.id.bt_exit_group)));
        click(last, R.id.bt_exit_group);
        until(last::isFinishing);
        assertEquals("群组已解散", ShadowToast.getTextOfLatestToast());
        assertTrue(ChatRoutes.members(backend().state(), group).isEmpty());
    }

    /**
     * An account without the right is sent to the application screen. The first apply disables the
     * button and shows the pending label. A second screen opened from an empty intent gets the
     * in-review toast and keeps its button enabled.
     */
    @Test
    public void userWithoutTheRightAppliesOnceToCreateGroups() {
        ChatPartActivity hub = openHub("wangwu");
        until(() -> !texts(hub.findViewById(R.id.rv_chatting_group_list), R.id.tv_group_name).isEmpty());
        click(hub, R.id.ic_jilu);
        ChatApplyCreateGroupActivity apply = track(ChatApplyCreateGroupActivity.class, started(ChatApplyCreateGroupActivity.class));
        click(apply, R.id.bt_apply_create_group);
        until(() -> "申请已提交，等待审核".equals(text(apply, R.id.bt_apply_create_group)));
        assertFalse(apply.findViewById(R.id.bt_apply_create_group).isEnabled());

        ChatApplyCreateGroupActivity again = track(ChatApplyCreateGroupActivity.class, new Intent());
        click(again, R.id.bt_apply_create_group);
        until(() -> "你的申请正在审核中，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.findViewById(R.id.bt_apply_create_group).isEnabled());
    }
}
