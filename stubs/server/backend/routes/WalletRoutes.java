// Part of the backend stand-in (stubs/server): the Wallet routes (balances and their records, points, savings,
// platform accounts, bank cards and wallet addresses, the payment password, withdrawals, transfers, recharge).
package backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import backend.Halt;
import backend.Http;
import backend.Paging;
import backend.Png;
import backend.Req;
import backend.Router;
import backend.State;
import backend.User;
import okhttp3.mockwebserver.MockResponse;

/**
 * The wallet of every user, in one place that every area can reach:
 * <ul>
 * <li>{@link #balance(State, int)} / {@link #balance(State, int, String)}: the balances, kinds
 * {@link #CASH} (彩金, the centre wallet: recharges, withdrawals, transfers, red envelopes),
 * {@link #SCORE} (积分: bets, purchases, points recharge) and {@link #DEPOSIT} (余额宝 savings);</li>
 * <li>{@link #move(State, int, String, double, String)}: adds (amount &gt; 0) or takes (amount &lt; 0),
 * refusing to go below zero ("余额不足"/"积分不足", a failure answer when called from a route), and
 * records the movement under the note as trade type name; the bonus and points pages list the
 * records (app/my/accountRecord) and filter them by trade type (known names get their code, any
 * other note "其他").</li>
 * </ul>
 * Balances move only through the app's own operations: transfers, points exchange and recharge
 * with platform credit, withdrawals (with the payment password), savings in and out, and the
 * other areas' moves (bets, red envelopes, purchases). Recharge through payment pages, QR codes
 * and wallet apps is a billing service: the stand-in opens an order and answers the address of a
 * page that says it is unpaid; the order stays pending until a test calls
 * {@link #markPaid(State, String)}. Withdrawals stay in review (the amount frozen).
 *
 * The Mine tab (app/my/index, AccountRoutes) shows the MineBean fields kept in User.extra; each
 * change here writes the wallet's ones (availableAmount, moneyBalance, depositBalance,
 * isSetPassword, isBandCard, isBandCg, platformBindStatus, platformAccountNo, platformName,
 * platformId, platformUrl, deBindingAccountCount, exchangeMinAmount, exchangeRatio).
 * The seed is made in code (seed(State)): platforms, game platforms, banks, recharge packages and
 * the wallets of the seed users 1001 (everything set up, with history), 1002 and 1003.
 */
public final class WalletRoutes {

    /** Balance kinds. */
    public static final String CASH = "cash";
    public static final String SCORE = "score";
    public static final String DEPOSIT = "deposit";

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    static final Pattern PAY_PASSWORD = Pattern.compile("^\\d{6}$");

    /** Bonus to points: points per 1 of bonus. */
    static final int EXCHANGE_RATIO = 10;
    static final double EXCHANGE_MIN = 10;
    static final double WITHDRAW_MIN = 100;
    static final double WITHDRAW_MAX = 50000;
    static final double WITHDRAW_FEE_RATE = 0.01;
    static final double SCORE_WITHDRAW_MIN = 100;
    static final double SCORE_WITHDRAW_MAX = 100000;
    static final int SCORE_WITHDRAWS_PER_DAY = 3;
    static final double TRANSFER_MIN = 1;
    static final double DEPOSIT_MIN = 1;
    /** Yearly return of the savings, in percent. */
    static final double DEPOSIT_RATE = 3.65;
    static final double RECHARGE_MAX = 50000;

    // ---- trade types (app/my/listTradeType, the filters of the bonus and points pages) ----

    static final int OTHER = 99;
    static final Map<Integer, String> CASH_TYPES = new LinkedHashMap<>();
    static final Map<Integer, String> SCORE_TYPES = new LinkedHashMap<>();
    static final Map<Integer, String> DEPOSIT_TYPES = new LinkedHashMap<>();

    static {
        CASH_TYPES.put(1, "充值");
        CASH_TYPES.put(2, "提现");
        CASH_TYPES.put(3, "额度转换");
        CASH_TYPES.put(4, "兑换积分");
        CASH_TYPES.put(5, "转入平台");
        CASH_TYPES.put(6, "红包");
        CASH_TYPES.put(7, "竞猜");
        CASH_TYPES.put(8, "活动奖励");
        CASH_TYPES.put(9, "余额宝");
        CASH_TYPES.put(10, "购买");
        CASH_TYPES.put(11, "推广佣金");
        CASH_TYPES.put(12, "提现退回");
        CASH_TYPES.put(OTHER, "其他");
        SCORE_TYPES.put(21, "积分充值");
        SCORE_TYPES.put(22, "积分提现");
        SCORE_TYPES.put(23, "彩金兑换");
        SCORE_TYPES.put(24, "竞猜");
        SCORE_TYPES.put(25, "购买");
        SCORE_TYPES.put(26, "签到奖励");
        SCORE_TYPES.put(27, "红包");
        SCORE_TYPES.put(28, "提现退回");
        SCORE_TYPES.put(OTHER, "其他");
        DEPOSIT_TYPES.put(35, "转出");
        DEPOSIT_TYPES.put(36, "转入");
        DEPOSIT_TYPES.put(37, "收益");
    }

    /** Withdraw channels (WithdrawalOptionBean.type) and the wallet address type they need (0: none). */
    static final String[] WITHDRAW_NAMES = {"银行卡", "CG钱包", "购宝钱包", "人工提现", "Go钱包", "OKPay"};
    static final int[] WITHDRAW_ADDRESS = {0, 1, 2, 0, 4, 5};
    static final String[] ADDRESS_NAMES = {"", "CG钱包", "购宝钱包", "", "Go钱包", "OKPay"};

    private WalletRoutes() {
    }

    // =====================================================================================
    // state
    // =====================================================================================

    /** One balance movement (a record of the bonus, points or savings lists). */
    public static final class Movement {
        public final int id;
        public final int userId;
        public final String kind;
        /** Signed: positive in, negative out. */
        public final double amount;
        /** The balance after the movement. */
        public final double balance;
        public final int tradeType;
        public final String tradeTypeName;
        public final long time;
        /** The order it belongs to (withdrawals, recharges), or null. */
        public final String orderNo;

        Movement(int id, int userId, String kind, double amount, double balance, int tradeType, String tradeTypeName,
                 long time, String orderNo) {
            this.id = id;
            this.userId = userId;
            this.kind = kind;
            this.amount = amount;
            this.balance = balance;
            this.tradeType = tradeType;
            this.tradeTypeName = tradeTypeName;
            this.time = time;
            this.orderNo = orderNo;
        }
    }

    /** The balances of a user at one moment. */
    public static final class Balance {
        public final double cash;
        public final double score;
        public final double deposit;
        public final double frozenCash;
        public final double frozenScore;

        Balance(Wallet w) {
            this.cash = w.cash;
            this.score = w.score;
            this.deposit = w.deposit;
            this.frozenCash = w.frozenCash;
            this.frozenScore = w.frozenScore;
        }
    }

    /** A recharge or withdraw order. */
    static final class Order {
        String orderNo;
        int userId;
        /** "charge" or "withdraw". */
        String kind;
        /** The balance it feeds or draws: CASH or SCORE. */
        String target;
        String tradeTypeName;
        String channel;
        String account = "";
        double amount;
        double fee;
        double actual;
        /** 0 pending (unpaid / in review), 1 done, 2 failed or refused. */
        int status;
        String remark = "";
        long time;
        String payUrl = "";
    }

    static final class Transfer {
        int id;
        int userId;
        String outName;
        String inName;
        double amount;
        long time;
    }

    /** A bound lottery platform account; balance is the credit on that platform. */
    static final class Binding {
        int id;
        int userId;
        int platformId;
        String name;
        String accountNo;
        double balance;
        long time;
    }

    static final class BankCard {
        int id;
        int userId;
        String realName;
        String bankName;
        String cardNo;
        String bankBranch;
    }

    static final class Growth {
        int userId;
        String operation;
        int score;
        long time;
    }

    static final class Platform {
        int id;
        String name;
        String url;
        /** Platform credit per point. */
        double rechargeRatio;
        boolean bindable;

        Platform(int id, String name, String url, double rechargeRatio, boolean bindable) {
            this.id = id;
            this.name = name;
            this.url = url;
            this.rechargeRatio = rechargeRatio;
            this.bindable = bindable;
        }
    }

    static final class Wallet {
        final int userId;
        double cash;
        double score;
        double deposit;
        double frozenCash;
        double frozenScore;
        double withdrawnCash;
        String transPassword;
        String realName = "";
        String paymentCode = "";
        String paymentCodeType = "0";
        int unbindCards;
        /** Game platform id -> balance. */
        final Map<Integer, Double> game = new LinkedHashMap<>();
        /** Wallet address type (1 CG, 2 GB, 4 Go, 5 OKPay) -> address. */
        final Map<Integer, String> addresses = new HashMap<>();

        Wallet(int userId) {
            this.userId = userId;
        }
    }

    static final class Area {
        final Map<Integer, Wallet> wallets = new HashMap<>();
        final List<Movement> movements = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final List<Transfer> transfers = new ArrayList<>();
        final List<Binding> bindings = new ArrayList<>();
        final List<BankCard> cards = new ArrayList<>();
        final List<Growth> growth = new ArrayList<>();
        final List<Platform> platforms = new ArrayList<>();
        /** Game platforms of the amount transfer (0 is the centre wallet, the bonus balance). */
        final Map<Integer, String> games = new LinkedHashMap<>();
        /** Points packages of the platform-credit recharge: {id, amount, rewardAmount}. */
        final List<int[]> packages = new ArrayList<>();
        final List<String> banks = new ArrayList<>();
        final List<String> notices = new ArrayList<>();
    }

    static Area area(State st) {
        return st.area("wallet", Area::new, a -> seedArea(st, a));
    }

    /** The user's wallet (an empty one on first use). Call with the State locked. */
    static Wallet wallet(State st, int userId) {
        Area a = area(st);
        Wallet w = a.wallets.get(userId);
        if (w == null) {
            w = new Wallet(userId);
            a.wallets.put(userId, w);
        }
        return w;
    }

    // =====================================================================================
    // the helpers of every area
    // =====================================================================================

    /** The user's balances now. */
    public static Balance balance(State st, int userId) {
        synchronized (st) {
            return new Balance(wallet(st, userId));
        }
    }

    /** One balance (CASH, SCORE or DEPOSIT) of the user. */
    public static double balance(State st, int userId, String kind) {
        synchronized (st) {
            Wallet w = wallet(st, userId);
            return get(w, kind);
        }
    }

    /** Sets the user's balance on a game platform (1 BG视讯, 2 BG彩票, 3 开元棋牌, 4 AG真人); for tests. */
    public static void setGameBalance(State st, int userId, int platformId, double amount) {
        synchronized (st) {
            wallet(st, userId).game.put(platformId, round(amount));
        }
    }

    /** True when the user's balance of that kind covers amount. */
    public static boolean canPay(State st, int userId, String kind, double amount) {
        return balance(st, userId, kind) + 1e-9 >= amount;
    }

