// Part of the backend stand-in (stubs/server): the D-set routes shared by every detail screen (comments, replies, likes, dislikes, collections, follows, reports).
package backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Halt;
import backend.Http;
import backend.Paging;
import backend.Req;
import backend.Router;
import backend.State;
import backend.User;
import okhttp3.mockwebserver.MockResponse;

/**
 * The social state of any object of the app, keyed as the app sends it: the related object's
 * {@code type} and {@code relatedId} (1 gallery picture, 2 discovery post, 3/4/5/12 articles, 6 a
 * comment or reply, 7 an info item, the guess types ...). Nothing here checks that the related
 * object exists (its area owns it), except that a reply needs its comment.
 *
 * Routes: app/comment/comment (a comment, or with type 6 + commentId a reply; form or multipart
 * with "file" pictures), app/comment/commentList (hot comments), app/comment/listLatest,
 * app/comment/listSecondComment (replies), app/comment/thumbUp[/cancel], app/comment/thumbDown[/cancel],
 * app/collection/collect[/cancel], app/concern/concern, app/concern/concernCancel, app/report/report.
 *
 * Other areas read the state through the public static methods: likeCount/liked, dislikeCount/disliked,
 * collectCount/collected, commentCount/commented, comments, commentsByUser, likesByUser,
 * collectionsByUser, follows/following/fans, and commentJson/replyJson for the comment beans.
 */
public final class SocialRoutes {

    /** The related-object type of a comment or reply (its likes, and replies to it). */
    public static final int TYPE_COMMENT = 6;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            .withZone(ZoneId.of("Asia/Shanghai"));

    private SocialRoutes() {
    }

    public static void register(Router r) {
        r.post("app/comment/comment", SocialRoutes::comment);
        r.post("app/comment/commentList", SocialRoutes::hotComments);
        r.post("app/comment/listLatest", SocialRoutes::latestComments);
        r.post("app/comment/listSecondComment", SocialRoutes::replies);
        r.post("app/comment/thumbUp", req -> mark(req, area(req.state).likes, true, "点赞成功", "您已经点过赞了"));
        r.post("app/comment/thumbUp/cancel", req -> mark(req, area(req.state).likes, false, "已取消点赞", "您还没有点赞"));
        r.post("app/comment/thumbDown", req -> mark(req, area(req.state).dislikes, true, "已踩", "您已经踩过了"));
        r.post("app/comment/thumbDown/cancel", req -> mark(req, area(req.state).dislikes, false, "已取消踩", "您还没有踩过"));
        r.post("app/collection/collect", req -> mark(req, area(req.state).collections, true, "收藏成功", "您已经收藏过了"));
        r.post("app/collection/collect/cancel", req -> mark(req, area(req.state).collections, false, "已取消收藏", "您还没有收藏"));
        r.post("app/concern/concern", SocialRoutes::concern);
        r.post("app/concern/concernCancel", SocialRoutes::concernCancel);
        r.post("app/report/report", SocialRoutes::report);
    }

    // =====================================================================================
    // State
    // =====================================================================================

    /** A comment (parentId 0) or a reply to the comment parentId. */
    public static final class Comment {
        public final int id;
        /** The related object's type (a reply keeps its comment's). */
        public final int type;
        public final String relatedId;
        public final int parentId;
        public final int userId;
        /** The user a reply answers, 0 for none. */
        public final int toUserId;
        public final String content;
        public final List<String> pictures;
        public final long time;

        Comment(int id, int type, String relatedId, int parentId, int userId, int toUserId, String content,
                List<String> pictures, long time) {
            this.id = id;
            this.type = type;
            this.relatedId = relatedId;
            this.parentId = parentId;
            this.userId = userId;
            this.toUserId = toUserId;
            this.content = content;
            this.pictures = Collections.unmodifiableList(new ArrayList<>(pictures));
            this.time = time;
        }

        public boolean isReply() {
            return parentId != 0;
        }
    }

    /** An entry of a user's likes or collections: what and when. */
    public static final class Mark {
        public final int type;
        public final String relatedId;
        public final long time;

        Mark(int type, String relatedId, long time) {
            this.type = type;
            this.relatedId = relatedId;
            this.time = time;
        }
    }

