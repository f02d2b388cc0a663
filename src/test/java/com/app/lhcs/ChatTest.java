package com.app.lhcs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.app.service.BackService;
import com.app.lhcs.mvp.model.bean.ChatMessageListBean;
import com.app.lhcs.mvp.model.bean.ChatMessagesOverviewBean;
import com.app.lhcs.mvp.ui.activity.ChatActivity;
import com.app.lhcs.mvp.ui.activity.ChatPartActivity;
import com.app.lhcs.mvp.ui.activity.RedEnvelopeRecordActivity;
import com.app.lhcs.mvp.ui.activity.DetailsRedEnvelopeActivity;
import com.app.lhcs.mvp.ui.activity.SendRecordsActivity;
import com.app.lhcs.mvp.ui.adapter.ChatMessageAdapter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.routes.ChatRoutes;
import backend.routes.WalletRoutes;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J48 chat hub, J49 chat room, J50 groups. */
public class ChatTest extends AppTestBase {

    private static final OkHttpClient HTTP = new OkHttpClient();
    /** What a test opened, closed after it: the activities leave the event bus, the chat sockets close. */
    private final List<Object> controllers = new ArrayList<>();
    private final List<WebSocket> sockets = new ArrayList<>();

    private <T extends Activity> T track(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
        controllers.add(c);
        return c.setup().get();
    }