    /**
     * Adds amount (positive) to or takes it (negative) from the user's balance of that kind and
     * records it under note (the record's trade type name; a known name gets its trade type code).
     * Answers the balance after. Going below zero ends the route with "余额不足" ("积分不足" for
     * points) and changes nothing.
     */
    public static double move(State st, int userId, String kind, double amount, String note) {
        synchronized (st) {
            Movement m = record(st, userId, kind, amount, note, null);
            syncMine(st, userId);
            return m.balance;
        }
    }

    /** The user's records of one kind (null: every kind), newest first. */
    public static List<Movement> movements(State st, int userId, String kind) {
        synchronized (st) {
            List<Movement> out = new ArrayList<>();
            List<Movement> all = area(st).movements;
            for (int i = all.size() - 1; i >= 0; i--) {
                Movement m = all.get(i);
                if (m.userId == userId && (kind == null || kind.equals(m.kind))) {
                    out.add(m);
                }
            }
            return out;
        }
    }

    /**
     * The payment service reports a recharge order paid (tests only: the app cannot): the order is
     * done and its amount reaches the bonus balance. False for an unknown, not pending or
     * withdraw order.
     */
    public static boolean markPaid(State st, String orderNo) {
        synchronized (st) {
            Order o = order(st, orderNo);
            if (o == null || !"charge".equals(o.kind) || o.status != 0) {
                return false;
            }
            o.status = 1;
            o.remark = "支付成功";
            record(st, o.userId, o.target, o.amount, o.target.equals(SCORE) ? "积分充值" : "充值", o.orderNo);
            syncMine(st, o.userId);
            return true;
        }
    }

    /** The user's newest recharge order (tests: the order a payment page belongs to), or null. */
    public static String lastChargeOrderNo(State st, int userId) {
        synchronized (st) {
            List<Order> all = area(st).orders;
            for (int i = all.size() - 1; i >= 0; i--) {
                if (all.get(i).userId == userId && all.get(i).kind.equals("charge")) {
                    return all.get(i).orderNo;
                }
            }
            return null;
        }
    }

    /** The user's unbind cards (used up by unbinding the platform account). */
    public static int unbindCards(State st, int userId) {
        synchronized (st) {
            return wallet(st, userId).unbindCards;
        }
    }

    /** Gives (or takes) unbind cards, e.g. when the user buys some; answers the count after. */
    public static int addUnbindCards(State st, int userId, int delta) {
        synchronized (st) {
            Wallet w = wallet(st, userId);
            w.unbindCards = Math.max(0, w.unbindCards + delta);
            syncMine(st, userId);
            return w.unbindCards;
        }
    }

    /** Adds growth value (成长值, app/my/myScore) for an operation of the user. */
    public static void addGrowth(State st, int userId, int score, String operation) {
        synchronized (st) {
            Growth g = new Growth();
            g.userId = userId;
            g.operation = operation;
            g.score = score;
            g.time = System.currentTimeMillis();
            area(st).growth.add(g);
        }
    }

    // =====================================================================================
    // routes
    // =====================================================================================

    public static void register(Router r) {
        // balances and records
        r.post("app/my/myAccount", WalletRoutes::myAccount);
        r.post("app/my/accountRecord", WalletRoutes::accountRecord);
        r.post("app/my/listTradeType", WalletRoutes::listTradeType);
        r.post("app/my/record/score", WalletRoutes::scoreRecord);
        r.post("app/my/member/accountDetail/list", WalletRoutes::accountDetailList);
        r.post("app/my/myScore", WalletRoutes::myScore);
        r.post("app/my/accountMonthlyStat", WalletRoutes::monthlyStat);
        r.post("app/my/uploadPaymentCode", WalletRoutes::uploadPaymentCode);
        // bonus exchange
        r.post("app/my/toExchange", WalletRoutes::toExchange);
        r.post("app/my/exchange", WalletRoutes::exchangeToPlatform);
        r.post("app/charge/exchange", WalletRoutes::exchangeToScore);
        // platform accounts, cards, wallet addresses, payment password
        r.post("app/my/platformList", WalletRoutes::platformList);
        r.post("app/my/exchangePlatformList", WalletRoutes::exchangePlatformList);
        r.post("app/my/bindingPlatformAccount", WalletRoutes::bindPlatform);
        r.post("app/my/modifyPlatformAccount", WalletRoutes::modifyPlatform);
        r.post("my/deExchangePlatform", WalletRoutes::removeBinding);
        r.post("app/my/deBindingPlatformAccount", WalletRoutes::unbindPlatform);
        r.post("app/withdraw/toWithdraw", WalletRoutes::userPlatformList);
        r.post("app/my/getUserPlatformList", WalletRoutes::userPlatformList);
        r.post("app/my/userBankCardList", WalletRoutes::bankCardList);
        r.get("app/my/bankList", WalletRoutes::bankList);
        r.post("app/my/bindBankCard", WalletRoutes::bindBankCard);
        r.post("app/my/bandCard", WalletRoutes::bindBankCard);
        r.post("app/my/deBindBankCard", WalletRoutes::unbindBankCard);
        r.post("app/my/bandCGPay", WalletRoutes::bindAddress);
        r.post("app/my/setTransPassword", WalletRoutes::setTransPassword);
        r.post("app/my/changePayPassword", WalletRoutes::changePayPassword);
        r.get("/validateAndCacheCardInfo.json", WalletRoutes::cardInfo);
        // withdrawals
        r.post("app/my/getWithdrawMenu", WalletRoutes::withdrawMenu);
        r.post("app/my/getUserAccount", WalletRoutes::withdrawAccount);
        r.post("app/my/withdraw/firstStep", WalletRoutes::withdrawFirstStep);
        r.post("app/my/withdraw", WalletRoutes::withdraw);
        r.post("app/withdraw/getWithdrawConstant", WalletRoutes::scoreWithdrawConstant);
        r.post("app/withdraw/withdraw", WalletRoutes::scoreWithdraw);
        r.post("app/my/account/withdraw/record", WalletRoutes::withdrawRecords);
        r.post("app/my/account/charge/record", WalletRoutes::chargeRecords);
        r.post("app/my/account/record/detail", WalletRoutes::recordDetail);
        // points recharge with platform credit
        r.post("app/recharge/toRecharge", WalletRoutes::toRecharge);
        r.post("app/recharge/listRechargeMoneyBalanceAmountConfig", WalletRoutes::rechargePackages);
        r.post("app/recharge/submit", WalletRoutes::rechargeSubmit);
        r.post("app/recharge/index", WalletRoutes::rechargeIndex);
        r.post("app/recharge/noticeList", WalletRoutes::rechargeNotices);
        // recharge through the payment service (billing: orders stay unpaid)
        r.post("app/charge/getRechargeMenu", WalletRoutes::rechargeMenu);
        r.post("app/charge/getChargeH5Url", WalletRoutes::chargeH5Url);
        r.post("app/charge/CGPay/getQrCode", req -> payOrder(req, "CG钱包"));
        r.post("app/charge/GOPay/getQrCode", req -> payOrder(req, req.intParam("type", 0) == 2 ? "购宝钱包" : "Go钱包"));
        r.post("app/charge/GOPay/getRechargeUrl", req -> payOrder(req, "Go钱包网页版"));
        r.post("app/charge/OkPay/getQrCode", req -> payOrder(req, "OKPay"));
        r.post("app/charge/listRechargeOnlineConfig", WalletRoutes::onlineAmounts);
        r.post("app/charge/getRechargeOnlineUrl", req -> payOrder(req, "在线支付"));
        r.post("app/charge/getPayDownloadUrl", WalletRoutes::payDownloadUrl);
        r.get("app/charge/CGPay/guide", req -> guide(req, "CG钱包"));
        r.get("app/charge/GOPay/guide", req -> guide(req, "Go钱包"));
        r.get("app/charge/GBPay/guide", req -> guide(req, "购宝钱包"));
        r.post("app/charge/pay/guide", req -> guide(req, req.intParam("type", 0) == 30 ? "OKPay" : "Go钱包网页版"));
        r.post("app/charge/company/account", WalletRoutes::companyAccounts);
        r.post("app/charge/company/QrCode/detail", WalletRoutes::companyQrCode);
        r.post("app/charge/account/saveBankCharge", WalletRoutes::saveBankCharge);
        r.get("pay/*", WalletRoutes::payPage);
        // transfers between the centre wallet and the game platforms
        r.post("app/charge/getAmountTransferPage", WalletRoutes::chargeTransferPage);
        r.post("app/charge/amountTransfer", WalletRoutes::chargeTransfer);
        r.post("app/charge/summary", WalletRoutes::collectAll);
        r.post("app/charge/getAmountTransferRecord", WalletRoutes::transferRecords);
        r.post("app/game/amount/getAmountTransferPage", WalletRoutes::gameTransferPage);
        r.post("app/game/bg/amount/transfer", WalletRoutes::gameTransfer);
        // savings
        r.post("app/deposit/index", WalletRoutes::depositIndex);
        r.post("app/deposit/getAmountTransferPage", WalletRoutes::depositTransferPage);
        r.post("app/deposit/amountTransfer", WalletRoutes::depositTransfer);
        r.post("app/deposit/accountDetail", WalletRoutes::depositDetail);
    }

    /** Serves the wallet pages and icons and makes the seed wallets (so app/my/index shows them). */
    public static void seed(State st) {
        area(st);
        for (int i = 0; i < WITHDRAW_NAMES.length; i++) {
            st.putFile("wallet/withdraw-" + i + ".png", Png.solid(48, 48, WITHDRAW_COLORS[i]), "image/png");
        }
        int[] menuColors = {0x1E88E5, 0x43A047, 0xFB8C00, 0x8E24AA, 0x00897B, 0x3949AB, 0x6D4C41, 0xC62828, 0x546E7A, 0xF4511E};
        for (int code = 1; code <= 10; code++) {
            st.putFile("wallet/menu-" + code + ".png", Png.solid(48, 48, menuColors[code - 1]), "image/png");
        }
        String[][] apps = {{"cg", "CG钱包"}, {"gb", "购宝钱包"}, {"go", "Go钱包"}, {"ok", "OKPay"}};
        for (String[] app : apps) {
            st.putFile("wallet/" + app[0] + ".html", html(app[1] + "下载",
                    "<p>" + app[1] + " 下载页（本地替身）。</p><p>真实环境中这里提供钱包 App 的安装包。</p>").getBytes(StandardCharsets.UTF_8),
                    "text/html;charset=UTF-8");
        }
        synchronized (st) {
            for (Platform p : area(st).platforms) {
                st.putFile("wallet/platform-" + p.id + ".html", html(p.name,
                        "<p>" + p.name + " 注册页（本地替身）。</p><p>在平台注册账号后回到 App 绑定。</p>").getBytes(StandardCharsets.UTF_8),
                        "text/html;charset=UTF-8");
            }
            for (User u : st.users()) {
                syncMine(st, u.id);
            }
        }
    }

    static final int[] WITHDRAW_COLORS = {0x1565C0, 0x2E7D32, 0xEF6C00, 0x6A1B9A, 0x00838F, 0x283593};

    // ---- balances and records ----