    static final class Area {
        final List<Comment> comments = new ArrayList<>();
        /** "type|relatedId" -> userId -> time. */
        final Map<String, Map<Integer, Long>> likes = new HashMap<>();
        final Map<String, Map<Integer, Long>> dislikes = new HashMap<>();
        final Map<String, Map<Integer, Long>> collections = new HashMap<>();
        /** follower -> followed user -> time. */
        final Map<Integer, Map<Integer, Long>> follows = new HashMap<>();
        /** "type|relatedId" -> userId -> reason. */
        final Map<String, Map<Integer, String>> reports = new HashMap<>();
    }

    static Area area(State st) {
        return st.area("social", Area::new);
    }

    /** "2" for "2", "2.0" or " 2 " (maps of the app may carry doubles). */
    static String normId(String id) {
        if (id == null) {
            return "";
        }
        String s = id.trim();
        if (s.matches("-?\\d+\\.0+")) {
            s = s.substring(0, s.indexOf('.'));
        }
        return s;
    }

    static String key(int type, String relatedId) {
        return type + "|" + normId(relatedId);
    }

    static String time(long millis) {
        return TIME.format(Instant.ofEpochMilli(millis));
    }

    // ---- public readers (other areas) ----

    public static int likeCount(State st, int type, String relatedId) {
        return count(st, area(st).likes, type, relatedId);
    }

    public static boolean liked(State st, int type, String relatedId, User u) {
        return has(st, area(st).likes, type, relatedId, u);
    }

    public static int dislikeCount(State st, int type, String relatedId) {
        return count(st, area(st).dislikes, type, relatedId);
    }

    public static boolean disliked(State st, int type, String relatedId, User u) {
        return has(st, area(st).dislikes, type, relatedId, u);
    }

    public static int collectCount(State st, int type, String relatedId) {
        return count(st, area(st).collections, type, relatedId);
    }

    public static boolean collected(State st, int type, String relatedId, User u) {
        return has(st, area(st).collections, type, relatedId, u);
    }

    private static int count(State st, Map<String, Map<Integer, Long>> m, int type, String relatedId) {
        synchronized (area(st)) {
            Map<Integer, Long> users = m.get(key(type, relatedId));
            return users == null ? 0 : users.size();
        }
    }

    private static boolean has(State st, Map<String, Map<Integer, Long>> m, int type, String relatedId, User u) {
        if (u == null) {
            return false;
        }
        synchronized (area(st)) {
            Map<Integer, Long> users = m.get(key(type, relatedId));
            return users != null && users.containsKey(u.id);
        }
    }

    /** The user's likes, newest first. */
    public static List<Mark> likesByUser(State st, int userId) {
        return marksByUser(st, area(st).likes, userId);
    }

    /** The user's collections, newest first. */
    public static List<Mark> collectionsByUser(State st, int userId) {
        return marksByUser(st, area(st).collections, userId);
    }

    private static List<Mark> marksByUser(State st, Map<String, Map<Integer, Long>> m, int userId) {
        List<Mark> out = new ArrayList<>();
        synchronized (area(st)) {
            for (Map.Entry<String, Map<Integer, Long>> e : m.entrySet()) {
                Long t = e.getValue().get(userId);
                if (t != null) {
                    String[] k = e.getKey().split("\\|", 2);
                    out.add(new Mark(Integer.parseInt(k[0]), k[1], t));
                }
            }
        }
        out.sort(Comparator.comparingLong((Mark mk) -> mk.time).reversed());
        return out;
    }

    /** Comments and replies on the object. */
    public static int commentCount(State st, int type, String relatedId) {
        String rid = normId(relatedId);
        int n = 0;
        synchronized (area(st)) {
            for (Comment c : area(st).comments) {
                if (c.type == type && c.relatedId.equals(rid)) {
                    n++;
                }
            }
        }
        return n;
    }

