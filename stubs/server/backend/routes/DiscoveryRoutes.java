// Part of the backend stand-in (stubs/server): the Discovery and users routes (discovery posts, VIP-post
// rights, a user's home page, follows and fans lists, my posts / likes / comments / collections, rankings, levels).
package backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.Halt;
import backend.Http;
import backend.Paging;
import backend.Req;
import backend.Router;
import backend.State;
import backend.User;
import okhttp3.mockwebserver.MockResponse;

/**
 * Discovery posts ("发现") live here: each has an author, a lottery type, a title, a text, pictures and a
 * review state ("0" under review, "1" passed, "2" refused, with a reason); only passed posts show in the Find
 * tab and on home pages, their authors see all of theirs under "我的发布". A published or edited post goes
 * back to review; nobody reviews here, so a test passes one with {@link #review}. The Find tab's tabs are the
 * request's "commend": 1 recommended, 2 hot (views and likes), 3 posts of the users the caller follows, 4
 * VIP material ("会员料", posted by users with VIP-post rights), 0 all; every list is of the request's
 * lotteryType (the header), except an author's history ("userId").
 *
 * <p>The likes, comments, follows and collections are SocialRoutes' (the D-set routes app/comment/*,
 * app/concern/*, app/collection/*; a discovery post is their type 2), the forum posts and articles are
 * ArticleRoutes'; {@link Dset} reads them. The seed adds a few follows, likes and comments there.
 *
 * <p>Rankings and levels are computed from the state: fans = followers; shares = the finished share records
 * of app/index/share/finish (DrawRoutes); invites = the users registered with a user's invite code; the level
 * score = 20 per passed post + 5 per fan + 2 per like on the user's posts + 10 per invited user + 3 per
 * finished share. The levels and the VIP rules text are in {@link DiscoveryArea}.
 */
public final class DiscoveryRoutes {

    private DiscoveryRoutes() {
    }

    public static void register(Router r) {
        r.post("app/discovery/list", DiscoveryRoutes::list);
        r.post("app/discovery/detail", DiscoveryRoutes::detail);
        r.post("app/discovery/submitDiscovery", DiscoveryRoutes::submit);
        r.post("app/discovery/submitPostApply", DiscoveryRoutes::submitPostApply);
        r.get("app/discovery/vipPost/currentUser", DiscoveryRoutes::vipPostStatus);
        r.post("app/discovery/vipPost/text", DiscoveryRoutes::vipPostText);

        r.post("app/userHomePage/index", DiscoveryRoutes::homePageIndex);
        r.post("app/userHomePage/userPublish", DiscoveryRoutes::userPublish);
        r.post("app/userHomePage/concernList", DiscoveryRoutes::homePageConcernList);
        r.post("app/userHomePage/fans", DiscoveryRoutes::homePageFans);
        r.post("app/userHomePage/collection", DiscoveryRoutes::homePageCollection);

        r.post("app/my/myConcern", DiscoveryRoutes::myConcern);
        r.post("app/my/myFans", DiscoveryRoutes::myFans);
        r.post("app/my/myCollection", DiscoveryRoutes::myCollection);
        r.post("app/my/myComment", DiscoveryRoutes::myComment);
        r.post("app/my/myThumbUp", DiscoveryRoutes::myThumbUp);
        r.post("app/my/listMyPublish", DiscoveryRoutes::listMyPublish);
        r.post("app/my/myPublishDetail", DiscoveryRoutes::myPublishDetail);
        r.post("app/my/userPublishList", DiscoveryRoutes::userPublishList);

        r.post("app/my/userLevelDesc", DiscoveryRoutes::userLevelDesc);
        r.post("app/my/userLevelRanking", DiscoveryRoutes::userLevelRanking);
        r.post("app/my/shareRanking", DiscoveryRoutes::shareRanking);
        r.post("app/my/inviteRanking", DiscoveryRoutes::inviteRanking);
        r.post("app/my/fansRanking", DiscoveryRoutes::fansRanking);
    }

    /** Seeds the posts, the VIP posters, a few follows and likes (once per state). */
    public static void seed(State state) {
        DiscoveryArea a = area(state);
        synchronized (a) {
            if (a.posts.isEmpty()) {
                seed(state, a);
            }
        }
    }

    // =====================================================================================
    // State
    // =====================================================================================

    /** A discovery post. */
    public static final class Post {
        public int id;
        public int userId;
        public int lotteryType;
        /** 1 picture post, 2 video post (its first "picture" is the video). */
        public int type = 1;
        public String title;
        public String description;
        public final List<JsonObject> pictures = new CopyOnWriteArrayList<>();
        public long createTime;
        /** "0" under review, "1" passed, "2" refused. */
        public volatile String verifyStatus = "0";
        public volatile String reason = "";
        public boolean commend;
        /** VIP material: shown in the "会员料" tab. */
        public boolean vip;
        public volatile int clickCount;

        boolean passed() {
            return "1".equals(verifyStatus);
        }

        String firstPicture() {
            return pictures.isEmpty() ? "" : pictures.get(0).get("imageUrl").getAsString();
        }
    }

    /** A VIP-post rights application. */
    static final class Application {
        int userId;
        String account;
        int platformId;
        long time;
        /** "0" under review, "1" granted, "2" refused. */
        volatile String status = "0";
    }

    static final class DiscoveryArea {
        final List<Post> posts = new CopyOnWriteArrayList<>();
        /** Users with VIP-post rights. */
        final Set<Integer> vipPosters = ConcurrentHashMap.newKeySet();
        final Map<Integer, Application> applications = new ConcurrentHashMap<>();
        /** Shares made before the stand-in started, per user (the finished share records add to them). */
        final Map<Integer, Integer> shareBase = new ConcurrentHashMap<>();
        /** The levels, lowest first: name and the score it needs. */
        final String[] levelNames = {"新手", "学徒", "入门", "熟手", "达人", "高手", "专家", "大师", "宗师"};
        final int[] levelScores = {0, 50, 150, 300, 600, 1000, 1600, 2500, 4000};
        final String vipRules = "<p>1. 会员料仅限已开通会员料发布权限的用户发布。</p>"
                + "<p>2. 申请时请选择您所在的平台，并填写该平台的账号，平台将核实账号的活跃情况。</p>"
                + "<p>3. 审核通过后即可在“会员料”栏目发布内容，审核结果以站内通知为准。</p>"
                + "<p>4. 发布虚假、违规内容者将被取消发布权限。</p>";
    }

    static DiscoveryArea area(State st) {
        return st.area("discovery", DiscoveryArea::new);
    }