    /** token, type ("1" bonus, "2" points): AccountBean. */
    static MockResponse myAccount(Req req) {
        State st = req.state;
        User u = req.user();
        boolean points = "2".equals(req.param("type", "1").trim());
        synchronized (st) {
            Wallet w = wallet(st, u.id);
            JsonObject o = new JsonObject();
            o.addProperty("balanceAmount", fmt(w.cash));
            o.addProperty("withdrawedAmount", fmt(w.withdrawnCash));
            o.addProperty("moneyBalance", fmt(w.score));
            o.addProperty("freezeMoneyAmount", fmt(points ? w.frozenScore : w.frozenCash));
            o.addProperty("paymentCode", w.paymentCode);
            o.addProperty("paymentCodeType", w.paymentCodeType);
            return Http.ok(o);
        }
    }

    /** token, type ("1" bonus, "2" points), [tradeType], pageNum, pageSize: AccountRecordBean, newest first. */
    static MockResponse accountRecord(Req req) {
        User u = req.user();
        String kind = "2".equals(req.param("type", "1").trim()) ? SCORE : CASH;
        int tradeType = req.intParam("tradeType", -1);
        return Http.ok(recordPage(req, u, kind, tradeType));
    }

    /** The points records (app/my/record/score): token, [tradeType], pageNum, pageSize. */
    static MockResponse scoreRecord(Req req) {
        User u = req.user();
        return Http.ok(recordPage(req, u, SCORE, req.intParam("tradeType", -1)));
    }

    static JsonObject recordPage(Req req, User u, String kind, int tradeType) {
        State st = req.state;
        synchronized (st) {
            List<JsonObject> rows = new ArrayList<>();
            for (Movement m : movements(st, u.id, kind)) {
                if (tradeType >= 0 && m.tradeType != tradeType) {
                    continue;
                }
                rows.add(recordJson(st, m));
            }
            return Paging.page(rows, req);
        }
    }

    static JsonObject recordJson(State st, Movement m) {
        JsonObject o = new JsonObject();
        o.addProperty("tradeTypeName", m.tradeTypeName);
        o.addProperty("tradeType", m.tradeType);
        o.addProperty("amount", fmt(Math.abs(m.amount)));
        o.addProperty("availableBalance", fmt(m.balance));
        o.addProperty("createTime", time(m.time));
        o.addProperty("paymentType", m.amount < 0 ? -1 : 1);
        Order order = m.orderNo == null ? null : order(st, m.orderNo);
        if (order != null && "withdraw".equals(order.kind) && m.amount < 0) {
            o.addProperty("status", order.status);
            o.addProperty("statusName", order.status == 0 ? "审核中" : order.status == 1 ? "已到账" : "已拒绝");
            o.addProperty("verifyResult", order.status == 2 ? order.remark : "");
        } else {
            o.addProperty("status", 1);
            o.addProperty("statusName", "");
            o.addProperty("verifyResult", "");
        }
        return o;
    }

