// Part of the backend stand-in (stubs/server): the advert routes (adverts by type, their detail page, the bet button of the detail screens).
package backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Halt;
import backend.Http;
import backend.Req;
import backend.Router;
import backend.State;
import okhttp3.mockwebserver.MockResponse;

/**
 * Adverts by the type the screens ask for (POST app/advert/listAdvertByType, CommAdvertBean /
 * MyDiscountsListBean): 10 tool-chest banner, 17 home top banner, 18 home middle banner (shown
 * again on the detail screens), 19 promotions (filtered by discountType), 20 the link grid under
 * the detail screens (its webList), 23 statistics banner. An unknown type has no adverts. (The GET
 * twin for the floating window, type 16, is StartRoutes'.)
 * Also app/advert/activityDetail (one advert's page) and GET app/advert/getButtonInfo (the bet
 * button under a detail screen, per lottery).
 */
public final class AdvertRoutes {

    private AdvertRoutes() {
    }

    public static void register(Router r) {
        r.post("app/advert/listAdvertByType", AdvertRoutes::listAdvertByType);
        r.post("app/advert/activityDetail", AdvertRoutes::activityDetail);
        r.get("app/advert/getButtonInfo", AdvertRoutes::buttonInfo);
    }

    /** A link of a link-grid advert. */
    static final class WebLink {
        final String title;
        final String url;
        /** "1" opens in the system browser, else in the app. */
        final String locationType;

        WebLink(String title, String url, String locationType) {
            this.title = title;
            this.url = url;
            this.locationType = locationType;
        }
    }

    /** An advert. */
    public static final class Advert {
        public final int id;
        public final int type;
        /** Promotion kind of type 19 (0 for the others). */
        public final int discountType;
        public final String name;
        public final String imgPath;
        public final String url;
        /** "1" opens a game (gameCode), "2" the activity centre, else url in the app. */
        public final String isToBet;
        public final String gameCode;
        /** 1 picture banner, 2 HTML text (description). */
        public final int contentType;
        /** HTML. */
        public final String description;
        final List<WebLink> webList = new ArrayList<>();

        Advert(int id, int type, int discountType, String name, String imgPath, String url, String isToBet, String gameCode,
               int contentType, String description) {
            this.id = id;
            this.type = type;
            this.discountType = discountType;
            this.name = name;
            this.imgPath = imgPath;
            this.url = url;
            this.isToBet = isToBet;
            this.gameCode = gameCode;
            this.contentType = contentType;
            this.description = description;
        }
    }

    static final class Area {
        final List<Advert> adverts = new ArrayList<>();
    }

    /** Makes the adverts (and their pages) at start. */
    public static void seed(State st) {
        area(st);
    }

    static Area area(State st) {
        return st.area("adverts", Area::new, a -> seed(st, a));
    }

    /** The adverts of a type (a copy). */
    public static List<Advert> adverts(State st, int type) {
        List<Advert> out = new ArrayList<>();
        Area a = area(st);
        synchronized (a) {
            for (Advert ad : a.adverts) {
                if (ad.type == type) {
                    out.add(ad);
                }
            }
        }
        return out;
    }

    public static Advert advert(State st, int id) {
        Area a = area(st);
        synchronized (a) {
            for (Advert ad : a.adverts) {
                if (ad.id == id) {
                    return ad;
                }
            }
        }
        return null;
    }

    static JsonObject json(Advert ad) {
        JsonObject o = new JsonObject();
        o.addProperty("id", ad.id);
        o.addProperty("type", ad.type);
        o.addProperty("discountType", ad.discountType);
        o.addProperty("name", ad.name);
        o.addProperty("imgPath", ad.imgPath);
        o.addProperty("url", ad.url);
        o.addProperty("webBrowser", "0");
        o.addProperty("isToBet", ad.isToBet);
        o.addProperty("gameCode", ad.gameCode);
        o.addProperty("contentType", ad.contentType);
        o.addProperty("description", ad.description);
        JsonArray web = new JsonArray();
        for (WebLink w : ad.webList) {
            JsonObject l = new JsonObject();
            l.addProperty("webTitle", w.title);
            l.addProperty("webUrl", w.url);
            l.addProperty("locationType", w.locationType);
            web.add(l);
        }
        if (!ad.webList.isEmpty()) {
            o.add("webList", web);
        }
        return o;
    }

