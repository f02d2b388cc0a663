// Part of the backend stand-in (stubs/server): the Chat routes (the chat socket, public rooms, groups and
// their members, messages, red envelopes, notices, recommendation plans, bet slips and following them).
package backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import backend.Halt;
import backend.Http;
import backend.Paging;
import backend.Png;
import backend.Req;
import backend.Router;
import backend.State;
import backend.User;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

/**
 * The chat of the app, seeded in code ({@link #seed(State)}).
 *
 * <p><b>Rooms.</b> Type 1: the public chat rooms, every logged-in user may read and write; they are the rooms of
 * seed "home".chatRooms [{id, name}] (the home tab lists the same ones). Type 2: chat groups, with an owner and
 * members; a user may create one once the right was granted (app/chat/chatRoom/applyForCreate only files the
 * application; seed user 1001 has it).
 * Type 3: each user's own "系统消息" room (group invitations and notices to that user).
 *
 * <p><b>Messages.</b> chatType / itemType (ChatMessageAdapter's row type): "commonChat" 1 (text, toUserId for an
 * @-mention, toChatRecordId for a quote), "uploadFile" 2 (picture), "giveRedEnvelope" 3, "receiveRedEnvelope" 4
 * (somebody grabbed one), "systemInvite" 5, "shareOrder" 6 (a bet slip others may follow). History pages newest
 * first, 20 a page, older ones by minRecordId. A user's read mark moves with app/chat/confirmRead and with reading
 * the newest page; the conversation list counts what others wrote after it.
 *
 * <p><b>The socket</b> (GET /app/websocket/?token=..., upgraded): every message of a room is sent as one JSON text
 * frame (the ListBean fields, as the receiver sees it) to the other members that are connected; the members of a
 * group also get "disableEnter" frames when removed or when the group is dismissed, and everybody in a room gets a
 * "redEnvelopeEnd" frame (recordId: the envelope's message) when its last share is grabbed. A frame stays pending
 * for its receiver until app/chat/confirmReceived; app/chat/reConnect sends the pending ones again. An unknown
 * token gets a "tokenInvalid" frame and close code 4001.
 *
 * <p><b>Red envelopes.</b> The total leaves the sender's balance (WalletRoutes CASH, "红包") and is split at once
 * into random shares of at least 0.01; each grab takes the next share into the grabber's balance; 24 hours after
 * sending, what is left goes back to the sender. Grab answers: success; success with subCode 31023 when nothing is
 * left (or it expired); failure with subCode 50001 when the user already grabbed one of it.
 *
 * <p><b>Plans</b> (app/chat/recommend*): per lottery type two categories whose pick for each period is computed
 * from the period, and whose result comes from DrawRoutes' draws. <b>Bet slips</b> (app/game/*): the seed users'
 * slips; following one (app/game/lotteryUserBet) takes its cost from the balance and makes the follower a slip of
 * their own.
 */
public final class ChatRoutes {

    public static final int TYPE_ROOM = 1;
    public static final int TYPE_GROUP = 2;
    public static final int TYPE_SYSTEM = 3;

    /** Grab answer: success, but the envelope is empty or expired. */
    public static final int SUB_CODE_EMPTY = 31023;
    /** Grab answer: failure, the user already grabbed this envelope. */
    public static final int SUB_CODE_GRABBED = 50001;
    /** Close code of a socket whose token is unknown. */
    public static final int CLOSE_TOKEN_INVALID = 4001;

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter MD_HM = DateTimeFormatter.ofPattern("MM-dd HH:mm");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    static final int PAGE = 20;
    static final long ENVELOPE_MAX_CENTS = 200000;
    static final int ENVELOPE_MAX_COUNT = 100;
    static final long ENVELOPE_TTL_MS = 24 * 3600 * 1000L;
    static final String DEFAULT_GREETING = "恭喜发财，大吉大利";
    static final int PENDING_MAX = 200;
    static final String SYSTEM_NAME = "系统消息";

    private ChatRoutes() {
    }

    // =====================================================================================
    // state
    // =====================================================================================

    static final class Room {
        int id;
        int type;
        String name;
        String headPic;
        String description = "";
        long createTime;
        int ownerId;
        /** The owner of a system room. */
        int userId;
        boolean dismissed;
        final Set<Integer> members = new LinkedHashSet<>();
    }

    static final class Msg {
        int recordId;
        int roomId;
        String chatType;
        int itemType;
        /** 0: the system. */
        int userId;
        int toUserId;
        String content = "";
        long time;
        String picture;
        int toRecordId;
        int envelopeId;
        long orderId;
        /** systemInvite: the group, the inviter, 0 open / 1 agreed / 2 refused. */
        int inviteRoomId;
        int inviterId;
        int status;
        /** receiveRedEnvelope: who grabbed. */
        int grabberId;
    }

    static final class Grab {
        int userId;
        long cents;
        long time;
    }

    static final class Envelope {
        int id;
        int roomId;
        int senderId;
        int recordId;
        long totalCents;
        int count;
        String message;
        long time;
        boolean refunded;
        /** The shares not yet grabbed, in the order they go. */
        final List<Long> shares = new ArrayList<>();
        final List<Grab> grabs = new ArrayList<>();

        boolean expired(long now) {
            return now - time >= ENVELOPE_TTL_MS;
        }

        long grabbedCents() {
            long s = 0;
            for (Grab g : grabs) {
                s += g.cents;
            }
            return s;
        }

        Grab grabOf(int userId) {
            for (Grab g : grabs) {
                if (g.userId == userId) {
                    return g;
                }
            }
            return null;
        }
    }

    /** A bet slip. userId 0: a plan's slip, to be followed. */
    static final class Order {
        long orderId;
        int userId;
        int lotteryType;
        int year;
        int period;
        int playType;
        String playTypeName;
        String buyCodeCase;
        long cents;
        long time;
        long followOf;
    }

    static final class Plan {
        final int typeId;
        final String name;
        final int lotteryType;
        /** "tema3", "pingte1" or "danshuang". */
        final String kind;

        Plan(int typeId, String name, int lotteryType, String kind) {
            this.typeId = typeId;
            this.name = name;
            this.lotteryType = lotteryType;
            this.kind = kind;
        }
    }

    static final class Area {
        final Map<Integer, Room> rooms = new LinkedHashMap<>();
        final List<Msg> msgs = new ArrayList<>();
        final Map<Integer, Envelope> envelopes = new LinkedHashMap<>();
        final Map<Long, Order> orders = new LinkedHashMap<>();
        /** user -> room -> the last record read. */
        final Map<Integer, Map<Integer, Integer>> lastRead = new HashMap<>();
        /** user -> record -> the message pushed and not confirmed. */
        final Map<Integer, LinkedHashMap<Integer, Msg>> pending = new HashMap<>();
        /** user -> 1 may create groups, 0 applied. */
        final Map<Integer, Integer> createRight = new HashMap<>();
        final Map<WebSocket, Integer> sockets = new LinkedHashMap<>();
        /** {lotteryType (0 every type), text}. */
        final List<Object[]> notices = new ArrayList<>();
        /** {name, url}. */
        final List<String[]> websites = new ArrayList<>();
        final List<String[]> adverts = new ArrayList<>();
        final List<Plan> plans = new ArrayList<>();
        String systemHeadPic = "";
    }

    static Area area(State st) {
        return st.area("chat", Area::new);
    }

    // =====================================================================================
    // for other areas and tests
    // =====================================================================================

    /** The number of open chat sockets of a user. */
    public static int socketCount(State st, int userId) {
        synchronized (st) {
            int n = 0;
            for (int u : area(st).sockets.values()) {
                if (u == userId) {
                    n++;
                }
            }
            return n;
        }
    }

    /** A new group of ownerId with the other members (as if they had accepted invitations); answers its id. */
    public static int addGroup(State st, int ownerId, String name, int... members) {
        synchronized (st) {
            Room r = group(st, st.nextId("chatRoom"), name, "", ownerId, System.currentTimeMillis(), 0x1E88E5, 0x90CAF9, ownerId);
            for (int m : members) {
                r.members.add(m);
            }
            return r.id;
        }
    }

    /** The id of the user's (undismissed) group of that name, or 0. */
    public static int groupId(State st, int ownerId, String name) {
        synchronized (st) {
            for (Room r : area(st).rooms.values()) {
                if (r.type == TYPE_GROUP && !r.dismissed && r.ownerId == ownerId && r.name.equals(name)) {
                    return r.id;
                }
            }
            return 0;
        }
    }

    /** The members of a group (none once it is dismissed). */
    public static Set<Integer> members(State st, int roomId) {
        synchronized (st) {
            Room r = area(st).rooms.get(roomId);
            return r == null ? Collections.emptySet() : new LinkedHashSet<>(r.members);
        }
    }

    /** The public chat rooms as [{id, name, headPic, type}]. */
    public static JsonArray publicRooms(State st) {
        synchronized (st) {
            JsonArray a = new JsonArray();
            for (Room r : area(st).rooms.values()) {
                if (r.type == TYPE_ROOM) {
                    a.add(roomBean(r));
                }
            }
            return a;
        }
    }

