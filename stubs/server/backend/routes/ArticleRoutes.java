// Part of the backend stand-in (stubs/server): the Articles routes (articles and forum posts, their categories, banners and notices, info items, the community rules).
package backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import backend.Halt;
import backend.Http;
import backend.Paging;
import backend.Req;
import backend.Router;
import backend.State;
import backend.User;
import okhttp3.mockwebserver.MockResponse;

/**
 * Articles by article type: 3 forum posts ("六合论坛", written in the app), 4 resources ("资料大全"),
 * 5 master columns ("名家专栏"), 12 the tool hub's tutorials; each type has its categories (articleTypeId), banners and notices.
 * Info items ("博文资讯") by info type: 1 news, 2 strategy, 3 short texts, 4 pictures.
 * Likes, comments and follows come from SocialRoutes (articles are liked under their article
 * type, info items under type 7).
 *
 * Routes: app/article/search/v2 (list, filters, sort, paging; both the ArticleSearchBean "list" and
 * the MasterArticleBean "masterArticleBeansonlist"), app/article/listArticleType,
 * app/article/wheelAdvertList, app/article/noticeList, app/article/detail,
 * app/article/lastPeriodArticle, app/article/listLastPeriodArticle, app/article/submitArticle
 * (publish or edit a forum post with pictures), app/info/listInfo, app/info/detail,
 * GET h5/article/ruleContent. The seed (articles, categories, infos, comments, likes, follows) is
 * made in code by seed(State).
 */
public final class ArticleRoutes {

    public static final int TYPE_FORUM = 3;
    public static final int TYPE_RESOURCES = 4;
    /** The articles of the tool hub (NativeToolChestsActivity). */
    public static final int TYPE_TOOLS = 12;
    /** The related-object type of an info item in SocialRoutes. */
    public static final int THUMB_TYPE_INFO = 7;

    private ArticleRoutes() {
    }

    public static void register(Router r) {
        r.post("app/article/search/v2", ArticleRoutes::search);
        r.post("app/article/listArticleType", ArticleRoutes::listArticleType);
        r.post("app/article/wheelAdvertList", ArticleRoutes::wheelAdvertList);
        r.post("app/article/noticeList", ArticleRoutes::noticeList);
        r.post("app/article/detail", ArticleRoutes::detail);
        r.post("app/article/lastPeriodArticle", ArticleRoutes::lastPeriodArticle);
        r.post("app/article/listLastPeriodArticle", ArticleRoutes::listLastPeriodArticle);
        r.post("app/article/submitArticle", ArticleRoutes::submitArticle);
        r.post("app/info/listInfo", ArticleRoutes::listInfo);
        r.post("app/info/detail", ArticleRoutes::infoDetail);
        r.get("h5/article/ruleContent", ArticleRoutes::ruleContent);
    }

    // =====================================================================================
    // State
    // =====================================================================================

    /** A picture of an article: its id (kept when a post is edited) and url. */
    public static final class Picture {
        public final int id;
        public final String url;

        Picture(int id, String url) {
            this.id = id;
            this.url = url;
        }
    }

    /** An article or forum post. */
    public static final class Article {
        public final int articleId;
        public final int type;
        public final int userId;
        public int articleTypeId;
        public int lotteryType;
        public String period;
        /** The draw the post was written for (DrawRoutes id), 0 if unknown. */
        public int recordId;
        public String title;
        /** HTML. */
        public String description;
        public final List<Picture> pictures = new ArrayList<>();
        public final long createTime;
        public int clickCount;
        public int top;
        public int highQuality;
        /** Users who opened it. */
        final Set<Integer> readers = new HashSet<>();

        Article(int articleId, int type, int userId, long createTime) {
            this.articleId = articleId;
            this.type = type;
            this.userId = userId;
            this.createTime = createTime;
        }
    }

    /** A category of an article type. */
    public static final class Category {
        public final int id;
        public final int type;
        public final String name;
        public final int color;