    /** True when the user commented on (or replied under) the object. */
    public static boolean commented(State st, int type, String relatedId, User u) {
        if (u == null) {
            return false;
        }
        String rid = normId(relatedId);
        synchronized (area(st)) {
            for (Comment c : area(st).comments) {
                if (c.type == type && c.relatedId.equals(rid) && c.userId == u.id) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The comments (not replies) on the object, newest first. */
    public static List<Comment> comments(State st, int type, String relatedId) {
        String rid = normId(relatedId);
        List<Comment> out = new ArrayList<>();
        synchronized (area(st)) {
            for (Comment c : area(st).comments) {
                if (!c.isReply() && c.type == type && c.relatedId.equals(rid)) {
                    out.add(c);
                }
            }
        }
        out.sort(Comparator.comparingInt((Comment c) -> c.id).reversed());
        return out;
    }

    /** Everything the user wrote (comments and replies), newest first. */
    public static List<Comment> commentsByUser(State st, int userId) {
        List<Comment> out = new ArrayList<>();
        synchronized (area(st)) {
            for (Comment c : area(st).comments) {
                if (c.userId == userId) {
                    out.add(c);
                }
            }
        }
        out.sort(Comparator.comparingInt((Comment c) -> c.id).reversed());
        return out;
    }

    public static Comment comment(State st, int id) {
        synchronized (area(st)) {
            for (Comment c : area(st).comments) {
                if (c.id == id) {
                    return c;
                }
            }
        }
        return null;
    }

    /** The replies to a comment, oldest first. */
    public static List<Comment> repliesOf(State st, int commentId) {
        List<Comment> out = new ArrayList<>();
        synchronized (area(st)) {
            for (Comment c : area(st).comments) {
                if (c.parentId == commentId) {
                    out.add(c);
                }
            }
        }
        out.sort(Comparator.comparingInt(c -> c.id));
        return out;
    }

    public static boolean follows(State st, int followerId, int userId) {
        synchronized (area(st)) {
            Map<Integer, Long> m = area(st).follows.get(followerId);
            return m != null && m.containsKey(userId);
        }
    }

    /** The users followerId follows, latest follow first. */
    public static List<Integer> following(State st, int followerId) {
        List<Map.Entry<Integer, Long>> es;
        synchronized (area(st)) {
            Map<Integer, Long> m = area(st).follows.get(followerId);
            es = m == null ? new ArrayList<>() : new ArrayList<>(m.entrySet());
        }
        es.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
        List<Integer> out = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : es) {
            out.add(e.getKey());
        }
        return out;
    }

    /** The users following userId, latest first. */
    public static List<Integer> fans(State st, int userId) {
        List<long[]> es = new ArrayList<>();
        synchronized (area(st)) {
            for (Map.Entry<Integer, Map<Integer, Long>> e : area(st).follows.entrySet()) {
                Long t = e.getValue().get(userId);
                if (t != null) {
                    es.add(new long[]{e.getKey(), t});
                }
            }
        }
        es.sort((a, b) -> Long.compare(b[1], a[1]));
        List<Integer> out = new ArrayList<>();
        for (long[] e : es) {
            out.add((int) e[0]);
        }
        return out;
    }

    // ---- writers used by the seeds (and tests) ----

    /** Stores a comment (parentId 0) or reply and returns it. */
    public static Comment addComment(State st, int type, String relatedId, int parentId, int userId, int toUserId,
                                     String content, List<String> pictures, long time) {
        synchronized (area(st)) {
            Comment c = new Comment(st.nextId("comment"), type, normId(relatedId), parentId, userId, toUserId,
                    content, pictures, time);
            area(st).comments.add(c);
            return c;
        }
    }

    public static void addLike(State st, int type, String relatedId, int userId, long time) {
        synchronized (area(st)) {
            area(st).likes.computeIfAbsent(key(type, relatedId), k -> new LinkedHashMap<>()).put(userId, time);
        }
    }

    public static void addCollection(State st, int type, String relatedId, int userId, long time) {
        synchronized (area(st)) {
            area(st).collections.computeIfAbsent(key(type, relatedId), k -> new LinkedHashMap<>()).put(userId, time);
        }
    }

    public static void addFollow(State st, int followerId, int userId, long time) {
        synchronized (area(st)) {
            area(st).follows.computeIfAbsent(followerId, k -> new LinkedHashMap<>()).put(userId, time);
        }
    }

    // =====================================================================================
    // JSON of the comment beans
    // =====================================================================================

    /**
     * CommentListBean (a comment): id, relatedId, userId, nickname, headPic, userVip, content,
     * createTime, thumbUp, thumbUpCount, pictureList [{imageUrl}], secondLevelCount, subCommentList [].
     * It also carries the SubCommentListBean fields, so either bean can read it.
     */
    public static JsonObject commentJson(State st, Comment c, User viewer) {
        JsonObject o = replyJson(st, c, viewer);
        o.addProperty("secondLevelCount", repliesOf(st, c.id).size());
        o.add("subCommentList", new JsonArray());
        return o;
    }

    /**
     * SubCommentListBean (a reply): id, commentId, relatedId, userId, nickname, headPic, userVip,
     * toUserId ("" for none), toNickname, toUserVip, content, createTime, thumbUp, thumbUpCount, pictureList.
     */
    public static JsonObject replyJson(State st, Comment c, User viewer) {
        User author = st.userById(c.userId);
        User to = c.toUserId == 0 ? null : st.userById(c.toUserId);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("commentId", c.parentId);
        if (c.relatedId.matches("-?\\d+")) {
            o.addProperty("relatedId", Long.parseLong(c.relatedId));
        } else {
            o.addProperty("relatedId", c.relatedId);
        }
        o.addProperty("type", c.type);
        o.addProperty("userId", c.userId);
        o.addProperty("nickname", nickname(author));
        o.addProperty("headPic", author == null || author.headPic == null ? "" : author.headPic);
        o.addProperty("userVip", vip(author));
        o.addProperty("toUserId", to == null ? "" : String.valueOf(to.id));
        o.addProperty("toNickname", to == null ? "" : nickname(to));
        o.addProperty("toUserVip", vip(to));
        o.addProperty("content", c.content);
        o.addProperty("createTime", time(c.time));
        String id = String.valueOf(c.id);
        o.addProperty("thumbUp", liked(st, TYPE_COMMENT, id, viewer) ? 1 : 0);
        o.addProperty("thumbUpCount", likeCount(st, TYPE_COMMENT, id));
        JsonArray pics = new JsonArray();
        for (String p : c.pictures) {
            JsonObject pic = new JsonObject();
            pic.addProperty("imageUrl", p);
            pics.add(pic);
        }
        o.add("pictureList", pics);
        return o;
    }

    /** The name shown for a user: the nickname, else the user name. */
    public static String nickname(User u) {
        if (u == null) {
            return "已注销用户";
        }
        return u.nickname == null || u.nickname.isEmpty() ? u.username : u.nickname;
    }

    /** 1 for a VIP user (seed field "userVip" or "vip"), else 0. */
    public static int vip(User u) {
        if (u == null || u.extra == null) {
            return 0;
        }
        for (String k : new String[]{"userVip", "vip"}) {
            if (u.extra.has(k) && !u.extra.get(k).isJsonNull()) {
                try {
                    return u.extra.get(k).getAsInt() == 1 ? 1 : 0;
                } catch (RuntimeException e) {
                    return "true".equals(u.extra.get(k).getAsString()) ? 1 : 0;
                }
            }
        }
        return 0;
    }

    // =====================================================================================
    // Routes
    // =====================================================================================

    /**
     * token, content, and either type + relatedId (a comment on that object) or type 6 + commentId
     * [+ toUserId] (a reply to that comment; a reply to a reply goes under the same comment);
     * multipart "file" parts are its pictures. Answers the new comment (both bean shapes).
     */
    static MockResponse comment(Req req) {
        State st = req.state;
        User u = req.user();
        String content = req.param("content", "").trim();
        List<Req.FilePart> files = req.files("file");
        if (content.isEmpty()) {
            throw Halt.fail(Http.CODE_FAIL, "请填写内容");
        }
        if (content.length() > 500) {
            throw Halt.fail(Http.CODE_FAIL, "评论内容不能超过500字");
        }
        int type = req.intParam("type", -1);
        Comment parent = null;
        int commentId = req.intParam("commentId", 0);
        if (type == TYPE_COMMENT || commentId > 0) {
            parent = comment(st, commentId);
            if (parent == null) {
                throw Halt.fail(Http.CODE_FAIL, "评论不存在或已删除");
            }
            if (parent.isReply()) {
                parent = comment(st, parent.parentId);
            }
        } else if (type < 0 || !req.has("relatedId")) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "参数错误: 缺少type或relatedId");
        }
        int toUserId = req.intParam("toUserId", 0);
        if (toUserId != 0 && st.userById(toUserId) == null) {
            toUserId = 0;
        }
        long now = System.currentTimeMillis();
        List<String> pictures = new ArrayList<>();
        int n = 0;
        for (Req.FilePart f : files) {
            if (f.size() == 0) {
                continue;
            }
            pictures.add(st.putFile("comment/" + u.id + "-" + now + "-" + (n++) + f.extension(), f.bytes, f.imageType()));
        }
        Comment c;
        if (parent != null) {
            c = addComment(st, parent.type, parent.relatedId, parent.id, u.id, toUserId, content, pictures, now);
        } else {
            c = addComment(st, type, req.param("relatedId"), 0, u.id, 0, content, pictures, now);
        }
        return Http.ok(commentJson(st, c, u), "评论成功");
    }

