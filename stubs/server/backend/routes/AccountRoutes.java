// Part of the backend stand-in (stubs/server): the Account routes (register, login, SMS codes, password reset,
// mobile change and binding, WeChat login/bind, profile and settings, about us, feedback, customer service).
package backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import backend.Halt;
import backend.Http;
import backend.Png;
import backend.Req;
import backend.Router;
import backend.State;
import backend.User;
import okhttp3.mockwebserver.MockResponse;

/**
 * Accounts live in State (seed "users"). SMS code types as the app sends them: "1" register
 * (RegistActivity), "2" login, "3" forgotten password (ForgetActivity), "4" current mobile, "5" new
 * mobile (change or bind). Types 2/3/4 need a registered mobile, 1/5 a free one; other types are sent
 * without that check. There is no SMS: tests read codes with State.smsCode(mobile, type).
 *
 * Per-user account values live in the user's extra record under the MineBean field names
 * (changeNicknameCount, wechatNickname, ...), plus "wechatOpenid"; app/my/index answers every
 * MineBean field found there, so another area that keeps a per-user number in User.extra under its
 * MineBean name (moneyBalance, fansCount, ...) shows up on the Mine tab. Seed section "account":
 * {aboutUs{..}, contactUs{qq, wechat, email, phone, website}, customerService{..},
 * customerServices[{name, type, contact, audience}], mineAdvert{..}, profiles[{userId, ..extra}],
 * wechatAuthCodes[{code, openid, nickname}]}.
 *
 * WeChat: the app gets an auth code from the WeChat app (absent here, so the app stops before a
 * request). A code is known to the stand-in only when seeded; each code works once, as WeChat's do.
 */
public final class AccountRoutes {

    /** blankj RegexUtils.isMobileSimple, as the app checks. */
    static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /** AccountRegistActivity's user name rule. */
    static final Pattern USERNAME = Pattern.compile("^[a-zA-Z0-9_-]{3,16}$");
    /** Nickname renames granted to a user whose record names none (the first rename is free). */
    static final int DEFAULT_RENAMES = 1;
    /** The MineBean fields app/my/index copies from the user's extra record. */
    static final String[] MINE_FIELDS = {"concern", "agent", "platformBindStatus", "professionalStatus",
            "depositBalance", "publishCount", "thumbUpEdCount", "platformName", "userLevel", "userLevelName",
            "noticeCount", "deBindingAccountCount", "qrCodePath", "dayInviteCount", "monthInviteCount",
            "monthAvailableInviteCount", "advert", "wechatNickname", "platformAccountNo", "moneyBalance",
            "collectCount", "concernCount", "fansCount", "activityCount", "availableAmount", "platformUrl",
            "platformId", "exchangeMinAmount", "isBandCard", "isSetPassword", "isBandCg", "exchangeRatio",
            "changeNicknameCount"};

    private AccountRoutes() {
    }

    public static void register(Router r) {
        r.post("app/auth/register", AccountRoutes::register);
        r.post("app/auth/checkUsername", AccountRoutes::checkUsername);
        r.get("app/auth/getVerifyCodeImage", AccountRoutes::verifyCodeImage);
        r.post("app/auth/sendCode", AccountRoutes::sendCode);
        r.post("app/auth/validateMobileCode", AccountRoutes::validateMobileCode);
        r.post("app/auth/login", AccountRoutes::login);
        r.post("app/auth/login/V2", AccountRoutes::login);
        r.post("app/user/forgetPassword", AccountRoutes::forgetPassword);
        r.post("app/auth/changeMobile", AccountRoutes::changeMobile);
        r.post("app/user/bindingMobile", AccountRoutes::bindingMobile);
        r.post("app/user/changePassword", AccountRoutes::changePassword);
        r.post("app/user/changeNickname", AccountRoutes::changeNickname);
        r.post("app/user/changeHeadPic", AccountRoutes::changeHeadPic);
        r.post("app/my/index", AccountRoutes::myIndex);
        r.post("app/wechat/login", AccountRoutes::wechatLogin);
        r.post("app/wechat/bindingWechat", AccountRoutes::bindingWechat);
        r.post("app/wechat/deBindingWechat", AccountRoutes::deBindingWechat);
        r.post("app/my/aboutUs", AccountRoutes::aboutUs);
        r.post("app/index/contactUs", AccountRoutes::contactUs);
        r.post("app/index/contactUs/V2", AccountRoutes::customerService);
        r.post("app/index/contactUs/V3", AccountRoutes::customerServices);
        r.post("app/my/feedback", AccountRoutes::feedback);
    }