        Category(int id, int type, String name, int color) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.color = color;
        }
    }

    /** An info item. */
    public static final class Info {
        public final int infoId;
        public final int type;
        public final String title;
        public final String content;
        public final int width;
        public final int height;
        public final String imageUrl;
        public final long createTime;
        public int clickCount;

        Info(int infoId, int type, String title, String content, int width, int height, String imageUrl, long createTime) {
            this.infoId = infoId;
            this.type = type;
            this.title = title;
            this.content = content;
            this.width = width;
            this.height = height;
            this.imageUrl = imageUrl;
            this.createTime = createTime;
        }
    }

    /** A banner of an article type's list. */
    static final class Banner {
        final int type;
        final String name;
        final String imgPath;
        final String url;
        final String isToBet;
        final String gameCode;

        Banner(int type, String name, String imgPath, String url, String isToBet, String gameCode) {
            this.type = type;
            this.name = name;
            this.imgPath = imgPath;
            this.url = url;
            this.isToBet = isToBet;
            this.gameCode = gameCode;
        }
    }

    static final class Area {
        final List<Article> articles = new ArrayList<>();
        final List<Category> categories = new ArrayList<>();
        final List<Info> infos = new ArrayList<>();
        final List<Banner> banners = new ArrayList<>();
        /** lotteryType (0 = every lottery) -> the notice lines of the article lists. */
        final Map<Integer, List<String>> notices = new LinkedHashMap<>();
        /** userId -> [wins, consecutive wins, win rate %] of the master columns. */
        final Map<Integer, int[]> authorStats = new LinkedHashMap<>();
        String rules = "";
    }

    static Area area(State st) {
        return st.area("articles", Area::new);
    }

    /** The articles (a copy), newest first. */
    public static List<Article> articles(State st) {
        Area a = area(st);
        synchronized (a) {
            List<Article> out = new ArrayList<>(a.articles);
            out.sort(Comparator.comparingLong((Article x) -> x.createTime).reversed());
            return out;
        }
    }

    /** The articles of one author (any type), newest first. */
    public static List<Article> articlesBy(State st, int userId) {
        List<Article> out = new ArrayList<>();
        for (Article x : articles(st)) {
            if (x.userId == userId) {
                out.add(x);
            }
        }
        return out;
    }

    public static Article article(State st, int articleId) {
        Area a = area(st);
        synchronized (a) {
            for (Article x : a.articles) {
                if (x.articleId == articleId) {
                    return x;
                }
            }
        }
        return null;
    }

    public static Category category(State st, int id) {
        Area a = area(st);
        synchronized (a) {
            for (Category c : a.categories) {
                if (c.id == id) {
                    return c;
                }
            }
        }
        return null;
    }

    public static Info info(State st, int infoId) {
        Area a = area(st);
        synchronized (a) {
            for (Info i : a.infos) {
                if (i.infoId == infoId) {
                    return i;
                }
            }
        }
        return null;
    }

    /** Adds an article of type by userId for the draw after lotteryType's latest (tests make fresh ones). */
    public static Article add(State st, int type, int userId, int articleTypeId, int lotteryType, String title, String html) {
        DrawRoutes.Draw latest = DrawRoutes.latest(st, lotteryType);
        Area a = area(st);
        synchronized (a) {
            Article x = new Article(st.nextId("article"), type, userId, System.currentTimeMillis());
            x.articleTypeId = articleTypeId;
            x.lotteryType = lotteryType;
            x.period = DrawRoutes.periodText(latest == null ? 1 : latest.period + 1);
            x.recordId = latest == null ? 0 : latest.id();
            x.title = title;
            x.description = html;
            a.articles.add(x);
            return x;
        }
    }

    static int parseInt(String s, int def) {
        if (s == null) {
            return def;
        }
        try {
            return Integer.parseInt(SocialRoutes.normId(s));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // =====================================================================================
    // JSON
    // =====================================================================================

    /** The text of an HTML body, one entry per paragraph / line (blank lines dropped). */
    static List<String> textLines(String html) {
        String s = html == null ? "" : html;
        s = s.replaceAll("(?i)<br\\s*/?>|</p>|</div>|</li>", "\n").replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">");
        // Android's Html.toHtml (the app's editor) writes every non-ASCII character as &#NNNN;.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("&#(x?)([0-9a-fA-F]+);").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(
                    new String(Character.toChars(Integer.parseInt(m.group(2), m.group(1).isEmpty() ? 10 : 16)))));
        }
        s = m.appendTail(sb).toString().replace("&amp;", "&");
        List<String> out = new ArrayList<>();
        for (String line : s.split("\n")) {
            if (!line.trim().isEmpty()) {
                out.add(line.trim());
            }
        }
        return out;
    }

    /**
     * One list row, with the fields of ArticleSearchBean.ListBean and of
     * MasterArticleBean.MasterArticleBeanson.
     */
    static JsonObject rowJson(State st, Article x, User viewer) {
        User author = st.userById(x.userId);
        String id = String.valueOf(x.articleId);
        Category c = category(st, x.articleTypeId);
        JsonObject o = new JsonObject();
        o.addProperty("articleId", x.articleId);
        o.addProperty("type", x.type);
        o.addProperty("editable", viewer != null && viewer.id == x.userId && x.type == TYPE_FORUM ? 1 : 0);
        o.addProperty("title", x.title);
        o.addProperty("userId", x.userId);
        o.addProperty("username", SocialRoutes.nickname(author));
        o.addProperty("headPic", author == null || author.headPic == null ? "" : author.headPic);
        o.addProperty("userVip", SocialRoutes.vip(author));
        o.addProperty("articleTypeId", x.articleTypeId);
        o.addProperty("articleTypeName", c == null ? "" : c.name);
        o.addProperty("createTime", SocialRoutes.time(x.createTime));
        o.addProperty("period", x.period);
        o.addProperty("lotteryType", x.lotteryType);
        o.addProperty("clickCount", x.clickCount);
        o.addProperty("commentCount", SocialRoutes.commentCount(st, x.type, id));
        o.addProperty("thumbUpCount", SocialRoutes.likeCount(st, x.type, id));
        o.addProperty("top", x.top);
        o.addProperty("highQuality", x.highQuality);
        o.addProperty("concern", viewer != null && SocialRoutes.follows(st, viewer.id, x.userId) ? 1 : 0);
        o.addProperty("read", viewer != null && x.readers.contains(viewer.id) ? 1 : 0);
        o.addProperty("fansCount", SocialRoutes.fans(st, x.userId).size());
        int[] stats = area(st).authorStats.getOrDefault(x.userId, new int[]{0, 0, 0});
        o.addProperty("lotteryWinCount", stats[0]);
        o.addProperty("consecutiveCount", stats[1]);
        o.addProperty("lotteryWinRate", stats[2] + "%");
        JsonArray lines = new JsonArray();
        for (String line : textLines(x.description)) {
            if (lines.size() == 3) {
                break;
            }
            lines.add(line);
        }
        o.add("descriptionList", lines);
        o.add("pictureList", picturesJson(x));
        JsonArray medals = new JsonArray();
        if (SocialRoutes.vip(author) == 1) {
            JsonObject m = new JsonObject();
            m.addProperty("filePath", DrawRoutes.pictureUrl(st, 36, 36, 0xFFC107, 0xFF6F00, "1"));
            medals.add(m);
        }
        o.add("medalList", medals);
        return o;
    }

    static JsonArray picturesJson(Article x) {
        JsonArray pics = new JsonArray();
        for (Picture p : x.pictures) {
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("imageUrl", p.url);
            o.addProperty("pictureUrl", p.url);
            pics.add(o);
        }
        return pics;
    }

    /** ArticleBean: title, description, articleTypeId, articleTypeName (and articleId). */
    static JsonObject contentJson(State st, Article x) {
        Category c = category(st, x.articleTypeId);
        JsonObject o = new JsonObject();
        o.addProperty("articleId", x.articleId);
        o.addProperty("title", x.title);
        o.addProperty("description", x.description);
        o.addProperty("articleTypeId", x.articleTypeId);
        o.addProperty("articleTypeName", c == null ? "" : c.name);
        o.addProperty("period", x.period);
        o.addProperty("lotteryType", x.lotteryType);
        return o;
    }

    // =====================================================================================
    // Article routes
    // =====================================================================================

    /**
     * type (article type; all when missing), articleTypeId (> 0: one category), username (author's
     * nickname or user name, contained), authorId (the author), title (contained), lotteryType as
     * a query parameter (the community list; 0 = every lottery), sort (0 pinned first then newest,
     * 1 newest, 2 most read, 3 quality posts only), pageNum, pageSize.
     */
    static MockResponse search(Req req) {
        State st = req.state;
        User viewer = req.userOrNull();
        int type = req.intParam("type", -1);
        int articleTypeId = req.intParam("articleTypeId", 0);
        String username = req.param("username", "").trim().toLowerCase(Locale.ROOT);
        int authorId = req.intParam("authorId", 0);
        String title = req.param("title", "").trim().toLowerCase(Locale.ROOT);
        int lotteryType = req.intParam("lotteryType", 0);
        int sort = req.intParam("sort", 0);
        List<Article> found = new ArrayList<>();
        for (Article x : articles(st)) {
            if (type >= 0 && x.type != type) {
                continue;
            }
            if (articleTypeId > 0 && x.articleTypeId != articleTypeId) {
                continue;
            }
            if (authorId > 0 && x.userId != authorId) {
                continue;
            }
            if (authorId <= 0 && !username.isEmpty()) {
                User a = st.userById(x.userId);
                String nick = SocialRoutes.nickname(a).toLowerCase(Locale.ROOT);
                String account = a == null || a.username == null ? "" : a.username.toLowerCase(Locale.ROOT);
                if (!nick.contains(username) && !account.contains(username)) {
                    continue;
                }
            }
            if (!title.isEmpty() && !x.title.toLowerCase(Locale.ROOT).contains(title)) {
                continue;
            }
            if (lotteryType > 0 && x.lotteryType != lotteryType) {
                continue;
            }
            if (sort == 3 && x.highQuality != 1) {
                continue;
            }
            found.add(x);
        }
        Comparator<Article> newest = Comparator.comparingLong((Article x) -> x.createTime).reversed();
        if (sort == 0) {
            found.sort(Comparator.comparingInt((Article x) -> -x.top).thenComparing(newest));
        } else if (sort == 2) {
            found.sort(Comparator.comparingInt((Article x) -> -x.clickCount).thenComparing(newest));
        } else {
            found.sort(newest);
        }
        int pageNum = Paging.pageNum(req);
        int pageSize = Paging.pageSize(req);
        JsonArray list = new JsonArray();
        for (Article x : Paging.slice(found, pageNum, pageSize)) {
            list.add(rowJson(st, x, viewer));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("masterArticleBeansonlist", list.deepCopy());
        data.addProperty("total", found.size());
        data.addProperty("pageNum", pageNum);
        data.addProperty("pageSize", pageSize);
        return Http.ok(data);
    }

    /** TypeListBean {list: [{articleTypeId, articleTypeName, pictureUrl}]}: the categories of type. */
    static MockResponse listArticleType(Req req) {
        State st = req.state;
        int type = parseInt(req.require("type"), -1);
        JsonArray list = new JsonArray();
        Area a = area(st);
        synchronized (a) {
            for (Category c : a.categories) {
                if (c.type == type) {
                    JsonObject o = new JsonObject();
                    o.addProperty("articleTypeId", c.id);
                    o.addProperty("articleTypeName", c.name);
                    o.addProperty("pictureUrl", DrawRoutes.pictureUrl(st, 240, 120, c.color, 0xFFFFFF, String.valueOf(c.id)));
                    list.add(o);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Http.ok(data);
    }

    /** BannerTwo {advertList: [{name, url, imgPath, webBrowser, isToBet, gameCode}]}: the banners of type. */
    static MockResponse wheelAdvertList(Req req) {
        State st = req.state;
        int type = req.intParam("type", -1);
        JsonArray list = new JsonArray();
        Area a = area(st);
        synchronized (a) {
            for (Banner b : a.banners) {
                if (b.type == type) {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", b.name);
                    o.addProperty("url", b.url);
                    o.addProperty("imgPath", b.imgPath);
                    o.addProperty("webBrowser", "0");
                    o.addProperty("isToBet", b.isToBet);
                    o.addProperty("gameCode", b.gameCode);
                    list.add(o);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("advertList", list);
        return Http.ok(data);
    }

    /** NoticeListsBean {noticeList: [text]}: the notices of the request's lottery and of every lottery. */
    static MockResponse noticeList(Req req) {
        State st = req.state;
        int lt = req.lotteryType();
        JsonArray list = new JsonArray();
        Area a = area(st);
        synchronized (a) {
            for (Map.Entry<Integer, List<String>> e : a.notices.entrySet()) {
                if (e.getKey() == 0 || e.getKey() == lt) {
                    for (String s : e.getValue()) {
                        list.add(s);
                    }
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("noticeList", list);
        return Http.ok(data);
    }

    /**
     * ArticleDetailsBean of articleId: reload "1" is a refresh, anything else counts a read. With
     * a token: thumbUp / comment / concern of that user.
     */
    static MockResponse detail(Req req) {
        State st = req.state;
        User viewer = req.userOrNull();
        Article x = article(st, parseInt(req.require("articleId"), -1));
        if (x == null) {
            throw Halt.fail(Http.CODE_FAIL, "文章不存在或已删除");
        }
        String id = String.valueOf(x.articleId);
        User author = st.userById(x.userId);
        JsonObject o = new JsonObject();
        synchronized (area(st)) {
            if (!"1".equals(req.param("reload", "0").trim())) {
                x.clickCount++;
            }
            if (viewer != null) {
                x.readers.add(viewer.id);
            }
            o.addProperty("articleId", x.articleId);
            o.addProperty("recordId", String.valueOf(x.recordId));
            o.addProperty("lotteryType", x.lotteryType);
            o.addProperty("userId", x.userId);
            o.addProperty("username", SocialRoutes.nickname(author));
            o.addProperty("headPic", author == null || author.headPic == null ? "" : author.headPic);
            o.addProperty("userVip", SocialRoutes.vip(author));
            o.addProperty("title", x.title);
            o.addProperty("description", x.description);
            o.addProperty("createTime", SocialRoutes.time(x.createTime));
            o.addProperty("clickCount", x.clickCount);
            o.add("pictureList", picturesJson(x));
        }
        o.addProperty("thumbUpCount", SocialRoutes.likeCount(st, x.type, id));
        o.addProperty("commentCount", SocialRoutes.commentCount(st, x.type, id));
        o.addProperty("concernCount", SocialRoutes.fans(st, x.userId).size());
        o.addProperty("thumbUp", SocialRoutes.liked(st, x.type, id, viewer) ? 1 : 0);
        o.addProperty("comment", SocialRoutes.commented(st, x.type, id, viewer) ? 1 : 0);
        o.addProperty("concern", viewer != null && SocialRoutes.follows(st, viewer.id, x.userId) ? 1 : 0);
        return Http.ok(o);
    }

    /** token, articleId: the content (ArticleBean) of one of the user's own posts, to edit it. */
    static MockResponse lastPeriodArticle(Req req) {
        State st = req.state;
        User u = req.user();
        Article x = article(st, parseInt(req.require("articleId"), -1));
        if (x == null) {
            throw Halt.fail(Http.CODE_FAIL, "文章不存在或已删除");
        }
        if (x.userId != u.id) {
            throw Halt.fail(Http.CODE_FAIL, "只能编辑自己发布的帖子");
        }
        return Http.ok(contentJson(st, x));
    }

    /**
     * token: the user's forum posts of the last period they posted in (List&lt;ArticleBean&gt;,
     * newest first; empty when they never posted), offered for reuse in a new post.
     */
    static MockResponse listLastPeriodArticle(Req req) {
        State st = req.state;
        User u = req.user();
        List<Article> mine = new ArrayList<>();
        for (Article x : articlesBy(st, u.id)) {
            if (x.type == TYPE_FORUM) {
                mine.add(x);
            }
        }
        JsonArray list = new JsonArray();
        if (!mine.isEmpty()) {
            Article last = mine.get(0);
            for (Article x : mine) {
                if (x.lotteryType == last.lotteryType && x.period.equals(last.period)) {
                    list.add(contentJson(st, x));
                }
            }
        }
        return Http.ok(list);
    }

    /**
     * Publishes a forum post, or with articleId edits one of the user's own: token, title,
     * description (HTML), articleTypeId (0: none), lotteryType (query, else the header), files
     * (new pictures), pictureIds (the kept pictures of an edited post, comma separated; without it
     * they all stay). A new post is for the next period of its lottery.
     */
    static MockResponse submitArticle(Req req) {
        State st = req.state;
        User u = req.user();
        String title = req.param("title", "").trim();
        String description = req.param("description", "").trim();
        if (title.isEmpty()) {
            throw Halt.fail(Http.CODE_FAIL, "请输入发布的标题");
        }
        if (title.length() > 60) {
            throw Halt.fail(Http.CODE_FAIL, "标题不能超过60个字");
        }
        if (SocialRoutes.normId(description).isEmpty() || textLines(description).isEmpty()) {
            throw Halt.fail(Http.CODE_FAIL, "请输入要写的内容");
        }
        int lotteryType = req.intParam("lotteryType", req.lotteryType());
        if (lotteryType < 1 || lotteryType > 4) {
            throw Halt.fail(Http.CODE_FAIL, "请选择彩种");
        }
        int articleTypeId = req.intParam("articleTypeId", 0);
        if (articleTypeId > 0) {
            Category c = category(st, articleTypeId);
            if (c == null || c.type != TYPE_FORUM) {
                throw Halt.fail(Http.CODE_FAIL, "主题不存在");
            }
        }
        List<Req.FilePart> files = new ArrayList<>(req.files("files"));
        if (files.isEmpty()) {
            files.addAll(req.files("file"));
        }
        int articleId = req.intParam("articleId", 0);
        Area a = area(st);
        synchronized (a) {
            Article x;
            String msg;
            if (articleId > 0) {
                x = article(st, articleId);
                if (x == null) {
                    throw Halt.fail(Http.CODE_FAIL, "文章不存在或已删除");
                }
                if (x.userId != u.id) {
                    throw Halt.fail(Http.CODE_FAIL, "只能编辑自己发布的帖子");
                }
                // Without pictureIds the editor didn't show the pictures (the app sends the kept
                // ones only when it shows them), so they stay.
                if (req.has("pictureIds")) {
                    Set<Integer> kept = new HashSet<>();
                    for (String s : req.param("pictureIds", "").split(",")) {
                        int pid = parseInt(s, -1);
                        if (pid > 0) {
                            kept.add(pid);
                        }
                    }
                    x.pictures.removeIf(p -> !kept.contains(p.id));
                }
                msg = "修改成功";
            } else {
                x = new Article(st.nextId("article"), TYPE_FORUM, u.id, System.currentTimeMillis());
                a.articles.add(x);
                msg = "发布成功";
            }
            // A new post, or an edited one moved to another lottery, is for that lottery's next period.
            if (articleId <= 0 || x.lotteryType != lotteryType) {
                DrawRoutes.Next next = DrawRoutes.next(st, lotteryType);
                DrawRoutes.Draw latest = DrawRoutes.latest(st, lotteryType);
                x.period = next != null ? next.periodText() : latest != null ? DrawRoutes.periodText(latest.period + 1) : "001";
                x.recordId = latest == null ? 0 : latest.id();
            }
            x.title = title;
            x.description = description;
            x.articleTypeId = articleTypeId;
            x.lotteryType = lotteryType;
            if (x.pictures.size() + files.size() > 9) {
                throw Halt.fail(Http.CODE_FAIL, "最多只能上传9张图片");
            }
            int n = 0;
            for (Req.FilePart f : files) {
                if (f.size() == 0) {
                    continue;
                }
                int pid = st.nextId("articlePicture");
                x.pictures.add(new Picture(pid, st.putFile("article/" + x.articleId + "-" + pid + "-" + (n++) + f.extension(), f.bytes, f.imageType())));
            }
            JsonObject data = new JsonObject();
            data.addProperty("articleId", x.articleId);
            return Http.ok(data, msg);
        }
    }

    /** GET: {content: HTML} the community rules (read by MasterCommunityRuleFragment). */
    static MockResponse ruleContent(Req req) {
        JsonObject data = new JsonObject();
        synchronized (area(req.state)) {
            data.addProperty("content", area(req.state).rules);
        }
        return Http.ok(data);
    }

    // =====================================================================================
    // Info routes
    // =====================================================================================

    /** List&lt;BlogInformationBean&gt; of info type (all when missing), newest first, paged. */
    static MockResponse listInfo(Req req) {
        State st = req.state;
        User viewer = req.userOrNull();
        int type = req.intParam("type", -1);
        List<Info> found = new ArrayList<>();
        Area a = area(st);
        synchronized (a) {
            for (Info i : a.infos) {
                if (type < 0 || i.type == type) {
                    found.add(i);
                }
            }
        }
        found.sort(Comparator.comparingLong((Info i) -> i.createTime).reversed());
        JsonArray list = new JsonArray();
        for (Info i : Paging.slice(found, req)) {
            list.add(infoJson(st, i, viewer));
        }
        return Http.ok(list);
    }

    static JsonObject infoJson(State st, Info i, User viewer) {
        String id = String.valueOf(i.infoId);
        JsonObject o = new JsonObject();
        o.addProperty("infoId", i.infoId);
        o.addProperty("type", i.type);
        o.addProperty("title", i.title);
        o.addProperty("imageUrl", i.imageUrl);
        o.addProperty("width", i.width);
        o.addProperty("height", i.height);
        o.addProperty("createTime", SocialRoutes.time(i.createTime));
        o.addProperty("thumbUp", SocialRoutes.liked(st, THUMB_TYPE_INFO, id, viewer) ? 1 : 0);
        o.addProperty("thumbUpCount", SocialRoutes.likeCount(st, THUMB_TYPE_INFO, id));
        o.addProperty("thumbDown", SocialRoutes.disliked(st, THUMB_TYPE_INFO, id, viewer) ? 1 : 0);
        o.addProperty("thumbDownCount", SocialRoutes.dislikeCount(st, THUMB_TYPE_INFO, id));
        return o;
    }

    /** BlogInformationDetailBean of infoId (counts a read). */
    static MockResponse infoDetail(Req req) {
        State st = req.state;
        User viewer = req.userOrNull();
        Info i = info(st, parseInt(req.require("infoId"), -1));
        if (i == null) {
            throw Halt.fail(Http.CODE_FAIL, "资讯不存在");
        }
        synchronized (area(st)) {
            i.clickCount++;
        }
        JsonObject o = infoJson(st, i, viewer);
        o.addProperty("content", i.content);
        o.addProperty("clickCount", i.clickCount);
        return Http.ok(o);
    }

    // =====================================================================================
    // Seed
    // =====================================================================================

    /** The authors added for the master columns (when the seed users don't have them). */
    private static final int EXPERT_A = 1601;
    private static final int EXPERT_B = 1602;

    private static final long HOUR = 3600_000L;

    /** Categories, banners, notices, rules, articles, infos, and comments / likes / follows on them. */
    public static void seed(State st) {
        Area a = area(st);
        long now = System.currentTimeMillis();
        synchronized (a) {
            if (!a.articles.isEmpty()) {
                return;
            }
            addExpert(st, EXPERT_A, "gaoshou88", "高手阿强", 0);
            addExpert(st, EXPERT_B, "mingjia_li", "名家老李", 1);
            a.authorStats.put(EXPERT_A, new int[]{36, 5, 62});
            a.authorStats.put(EXPERT_B, new int[]{58, 8, 71});
            a.authorStats.put(1001, new int[]{12, 2, 40});
            a.authorStats.put(1002, new int[]{20, 3, 48});
            a.authorStats.put(1003, new int[]{7, 1, 33});

            int[][] palette = {{0xE53935}, {0x1E88E5}, {0x43A047}, {0xFB8C00}, {0x8E24AA}, {0x00897B}};
            String[][] cats = {
                    {"3", "301", "综合讨论"}, {"3", "302", "心水推荐"}, {"3", "303", "规律分析"}, {"3", "304", "经验分享"},
                    {"4", "401", "生肖资料"}, {"4", "402", "波色资料"}, {"4", "403", "五行资料"}, {"4", "404", "号码统计"}, {"4", "405", "历史资料"},
                    {"5", "501", "特码专家"}, {"5", "502", "平码专家"}, {"5", "503", "生肖专家"},
                    {"12", "1201", "工具教程"}};
            for (int i = 0; i < cats.length; i++) {
                a.categories.add(new Category(Integer.parseInt(cats[i][1]), Integer.parseInt(cats[i][0]), cats[i][2], palette[i % palette.length][0]));
                st.bumpSequence("articleType", Integer.parseInt(cats[i][1]));
            }

            a.banners.add(new Banner(TYPE_FORUM, "论坛发帖有奖", DrawRoutes.pictureUrl(st, 720, 240, 0xD32F2F, 0xFFCDD2, "3"),
                    st.putPage("article/forum-event.html", "论坛发帖有奖", "每期发帖被评为精华的会员可获得积分奖励。"), "0", ""));
            a.banners.add(new Banner(TYPE_FORUM, "会员活动中心", DrawRoutes.pictureUrl(st, 720, 240, 0x1976D2, 0xBBDEFB, "33"),
                    "", "2", ""));
            a.banners.add(new Banner(TYPE_RESOURCES, "资料大全使用说明", DrawRoutes.pictureUrl(st, 720, 240, 0x388E3C, 0xC8E6C9, "4"),
                    st.putPage("article/resources-help.html", "资料大全使用说明", "资料按生肖、波色、五行等分类整理，仅供参考。"), "0", ""));

            a.notices.put(0, new ArrayList<>(Arrays.asList("欢迎来到六合论坛，请文明发帖。", "严禁发布广告及违法信息，违者封号处理。")));
            a.notices.put(1, new ArrayList<>(Collections.singletonList("香港六合彩逢周二、四、六晚21:30开奖。")));
            a.notices.put(2, new ArrayList<>(Collections.singletonList("澳门六合彩每晚21:30开奖。")));
            a.rules = "<p><b>交流大厅规则</b></p><p>1. 发帖需登录，每期每人可发布多篇。</p>"
                    + "<p>2. 帖子须与六合彩资讯相关，禁止广告、辱骂及违法内容。</p>"
                    + "<p>3. 内容优质的帖子会被设为精华，并给予积分奖励。</p>"
                    + "<p>4. 被多次举报的帖子将进入审核，违规者禁言。</p>";

            // Articles: {type, author, category, lotteryType, period offset, hours ago, top, quality, clicks, pictures, title, body}
            Object[][] arts = {
                    {3, 1001, 302, 2, 1, 2, 1, 1, 320, 2, "澳门心水：本期主攻龙马猴", "<p>本期特码看好龙、马、猴三肖。</p><p>波色主攻红波，防蓝波。</p><p>平码参考：05 17 29 41</p>"},
                    {3, 1002, 303, 2, 1, 5, 0, 0, 150, 0, "近十期尾数规律分析", "<p>近十期尾数3和7出现频繁。</p><p>本期重点关注尾数3、7、9。</p>"},
                    {3, 1003, 301, 1, 1, 9, 0, 0, 88, 1, "香港六合彩新手讨论帖", "<p>刚开始玩，请各位高手指点。</p><p>大家平时看哪些资料？</p>"},
                    {3, EXPERT_A, 304, 1, 0, 30, 0, 1, 560, 3, "十年经验：如何看波色走势", "<p>波色走势要结合近期开奖。</p><p>连续三期红波后，蓝绿波回补概率较大。</p><p>仅供参考，理性购彩。</p>"},
                    {3, 1001, 302, 3, 1, 12, 0, 0, 64, 0, "台湾彩本期推荐", "<p>特码参考：08 20 32 44</p><p>生肖：鼠、牛</p>"},
                    {3, EXPERT_B, 303, 4, 1, 20, 0, 1, 240, 0, "新加坡彩冷热号统计", "<p>热号：12 25 38</p><p>冷号：03 47</p>"},
                    {4, EXPERT_B, 401, 2, 0, 48, 1, 1, 900, 1, "2024年十二生肖对照表", "<p>鼠：07 19 31 43</p><p>牛：06 18 30 42</p><p>虎：05 17 29 41</p><p>兔：04 16 28 40</p>"},
                    {4, EXPERT_A, 402, 2, 0, 50, 0, 0, 700, 0, "红蓝绿波色号码表", "<p>红波：01 02 07 08 12 13 18 19 23 24 29 30 34 35 40 45 46</p><p>蓝波：03 04 09 10 14 15 20 25 26 31 36 37 41 42 47 48</p><p>绿波：05 06 11 16 17 21 22 27 28 32 33 38 39 43 44 49</p>"},
                    {4, 1002, 403, 1, 0, 60, 0, 0, 350, 0, "五行属性号码对照", "<p>金：04 05 12 13 26 27 34 35 42 43</p><p>木：08 09 16 17 24 25 38 39 46 47</p>"},
                    {4, EXPERT_B, 404, 1, 0, 70, 0, 1, 410, 2, "近百期特码出现次数统计", "<p>出现最多：特码25（9次）。</p><p>出现最少：特码03（1次）。</p>"},
                    {5, EXPERT_B, 501, 2, 1, 3, 1, 1, 1200, 0, "名家老李：本期特码三中一", "<p>特码：16 28 40</p><p>依据：近五期尾数走势。</p>"},
                    {5, EXPERT_A, 502, 2, 1, 6, 0, 1, 830, 0, "高手阿强：平码六码复式", "<p>平码：02 14 26 33 38 45</p>"},
                    {5, EXPERT_B, 503, 1, 1, 26, 0, 0, 510, 0, "生肖专家：香港彩三肖", "<p>三肖：龙、蛇、鸡</p>"},
                    {5, EXPERT_A, 501, 3, 1, 40, 0, 0, 300, 0, "台湾彩特码分析", "<p>特码：11 23 35</p>"},
                    {TYPE_TOOLS, EXPERT_A, 1201, 2, 0, 72, 1, 0, 640, 1, "查询助手使用教程", "<p>在查询助手中选择年份和类型，输入号码即可查看历史出现情况。</p>"},
                    {TYPE_TOOLS, 1002, 1201, 2, 0, 80, 0, 0, 420, 0, "号码工具选号技巧", "<p>先按波色、生肖过滤，再按单双大小缩小范围。</p><p>结果可一键复制。</p>"},
                    {TYPE_TOOLS, EXPERT_B, 1201, 1, 0, 96, 0, 1, 380, 0, "生肖卡片与摇一摇玩法说明", "<p>生肖卡片和摇一摇每天各可使用一次，结果仅供娱乐。</p>"},
            };
            int pic = 0;
            for (Object[] r : arts) {
                int lt = (Integer) r[3];
                Article x = new Article(st.nextId("article"), (Integer) r[0], (Integer) r[1], now - (Integer) r[5] * HOUR);
                x.articleTypeId = (Integer) r[2];
                x.lotteryType = lt;
                DrawRoutes.Draw latest = DrawRoutes.latest(st, lt);
                int base = latest == null ? 1 : latest.period;
                x.period = DrawRoutes.periodText(base + (Integer) r[4]);
                x.recordId = latest == null ? 0 : latest.id();
                x.top = (Integer) r[6];
                x.highQuality = (Integer) r[7];
                x.clickCount = (Integer) r[8];
                for (int i = 0; i < (Integer) r[9]; i++) {
                    int[] colour = palette[(pic++) % palette.length];
                    int pid = st.nextId("articlePicture");
                    x.pictures.add(new Picture(pid, DrawRoutes.pictureUrl(st, 480, 360, colour[0], 0xFFFFFF, x.period + "-" + (i + 1))));
                }
                x.title = (String) r[10];
                x.description = (String) r[11];
                a.articles.add(x);
            }

            // Infos: {type, hours ago, title, content, picture colour (0 none)}
            Object[][] infos = {
                    {1, 1, "澳门六合彩今晚21:30准时开奖", "<p>今晚开奖直播将在21:25开始，敬请关注。</p>", 0xC62828},
                    {1, 8, "香港六合彩本期头奖累积至三千万", "<p>本期头奖基金累积至约三千万港元。</p>", 0x1565C0},
                    {1, 30, "新加坡六合彩调整开奖时间通知", "<p>自下周起开奖时间调整为21:40。</p>", 0x2E7D32},
                    {2, 4, "新手入门：六合彩玩法全解析", "<p>特码、平码、生肖、波色是最常见的玩法。</p><p>建议从小额开始，理性投注。</p>", 0xEF6C00},
                    {2, 20, "如何利用历史数据选号", "<p>可以参考冷热号、遗漏期数等统计。</p>", 0x6A1B9A},
                    {3, 2, "彩民老王：守了十期的号码，停买那期就开了。", "", 0},
                    {3, 6, "买彩票就像追女孩，你不追永远没机会，追了也不一定有。", "", 0},
                    {3, 14, "同事问我中奖了会不会辞职，我说先得中奖。", "", 0},
                    {4, 3, "图说：本期开奖现场", "<p>开奖现场图片。</p>", 0xAD1457},
                    {4, 10, "图说：历年头奖得主分布", "<p>头奖得主地区分布图。</p>", 0x00838F},
                    {4, 26, "图说：号码出现次数柱状图", "<p>近一百期号码出现次数。</p>", 0x4E342E},
            };
            int n = 0;
            for (Object[] r : infos) {
                int colour = (Integer) r[4];
                int id = st.nextId("info");
                int w = 600;
                int h = 300 + (n % 3) * 60;
                String img = colour == 0 ? "" : DrawRoutes.pictureUrl(st, w, h, colour, 0xFFFFFF, String.valueOf(id));
                a.infos.add(new Info(id, (Integer) r[0], (String) r[2], (String) r[3], colour == 0 ? 0 : w, colour == 0 ? 0 : h, img,
                        now - (Integer) r[1] * HOUR));
                n++;
            }
        }

        // Comments, replies, likes and follows on the seeded articles and infos.
        List<Article> list = articles(st);
        Article first = findByTitle(list, "澳门心水：本期主攻龙马猴");
        Article master = findByTitle(list, "名家老李：本期特码三中一");
        if (first != null) {
            String rid = String.valueOf(first.articleId);
            SocialRoutes.Comment c1 = SocialRoutes.addComment(st, first.type, rid, 0, 1002, 0, "分析得很到位，跟了！", Collections.emptyList(), now - 90 * 60_000L);
            SocialRoutes.Comment c2 = SocialRoutes.addComment(st, first.type, rid, 0, 1003, 0, "龙马猴上期也推过，这期再看看。", Collections.emptyList(), now - 60 * 60_000L);
            SocialRoutes.addComment(st, first.type, rid, 0, EXPERT_A, 0, "红波这期概率不大，建议防绿波。", Collections.emptyList(), now - 30 * 60_000L);
            SocialRoutes.addComment(st, first.type, rid, c1.id, 1001, 1002, "谢谢支持，祝中奖！", Collections.emptyList(), now - 80 * 60_000L);
            SocialRoutes.addComment(st, first.type, rid, c1.id, 1003, 1001, "楼主能说说依据吗？", Collections.emptyList(), now - 70 * 60_000L);
            SocialRoutes.addLike(st, SocialRoutes.TYPE_COMMENT, String.valueOf(c1.id), 1001, now - 85 * 60_000L);
            SocialRoutes.addLike(st, SocialRoutes.TYPE_COMMENT, String.valueOf(c1.id), EXPERT_B, now - 50 * 60_000L);
            SocialRoutes.addLike(st, SocialRoutes.TYPE_COMMENT, String.valueOf(c2.id), 1002, now - 40 * 60_000L);
            SocialRoutes.addLike(st, first.type, rid, 1002, now - 100 * 60_000L);
            SocialRoutes.addLike(st, first.type, rid, 1003, now - 95 * 60_000L);
        }
        if (master != null) {
            String rid = String.valueOf(master.articleId);
            SocialRoutes.addComment(st, master.type, rid, 0, 1001, 0, "老李的推荐一直很准，支持！", Collections.emptyList(), now - 2 * HOUR);
            SocialRoutes.addLike(st, master.type, rid, 1001, now - 2 * HOUR);
            SocialRoutes.addLike(st, master.type, rid, 1003, now - HOUR);
        }
        SocialRoutes.addFollow(st, 1001, EXPERT_B, now - 48 * HOUR);
        SocialRoutes.addFollow(st, 1003, EXPERT_B, now - 24 * HOUR);
        SocialRoutes.addFollow(st, 1002, EXPERT_A, now - 12 * HOUR);
        SocialRoutes.addFollow(st, 1003, 1001, now - 6 * HOUR);
        SocialRoutes.addLike(st, THUMB_TYPE_INFO, "1", 1001, now - HOUR);
        SocialRoutes.addLike(st, THUMB_TYPE_INFO, "1", 1002, now - HOUR);
    }

    private static Article findByTitle(List<Article> list, String title) {
        for (Article x : list) {
            if (x.title.equals(title)) {
                return x;
            }
        }
        return null;
    }

    /** Adds a seed author unless the seed users already have that id. */
    private static void addExpert(State st, int id, String username, String nickname, int vip) {
        if (st.userById(id) != null) {
            return;
        }
        User u = new User();
        u.id = id;
        u.username = username;
        u.password = "abc123";
        u.mobile = "";
        u.nickname = nickname;
        u.headPic = "";
        u.extra.addProperty("userVip", vip);
        st.addUser(u);
    }
}
