// Part of the backend stand-in (stubs/server): the Promotions and agents routes (the activity centre and its
// activities, red packets, daily help, invites and promotion records, agents, VIP purchase).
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
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import backend.Halt;
import backend.Http;
import backend.Paging;
import backend.Req;
import backend.Router;
import backend.State;
import backend.User;
import okhttp3.mockwebserver.MockResponse;

/**
 * The activity centre and everything it rewards. Rewards and purchases move the user's bonus
 * balance through the wallet helper (WalletRoutes.move, CASH: "活动奖励", "红包", "购买"), so the
 * Mine tab and the bonus records show them.
 * <ul>
 * <li>Activities (app/activity/list, type 1 daily, 2 tasks), seeded in code. A user's state of each
 * comes from the state: 1 to do, 2 taken and in progress, 3 reward ready, 4 done. Daily ones start
 * over every day (Asia/Shanghai). app/activity/activity/handle takes a task (status 0) or claims
 * its reward (status 1). Daily help (sub-type 1): friends enter the user's invite code
 * (dailyHelp/provideHelp); {@link #HELPS_NEEDED} helps a day make the help reward ready; a helper
 * earns {@link #HELPER_REWARD} per help, {@link #HELPS_PER_DAY} helps a day. The share task counts
 * the user's finished shares (app/index/share/finish, DrawRoutes) since it was taken; the invite task
 * the users registered with the user's code.</li>
 * <li>The red packets of the old centre (app/activity/receive*RedPacket) and the daily red packet:
 * each once (the daily one once a day), when its condition holds.</li>
 * <li>Invites: the users registered with the user's code (first level) and with theirs (second
 * level); an invite is valid once the friend has a bound mobile. app/my/myInvite pages them by level.</li>
 * <li>Agents: a user with {@link #AGENT_INVITES_NEEDED} invite(s) becomes an agent on applying
 * (User.extra "agent" = 1 for the Mine tab); an agent's brokerage is {@link #BROKERAGE_RATE} of the paid
 * recharges of the friends the agent invited (the wallet's orders), plus the seeded history.</li>
 * </ul>
 * Seed (in code): three more users for the invite trees (1201 invited by 1001, 1202 by 1002, 1203 by
 * 1003), user 1002 an agent with brokerage history, some daily red packets and helps of 1001.
 */
public final class PromoRoutes {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    static final int HELPS_NEEDED = 3;
    static final int HELPS_PER_DAY = 3;
    static final double HELP_REWARD = 5.00;
    static final double HELPER_REWARD = 0.20;
    static final double DAILY_PACKET_MIN = 0.50;
    static final double DAILY_PACKET_MAX = 8.88;
    static final double REGISTER_PACKET = 3.00;
    static final double FILL_CODE_PACKET = 2.00;
    static final double SHARE_PACKET = 1.00;
    static final double INVITE_PACKET = 5.00;
    static final int INVITE_PACKET_NEEDED = 1;
    static final double TRANSFER_DISCOUNT = 0.50;
    static final double MONTHLY_ALLOWANCE = 30.00;
    static final double FIRST_LEVEL_REWARD = 5.00;
    static final double SECOND_LEVEL_REWARD = 2.00;
    static final double AGENT_INVITE_REWARD = 10.00;
    static final int AGENT_INVITES_NEEDED = 1;
    static final double BROKERAGE_RATE = 0.10;
    /** VIP offers of app/activity/buyVip: type -> {price, months, unbind cards and renames granted}. */
    static final int[][] VIP = {{}, {10, 1, 1}, {100, 12, 12}};

    /** Activity sub-types (ActivityListFragment). */
    static final int SUB_DAILY_HELP = 1;
    static final int SUB_FILL_CODE = 2;
    static final int SUB_REGISTER = 3;
    static final int SUB_VIP = 4;
    static final int SUB_BANK_CARD = 5;
    static final int SUB_AGENT = 6;
    static final int SUB_PROGRESS = 100;
    static final int SUB_SIMPLE = 101;

    private PromoRoutes() {
    }

    public static void register(Router r) {
        r.post("app/activity/index", PromoRoutes::activityIndex);
        r.post("app/activity/listWheelAdvert", PromoRoutes::wheelAdverts);
        r.post("app/activity/list", PromoRoutes::activityList);
        r.post("app/activity/activity/handle", PromoRoutes::activityHandle);
        r.post("app/activity/buyVip", PromoRoutes::buyVip);
        r.post("app/activity/dailyRedPacket/mainPage", PromoRoutes::dailyPacketPage);
        r.post("app/activity/receiveDailyRedPacket", PromoRoutes::receiveDailyPacket);
        r.post("app/activity/receiveRegisterRedPacket", req -> receivePacket(req, Packet.REGISTER));
        r.post("app/activity/receiveFillInviteCodeRedPacket", req -> receivePacket(req, Packet.FILL_CODE));
        r.post("app/activity/receiveShareRedPacket", req -> receivePacket(req, Packet.SHARE));
        r.post("app/activity/receiveInviteRedPacket", req -> receivePacket(req, Packet.INVITE));
        r.post("app/activity/dailyHelp/detail", PromoRoutes::helpDetail);
        r.post("app/activity/dailyHelp/search", PromoRoutes::helpSearch);
        r.post("app/activity/dailyHelp/user/find", PromoRoutes::helpUserFind);
        r.post("app/activity/dailyHelp/provideHelp", PromoRoutes::provideHelp);
        r.post("app/activity/dailyHelp/provideHelp/detail", PromoRoutes::provideHelpDetail);
        r.post("app/activity/dailyHelp/share/callback", PromoRoutes::helpShareCallback);
        r.post("app/activity/myInviteInfo", PromoRoutes::myInviteInfo);
        r.get("app/activity/getInviteConstant", PromoRoutes::inviteConstant);
        r.post("app/activity/fillInInviteCode", PromoRoutes::fillInInviteCode);
        r.post("app/activity/userScoreRanking", PromoRoutes::userScoreRanking);
        r.post("app/index/share", PromoRoutes::inviteShare);
        r.post("app/my/myInvite", PromoRoutes::myInvite);
        r.post("app/my/myInviteStat", PromoRoutes::myInviteStat);
        r.post("app/my/brokerageHistory", PromoRoutes::brokerageHistory);
        r.post("app/my/betHistory", PromoRoutes::betHistory);
        r.post("app/my/betHistoryDetail", PromoRoutes::betHistoryDetail);
        r.post("app/agent/agentDesc", PromoRoutes::agentDesc);
        r.post("app/agent/apply", PromoRoutes::agentApply);
        r.post("app/agent/myInfo", PromoRoutes::agentMyInfo);
        r.post("/gallerynew/app/agent/listBrokerageRecord", PromoRoutes::brokerageRecords);
    }

    // =====================================================================================
    // state
    // =====================================================================================

    /** An activity of the centre's lists. */
    static final class Activity {
        final int id;
        /** 1 daily, 2 task. */
        final int type;
        final int subType;
        final String name;
        final String description;
        /** 0 for none. */
        final double reward;
        /** What a progress task (sub-type 100) needs: "share" or "invite". */
        final String counts;
        final int require;