    // =====================================================================================
    // routes
    // =====================================================================================

    public static void register(Router r) {
        r.socket("/app/websocket", ChatRoutes::openSocket);
        r.get("app/chat/reConnect", ChatRoutes::reConnect);
        r.post("app/chat/confirmReceived", ChatRoutes::confirmReceived);
        r.post("app/chat/chatRoomList", ChatRoutes::homeRooms);
        r.post("app/chat/chatRoom/list", ChatRoutes::roomsAndGroups);
        r.post("app/chat/message/index", ChatRoutes::overview);
        r.post("app/chat/chatRecordList", ChatRoutes::recordList);
        r.post("app/chat/commonChat", ChatRoutes::commonChat);
        r.post("app/chat/uploadFile", ChatRoutes::uploadFile);
        r.post("app/chat/confirmRead", ChatRoutes::confirmRead);
        r.post("app/chat/chatRoom/info", ChatRoutes::groupInfo);
        r.post("app/chat/chatRoom/create", ChatRoutes::createGroup);
        r.post("app/chat/chatRoom/removeUser", ChatRoutes::removeUsers);
        r.post("app/chat/chatRoom/applyForCreate", ChatRoutes::applyForCreate);
        r.post("app/chat/chatRoom/searchUser", ChatRoutes::searchUser);
        r.post("app/chat/chatRoom/inviteUser", ChatRoutes::inviteUser);
        r.post("app/chat/chatRoom/exit", ChatRoutes::exitGroup);
        r.post("app/chat/chatRoom/processInvite", ChatRoutes::processInvite);
        r.post("app/chat/redEnvelopeConstant", ChatRoutes::envelopeConstant);
        r.post("app/chat/sendRedEnvelope", ChatRoutes::sendEnvelope);
        r.post("app/chat/grabRedEnvelope", ChatRoutes::grabEnvelope);
        r.post("app/chat/redEnvelopeInfo", ChatRoutes::envelopeInfo);
        r.post("app/chat/redEnvelopeRecord", ChatRoutes::envelopeRecords);
        r.post("app/chat/noticeList", ChatRoutes::notices);
        r.post("app/chat/websiteList", ChatRoutes::websites);
        r.post("app/chat/recommendList", ChatRoutes::recommendList);
        r.post("app/chat/recommend", ChatRoutes::recommend);
        r.post("app/chat/recommendHistory", ChatRoutes::recommendHistory);
        r.post("app/game/getShareOrderList", ChatRoutes::shareOrderList);
        r.post("app/game/shareOrder", ChatRoutes::shareOrder);
        r.post("app/game/lotteryUserBet", ChatRoutes::followOrder);
    }

    // ---- the socket ----