    /**
     * Copies the "account.profiles" records into the users' extra, takes the seeded WeChat auth
     * codes, and draws the Mine tab advert picture and the customer-service pages.
     */
    public static void seed(State state) {
        JsonObject account = state.object("account");
        if (account.has("profiles")) {
            for (JsonElement e : account.getAsJsonArray("profiles")) {
                JsonObject p = e.getAsJsonObject();
                User u = state.userById(p.get("userId").getAsInt());
                if (u == null) {
                    continue;
                }
                for (Map.Entry<String, JsonElement> f : p.entrySet()) {
                    if (!"userId".equals(f.getKey())) {
                        u.extra.add(f.getKey(), f.getValue().deepCopy());
                    }
                }
            }
        }
        if (account.has("wechatAuthCodes")) {
            for (JsonElement e : account.getAsJsonArray("wechatAuthCodes")) {
                JsonObject c = e.getAsJsonObject();
                area(state).wechatCodes.put(c.get("code").getAsString(),
                        new WechatIdentity(c.get("openid").getAsString(), StartRoutes.str(c, "nickname", "微信用户")));
            }
        }
        if (account.has("mineAdvert")) {
            JsonObject ad = account.getAsJsonObject("mineAdvert");
            String file = StartRoutes.str(ad, "file", "mine-advert.png");
            int w = ad.has("width") ? ad.get("width").getAsInt() : 690;
            int h = ad.has("height") ? ad.get("height").getAsInt() : 160;
            state.putFile(file, Png.verticalGradient(w, h, Png.parseColor(StartRoutes.str(ad, "top", "#1E88E5")),
                    Png.parseColor(StartRoutes.str(ad, "bottom", "#BBDEFB"))), "image/png");
        }
        if (account.has("servicePages")) {
            for (JsonElement e : account.getAsJsonArray("servicePages")) {
                JsonObject page = e.getAsJsonObject();
                state.putPage(page.get("file").getAsString(), StartRoutes.str(page, "title", "在线客服"), StartRoutes.str(page, "text", ""));
            }
        }
    }

    /** A WeChat account as the WeChat app would vouch for it. */
    static final class WechatIdentity {
        final String openid;
        final String nickname;

        WechatIdentity(String openid, String nickname) {
            this.openid = openid;
            this.nickname = nickname;
        }
    }

    /** The account area's own state. */
    static final class AccountArea {
        /** Counts the verify-code pictures served (each gets another colour). */
        final AtomicInteger verifyImages = new AtomicInteger();
        /** WeChat auth codes not yet used. */
        final Map<String, WechatIdentity> wechatCodes = new ConcurrentHashMap<>();
        /** Feedback received, oldest first. */
        final List<JsonObject> feedback = new ArrayList<>();
    }

    static AccountArea area(State st) {
        return st.area("account", AccountArea::new);
    }

    /** The feedback received so far (token user, content, contact, pictures), oldest first; for tests. */
    public static List<JsonObject> feedback(State state) {
        AccountArea a = area(state);
        synchronized (a.feedback) {
            return new ArrayList<>(a.feedback);
        }
    }