        Activity(int id, int type, int subType, String name, String description, double reward, String counts, int require) {
            this.id = id;
            this.type = type;
            this.subType = subType;
            this.name = name;
            this.description = description;
            this.reward = reward;
            this.counts = counts;
            this.require = require;
        }

        boolean daily() {
            return type == 1;
        }
    }

    enum Packet { REGISTER, FILL_CODE, SHARE, INVITE }

    /** A daily help: helper helped the owner on a day. */
    static final class Help {
        final int id;
        final int helperId;
        final int ownerId;
        final String day;
        final long time;
        final double helperReward;

        Help(int id, int helperId, int ownerId, String day, long time, double helperReward) {
            this.id = id;
            this.helperId = helperId;
            this.ownerId = ownerId;
            this.day = day;
            this.time = time;
            this.helperReward = helperReward;
        }
    }

    /** A seeded brokerage record of an agent. */
    static final class Brokerage {
        final int agentId;
        final int friendId;
        final double recharge;
        final long time;

        Brokerage(int agentId, int friendId, double recharge, long time) {
            this.agentId = agentId;
            this.friendId = friendId;
            this.recharge = recharge;
            this.time = time;
        }
    }

    /** What one user did in the centre. */
    static final class Promo {
        /** Activity id -> day taken (daily) or "task". */
        final Map<Integer, String> taken = new HashMap<>();
        /** Activity id -> day claimed (daily) or "task". */
        final Map<Integer, String> claimed = new HashMap<>();
        /** Share task: the user's finished shares when it was taken. */
        int shareBase;
        final Map<Packet, Long> packets = new HashMap<>();
        /** Day -> amount of the daily red packet. */
        final TreeMap<String, double[]> dailyPackets = new TreeMap<>();
        final Map<String, Long> dailyPacketTimes = new HashMap<>();
        /** 0 none, 2 agent (applications are decided at once). */
        int agent;
        /** When the user named an inviter through fillInInviteCode (0: at register, or none). */
        long inviterSince;
        long vipUntil;
        String helpSharedDay = "";
    }

    static final class Area {
        final List<Activity> activities = new ArrayList<>();
        final Map<Integer, Promo> promos = new HashMap<>();
        final List<Help> helps = new ArrayList<>();
        final List<Brokerage> brokerage = new ArrayList<>();
        final List<JsonObject> adverts = new ArrayList<>();
        String rulesPage;
    }

    /** The area's state, seeded on first use (the seed works on the new Area, not through area()). */
    static Area area(State st) {
        return st.area("promo", Area::new, a -> seedArea(st, a));
    }

    /** Seeds the activities, the extra users of the invite trees, the agent and the history. */
    public static void seed(State st) {
        area(st);
    }

    /** The user's record (made on first use). Call with the State locked. */
    static Promo promo(State st, int userId) {
        return area(st).promos.computeIfAbsent(userId, k -> new Promo());
    }

    static String today() {
        return LocalDate.now(ZONE).format(DAY);
    }