    /** token, type (1 bonus, 2 points): the trade types to filter by. */
    static MockResponse listTradeType(Req req) {
        req.user();
        Map<Integer, String> types = req.intParam("type", 1) == 2 ? SCORE_TYPES : CASH_TYPES;
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, String> e : types.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("tradeType", e.getKey());
            o.addProperty("tradeTypeName", e.getValue());
            o.addProperty("select", false);
            list.add(o);
        }
        return Http.ok(list);
    }

    /** Cash flow (CashFlowSearchBean): token, [tradeType], [orderNo], pageNum, pageSize, every bonus record. */
    static MockResponse accountDetailList(Req req) {
        State st = req.state;
        User u = req.user();
        int tradeType = req.intParam("tradeType", -1);
        String orderNo = req.param("orderNo", "").trim();
        synchronized (st) {
            List<JsonObject> rows = new ArrayList<>();
            for (Movement m : movements(st, u.id, CASH)) {
                String no = m.orderNo != null ? m.orderNo : "R" + m.id;
                if ((tradeType >= 0 && m.tradeType != tradeType) || (!orderNo.isEmpty() && !no.contains(orderNo))) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("orderNo", no);
                o.addProperty("userId", u.id);
                o.addProperty("createTime", time(m.time));
                o.addProperty("remark", "余额 " + fmt(m.balance));
                o.addProperty("tradeTypeName", m.tradeTypeName);
                o.addProperty("amount", (m.amount < 0 ? "-" : "+") + fmt(Math.abs(m.amount)));
                rows.add(o);
            }
            return Http.ok(Paging.page(rows, req));
        }
    }

    /** token: growth value (UserScoreBean): the total and its history, newest first. */
    static MockResponse myScore(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            int total = 0;
            JsonArray list = new JsonArray();
            List<Growth> all = area(st).growth;
            for (int i = all.size() - 1; i >= 0; i--) {
                Growth g = all.get(i);
                if (g.userId != u.id) {
                    continue;
                }
                total += g.score;
                JsonObject o = new JsonObject();
                o.addProperty("operation", g.operation);
                o.addProperty("score", g.score);
                o.addProperty("createTime", time(g.time));
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("score", total);
            o.add("list", list);
            return Http.ok(o);
        }
    }

    /**
     * token: the last six months (MonthlyStatBean): per month the users the user invited, those of
     * them with a bound mobile, and the user's commission (推广佣金 records); table newest first,
     * line oldest first.
     */
    static MockResponse monthlyStat(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            YearMonth now = YearMonth.now(ZONE);
            JsonArray table = new JsonArray();
            JsonArray line = new JsonArray();
            for (int back = 5; back >= 0; back--) {
                YearMonth ym = now.minusMonths(back);
                int invited = 0;
                int available = 0;
                for (User other : st.users()) {
                    if (other.inviterId == u.id && YearMonth.from(localTime(other.createTime)).equals(ym)) {
                        invited++;
                        if (other.hasMobile()) {
                            available++;
                        }
                    }
                }
                double amount = 0;
                for (Movement m : movements(st, u.id, CASH)) {
                    if ("推广佣金".equals(m.tradeTypeName) && YearMonth.from(localTime(m.time)).equals(ym)) {
                        amount += m.amount;
                    }
                }
                JsonObject row = new JsonObject();
                row.addProperty("month", ym.format(MONTH));
                row.addProperty("totalInviteCount", invited);
                row.addProperty("availableInviteCount", available);
                row.addProperty("amount", fmt(amount));
                table.add(row);
                JsonObject point = new JsonObject();
                point.addProperty("key", ym.getMonthValue() + "月");
                point.addProperty("value", round(amount));
                line.add(point);
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = table.size() - 1; i >= 0; i--) {
                newestFirst.add(table.get(i));
            }
            JsonObject o = new JsonObject();
            o.add("table", newestFirst);
            o.add("line", line);
            return Http.ok(o);
        }
    }

    /** Multipart: token, type ("1" WeChat, "2" Alipay), file: the payment QR code picture. */
    static MockResponse uploadPaymentCode(Req req) {
        State st = req.state;
        User u = req.user();
        Req.FilePart file = req.file("file");
        if (file == null || file.size() == 0) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请选择收款码图片");
        }
        String type = req.param("type", "1").trim();
        if (!"1".equals(type) && !"2".equals(type)) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "收款方式错误");
        }
        String url = st.putFile("paycode/" + u.id + "-" + System.currentTimeMillis() + file.extension(), file.bytes, file.imageType());
        synchronized (st) {
            Wallet w = wallet(st, u.id);
            w.paymentCode = url;
            w.paymentCodeType = type;
        }
        return Http.ok(url, "收款码设置成功");
    }

    // ---- bonus exchange ----

    /** token: ExchangeInfoBean. */
    static MockResponse toExchange(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            Wallet w = wallet(st, u.id);
            Binding b = primaryBinding(st, u.id);
            JsonObject o = new JsonObject();
            o.addProperty("balanceAmount", fmt(w.cash));
            o.addProperty("scoreBalance", fmt(w.score));
            o.addProperty("exchangeMinAmount", EXCHANGE_MIN);
            o.addProperty("exchangeRatio", EXCHANGE_RATIO);
            o.addProperty("platformId", b == null ? 0 : b.platformId);
            o.addProperty("platformName", b == null ? "" : platformName(st, b.platformId));
            o.addProperty("platformAccountNo", b == null ? "" : b.accountNo);
            o.addProperty("tips", "彩金可转入已绑定的平台账号（需支付密码），或按 1:" + EXCHANGE_RATIO + " 兑换积分。");
            return Http.ok(o);
        }
    }

    /** token, amount, platformId, transPassword: bonus to the user's account on that platform. */
    static MockResponse exchangeToPlatform(Req req) {
        State st = req.state;
        User u = req.user();
        double amount = amount(req, "amount");
        int platformId = req.intParam("platformId", 0);
        synchronized (st) {
            Wallet w = wallet(st, u.id);
            checkPayPassword(w, req.param("transPassword"));
            if (amount < EXCHANGE_MIN) {
                throw Halt.fail(Http.CODE_FAIL, "最低转换金额为" + fmt(EXCHANGE_MIN));
            }
            Binding b = bindingOfPlatform(st, u.id, platformId);
            if (b == null) {
                throw Halt.fail(Http.CODE_FAIL, "请先绑定该平台账号");
            }
            Order o = newOrder(st, u.id, "withdraw", CASH, "转入平台", platformName(st, platformId), amount);
            o.account = b.accountNo;
            o.actual = amount;
            o.status = 1;
            o.remark = "已转入平台账号";
            record(st, u.id, CASH, -amount, "转入平台", o.orderNo);
            b.balance = round(b.balance + amount);
            syncMine(st, u.id);
            return Http.ok(null, "转入成功");
        }
    }

    /** token, amount: bonus to points at EXCHANGE_RATIO; the data is the message. */
    static MockResponse exchangeToScore(Req req) {
        State st = req.state;
        User u = req.user();
        double amount = amount(req, "amount");
        if (amount < EXCHANGE_MIN) {
            throw Halt.fail(Http.CODE_FAIL, "最低兑换金额为" + fmt(EXCHANGE_MIN));
        }
        synchronized (st) {
            record(st, u.id, CASH, -amount, "兑换积分", null);
            double points = round(amount * EXCHANGE_RATIO);
            record(st, u.id, SCORE, points, "彩金兑换", null);
            syncMine(st, u.id);
            String msg = "兑换成功，获得" + ToPlain.of(points) + "积分";
            return Http.ok(msg, msg);
        }
    }

    // ---- platform accounts ----

    /** token, [type] ("1": only the platforms that accept a binding): PingtaiBean.ListBean list. */
    static MockResponse platformList(Req req) {
        State st = req.state;
        boolean bindable = "1".equals(req.param("type", "").trim());
        synchronized (st) {
            return Http.ok(platformsJson(st, bindable));
        }
    }

    /** token: PingtaiBean ({list}). */
    static MockResponse exchangePlatformList(Req req) {
        State st = req.state;
        req.user();
        synchronized (st) {
            JsonObject o = new JsonObject();
            o.add("list", platformsJson(st, true));
            return Http.ok(o);
        }
    }

    static JsonArray platformsJson(State st, boolean bindableOnly) {
        JsonArray list = new JsonArray();
        for (Platform p : area(st).platforms) {
            if (bindableOnly && !p.bindable) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("name", p.name);
            o.addProperty("url", p.url);
            o.addProperty("select", false);
            list.add(o);
        }
        return list;
    }

    /** token, platformId, name, platformAccountNo: binds an account of that platform. */
    static MockResponse bindPlatform(Req req) {
        State st = req.state;
        User u = req.user();
        int platformId = req.intParam("platformId", 0);
        String name = req.require("name");
        String accountNo = req.require("platformAccountNo");
        synchronized (st) {
            Platform p = platform(st, platformId);
            if (p == null || !p.bindable) {
                throw Halt.fail(Http.CODE_FAIL, "请选择正确的平台");
            }
            if (bindingOfPlatform(st, u.id, platformId) != null) {
                throw Halt.fail(Http.CODE_FAIL, "您已绑定该平台账号");
            }
            for (Binding b : area(st).bindings) {
                if (b.platformId == platformId && b.accountNo.equalsIgnoreCase(accountNo)) {
                    throw Halt.fail(Http.CODE_FAIL, "该平台账号已被其他用户绑定");
                }
            }
            Binding b = new Binding();
            b.id = st.nextId("walletBinding");
            b.userId = u.id;
            b.platformId = platformId;
            b.name = name;
            b.accountNo = accountNo;
            b.time = System.currentTimeMillis();
            area(st).bindings.add(b);
            syncMine(st, u.id);
            return Http.ok(null, "绑定成功");
        }
    }

    /** token, userPlatformId (the binding, or its platform), name, platformAccountNo, transPassword. */
    static MockResponse modifyPlatform(Req req) {
        State st = req.state;
        User u = req.user();
        int id = req.intParam("userPlatformId", 0);
        String name = req.require("name");
        String accountNo = req.require("platformAccountNo");
        synchronized (st) {
            checkPayPassword(wallet(st, u.id), req.param("transPassword"));
            Binding b = bindingById(st, u.id, id);
            if (b == null) {
                b = bindingOfPlatform(st, u.id, id);
            }
            if (b == null) {
                throw Halt.fail(Http.CODE_FAIL, "未找到该平台账号");
            }
            for (Binding other : area(st).bindings) {
                if (other != b && other.platformId == b.platformId && other.accountNo.equalsIgnoreCase(accountNo)) {
                    throw Halt.fail(Http.CODE_FAIL, "该平台账号已被其他用户绑定");
                }
            }
            b.name = name;
            b.accountNo = accountNo;
            syncMine(st, u.id);
            return Http.ok(null, "修改成功");
        }
    }

    /** token, id (a binding): removes it without an unbind card (the old voucher screens). */
    static MockResponse removeBinding(Req req) {
        State st = req.state;
        User u = req.user();
        int id = req.intParam("id", req.intParam("userPlatformId", 0));
        synchronized (st) {
            Binding b = bindingById(st, u.id, id);
            if (b == null) {
                throw Halt.fail(Http.CODE_FAIL, "未找到该平台账号");
            }
            area(st).bindings.remove(b);
            syncMine(st, u.id);
            return Http.ok(null, "删除成功");
        }
    }

    /** token: unbinds the user's (first) platform account, using up one unbind card. */
    static MockResponse unbindPlatform(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            Wallet w = wallet(st, u.id);
            Binding b = primaryBinding(st, u.id);
            if (b == null) {
                throw Halt.fail(Http.CODE_FAIL, "您还没有绑定平台账号");
            }
            if (w.unbindCards <= 0) {
                throw Halt.fail(Http.CODE_FAIL, "解绑卡不足，无法解绑");
            }
            w.unbindCards--;
            area(st).bindings.remove(b);
            syncMine(st, u.id);
            return Http.ok(null, "解绑成功");
        }
    }

    /** token: MyPlatformListBean, the user's bound platform accounts. */
    static MockResponse userPlatformList(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            return Http.ok(userPlatformJson(st, u.id));
        }
    }

    // ---- bank cards, wallet addresses, payment password ----

    /** token: WithdrawBean, the bound bank cards (numbers masked). */
    static MockResponse bankCardList(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            JsonArray list = new JsonArray();
            for (BankCard c : area(st).cards) {
                if (c.userId == u.id) {
                    list.add(cardJson(c));
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return Http.ok(o);
        }
    }

    static JsonObject cardJson(BankCard c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("bankName", c.bankName);
        o.addProperty("cardNo", mask(c.cardNo));
        o.addProperty("realName", c.realName);
        o.addProperty("bankBranch", c.bankBranch);
        return o;
    }

    /** token: the banks a card may be of (BankBean list). */
    static MockResponse bankList(Req req) {
        State st = req.state;
        synchronized (st) {
            JsonArray list = new JsonArray();
            List<String> banks = area(st).banks;
            for (int i = 0; i < banks.size(); i++) {
                String[] b = banks.get(i).split("\\|");
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("bankName", b[0]);
                o.addProperty("bankCode", b[1]);
                list.add(o);
            }
            return Http.ok(list);
        }
    }

    /**
     * token, realName, bankName, cardNo (12 to 19 digits), [bankBranch]: binds a payout card; a
     * card already bound answers subCode 20001 "该银行卡已绑定".
     */
    static MockResponse bindBankCard(Req req) {
        State st = req.state;
        User u = req.user();
        String realName = req.require("realName");
        String bankName = req.require("bankName");
        String cardNo = req.require("cardNo").replace(" ", "");
        if (!cardNo.matches("\\d{12,19}")) {
            throw Halt.fail(Http.CODE_FAIL, "请输入正确的银行卡号");
        }
        synchronized (st) {
            for (BankCard c : area(st).cards) {
                if (c.cardNo.equals(cardNo)) {
                    throw new Halt(Http.fail(Http.CODE_FAIL, "该银行卡已绑定", 20001, "该银行卡已绑定"));
                }
            }
            BankCard c = new BankCard();
            c.id = st.nextId("walletCard");
            c.userId = u.id;
            c.realName = realName;
            c.bankName = bankName;
            c.cardNo = cardNo;
            c.bankBranch = req.param("bankBranch", "").trim();
            area(st).cards.add(c);
            Wallet w = wallet(st, u.id);
            if (w.realName.isEmpty()) {
                w.realName = realName;
            }
            syncMine(st, u.id);
            return Http.ok(cardJson(c), "绑定成功");
        }
    }

    /** token, id: removes a bound card. */
    static MockResponse unbindBankCard(Req req) {
        State st = req.state;
        User u = req.user();
        int id = req.intParam("id", req.intParam("cardId", 0));
        synchronized (st) {
            BankCard found = null;
            for (BankCard c : area(st).cards) {
                if (c.id == id && c.userId == u.id) {
                    found = c;
                }
            }
            if (found == null) {
                throw Halt.fail(Http.CODE_FAIL, "未找到该银行卡");
            }
            area(st).cards.remove(found);
            syncMine(st, u.id);
            return Http.ok(null, "解绑成功");
        }
    }

    /** token, transPassword, type (1 CG, 2 GB, 4 Go, 5 OKPay), cgAccount: the payout wallet address. */
    static MockResponse bindAddress(Req req) {
        State st = req.state;
        User u = req.user();
        int type = req.intParam("type", 1);
        String address = req.require("cgAccount");
        if (type < 1 || type >= ADDRESS_NAMES.length || ADDRESS_NAMES[type].isEmpty()) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "钱包类型错误");
        }
        synchronized (st) {
            Wallet w = wallet(st, u.id);
            checkPayPassword(w, req.param("transPassword"));
            w.addresses.put(type, address);
            syncMine(st, u.id);
            return Http.ok(null, ADDRESS_NAMES[type] + "绑定成功");
        }
    }

    /** token, realName, transPassword (6 digits): sets the payment password, once. */
    static MockResponse setTransPassword(Req req) {
        State st = req.state;
        User u = req.user();
        String realName = req.require("realName");
        String pwd = req.require("transPassword");
        if (!PAY_PASSWORD.matcher(pwd).matches()) {
            throw Halt.fail(Http.CODE_FAIL, "请输入6位数字支付密码");
        }
        synchronized (st) {
            Wallet w = wallet(st, u.id);
            if (w.transPassword != null) {
                throw Halt.fail(Http.CODE_FAIL, "支付密码已设置，请使用修改支付密码");
            }
            w.transPassword = pwd;
            w.realName = realName;
            syncMine(st, u.id);
            return Http.ok(null, "支付密码设置成功");
        }
    }

    /** token, oldPassword (or oldTransPassword), newPassword (or transPassword): changes it. */
    static MockResponse changePayPassword(Req req) {
        State st = req.state;
        User u = req.user();
        String old = req.firstParam("oldPassword", "oldTransPassword", "oldPayPassword");
        String pwd = req.firstParam("newPassword", "newTransPassword", "transPassword", "payPassword");
        if (old == null || pwd == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入原支付密码和新支付密码");
        }
        if (!PAY_PASSWORD.matcher(pwd.trim()).matches()) {
            throw Halt.fail(Http.CODE_FAIL, "请输入6位数字支付密码");
        }
        synchronized (st) {
            Wallet w = wallet(st, u.id);
            checkPayPassword(w, old);
            w.transPassword = pwd.trim();
            return Http.ok(null, "支付密码修改成功");
        }
    }

    /** cardNo, cardBinCheck: the bank of a card number by its first digits (the card-BIN lookup). */
    static MockResponse cardInfo(Req req) {
        String cardNo = req.param("cardNo", "").replace(" ", "");
        JsonObject o = new JsonObject();
        o.addProperty("key", cardNo);
        // The card type is fixed at "DC" (debit) here for any number, and only the seven prefixes
        // below get a bank. The public card-BIN lookup this answer imitates reports "CC" for
        // credit cards and knows the banks of far more prefixes.
        o.addProperty("cardType", "DC");
        o.add("messages", new JsonArray());
        String bank = null;
        String[][] bins = {{"622202", "ICBC"}, {"621700", "CCB"}, {"622848", "ABC"}, {"621661", "BOC"},
                {"622260", "COMM"}, {"622588", "CMB"}, {"621799", "PSBC"}};
        for (String[] bin : bins) {
            if (cardNo.startsWith(bin[0])) {
                bank = bin[1];
            }
        }
        o.addProperty("validated", bank != null && cardNo.matches("\\d{16,19}"));
        o.addProperty("stat", "ok");
        if (bank != null) {
            o.addProperty("bank", bank);
        }
        return Http.json(200, o);
    }

    // ---- withdrawals ----

    /** token: the withdraw channels with the user's password and binding state. */
    static MockResponse withdrawMenu(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            Wallet w = wallet(st, u.id);
            boolean card = hasCard(st, u.id);
            String[] descriptions = {"提现到已绑定的银行卡", "提现到CG钱包地址", "提现到购宝钱包", "由客服人工处理出款", "提现到Go钱包地址", "提现到OKPay钱包"};
            JsonArray list = new JsonArray();
            for (int type = 0; type < WITHDRAW_NAMES.length; type++) {
                JsonObject o = new JsonObject();
                o.addProperty("type", type);
                o.addProperty("name", WITHDRAW_NAMES[type]);
                o.addProperty("description", descriptions[type]);
                o.addProperty("imgPath", st.fileUrl("wallet/withdraw-" + type + ".png"));
                o.addProperty("passwordStatus", w.transPassword != null);
                boolean bound = type == 0 ? card : WITHDRAW_ADDRESS[type] == 0 || w.addresses.containsKey(WITHDRAW_ADDRESS[type]);
                o.addProperty("bandStatus", bound);
                list.add(o);
            }
            return Http.ok(list);
        }
    }

    /** token, type (withdraw channel): WithdrawCradInfoBean. */
    static MockResponse withdrawAccount(Req req) {
        State st = req.state;
        User u = req.user();
        int type = withdrawType(req);
        synchronized (st) {
            Wallet w = wallet(st, u.id);
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.addProperty("typeName", WITHDRAW_NAMES[type]);
            String[] account = withdrawTarget(st, w, type);
            o.addProperty("accountName", account[0]);
            o.addProperty("accountNo", account[1]);
            o.addProperty("realName", w.realName);
            o.addProperty("balance", fmt(w.cash));
            o.addProperty("minAmount", fmt(WITHDRAW_MIN));
            o.addProperty("maxAmount", fmt(WITHDRAW_MAX));
            o.addProperty("feeRate", ToPlain.of(WITHDRAW_FEE_RATE * 100) + "%");
            o.addProperty("tips", "提现申请提交后冻结相应彩金，审核通过后到账；审核未通过将退回彩金。");
            return Http.ok(o);
        }
    }

    /** token, type, amount: checks the amount and answers the fee and the amount paid out. */
    static MockResponse withdrawFirstStep(Req req) {
        State st = req.state;
        User u = req.user();
        int type = withdrawType(req);
        double amount = amount(req, "amount");
        synchronized (st) {
            Wallet w = wallet(st, u.id);
            checkWithdraw(st, w, type, amount);
            double fee = fee(amount);
            JsonObject o = new JsonObject();
            o.addProperty("amount", fmt(amount));
            o.addProperty("actualAmount", fmt(amount - fee));
            o.addProperty("damount", fmt(amount));
            o.addProperty("feeAmount", fmt(fee));
            return Http.ok(o);
        }
    }

    /** token, type, amount, transPassword: a bonus withdrawal, in review (the amount frozen). */
    static MockResponse withdraw(Req req) {
        State st = req.state;
        User u = req.user();
        int type = withdrawType(req);
        double amount = amount(req, "amount");
        synchronized (st) {
            Wallet w = wallet(st, u.id);
            checkPayPassword(w, req.param("transPassword"));
            checkWithdraw(st, w, type, amount);
            String[] account = withdrawTarget(st, w, type);
            Order o = newOrder(st, u.id, "withdraw", CASH, "提现", WITHDRAW_NAMES[type], amount);
            o.fee = fee(amount);
            o.actual = round(amount - o.fee);
            o.account = account[0] + " " + account[1];
            o.remark = "审核中";
            record(st, u.id, CASH, -amount, "提现", o.orderNo);
            w.frozenCash = round(w.frozenCash + amount);
            syncMine(st, u.id);
            return Http.ok(null, "提现申请已提交，请等待审核");
        }
    }

    /** token: WithdrawSatusBean of points withdrawals. */
    static MockResponse scoreWithdrawConstant(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            Wallet w = wallet(st, u.id);
            JsonObject o = new JsonObject();
            boolean bound = primaryBinding(st, u.id) != null;
            o.addProperty("withdrawStatus", true);
            o.addProperty("scoreBalance", fmt(w.score));
            o.addProperty("minAmount", ToPlain.of(SCORE_WITHDRAW_MIN));
            o.addProperty("maxAmount", ToPlain.of(SCORE_WITHDRAW_MAX));
            o.addProperty("leftTimes", Math.max(0, SCORE_WITHDRAWS_PER_DAY - scoreWithdrawsToday(st, u.id)));
            o.addProperty("tips", bound ? "积分提现到已绑定的平台账号，审核通过后到账。" : "请先绑定平台账号。");
            return Http.ok(o);
        }
    }

    /** token, amount, userPlatformId, transPassword: a points withdrawal to a bound platform account. */
    static MockResponse scoreWithdraw(Req req) {
        State st = req.state;
        User u = req.user();
        double amount = amount(req, "amount");
        int bindingId = req.intParam("userPlatformId", 0);
        synchronized (st) {
            Wallet w = wallet(st, u.id);
            checkPayPassword(w, req.param("transPassword"));
            Binding b = bindingById(st, u.id, bindingId);
            if (b == null) {
                throw Halt.fail(Http.CODE_FAIL, "请选择提现到的平台账号");
            }
            if (amount < SCORE_WITHDRAW_MIN || amount > SCORE_WITHDRAW_MAX) {
                throw Halt.fail(Http.CODE_FAIL, "单笔提现 " + ToPlain.of(SCORE_WITHDRAW_MIN) + " - " + ToPlain.of(SCORE_WITHDRAW_MAX) + " 积分");
            }
            if (scoreWithdrawsToday(st, u.id) >= SCORE_WITHDRAWS_PER_DAY) {
                throw Halt.fail(Http.CODE_FAIL, "今日提现次数已用完");
            }
            Order o = newOrder(st, u.id, "withdraw", SCORE, "积分提现", platformName(st, b.platformId), amount);
            o.actual = amount;
            o.account = b.accountNo;
            o.remark = "审核中";
            record(st, u.id, SCORE, -amount, "积分提现", o.orderNo);
            w.frozenScore = round(w.frozenScore + amount);
            syncMine(st, u.id);
            return Http.ok(null, "提现申请已提交，请等待审核");
        }
    }

    /** token, pageNum, pageSize: the user's withdraw orders (RechargeWithdrawRecordBean), newest first. */
    static MockResponse withdrawRecords(Req req) {
        return Http.ok(orderPage(req, "withdraw"));
    }

    /** token, pageNum, pageSize: the user's recharge orders, newest first. */
    static MockResponse chargeRecords(Req req) {
        return Http.ok(orderPage(req, "charge"));
    }

    static JsonObject orderPage(Req req, String kind) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            List<JsonObject> rows = new ArrayList<>();
            List<Order> all = area(st).orders;
            for (int i = all.size() - 1; i >= 0; i--) {
                Order o = all.get(i);
                if (o.userId != u.id || !kind.equals(o.kind)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("orderNo", o.orderNo);
                row.addProperty("tradeTypeName", o.tradeTypeName);
                row.addProperty("amount", fmt(o.amount));
                row.addProperty("channel", o.channel);
                row.addProperty("createTime", time(o.time));
                row.addProperty("statusName", statusName(o));
                row.addProperty("statusColor", o.status);
                rows.add(row);
            }
            return Paging.page(rows, req);
        }
    }

    /** token, orderNo: RecordDetailBean of one of the user's orders. */
    static MockResponse recordDetail(Req req) {
        State st = req.state;
        User u = req.user();
        String orderNo = req.require("orderNo");
        synchronized (st) {
            Order o = order(st, orderNo);
            if (o == null || o.userId != u.id) {
                throw Halt.fail(Http.CODE_FAIL, "订单不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("orderNo", o.orderNo);
            d.addProperty("tradeTypeName", o.tradeTypeName);
            d.addProperty("amount", fmt(o.amount));
            d.addProperty("feeAmount", "withdraw".equals(o.kind) ? fmt(o.fee) : "");
            d.addProperty("actualAmount", "withdraw".equals(o.kind) ? fmt(o.actual) : "");
            d.addProperty("channel", o.channel);
            d.addProperty("account", o.account);
            d.addProperty("createTime", time(o.time));
            d.addProperty("statusName", statusName(o));
            d.addProperty("remark", o.remark);
            return Http.ok(d);
        }
    }

    // ---- points recharge with platform credit ----

    /** token: TopUpViewData (the bound platform accounts, the packages, the tips). */
    static MockResponse toRecharge(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            JsonObject o = new JsonObject();
            o.add("userPlatformList", userPlatformJson(st, u.id).getAsJsonArray("userPlatformList"));
            o.add("rechargeAmountList", packagesJson(st));
            o.addProperty("tips", "<p>使用已绑定平台账号的额度充值积分，按平台比例扣除平台额度。</p><p>充值成功后积分立即到账。</p>");
            return Http.ok(o);
        }
    }

    static JsonObject userPlatformJson(State st, int userId) {
        JsonArray list = new JsonArray();
        for (Binding b : area(st).bindings) {
            if (b.userId != userId) {
                continue;
            }
            Platform p = platform(st, b.platformId);
            JsonObject o = new JsonObject();
            o.addProperty("id", b.id);
            o.addProperty("name", b.name);
            o.addProperty("account", b.accountNo);
            o.addProperty("platformName", p == null ? "" : p.name);
            o.addProperty("rechargeRatio", p == null ? 1 : p.rechargeRatio);
            o.addProperty("balance", fmt(b.balance));
            o.addProperty("select", false);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("userPlatformList", list);
        return o;
    }

    static JsonArray packagesJson(State st) {
        JsonArray list = new JsonArray();
        for (int[] p : area(st).packages) {
            JsonObject o = new JsonObject();
            o.addProperty("id", p[0]);
            o.addProperty("amount", p[1]);
            o.addProperty("rewardAmount", p[2]);
            list.add(o);
        }
        return list;
    }

    /** token: the packages (RechargeOptionBean.ListBean list). */
    static MockResponse rechargePackages(Req req) {
        State st = req.state;
        synchronized (st) {
            return Http.ok(packagesJson(st));
        }
    }

    /**
     * token, id (a package), userPlatformId (a bound account): takes amount / rechargeRatio of the
     * platform credit and gives amount + reward points.
     */
    static MockResponse rechargeSubmit(Req req) {
        State st = req.state;
        User u = req.user();
        int packageId = req.intParam("id", 0);
        int bindingId = req.intParam("userPlatformId", -1);
        synchronized (st) {
            int[] pack = null;
            for (int[] p : area(st).packages) {
                if (p[0] == packageId) {
                    pack = p;
                }
            }
            if (pack == null) {
                throw Halt.fail(Http.CODE_FAIL, "请选择充值金额");
            }
            Binding b = bindingById(st, u.id, bindingId);
            if (b == null) {
                throw Halt.fail(Http.CODE_FAIL, "请选择平台账号");
            }
            Platform p = platform(st, b.platformId);
            double cost = round(pack[1] / (p == null ? 1 : p.rechargeRatio));
            if (b.balance + 1e-9 < cost) {
                throw Halt.fail(Http.CODE_FAIL, "平台额度不足，需扣除" + fmt(cost) + "，当前额度" + fmt(b.balance));
            }
            b.balance = round(b.balance - cost);
            int points = pack[1] + pack[2];
            Order o = newOrder(st, u.id, "charge", SCORE, "积分充值", "平台额度(" + (p == null ? "" : p.name) + ")", points);
            o.status = 1;
            o.account = b.accountNo;
            o.remark = "扣除平台额度 " + fmt(cost);
            record(st, u.id, SCORE, points, "积分充值", o.orderNo);
            syncMine(st, u.id);
            return Http.ok(null, "充值成功，获得" + points + "积分");
        }
    }

    /** token: TopUpBean, the points recharge home. */
    static MockResponse rechargeIndex(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            JsonObject o = new JsonObject();
            List<String> notices = area(st).notices;
            o.addProperty("notice", notices.isEmpty() ? "" : notices.get(0));
            o.addProperty("scoreBalance", fmt(wallet(st, u.id).score));
            JsonArray menu = new JsonArray();
            menu.add(menuJson(st, 3, "平台额度充值", "使用已绑定平台账号的额度充值积分"));
            menu.add(menuJson(st, 8, "彩金兑换", "彩金按 1:" + EXCHANGE_RATIO + " 兑换积分"));
            o.add("menuList", menu);
            return Http.ok(o);
        }
    }

    /** token: TopUpBean.NoticeBean. */
    static MockResponse rechargeNotices(Req req) {
        State st = req.state;
        synchronized (st) {
            JsonArray list = new JsonArray();
            for (String n : area(st).notices) {
                list.add(n);
            }
            JsonObject o = new JsonObject();
            o.add("noticeList", list);
            return Http.ok(o);
        }
    }

    // ---- recharge through the payment service ----

    static JsonObject menuJson(State st, int code, String name, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("name", name);
        o.addProperty("description", description);
        o.addProperty("imgPath", st.fileUrl("wallet/menu-" + code + ".png"));
        return o;
    }

    /** token: the ways to recharge the bonus balance. */
    static MockResponse rechargeMenu(Req req) {
        State st = req.state;
        req.user();
        JsonArray menu = new JsonArray();
        menu.add(menuJson(st, 1, "在线支付", "选择金额后前往支付页面"));
        menu.add(menuJson(st, 2, "H5收银台", "在浏览器中打开收银台"));
        menu.add(menuJson(st, 4, "CG钱包", "使用CG钱包扫码充值"));
        menu.add(menuJson(st, 5, "购宝钱包", "100元起，50的倍数"));
        menu.add(menuJson(st, 6, "Go钱包", "使用Go钱包扫码充值"));
        menu.add(menuJson(st, 7, "Go钱包网页版", "在浏览器中完成支付"));
        menu.add(menuJson(st, 10, "OKPay", "使用OKPay钱包充值"));
        return Http.ok(menu);
    }

    /** token: the H5 cashier page address. */
    static MockResponse chargeH5Url(Req req) {
        User u = req.user();
        return Http.ok(req.state.apiUrl() + "pay/cashier?user=" + u.id);
    }

    /**
     * token, amount, [type|payType]: opens a pending recharge order of the bonus balance through
     * the payment service and answers its payment page. The order stays unpaid (see markPaid).
     */
    static MockResponse payOrder(Req req, String channel) {
        State st = req.state;
        User u = req.user();
        double amount = amount(req, "amount");
        if (amount > RECHARGE_MAX) {
            throw Halt.fail(Http.CODE_FAIL, "单笔充值不能超过" + ToPlain.of(RECHARGE_MAX) + "元");
        }
        if ("购宝钱包".equals(channel) && (amount < 100 || amount % 50 != 0)) {
            throw Halt.fail(Http.CODE_FAIL, "购宝钱包充值金额需为100元起的50的倍数");
        }
        synchronized (st) {
            Order o = newOrder(st, u.id, "charge", CASH, "充值", channel, amount);
            o.remark = "等待支付";
            o.payUrl = st.apiUrl() + "pay/" + o.orderNo;
            return Http.ok(o.payUrl);
        }
    }

    /** token, [payType]: the amounts of online payment (OnlineRechargeListBean list). */
    static MockResponse onlineAmounts(Req req) {
        req.user();
        int[] amounts = req.intParam("payType", 1) == 1 ? new int[]{50, 100, 200, 500, 1000, 2000} : new int[]{100, 300, 500, 1000, 3000, 5000};
        JsonArray list = new JsonArray();
        for (int a : amounts) {
            JsonObject o = new JsonObject();
            o.addProperty("amount", String.valueOf(a));
            list.add(o);
        }
        return Http.ok(list);
    }

    /** type (1 CG, 2 GB, 3 Go, 4 OKPay): the wallet app's download page. */
    static MockResponse payDownloadUrl(Req req) {
        String[] names = {"", "cg", "gb", "go", "ok"};
        int type = req.intParam("type", 0);
        if (type < 1 || type >= names.length) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "钱包类型错误");
        }
        return Http.ok(req.state.fileUrl("wallet/" + names[type] + ".html"));
    }

    /** A wallet's tutorial (DiscountsDetailBean). */
    static MockResponse guide(Req req, String wallet) {
        JsonObject o = new JsonObject();
        o.addProperty("name", wallet + "使用教程");
        o.addProperty("description", "<h3>" + wallet + "充值步骤</h3><ol><li>下载并注册" + wallet + "。</li>"
                + "<li>在充值中心选择" + wallet + "，输入金额。</li><li>在打开的支付页面扫码或确认付款。</li>"
                + "<li>支付成功后彩金自动到账。</li></ol>");
        return Http.ok(o);
    }

    /** token: the company accounts to transfer to (CorporateIncomeBean list). */
    static MockResponse companyAccounts(Req req) {
        State st = req.state;
        req.user();
        String[][] accounts = {{"中国工商银行", "100-50000"}, {"招商银行", "100-20000"}, {"支付宝转账", "10-5000"}};
        int[] colors = {0xC62828, 0xD84315, 0x1976D2};
        JsonArray list = new JsonArray();
        for (int i = 0; i < accounts.length; i++) {
            String file = "wallet/company-" + i + ".png";
            if (st.file(file) == null) {
                st.putFile(file, Png.solid(48, 48, colors[i]), "image/png");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("bankName", accounts[i][0]);
            o.addProperty("bankLogo", st.fileUrl(file));
            o.addProperty("amountLimit", accounts[i][1]);
            list.add(o);
        }
        return Http.ok(list);
    }

    /** token, id: one company QR-code account (QrCodeDetailBean). */
    static MockResponse companyQrCode(Req req) {
        State st = req.state;
        req.user();
        int id = req.intParam("id", 1);
        String file = "wallet/company-qr-" + id + ".png";
        if (st.file(file) == null) {
            st.putFile(file, Png.solid(200, 200, 0x212121), "image/png");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", "公司收款码" + id);
        o.addProperty("accountName", "六合彩资讯");
        o.addProperty("accountNo", "6222020000000" + id);
        o.addProperty("qrCode", st.fileUrl(file));
        o.addProperty("tips", "转账后请提交存款信息，到账以财务审核为准。");
        return Http.ok(o);
    }

    /** token, amount, [name], [accountId]: a company deposit to review (stays pending, see markPaid). */
    static MockResponse saveBankCharge(Req req) {
        State st = req.state;
        User u = req.user();
        double amount = amount(req, "amount");
        synchronized (st) {
            Order o = newOrder(st, u.id, "charge", CASH, "公司入款", "公司入款", amount);
            o.account = req.param("name", req.param("depositorName", ""));
            o.remark = "等待财务审核";
            return Http.ok(null, "存款信息已提交，请等待审核");
        }
    }

    /** GET pay/{orderNo} (or pay/cashier): the payment service's page, which never takes money. */
    static MockResponse payPage(Req req) {
        State st = req.state;
        String last = req.path.substring(req.path.lastIndexOf('/') + 1);
        String body;
        if ("cashier".equals(last)) {
            body = "<p>H5 收银台（支付服务替身）。</p><p>本地替身不进行真实支付，请返回 App 选择其他充值方式。</p>";
        } else {
            synchronized (st) {
                Order o = order(st, last);
                if (o == null || !"charge".equals(o.kind) || o.payUrl.isEmpty()) {
                    return htmlResponse(404, html("订单不存在", "<p>订单不存在：" + escape(last) + "</p>"));
                }
                body = "<p>订单号：" + o.orderNo + "</p><p>支付方式：" + escape(o.channel) + "</p><p>金额：" + fmt(o.amount) + " 元</p>"
                        + "<p>状态：" + statusName(o) + "</p>"
                        + (o.status == 0 ? "<p>这是支付服务的替身页面：不会扣款，订单保持待支付。</p>" : "");
            }
        }
        return htmlResponse(200, html("支付", body));
    }

    // ---- transfers between the centre wallet and the game platforms ----

    /** token: NewAmountTransferBean. */
    static MockResponse chargeTransferPage(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            Wallet w = wallet(st, u.id);
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, String> g : area(st).games.entrySet()) {
                if (g.getKey() == 0) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", g.getKey());
                o.addProperty("name", g.getValue());
                o.addProperty("balance", fmt(w.game.getOrDefault(g.getKey(), 0.0)));
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("centerBalance", fmt(w.cash));
            o.addProperty("leastBalance", ToPlain.of(TRANSFER_MIN));
            o.add("platformList", list);
            return Http.ok(o);
        }
    }

    /** token, platformId, amount, type (1 into the platform, 2 back to the centre wallet). */
    static MockResponse chargeTransfer(Req req) {
        State st = req.state;
        User u = req.user();
        int platformId = req.intParam("platformId", 0);
        double amount = amount(req, "amount");
        int type = req.intParam("type", 1);
        synchronized (st) {
            if (platformId == 0 || !area(st).games.containsKey(platformId)) {
                throw Halt.fail(Http.CODE_FAIL, "请选择游戏平台");
            }
            if (type == 2) {
                transfer(st, u.id, platformId, 0, amount);
            } else {
                transfer(st, u.id, 0, platformId, amount);
            }
            return Http.ok(null, "转换成功");
        }
    }

    /** token: every game platform balance back to the centre wallet. */
    static MockResponse collectAll(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            Wallet w = wallet(st, u.id);
            double total = 0;
            for (Map.Entry<Integer, Double> e : new ArrayList<>(w.game.entrySet())) {
                if (e.getValue() > 0) {
                    total += e.getValue();
                    transfer(st, u.id, e.getKey(), 0, e.getValue(), false);
                }
            }
            if (total <= 0) {
                return Http.ok(null, "各平台暂无可回收余额");
            }
            return Http.ok(null, "已回收" + fmt(total) + "元到中心钱包");
        }
    }

    /** token, pageNum, pageSize: the user's transfers (TransferRecordBean list), newest first. */
    static MockResponse transferRecords(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            List<JsonObject> rows = new ArrayList<>();
            List<Transfer> all = area(st).transfers;
            for (int i = all.size() - 1; i >= 0; i--) {
                Transfer t = all.get(i);
                if (t.userId != u.id) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("transferOutPlatformName", t.outName);
                o.addProperty("transferInPlatformName", t.inName);
                o.addProperty("amount", fmt(t.amount));
                o.addProperty("createTime", time(t.time));
                o.addProperty("statusName", "成功");
                rows.add(o);
            }
            return Http.ok(Paging.slice(rows, req));
        }
    }

    /** token: AmountTransferBean (every balance, the centre wallet included, and the platforms). */
    static MockResponse gameTransferPage(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            Wallet w = wallet(st, u.id);
            JsonArray balances = new JsonArray();
            JsonArray platforms = new JsonArray();
            for (Map.Entry<Integer, String> g : area(st).games.entrySet()) {
                JsonObject b = new JsonObject();
                b.addProperty("accountName", g.getValue());
                b.addProperty("balance", fmt(g.getKey() == 0 ? w.cash : w.game.getOrDefault(g.getKey(), 0.0)));
                balances.add(b);
                JsonObject p = new JsonObject();
                p.addProperty("id", g.getKey());
                p.addProperty("name", g.getValue());
                platforms.add(p);
            }
            JsonObject o = new JsonObject();
            o.add("accountBalanceList", balances);
            o.add("platformList", platforms);
            return Http.ok(o);
        }
    }

    /** token, amount (whole), transferOutPlatformId, transferInPlatformId (0 = centre wallet). */
    static MockResponse gameTransfer(Req req) {
        State st = req.state;
        User u = req.user();
        double amount = amount(req, "amount");
        int out = req.intParam("transferOutPlatformId", -1);
        int in = req.intParam("transferInPlatformId", -1);
        synchronized (st) {
            if (!area(st).games.containsKey(out) || !area(st).games.containsKey(in)) {
                throw Halt.fail(Http.CODE_FAIL, "请选择转出和转入平台");
            }
            if (out == in) {
                throw Halt.fail(Http.CODE_FAIL, "转出平台不能与转入平台相同");
            }
            transfer(st, u.id, out, in, amount);
            return Http.ok(null, "转换成功");
        }
    }

    /** Moves amount between two game platforms (0 = centre wallet = bonus balance) and records it. */
    static void transfer(State st, int userId, int out, int in, double amount) {
        transfer(st, userId, out, in, amount, true);
    }

    static void transfer(State st, int userId, int out, int in, double amount, boolean checkMin) {
        if (checkMin && amount < TRANSFER_MIN) {
            throw Halt.fail(Http.CODE_FAIL, "最低转换金额为" + ToPlain.of(TRANSFER_MIN));
        }
        Area a = area(st);
        Wallet w = wallet(st, userId);
        if (out != 0 && w.game.getOrDefault(out, 0.0) + 1e-9 < amount) {
            throw Halt.fail(Http.CODE_FAIL, a.games.get(out) + "余额不足");
        }
        if (out == 0) {
            record(st, userId, CASH, -amount, "额度转换", null);
        } else {
            w.game.put(out, round(w.game.getOrDefault(out, 0.0) - amount));
        }
        if (in == 0) {
            record(st, userId, CASH, amount, "额度转换", null);
        } else {
            w.game.put(in, round(w.game.getOrDefault(in, 0.0) + amount));
        }
        Transfer t = new Transfer();
        t.id = st.nextId("walletTransfer");
        t.userId = userId;
        t.outName = a.games.get(out);
        t.inName = a.games.get(in);
        t.amount = round(amount);
        t.time = System.currentTimeMillis();
        a.transfers.add(t);
        syncMine(st, userId);
    }

    // ---- savings ----

    /** token: DepositBean. */
    static MockResponse depositIndex(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            Wallet w = wallet(st, u.id);
            LocalDate today = LocalDate.now(ZONE);
            double todayProfit = 0;
            double weekProfit = 0;
            for (Movement m : movements(st, u.id, DEPOSIT)) {
                if (!"收益".equals(m.tradeTypeName)) {
                    continue;
                }
                LocalDate day = localTime(m.time).toLocalDate();
                if (day.equals(today)) {
                    todayProfit += m.amount;
                }
                if (!day.isBefore(today.minusDays(6))) {
                    weekProfit += m.amount;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("depositMoneyAmount", fmt(w.deposit));
            o.addProperty("todayProfitAmount", fmt(todayProfit));
            o.addProperty("sevenDaysProfitAmount", fmt(weekProfit));
            o.addProperty("returnRatePerYear", ToPlain.of(DEPOSIT_RATE) + "%");
            o.addProperty("remark", "余额宝资金随时转入转出，收益每日结算到余额宝。");
            o.addProperty("depositMoneyProfitStatus", 1);
            o.addProperty("forbidSendProfitMessage", "");
            return Http.ok(o);
        }
    }

    /** token, type (1 in, else out): DepositAmountTransferBean. */
    static MockResponse depositTransferPage(Req req) {
        State st = req.state;
        User u = req.user();
        boolean in = req.intParam("type", 1) == 1;
        synchronized (st) {
            Wallet w = wallet(st, u.id);
            JsonObject o = new JsonObject();
            o.addProperty("availableAmount", fmt(in ? w.cash : w.deposit));
            o.addProperty("depositMoneyAmount", fmt(w.deposit));
            o.addProperty("minAmount", ToPlain.of(DEPOSIT_MIN));
            o.addProperty("returnRatePerYear", ToPlain.of(DEPOSIT_RATE) + "%");
            o.addProperty("tips", in ? "转入后资金进入余额宝，随时可转出到彩金。" : "转出后资金回到彩金余额。");
            return Http.ok(o);
        }
    }

    /** token, amount, type (1 bonus -> savings, else savings -> bonus). */
    static MockResponse depositTransfer(Req req) {
        State st = req.state;
        User u = req.user();
        double amount = amount(req, "amount");
        boolean in = req.intParam("type", 1) == 1;
        if (amount < DEPOSIT_MIN) {
            throw Halt.fail(Http.CODE_FAIL, "最低转入转出金额为" + ToPlain.of(DEPOSIT_MIN) + "元");
        }
        synchronized (st) {
            if (in) {
                record(st, u.id, CASH, -amount, "余额宝", null);
                record(st, u.id, DEPOSIT, amount, "转入", null);
            } else {
                record(st, u.id, DEPOSIT, -amount, "转出", null);
                record(st, u.id, CASH, amount, "余额宝", null);
            }
            syncMine(st, u.id);
            return Http.ok(null, in ? "转入成功" : "转出成功");
        }
    }

    /** token, type (34 all, 35 out, 36 in, 37 earnings), [date yyyy-MM-dd], pageNum, pageSize. */
    static MockResponse depositDetail(Req req) {
        State st = req.state;
        User u = req.user();
        int type = req.intParam("type", 34);
        String date = req.param("date", "").trim();
        synchronized (st) {
            List<JsonObject> rows = new ArrayList<>();
            for (Movement m : movements(st, u.id, DEPOSIT)) {
                if (type != 34 && m.tradeType != type) {
                    continue;
                }
                if (!date.isEmpty() && !localTime(m.time).toLocalDate().format(DAY).equals(date)) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("tradeTypeName", m.tradeTypeName);
                o.addProperty("amount", (m.amount < 0 ? "-" : "+") + fmt(Math.abs(m.amount)));
                o.addProperty("createTime", time(m.time));
                o.addProperty("availableBalance", fmt(m.balance));
                rows.add(o);
            }
            return Http.ok(Paging.slice(rows, req));
        }
    }

    // =====================================================================================
    // internals (call with the State locked)
    // =====================================================================================

    static double get(Wallet w, String kind) {
        switch (kindOf(kind)) {
            case SCORE:
                return w.score;
            case DEPOSIT:
                return w.deposit;
            default:
                return w.cash;
        }
    }

    static String kindOf(String kind) {
        if (CASH.equals(kind) || SCORE.equals(kind) || DEPOSIT.equals(kind)) {
            return kind;
        }
        throw new IllegalArgumentException("unknown balance kind " + kind + " (cash, score, deposit)");
    }

    /** Changes a balance and records it; refuses to go below zero. */
    static Movement record(State st, int userId, String kind, double amount, String note, String orderNo) {
        return record(st, userId, kind, amount, note, orderNo, System.currentTimeMillis());
    }

    static Movement record(State st, int userId, String kind, double amount, String note, String orderNo, long time) {
        kindOf(kind);
        Wallet w = wallet(st, userId);
        double after = round(get(w, kind) + amount);
        if (after < -1e-9) {
            throw Halt.fail(Http.CODE_FAIL, SCORE.equals(kind) ? "积分不足" : "余额不足");
        }
        after = Math.max(0, after);
        switch (kind) {
            case SCORE:
                w.score = after;
                break;
            case DEPOSIT:
                w.deposit = after;
                break;
            default:
                w.cash = after;
                break;
        }
        String name = note == null || note.trim().isEmpty() ? "其他" : note.trim();
        Map<Integer, String> types = SCORE.equals(kind) ? SCORE_TYPES : DEPOSIT.equals(kind) ? DEPOSIT_TYPES : CASH_TYPES;
        int tradeType = OTHER;
        for (Map.Entry<Integer, String> e : types.entrySet()) {
            if (e.getValue().equals(name)) {
                tradeType = e.getKey();
            }
        }
        Movement m = new Movement(st.nextId("walletMovement"), userId, kind, round(amount), after, tradeType, name, time, orderNo);
        area(st).movements.add(m);
        return m;
    }

    static Order newOrder(State st, int userId, String kind, String target, String tradeTypeName, String channel, double amount) {
        Order o = new Order();
        int n = st.nextId("walletOrder");
        o.orderNo = ("charge".equals(kind) ? "C" : "W") + LocalDate.now(ZONE).format(DateTimeFormatter.BASIC_ISO_DATE) + String.format(Locale.ROOT, "%05d", n);
        o.userId = userId;
        o.kind = kind;
        o.target = target;
        o.tradeTypeName = tradeTypeName;
        o.channel = channel;
        o.amount = round(amount);
        o.actual = o.amount;
        o.time = System.currentTimeMillis();
        area(st).orders.add(o);
        return o;
    }

    static Order order(State st, String orderNo) {
        for (Order o : area(st).orders) {
            if (o.orderNo.equals(orderNo)) {
                return o;
            }
        }
        return null;
    }

    static String statusName(Order o) {
        if ("charge".equals(o.kind)) {
            return o.status == 0 ? ("公司入款".equals(o.channel) ? "待审核" : "待支付") : o.status == 1 ? "成功" : "失败";
        }
        return o.status == 0 ? "审核中" : o.status == 1 ? "成功" : "已拒绝";
    }

    static Platform platform(State st, int id) {
        for (Platform p : area(st).platforms) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    static String platformName(State st, int id) {
        Platform p = platform(st, id);
        return p == null ? "" : p.name;
    }

    static Binding primaryBinding(State st, int userId) {
        for (Binding b : area(st).bindings) {
            if (b.userId == userId) {
                return b;
            }
        }
        return null;
    }

    static Binding bindingOfPlatform(State st, int userId, int platformId) {
        for (Binding b : area(st).bindings) {
            if (b.userId == userId && b.platformId == platformId) {
                return b;
            }
        }
        return null;
    }

    static Binding bindingById(State st, int userId, int id) {
        for (Binding b : area(st).bindings) {
            if (b.userId == userId && b.id == id) {
                return b;
            }
        }
        return null;
    }

    static boolean hasCard(State st, int userId) {
        for (BankCard c : area(st).cards) {
            if (c.userId == userId) {
                return true;
            }
        }
        return false;
    }

    static int withdrawType(Req req) {
        int type = req.intParam("type", 0);
        if (type < 0 || type >= WITHDRAW_NAMES.length) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "提现方式错误");
        }
        return type;
    }

    /** {account name, account number or address} a withdrawal of that channel goes to. */
    static String[] withdrawTarget(State st, Wallet w, int type) {
        if (type == 0) {
            for (BankCard c : area(st).cards) {
                if (c.userId == w.userId) {
                    return new String[]{c.bankName, mask(c.cardNo)};
                }
            }
            return new String[]{"未绑定银行卡", ""};
        }
        if (WITHDRAW_ADDRESS[type] == 0) {
            return new String[]{WITHDRAW_NAMES[type], "客服联系出款"};
        }
        String address = w.addresses.get(WITHDRAW_ADDRESS[type]);
        return new String[]{WITHDRAW_NAMES[type], address == null ? "未绑定" : address};
    }

    static void checkWithdraw(State st, Wallet w, int type, double amount) {
        if (type == 0 && !hasCard(st, w.userId)) {
            throw Halt.fail(Http.CODE_FAIL, "请先绑定银行卡");
        }
        if (WITHDRAW_ADDRESS[type] != 0 && !w.addresses.containsKey(WITHDRAW_ADDRESS[type])) {
            throw Halt.fail(Http.CODE_FAIL, "请先绑定" + WITHDRAW_NAMES[type]);
        }
        if (amount < WITHDRAW_MIN || amount > WITHDRAW_MAX) {
            throw Halt.fail(Http.CODE_FAIL, "单笔提现 " + ToPlain.of(WITHDRAW_MIN) + " - " + ToPlain.of(WITHDRAW_MAX) + " 元");
        }
        if (w.cash + 1e-9 < amount) {
            throw Halt.fail(Http.CODE_FAIL, "余额不足");
        }
    }

    static int scoreWithdrawsToday(State st, int userId) {
        LocalDate today = LocalDate.now(ZONE);
        int n = 0;
        for (Order o : area(st).orders) {
            if (o.userId == userId && "withdraw".equals(o.kind) && SCORE.equals(o.target)
                    && localTime(o.time).toLocalDate().equals(today)) {
                n++;
            }
        }
        return n;
    }

    static double fee(double amount) {
        return round(amount * WITHDRAW_FEE_RATE);
    }

    static void checkPayPassword(Wallet w, String pwd) {
        if (w.transPassword == null) {
            throw Halt.fail(Http.CODE_FAIL, "请先设置支付密码");
        }
        if (pwd == null || !w.transPassword.equals(pwd.trim())) {
            throw Halt.fail(Http.CODE_FAIL, "支付密码错误");
        }
    }

    /** A positive amount parameter (at most two decimals). */
    static double amount(Req req, String name) {
        String v = req.param(name);
        if (v == null || v.trim().isEmpty()) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入金额");
        }
        double d;
        try {
            d = Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "金额格式错误");
        }
        if (!(d > 0) || Double.isInfinite(d) || Math.abs(d * 100 - Math.round(d * 100)) > 1e-6) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "金额格式错误");
        }
        return d;
    }

    /** Writes the wallet's MineBean fields into the user's extra record (app/my/index shows them). */
    static void syncMine(State st, int userId) {
        User u = st.userById(userId);
        if (u == null) {
            return;
        }
        Wallet w = wallet(st, userId);
        Binding b = primaryBinding(st, userId);
        Platform p = b == null ? null : platform(st, b.platformId);
        JsonObject x = u.extra;
        x.addProperty("availableAmount", fmt(w.cash));
        x.addProperty("moneyBalance", fmt(w.score));
        x.addProperty("depositBalance", fmt(w.deposit));
        x.addProperty("isSetPassword", w.transPassword != null);
        x.addProperty("isBandCard", hasCard(st, userId));
        x.addProperty("isBandCg", w.addresses.containsKey(1));
        x.addProperty("platformBindStatus", b == null ? 0 : 1);
        x.addProperty("platformAccountNo", b == null ? "" : b.accountNo);
        x.addProperty("platformName", p == null ? "" : p.name);
        x.addProperty("platformId", p == null ? 0 : p.id);
        x.addProperty("platformUrl", p == null ? "" : p.url);
        x.addProperty("deBindingAccountCount", w.unbindCards);
        x.addProperty("exchangeMinAmount", EXCHANGE_MIN);
        x.addProperty("exchangeRatio", EXCHANGE_RATIO);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String fmt(double v) {
        return String.format(Locale.ROOT, "%.2f", round(v) + 0.0);
    }

    /** 12.0 -> "12", 12.5 -> "12.5". */
    static final class ToPlain {
        static String of(double v) {
            return java.math.BigDecimal.valueOf(round(v)).stripTrailingZeros().toPlainString();
        }
    }

    static String time(long millis) {
        return TIME.format(localTime(millis));
    }

    static LocalDateTime localTime(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZONE);
    }

    static String mask(String cardNo) {
        if (cardNo == null || cardNo.length() < 8) {
            return cardNo;
        }
        return cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body style=\"font-family:sans-serif;padding:16px\"><h2>"
                + escape(title) + "</h2>" + body + "</body></html>";
    }

    static MockResponse htmlResponse(int status, String html) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "text/html;charset=UTF-8")
                .setBody(html);
    }

    // =====================================================================================
    // seed
    // =====================================================================================

    static void seedArea(State st, Area a) {
        String pages = st.fileUrl("wallet/");
        a.platforms.add(new Platform(1, "新葡京彩票", pages + "platform-1.html", 1, true));
        a.platforms.add(new Platform(2, "澳门银河彩票", pages + "platform-2.html", 2, true));
        a.platforms.add(new Platform(3, "香港马会彩票", pages + "platform-3.html", 1, true));
        a.platforms.add(new Platform(4, "威尼斯人彩票", pages + "platform-4.html", 1, false));
        a.games.put(0, "中心钱包");
        a.games.put(1, "BG视讯");
        a.games.put(2, "BG彩票");
        a.games.put(3, "开元棋牌");
        a.games.put(4, "AG真人");
        a.packages.add(new int[]{1, 100, 0});
        a.packages.add(new int[]{2, 500, 20});
        a.packages.add(new int[]{3, 1000, 60});
        a.packages.add(new int[]{4, 5000, 400});
        Collections.addAll(a.banks, "中国工商银行|ICBC", "中国建设银行|CCB", "中国农业银行|ABC", "中国银行|BOC",
                "交通银行|COMM", "招商银行|CMB", "中国邮政储蓄银行|PSBC");
        Collections.addAll(a.notices, "积分充值活动：单笔充值满500积分额外赠送20积分。",
                "平台额度充值按平台比例扣除，请确认平台额度充足。", "如有疑问请联系在线客服。");

        long now = System.currentTimeMillis();
        long day = 24L * 3600 * 1000;
        // 1001 zhangsan: everything set up, a history over half a year
        if (st.userById(1001) != null) {
            Wallet w = wallet(st, 1001);
            w.transPassword = "123456";
            w.realName = "张三";
            w.unbindCards = 1;
            w.addresses.put(1, "CG8F3A9D21E7");
            w.game.put(1, 300.0);
            w.game.put(2, 0.0);
            Binding b = new Binding();
            b.id = st.nextId("walletBinding");
            b.userId = 1001;
            b.platformId = 1;
            b.name = "张三";
            b.accountNo = "zs8888";
            b.balance = 2000;
            b.time = now - 120 * day;
            a.bindings.add(b);
            BankCard c = new BankCard();
            c.id = st.nextId("walletCard");
            c.userId = 1001;
            c.realName = "张三";
            c.bankName = "中国工商银行";
            c.cardNo = "6222020200112233445";
            c.bankBranch = "北京朝阳支行";
            a.cards.add(c);
            Order paid = newOrder(st, 1001, "charge", CASH, "充值", "CG钱包", 1000);
            paid.status = 1;
            paid.remark = "支付成功";
            paid.time = now - 150 * day;
            record(st, 1001, CASH, 1000, "充值", paid.orderNo, now - 150 * day);
            record(st, 1001, CASH, 168, "推广佣金", null, now - 120 * day);
            record(st, 1001, CASH, -500, "余额宝", null, now - 100 * day);
            record(st, 1001, DEPOSIT, 500, "转入", null, now - 100 * day);
            record(st, 1001, CASH, 88.8, "红包", null, now - 90 * day);
            record(st, 1001, CASH, 256, "推广佣金", null, now - 60 * day);
            record(st, 1001, CASH, -300, "额度转换", null, now - 45 * day);
            Transfer t = new Transfer();
            t.id = st.nextId("walletTransfer");
            t.userId = 1001;
            t.outName = "中心钱包";
            t.inName = "BG视讯";
            t.amount = 300;
            t.time = now - 45 * day;
            a.transfers.add(t);
            record(st, 1001, CASH, 120, "活动奖励", null, now - 30 * day);
            record(st, 1001, CASH, 312.5, "推广佣金", null, now - 20 * day);
            Order withdrawn = newOrder(st, 1001, "withdraw", CASH, "提现", "银行卡", 200);
            withdrawn.fee = fee(200);
            withdrawn.actual = 200 - withdrawn.fee;
            withdrawn.status = 1;
            withdrawn.account = "中国工商银行 " + mask(c.cardNo);
            withdrawn.remark = "已出款";
            withdrawn.time = now - 15 * day;
            record(st, 1001, CASH, -200, "提现", withdrawn.orderNo, now - 15 * day);
            w.withdrawnCash = withdrawn.actual;
            record(st, 1001, CASH, 143.2, "推广佣金", null, now - 3 * day);
            Order pending = newOrder(st, 1001, "charge", CASH, "充值", "OKPay", 500);
            pending.remark = "等待支付";
            pending.time = now - 2 * day;
            pending.payUrl = st.apiUrl() + "pay/" + pending.orderNo;
            // points
            record(st, 1001, SCORE, 2000, "积分充值", null, now - 140 * day);
            record(st, 1001, SCORE, 1000, "彩金兑换", null, now - 80 * day);
            record(st, 1001, SCORE, -200, "竞猜", null, now - 40 * day);
            record(st, 1001, SCORE, 500, "签到奖励", null, now - 10 * day);
            record(st, 1001, SCORE, -100, "购买", null, now - 5 * day);
            // savings earnings of the last days
            for (int i = 6; i >= 0; i--) {
                record(st, 1001, DEPOSIT, 0.05, "收益", null, now - i * day);
            }
            seedGrowth(a, 1001, now, day, new Object[][]{{"注册账号", 50, 150}, {"完善资料", 20, 149}, {"每日签到", 5, 30}, {"发表评论", 10, 12}, {"分享文章", 10, 2}});
        }
        // 1002 lisi: a little bonus, no password, nothing bound
        if (st.userById(1002) != null) {
            record(st, 1002, CASH, 300, "活动奖励", null, now - 20 * day);
            record(st, 1002, SCORE, 500, "签到奖励", null, now - 10 * day);
            seedGrowth(a, 1002, now, day, new Object[][]{{"注册账号", 50, 60}, {"每日签到", 5, 1}});
        }
        // 1003 wangwu: an empty wallet
        if (st.userById(1003) != null) {
            wallet(st, 1003);
            seedGrowth(a, 1003, now, day, new Object[][]{{"注册账号", 50, 5}});
        }
    }

    static void seedGrowth(Area a, int userId, long now, long day, Object[][] rows) {
        for (Object[] r : rows) {
            Growth g = new Growth();
            g.userId = userId;
            g.operation = (String) r[0];
            g.score = (Integer) r[1];
            g.time = now - (Integer) r[2] * day;
            a.growth.add(g);
        }
        a.growth.sort((x, y) -> Long.compare(x.time, y.time));
    }
}
