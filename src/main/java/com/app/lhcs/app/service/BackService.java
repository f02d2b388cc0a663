package com.app.lhcs.app.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.app.event.EventBusMessage;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.model.bean.ChatMessageListBean;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * 聊天长连接服务. ChatPartActivity binds it and calls {@link ClientBinder#startConnect(Intent)};
 * the socket then lives as long as the binding.
 *
 * <p>The socket is {@link ApiConstants#SOCKET_URL} with the user's token as the query field
 * {@code token} (ws://host/app/websocket/?token=...). Each text frame from the server is one chat
 * record as JSON, in the fields of {@link ChatMessageListBean.ListBean}; a record of a room
 * (chatRoomId above 0) is posted on the event bus under "chat_room_new_message" (the open chat
 * room) and "chat_room_new_message_2" (the conversation list), and its receipt is confirmed
 * (app/chat/confirmReceived). Records whose chatType is "disableEnter" (removed from a group, the
 * group dismissed) or "systemInvite" also refresh the conversation and group lists. A
 * "tokenInvalid" record (or close code 4001) means the token is not accepted: the chat screens are
 * closed and no reconnect follows. The app sends no frames; WebSocket pings keep the line alive.
 *
 * <p>The connection progress ends the loading of ChatPartActivity ("msg_close_loadind_2"). A
 * dropped connection is tried again after 3 s, doubling up to 30 s; once it is up again the
 * server is told (app/chat/reConnect) so it sends what was not confirmed meanwhile.
 */
public class BackService extends Service {

    private static final String TAG = "BackService";
    /** Close code of a socket the server refused for its token. */
    private static final int CODE_TOKEN_INVALID = 4001;
    private static final long RETRY_MIN_MS = 3000;
    private static final long RETRY_MAX_MS = 30000;

    private final ClientBinder mBinder = new ClientBinder();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient mClient;
    private Gson mGson;
    private CommonService mService;
    private WebSocket mWebSocket;
    private String mToken;
    /** Bumped by every connect and disconnect, so callbacks of an older socket are ignored. */
    private int mGeneration;
    private boolean mStarted;
    private boolean mConnectedOnce;
    private boolean mLoadingClosed;
    private long mRetryDelay = RETRY_MIN_MS;

    /** What the binding activity sees of the service. */
    public class ClientBinder extends Binder {

        /** Opens the chat socket (again, if one is open) for the current user. */
        public void startConnect(Intent intent) {
            Log.i(TAG, "startConnect " + (intent != null ? intent.getAction() : null));
            mHandler.post(BackService.this::connect);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mGson = appComponent.gson();
        mService = appComponent.repositoryManager().obtainRetrofitService(CommonService.class);
        mClient = appComponent.okHttpClient().newBuilder()
                .pingInterval(30, TimeUnit.SECONDS)
                .build();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        disconnect();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        disconnect();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void connect() {
        closeSocket();
        mStarted = true;
        mLoadingClosed = false;
        mToken = SPUtils.getInstance().getString("token");
        if (TextUtils.isEmpty(mToken)) {
            mStarted = false;
            closeLoading();
            toast("请先登录");
            return;
        }
        String url = ApiConstants.SOCKET_URL;
        if (TextUtils.isEmpty(url)) {
            closeLoading();
            toast("聊天服务地址未设置");
            return;
        }
        url = url + (url.contains("?") ? "&" : "?") + "token=" + Uri.encode(mToken);
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "bad socket url " + url, e);
            mStarted = false;
            closeLoading();
            toast("聊天服务地址无效");
            return;
        }
        final int generation = ++mGeneration;
        mWebSocket = mClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                mHandler.post(() -> {
                    if (generation == mGeneration) {
                        onSocketOpen();
                    }
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                mHandler.post(() -> {
                    if (generation == mGeneration) {
                        onSocketMessage(text);
                    }
                });
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                mHandler.post(() -> {
                    if (generation == mGeneration) {
                        onSocketClosed(code, reason);
                    }
                });
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
                Log.w(TAG, "socket failure: " + t);
                mHandler.post(() -> {
                    if (generation == mGeneration) {
                        onSocketClosed(response != null && response.code() == 401 ? CODE_TOKEN_INVALID : -1,
                                String.valueOf(t.getMessage()));
                    }
                });
            }
        });
    }

    private void onSocketOpen() {
        mRetryDelay = RETRY_MIN_MS;
        closeLoading();
        if (mConnectedOnce) {
            // Asks the server for what was pushed while the line was down, and reloads the list.
            mService.notifyServerReconnect(mToken).enqueue(IGNORE);
            EventBus.getDefault().post(EventBusMessage.obtainMessage(), EventBusMessage.MSG_REFRESH_CHATTING_LIST);
        }
        mConnectedOnce = true;
    }

    private void onSocketMessage(String text) {
        ChatMessageListBean.ListBean bean;
        try {
            bean = mGson.fromJson(text, ChatMessageListBean.ListBean.class);
        } catch (RuntimeException e) {
            Log.w(TAG, "not a chat record: " + text);
            return;
        }
        if (bean == null) {
            return;
        }
        String type = bean.getChatType() == null ? "" : bean.getChatType();
        if ("tokenInvalid".equals(type)) {
            onTokenRefused(bean.getContent());
            return;
        }
        if (bean.getChatRoomId() <= 0) {
            return;
        }
        EventBus.getDefault().post(EventBusMessage.obtainMessage(bean), EventBusMessage.MSG_CHAT_ROOM_NEW_DATA);
        EventBus.getDefault().post(EventBusMessage.obtainMessage(bean), EventBusMessage.MSG_CHAT_ROOM_NEW_DATA_2);
        if ("disableEnter".equals(type) || "systemInvite".equals(type)) {
            EventBus.getDefault().post(EventBusMessage.obtainMessage(), EventBusMessage.MSG_REFRESH_CHATTING_LIST);
            EventBus.getDefault().post(EventBusMessage.obtainMessage(), EventBusMessage.MSG_REFRESH_GROUP_LIST);
        }
        if (bean.getRecordId() > 0) {
            mService.confirmReceived(mToken, bean.getChatRoomId(), bean.getRecordId()).enqueue(IGNORE);
        }
    }

    private void onSocketClosed(int code, String reason) {
        mWebSocket = null;
        if (code == CODE_TOKEN_INVALID) {
            onTokenRefused(reason);
            return;
        }
        if (!mStarted) {
            return;
        }
        if (!mLoadingClosed) {
            toast("聊天服务连接失败，正在重试");
        }
        closeLoading();
        long delay = mRetryDelay;
        mRetryDelay = Math.min(RETRY_MAX_MS, mRetryDelay * 2);
        final int generation = mGeneration;
        mHandler.postDelayed(() -> {
            if (mStarted && generation == mGeneration) {
                connect();
            }
        }, delay);
    }

    private void onTokenRefused(String message) {
        mStarted = false;
        closeSocket();
        closeLoading();
        toast(TextUtils.isEmpty(message) ? "登录已失效，请重新登录" : message);
        EventBus.getDefault().post(EventBusMessage.obtainMessage(), EventBusMessage.MSG_EXIT_FROM_CHAT_ROOM);
    }

    private void closeLoading() {
        mLoadingClosed = true;
        EventBus.getDefault().post("", EventBusMessage.MSG_CLOSE_LOADIND_2);
    }

    private void disconnect() {
        mStarted = false;
        mConnectedOnce = false;
        closeSocket();
    }

    private void closeSocket() {
        mGeneration++;
        if (mWebSocket != null) {
            mWebSocket.close(1000, "bye");
            mWebSocket = null;
        }
    }

    private void toast(String text) {
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    /** The receipts and the reconnect notice need no answer. */
    private static final Callback<ResponseBody> IGNORE = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (body != null) {
                body.close();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            Log.w(TAG, "chat notice failed: " + t);
        }
    };
}