    /** maxId: the comments written after the first page are left out of the following pages. */
    private static int maxId(Req req) {
        return req.intParam("maxId", 0);
    }

    private static int currentMaxId(State st, int type, String relatedId) {
        String rid = normId(relatedId);
        int max = 0;
        synchronized (area(st)) {
            for (Comment c : area(st).comments) {
                if (c.type == type && c.relatedId.equals(rid)) {
                    max = Math.max(max, c.id);
                }
            }
        }
        return max;
    }

    /**
     * FindHotCommentBean {maxId, list}: the comments of type + relatedId that have likes, most
     * liked first, paged (pageNum, pageSize); maxId is the newest comment id of the object now
     * (the app sends it back with the following pages).
     */
    static MockResponse hotComments(Req req) {
        State st = req.state;
        User viewer = req.userOrNull();
        int type = req.intParam("type", -1);
        String rid = req.require("relatedId");
        int maxId = maxId(req);
        List<Comment> hot = new ArrayList<>();
        for (Comment c : comments(st, type, rid)) {
            if ((maxId <= 0 || c.id <= maxId) && likeCount(st, TYPE_COMMENT, String.valueOf(c.id)) > 0) {
                hot.add(c);
            }
        }
        hot.sort(Comparator.comparingInt((Comment c) -> likeCount(st, TYPE_COMMENT, String.valueOf(c.id))).reversed()
                .thenComparing(Comparator.comparingInt((Comment c) -> c.id).reversed()));
        JsonObject data = page(st, hot, req, viewer, 4);
        data.addProperty("maxId", maxId > 0 ? maxId : currentMaxId(st, type, rid));
        return Http.ok(data);
    }