    static String day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate().format(DAY);
    }

    static String time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZONE).format(TIME);
    }

    /** Milliseconds until the next day starts. */
    static long untilTomorrow() {
        long next = LocalDate.now(ZONE).plusDays(1).atStartOfDay(ZONE).toInstant().toEpochMilli();
        return Math.max(1000, next - System.currentTimeMillis());
    }

    static String money(double v) {
        return WalletRoutes.fmt(v);
    }

    static String key(Activity act) {
        return act.daily() ? today() : "task";
    }

    static Activity activity(State st, int id) {
        for (Activity act : area(st).activities) {
            if (act.id == id) {
                return act;
            }
        }
        return null;
    }

    // ---- invites ----

    /** The users registered with userId's invite code, oldest first. */
    static List<User> invitees(State st, int userId) {
        List<User> out = new ArrayList<>();
        for (User u : st.users()) {
            if (u.inviterId == userId && u.id != userId) {
                out.add(u);
            }
        }
        out.sort(Comparator.comparingLong((User u) -> u.createTime).thenComparingInt(u -> u.id));
        return out;
    }

    /** The friends of the user's friends, oldest first. */
    static List<User> secondLevel(State st, int userId) {
        List<User> out = new ArrayList<>();
        for (User first : invitees(st, userId)) {
            out.addAll(invitees(st, first.id));
        }
        out.sort(Comparator.comparingLong((User u) -> u.createTime).thenComparingInt(u -> u.id));
        return out;
    }

    /** An invite is valid once the friend has bound a mobile. */
    static boolean valid(User friend) {
        return friend.hasMobile();
    }

    static String inviteUrl(State st, User u) {
        String h5 = StartRoutes.str(st.object("start"), "h5Host", st.host() + "/h5/");
        return h5 + (h5.endsWith("/") ? "" : "/") + "register?inviteCode=" + u.inviteCode;
    }

    // ---- activity states ----

    /** 1 to do, 2 in progress, 3 reward ready, 4 done (u null: a guest, everything to do). */
    static int status(State st, User u, Activity act) {
        if (u == null) {
            return 1;
        }
        Promo p = promo(st, u.id);
        boolean claimed = key(act).equals(p.claimed.get(act.id));
        switch (act.subType) {
            case SUB_DAILY_HELP:
                if (claimed) {
                    return 4;
                }
                return helpsOf(st, u.id, today()).size() >= HELPS_NEEDED ? 3 : 1;
            case SUB_FILL_CODE:
                return u.inviterId == 0 ? 1 : claimed ? 4 : 3;
            case SUB_REGISTER:
                return claimed ? 4 : 3;
            case SUB_VIP:
                return p.vipUntil > System.currentTimeMillis() ? 4 : 2;
            case SUB_BANK_CARD:
                return !WalletRoutes.hasCard(st, u.id) ? 1 : claimed ? 4 : 3;
            case SUB_AGENT:
                return p.agent == 2 ? 3 : 1;
            case SUB_SIMPLE:
                if (claimed) {
                    return 4;
                }
                return key(act).equals(p.taken.get(act.id)) ? 3 : 1;
            case SUB_PROGRESS:
                if (claimed) {
                    return 4;
                }
                if (!key(act).equals(p.taken.get(act.id))) {
                    return 1;
                }
                return progress(st, u, act) >= act.require ? 3 : 2;
            default:
                return 1;
        }
    }

    /** The progress of a progress task. */
    static int progress(State st, User u, Activity act) {
        if ("share".equals(act.counts)) {
            Promo p = promo(st, u.id);
            // Shares count from the moment the task was taken.
            if (!key(act).equals(p.taken.get(act.id))) {
                return 0;
            }
            return Math.max(0, DiscoveryRoutes.shares(st, u.id) - p.shareBase);
        }
        return invitees(st, u.id).size();
    }

    static String buttonName(Activity act, int status, User u) {
        if (u == null) {
            return "去登录";
        }
        switch (act.subType) {
            case SUB_DAILY_HELP:
                return status == 3 ? "领取" : status == 4 ? "已领取" : "去助力";
            case SUB_VIP:
                return status == 4 ? "VIP中" : "去购买";
            case SUB_AGENT:
                return status == 3 ? "代理中心" : "去申请";
            default:
                break;
        }
        switch (status) {
            case 1:
                return act.subType == SUB_SIMPLE ? "签到" : act.subType == SUB_PROGRESS ? "领取任务" : "去完成";
            case 2:
                return "去完成";
            case 3:
                return "领取奖励";
            default:
                return "已完成";
        }
    }

    static JsonObject activityJson(State st, User u, Activity act) {
        int status = status(st, u, act);
        JsonObject o = new JsonObject();
        o.addProperty("id", act.id);
        o.addProperty("name", act.name);
        o.addProperty("description", act.description);
        o.addProperty("buttonName", buttonName(act, status, u));
        o.addProperty("reward", act.reward > 0 ? money(act.reward) + "元" : "");
        o.addProperty("activitySubType", act.subType);
        o.addProperty("status", status);
        o.addProperty("countdown", status == 4 && act.daily() ? untilTomorrow() : 0);
        JsonArray conditions = new JsonArray();
        if (act.subType == SUB_PROGRESS && u != null) {
            JsonObject c = new JsonObject();
            c.addProperty("require", String.valueOf(act.require));
            c.addProperty("acquired", String.valueOf(Math.min(act.require, progress(st, u, act))));
            conditions.add(c);
        }
        o.add("conditionList", conditions);
        return o;
    }

    // =====================================================================================
    // the activity centre
    // =====================================================================================

    /**
     * token (optional): ActivityIndexBean (activities in progress or ready, done, growth, bonus,
     * level) together with ActivitysCenterBean (the old centre's red packets). A guest gets zeros
     * and no level.
     */
    static MockResponse activityIndex(Req req) {
        State st = req.state;
        User u = req.userOrNull();
        JsonObject o = new JsonObject();
        synchronized (st) {
            int current = 0;
            int done = 0;
            for (Activity act : area(st).activities) {
                int s = status(st, u, act);
                if (u != null && (s == 2 || s == 3)) {
                    current++;
                } else if (s == 4) {
                    done++;
                }
            }
            o.addProperty("currentActivityCount", current);
            o.addProperty("completedActivityCount", done);
            if (u != null) {
                int score = DiscoveryRoutes.score(st, u.id);
                int level = DiscoveryRoutes.level(st, score);
                o.addProperty("score", score);
                o.addProperty("levelName", DiscoveryRoutes.levelName(st, level));
                o.addProperty("levelIcon", DiscoveryRoutes.levelPicture(st, level));
                o.addProperty("availableBalance", money(WalletRoutes.balance(st, u.id, WalletRoutes.CASH)));
            } else {
                o.addProperty("score", 0);
                o.addProperty("availableBalance", "0.00");
            }
            o.addProperty("registerRedPacketAmount", money(REGISTER_PACKET));
            o.addProperty("fillInviteCodeRedPacketAmount", money(FILL_CODE_PACKET));
            o.addProperty("shareRedPacketAmount", money(SHARE_PACKET));
            o.addProperty("inviteRedPacketAmount", money(INVITE_PACKET));
            o.addProperty("dailyRedPacketAmount", money(DAILY_PACKET_MAX));
            o.addProperty("transferDiscountAmount", money(TRANSFER_DISCOUNT));
            o.addProperty("monthlyAllowanceAmount", money(MONTHLY_ALLOWANCE));
            o.addProperty("notice", "新用户注册、绑定邀请码、分享好友、邀请好友均可领取红包，红包直接发放到彩金余额；"
                    + "每日红包每天一个，最高" + money(DAILY_PACKET_MAX) + "元。");
            for (Packet p : Packet.values()) {
                o.addProperty(packetField(p), u == null ? 0 : packetStatus(st, u, p));
            }
            o.addProperty("countdown", u != null && promo(st, u.id).dailyPackets.containsKey(today()) ? untilTomorrow() : 0);
        }
        return Http.ok(o);
    }

    static String packetField(Packet p) {
        switch (p) {
            case REGISTER:
                return "registerStatus";
            case FILL_CODE:
                return "fillInviteCodeStatus";
            case SHARE:
                return "shareStatus";
            default:
                return "inviteStatus";
        }
    }

    /** 0 not reachable yet, 1 ready, 2 received. */
    static int packetStatus(State st, User u, Packet p) {
        if (promo(st, u.id).packets.containsKey(p)) {
            return 2;
        }
        switch (p) {
            case REGISTER:
                return 1;
            case FILL_CODE:
                return u.inviterId != 0 ? 1 : 0;
            case SHARE:
                return DiscoveryRoutes.shares(st, u.id) > 0 ? 1 : 0;
            default:
                return invitees(st, u.id).size() >= INVITE_PACKET_NEEDED ? 1 : 0;
        }
    }

    /**
     * token (optional): the centre's wheel adverts (IndexBanner / ActivitysBannerBean): the daily red
     * packet (sub-type 1, with the time until the user's next packet), the ranking (2), the invite (3),
     * the lottery hall (isToBet 1) and the rules page.
     */
    static MockResponse wheelAdverts(Req req) {
        State st = req.state;
        User u = req.userOrNull();
        JsonArray list = new JsonArray();
        synchronized (st) {
            for (JsonObject ad : area(st).adverts) {
                JsonObject o = ad.deepCopy();
                if (o.get("subType").getAsInt() == 1) {
                    boolean received = u != null && promo(st, u.id).dailyPackets.containsKey(today());
                    o.addProperty("countdown", received ? untilTomorrow() : 0);
                    o.addProperty("remark", received ? "今日红包已领取，下一个红包倒计时" : "每天一个红包，最高" + money(DAILY_PACKET_MAX) + "元");
                }
                list.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("advertList", list);
        return Http.ok(data);
    }

    /** token (optional), type (1 daily, 2 tasks): the activities with the user's state of each. */
    static MockResponse activityList(Req req) {
        State st = req.state;
        User u = req.userOrNull();
        int type = req.intParam("type", 1);
        JsonArray list = new JsonArray();
        synchronized (st) {
            for (Activity act : area(st).activities) {
                if (act.type == type) {
                    list.add(activityJson(st, u, act));
                }
            }
        }
        return Http.ok(list);
    }

    /**
     * token, status (0 take the task, 1 claim the reward), activityId. Taking is for tasks to do
     * (a sign-in is done by taking it); claiming needs the reward to be ready and pays it.
     */
    static MockResponse activityHandle(Req req) {
        State st = req.state;
        User u = req.user();
        int op = req.intParam("status", -1);
        Activity act = activity(st, req.intParam("activityId", -1));
        if (act == null) {
            throw Halt.fail(Http.CODE_FAIL, "活动不存在或已结束");
        }
        synchronized (st) {
            Promo p = promo(st, u.id);
            int status = status(st, u, act);
            if (op == 0) {
                if (status != 1 || (act.subType != SUB_PROGRESS && act.subType != SUB_SIMPLE)) {
                    throw Halt.fail(Http.CODE_FAIL, status == 4 ? "任务已完成" : "任务已领取");
                }
                p.taken.put(act.id, key(act));
                if ("share".equals(act.counts)) {
                    p.shareBase = DiscoveryRoutes.shares(st, u.id);
                }
                return Http.ok(null, act.subType == SUB_SIMPLE ? "签到成功" : "领取任务成功");
            }
            if (op == 1) {
                if (status == 4) {
                    throw Halt.fail(Http.CODE_FAIL, "奖励已领取");
                }
                if (status != 3) {
                    throw Halt.fail(Http.CODE_FAIL, "任务未完成");
                }
                double reward = act.subType == SUB_DAILY_HELP ? HELP_REWARD : act.reward;
                if (reward > 0) {
                    WalletRoutes.move(st, u.id, WalletRoutes.CASH, reward, "活动奖励");
                }
                p.claimed.put(act.id, key(act));
                return Http.ok(null, reward > 0 ? "领取成功，奖励" + money(reward) + "元已到账" : "领取成功");
            }
            throw Halt.fail(Http.CODE_BAD_PARAM, "参数错误: status");
        }
    }

    /**
     * token, type (1 monthly VIP 10 yuan, 2 yearly VIP 100 yuan), paid from the bonus balance: the
     * VIP time, and unbind cards and nickname renames (BuyVIPBean with the new counts).
     */
    static MockResponse buyVip(Req req) {
        State st = req.state;
        User u = req.user();
        int type = req.intParam("type", 0);
        if (type != 1 && type != 2) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "参数错误: type");
        }
        int[] offer = VIP[type];
        synchronized (st) {
            WalletRoutes.move(st, u.id, WalletRoutes.CASH, -offer[0], "购买");
            Promo p = promo(st, u.id);
            long from = Math.max(System.currentTimeMillis(), p.vipUntil);
            p.vipUntil = LocalDateTime.ofInstant(Instant.ofEpochMilli(from), ZONE).plusMonths(offer[1])
                    .atZone(ZONE).toInstant().toEpochMilli();
            int cards = WalletRoutes.addUnbindCards(st, u.id, offer[2]);
            int renames = AccountRoutes.renamesLeft(u) + offer[2];
            u.extra.addProperty("changeNicknameCount", renames);
            JsonObject o = new JsonObject();
            o.addProperty("deBindingAccountCount", cards);
            o.addProperty("changeNicknameCount", renames);
            o.addProperty("vipUntil", time(p.vipUntil));
            return Http.ok(o, "购买成功");
        }
    }

    // ---- red packets ----

    /** token: DailyRedPacketBean of the user. */
    static MockResponse dailyPacketPage(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            Promo p = promo(st, u.id);
            double[] todays = p.dailyPackets.get(today());
            double total = 0;
            for (double[] v : p.dailyPackets.values()) {
                total += v[0];
            }
            JsonObject o = new JsonObject();
            o.addProperty("canReceive", todays == null);
            o.addProperty("todayAmount", todays == null ? "" : money(todays[0]));
            o.addProperty("countdown", todays == null ? 0 : untilTomorrow());
            o.addProperty("maxAmount", money(DAILY_PACKET_MAX));
            o.addProperty("totalAmount", money(total));
            o.addProperty("receiveCount", p.dailyPackets.size());
            o.addProperty("rule", "1. 每位用户每天可领取一个红包，金额" + money(DAILY_PACKET_MIN) + "~" + money(DAILY_PACKET_MAX)
                    + "元随机；\n2. 红包金额直接发放到彩金余额；\n3. 每日0点刷新。");
            JsonArray list = new JsonArray();
            for (String d : p.dailyPackets.descendingKeySet()) {
                if (list.size() >= 10) {
                    break;
                }
                JsonObject r = new JsonObject();
                r.addProperty("createTime", time(p.dailyPacketTimes.getOrDefault(d, 0L)));
                r.addProperty("amount", money(p.dailyPackets.get(d)[0]));
                list.add(r);
            }
            o.add("list", list);
            return Http.ok(o);
        }
    }

    /** token: today's packet, once a day; its amount (random within the bounds) goes to the bonus balance. */
    static MockResponse receiveDailyPacket(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            Promo p = promo(st, u.id);
            String today = today();
            if (p.dailyPackets.containsKey(today)) {
                throw Halt.fail(Http.CODE_FAIL, "今日红包已领取，明天再来吧");
            }
            Random random = new Random(31L * u.id + LocalDate.now(ZONE).toEpochDay());
            double amount = Math.round((DAILY_PACKET_MIN + random.nextDouble() * (DAILY_PACKET_MAX - DAILY_PACKET_MIN)) * 100) / 100.0;
            WalletRoutes.move(st, u.id, WalletRoutes.CASH, amount, "红包");
            p.dailyPackets.put(today, new double[]{amount});
            p.dailyPacketTimes.put(today, System.currentTimeMillis());
            return Http.ok(amount, "领取成功");
        }
    }

    /** token: one of the old centre's red packets, once, when its condition holds. */
    static MockResponse receivePacket(Req req, Packet packet) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            int status = packetStatus(st, u, packet);
            if (status == 2) {
                throw Halt.fail(Http.CODE_FAIL, "该红包已领取");
            }
            if (status == 0) {
                String why;
                switch (packet) {
                    case FILL_CODE:
                        why = "请先填写邀请码";
                        break;
                    case SHARE:
                        why = "请先分享给好友";
                        break;
                    default:
                        why = "邀请满" + INVITE_PACKET_NEEDED + "位好友后可领取";
                        break;
                }
                throw Halt.fail(Http.CODE_FAIL, why);
            }
            double amount = packet == Packet.REGISTER ? REGISTER_PACKET : packet == Packet.FILL_CODE ? FILL_CODE_PACKET
                    : packet == Packet.SHARE ? SHARE_PACKET : INVITE_PACKET;
            WalletRoutes.move(st, u.id, WalletRoutes.CASH, amount, "红包");
            promo(st, u.id).packets.put(packet, System.currentTimeMillis());
            return Http.ok(null, "领取成功，" + money(amount) + "元红包已到账");
        }
    }

    // ---- daily help ----

    static List<Help> helpsOf(State st, int ownerId, String day) {
        List<Help> out = new ArrayList<>();
        for (Help h : area(st).helps) {
            if (h.ownerId == ownerId && h.day.equals(day)) {
                out.add(h);
            }
        }
        return out;
    }

    static List<Help> helpsBy(State st, int helperId, String day) {
        List<Help> out = new ArrayList<>();
        for (Help h : area(st).helps) {
            if (h.helperId == helperId && (day == null || h.day.equals(day))) {
                out.add(h);
            }
        }
        return out;
    }

    static String helpRule() {
        return "1. 分享您的邀请码，每天获得" + HELPS_NEEDED + "位好友助力即可领取" + money(HELP_REWARD) + "元互助红包；\n"
                + "2. 每位用户每天可为" + HELPS_PER_DAY + "位好友助力，每次助力获得" + money(HELPER_REWARD) + "元奖励；\n"
                + "3. 每天只能为同一位好友助力一次，不能为自己助力；\n4. 每日0点刷新。";
    }

    /** token: DailyHelpDetailBean of today. */
    static MockResponse helpDetail(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            Activity act = helpActivity(st);
            int status = status(st, u, act);
            List<Help> helps = helpsOf(st, u.id, today());
            JsonObject o = new JsonObject();
            o.addProperty("activityId", act.id);
            o.addProperty("status", status);
            o.addProperty("helpedCount", helps.size());
            o.addProperty("requireCount", HELPS_NEEDED);
            o.addProperty("rewardAmount", money(HELP_REWARD));
            o.addProperty("inviteCode", u.inviteCode);
            o.addProperty("countdown", status == 4 ? untilTomorrow() : 0);
            o.addProperty("rule", helpRule());
            JsonArray helpers = new JsonArray();
            for (Help h : helps) {
                User helper = st.userById(h.helperId);
                JsonObject x = new JsonObject();
                x.addProperty("nickname", helper == null ? "" : helper.nickname);
                x.addProperty("headPic", helper == null || helper.headPic == null ? "" : helper.headPic);
                x.addProperty("createTime", time(h.time));
                helpers.add(x);
            }
            o.add("helpers", helpers);
            return Http.ok(o);
        }
    }

    static Activity helpActivity(State st) {
        for (Activity act : area(st).activities) {
            if (act.subType == SUB_DAILY_HELP) {
                return act;
            }
        }
        throw Halt.fail(Http.CODE_FAIL, "活动已结束");
    }

    /** token: DailyHelpSearchBean: the helps the user gave today and what they earned. */
    static MockResponse helpSearch(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            List<Help> todays = helpsBy(st, u.id, today());
            double today = 0;
            for (Help h : todays) {
                today += h.helperReward;
            }
            double total = 0;
            for (Help h : helpsBy(st, u.id, null)) {
                total += h.helperReward;
            }
            JsonObject o = new JsonObject();
            o.addProperty("helpCount", todays.size());
            o.addProperty("maxHelpCount", HELPS_PER_DAY);
            o.addProperty("todayAmount", money(today));
            o.addProperty("totalAmount", money(total));
            o.addProperty("rule", helpRule());
            return Http.ok(o);
        }
    }

    /** Why the helper can't help the owner today, or null. */
    static String cannotHelp(State st, User helper, User owner) {
        if (helper.id == owner.id) {
            return "不能为自己助力";
        }
        String today = today();
        for (Help h : helpsBy(st, helper.id, today)) {
            if (h.ownerId == owner.id) {
                return "今天已为TA助力";
            }
        }
        if (helpsBy(st, helper.id, today).size() >= HELPS_PER_DAY) {
            return "今日助力次数已用完";
        }
        if (helpsOf(st, owner.id, today).size() >= HELPS_NEEDED) {
            return "TA今日助力已满";
        }
        return null;
    }

    /** token, inviteCode: HelpUserBean of that code's user, with whether the caller can help. */
    static MockResponse helpUserFind(Req req) {
        State st = req.state;
        User u = req.user();
        User owner = st.userByInviteCode(req.require("inviteCode"));
        if (owner == null) {
            throw Halt.fail(Http.CODE_FAIL, "邀请码不存在");
        }
        synchronized (st) {
            String why = cannotHelp(st, u, owner);
            JsonObject o = new JsonObject();
            o.addProperty("userId", owner.id);
            o.addProperty("nickname", owner.nickname);
            o.addProperty("headPic", owner.headPic == null ? "" : owner.headPic);
            o.addProperty("inviteCode", owner.inviteCode);
            o.addProperty("helpedCount", helpsOf(st, owner.id, today()).size());
            o.addProperty("requireCount", HELPS_NEEDED);
            o.addProperty("canHelp", why == null);
            o.addProperty("reason", why == null ? "" : why);
            return Http.ok(o);
        }
    }

    /** token, userId (or inviteCode): helps that user today; the helper earns the helper reward. Data: the help's number. */
    static MockResponse provideHelp(Req req) {
        State st = req.state;
        User u = req.user();
        User owner = req.has("userId") ? st.userById(req.intParam("userId", -1)) : st.userByInviteCode(req.param("inviteCode"));
        if (owner == null) {
            throw Halt.fail(Http.CODE_FAIL, "用户不存在");
        }
        synchronized (st) {
            String why = cannotHelp(st, u, owner);
            if (why != null) {
                throw Halt.fail(Http.CODE_FAIL, why);
            }
            Help h = new Help(st.nextId("dailyHelp"), u.id, owner.id, today(), System.currentTimeMillis(), HELPER_REWARD);
            area(st).helps.add(h);
            WalletRoutes.move(st, u.id, WalletRoutes.CASH, HELPER_REWARD, "活动奖励");
            return Http.ok("H" + h.id, "助力成功");
        }
    }

    /** token: the helps the user gave, newest first: [{createTime, inviteCode, helpedNickName, acquiredMoney}]. */
    static MockResponse provideHelpDetail(Req req) {
        State st = req.state;
        User u = req.user();
        JsonArray list = new JsonArray();
        synchronized (st) {
            List<Help> mine = helpsBy(st, u.id, null);
            for (int i = mine.size() - 1; i >= 0; i--) {
                Help h = mine.get(i);
                User owner = st.userById(h.ownerId);
                JsonObject o = new JsonObject();
                o.addProperty("createTime", time(h.time));
                o.addProperty("inviteCode", owner == null ? "" : owner.inviteCode);
                o.addProperty("helpedNickName", owner == null ? "" : owner.nickname);
                o.addProperty("acquiredMoney", money(h.helperReward));
                list.add(o);
            }
        }
        return Http.ok(list);
    }

    /** token: notes that the user shared the daily help today (once a day). */
    static MockResponse helpShareCallback(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            Promo p = promo(st, u.id);
            if (today().equals(p.helpSharedDay)) {
                return Http.ok(null, "今日已分享");
            }
            p.helpSharedDay = today();
            return Http.ok(null, "分享成功");
        }
    }

    // ---- invites ----

    /**
     * token: the user's invites: InviteFrienedListBean {list, inviteCount, requireCount,
     * redPacketAmount, receiveStatus} and InviteFriendsBean {inviteCode, inviteUrl, inviteCount,
     * monthInviteCount, inviteRewardAmount, list} in one answer.
     */
    static MockResponse myInviteInfo(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            List<User> friends = invitees(st, u.id);
            JsonArray list = new JsonArray();
            int month = 0;
            String thisMonth = today().substring(0, 7);
            double reward = 0;
            for (int i = friends.size() - 1; i >= 0; i--) {
                User f = friends.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("invitedUsername", f.nickname == null || f.nickname.isEmpty() ? f.username : f.nickname);
                o.addProperty("createTime", time(f.createTime));
                list.add(o);
                if (day(f.createTime).startsWith(thisMonth)) {
                    month++;
                }
                if (valid(f)) {
                    reward += FIRST_LEVEL_REWARD;
                }
            }
            for (User f : secondLevel(st, u.id)) {
                if (valid(f)) {
                    reward += SECOND_LEVEL_REWARD;
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.addProperty("inviteCount", friends.size());
            o.addProperty("requireCount", INVITE_PACKET_NEEDED);
            o.addProperty("redPacketAmount", money(INVITE_PACKET));
            o.addProperty("receiveStatus", packetStatus(st, u, Packet.INVITE));
            o.addProperty("inviteCode", u.inviteCode);
            o.addProperty("inviteUrl", inviteUrl(st, u));
            o.addProperty("monthInviteCount", month);
            o.addProperty("inviteRewardAmount", money(reward));
            return Http.ok(o);
        }
    }

    /** The invite rules' amounts (InviteResult). */
    static MockResponse inviteConstant(Req req) {
        JsonObject o = new JsonObject();
        o.addProperty("firstLevelInviteBenefitAmount", money(FIRST_LEVEL_REWARD));
        o.addProperty("secondLevelInviteBenefitAmount", money(SECOND_LEVEL_REWARD));
        o.addProperty("agentInviteRewardAmount", money(AGENT_INVITE_REWARD));
        return Http.ok(o);
    }

    /** token, inviteCode: names the user's inviter, once (not the user, nor one of the user's friends). */
    static MockResponse fillInInviteCode(Req req) {
        State st = req.state;
        User u = req.user();
        String code = req.require("inviteCode");
        synchronized (st) {
            if (u.inviterId != 0) {
                throw Halt.fail(Http.CODE_FAIL, "您已填写过邀请码");
            }
            User inviter = st.userByInviteCode(code);
            if (inviter == null) {
                throw Halt.fail(Http.CODE_FAIL, "邀请码不存在");
            }
            if (inviter.id == u.id) {
                throw Halt.fail(Http.CODE_FAIL, "不能填写自己的邀请码");
            }
            if (inviter.inviterId == u.id) {
                throw Halt.fail(Http.CODE_FAIL, "不能填写好友的邀请码");
            }
            u.inviterId = inviter.id;
            promo(st, u.id).inviterSince = System.currentTimeMillis();
            return Http.ok(null, "填写成功");
        }
    }

    /** token: CommanderListBean {list [{username, score, levelName}]}: the users by growth, top 20. */
    static MockResponse userScoreRanking(Req req) {
        State st = req.state;
        List<Object[]> rows = new ArrayList<>();
        synchronized (st) {
            for (User u : st.users()) {
                int score = DiscoveryRoutes.score(st, u.id);
                rows.add(new Object[]{u, score});
            }
            rows.sort((x, y) -> Integer.compare((Integer) y[1], (Integer) x[1]));
            JsonArray list = new JsonArray();
            for (Object[] r : rows.subList(0, Math.min(20, rows.size()))) {
                User u = (User) r[0];
                JsonObject o = new JsonObject();
                o.addProperty("username", u.nickname == null || u.nickname.isEmpty() ? u.username : u.nickname);
                o.addProperty("score", (Integer) r[1]);
                o.addProperty("levelName", DiscoveryRoutes.levelName(st, DiscoveryRoutes.level(st, (Integer) r[1])));
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return Http.ok(data);
        }
    }

    /** token: ShareBean of the user's invite (title, text, the invite link, a picture). */
    static MockResponse inviteShare(Req req) {
        State st = req.state;
        User u = req.user();
        JsonObject o = new JsonObject();
        o.addProperty("title", u.nickname + "邀请你一起看开奖");
        o.addProperty("content", "注册填写邀请码 " + u.inviteCode + "，新人红包等你来领");
        o.addProperty("url", inviteUrl(st, u));
        o.addProperty("imgUrl", DrawRoutes.pictureUrl(st, 300, 300, 0xC62828, 0xFFCDD2, String.valueOf(u.id)));
        return Http.ok(o);
    }

    static JsonObject inviteUser(User f, User first, int level) {
        boolean valid = valid(f);
        JsonObject o = new JsonObject();
        o.addProperty("userId", String.valueOf(f.id));
        o.addProperty("nickname", f.nickname);
        o.addProperty("createTime", time(f.createTime));
        o.addProperty("status", valid ? 1 : 0);
        o.addProperty("statusName", valid ? "已绑定手机，奖励已发放" : "未绑定手机");
        o.addProperty("rewardAmount", valid ? (level == 1 ? FIRST_LEVEL_REWARD : SECOND_LEVEL_REWARD) : 0);
        o.addProperty("amount", valid ? (level == 1 ? FIRST_LEVEL_REWARD : SECOND_LEVEL_REWARD) : 0);
        if (first != null) {
            o.addProperty("firstUserId", String.valueOf(first.id));
            o.addProperty("firstNickname", first.nickname);
        }
        return o;
    }

    /** Totals of the user's invites (MyInviteBean without the lists) for a level (1 or 2). */
    static JsonObject inviteTotals(State st, User u, int level) {
        List<User> firsts = invitees(st, u.id);
        List<User> seconds = secondLevel(st, u.id);
        List<User> mine = level == 2 ? seconds : firsts;
        double reward = level == 2 ? SECOND_LEVEL_REWARD : FIRST_LEVEL_REWARD;
        int valid = 0;
        for (User f : mine) {
            if (valid(f)) {
                valid++;
            }
        }
        double all = 0;
        for (User f : firsts) {
            all += valid(f) ? FIRST_LEVEL_REWARD : 0;
        }
        for (User f : seconds) {
            all += valid(f) ? SECOND_LEVEL_REWARD : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("myInviteUrl", inviteUrl(st, u));
        o.addProperty("promoteRule", "好友通过您的邀请码注册并绑定手机后为有效邀请：一级好友每人奖励" + money(FIRST_LEVEL_REWARD)
                + "元，二级好友每人奖励" + money(SECOND_LEVEL_REWARD) + "元。");
        o.addProperty("totalRewardAmount", money(valid * reward));
        o.addProperty("validReceiveCount", valid);
        o.addProperty("amount", Math.round(all * 100) / 100.0);
        o.addProperty("availableInviteCount", valid);
        o.addProperty("totalInviteCount", mine.size());
        return o;
    }

    /**
     * token, level (1 the user's friends, 2 their friends; default 1), pageNum, pageSize: MyInviteBean
     * with the totals and a page of firstLevelList or secondLevelList (newest first).
     */
    static MockResponse myInvite(Req req) {
        State st = req.state;
        User u = req.user();
        int level = req.intParam("level", 1) == 2 ? 2 : 1;
        synchronized (st) {
            JsonObject o = inviteTotals(st, u, level);
            List<JsonObject> rows = new ArrayList<>();
            if (level == 1) {
                List<User> firsts = invitees(st, u.id);
                for (int i = firsts.size() - 1; i >= 0; i--) {
                    rows.add(inviteUser(firsts.get(i), null, 1));
                }
            } else {
                List<User> seconds = secondLevel(st, u.id);
                for (int i = seconds.size() - 1; i >= 0; i--) {
                    User f = seconds.get(i);
                    rows.add(inviteUser(f, st.userById(f.inviterId), 2));
                }
            }
            JsonElement page = Http.toJson(Paging.slice(rows, req));
            o.add(level == 1 ? "firstLevelList" : "secondLevelList", page);
            o.add("list", page.deepCopy());
            return Http.ok(o);
        }
    }

    /** token, level: the invite totals of that level (MyInviteBean). */
    static MockResponse myInviteStat(Req req) {
        State st = req.state;
        User u = req.user();
        int level = req.intParam("level", 1) == 2 ? 2 : 1;
        synchronized (st) {
            return Http.ok(inviteTotals(st, u, level));
        }
    }

    // ---- agents ----

    /** A brokerage record: {agent's friend, recharge amount, time}. */
    static List<Object[]> brokerageOf(State st, int agentId) {
        List<Object[]> out = new ArrayList<>();
        for (Brokerage b : area(st).brokerage) {
            if (b.agentId == agentId) {
                out.add(new Object[]{b.friendId, b.recharge, b.time});
            }
        }
        for (WalletRoutes.Order o : WalletRoutes.area(st).orders) {
            if ("charge".equals(o.kind) && o.status == 1) {
                User friend = st.userById(o.userId);
                // Only the recharges made since the friend joined the agent count.
                Promo fp = area(st).promos.get(o.userId);
                long since = fp != null && fp.inviterSince != 0 ? fp.inviterSince : friend == null ? 0 : friend.createTime;
                if (friend != null && friend.inviterId == agentId && o.time >= since) {
                    out.add(new Object[]{friend.id, o.amount, o.time});
                }
            }
        }
        out.sort((x, y) -> Long.compare((Long) y[2], (Long) x[2]));
        return out;
    }

    static double brokerageTotal(List<Object[]> records) {
        double sum = 0;
        for (Object[] r : records) {
            sum += Math.round((Double) r[1] * BROKERAGE_RATE * 100) / 100.0;
        }
        return sum;
    }

    /** token: AgentDescBean: the rules, the user's state (0 none, 2 agent), the rate and the invites. */
    static MockResponse agentDesc(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            JsonObject o = new JsonObject();
            o.addProperty("status", promo(st, u.id).agent);
            o.addProperty("description", "<h3>代理说明</h3><p>成为代理后，您邀请的好友每次充值，您都可获得充值金额"
                    + Math.round(BROKERAGE_RATE * 100) + "%的返佣，返佣永久有效。</p><p>申请条件：邀请" + AGENT_INVITES_NEEDED
                    + "位及以上好友注册。</p><p>代理每邀请一位好友注册，额外奖励" + money(AGENT_INVITE_REWARD) + "元。</p>");
            o.addProperty("brokerageRate", Math.round(BROKERAGE_RATE * 100) + "%");
            o.addProperty("inviteCount", invitees(st, u.id).size());
            o.addProperty("requireInviteCount", AGENT_INVITES_NEEDED);
            return Http.ok(o);
        }
    }

    /** token: the user becomes an agent when the invites suffice. */
    static MockResponse agentApply(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            Promo p = promo(st, u.id);
            if (p.agent == 2) {
                throw Halt.fail(Http.CODE_FAIL, "您已是代理");
            }
            if (invitees(st, u.id).size() < AGENT_INVITES_NEEDED) {
                throw Halt.fail(Http.CODE_FAIL, "邀请满" + AGENT_INVITES_NEEDED + "位好友后可申请代理");
            }
            p.agent = 2;
            u.extra.addProperty("agent", 1);
            return Http.ok(null, "申请成功，您已成为代理");
        }
    }

    /** token: the agent's summary (AgentMyInfoBean): code, state, invites, rate, brokerage. */
    static MockResponse agentMyInfo(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            JsonObject o = new JsonObject();
            o.addProperty("inviteCode", u.inviteCode);
            o.addProperty("status", promo(st, u.id).agent);
            o.addProperty("inviteCount", invitees(st, u.id).size());
            o.addProperty("brokerageRate", Math.round(BROKERAGE_RATE * 100) + "%");
            o.addProperty("brokerage", money(promo(st, u.id).agent == 2 ? brokerageTotal(brokerageOf(st, u.id)) : 0));
            return Http.ok(o);
        }
    }

    /** token: AgentDetailBean of an agent: profile, level, code, the brokerage total and its records. */
    static MockResponse brokerageRecords(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            if (promo(st, u.id).agent != 2) {
                throw Halt.fail(Http.CODE_FAIL, "您还不是代理");
            }
            List<Object[]> records = brokerageOf(st, u.id);
            JsonObject o = new JsonObject();
            o.addProperty("headPic", u.headPic == null ? "" : u.headPic);
            o.addProperty("nickname", u.nickname);
            o.addProperty("level", DiscoveryRoutes.level(st, DiscoveryRoutes.score(st, u.id)));
            o.addProperty("inviteCode", u.inviteCode);
            o.addProperty("brokerage", money(brokerageTotal(records)));
            JsonArray list = new JsonArray();
            for (Object[] r : records) {
                User friend = st.userById((Integer) r[0]);
                double recharge = (Double) r[1];
                JsonObject x = new JsonObject();
                x.addProperty("createTime", time((Long) r[2]));
                x.addProperty("nickname", friend == null ? "" : friend.nickname);
                x.addProperty("rechargeAmount", money(recharge));
                x.addProperty("brokerageAmount", money(Math.round(recharge * BROKERAGE_RATE * 100) / 100.0));
                list.add(x);
            }
            o.add("list", list);
            return Http.ok(o);
        }
    }

    /** token, pageNum, pageSize: PromotionalRecordsBean of the agent's brokerage records. */
    static MockResponse brokerageHistory(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            List<Object[]> records = promo(st, u.id).agent == 2 ? brokerageOf(st, u.id) : new ArrayList<>();
            List<JsonObject> rows = new ArrayList<>();
            for (Object[] r : records) {
                JsonObject x = new JsonObject();
                x.addProperty("amount", money(Math.round((Double) r[1] * BROKERAGE_RATE * 100) / 100.0));
                x.addProperty("date", day((Long) r[2]));
                x.addProperty("createTime", time((Long) r[2]));
                x.addProperty("status", 3);
                x.addProperty("statusColor", 3);
                x.addProperty("statusName", "已到账");
                rows.add(x);
            }
            JsonObject o = betTotals(st, u);
            o.addProperty("totalBrokerageAmount", money(brokerageTotal(records)));
            o.add("list", Http.toJson(Paging.slice(rows, req)));
            return Http.ok(o);
        }
    }

    /** The user's friends' bets (the guessing moves of their wallets) by day: day -> {friendId -> amount}. */
    static TreeMap<String, Map<Integer, Double>> friendBets(State st, User u) {
        TreeMap<String, Map<Integer, Double>> byDay = new TreeMap<>();
        for (User f : invitees(st, u.id)) {
            for (WalletRoutes.Movement m : WalletRoutes.movements(st, f.id, null)) {
                if (m.amount < 0 && "竞猜".equals(m.tradeTypeName)) {
                    byDay.computeIfAbsent(day(m.time), k -> new LinkedHashMap<>()).merge(f.id, -m.amount, Double::sum);
                }
            }
        }
        return byDay;
    }

    static JsonObject betTotals(State st, User u) {
        TreeMap<String, Map<Integer, Double>> bets = friendBets(st, u);
        double total = 0;
        for (Map<Integer, Double> d : bets.values()) {
            for (double v : d.values()) {
                total += v;
            }
        }
        double yesterday = 0;
        Map<Integer, Double> y = bets.get(LocalDate.now(ZONE).minusDays(1).format(DAY));
        if (y != null) {
            for (double v : y.values()) {
                yesterday += v;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalBetAmount", money(total));
        o.addProperty("yesterdayBetAmount", money(yesterday));
        o.addProperty("totalBrokerageAmount", "0.00");
        return o;
    }

    /** token, pageNum, pageSize: PromotionalRecordsBean of the friends' bets, a row per day. */
    static MockResponse betHistory(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            JsonObject o = betTotals(st, u);
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, Map<Integer, Double>> e : friendBets(st, u).descendingMap().entrySet()) {
                double sum = 0;
                for (double v : e.getValue().values()) {
                    sum += v;
                }
                JsonObject x = new JsonObject();
                x.addProperty("date", e.getKey());
                x.addProperty("amount", money(sum));
                x.addProperty("status", 1);
                x.addProperty("statusColor", 1);
                x.addProperty("statusName", "已结算");
                x.addProperty("createTime", e.getKey());
                rows.add(x);
            }
            o.add("list", Http.toJson(Paging.slice(rows, req)));
            return Http.ok(o);
        }
    }

    /** token, date (yyyy-MM-dd): PromotionalRecordsDateilBean: each friend's bets that day. */
    static MockResponse betHistoryDetail(Req req) {
        State st = req.state;
        User u = req.user();
        String date = req.require("date");
        synchronized (st) {
            JsonArray list = new JsonArray();
            Map<Integer, Double> day = friendBets(st, u).get(date);
            if (day != null) {
                for (Map.Entry<Integer, Double> e : day.entrySet()) {
                    User f = st.userById(e.getKey());
                    JsonObject x = new JsonObject();
                    x.addProperty("userId", e.getKey());
                    x.addProperty("nickname", f == null ? "" : f.nickname);
                    x.addProperty("amount", money(e.getValue()));
                    list.add(x);
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return Http.ok(o);
        }
    }

    // =====================================================================================
    // seed
    // =====================================================================================

    private static void addUser(State st, int id, String username, String nickname, String mobile, int inviterId,
                                long createTime) {
        if (st.userById(id) != null) {
            return;
        }
        User u = new User();
        u.id = id;
        u.username = username;
        u.password = "abc123";
        u.mobile = mobile;
        u.nickname = nickname;
        u.headPic = "";
        u.inviteCode = username.substring(0, 2).toUpperCase() + id;
        u.inviterId = st.userById(inviterId) == null ? 0 : inviterId;
        u.createTime = createTime;
        st.addUser(u);
    }

    private static JsonObject advert(String name, String img, String url, String remark, int subType, String isToBet,
                                     String gameCode) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("imgPath", img);
        o.addProperty("url", url);
        o.addProperty("remark", remark);
        o.addProperty("subType", subType);
        o.addProperty("countdown", 0);
        o.addProperty("isToBet", isToBet);
        o.addProperty("gameCode", gameCode);
        return o;
    }

    private static void seedArea(State st, Area a) {
        // Activities: daily (type 1) and tasks (type 2).
        a.activities.add(new Activity(101, 1, SUB_DAILY_HELP, "每日互助", "邀请" + HELPS_NEEDED + "位好友助力，领取互助红包",
                HELP_REWARD, null, 0));
        a.activities.add(new Activity(102, 1, SUB_PROGRESS, "每日分享", "领取任务后分享1次内容给好友", 0.50, "share", 1));
        a.activities.add(new Activity(103, 1, SUB_SIMPLE, "每日签到", "每天签到领取奖励", 0.20, null, 0));
        a.activities.add(new Activity(201, 2, SUB_FILL_CODE, "填写邀请码", "填写邀请人的邀请码", 2.00, null, 0));
        a.activities.add(new Activity(202, 2, SUB_REGISTER, "注册正式用户", "注册成为正式用户", 3.00, null, 0));
        a.activities.add(new Activity(203, 2, SUB_VIP, "购买VIP", "购买VIP获赠解绑卡和改名卡", 0, null, 0));
        a.activities.add(new Activity(204, 2, SUB_BANK_CARD, "绑定银行卡", "绑定提现银行卡", 5.00, null, 0));
        a.activities.add(new Activity(205, 2, SUB_AGENT, "申请代理", "成为代理，好友充值即得返佣", 0, null, 0));
        a.activities.add(new Activity(206, 2, SUB_PROGRESS, "邀请好友", "领取任务后邀请3位好友注册", 10.00, "invite", 3));

        // The centre's wheel adverts.
        a.rulesPage = st.putPage("promo/rules.html", "活动说明", "活动中心的奖励均发放到彩金余额，活动最终解释权归平台所有。");
        a.adverts.add(advert("每日红包", DrawRoutes.pictureUrl(st, 720, 240, 0xC62828, 0xFFCDD2, "1"), "", "", 1, "0", ""));
        a.adverts.add(advert("积分排行榜", DrawRoutes.pictureUrl(st, 720, 240, 0x1565C0, 0xBBDEFB, "2"), "", "看看谁是活动达人", 2, "0", ""));
        a.adverts.add(advert("邀请好友领红包", DrawRoutes.pictureUrl(st, 720, 240, 0x2E7D32, 0xC8E6C9, "3"), "",
                "邀请" + INVITE_PACKET_NEEDED + "位好友注册即可领取" + money(INVITE_PACKET) + "元", 3, "0", ""));
        a.adverts.add(advert("购彩大厅", DrawRoutes.pictureUrl(st, 720, 240, 0xEF6C00, 0xFFE0B2, "4"), "", "", 0, "1", "CAIPIAO"));
        a.adverts.add(advert("活动说明", DrawRoutes.pictureUrl(st, 720, 240, 0x6A1B9A, 0xE1BEE7, "5"), a.rulesPage, "", 0, "0", ""));

        // The invite trees: 1201 invited by 1001 (valid), 1202 by 1002, 1203 by 1003 (1001's second level, valid).
        long now = System.currentTimeMillis();
        long day = 24L * 3600 * 1000;
        addUser(st, 1201, "zhaoliu", "赵六", "13700000004", 1001, now - 20 * day);
        addUser(st, 1202, "sunqi", "孙七", "", 1002, now - 15 * day);
        addUser(st, 1203, "zhouba", "周八", "13600000006", 1003, now - 5 * day);

        // 1002 is an agent with brokerage history from 1202's recharges.
        synchronized (st) {
            User agent = st.userById(1002);
            if (agent != null) {
                a.promos.computeIfAbsent(1002, k -> new Promo()).agent = 2;
                agent.extra.addProperty("agent", 1);
                a.brokerage.add(new Brokerage(1002, 1202, 100.00, now - 12 * day));
                a.brokerage.add(new Brokerage(1002, 1202, 500.00, now - 6 * day));
                a.brokerage.add(new Brokerage(1002, 1202, 200.00, now - 2 * day));
            }
            // 1001's past daily red packets and yesterday's helps (today's start empty).
            if (st.userById(1001) != null) {
                Promo p = a.promos.computeIfAbsent(1001, k -> new Promo());
                double[] amounts = {1.68, 3.33, 0.88};
                for (int i = 0; i < amounts.length; i++) {
                    long t = now - (i + 1) * day;
                    p.dailyPackets.put(day(t), new double[]{amounts[i]});
                    p.dailyPacketTimes.put(day(t), t);
                }
                String yesterday = day(now - day);
                for (int helper : new int[]{1002, 1201}) {
                    if (st.userById(helper) != null) {
                        a.helps.add(new Help(st.nextId("dailyHelp"), helper, 1001, yesterday, now - day, HELPER_REWARD));
                    }
                }
            }
        }
    }
}