    /** ChatPartActivity, with BackService registered for its binding, once its socket is open. */
    private ChatPartActivity openHub(String account) {
        loginAs(account);
        int userId = backend().state().userByAccount(account).id;
        int before = ChatRoutes.socketCount(backend().state(), userId);
        ServiceController<BackService> service = Robolectric.buildService(BackService.class).create();
        controllers.add(service);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BackService.class), service.get().onBind(null));
        ChatPartActivity hub = track(ChatPartActivity.class, new Intent());
        until(() -> ChatRoutes.socketCount(backend().state(), userId) > before);
        return hub;
    }

    private static List<String> texts(RecyclerView list, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            TextView t = h == null ? null : h.itemView.findViewById(id);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    private ChatActivity openRoom(int roomId, int type) {
        ChatActivity room = track(ChatActivity.class, new Intent()
                .putExtra("chatId", roomId).putExtra("chatRoomType", type).putExtra("chatName", "room"));
        until(() -> !rows(room).isEmpty());
        return room;
    }

    private static List<ChatMessageListBean.ListBean> rows(ChatActivity room) {
        return ((ChatMessageAdapter) ((RecyclerView) room.findViewById(R.id.color_recycler)).getAdapter()).getData();
    }

    /** The frames another user's chat socket receives. */
    private List<String> socketOf(String account) {
        String token = backend().state().loginAs(account);
        int userId = backend().state().userByToken(token).id;
        int before = ChatRoutes.socketCount(backend().state(), userId);
        List<String> frames = new CopyOnWriteArrayList<>();
        sockets.add(HTTP.newWebSocket(new Request.Builder().url(backend().socketUrl() + "?token=" + token).build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        frames.add(text);
                    }
                }));
        until(() -> ChatRoutes.socketCount(backend().state(), userId) > before);
        return frames;
    }

    private static void post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        HTTP.newCall(new Request.Builder().url(backend().apiUrl() + path).post(form.build()).build()).execute().close();
    }

    @After
    public void closeChat() {
        for (WebSocket s : sockets) {
            s.close(1000, null);
        }
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Object c = controllers.get(i);
            if (c instanceof ServiceController) {
                ((ServiceController<?>) c).destroy();
            } else {
                ((ActivityController<?>) c).pause().stop().destroy();
            }
        }
    }

    @Test
    public void hubConnectsAndListsTheUsersConversationsAndGroups() {
        ChatPartActivity hub = openHub("zhangsan");
        RecyclerView chats = hub.findViewById(R.id.rv_chatting_group_list);
        until(() -> texts(chats, R.id.tv_group_name).contains("资料分享群"));
        List<String> names = texts(chats, R.id.tv_group_name);
        assertTrue(names.toString(), names.contains("六合慈善综合聊天室"));
        assertFalse(names.contains("香港彩研究会"));

        chats.findViewHolderForAdapterPosition(names.indexOf("资料分享群")).itemView.performClick();
        Intent room = nextStarted();
        assertEquals(ChatActivity.class.getName(), room.getComponent().getClassName());
        ChatMessagesOverviewBean.MessageOverviewBean bean =
                (ChatMessagesOverviewBean.MessageOverviewBean) room.getSerializableExtra("overview_bean");
        assertEquals(101, bean.getChatRoomId());

        click(hub, R.id.rb_chat_group);
        ExpandableListView groups = hub.findViewById(R.id.elv_chat_group);
        until(() -> groups.getExpandableListAdapter() != null);
        assertEquals(2, groups.getExpandableListAdapter().getChildrenCount(0));
        assertEquals(1, groups.getExpandableListAdapter().getChildrenCount(1));
    }

    @Test
    public void textSentInARoomReachesTheOtherMembersAndTheirAnswerComesBack() throws IOException {
        openHub("zhangsan");
        List<String> lisiFrames = socketOf("lisi");
        ChatActivity room = openRoom(101, 2);
        String text = "今晚看好马 " + System.nanoTime();
        ((EditText) room.findViewById(R.id.et_chat_input)).setText(text);
        click(room, R.id.tv_chat_send);
        until(() -> text.equals(rows(room).get(0).getContent()));
        until(() -> lisiFrames.stream().anyMatch(f -> f.contains(text)));

        String reply = "收到 " + System.nanoTime();
        post("app/chat/commonChat", "token", backend().state().loginAs("lisi"), "chatRoomId", "101", "content", reply);
        until(() -> reply.equals(rows(room).get(0).getContent()));
        assertEquals(1002, rows(room).get(0).getUserId());
    }

    private static double cash(int userId) {
        return WalletRoutes.balance(backend().state(), userId, WalletRoutes.CASH);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static Intent started(Class<?> screen) {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = nextStarted()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Taps the envelope whose greeting is message in the room. */
    private static void tapEnvelope(ChatActivity room, String message) {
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
        RecyclerView list = room.findViewById(R.id.color_recycler);
        list.scrollToPosition(at[0]);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        list.findViewHolderForAdapterPosition(at[0]).itemView.findViewById(R.id.other_hongbao).performClick();
    }

    @Test
    public void redEnvelopeTakesTheAmountFromTheSenderAndCreditsTheGrabber() {
        loginAs("zhangsan");
        ChatActivity room = openRoom(1, 1);
        click(room, R.id.tv_chat_ex_red_packet);
        Intent toSend = started(SendRecordsActivity.class);
        assertEquals("1", toSend.getStringExtra("chatRoomId"));
        SendRecordsActivity send = track(SendRecordsActivity.class, toSend);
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
        lisiRoom.findViewById(R.id.iv_kai).performClick();
        DetailsRedEnvelopeActivity details = track(DetailsRedEnvelopeActivity.class, started(DetailsRedEnvelopeActivity.class));
        until(() -> "3.21".equals(text(details, R.id.tv_money)));
        assertEquals("已领取1/1个", text(details, R.id.ll_tv_count));
        assertEquals(lisiBefore + 3.21, cash(1002), 1e-6);

        loginAs("zhangsan");
        click(room, R.id.ic_hongbao);
        RedEnvelopeRecordActivity records = track(RedEnvelopeRecordActivity.class, started(RedEnvelopeRecordActivity.class));
        RecyclerView sent = records.findViewById(R.id.color_recycler);
        until(() -> texts(sent, R.id.money).size() > 0);
        assertEquals("3.21元", texts(sent, R.id.money).get(0));
        assertEquals("领完1/1个", texts(sent, R.id.count).get(0));
    }
}