    /** token, type [, discountType: 0 or missing = every kind]: {advertList: [...]}. */
    static MockResponse listAdvertByType(Req req) {
        State st = req.state;
        int type = req.intParam("type", -1);
        if (type < 0) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "参数错误: 缺少type");
        }
        int discountType = req.intParam("discountType", 0);
        JsonArray list = new JsonArray();
        for (Advert ad : adverts(st, type)) {
            if (discountType == 0 || ad.discountType == discountType) {
                list.add(json(ad));
            }
        }
        JsonObject data = new JsonObject();
        data.add("advertList", list);
        return Http.ok(data);
    }

    /** token, advertId: DiscountsDetailBean {name, description (HTML)} of that advert. */
    static MockResponse activityDetail(Req req) {
        State st = req.state;
        Advert ad = advert(st, req.intParam("advertId", -1));
        if (ad == null) {
            throw Halt.fail(Http.CODE_FAIL, "活动不存在或已结束");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", ad.id);
        o.addProperty("name", ad.name);
        o.addProperty("description", ad.description.isEmpty()
                ? "<p>" + ad.name + "</p><img src=\"" + ad.imgPath + "\"/>" : ad.description);
        return Http.ok(o);
    }

    /**
     * ButtonBean {name, url, rate} of the request's lottery (the lotteryType header): the bet
     * button under the detail screens; no data for a lottery without one.
     */
    static MockResponse buttonInfo(Req req) {
        State st = req.state;
        int lt = req.lotteryType();
        String[] rates = {"", "48.5", "48.8", "47.5", ""};
        if (lt < 1 || lt >= rates.length || rates[lt].isEmpty()) {
            return Http.ok();
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", "彩票大厅");
        o.addProperty("url", st.putPage("advert/button-" + lt + ".html", "彩票大厅", "在线购彩，特码赔率" + rates[lt] + "倍。"));
        o.addProperty("rate", rates[lt]);
        return Http.ok(o);
    }

    private static void seed(State st, Area a) {
        int[] c = {0xD32F2F, 0x1976D2, 0x388E3C, 0xF57C00, 0x7B1FA2, 0x00796B};
        int id = 0;
        Object[][] ads = {
                // type, discountType, name, picture colour, isToBet, gameCode, contentType, description
                {10, 0, "工具箱使用指南", 0, "0", "", 1, ""},
                {10, 0, "每日幸运号码", 1, "0", "", 1, ""},
                {17, 0, "开奖直播每晚准时", 2, "0", "", 1, ""},
                {17, 0, "购彩大厅", 3, "1", "CAIPIAO", 1, ""},
                {18, 0, "新人注册送积分", 4, "2", "", 1, ""},
                {18, 0, "邀请好友领红包", 5, "2", "", 1, ""},
                {19, 1, "首充优惠", 0, "0", "", 1, "<p>首次充值满100送18积分，每位会员限一次。</p>"},
                {19, 2, "每日签到", 1, "0", "", 1, "<p>每日签到可领取积分，连续签到7天额外奖励。</p>"},
                {19, 1, "周末加赠", 2, "0", "", 1, "<p>周末充值加赠5%积分。</p>"},
                {20, 0, "相关链接", 3, "0", "", 2, ""},
                {23, 0, "数据统计说明", 4, "0", "", 1, ""},
        };
        for (Object[] r : ads) {
            id++;
            int type = (Integer) r[0];
            String img = DrawRoutes.pictureUrl(st, 720, 240, c[(Integer) r[3]], 0xFFFFFF, type + "-" + id);
            String name = (String) r[2];
            String url = "1".equals(r[4]) || "2".equals(r[4]) ? "" : st.putPage("advert/advert-" + id + ".html", name, name + "，详情请咨询客服。");
            a.adverts.add(new Advert(id, type, (Integer) r[1], name, img, url, (String) r[4], (String) r[5], (Integer) r[6], (String) r[7]));
        }
        st.bumpSequence("advert", id);
        // The link grid of the detail screens.
        Advert grid = a.adverts.get(9);
        for (String[] w : Arrays.asList(
                new String[]{"开奖记录", st.putPage("advert/link-history.html", "开奖记录", "历史开奖记录查询。"), "0"},
                new String[]{"图库大全", st.putPage("advert/link-gallery.html", "图库大全", "每期最新图库。"), "0"},
                new String[]{"资料大全", st.putPage("advert/link-resources.html", "资料大全", "生肖、波色、五行资料。"), "0"},
                new String[]{"玩法说明", st.putPage("advert/link-rules.html", "玩法说明", "特码、平码、生肖玩法说明。"), "0"},
                new String[]{"客服中心", st.putPage("advert/link-service.html", "客服中心", "在线客服 24 小时为您服务。"), "0"},
                new String[]{"官方网站", st.host() + "/h5/", "1"})) {
            grid.webList.add(new WebLink(w[0], w[1], w[2]));
        }
    }
}