    private static void seed(State st, DiscoveryArea a) {
        long now = System.currentTimeMillis();
        long hour = 3600_000L;
        // author, lottery type, title, text (plain, as the publish screen sends it), pictures, hours ago, status,
        // commend, vip, clicks
        Object[][] seed = {
                {1001, 2, "澳门第一期特码心水推荐", "连续三期命中生肖，本期重点关注龙、马、猴。", 3, 2, "1", true, false, 128},
                {1002, 2, "会员料：平特一肖精选", "会员专属：平特一肖稳定走势分析，仅供参考。", 2, 5, "1", false, true, 342},
                {1003, 2, "澳门波色走势图整理", "最近二十期红蓝绿波走势整理，欢迎交流。", 1, 9, "1", true, false, 57},
                {1001, 1, "香港六合彩杀码参考", "本期杀码：07 18 29 40，请理性参考。", 2, 20, "1", false, false, 211},
                {1002, 1, "会员料：香港三中三", "三中三推荐，会员料内容。", 1, 26, "1", true, true, 96},
                {1003, 2, "新人第一次发图", "自己整理的生肖表，大家看看。", 1, 30, "1", false, false, 12},
                {1001, 2, "本期单双大小分析（审核中）", "单双大小走势分析。", 1, 1, "0", false, false, 0},
                {1001, 2, "外站推广内容", "加群领取内部资料。", 1, 40, "2", false, false, 0},
        };
        int[][] colours = {{0xFFEBEE, 0xE57373}, {0xE8F5E9, 0x81C784}, {0xE3F2FD, 0x64B5F6}, {0xFFF8E1, 0xFFD54F}};
        for (Object[] s : seed) {
            Post p = new Post();
            p.id = st.nextId("discovery");
            p.userId = (Integer) s[0];
            p.lotteryType = (Integer) s[1];
            p.title = (String) s[2];
            p.description = (String) s[3];
            int pictures = (Integer) s[4];
            for (int i = 0; i < pictures; i++) {
                int[] c = colours[(p.id + i) % colours.length];
                int w = 600;
                int h = i % 2 == 0 ? 800 : 600;
                p.pictures.add(picture(DrawRoutes.pictureUrl(st, w, h, c[0], c[1], p.id + "-" + (i + 1)), w, h));
            }
            p.createTime = now - (Integer) s[5] * hour;
            p.verifyStatus = (String) s[6];
            if ("2".equals(p.verifyStatus)) {
                p.reason = "内容含有站外推广信息";
            }
            p.commend = (Boolean) s[7];
            p.vip = (Boolean) s[8];
            p.clickCount = (Integer) s[9];
            a.posts.add(p);
        }
        a.vipPosters.add(1002);
        a.shareBase.put(1001, 12);
        a.shareBase.put(1002, 7);
        a.shareBase.put(1003, 3);
        // A few follows to start with: 1002 and 1003 follow 1001, 1001 follows 1002.
        Dset.follow(st, 1002, 1001, now - 30 * hour);
        Dset.follow(st, 1003, 1001, now - 20 * hour);
        Dset.follow(st, 1001, 1002, now - 10 * hour);
        // And a few likes and comments of the seed posts (type 2: a discovery post).
        String first = String.valueOf(a.posts.get(0).id);
        SocialRoutes.addLike(st, 2, first, 1002, now - 2 * hour);
        SocialRoutes.addLike(st, 2, first, 1003, now - hour);
        SocialRoutes.addLike(st, 2, String.valueOf(a.posts.get(1).id), 1001, now - 3 * hour);
        SocialRoutes.addLike(st, 2, String.valueOf(a.posts.get(3).id), 1002, now - 15 * hour);
        SocialRoutes.Comment c = SocialRoutes.addComment(st, 2, first, 0, 1003, 0, "龙马猴这几期确实热，跟一把。",
                Collections.emptyList(), now - 90 * 60_000L);
        SocialRoutes.addComment(st, 2, first, c.id, 1001, 1003, "理性参考，祝好运！", Collections.emptyList(), now - 60 * 60_000L);
        SocialRoutes.addComment(st, 2, String.valueOf(a.posts.get(2).id), 0, 1001, 0, "整理得很清楚，收藏了。",
                Collections.emptyList(), now - 5 * hour);
    }

    static JsonObject picture(String url, int w, int h) {
        JsonObject o = new JsonObject();
        o.addProperty("imageUrl", url);
        o.addProperty("width", w);
        o.addProperty("height", h);
        return o;
    }