    /** FindLatestCommentBean {list}: the comments of type + relatedId, newest first, paged (ids up to maxId). */
    static MockResponse latestComments(Req req) {
        State st = req.state;
        User viewer = req.userOrNull();
        int type = req.intParam("type", -1);
        String rid = req.require("relatedId");
        int maxId = maxId(req);
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments(st, type, rid)) {
            if (maxId <= 0 || c.id <= maxId) {
                list.add(c);
            }
        }
        return Http.ok(page(st, list, req, viewer, 10));
    }

    private static JsonObject page(State st, List<Comment> all, Req req, User viewer, int defSize) {
        int pageNum = Paging.pageNum(req);
        int pageSize = Paging.pageSize(req, defSize);
        JsonArray list = new JsonArray();
        for (Comment c : Paging.slice(all, pageNum, pageSize)) {
            list.add(commentJson(st, c, viewer));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", all.size());
        o.addProperty("pageNum", pageNum);
        o.addProperty("pageSize", pageSize);
        return o;
    }

    /** AllCommentBean {list}: the replies to commentId, oldest first, paged (default 5; ids up to maxId). */
    static MockResponse replies(Req req) {
        State st = req.state;
        User viewer = req.userOrNull();
        int commentId = req.intParam("commentId", 0);
        if (comment(st, commentId) == null) {
            throw Halt.fail(Http.CODE_FAIL, "评论不存在或已删除");
        }
        int maxId = maxId(req);
        List<Comment> all = new ArrayList<>();
        for (Comment c : repliesOf(st, commentId)) {
            if (maxId <= 0 || c.id <= maxId) {
                all.add(c);
            }
        }
        int pageNum = Paging.pageNum(req);
        int pageSize = Paging.pageSize(req, 5);
        JsonArray list = new JsonArray();
        for (Comment c : Paging.slice(all, pageNum, pageSize)) {
            list.add(replyJson(st, c, viewer));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", all.size());
        return Http.ok(data);
    }

    /**
     * token, type, relatedId: sets (on = true) or clears the user's mark in m (a like, a dislike
     * or a collection); setting twice or clearing what isn't set fails with the given message.
     * A comment (type 6) must exist.
     */
    static MockResponse mark(Req req, Map<String, Map<Integer, Long>> m, boolean on, String okMsg, String failMsg) {
        State st = req.state;
        User u = req.user();
        int type = req.intParam("type", -1);
        String rid = req.require("relatedId");
        if (type < 0) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "参数错误: 缺少type");
        }
        if (type == TYPE_COMMENT && comment(st, parseInt(rid)) == null) {
            throw Halt.fail(Http.CODE_FAIL, "评论不存在或已删除");
        }
        synchronized (area(st)) {
            Map<Integer, Long> users = m.computeIfAbsent(key(type, rid), k -> new LinkedHashMap<>());
            if (on == users.containsKey(u.id)) {
                throw Halt.fail(Http.CODE_FAIL, failMsg);
            }
            if (on) {
                users.put(u.id, System.currentTimeMillis());
            } else {
                users.remove(u.id);
            }
        }
        return Http.ok(null, okMsg);
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(normId(s));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** token, concernedUserId: follows that user (not oneself, not twice). */
    static MockResponse concern(Req req) {
        State st = req.state;
        User u = req.user();
        User target = st.userById(parseInt(req.require("concernedUserId")));
        if (target == null) {
            throw Halt.fail(Http.CODE_FAIL, "用户不存在");
        }
        if (target.id == u.id) {
            throw Halt.fail(Http.CODE_FAIL, "不能关注自己");
        }
        synchronized (area(st)) {
            if (follows(st, u.id, target.id)) {
                throw Halt.fail(Http.CODE_FAIL, "您已经关注了该用户");
            }
            addFollow(st, u.id, target.id, System.currentTimeMillis());
        }
        return Http.ok(null, "关注成功");
    }

    /** token, concernedUserId: stops following that user. */
    static MockResponse concernCancel(Req req) {
        State st = req.state;
        User u = req.user();
        int target = parseInt(req.require("concernedUserId"));
        synchronized (area(st)) {
            Map<Integer, Long> m = area(st).follows.get(u.id);
            if (m == null || m.remove(target) == null) {
                throw Halt.fail(Http.CODE_FAIL, "您还没有关注该用户");
            }
        }
        return Http.ok(null, "已取消关注");
    }

    /** token, type, relatedId [, reason]: one report per user and object. */
    static MockResponse report(Req req) {
        State st = req.state;
        User u = req.user();
        int type = req.intParam("type", -1);
        String rid = req.require("relatedId");
        if (type < 0) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "参数错误: 缺少type");
        }
        synchronized (area(st)) {
            Map<Integer, String> users = area(st).reports.computeIfAbsent(key(type, rid), k -> new LinkedHashMap<>());
            if (users.containsKey(u.id)) {
                throw Halt.fail(Http.CODE_FAIL, "您已经举报过了，我们会尽快处理");
            }
            users.put(u.id, req.param("reason", ""));
        }
        return Http.ok(null, "举报成功");
    }

    /** How many users reported the object (for tests and the review side). */
    public static int reportCount(State st, int type, String relatedId) {
        synchronized (area(st)) {
            Map<Integer, String> users = area(st).reports.get(key(type, relatedId));
            return users == null ? 0 : users.size();
        }
    }
}