    static WebSocketListener openSocket(Req req) {
        final State st = req.state;
        final User u = req.userOrNull();
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                if (u == null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("chatType", "tokenInvalid");
                    o.addProperty("content", Http.MSG_NOT_LOGGED_IN);
                    webSocket.send(Http.GSON.toJson(o));
                    webSocket.close(CLOSE_TOKEN_INVALID, "token invalid");
                    return;
                }
                synchronized (st) {
                    area(st).sockets.put(webSocket, u.id);
                }
                JsonObject o = new JsonObject();
                o.addProperty("chatType", "connectSuccess");
                o.addProperty("userId", u.id);
                o.addProperty("content", "连接成功");
                webSocket.send(Http.GSON.toJson(o));
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
                drop(webSocket);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                drop(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                drop(webSocket);
            }

            private void drop(WebSocket webSocket) {
                synchronized (st) {
                    area(st).sockets.remove(webSocket);
                }
            }
        };
    }

    /** token (query): sends the user's unconfirmed frames again; answers {count}. */
    static MockResponse reConnect(Req req) {
        User u = req.user();
        State st = req.state;
        int n = 0;
        synchronized (st) {
            Map<Integer, Msg> p = area(st).pending.get(u.id);
            if (p != null) {
                for (Msg m : new ArrayList<>(p.values())) {
                    sendTo(st, u.id, msgJson(st, m, u.id, true));
                    n++;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", n);
        return Http.ok(o);
    }

    /** token, chatRoomId, recordId: the frame arrived. */
    static MockResponse confirmReceived(Req req) {
        User u = req.user();
        int recordId = req.intParam("recordId", 0);
        synchronized (req.state) {
            Map<Integer, Msg> p = area(req.state).pending.get(u.id);
            if (p != null) {
                p.remove(recordId);
            }
        }
        return Http.ok();
    }

    // ---- rooms ----

    /** token: the public rooms, for the home tab (ChatRoomListBean {list [{id, name, headPic}]}). */
    static MockResponse homeRooms(Req req) {
        req.user();
        JsonObject o = new JsonObject();
        o.add("list", publicRooms(req.state));
        return Http.ok(o);
    }

    /** token: ChatGroupBean {chatRoomList (public rooms), chatGroupList (the user's groups)}. */
    static MockResponse roomsAndGroups(Req req) {
        User u = req.user();
        State st = req.state;
        synchronized (st) {
            JsonArray rooms = new JsonArray();
            JsonArray groups = new JsonArray();
            for (Room r : area(st).rooms.values()) {
                if (r.type == TYPE_ROOM) {
                    rooms.add(roomBean(r));
                } else if (r.type == TYPE_GROUP && !r.dismissed && r.members.contains(u.id)) {
                    groups.add(roomBean(r));
                }
            }
            JsonObject o = new JsonObject();
            o.add("chatRoomList", rooms);
            o.add("chatGroupList", groups);
            return Http.ok(o);
        }
    }

    /**
     * token: ChatMessagesOverviewBean {list [{chatRoomId, chatRoomName, type, headPic, tip, record, createTime,
     * notReadCount}], createChatRoom}: the public rooms, the user's groups and the user's system room, latest first.
     */
    static MockResponse overview(Req req) {
        User u = req.user();
        State st = req.state;
        synchronized (st) {
            Area a = area(st);
            List<Object[]> rows = new ArrayList<>();
            for (Room r : a.rooms.values()) {
                if (!visible(r, u.id) || (r.type == TYPE_SYSTEM && lastOf(a, r.id) == null)) {
                    continue;
                }
                Msg last = lastOf(a, r.id);
                JsonObject o = new JsonObject();
                o.addProperty("chatRoomId", r.id);
                o.addProperty("chatRoomName", r.name);
                o.addProperty("type", r.type);
                o.addProperty("headPic", r.headPic);
                o.addProperty("tip", last == null ? "" : tipOf(st, last));
                o.addProperty("record", last == null ? 0 : last.recordId);
                o.addProperty("createTime", last == null ? "" : shortTime(last.time));
                o.addProperty("notReadCount", unread(a, r.id, u.id));
                rows.add(new Object[]{last == null ? 0L : last.time, o});
            }
            rows.sort((x, y) -> Long.compare((Long) y[0], (Long) x[0]));
            JsonArray list = new JsonArray();
            for (Object[] row : rows) {
                list.add((JsonObject) row[1]);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.addProperty("createChatRoom", a.createRight.getOrDefault(u.id, 0) == 1 ? 1 : 0);
            return Http.ok(o);
        }
    }

    // ---- messages ----

    /** token, chatRoomId, [minRecordId]: ChatMessageListBean {list}: 20 records, newest first, older than minRecordId. */
    static MockResponse recordList(Req req) {
        User u = req.user();
        State st = req.state;
        int roomId = req.intParam("chatRoomId", 0);
        int before = req.intParam("minRecordId", Integer.MAX_VALUE);
        synchronized (st) {
            Area a = area(st);
            Room r = enterable(a, roomId, u.id);
            List<Msg> page = new ArrayList<>();
            for (int i = a.msgs.size() - 1; i >= 0 && page.size() < PAGE; i--) {
                Msg m = a.msgs.get(i);
                if (m.roomId == r.id && m.recordId < before) {
                    page.add(m);
                }
            }
            JsonArray list = new JsonArray();
            for (Msg m : page) {
                list.add(msgJson(st, m, u.id, true));
            }
            if (!req.has("minRecordId") && !page.isEmpty()) {
                markRead(a, u.id, r.id, page.get(0).recordId);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return Http.ok(o);
        }
    }

    /** token, content, chatRoomId, [toUserId], [toChatRecordId]: the new text record. */
    static MockResponse commonChat(Req req) {
        User u = req.user();
        State st = req.state;
        String content = req.param("content", "").trim();
        if (content.isEmpty()) {
            throw Halt.fail(Http.CODE_FAIL, "消息内容不能为空");
        }
        if (content.length() > 500) {
            throw Halt.fail(Http.CODE_FAIL, "消息内容不能超过500字");
        }
        synchronized (st) {
            Area a = area(st);
            Room r = writable(a, req.intParam("chatRoomId", 0), u);
            Msg m = newMsg(st, r.id, "commonChat", 1, u.id, content);
            int to = req.intParam("toUserId", 0);
            if (to > 0 && st.userById(to) != null) {
                m.toUserId = to;
            }
            int quote = req.intParam("toChatRecordId", 0);
            Msg q = quote > 0 ? byRecord(a, quote) : null;
            if (q != null && q.roomId == r.id) {
                m.toRecordId = q.recordId;
            }
            post(st, m);
            return Http.ok(msgJson(st, m, u.id, true));
        }
    }

    /** Multipart token, chatRoomId, file (a picture): the new picture record. */
    static MockResponse uploadFile(Req req) {
        User u = req.user();
        State st = req.state;
        Req.FilePart file = req.file("file");
        if (file == null || file.size() == 0) {
            throw Halt.fail(Http.CODE_FAIL, "请选择图片");
        }
        synchronized (st) {
            Area a = area(st);
            Room r = writable(a, req.intParam("chatRoomId", 0), u);
            Msg m = newMsg(st, r.id, "uploadFile", 2, u.id, "[图片]");
            String type = file.contentType == null || file.contentType.startsWith("multipart") ? "image/jpeg" : file.contentType;
            m.picture = st.putFile("chat-" + m.recordId + "-" + safeName(file.filename), file.bytes, type);
            post(st, m);
            return Http.ok(msgJson(st, m, u.id, true));
        }
    }

    /** token, chatRoomId, recordId: everything up to recordId is read. */
    static MockResponse confirmRead(Req req) {
        User u = req.user();
        synchronized (req.state) {
            Area a = area(req.state);
            Room r = enterable(a, req.intParam("chatRoomId", 0), u.id);
            markRead(a, u.id, r.id, req.intParam("recordId", 0));
        }
        return Http.ok();
    }

    // ---- groups ----

    /** token, chatRoomId: ChatRoomDetailBean {name, headPic, description, createTime, owner, userList}. */
    static MockResponse groupInfo(Req req) {
        User u = req.user();
        State st = req.state;
        synchronized (st) {
            Room r = memberGroup(area(st), req.intParam("chatRoomId", 0), u.id);
            JsonObject o = new JsonObject();
            o.addProperty("id", r.id);
            o.addProperty("name", r.name);
            o.addProperty("headPic", r.headPic);
            o.addProperty("description", r.description);
            o.addProperty("createTime", day(r.createTime));
            o.addProperty("owner", r.ownerId == u.id ? 1 : 0);
            JsonArray users = new JsonArray();
            List<Integer> ids = new ArrayList<>(r.members);
            ids.remove((Integer) r.ownerId);
            ids.add(0, r.ownerId);
            for (int id : ids) {
                JsonObject m = userBean(st, id);
                m.addProperty("owner", id == r.ownerId ? 1 : 0);
                m.addProperty("status", 1);
                users.add(m);
            }
            o.add("userList", users);
            return Http.ok(o);
        }
    }

    /** Multipart token, name, description, [file]: a new group owned by the user (who needs the right). */
    static MockResponse createGroup(Req req) {
        User u = req.user();
        State st = req.state;
        String name = req.param("name", "").trim();
        String description = req.param("description", "").trim();
        if (name.isEmpty()) {
            throw Halt.fail(Http.CODE_FAIL, "请输入群组名称");
        }
        if (name.length() > 20) {
            throw Halt.fail(Http.CODE_FAIL, "群组名称不能超过20个字");
        }
        if (description.isEmpty()) {
            throw Halt.fail(Http.CODE_FAIL, "请输入群组描述信息");
        }
        synchronized (st) {
            Area a = area(st);
            if (a.createRight.getOrDefault(u.id, -1) != 1) {
                throw Halt.fail(Http.CODE_FAIL, "你还没有创建群组的权限，请先申请");
            }
            for (Room r : a.rooms.values()) {
                if (r.type == TYPE_GROUP && !r.dismissed && r.ownerId == u.id && r.name.equals(name)) {
                    throw Halt.fail(Http.CODE_FAIL, "你已创建过同名的群组");
                }
            }
            Room r = new Room();
            r.id = st.nextId("chatRoom");
            r.type = TYPE_GROUP;
            r.name = name;
            r.description = description;
            r.ownerId = u.id;
            r.createTime = System.currentTimeMillis();
            r.members.add(u.id);
            Req.FilePart file = req.file("file");
            if (file != null && file.size() > 0) {
                String type = file.contentType == null ? "image/jpeg" : file.contentType;
                r.headPic = st.putFile("chat-group-" + r.id + "-" + safeName(file.filename), file.bytes, type);
            } else {
                r.headPic = roomPicture(st, r.id, 0x1E88E5, 0x90CAF9);
            }
            a.rooms.put(r.id, r);
            post(st, newMsg(st, r.id, "commonChat", 1, 0, nick(st, u.id) + "创建了群聊「" + r.name + "」"));
            JsonObject o = new JsonObject();
            o.addProperty("chatRoomId", r.id);
            return Http.ok(o, "创建成功");
        }
    }

    /** token, chatRoomId, userIds ("3,5"): the owner removes members. */
    static MockResponse removeUsers(Req req) {
        User u = req.user();
        State st = req.state;
        synchronized (st) {
            Area a = area(st);
            Room r = memberGroup(a, req.intParam("chatRoomId", 0), u.id);
            if (r.ownerId != u.id) {
                throw Halt.fail(Http.CODE_FAIL, "只有群主可以移除成员");
            }
            List<Integer> ids = ids(req.param("userIds", ""));
            List<Integer> removed = new ArrayList<>();
            for (int id : ids) {
                if (id != r.ownerId && r.members.remove(id)) {
                    removed.add(id);
                }
            }
            if (removed.isEmpty()) {
                throw Halt.fail(Http.CODE_FAIL, "请选择要移除的成员");
            }
            List<String> names = new ArrayList<>();
            for (int id : removed) {
                names.add(nick(st, id));
                leaveNotice(st, r, id, "你已被移出群聊「" + r.name + "」");
            }
            post(st, newMsg(st, r.id, "commonChat", 1, 0, nick(st, u.id) + "将" + String.join("、", names) + "移出了群聊"));
            JsonObject o = new JsonObject();
            o.addProperty("count", removed.size());
            return Http.ok(o, "移除成功");
        }
    }

    /** token: files an application for the right to create groups. */
    static MockResponse applyForCreate(Req req) {
        User u = req.user();
        synchronized (req.state) {
            Map<Integer, Integer> rights = area(req.state).createRight;
            Integer now = rights.get(u.id);
            if (now != null && now == 1) {
                throw Halt.fail(Http.CODE_FAIL, "你已有创建群组的权限");
            }
            if (now != null) {
                throw Halt.fail(Http.CODE_FAIL, "你的申请正在审核中，请耐心等待");
            }
            rights.put(u.id, 0);
        }
        return Http.ok(null, "申请已提交，请等待审核");
    }

    /** keyword, chatRoomId, pageNum, token: UserListBean {list [{userId, nickname, headPic, status}]}. */
    static MockResponse searchUser(Req req) {
        User u = req.user();
        State st = req.state;
        String keyword = req.param("keyword", "").trim().toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) {
            throw Halt.fail(Http.CODE_FAIL, "请输入成员名称");
        }
        synchronized (st) {
            Area a = area(st);
            Room r = memberGroup(a, req.intParam("chatRoomId", 0), u.id);
            List<JsonObject> found = new ArrayList<>();
            for (User x : st.users()) {
                if (x.id == u.id) {
                    continue;
                }
                String nick = x.nickname == null ? "" : x.nickname.toLowerCase(Locale.ROOT);
                String name = x.username == null ? "" : x.username.toLowerCase(Locale.ROOT);
                if (!nick.contains(keyword) && !name.contains(keyword)) {
                    continue;
                }
                JsonObject o = userBean(st, x.id);
                o.addProperty("status", r.members.contains(x.id) ? 1 : openInvite(a, r.id, x.id) != null ? 0 : -1);
                found.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("list", Http.toJson(Paging.slice(found, req)));
            o.addProperty("total", found.size());
            return Http.ok(o);
        }
    }

    /** token, chatRoomId, userIds: invitations into the group, to each user's system room. */
    static MockResponse inviteUser(Req req) {
        User u = req.user();
        State st = req.state;
        synchronized (st) {
            Area a = area(st);
            Room r = memberGroup(a, req.intParam("chatRoomId", 0), u.id);
            int sent = 0;
            for (int id : ids(req.param("userIds", ""))) {
                if (st.userById(id) == null || r.members.contains(id) || openInvite(a, r.id, id) != null) {
                    continue;
                }
                invite(st, r, u.id, id);
                sent++;
            }
            if (sent == 0) {
                throw Halt.fail(Http.CODE_FAIL, "该用户已在群聊中或已被邀请");
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", sent);
            return Http.ok(o, "已发出邀请");
        }
    }

    /** token, chatRoomId: a member leaves; the owner dismisses the group. */
    static MockResponse exitGroup(Req req) {
        User u = req.user();
        State st = req.state;
        synchronized (st) {
            Area a = area(st);
            Room r = memberGroup(a, req.intParam("chatRoomId", 0), u.id);
            if (r.ownerId == u.id) {
                r.dismissed = true;
                for (int id : new ArrayList<>(r.members)) {
                    if (id != u.id) {
                        leaveNotice(st, r, id, "群聊「" + r.name + "」已被群主解散");
                    }
                }
                r.members.clear();
                return Http.ok(null, "群组已解散");
            }
            r.members.remove(u.id);
            post(st, newMsg(st, r.id, "commonChat", 1, 0, nick(st, u.id) + "退出了群聊"));
            return Http.ok(null, "已退出群组");
        }
    }

    /** token, [chatRoomId], chatRecordId, status (1 agree, 2 refuse): answers an invitation. */
    static MockResponse processInvite(Req req) {
        User u = req.user();
        State st = req.state;
        int status = req.intParam("status", 0);
        if (status != 1 && status != 2) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "参数错误: status");
        }
        synchronized (st) {
            Area a = area(st);
            Msg m = byRecord(a, req.intParam("chatRecordId", 0));
            Room own = m == null ? null : a.rooms.get(m.roomId);
            if (m == null || !"systemInvite".equals(m.chatType) || own == null || own.userId != u.id) {
                throw Halt.fail(Http.CODE_FAIL, "邀请不存在");
            }
            if (m.status != 0) {
                throw Halt.fail(Http.CODE_FAIL, "该邀请已处理");
            }
            Room g = a.rooms.get(m.inviteRoomId);
            if (status == 1) {
                if (g == null || g.dismissed) {
                    throw Halt.fail(Http.CODE_FAIL, "该群聊已解散");
                }
                m.status = 1;
                if (g.members.add(u.id)) {
                    post(st, newMsg(st, g.id, "commonChat", 1, 0, nick(st, u.id) + "加入了群聊"));
                }
                return Http.ok(null, "已加入群聊");
            }
            m.status = 2;
            return Http.ok(null, "已拒绝邀请");
        }
    }

    // ---- red envelopes ----

    /** token: RecordsConstantBean {balance, minAmount, maxAmount, maxCount, defaultMessage, expireHours}. */
    static MockResponse envelopeConstant(Req req) {
        User u = req.user();
        JsonObject o = new JsonObject();
        o.addProperty("balance", money(Math.round(WalletRoutes.balance(req.state, u.id, WalletRoutes.CASH) * 100)));
        o.addProperty("minAmount", "0.01");
        o.addProperty("maxAmount", money(ENVELOPE_MAX_CENTS));
        o.addProperty("maxCount", ENVELOPE_MAX_COUNT);
        o.addProperty("defaultMessage", DEFAULT_GREETING);
        o.addProperty("expireHours", (int) (ENVELOPE_TTL_MS / 3600000L));
        return Http.ok(o);
    }

    /** token, chatRoomId, amount (yuan), count, [message]: the envelope's record; the amount leaves the balance. */
    static MockResponse sendEnvelope(Req req) {
        User u = req.user();
        State st = req.state;
        long cents = Math.round(req.doubleParam("amount", 0) * 100);
        int count = req.intParam("count", 0);
        String message = req.param("message", DEFAULT_GREETING).trim();
        if (cents <= 0) {
            throw Halt.fail(Http.CODE_FAIL, "请输入红包金额");
        }
        if (count < 1) {
            throw Halt.fail(Http.CODE_FAIL, "请输入红包个数");
        }
        if (count > ENVELOPE_MAX_COUNT) {
            throw Halt.fail(Http.CODE_FAIL, "红包个数最多" + ENVELOPE_MAX_COUNT + "个");
        }
        if (cents < count) {
            throw Halt.fail(Http.CODE_FAIL, "单个红包金额不能少于0.01元");
        }
        if (cents > ENVELOPE_MAX_CENTS) {
            throw Halt.fail(Http.CODE_FAIL, "红包总额不能超过" + money(ENVELOPE_MAX_CENTS) + "元");
        }
        if (message.length() > 30) {
            message = message.substring(0, 30);
        }
        synchronized (st) {
            Area a = area(st);
            Room r = writable(a, req.intParam("chatRoomId", 0), u);
            WalletRoutes.move(st, u.id, WalletRoutes.CASH, -cents / 100.0, "红包");
            Envelope e = newEnvelope(st, r.id, u.id, cents, count, message.isEmpty() ? DEFAULT_GREETING : message,
                    System.currentTimeMillis());
            Msg m = newMsg(st, r.id, "giveRedEnvelope", 3, u.id, e.message);
            m.envelopeId = e.id;
            e.recordId = m.recordId;
            post(st, m);
            return Http.ok(msgJson(st, m, u.id, true), "红包已发出");
        }
    }

    /** token, chatRoomId, redEnvelopeId: takes the next share (see the class comment for the answers). */
    static MockResponse grabEnvelope(Req req) {
        User u = req.user();
        State st = req.state;
        synchronized (st) {
            Area a = area(st);
            Envelope e = a.envelopes.get(req.intParam("redEnvelopeId", 0));
            if (e == null) {
                throw Halt.fail(Http.CODE_FAIL, "红包不存在");
            }
            enterable(a, e.roomId, u.id);
            long now = System.currentTimeMillis();
            settle(st, e, now);
            if (e.grabOf(u.id) != null) {
                return Http.fail(Http.CODE_FAIL, "你已经领取过该红包", SUB_CODE_GRABBED, "你已经领取过该红包");
            }
            if (e.shares.isEmpty()) {
                String msg = e.expired(now) && e.grabs.size() < e.count ? "该红包已过期" : "手慢了，红包派完了";
                return Http.json(200, Http.envelope(Http.CODE_OK, msg, SUB_CODE_EMPTY, msg, null));
            }
            Grab g = new Grab();
            g.userId = u.id;
            g.cents = e.shares.remove(0);
            g.time = now;
            e.grabs.add(g);
            WalletRoutes.move(st, u.id, WalletRoutes.CASH, g.cents / 100.0, "红包");
            Msg m = newMsg(st, e.roomId, "receiveRedEnvelope", 4, u.id, nick(st, u.id) + "领取了" + nick(st, e.senderId) + "的红包");
            m.envelopeId = e.id;
            m.grabberId = u.id;
            post(st, m);
            if (e.shares.isEmpty()) {
                JsonObject frame = new JsonObject();
                frame.addProperty("recordId", e.recordId);
                frame.addProperty("chatRoomId", e.roomId);
                frame.addProperty("chatType", "redEnvelopeEnd");
                JsonObject rr = new JsonObject();
                rr.addProperty("redEnvelopeId", e.id);
                rr.addProperty("sendUserId", e.senderId);
                frame.add("receiveRedEnvelope", rr);
                for (int id : recipients(st, a.rooms.get(e.roomId))) {
                    sendTo(st, id, frame);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("redEnvelopeId", e.id);
            o.addProperty("amount", money(g.cents));
            return Http.ok(o, "领取成功");
        }
    }

    /** token, redEnvelopeId, [chatRoomId]: DetailsRedBean. */
    static MockResponse envelopeInfo(Req req) {
        User u = req.user();
        State st = req.state;
        synchronized (st) {
            Area a = area(st);
            Envelope e = a.envelopes.get(req.intParam("redEnvelopeId", 0));
            if (e == null) {
                throw Halt.fail(Http.CODE_FAIL, "红包不存在");
            }
            if (e.senderId != u.id && e.grabOf(u.id) == null) {
                enterable(a, e.roomId, u.id);
            }
            long now = System.currentTimeMillis();
            settle(st, e, now);
            JsonObject o = new JsonObject();
            o.addProperty("redEnvelopeId", e.id);
            o.addProperty("chatRoomId", e.roomId);
            o.addProperty("sendUserId", e.senderId);
            o.addProperty("sendUsername", nick(st, e.senderId));
            o.addProperty("sendHeadPic", headPic(st, e.senderId));
            o.addProperty("message", e.message);
            o.addProperty("totalAmount", money(e.totalCents));
            o.addProperty("totalCount", e.count);
            o.addProperty("receivedAmount", money(e.grabbedCents()));
            o.addProperty("receivedCount", e.grabs.size());
            o.addProperty("status", envelopeStatus(e, now));
            Grab mine = e.grabOf(u.id);
            if (mine != null) {
                o.addProperty("myAmount", money(mine.cents));
            }
            o.addProperty("createTime", shortTime(e.time));
            Grab best = null;
            if (e.grabs.size() == e.count) {
                for (Grab g : e.grabs) {
                    if (best == null || g.cents > best.cents) {
                        best = g;
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (int i = e.grabs.size() - 1; i >= 0; i--) {
                Grab g = e.grabs.get(i);
                JsonObject x = new JsonObject();
                x.addProperty("userId", g.userId);
                x.addProperty("username", nick(st, g.userId));
                x.addProperty("headPic", headPic(st, g.userId));
                x.addProperty("amount", money(g.cents));
                x.addProperty("createTime", shortTime(g.time));
                x.addProperty("best", g == best ? 1 : 0);
                list.add(x);
            }
            o.add("list", list);
            return Http.ok(o);
        }
    }

    /**
     * token, type (18 sent, 19 grabbed), pageNum, pageSize: SendRecordBean {totalCount, totalAmount, list [{username,
     * amount, receivedCount, totalCount, createTime}]}, newest first.
     */
    static MockResponse envelopeRecords(Req req) {
        User u = req.user();
        State st = req.state;
        int type = req.intParam("type", 18);
        if (type != 18 && type != 19) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "参数错误: type");
        }
        synchronized (st) {
            Area a = area(st);
            long now = System.currentTimeMillis();
            List<JsonObject> rows = new ArrayList<>();
            long total = 0;
            List<Envelope> all = new ArrayList<>(a.envelopes.values());
            Collections.reverse(all);
            if (type == 18) {
                for (Envelope e : all) {
                    if (e.senderId != u.id) {
                        continue;
                    }
                    settle(st, e, now);
                    JsonObject x = new JsonObject();
                    x.addProperty("redEnvelopeId", e.id);
                    x.addProperty("username", nick(st, e.senderId));
                    x.addProperty("amount", money(e.totalCents));
                    x.addProperty("receivedCount", e.grabs.size());
                    x.addProperty("totalCount", e.count);
                    x.addProperty("createTime", shortTime(e.time));
                    rows.add(x);
                    total += e.totalCents;
                }
            } else {
                List<Object[]> grabs = new ArrayList<>();
                for (Envelope e : all) {
                    Grab g = e.grabOf(u.id);
                    if (g != null) {
                        grabs.add(new Object[]{g.time, e, g});
                    }
                }
                grabs.sort((x, y) -> Long.compare((Long) y[0], (Long) x[0]));
                for (Object[] row : grabs) {
                    Envelope e = (Envelope) row[1];
                    Grab g = (Grab) row[2];
                    JsonObject x = new JsonObject();
                    x.addProperty("redEnvelopeId", e.id);
                    x.addProperty("username", nick(st, e.senderId));
                    x.addProperty("amount", money(g.cents));
                    x.addProperty("receivedCount", e.grabs.size());
                    x.addProperty("totalCount", e.count);
                    x.addProperty("createTime", shortTime(g.time));
                    rows.add(x);
                    total += g.cents;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalCount", rows.size());
            o.addProperty("totalAmount", money(total));
            o.add("list", Http.toJson(Paging.slice(rows, req)));
            return Http.ok(o);
        }
    }

    // ---- notices, links, plans ----

    /** token: ChatNoticeBean {noticeList}: the notices of every lottery type and of the request's type. */
    static MockResponse notices(Req req) {
        int lt = req.lotteryType();
        JsonArray list = new JsonArray();
        synchronized (req.state) {
            for (Object[] n : area(req.state).notices) {
                int t = (Integer) n[0];
                if (t == 0 || t == lt) {
                    list.add((String) n[1]);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("noticeList", list);
        return Http.ok(o);
    }

    /** token: ChatWebsiteBean {list [{name, url}]}. */
    static MockResponse websites(Req req) {
        JsonObject o = new JsonObject();
        synchronized (req.state) {
            o.add("list", links(area(req.state).websites));
        }
        return Http.ok(o);
    }

    /** token: NewChatWebsiteBean {list [{typeId, name}] (the plans of the request's lottery type), advertList}. */
    static MockResponse recommendList(Req req) {
        int lt = req.lotteryType();
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        synchronized (req.state) {
            Area a = area(req.state);
            for (Plan p : a.plans) {
                if (p.lotteryType == lt) {
                    JsonObject x = new JsonObject();
                    x.addProperty("typeId", p.typeId);
                    x.addProperty("name", p.name);
                    list.add(x);
                }
            }
            o.add("list", list);
            o.add("advertList", links(a.adverts));
        }
        return Http.ok(o);
    }

    /** token, typeId: ChatReCommendBean, the plan for the next period, with its slip to follow. */
    static MockResponse recommend(Req req) {
        req.user();
        State st = req.state;
        synchronized (st) {
            Plan p = plan(area(st), req.intParam("typeId", 0));
            DrawRoutes.Next next = DrawRoutes.next(st, p.lotteryType);
            if (next == null) {
                throw Halt.fail(Http.CODE_FAIL, "该计划不存在");
            }
            Order order = planOrder(st, p, next);
            JsonObject o = new JsonObject();
            o.addProperty("typeId", p.typeId);
            o.addProperty("name", p.name);
            o.addProperty("url", DrawRoutes.pictureUrl(st, 600, 320, 0xD84315, 0xFFCC80, next.year + "-" + next.periodText()));
            o.addProperty("time", "第" + next.periodText() + "期 " + next.shortTime());
            o.addProperty("recommend", pickText(p, next.year, next.period));
            o.add("shareOrderVO", orderVO(st, order));
            return Http.ok(o);
        }
    }

    /** token, typeId, pageNum, pageSize: RecommendHistoryBean {typeId, name, total, list ["089期 ...-中"]}. */
    static MockResponse recommendHistory(Req req) {
        req.user();
        State st = req.state;
        Plan p;
        synchronized (st) {
            p = plan(area(st), req.intParam("typeId", 0));
        }
        List<String> rows = new ArrayList<>();
        DrawRoutes.Next next = DrawRoutes.next(st, p.lotteryType);
        if (next != null) {
            rows.add(next.periodText() + "期 " + p.name + ":" + pickText(p, next.year, next.period) + "-等待开奖");
        }
        for (DrawRoutes.Draw d : DrawRoutes.draws(st, p.lotteryType)) {
            rows.add(historyRow(p, d));
        }
        JsonObject o = new JsonObject();
        o.addProperty("typeId", p.typeId);
        o.addProperty("name", p.name);
        o.addProperty("total", rows.size());
        o.add("list", Http.toJson(Paging.slice(rows, Paging.pageNum(req), Paging.pageSize(req, PAGE))));
        return Http.ok(o);
    }

    // ---- bet slips ----

    /** token, pageNum, pageSize: [MyShareBetsBean] of the user, newest first. */
    static MockResponse shareOrderList(Req req) {
        User u = req.user();
        State st = req.state;
        synchronized (st) {
            List<Order> mine = new ArrayList<>();
            for (Order o : area(st).orders.values()) {
                if (o.userId == u.id) {
                    mine.add(o);
                }
            }
            mine.sort((x, y) -> Long.compare(y.time, x.time));
            JsonArray list = new JsonArray();
            for (Order o : Paging.slice(mine, req)) {
                JsonObject x = orderVO(st, o);
                x.addProperty("orderId", o.orderId);
                list.add(x);
            }
            return Http.ok(list);
        }
    }

    /** token, chatRoomId, orderId: shares one of the user's slips into the room. */
    static MockResponse shareOrder(Req req) {
        User u = req.user();
        State st = req.state;
        synchronized (st) {
            Area a = area(st);
            Order order = a.orders.get(req.longParam("orderId", 0));
            if (order == null || order.userId != u.id) {
                throw Halt.fail(Http.CODE_FAIL, "注单不存在");
            }
            Room r = writable(a, req.intParam("chatRoomId", 0), u);
            for (Msg m : a.msgs) {
                if (m.roomId == r.id && m.orderId == order.orderId && "shareOrder".equals(m.chatType)) {
                    throw Halt.fail(Http.CODE_FAIL, "该注单已分享到本聊天室");
                }
            }
            Msg m = newMsg(st, r.id, "shareOrder", 6, u.id, "[注单分享]");
            m.orderId = order.orderId;
            post(st, m);
            return Http.ok(msgJson(st, m, u.id, true), "分享成功");
        }
    }

    /**
     * token, orderId, singleMoney (cents), buyDouble: follows a slip. Play type 1 costs singleMoney x buyDouble, the
     * others singleMoney; the cost leaves the balance and the follower gets a slip of the same numbers.
     */
    static MockResponse followOrder(Req req) {
        User u = req.user();
        State st = req.state;
        long single = req.longParam("singleMoney", 0);
        int times = Math.max(1, req.intParam("buyDouble", 1));
        synchronized (st) {
            Area a = area(st);
            Order src = a.orders.get(req.longParam("orderId", 0));
            if (src == null) {
                throw Halt.fail(Http.CODE_FAIL, "注单不存在");
            }
            long cents = src.playType == 1 ? single * times : single;
            if (single <= 0 || cents < 100) {
                throw Halt.fail(Http.CODE_FAIL, "投注金额不能少于1元");
            }
            DrawRoutes.Next next = DrawRoutes.next(st, src.lotteryType);
            if (next == null || next.year != src.year || next.period != src.period) {
                throw Halt.fail(Http.CODE_FAIL, "该期已封盘，无法跟单");
            }
            WalletRoutes.move(st, u.id, WalletRoutes.CASH, -cents / 100.0, "跟单投注");
            Order o = new Order();
            o.orderId = nextOrderId(st);
            o.userId = u.id;
            o.lotteryType = src.lotteryType;
            o.year = src.year;
            o.period = src.period;
            o.playType = src.playType;
            o.playTypeName = src.playTypeName;
            o.buyCodeCase = src.buyCodeCase;
            o.cents = cents;
            o.time = System.currentTimeMillis();
            o.followOf = src.orderId;
            a.orders.put(o.orderId, o);
            JsonObject x = new JsonObject();
            x.addProperty("orderId", o.orderId);
            x.addProperty("betAmount", money(cents));
            return Http.ok(x, "跟单成功");
        }
    }

    // =====================================================================================
    // helpers (call with the State locked)
    // =====================================================================================

    static boolean visible(Room r, int userId) {
        if (r == null) {
            return false;
        }
        switch (r.type) {
            case TYPE_ROOM:
                return true;
            case TYPE_GROUP:
                return !r.dismissed && r.members.contains(userId);
            default:
                return r.userId == userId;
        }
    }

    /** The room, when the user may read it; otherwise the route ends. */
    static Room enterable(Area a, int roomId, int userId) {
        Room r = a.rooms.get(roomId);
        if (r == null) {
            throw Halt.fail(Http.CODE_FAIL, "聊天室不存在");
        }
        if (r.type == TYPE_GROUP && r.dismissed) {
            throw Halt.fail(Http.CODE_FAIL, "该群聊已解散");
        }
        if (!visible(r, userId)) {
            throw Halt.fail(Http.CODE_FAIL, r.type == TYPE_GROUP ? "你已不在该群聊中" : "无权查看该聊天");
        }
        return r;
    }

    /** The room, when the user may write into it. */
    static Room writable(Area a, int roomId, User u) {
        Room r = enterable(a, roomId, u.id);
        if (r.type == TYPE_SYSTEM) {
            throw Halt.fail(Http.CODE_FAIL, "系统消息不能回复");
        }
        if (u.extra.has("chatEnterStatus") && u.extra.get("chatEnterStatus").getAsInt() != 1) {
            throw Halt.fail(Http.CODE_FAIL, "你已被禁言");
        }
        return r;
    }

    static Room memberGroup(Area a, int roomId, int userId) {
        Room r = a.rooms.get(roomId);
        if (r == null || r.type != TYPE_GROUP) {
            throw Halt.fail(Http.CODE_FAIL, "群聊不存在");
        }
        if (r.dismissed) {
            throw Halt.fail(Http.CODE_FAIL, "该群聊已解散");
        }
        if (!r.members.contains(userId)) {
            throw Halt.fail(Http.CODE_FAIL, "你不在该群聊中");
        }
        return r;
    }

    static Msg newMsg(State st, int roomId, String chatType, int itemType, int userId, String content) {
        Msg m = new Msg();
        m.recordId = st.nextId("chatRecord");
        m.roomId = roomId;
        m.chatType = chatType;
        m.itemType = itemType;
        m.userId = userId;
        m.content = content == null ? "" : content;
        m.time = System.currentTimeMillis();
        return m;
    }

    /** Stores the message and pushes it to the room's connected members but its writer. */
    static void post(State st, Msg m) {
        Area a = area(st);
        a.msgs.add(m);
        Room r = a.rooms.get(m.roomId);
        if (m.userId > 0) {
            markRead(a, m.userId, m.roomId, m.recordId);
        }
        for (int id : recipients(st, r)) {
            if (id == m.userId && m.itemType != 4) {
                continue;
            }
            push(st, id, m);
        }
    }

    /** The connected users who see the room. */
    static Set<Integer> recipients(State st, Room r) {
        Set<Integer> out = new LinkedHashSet<>();
        for (int id : area(st).sockets.values()) {
            if (visible(r, id)) {
                out.add(id);
            }
        }
        return out;
    }

    static void push(State st, int userId, Msg m) {
        Area a = area(st);
        LinkedHashMap<Integer, Msg> p = a.pending.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        p.put(m.recordId, m);
        while (p.size() > PENDING_MAX) {
            p.remove(p.keySet().iterator().next());
        }
        sendTo(st, userId, msgJson(st, m, userId, true));
    }

    static void sendTo(State st, int userId, JsonElement frame) {
        String text = Http.GSON.toJson(frame);
        for (Map.Entry<WebSocket, Integer> e : area(st).sockets.entrySet()) {
            if (e.getValue() == userId) {
                e.getKey().send(text);
            }
        }
    }

    /** A removed user (or a member of a dismissed group): a notice in their system room and a "disableEnter" frame. */
    static void leaveNotice(State st, Room group, int userId, String text) {
        post(st, newMsg(st, systemRoom(st, userId).id, "commonChat", 1, 0, text));
        JsonObject frame = new JsonObject();
        frame.addProperty("recordId", 0);
        frame.addProperty("chatRoomId", group.id);
        frame.addProperty("chatType", "disableEnter");
        frame.addProperty("content", text);
        sendTo(st, userId, frame);
    }

    static void invite(State st, Room group, int inviterId, int userId) {
        Msg m = newMsg(st, systemRoom(st, userId).id, "systemInvite", 5, 0,
                nick(st, inviterId) + "邀请你加入群聊「" + group.name + "」");
        m.inviteRoomId = group.id;
        m.inviterId = inviterId;
        post(st, m);
    }

    static Msg openInvite(Area a, int groupId, int userId) {
        for (Msg m : a.msgs) {
            if ("systemInvite".equals(m.chatType) && m.inviteRoomId == groupId && m.status == 0) {
                Room own = a.rooms.get(m.roomId);
                if (own != null && own.userId == userId) {
                    return m;
                }
            }
        }
        return null;
    }

    /** The user's system room, made on first use. */
    static Room systemRoom(State st, int userId) {
        Area a = area(st);
        for (Room r : a.rooms.values()) {
            if (r.type == TYPE_SYSTEM && r.userId == userId) {
                return r;
            }
        }
        Room r = new Room();
        r.id = st.nextId("chatRoom");
        r.type = TYPE_SYSTEM;
        r.name = SYSTEM_NAME;
        r.userId = userId;
        r.headPic = a.systemHeadPic;
        r.createTime = System.currentTimeMillis();
        a.rooms.put(r.id, r);
        return r;
    }

    static Msg byRecord(Area a, int recordId) {
        for (int i = a.msgs.size() - 1; i >= 0; i--) {
            if (a.msgs.get(i).recordId == recordId) {
                return a.msgs.get(i);
            }
        }
        return null;
    }

    static Msg lastOf(Area a, int roomId) {
        for (int i = a.msgs.size() - 1; i >= 0; i--) {
            if (a.msgs.get(i).roomId == roomId) {
                return a.msgs.get(i);
            }
        }
        return null;
    }

    static void markRead(Area a, int userId, int roomId, int recordId) {
        Map<Integer, Integer> m = a.lastRead.computeIfAbsent(userId, k -> new HashMap<>());
        if (m.getOrDefault(roomId, 0) < recordId) {
            m.put(roomId, recordId);
        }
    }

    static int unread(Area a, int roomId, int userId) {
        int last = a.lastRead.getOrDefault(userId, Collections.emptyMap()).getOrDefault(roomId, 0);
        int n = 0;
        for (Msg m : a.msgs) {
            if (m.roomId == roomId && m.recordId > last && m.userId != userId) {
                n++;
            }
        }
        return n;
    }

    static String tipOf(State st, Msg m) {
        String who = m.userId > 0 ? nick(st, m.userId) + "：" : "";
        switch (m.chatType) {
            case "uploadFile":
                return who + "[图片]";
            case "giveRedEnvelope":
                return who + "[红包]" + m.content;
            case "shareOrder":
                return who + "[注单分享]";
            case "receiveRedEnvelope":
            case "systemInvite":
                return m.content;
            default:
                return who + m.content;
        }
    }

    /** A record as the viewer sees it (the ListBean fields). */
    static JsonObject msgJson(State st, Msg m, int viewerId, boolean withQuote) {
        Area a = area(st);
        JsonObject o = new JsonObject();
        o.addProperty("recordId", m.recordId);
        o.addProperty("chatRoomId", m.roomId);
        o.addProperty("chatType", m.chatType);
        o.addProperty("itemType", m.itemType);
        o.addProperty("userId", m.userId);
        o.addProperty("username", m.userId > 0 ? nick(st, m.userId) : SYSTEM_NAME);
        o.addProperty("headPic", m.userId > 0 ? headPic(st, m.userId) : a.systemHeadPic);
        o.addProperty("content", m.content);
        o.addProperty("createTime", shortTime(m.time));
        o.addProperty("status", m.status);
        if (m.toUserId > 0) {
            o.addProperty("toUserId", m.toUserId);
            o.addProperty("toUsername", nick(st, m.toUserId));
        }
        if (m.picture != null) {
            JsonObject p = new JsonObject();
            p.addProperty("filePath", m.picture);
            o.add("picture", p);
        }
        if (withQuote && m.toRecordId > 0) {
            Msg q = byRecord(a, m.toRecordId);
            if (q != null) {
                o.add("toChatRecord", msgJson(st, q, viewerId, false));
            }
        }
        Envelope e = m.envelopeId > 0 ? a.envelopes.get(m.envelopeId) : null;
        if (e != null && "giveRedEnvelope".equals(m.chatType)) {
            long now = System.currentTimeMillis();
            settle(st, e, now);
            boolean mine = e.grabOf(viewerId) != null;
            JsonObject s = new JsonObject();
            s.addProperty("redEnvelopeId", e.id);
            s.addProperty("message", e.message);
            s.addProperty("displayStatus", mine ? 2 : e.shares.isEmpty() ? 3 : 1);
            s.addProperty("operationType", mine ? 3 : e.shares.isEmpty() ? 2 : 1);
            s.addProperty("received", mine ? 1 : 0);
            o.add("sendRedEnvelope", s);
        }
        if (e != null && "receiveRedEnvelope".equals(m.chatType)) {
            JsonObject rr = new JsonObject();
            rr.addProperty("redEnvelopeId", e.id);
            rr.addProperty("sendUserId", e.senderId);
            rr.addProperty("sendUsername", nick(st, e.senderId));
            rr.addProperty("receiveUserId", m.grabberId);
            rr.addProperty("receiveUsername", nick(st, m.grabberId));
            o.add("receiveRedEnvelope", rr);
        }
        if (m.inviteRoomId > 0) {
            Room g = a.rooms.get(m.inviteRoomId);
            if (g != null) {
                o.addProperty("headPic", g.headPic);
            }
        }
        if (m.orderId > 0) {
            Order order = a.orders.get(m.orderId);
            if (order != null) {
                o.add("shareOrderVO", orderVO(st, order));
            }
        }
        return o;
    }

    /** {orderId (text), lotteryName, playType, playTypeName, issue, buyCodeCase, betAmount}. */
    static JsonObject orderVO(State st, Order o) {
        JsonObject x = new JsonObject();
        x.addProperty("orderId", String.valueOf(o.orderId));
        x.addProperty("lotteryName", DrawRoutes.name(st, o.lotteryType));
        x.addProperty("playType", o.playType);
        x.addProperty("playTypeName", o.playTypeName);
        x.addProperty("issue", o.year + DrawRoutes.periodText(o.period));
        x.addProperty("buyCodeCase", o.buyCodeCase);
        x.addProperty("betAmount", money(o.cents));
        return x;
    }

    static JsonObject roomBean(Room r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("name", r.name);
        o.addProperty("headPic", r.headPic);
        o.addProperty("type", r.type);
        return o;
    }

    static JsonObject userBean(State st, int userId) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("nickname", nick(st, userId));
        o.addProperty("headPic", headPic(st, userId));
        return o;
    }

    static Envelope newEnvelope(State st, int roomId, int senderId, long cents, int count, String message, long time) {
        Envelope e = new Envelope();
        e.id = st.nextId("redEnvelope");
        e.roomId = roomId;
        e.senderId = senderId;
        e.totalCents = cents;
        e.count = count;
        e.message = message;
        e.time = time;
        e.shares.addAll(split(cents, count, new Random(e.id * 7919L + cents)));
        area(st).envelopes.put(e.id, e);
        return e;
    }

    /** Random shares of at least 1 cent that add up to cents. */
    static List<Long> split(long cents, int count, Random random) {
        List<Long> out = new ArrayList<>();
        long left = cents;
        for (int i = count; i > 1; i--) {
            long max = (left - i) * 2 / i;
            long share = 1 + (max > 0 ? (long) (random.nextDouble() * max) : 0);
            share = Math.min(share, left - (i - 1));
            out.add(share);
            left -= share;
        }
        out.add(left);
        return out;
    }

    /** An expired envelope gives what is left back to its sender, once. */
    static void settle(State st, Envelope e, long now) {
        if (e.refunded || !e.expired(now)) {
            return;
        }
        e.refunded = true;
        long left = 0;
        for (long s : e.shares) {
            left += s;
        }
        e.shares.clear();
        if (left > 0) {
            WalletRoutes.move(st, e.senderId, WalletRoutes.CASH, left / 100.0, "红包");
        }
    }

    /** 1 open, 2 all grabbed, 3 expired with shares left. */
    static int envelopeStatus(Envelope e, long now) {
        if (e.grabs.size() >= e.count) {
            return 2;
        }
        return e.expired(now) ? 3 : 1;
    }

    static Plan plan(Area a, int typeId) {
        for (Plan p : a.plans) {
            if (p.typeId == typeId) {
                return p;
            }
        }
        throw Halt.fail(Http.CODE_FAIL, "该计划不存在");
    }

    /** The plan's pick for a period, e.g. "鼠,牛,虎", "马" or "单". */
    static String pickText(Plan p, int year, int period) {
        Random r = new Random(p.typeId * 1000003L + year * 1000L + period);
        switch (p.kind) {
            case "tema3": {
                List<String> z = new ArrayList<>();
                Collections.addAll(z, DrawRoutes.ZODIAC);
                Collections.shuffle(z, r);
                return String.join(",", z.subList(0, 3));
            }
            case "pingte1":
                return DrawRoutes.ZODIAC[r.nextInt(12)];
            default:
                return r.nextBoolean() ? "单" : "双";
        }
    }

    static String historyRow(Plan p, DrawRoutes.Draw d) {
        String pick = pickText(p, d.year, d.period);
        int[] ns = d.numbers();
        LocalDate day = d.time.toLocalDate();
        int special = ns[ns.length - 1];
        boolean hit;
        String drawn;
        switch (p.kind) {
            case "tema3": {
                drawn = DrawRoutes.shengXiao(special, day);
                hit = pick.contains(drawn);
                break;
            }
            case "pingte1": {
                hit = false;
                for (int n : ns) {
                    hit |= DrawRoutes.shengXiao(n, day).equals(pick);
                }
                drawn = DrawRoutes.shengXiao(special, day);
                break;
            }
            default: {
                drawn = String.format(Locale.ROOT, "%02d", special);
                hit = (special % 2 == 1) == "单".equals(pick);
                break;
            }
        }
        return d.periodText() + "期 " + p.name + ":" + pick + " 开:" + drawn + "-" + (hit ? "中" : "错");
    }

    /** The plan's slip for the period (made on first use), owned by nobody (userId 0). */
    static Order planOrder(State st, Plan p, DrawRoutes.Next next) {
        Area a = area(st);
        for (Order o : a.orders.values()) {
            if (o.userId == 0 && o.followOf == -p.typeId && o.year == next.year && o.period == next.period) {
                return o;
            }
        }
        Order o = new Order();
        o.orderId = nextOrderId(st);
        o.userId = 0;
        o.lotteryType = p.lotteryType;
        o.year = next.year;
        o.period = next.period;
        switch (p.kind) {
            case "tema3":
                o.playType = 3;
                o.playTypeName = "特码生肖";
                o.cents = 3000;
                break;
            case "pingte1":
                o.playType = 2;
                o.playTypeName = "平特一肖";
                o.cents = 1000;
                break;
            default:
                o.playType = 4;
                o.playTypeName = "特码单双";
                o.cents = 5000;
                break;
        }
        o.buyCodeCase = pickText(p, next.year, next.period);
        o.time = System.currentTimeMillis();
        o.followOf = -p.typeId;
        a.orders.put(o.orderId, o);
        return o;
    }

    static long nextOrderId(State st) {
        return 202500000000L + st.nextId("chatOrder");
    }

    static JsonArray links(List<String[]> rows) {
        JsonArray list = new JsonArray();
        for (String[] w : rows) {
            JsonObject x = new JsonObject();
            x.addProperty("name", w[0]);
            x.addProperty("url", w[1]);
            list.add(x);
        }
        return list;
    }

    static String nick(State st, int userId) {
        User u = st.userById(userId);
        if (u == null) {
            return userId == 0 ? SYSTEM_NAME : "用户" + userId;
        }
        return u.nickname != null && !u.nickname.isEmpty() ? u.nickname : u.username;
    }

    static String headPic(State st, int userId) {
        User u = st.userById(userId);
        return u == null || u.headPic == null ? "" : u.headPic;
    }

    static List<Integer> ids(String text) {
        List<Integer> out = new ArrayList<>();
        for (String s : text.split("[,，\\s]+")) {
            try {
                if (!s.trim().isEmpty()) {
                    out.add((int) Double.parseDouble(s.trim()));
                }
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return out;
    }

    static String money(long cents) {
        return String.format(Locale.ROOT, "%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    /** "14:05" today, "06-11 21:30" before. */
    static String shortTime(long millis) {
        LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZONE);
        return t.toLocalDate().equals(LocalDate.now(ZONE)) ? t.format(HM) : t.format(MD_HM);
    }

    static String day(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZONE).format(DAY);
    }

    static String safeName(String name) {
        String n = name == null ? "image.jpg" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        return n.isEmpty() ? "image.jpg" : n;
    }

    static String roomPicture(State st, int id, int top, int bottom) {
        return st.putFile("chat-room-" + id + ".png", Png.verticalGradient(96, 96, top, bottom), "image/png");
    }

    // =====================================================================================
    // seed
    // =====================================================================================

    /**
     * The public rooms of "home".chatRooms, two groups (101 of 1001 with 1002; 102 of 1002 with 1003), some history
     * with a red envelope of 1002 (grabbed once, by 1003) and a shared slip of 1001, an open invitation of 1003 into
     * group 101, the seed users' slips for the next periods, notices, links and plans. 1001 may create groups.
     * Runs after WalletRoutes.seed (the envelope moves balances) and DrawRoutes.seed (the periods).
     */
    public static void seed(State st) {
        synchronized (st) {
            Area a = area(st);
            long now = System.currentTimeMillis();
            long min = 60_000L;
            a.systemHeadPic = st.putFile("chat-system.png", Png.verticalGradient(96, 96, 0x546E7A, 0xB0BEC5), "image/png");
            st.bumpSequence("chatRoom", 100);
            int[][] colors = {{0xC62828, 0xFF8A80}, {0x2E7D32, 0xA5D6A7}, {0x6A1B9A, 0xCE93D8}};
            JsonElement home = st.section("home");
            int i = 0;
            if (home != null && home.isJsonObject() && home.getAsJsonObject().has("chatRooms")) {
                for (JsonElement e : home.getAsJsonObject().getAsJsonArray("chatRooms")) {
                    JsonObject o = e.getAsJsonObject();
                    Room r = new Room();
                    r.id = o.has("id") ? o.get("id").getAsInt() : i + 1;
                    r.type = TYPE_ROOM;
                    r.name = o.get("name").getAsString();
                    r.description = "欢迎来到" + r.name + "，文明交流，理性购彩。";
                    r.createTime = now - 400L * 24 * 60 * min;
                    int[] c = colors[i % colors.length];
                    r.headPic = roomPicture(st, r.id, c[0], c[1]);
                    a.rooms.put(r.id, r);
                    st.bumpSequence("chatRoom", r.id);
                    i++;
                }
            }
            boolean users = st.userById(1001) != null && st.userById(1002) != null && st.userById(1003) != null;
            if (users) {
                Room g1 = group(st, 101, "资料分享群", "每天分享六合彩资料与心水推荐。", 1001, now - 30L * 24 * 60 * min,
                        0x1565C0, 0x90CAF9, 1001, 1002);
                group(st, 102, "香港彩研究会", "香港六合彩走势研究，欢迎交流。", 1002, now - 12L * 24 * 60 * min,
                        0xEF6C00, 0xFFCC80, 1002, 1003);
                Integer firstRoom = a.rooms.keySet().stream().filter(id -> a.rooms.get(id).type == TYPE_ROOM).findFirst().orElse(null);
                if (firstRoom != null) {
                    seedText(st, firstRoom, 1001, "大家好，今晚澳门彩大家看好哪个生肖？", now - 180 * min);
                    seedText(st, firstRoom, 1002, "我看好马和鸡，上期平特出了鸡。", now - 175 * min);
                    seedText(st, firstRoom, 1003, "新人报到，请多关照！", now - 160 * min);
                    Msg hello = seedText(st, firstRoom, 1001, "欢迎欢迎，群里有资料大家可以看看。", now - 158 * min);
                    Msg reply = seedText(st, firstRoom, 1003, "谢谢，已经在看了", now - 150 * min);
                    reply.toRecordId = hello.recordId;
                    // 1002's red envelope: 10.00 in 3 shares, 1003 grabbed one
                    WalletRoutes.move(st, 1002, WalletRoutes.CASH, -10.0, "红包");
                    Envelope e = newEnvelope(st, firstRoom, 1002, 1000, 3, DEFAULT_GREETING, now - 120 * min);
                    Msg give = seedMsg(st, firstRoom, "giveRedEnvelope", 3, 1002, e.message, now - 120 * min);
                    give.envelopeId = e.id;
                    e.recordId = give.recordId;
                    Grab g = new Grab();
                    g.userId = 1003;
                    g.cents = e.shares.remove(0);
                    g.time = now - 118 * min;
                    e.grabs.add(g);
                    WalletRoutes.move(st, 1003, WalletRoutes.CASH, g.cents / 100.0, "红包");
                    Msg got = seedMsg(st, firstRoom, "receiveRedEnvelope", 4, 1003, nick(st, 1003) + "领取了" + nick(st, 1002) + "的红包", now - 118 * min);
                    got.envelopeId = e.id;
                    got.grabberId = 1003;
                    seedText(st, firstRoom, 1003, "谢谢李四的红包！", now - 117 * min);
                }
                seedText(st, g1.id, 1001, "今天的资料已经整理好了，晚上发到群里。", now - 300 * min);
                seedText(st, g1.id, 1002, "辛苦了，等你的资料！", now - 290 * min);
                Room second = null;
                for (Room r : a.rooms.values()) {
                    if (r.type == TYPE_ROOM && (firstRoom == null || r.id != firstRoom)) {
                        second = r;
                        break;
                    }
                }
                if (second != null) {
                    seedText(st, second.id, 1002, "澳门彩今晚21:30开奖，一起看直播。", now - 90 * min);
                    seedText(st, second.id, 1001, "收到，今晚准时看。", now - 80 * min);
                }
                seedText(st, 102, 1002, "上期香港彩特码是42，大家复盘一下。", now - 500 * min);
                seedText(st, 102, 1003, "我觉得下期会出小号。", now - 480 * min);
                // slips of the next periods
                seedOrder(st, 1001, 2, 1, "特码", "08,17,26", 2000, now - 60 * min);
                seedOrder(st, 1001, 2, 2, "平特一肖", "马", 1000, now - 50 * min);
                seedOrder(st, 1001, 1, 3, "特码生肖", "鼠,牛,虎", 3000, now - 40 * min);
                seedOrder(st, 1002, 2, 4, "特码单双", "单", 5000, now - 30 * min);
                seedOrder(st, 1003, 3, 1, "特码", "12,24", 1000, now - 20 * min);
                if (firstRoom != null) {
                    Order shared = null;
                    for (Order o : a.orders.values()) {
                        if (o.userId == 1001) {
                            shared = o;
                            break;
                        }
                    }
                    if (shared != null) {
                        Msg m = seedMsg(st, firstRoom, "shareOrder", 6, 1001, "[注单分享]", now - 35 * min);
                        m.orderId = shared.orderId;
                    }
                }
                // 1001 invites 1003 into group 101
                Msg inv = seedMsg(st, systemRoom(st, 1003).id, "systemInvite", 5, 0,
                        nick(st, 1001) + "邀请你加入群聊「" + g1.name + "」", now - 20 * min);
                inv.inviteRoomId = g1.id;
                inv.inviterId = 1001;
                a.createRight.put(1001, 1);
                // what the seed users have seen
                for (Room r : a.rooms.values()) {
                    Msg last = lastOf(a, r.id);
                    if (last != null && visible(r, 1001)) {
                        markRead(a, 1001, r.id, last.recordId - 2);
                    }
                }
            }
            a.notices.add(new Object[]{0, "欢迎来到六合彩资讯聊天室，请文明发言，理性购彩。"});
            a.notices.add(new Object[]{0, "红包发出后24小时内未领完的金额将自动退回余额。"});
            a.notices.add(new Object[]{2, "澳门六合彩每晚21:30开奖，开奖期间聊天室顶部可查看实时开奖。"});
            a.notices.add(new Object[]{1, "香港六合彩逢周二、四、六21:30开奖。"});
            a.websites.add(new String[]{"开奖直播", st.host() + "/h5/live.html"});
            a.websites.add(new String[]{"资料大全", st.host() + "/h5/data.html"});
            a.websites.add(new String[]{"走势图表", st.host() + "/h5/trend.html"});
            a.adverts.add(new String[]{"新人礼包", st.host() + "/h5/activity/register.html"});
            a.plans.add(new Plan(1, "澳门特码三肖", 2, "tema3"));
            a.plans.add(new Plan(2, "澳门平特一肖", 2, "pingte1"));
            a.plans.add(new Plan(3, "香港特码三肖", 1, "tema3"));
            a.plans.add(new Plan(4, "香港特码单双", 1, "danshuang"));
            a.plans.add(new Plan(5, "台湾特码三肖", 3, "tema3"));
            a.plans.add(new Plan(6, "新加坡平特一肖", 4, "pingte1"));
        }
    }

    private static Room group(State st, int id, String name, String description, int ownerId, long time, int top,
                              int bottom, int... members) {
        Room r = new Room();
        r.id = id;
        r.type = TYPE_GROUP;
        r.name = name;
        r.description = description;
        r.ownerId = ownerId;
        r.createTime = time;
        r.headPic = roomPicture(st, id, top, bottom);
        for (int m : members) {
            r.members.add(m);
        }
        area(st).rooms.put(id, r);
        st.bumpSequence("chatRoom", id);
        return r;
    }

    private static Msg seedText(State st, int roomId, int userId, String text, long time) {
        return seedMsg(st, roomId, "commonChat", 1, userId, text, time);
    }

    private static Msg seedMsg(State st, int roomId, String chatType, int itemType, int userId, String content, long time) {
        Msg m = newMsg(st, roomId, chatType, itemType, userId, content);
        m.time = time;
        area(st).msgs.add(m);
        return m;
    }

    private static void seedOrder(State st, int userId, int lotteryType, int playType, String playTypeName, String code,
                                  long cents, long time) {
        DrawRoutes.Next next = DrawRoutes.next(st, lotteryType);
        if (next == null) {
            return;
        }
        Order o = new Order();
        o.orderId = nextOrderId(st);
        o.userId = userId;
        o.lotteryType = lotteryType;
        o.year = next.year;
        o.period = next.period;
        o.playType = playType;
        o.playTypeName = playTypeName;
        o.buyCodeCase = code;
        o.cents = cents;
        o.time = time;
        area(st).orders.put(o.orderId, o);
    }
}