    static Post post(State st, int id) {
        for (Post p : area(st).posts) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    /** All posts, in the order they were made (for tests). */
    public static List<Post> posts(State st) {
        return Collections.unmodifiableList(area(st).posts);
    }

    /** A user's VIP-post application: "" none, "0" under review, "1" granted, "2" refused (for tests). */
    public static String vipApplication(State st, int userId) {
        Application app = area(st).applications.get(userId);
        return app == null ? "" : app.status;
    }

    /** The shares the share ranking counts for a user (for tests). */
    public static int shareCount(State st, int userId) {
        return shares(st, userId);
    }

    /** Passes (true) or refuses (false, with reason) a post under review: the review nobody does here. */
    public static void review(State st, int discoveryId, boolean pass, String reason) {
        Post p = post(st, discoveryId);
        if (p == null) {
            throw new IllegalArgumentException("no discovery post " + discoveryId);
        }
        p.reason = pass ? "" : (reason == null ? "" : reason);
        p.verifyStatus = pass ? "1" : "2";
    }

    /** Grants (true) or refuses (false) a VIP-post application of the user. */
    public static void reviewVipApplication(State st, int userId, boolean grant) {
        DiscoveryArea a = area(st);
        Application app = a.applications.get(userId);
        if (app != null) {
            app.status = grant ? "1" : "2";
        }
        if (grant) {
            a.vipPosters.add(userId);
        }
    }

    // =====================================================================================
    // The D-set state of the article screens (likes, comments, follows, collections) and its articles
    // =====================================================================================

    /**
     * The D-set state (SocialRoutes: likes, comments, follows, collections) and the articles (ArticleRoutes),
     * as these routes read them.
     */
    static final class Dset {

        private Dset() {
        }

        static void follow(State st, int userId, int followedId, long time) {
            if (!SocialRoutes.follows(st, userId, followedId)) {
                SocialRoutes.addFollow(st, userId, followedId, time);
            }
        }

        /** The users userId follows, latest first. */
        static List<Integer> following(State st, int userId) {
            return SocialRoutes.following(st, userId);
        }

        /** The users following userId, latest first. */
        static List<Integer> followers(State st, int userId) {
            return SocialRoutes.fans(st, userId);
        }

        static boolean isFollowing(State st, int userId, int followedId) {
            return SocialRoutes.follows(st, userId, followedId);
        }

        /** Whether userId liked the item (type, relatedId). */
        static boolean liked(State st, int userId, int type, String relatedId) {
            return SocialRoutes.liked(st, type, relatedId, st.userById(userId));
        }

        static int likeCount(State st, int type, String relatedId) {
            return SocialRoutes.likeCount(st, type, relatedId);
        }

        /** The likes of a user, newest first. */
        static List<SocialRoutes.Mark> likesBy(State st, int userId) {
            return SocialRoutes.likesByUser(st, userId);
        }

        /** Comments and replies on the item. */
        static int commentCount(State st, int type, String relatedId) {
            return SocialRoutes.commentCount(st, type, relatedId);
        }

        static boolean commented(State st, int userId, int type, String relatedId) {
            return SocialRoutes.commented(st, type, relatedId, st.userById(userId));
        }

        /** The comments and replies of a user, newest first (a reply has its comment's type and item). */
        static List<SocialRoutes.Comment> commentsBy(State st, int userId) {
            return SocialRoutes.commentsByUser(st, userId);
        }

        /** The collections of a user, newest first. */
        static List<SocialRoutes.Mark> collectsBy(State st, int userId) {
            return SocialRoutes.collectionsByUser(st, userId);
        }

        /** The articles of a user of one article type (3 forum, 4 resources, 5 master columns), newest first. */
        static List<ArticleRoutes.Article> articlesBy(State st, int userId, int kind) {
            List<ArticleRoutes.Article> out = new ArrayList<>();
            for (ArticleRoutes.Article a : ArticleRoutes.articlesBy(st, userId)) {
                if (a.type == kind) {
                    out.add(a);
                }
            }
            return out;
        }

        /** An article by id, or null. */
        static ArticleRoutes.Article article(State st, String id) {
            try {
                return ArticleRoutes.article(st, Integer.parseInt(SocialRoutes.normId(id)));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        static String firstPicture(ArticleRoutes.Article a) {
            synchronized (a) {
                return a.pictures.isEmpty() ? "" : a.pictures.get(0).url;
            }
        }

        static JsonArray pictureUrls(ArticleRoutes.Article a) {
            JsonArray out = new JsonArray();
            synchronized (a) {
                for (ArticleRoutes.Picture p : a.pictures) {
                    out.add(p.url);
                }
            }
            return out;
        }
    }

    // =====================================================================================
    // Helpers
    // =====================================================================================

    static String time(long ms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), DrawRoutes.ZONE).format(DrawRoutes.DATE_TIME);
    }

    static String nickname(User u) {
        if (u == null) {
            return "";
        }
        return u.nickname == null || u.nickname.isEmpty() ? u.username : u.nickname;
    }

    static String headPic(User u) {
        return u == null || u.headPic == null ? "" : u.headPic;
    }

    /** A user id parameter ("userId", "concernedUserId"...): the user, or a failure. */
    static User userParam(Req req, String... names) {
        String v = req.firstParam(names);
        if (v == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "参数错误: 缺少" + names[0]);
        }
        User u;
        try {
            u = req.state.userById(Integer.parseInt(v.trim()));
        } catch (NumberFormatException e) {
            u = null;
        }
        if (u == null) {
            throw Halt.fail(Http.CODE_FAIL, "用户不存在");
        }
        return u;
    }