    /**
     * Multipart: username, password, type ("1" phone registration: mobile and its mobileCode of type
     * "1" required; otherwise the account registration of AccountRegistActivity: mobile optional and
     * unchecked), [nickname], [inviteCode], model, jpushId, [file = avatar]; validateCode (the picture
     * code) is not checked: the picture carries no code. Stores the user and answers LoginBean with a
     * fresh token.
     */
    static MockResponse register(Req req) {
        State st = req.state;
        String username = req.require("username");
        String password = req.require("password");
        if (!USERNAME.matcher(username).matches()) {
            throw Halt.fail(Http.CODE_FAIL, "用户名不合法，支持字母数字下划线中划线，3到16位");
        }
        checkPassword(password);
        boolean byPhone = "1".equals(trimmed(req.param("type")));
        String mobile = trimmed(req.param("mobile"));
        String mobileCode = trimmed(req.param("mobileCode"));
        if (byPhone && mobile == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入手机号");
        }
        if (byPhone && mobileCode == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入验证码");
        }
        if (mobile != null) {
            checkMobileFormat(mobile);
        }
        String nickname = trimmed(req.param("nickname"));
        String inviteCode = trimmed(req.param("inviteCode"));

        synchronized (st) {
            if (st.userByUsername(username) != null) {
                throw Halt.fail(Http.CODE_FAIL, "用户名已存在");
            }
            if (mobile != null && st.userByMobile(mobile) != null) {
                throw Halt.fail(Http.CODE_FAIL, "该手机号已注册");
            }
            if (byPhone && !st.checkSmsCode(mobile, "1", mobileCode, true)) {
                throw Halt.fail(Http.CODE_FAIL, "验证码错误或已过期");
            }
            User inviter = inviterOf(st, inviteCode);
            User u = new User();
            u.username = username;
            u.password = password;
            u.mobile = mobile == null ? "" : mobile;
            u.nickname = nickname == null ? username : nickname;
            u.headPic = "";
            u.inviterId = inviter == null ? 0 : inviter.id;
            u.model = req.param("model");
            u.jpushId = req.param("jpushId");
            st.addUser(u);

            Req.FilePart avatar = req.file("file");
            if (avatar != null && avatar.size() > 0) {
                u.headPic = storeAvatar(st, u, avatar);
            }
            return Http.ok(u.loginJson(st.issueToken(u)), "注册成功");
        }
    }