    static JsonObject listData(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    static int likes(State st, Post p) {
        return Dset.likeCount(st, 2, String.valueOf(p.id));
    }

    /** Passed posts of a user. */
    static List<Post> passedPosts(State st, int userId) {
        List<Post> out = new ArrayList<>();
        for (Post p : area(st).posts) {
            if (p.userId == userId && p.passed()) {
                out.add(p);
            }
        }
        out.sort(Comparator.comparingLong((Post p) -> p.createTime).reversed().thenComparing(p -> -p.id));
        return out;
    }

    /** Everything a user published that passed review: discovery posts and articles. */
    static int publishCount(State st, int userId) {
        return passedPosts(st, userId).size() + ArticleRoutes.articlesBy(st, userId).size();
    }

    /** Likes received on a user's discovery posts. */
    static int likesReceived(State st, int userId) {
        int n = 0;
        for (Post p : passedPosts(st, userId)) {
            n += likes(st, p);
        }
        return n;
    }

    static int invites(State st, int userId) {
        int n = 0;
        for (User u : st.users()) {
            if (u.inviterId == userId) {
                n++;
            }
        }
        return n;
    }

    static int shares(State st, int userId) {
        int n = area(st).shareBase.getOrDefault(userId, 0);
        for (JsonObject rec : st.area("draws.shares", DrawRoutes.ShareArea::new).records.values()) {
            synchronized (rec) {
                if (rec.get("finished").getAsBoolean() && rec.get("userId").getAsInt() == userId) {
                    n++;
                }
            }
        }
        return n;
    }

    static int score(State st, int userId) {
        return 20 * passedPosts(st, userId).size() + 5 * Dset.followers(st, userId).size()
                + 2 * likesReceived(st, userId) + 10 * invites(st, userId) + 3 * shares(st, userId);
    }

    /** The level (1..9) of a score. */
    static int level(State st, int score) {
        int[] scores = area(st).levelScores;
        int level = 1;
        for (int i = 0; i < scores.length; i++) {
            if (score >= scores[i]) {
                level = i + 1;
            }
        }
        return level;
    }

    static String levelName(State st, int level) {
        return area(st).levelNames[level - 1];
    }

    /** The level badge picture: a colour per level. */
    static String levelPicture(State st, int level) {
        int c = 0xFFE0B2 - level * 0x000E0E;
        return DrawRoutes.pictureUrl(st, 40, 40, c, 0xE65100, String.valueOf(level));
    }

    /** A post as a card of the Find grid (FindFragmentBean.ListBean). */
    static JsonObject card(State st, Post p, User viewer) {
        User author = st.userById(p.userId);
        JsonObject o = new JsonObject();
        o.addProperty("discoveryId", p.id);
        o.addProperty("lotteryType", p.lotteryType);
        o.addProperty("type", p.type);
        o.addProperty("title", p.title);
        o.addProperty("pictureUrl", p.firstPicture());
        o.addProperty("username", nickname(author));
        o.addProperty("headPic", headPic(author));
        o.addProperty("thumbUp", viewer != null && Dset.liked(st, viewer.id, 2, String.valueOf(p.id)) ? 1 : 0);
        o.addProperty("thumbUpCount", likes(st, p));
        return o;
    }

    // =====================================================================================
    // Discovery posts
    // =====================================================================================

    /**
     * FindFragmentBean: token, pageNum, pageSize, commend (0 all, 1 recommended, 2 hot, 3 followed authors, 4
     * VIP material), keyword (in the title), userId (an author's history: all lottery types).
     */
    static MockResponse list(Req req) {
        State st = req.state;
        User viewer = req.userOrNull();
        String commend = req.param("commend", "0").trim();
        String keyword = req.param("keyword", "").trim();
        String author = req.param("userId", "").trim();
        int lt = req.lotteryType();
        List<Integer> followed = viewer == null ? Collections.emptyList() : Dset.following(st, viewer.id);
        List<Post> out = new ArrayList<>();
        for (Post p : area(st).posts) {
            if (!p.passed()) {
                continue;
            }
            if (!author.isEmpty()) {
                if (!author.equals(String.valueOf(p.userId))) {
                    continue;
                }
            } else if (p.lotteryType != lt) {
                continue;
            }
            if (!keyword.isEmpty() && !p.title.contains(keyword)) {
                continue;
            }
            switch (commend) {
                case "1":
                    if (!p.commend) {
                        continue;
                    }
                    break;
                case "3":
                    if (!followed.contains(p.userId)) {
                        continue;
                    }
                    break;
                case "4":
                    if (!p.vip) {
                        continue;
                    }
                    break;
                default:
                    break;
            }
            out.add(p);
        }
        Comparator<Post> newest = Comparator.comparingLong((Post p) -> p.createTime).reversed().thenComparing(p -> -p.id);
        if ("2".equals(commend)) {
            out.sort(Comparator.comparingInt((Post p) -> -(p.clickCount + 10 * likes(st, p))).thenComparing(newest));
        } else {
            out.sort(newest);
        }
        List<JsonObject> cards = new ArrayList<>();
        for (Post p : out) {
            cards.add(card(st, p, viewer));
        }
        return Http.ok(Paging.page(cards, req));
    }

    /**
     * FindDetailsBean: discoveryId, token, reload ("0", the screen's first load, counts a view). A post under
     * review or refused is shown to its author only.
     */
    static MockResponse detail(Req req) {
        State st = req.state;
        Post p = post(st, req.intParam("discoveryId", 0));
        if (p == null) {
            throw Halt.fail(Http.CODE_FAIL, "该发现不存在或已删除");
        }
        User viewer = req.userOrNull();
        if (!p.passed() && (viewer == null || viewer.id != p.userId)) {
            throw Halt.fail(Http.CODE_FAIL, "该发现正在审核中");
        }
        if ("0".equals(req.param("reload", "0").trim())) {
            synchronized (p) {
                p.clickCount++;
            }
        }
        User author = st.userById(p.userId);
        String rid = String.valueOf(p.id);
        JsonObject o = new JsonObject();
        o.addProperty("discoveryId", p.id);
        o.addProperty("recordId", rid);
        o.addProperty("lotteryType", p.lotteryType);
        o.addProperty("type", p.type);
        o.addProperty("userId", p.userId);
        o.addProperty("username", nickname(author));
        o.addProperty("headPic", headPic(author));
        o.addProperty("description", p.description);
        o.addProperty("title", p.title);
        o.addProperty("createTime", time(p.createTime));
        o.addProperty("clickCount", p.clickCount);
        o.addProperty("thumbUp", viewer != null && Dset.liked(st, viewer.id, 2, rid) ? 1 : 0);
        o.addProperty("thumbUpCount", String.valueOf(likes(st, p)));
        o.addProperty("comment", viewer != null && Dset.commented(st, viewer.id, 2, rid) ? 1 : 0);
        o.addProperty("commentCount", Dset.commentCount(st, 2, rid));
        o.addProperty("concern", viewer != null && Dset.isFollowing(st, viewer.id, p.userId) ? 1 : 0);
        o.addProperty("concernCount", Dset.followers(st, p.userId).size());
        o.addProperty("verifyStatus", p.verifyStatus);
        JsonArray pictures = new JsonArray();
        for (JsonObject pic : p.pictures) {
            pictures.add(pic.deepCopy());
        }
        o.add("pictureList", pictures);
        return Http.ok(o);
    }

    /**
     * Multipart: token, title, description, lotteryType, type (1 pictures), [discoveryId: edit one's own post],
     * [pictureUrls: the post's pictures kept, comma separated], files (new pictures). The post (new or edited)
     * goes to review.
     */
    static MockResponse submit(Req req) {
        State st = req.state;
        User u = req.user();
        String title = req.param("title", "").trim();
        if (title.isEmpty()) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入发布的标题");
        }
        if (title.length() > 50) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "标题不能超过50个字");
        }
        int lt = req.intParam("lotteryType", req.lotteryType());
        if (!DrawRoutes.lotteryTypes(st).isEmpty() && !DrawRoutes.lotteryTypes(st).contains(lt)) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "彩种错误");
        }
        int editId = req.intParam("discoveryId", 0);
        Post p = null;
        if (editId > 0) {
            p = post(st, editId);
            if (p == null) {
                throw Halt.fail(Http.CODE_FAIL, "该发现不存在或已删除");
            }
            if (p.userId != u.id) {
                throw Halt.fail(Http.CODE_FAIL, "只能编辑自己发布的发现");
            }
        }
        List<JsonObject> pictures = new ArrayList<>();
        String kept = req.param("pictureUrls", "").trim();
        if (!kept.isEmpty()) {
            for (String url : kept.split(",")) {
                JsonObject old = null;
                if (p != null) {
                    for (JsonObject pic : p.pictures) {
                        if (pic.get("imageUrl").getAsString().equals(url.trim())) {
                            old = pic;
                        }
                    }
                }
                if (old == null) {
                    throw Halt.fail(Http.CODE_BAD_PARAM, "图片不属于该发现");
                }
                pictures.add(old.deepCopy());
            }
        }
        int n = 0;
        for (Req.FilePart f : req.files("files")) {
            if (f.size() == 0) {
                continue;
            }
            int[] size = imageSize(f.bytes);
            if (size == null) {
                throw Halt.fail(Http.CODE_BAD_PARAM, "只能上传图片");
            }
            String ext = size[2] == 1 ? "png" : size[2] == 2 ? "jpg" : "gif";
            String name = "discovery/u" + u.id + "-" + st.nextId("discoveryPicture") + "." + ext;
            String url = st.putFile(name, f.bytes, f.contentType == null || f.contentType.isEmpty() || f.contentType.endsWith("*")
                    ? "image/" + (ext.equals("jpg") ? "jpeg" : ext) : f.contentType);
            pictures.add(picture(url, size[0], size[1]));
            n++;
        }
        if (pictures.isEmpty()) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请至少上传一张图片");
        }
        if (pictures.size() > 9) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "最多上传9张图片");
        }
        DiscoveryArea a = area(st);
        if (p == null) {
            p = new Post();
            p.id = st.nextId("discovery");
            p.userId = u.id;
            p.createTime = System.currentTimeMillis();
            p.vip = a.vipPosters.contains(u.id) && "4".equals(req.param("commend", ""));
            a.posts.add(p);
        }
        synchronized (p) {
            p.title = title;
            p.description = req.param("description", "").trim();
            p.lotteryType = lt;
            p.type = req.intParam("type", 1) == 2 ? 2 : 1;
            p.pictures.clear();
            p.pictures.addAll(pictures);
            p.verifyStatus = "0";
            p.reason = "";
        }
        JsonObject data = new JsonObject();
        data.addProperty("discoveryId", p.id);
        data.addProperty("uploaded", n);
        return Http.ok(data, editId > 0 ? "修改成功，等待审核" : "发布成功，等待审核");
    }

    /** {width, height, kind (1 png, 2 jpeg, 3 gif)} of an image, or null when the bytes are no image. */
    static int[] imageSize(byte[] b) {
        if (b.length > 24 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return new int[]{readInt(b, 16), readInt(b, 20), 1};
        }
        if (b.length > 10 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return new int[]{(b[6] & 0xff) | (b[7] & 0xff) << 8, (b[8] & 0xff) | (b[9] & 0xff) << 8, 3};
        }
        if (b.length > 4 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) {
            int i = 2;
            while (i + 9 < b.length) {
                if ((b[i] & 0xff) != 0xFF) {
                    i++;
                    continue;
                }
                int marker = b[i + 1] & 0xff;
                int len = (b[i + 2] & 0xff) << 8 | (b[i + 3] & 0xff);
                boolean sof = marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC;
                if (sof) {
                    int h = (b[i + 5] & 0xff) << 8 | (b[i + 6] & 0xff);
                    int w = (b[i + 7] & 0xff) << 8 | (b[i + 8] & 0xff);
                    return new int[]{w, h, 2};
                }
                i += 2 + len;
            }
            return new int[]{600, 600, 2};
        }
        return null;
    }

    private static int readInt(byte[] b, int off) {
        return (b[off] & 0xff) << 24 | (b[off + 1] & 0xff) << 16 | (b[off + 2] & 0xff) << 8 | (b[off + 3] & 0xff);
    }

    // =====================================================================================
    // VIP-post rights
    // =====================================================================================

    /** VipPostBean {vipPost: 1 with the right, else 0; applyStatus: "" none, "0" under review, "2" refused}. */
    static MockResponse vipPostStatus(Req req) {
        User u = req.user();
        DiscoveryArea a = area(req.state);
        Application app = a.applications.get(u.id);
        JsonObject o = new JsonObject();
        o.addProperty("vipPost", a.vipPosters.contains(u.id) ? 1 : 0);
        o.addProperty("applyStatus", app == null ? "" : app.status);
        return Http.ok(o);
    }

    /** The application rules (html). */
    static MockResponse vipPostText(Req req) {
        return Http.ok(area(req.state).vipRules);
    }

    /**
     * Query: token, account (the account on the platform), platformId (one of WalletRoutes' platforms).
     * Records the application for review (nothing here grants it: see {@link #reviewVipApplication}).
     */
    static MockResponse submitPostApply(Req req) {
        User u = req.user();
        String account = req.param("account", "").trim();
        int platformId = req.intParam("platformId", 0);
        if (platformId <= 0) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请选择平台");
        }
        // The platforms are the wallet's (app/my/platformList).
        if (WalletRoutes.platform(req.state, platformId) == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "平台不存在");
        }
        if (account.isEmpty()) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入平台账号");
        }
        DiscoveryArea a = area(req.state);
        if (a.vipPosters.contains(u.id)) {
            throw Halt.fail(Http.CODE_FAIL, "您已拥有会员料发布权限");
        }
        synchronized (a) {
            Application old = a.applications.get(u.id);
            if (old != null && "0".equals(old.status)) {
                throw Halt.fail(Http.CODE_FAIL, "您的申请正在审核中，请耐心等待");
            }
            Application app = new Application();
            app.userId = u.id;
            app.account = account;
            app.platformId = platformId;
            app.time = System.currentTimeMillis();
            a.applications.put(u.id, app);
        }
        return Http.ok("申请已提交，请等待审核", "申请已提交，请等待审核");
    }

    // =====================================================================================
    // A user's home page
    // =====================================================================================

    /**
     * The MineBean counts of a user as these routes compute them: userLevel, userLevelName, fansCount,
     * concernCount, publishCount, thumbUpEdCount, collectCount (for the Mine tab as well).
     */
    public static JsonObject mineCounts(State st, int userId) {
        int level = level(st, score(st, userId));
        JsonObject o = new JsonObject();
        o.addProperty("userLevel", level);
        o.addProperty("userLevelName", levelName(st, level));
        o.addProperty("fansCount", Dset.followers(st, userId).size());
        o.addProperty("concernCount", Dset.following(st, userId).size());
        o.addProperty("publishCount", publishCount(st, userId));
        o.addProperty("thumbUpEdCount", likesReceived(st, userId));
        o.addProperty("collectCount", Dset.collectsBy(st, userId).size());
        return o;
    }

    /** MineBean of another user (userId): profile, level, counts, and whether the caller follows the user. */
    static MockResponse homePageIndex(Req req) {
        State st = req.state;
        User u = userParam(req, "userId", "concernedUserId");
        User viewer = req.userOrNull();
        JsonObject o = mineCounts(st, u.id);
        o.addProperty("userId", u.id);
        o.addProperty("nickname", nickname(u));
        o.addProperty("headPic", headPic(u));
        o.addProperty("concern", viewer != null && Dset.isFollowing(st, viewer.id, u.id) ? 1 : 0);
        o.addProperty("professionalStatus", area(st).vipPosters.contains(u.id) ? 1 : 0);
        return Http.ok(o);
    }

    /** A discovery post as a home-page row (UserPublishBean). */
    static JsonObject publishRow(State st, Post p) {
        User author = st.userById(p.userId);
        String rid = String.valueOf(p.id);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("lotteryType", p.lotteryType);
        o.addProperty("nickname", nickname(author));
        o.addProperty("headPic", headPic(author));
        o.addProperty("title", p.title);
        o.addProperty("description", p.description);
        o.addProperty("pictureUrl", p.firstPicture());
        o.addProperty("createTime", time(p.createTime));
        o.addProperty("thumbUpCount", likes(st, p));
        o.addProperty("clickCount", p.clickCount);
        o.addProperty("commentCount", Dset.commentCount(st, 2, rid));
        return o;
    }

    /** An article as a home-page row (UserPublishBean). */
    static JsonObject articleRow(State st, User author, ArticleRoutes.Article a) {
        String id = String.valueOf(a.articleId);
        JsonObject o = new JsonObject();
        o.addProperty("id", a.articleId);
        o.addProperty("lotteryType", a.lotteryType);
        o.addProperty("nickname", nickname(author));
        o.addProperty("headPic", headPic(author));
        o.addProperty("title", a.title);
        o.addProperty("description", a.description);
        o.addProperty("pictureUrl", Dset.firstPicture(a));
        o.addProperty("createTime", time(a.createTime));
        o.addProperty("thumbUpCount", Dset.likeCount(st, a.type, id));
        o.addProperty("clickCount", a.clickCount);
        o.addProperty("commentCount", Dset.commentCount(st, a.type, id));
        return o;
    }

    /**
     * UserPublishBeanList {list}: token, userId, type (2 discovery posts, 3 forum posts), pageNum: the user's
     * publications that passed review, newest first.
     */
    static MockResponse userPublish(Req req) {
        State st = req.state;
        User u = userParam(req, "userId");
        int type = req.intParam("type", 2);
        List<JsonObject> rows = new ArrayList<>();
        if (type == 2) {
            for (Post p : passedPosts(st, u.id)) {
                rows.add(publishRow(st, p));
            }
        } else {
            for (ArticleRoutes.Article a : Dset.articlesBy(st, u.id, type)) {
                rows.add(articleRow(st, u, a));
            }
        }
        return Http.ok(Paging.page(rows, req));
    }

    // =====================================================================================
    // Follows and fans
    // =====================================================================================

    /** MyConcernBean.ListBean of a user, with concern = whether the viewer follows that user. */
    static JsonObject userRow(State st, int userId, User viewer) {
        User u = st.userById(userId);
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("username", u == null ? "用户" + userId : nickname(u));
        o.addProperty("headPic", headPic(u));
        o.addProperty("thumbUpCount", likesReceived(st, userId));
        o.addProperty("fansCount", Dset.followers(st, userId).size());
        o.addProperty("publishCount", publishCount(st, userId));
        o.addProperty("professionalStatus", area(st).vipPosters.contains(userId) ? 1 : 0);
        o.addProperty("concern", viewer != null && Dset.isFollowing(st, viewer.id, userId) ? 1 : 0);
        return o;
    }

    static MockResponse userList(Req req, List<Integer> ids, User viewer) {
        List<JsonObject> rows = new ArrayList<>();
        for (int id : ids) {
            rows.add(userRow(req.state, id, viewer));
        }
        return Http.ok(Paging.page(rows, req));
    }

    /** MyConcernBean: token, pageNum, pageSize: the users the caller follows. */
    static MockResponse myConcern(Req req) {
        User u = req.user();
        return userList(req, Dset.following(req.state, u.id), u);
    }

    /** MyConcernBean: token, pageNum, pageSize: the caller's fans (concern: followed back). */
    static MockResponse myFans(Req req) {
        User u = req.user();
        return userList(req, Dset.followers(req.state, u.id), u);
    }

    /** MyConcernBean: token, userId, pageNum, pageSize: the users userId follows. */
    static MockResponse homePageConcernList(Req req) {
        User u = userParam(req, "userId");
        return userList(req, Dset.following(req.state, u.id), req.userOrNull());
    }

    /** MyConcernBean: token, userId, pageNum, pageSize: the fans of userId. */
    static MockResponse homePageFans(Req req) {
        User u = userParam(req, "userId");
        return userList(req, Dset.followers(req.state, u.id), req.userOrNull());
    }

    // =====================================================================================
    // My likes, comments, collections
    // =====================================================================================

    /** The relation type of each tab of "我的点赞": discovery, forum, gallery picture, guess, article. */
    static final int[] THUMB_TABS = {2, 3, 1, 8, 4};
    /** The relation type of each tab of "我的评论": discovery, article columns 5, 3 (forum), 4, gallery picture. */
    static final int[] COMMENT_TABS = {2, 5, 3, 4, 1};

    /** {title, lotteryType, authorId (0 none), pictureUrl} of a liked / commented / collected item, or null. */
    static JsonObject item(State st, int type, String relatedId) {
        JsonObject o = new JsonObject();
        try {
            switch (type) {
                case 2: {
                    Post p = post(st, Integer.parseInt(relatedId.trim()));
                    if (p == null) {
                        return null;
                    }
                    o.addProperty("title", p.title);
                    o.addProperty("lotteryType", p.lotteryType);
                    o.addProperty("authorId", p.userId);
                    o.addProperty("pictureUrl", p.firstPicture());
                    return o;
                }
                case 1: {
                    Object[] sp = GalleryRoutes.decodePicture(st, relatedId);
                    GalleryRoutes.Series s = (GalleryRoutes.Series) sp[0];
                    GalleryRoutes.Period p = (GalleryRoutes.Period) sp[1];
                    o.addProperty("title", s.name + " 第" + DrawRoutes.periodText(p.period) + "期");
                    o.addProperty("lotteryType", p.lotteryType);
                    o.addProperty("authorId", 0);
                    o.addProperty("pictureUrl", GalleryRoutes.pictureUrl(st, s, p));
                    return o;
                }
                case 8: {
                    GalleryRoutes.Period p = GalleryRoutes.decodeGuess(st, relatedId);
                    o.addProperty("title", DrawRoutes.name(st, p.lotteryType) + " 第" + DrawRoutes.periodText(p.period) + "期 幽默猜测");
                    o.addProperty("lotteryType", p.lotteryType);
                    o.addProperty("authorId", 0);
                    o.addProperty("pictureUrl", "");
                    return o;
                }
                default: {
                    ArticleRoutes.Article a = Dset.article(st, relatedId);
                    if (a == null || a.type != type) {
                        return null;
                    }
                    o.addProperty("title", a.title);
                    o.addProperty("lotteryType", a.lotteryType);
                    o.addProperty("authorId", a.userId);
                    o.addProperty("pictureUrl", Dset.firstPicture(a));
                    return o;
                }
            }
        } catch (RuntimeException e) {
            // Halt included: an item that no longer decodes is left out.
            return null;
        }
    }

    static int tab(Req req, int[] tabs) {
        int t = req.intParam("type", 0);
        if (t < 0 || t >= tabs.length) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "类型错误");
        }
        return tabs[t];
    }

    /** CommonThumbUpBean: token, type (the tab, see THUMB_TABS), pageNum, pageSize: the caller's likes. */
    static MockResponse myThumbUp(Req req) {
        State st = req.state;
        User u = req.user();
        int type = tab(req, THUMB_TABS);
        List<JsonObject> rows = new ArrayList<>();
        for (SocialRoutes.Mark like : Dset.likesBy(st, u.id)) {
            if (like.type != type) {
                continue;
            }
            String rid = like.relatedId;
            JsonObject it = item(st, type, rid);
            if (it == null) {
                continue;
            }
            User author = st.userById(it.get("authorId").getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("relatedId", rid);
            o.addProperty("username", author == null ? "六合慈善" : nickname(author));
            o.addProperty("headPic", headPic(author));
            o.addProperty("createTime", time(like.time));
            o.addProperty("title", it.get("title").getAsString());
            o.addProperty("lotteryType", it.get("lotteryType").getAsInt());
            rows.add(o);
        }
        return Http.ok(Paging.page(rows, req));
    }

    /**
     * CommonCommentsBean: token, type (the tab, see COMMENT_TABS), pageNum, pageSize: the caller's comments,
     * grouped by the item commented on (newest first).
     */
    static MockResponse myComment(Req req) {
        State st = req.state;
        User u = req.user();
        int type = tab(req, COMMENT_TABS);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (SocialRoutes.Comment c : Dset.commentsBy(st, u.id)) {
            if (c.type != type) {
                continue;
            }
            String rid = c.relatedId;
            JsonObject g = groups.get(rid);
            if (g == null) {
                JsonObject it = item(st, type, rid);
                if (it == null) {
                    continue;
                }
                User author = st.userById(it.get("authorId").getAsInt());
                g = new JsonObject();
                g.addProperty("userId", author == null ? "" : String.valueOf(author.id));
                g.addProperty("relatedId", rid);
                g.addProperty("username", author == null ? "六合慈善" : nickname(author));
                g.addProperty("headPic", headPic(author));
                g.addProperty("createTime", time(c.time));
                g.addProperty("title", it.get("title").getAsString());
                g.addProperty("lotteryType", it.get("lotteryType").getAsInt());
                g.add("commentList", new JsonArray());
                groups.put(rid, g);
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", String.valueOf(u.id));
            row.addProperty("username", nickname(u));
            row.addProperty("headPic", headPic(u));
            User toUser = c.toUserId == 0 ? null : st.userById(c.toUserId);
            row.addProperty("toUserId", c.toUserId == 0 ? "" : String.valueOf(c.toUserId));
            row.addProperty("toUsername", toUser == null ? "" : nickname(toUser));
            row.addProperty("content", c.content);
            JsonArray pictures = new JsonArray();
            for (String url : c.pictures) {
                JsonObject pic = new JsonObject();
                pic.addProperty("imageUrl", url);
                pictures.add(pic);
            }
            row.add("pictureList", pictures);
            g.getAsJsonArray("commentList").add(row);
        }
        return Http.ok(Paging.page(new ArrayList<>(groups.values()), req));
    }

    static List<JsonObject> collectionRows(State st, int userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (SocialRoutes.Mark c : Dset.collectsBy(st, userId)) {
            int type = c.type;
            String rid = c.relatedId;
            JsonObject it = item(st, type, rid);
            if (it == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("collectionId", type + "-" + rid);
            o.addProperty("relatedId", rid);
            o.addProperty("type", type);
            o.addProperty("pictureName", it.get("title").getAsString());
            o.addProperty("pictureUrl", it.get("pictureUrl").getAsString());
            o.addProperty("createTime", time(c.time));
            o.addProperty("lotteryType", it.get("lotteryType").getAsInt());
            rows.add(o);
        }
        return rows;
    }

    /** MyCollectionBean: token, pageNum, pageSize: the caller's collections, newest first. */
    static MockResponse myCollection(Req req) {
        User u = req.user();
        return Http.ok(Paging.page(collectionRows(req.state, u.id), req));
    }

    /** MyCollectionBean: token, userId, pageNum, pageSize: the collections of userId. */
    static MockResponse homePageCollection(Req req) {
        User u = userParam(req, "userId");
        return Http.ok(Paging.page(collectionRows(req.state, u.id), req));
    }

    // =====================================================================================
    // My publications
    // =====================================================================================

    static JsonArray pictureUrls(List<JsonObject> pictures) {
        JsonArray a = new JsonArray();
        for (JsonObject p : pictures) {
            a.add(p.get("imageUrl").getAsString());
        }
        return a;
    }

    /** MyPublishBean.ListBean (and MyPublishDetailBean) of a discovery post. */
    static JsonObject myPostRow(Post p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(p.id));
        o.addProperty("type", 2);
        o.addProperty("title", p.title);
        o.addProperty("description", p.description);
        o.addProperty("publishTime", time(p.createTime));
        o.addProperty("lotteryType", p.lotteryType);
        o.addProperty("verifyStatus", p.verifyStatus);
        o.addProperty("reason", p.reason);
        o.addProperty("pictureUrl", p.firstPicture());
        o.add("picUrlList", pictureUrls(p.pictures));
        return o;
    }

    /** MyPublishBean.ListBean of an article of the caller (articles are published without review). */
    static JsonObject myArticleRow(ArticleRoutes.Article a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(a.articleId));
        o.addProperty("type", a.type);
        o.addProperty("title", a.title);
        o.addProperty("description", a.description);
        o.addProperty("publishTime", time(a.createTime));
        o.addProperty("lotteryType", a.lotteryType);
        o.addProperty("verifyStatus", "1");
        o.addProperty("reason", "");
        o.addProperty("pictureUrl", Dset.firstPicture(a));
        o.add("picUrlList", Dset.pictureUrls(a));
        return o;
    }

    /**
     * MyPublishBean: token, type (2 discovery posts, 3 forum posts), pageNum, pageSize: all of the caller's
     * posts of that kind, whatever their review state, newest first.
     */
    static MockResponse listMyPublish(Req req) {
        State st = req.state;
        User u = req.user();
        int type = req.intParam("type", 2);
        List<JsonObject> rows = new ArrayList<>();
        if (type == 2) {
            List<Post> mine = new ArrayList<>();
            for (Post p : area(st).posts) {
                if (p.userId == u.id) {
                    mine.add(p);
                }
            }
            mine.sort(Comparator.comparingLong((Post p) -> p.createTime).reversed().thenComparing(p -> -p.id));
            for (Post p : mine) {
                rows.add(myPostRow(p));
            }
        } else {
            for (ArticleRoutes.Article a : Dset.articlesBy(st, u.id, type)) {
                rows.add(myArticleRow(a));
            }
        }
        return Http.ok(Paging.page(rows, req));
    }

    /** MyPublishDetailBean: token, id, type (2 discovery post, else an article): one of the caller's posts. */
    static MockResponse myPublishDetail(Req req) {
        State st = req.state;
        User u = req.user();
        String id = req.require("id");
        int type = req.intParam("type", 2);
        if (type == 2) {
            Post p;
            try {
                p = post(st, Integer.parseInt(id));
            } catch (NumberFormatException e) {
                p = null;
            }
            if (p == null || p.userId != u.id) {
                throw Halt.fail(Http.CODE_FAIL, "发布内容不存在");
            }
            return Http.ok(myPostRow(p));
        }
        ArticleRoutes.Article a = Dset.article(st, id);
        if (a == null || a.userId != u.id) {
            throw Halt.fail(Http.CODE_FAIL, "发布内容不存在");
        }
        return Http.ok(myArticleRow(a));
    }

    /** The article kind of each type of UserPublishList: 1 -> 5, 2 -> 3 (forum), 3 -> 4; type 0 is discovery. */
    static final int[] BROWSE_KINDS = {2, 5, 3, 4};

    /**
     * UserPublishList: token, type (0 discovery, 1 to 3 article kinds 5, 3, 4), concernedUserId, pageNum,
     * pageSize: what that user published (passed review), newest first.
     */
    static MockResponse userPublishList(Req req) {
        State st = req.state;
        User u = userParam(req, "concernedUserId", "userId");
        int type = req.intParam("type", 0);
        if (type < 0 || type >= BROWSE_KINDS.length) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "类型错误");
        }
        List<JsonObject> rows = new ArrayList<>();
        if (type == 0) {
            for (Post p : passedPosts(st, u.id)) {
                JsonObject o = new JsonObject();
                o.addProperty("relatedId", String.valueOf(p.id));
                o.addProperty("username", nickname(u));
                o.addProperty("headPic", headPic(u));
                o.addProperty("title", p.title);
                o.addProperty("createTime", time(p.createTime));
                rows.add(o);
            }
        } else {
            for (ArticleRoutes.Article a : Dset.articlesBy(st, u.id, BROWSE_KINDS[type])) {
                JsonObject o = new JsonObject();
                o.addProperty("relatedId", String.valueOf(a.articleId));
                o.addProperty("username", nickname(u));
                o.addProperty("headPic", headPic(u));
                o.addProperty("title", a.title);
                o.addProperty("createTime", time(a.createTime));
                rows.add(o);
            }
        }
        return Http.ok(Paging.page(rows, req));
    }

    // =====================================================================================
    // Levels and rankings
    // =====================================================================================

    /** UserLevelBean {levelName, score (the caller's, when logged in), list [{levelName, score}] highest first}. */
    static MockResponse userLevelDesc(Req req) {
        State st = req.state;
        DiscoveryArea a = area(st);
        JsonArray list = new JsonArray();
        for (int i = a.levelNames.length - 1; i >= 0; i--) {
            JsonObject o = new JsonObject();
            o.addProperty("levelName", a.levelNames[i]);
            o.addProperty("score", a.levelScores[i]);
            list.add(o);
        }
        JsonObject data = listData(list);
        User u = req.userOrNull();
        if (u != null) {
            int score = score(st, u.id);
            data.addProperty("levelName", levelName(st, level(st, score)));
            data.addProperty("score", score);
        }
        return Http.ok(data);
    }

    /** The users by a count, highest first (ties: lower user id first), with their 1-based rank. */
    static List<int[]> ranked(State st, java.util.function.ToIntFunction<User> count, boolean skipZero) {
        List<int[]> out = new ArrayList<>();
        for (User u : st.users()) {
            int n = count.applyAsInt(u);
            if (!skipZero || n > 0) {
                out.add(new int[]{u.id, n});
            }
        }
        out.sort((x, y) -> x[1] != y[1] ? Integer.compare(y[1], x[1]) : Integer.compare(x[0], y[0]));
        return out;
    }

    public static final int RANKING_SIZE = 50;

    /**
     * {nickname, headPic, count, index (0 unranked), list [{index, userId, nickname, headPic, count}]}: a
     * ranking by count (only users with a count), and the caller's own place in it when logged in.
     */
    static JsonObject ranking(Req req, java.util.function.ToIntFunction<User> count) {
        State st = req.state;
        List<int[]> ranked = ranked(st, count, true);
        JsonArray list = new JsonArray();
        for (int i = 0; i < ranked.size() && i < RANKING_SIZE; i++) {
            User u = st.userById(ranked.get(i)[0]);
            JsonObject o = new JsonObject();
            o.addProperty("index", i + 1);
            o.addProperty("userId", u.id);
            o.addProperty("nickname", nickname(u));
            o.addProperty("headPic", headPic(u));
            o.addProperty("count", ranked.get(i)[1]);
            list.add(o);
        }
        JsonObject data = listData(list);
        User me = req.userOrNull();
        if (me != null) {
            data.addProperty("nickname", nickname(me));
            data.addProperty("headPic", headPic(me));
            data.addProperty("count", count.applyAsInt(me));
            int index = 0;
            for (int i = 0; i < ranked.size(); i++) {
                if (ranked.get(i)[0] == me.id) {
                    index = i + 1;
                }
            }
            data.addProperty("index", index);
        }
        return data;
    }

    /** FansRankingBean: token: users by fans. */
    static MockResponse fansRanking(Req req) {
        return Http.ok(ranking(req, u -> Dset.followers(req.state, u.id).size()));
    }

    /** ShareRankingBean: token: users by finished shares. */
    static MockResponse shareRanking(Req req) {
        return Http.ok(ranking(req, u -> shares(req.state, u.id)));
    }

    /** ShareRankingBean: token: users by the users registered with their invite code. */
    static MockResponse inviteRanking(Req req) {
        return Http.ok(ranking(req, u -> invites(req.state, u.id)));
    }

    /** LevelRankingBean: token: users by level score, with level name and badge. */
    static MockResponse userLevelRanking(Req req) {
        State st = req.state;
        List<int[]> ranked = ranked(st, u -> score(st, u.id), false);
        JsonArray list = new JsonArray();
        for (int i = 0; i < ranked.size() && i < RANKING_SIZE; i++) {
            User u = st.userById(ranked.get(i)[0]);
            int score = ranked.get(i)[1];
            int level = level(st, score);
            JsonObject o = new JsonObject();
            o.addProperty("index", i + 1);
            o.addProperty("userId", u.id);
            o.addProperty("nickname", nickname(u));
            o.addProperty("headPic", headPic(u));
            o.addProperty("levelName", levelName(st, level));
            o.addProperty("pictureUrl", levelPicture(st, level));
            o.addProperty("score", score);
            list.add(o);
        }
        return Http.ok(listData(list));
    }
}