    /** username: valid and free? (AccountRegistContract.authCheckUsername; no screen calls it yet.) */
    static MockResponse checkUsername(Req req) {
        String username = req.param("username");
        if (username == null || username.trim().isEmpty()) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入用户名");
        }
        username = username.trim();
        if (!USERNAME.matcher(username).matches()) {
            throw Halt.fail(Http.CODE_FAIL, "用户名不合法，支持字母数字下划线中划线，3到16位");
        }
        if (req.state.userByUsername(username) != null) {
            throw Halt.fail(Http.CODE_FAIL, "用户名已存在");
        }
        return Http.ok(null, "用户名可用");
    }

    /** A plain coloured picture, another pastel colour on each request (nothing is encoded in it). */
    static MockResponse verifyCodeImage(Req req) {
        int[] colors = {0xFFE0B2, 0xC8E6C9, 0xBBDEFB, 0xF8BBD0, 0xD1C4E9, 0xFFF9C4};
        int n = area(req.state).verifyImages.getAndIncrement();
        return Http.bytes(Png.solid(100, 40, colors[n % colors.length]), "image/png");
    }

    /** mobile, type: stores a new 6-digit code (State.smsCode(mobile, type) shows it). */
    static MockResponse sendCode(Req req) {
        State st = req.state;
        String mobile = req.require("mobile");
        String type = req.param("type", "").trim();
        checkMobileFormat(mobile);
        boolean registered = st.userByMobile(mobile) != null;
        if (("2".equals(type) || "3".equals(type) || "4".equals(type)) && !registered) {
            throw Halt.fail(Http.CODE_FAIL, "该手机号未注册");
        }
        if (("1".equals(type) || "5".equals(type)) && registered) {
            throw Halt.fail(Http.CODE_FAIL, "该手机号已注册");
        }
        st.sendSmsCode(mobile, type);
        return Http.ok(null, "验证码已发送");
    }

    /** mobile, mobileCode, type: right code? (the code stays usable; the mobile counts as proven for 10 min). */
    static MockResponse validateMobileCode(Req req) {
        State st = req.state;
        String mobile = req.require("mobile");
        String code = req.param("mobileCode");
        if (code == null || code.trim().isEmpty()) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入验证码");
        }
        String type = trimmed(req.param("type"));
        if (!st.checkSmsCode(mobile, type, code, false)) {
            throw Halt.fail(Http.CODE_FAIL, "验证码错误或已过期");
        }
        st.markValidated(mobile, type == null ? "" : type);
        return Http.ok(null, "验证成功");
    }

    /**
     * account (login screens) or mobile (LoginDialog); type 1 (default) = password: account is a
     * user name or a mobile; type 2 = SMS: account is a mobile and mobileCode the code sent with type "2".
     * randstr/ticket (the picture check) are not checked. Answers LoginBean with a new token.
     */
    static MockResponse login(Req req) {
        State st = req.state;
        String account = req.firstParam("account", "mobile");
        if (account == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入账号");
        }
        account = account.trim();
        User u;
        if (req.intParam("type", 1) == 2) {
            String code = req.param("mobileCode");
            if (code == null || code.trim().isEmpty()) {
                throw Halt.fail(Http.CODE_BAD_PARAM, "请输入验证码");
            }
            u = st.userByMobile(account);
            if (u == null) {
                throw Halt.fail(Http.CODE_FAIL, "该手机号未注册");
            }
            if (!st.checkSmsCode(account, "2", code, true)) {
                throw Halt.fail(Http.CODE_FAIL, "验证码错误或已过期");
            }
        } else {
            String password = req.param("password");
            if (password == null || password.isEmpty()) {
                throw Halt.fail(Http.CODE_BAD_PARAM, "请输入密码");
            }
            u = st.userByAccount(account);
            if (u == null || !password.equals(u.password)) {
                throw Halt.fail(Http.CODE_FAIL, "账号或密码错误");
            }
        }
        noteDevice(req, u);
        return Http.ok(u.loginJson(st.issueToken(u)), "登录成功");
    }

    /**
     * ForgetActivity: mobile, mobileCode (the code sent with type "3"), password and its repeat
     * rePassword. Sets the new password.
     */
    static MockResponse forgetPassword(Req req) {
        State st = req.state;
        String mobile = trimmed(req.param("mobile"));
        if (mobile == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入手机号");
        }
        User u = st.userByMobile(mobile);
        if (u == null) {
            throw Halt.fail(Http.CODE_FAIL, "该手机号未注册");
        }
        String code = trimmed(req.param("mobileCode"));
        if (code == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入验证码");
        }
        String password = trimmed(req.param("password"));
        if (password == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入新密码");
        }
        checkPassword(password);
        String confirm = trimmed(req.param("rePassword"));
        if (confirm == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请再次输入新密码");
        }
        if (!confirm.equals(password)) {
            throw Halt.fail(Http.CODE_FAIL, "两次密码输入不一致");
        }
        if (!st.checkSmsCode(mobile, "3", code, true)) {
            throw Halt.fail(Http.CODE_FAIL, "验证码错误或已过期");
        }
        u.password = password;
        st.clearValidated(mobile);
        return Http.ok(null, "密码重置成功");
    }

    /**
     * token, mobile (the new one), validateCode (sent to the new mobile with type "5"): changes the
     * user's mobile, once the current one was proven (validateMobileCode, type "4") in the last 10 min.
     */
    static MockResponse changeMobile(Req req) {
        State st = req.state;
        User u = req.user();
        String mobile = req.require("mobile");
        checkMobileFormat(mobile);
        String code = trimmed(req.param("validateCode"));
        if (code == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入验证码");
        }
        synchronized (st) {
            if (mobile.equals(u.mobile)) {
                throw Halt.fail(Http.CODE_FAIL, "新手机号不能与原手机号相同");
            }
            if (st.userByMobile(mobile) != null) {
                throw Halt.fail(Http.CODE_FAIL, "该手机号已被使用");
            }
            if (u.hasMobile() && !st.wasValidated(u.mobile, "4")) {
                throw Halt.fail(Http.CODE_FAIL, "请先验证原手机号");
            }
            if (!st.checkSmsCode(mobile, "5", code, true)) {
                throw Halt.fail(Http.CODE_FAIL, "验证码错误或已过期");
            }
            if (u.hasMobile()) {
                st.clearValidated(u.mobile);
            }
            u.mobile = mobile;
        }
        return Http.ok(null, "手机号修改成功");
    }

    /**
     * SettingBindPhoneActivity: token, mobile, validateCode (the code sent to that mobile with type
     * "5"). Only for a user without a mobile (WeChat sign-ups, account registrations without one).
     */
    static MockResponse bindingMobile(Req req) {
        State st = req.state;
        User u = req.user();
        String mobile = req.require("mobile");
        checkMobileFormat(mobile);
        String code = trimmed(req.param("validateCode"));
        if (code == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入验证码");
        }
        synchronized (st) {
            if (u.hasMobile()) {
                throw Halt.fail(Http.CODE_FAIL, "您已绑定手机号，如需更换请修改手机号");
            }
            if (st.userByMobile(mobile) != null) {
                throw Halt.fail(Http.CODE_FAIL, "该手机号已被使用");
            }
            if (!st.checkSmsCode(mobile, "5", code, true)) {
                throw Halt.fail(Http.CODE_FAIL, "验证码错误或已过期");
            }
            u.mobile = mobile;
        }
        return Http.ok(null, "绑定成功");
    }

    /** token, password (the current one), newPassword: changes the password and ends this session. */
    static MockResponse changePassword(Req req) {
        State st = req.state;
        User u = req.user();
        String old = req.param("password");
        if (old == null || old.trim().isEmpty()) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入旧密码");
        }
        String password = trimmed(req.param("newPassword"));
        if (password == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入新密码");
        }
        checkPassword(password);
        synchronized (st) {
            if (!old.trim().equals(u.password)) {
                throw Halt.fail(Http.CODE_FAIL, "旧密码错误");
            }
            if (password.equals(u.password)) {
                throw Halt.fail(Http.CODE_FAIL, "新密码不能与旧密码相同");
            }
            u.password = password;
            st.revokeToken(req.token());
        }
        return Http.ok(null, "密码修改成功，请重新登录");
    }

    /**
     * token, nickname (1-12 Chinese characters, letters or digits): uses one of the user's renames
     * (changeNicknameCount). Answers {nickname, changeNicknameCount}.
     */
    static MockResponse changeNickname(Req req) {
        State st = req.state;
        User u = req.user();
        String nickname = trimmed(req.param("nickname"));
        if (nickname == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入昵称");
        }
        if (!nickname.matches("^[\\u4e00-\\u9fa5a-zA-Z0-9]{1,12}$")) {
            throw Halt.fail(Http.CODE_FAIL, "昵称支持中文、字母和数字，最多12位");
        }
        synchronized (st) {
            if (nickname.equals(u.nickname)) {
                throw Halt.fail(Http.CODE_FAIL, "新昵称不能与原昵称相同");
            }
            int left = renamesLeft(u);
            if (left <= 0) {
                throw Halt.fail(Http.CODE_FAIL, "改名卡不足，请先购买改名卡");
            }
            u.nickname = nickname;
            u.extra.addProperty("changeNicknameCount", left - 1);
            JsonObject data = new JsonObject();
            data.addProperty("nickname", nickname);
            data.addProperty("changeNicknameCount", left - 1);
            return Http.ok(data, "修改成功");
        }
    }

    /** Multipart: token, headPic (an image file): the user's new avatar; answers {headPic: url}. */
    static MockResponse changeHeadPic(Req req) {
        State st = req.state;
        User u = req.user();
        Req.FilePart pic = req.file("headPic");
        if (pic == null || pic.size() == 0) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请选择头像");
        }
        u.headPic = storeAvatar(st, u, pic);
        JsonObject data = new JsonObject();
        data.addProperty("headPic", u.headPic);
        return Http.ok(data, "更换头像成功");
    }

    /**
     * token: MineBean of the user: the profile (userId, nickname, headPic, mobile, inviteCode), the
     * MineBean fields kept in the user's extra record (defaults for the rename count, level,
     * balances) and the Mine tab advert of the seed.
     */
    static MockResponse myIndex(Req req) {
        State st = req.state;
        User u = req.user();
        JsonObject data = new JsonObject();
        data.addProperty("userLevel", 1);
        data.addProperty("userLevelName", "普通用户");
        data.addProperty("depositBalance", "0.00");
        data.addProperty("moneyBalance", "0.00");
        data.addProperty("availableAmount", "0.00");
        data.addProperty("exchangeRatio", 1);
        JsonObject account = st.object("account");
        if (account.has("mineAdvert")) {
            JsonObject ad = account.getAsJsonObject("mineAdvert").deepCopy();
            ad.addProperty("imgPath", st.fileUrl(StartRoutes.str(ad, "file", "mine-advert.png")));
            ad.remove("file");
            ad.remove("top");
            ad.remove("bottom");
            data.add("advert", ad);
        }
        synchronized (st) {
            for (String f : MINE_FIELDS) {
                if (u.extra.has(f) && !u.extra.get(f).isJsonNull()) {
                    data.add(f, u.extra.get(f).deepCopy());
                }
            }
            data.addProperty("changeNicknameCount", renamesLeft(u));
            data.addProperty("userId", u.id);
            data.addProperty("nickname", u.nickname);
            data.addProperty("headPic", u.headPic == null ? "" : u.headPic);
            data.addProperty("mobile", u.mobile == null ? "" : u.mobile);
            data.addProperty("inviteCode", u.inviteCode);
        }
        return Http.ok(data);
    }

    /**
     * code (the WeChat auth code), [inviteCode], model, osType, jpushId: logs in the user bound to
     * that WeChat account, or signs up a new one (no mobile) bound to it. Answers LoginBean.
     */
    static MockResponse wechatLogin(Req req) {
        State st = req.state;
        WechatIdentity id = takeWechatCode(req);
        synchronized (st) {
            User u = userByOpenid(st, id.openid);
            if (u == null) {
                // LoginDialog sends whatever the clipboard holds as inviteCode: one that names no
                // user is ignored rather than refused.
                User inviter = st.userByInviteCode(trimmed(req.param("inviteCode")));
                u = new User();
                u.username = "wx_" + id.openid;
                u.password = "";
                u.mobile = "";
                u.nickname = id.nickname;
                u.headPic = "";
                u.inviterId = inviter == null ? 0 : inviter.id;
                st.addUser(u);
                u.extra.addProperty("wechatOpenid", id.openid);
                u.extra.addProperty("wechatNickname", id.nickname);
            }
            noteDevice(req, u);
            return Http.ok(u.loginJson(st.issueToken(u)), "登录成功");
        }
    }

    /** token, code (WeChat auth code), type: binds that WeChat account; answers BindingWechatBean {wechatNickname}. */
    static MockResponse bindingWechat(Req req) {
        State st = req.state;
        User u = req.user();
        WechatIdentity id = takeWechatCode(req);
        synchronized (st) {
            if (u.extra.has("wechatOpenid")) {
                throw Halt.fail(Http.CODE_FAIL, "您已绑定微信号");
            }
            User other = userByOpenid(st, id.openid);
            if (other != null) {
                throw Halt.fail(Http.CODE_FAIL, "该微信号已绑定其他账号");
            }
            u.extra.addProperty("wechatOpenid", id.openid);
            u.extra.addProperty("wechatNickname", id.nickname);
        }
        JsonObject data = new JsonObject();
        data.addProperty("wechatNickname", id.nickname);
        return Http.ok(data, "绑定成功");
    }

    /**
     * token: unbinds the user's WeChat account. A user who signed up with WeChat and has no mobile
     * nor password would be locked out, so that needs a mobile first.
     */
    static MockResponse deBindingWechat(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            if (!u.extra.has("wechatOpenid")) {
                throw Halt.fail(Http.CODE_FAIL, "您还未绑定微信号");
            }
            if (!u.hasMobile() && (u.password == null || u.password.isEmpty())) {
                throw Halt.fail(Http.CODE_FAIL, "请先绑定手机号再解除微信绑定");
            }
            u.extra.remove("wechatOpenid");
            u.extra.remove("wechatNickname");
        }
        return Http.ok(null, "解绑成功");
    }

    /**
     * token (may be empty): Map of the about page: the seed's aboutUs texts, the app's latest
     * Android version, and for a logged-in user the days since sign-up.
     */
    static MockResponse aboutUs(Req req) {
        State st = req.state;
        JsonObject data = new JsonObject();
        JsonObject account = st.object("account");
        if (account.has("aboutUs")) {
            for (Map.Entry<String, JsonElement> e : account.getAsJsonObject("aboutUs").entrySet()) {
                data.addProperty(e.getKey(), e.getValue().getAsString());
            }
        }
        for (JsonElement e : st.array("versions")) {
            JsonObject v = e.getAsJsonObject();
            if ("1".equals(StartRoutes.str(v, "osType", ""))) {
                data.addProperty("version", StartRoutes.str(v, "versionName", ""));
            }
        }
        User u = req.userOrNull();
        if (u != null) {
            long days = Math.max(0, (System.currentTimeMillis() - u.createTime) / (24L * 3600 * 1000));
            data.addProperty("together", "您已陪伴我们" + (days + 1) + "天");
        }
        return Http.ok(data);
    }

    /** token: AboutBean, the contact ways of the seed's contactUs. */
    static MockResponse contactUs(Req req) {
        JsonObject account = req.state.object("account");
        JsonObject data = account.has("contactUs") ? account.getAsJsonObject("contactUs").deepCopy() : new JsonObject();
        return Http.ok(data);
    }

    /**
     * token: CustomerServiceBean: the seed's customerService (service hours and notice) with the
     * number of channels open to this caller.
     */
    static MockResponse customerService(Req req) {
        JsonObject account = req.state.object("account");
        JsonObject data = account.has("customerService") ? account.getAsJsonObject("customerService").deepCopy() : new JsonObject();
        data.addProperty("serviceCount", serviceList(req).size());
        return Http.ok(data);
    }

    /** token: the CustomerServiceV3Bean list: every channel for "all", plus "login" ones with a valid token. */
    static MockResponse customerServices(Req req) {
        return Http.ok(serviceList(req));
    }

    private static JsonArray serviceList(Req req) {
        User u = req.userOrNull();
        JsonArray list = new JsonArray();
        JsonObject account = req.state.object("account");
        if (!account.has("customerServices")) {
            return list;
        }
        for (JsonElement e : account.getAsJsonArray("customerServices")) {
            JsonObject s = e.getAsJsonObject();
            String audience = StartRoutes.str(s, "audience", "all");
            if ("login".equals(audience) && u == null || "guest".equals(audience) && u != null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", StartRoutes.str(s, "name", ""));
            o.addProperty("type", s.get("type").getAsInt());
            o.addProperty("contact", StartRoutes.str(s, "contact", ""));
            list.add(o);
        }
        return list;
    }

    /**
     * Multipart: token, content (5-200 characters), [contact], file (0-3 pictures). Stores the
     * feedback (AccountRoutes.feedback(state) lists it) with the pictures served under static/.
     */
    static MockResponse feedback(Req req) {
        State st = req.state;
        User u = req.user();
        String content = trimmed(req.param("content"));
        if (content == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入反馈内容");
        }
        if (content.length() < 5 || content.length() > 200) {
            throw Halt.fail(Http.CODE_FAIL, "反馈内容为5-200个字");
        }
        AccountArea a = area(st);
        JsonObject f = new JsonObject();
        synchronized (a.feedback) {
            int id = a.feedback.size() + 1;
            f.addProperty("id", id);
            f.addProperty("userId", u.id);
            f.addProperty("content", content);
            String contact = trimmed(req.param("contact"));
            f.addProperty("contact", contact == null ? (u.hasMobile() ? u.mobile : "") : contact);
            f.addProperty("createTime", System.currentTimeMillis());
            JsonArray pics = new JsonArray();
            int n = 0;
            for (Req.FilePart p : req.files().values()) {
                if (p.size() > 0 && n < 3) {
                    String name = "feedback/" + id + "-" + (++n) + p.extension();
                    pics.add(st.putFile(name, p.bytes, p.imageType()));
                }
            }
            f.add("pictures", pics);
            a.feedback.add(f);
        }
        return Http.ok(null, "提交成功，感谢您的反馈");
    }

    // ---- helpers ----

    private static WechatIdentity takeWechatCode(Req req) {
        String code = trimmed(req.param("code"));
        if (code == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "微信授权失败");
        }
        WechatIdentity id = area(req.state).wechatCodes.remove(code);
        if (id == null) {
            throw Halt.fail(Http.CODE_FAIL, "微信授权已失效，请重新授权");
        }
        return id;
    }

    private static User userByOpenid(State st, String openid) {
        for (User u : st.users()) {
            if (u.extra.has("wechatOpenid") && openid.equals(u.extra.get("wechatOpenid").getAsString())) {
                return u;
            }
        }
        return null;
    }

    private static User inviterOf(State st, String inviteCode) {
        if (inviteCode == null) {
            return null;
        }
        User inviter = st.userByInviteCode(inviteCode);
        if (inviter == null) {
            throw Halt.fail(Http.CODE_FAIL, "邀请码不存在");
        }
        return inviter;
    }

    static int renamesLeft(User u) {
        return u.extra.has("changeNicknameCount") ? u.extra.get("changeNicknameCount").getAsInt() : DEFAULT_RENAMES;
    }

    private static void noteDevice(Req req, User u) {
        if (req.has("model")) {
            u.model = req.param("model");
        }
        if (req.has("jpushId")) {
            u.jpushId = req.param("jpushId");
        }
    }

    private static String storeAvatar(State st, User u, Req.FilePart pic) {
        return st.putFile("avatar/" + u.id + "-" + System.currentTimeMillis() + pic.extension(), pic.bytes, pic.imageType());
    }

    static void checkPassword(String password) {
        if (password.length() < 6 || password.length() > 16) {
            throw Halt.fail(Http.CODE_FAIL, "请输入6-16位长度的密码");
        }
    }

    static void checkMobileFormat(String mobile) {
        if (!MOBILE.matcher(mobile).matches()) {
            throw Halt.fail(Http.CODE_FAIL, "请检查手机号格式");
        }
    }

    static String trimmed(String s) {
        if (s == null) {
            return null;
        }
        String t = s.trim();
        return t.isEmpty() ? null : t;
    }
}
