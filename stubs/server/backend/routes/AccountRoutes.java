// Part of the backend stand-in (stubs/server): area 2 "Account" routes (register, login, SMS codes, password reset, mobile change).
package backend.routes;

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
 * Accounts live in State (seed "users"). SMS code types as the app sends them: "2" login,
 * "4" current mobile, "5" new mobile; "1" (register) and "3" (forgotten password) are assumed for
 * the screens still to be written. Types 2/3/4 need a registered mobile, 1/5 a free one; other types
 * are sent without that check. There is no SMS: tests read codes with State.smsCode(mobile, type).
 */
public final class AccountRoutes {

    /** blankj RegexUtils.isMobileSimple, as the app checks. */
    static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /** AccountRegistActivity's user name rule. */
    static final Pattern USERNAME = Pattern.compile("^[a-zA-Z0-9_-]{3,16}$");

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
    }

    /** Counts the verify-code pictures served (each gets another colour). */
    static final class AccountArea {
        final AtomicInteger verifyImages = new AtomicInteger();
    }

    static AccountArea area(State st) {
        return st.area("account", AccountArea::new);
    }

    /**
     * Multipart (or form): username, password, [mobile], [nickname], [inviteCode], [mobileCode],
     * [file = avatar]; validateCode (the picture code) is not checked: the picture carries no code.
     * Stores the user and answers LoginBean with a fresh token.
     */
    static MockResponse register(Req req) {
        State st = req.state;
        String username = req.require("username");
        String password = req.require("password");
        if (!USERNAME.matcher(username).matches()) {
            throw Halt.fail(Http.CODE_FAIL, "用户名不合法，支持字母数字下划线中划线，3到16位");
        }
        checkPassword(password);
        String mobile = trimmed(req.param("mobile"));
        if (mobile != null) {
            checkMobileFormat(mobile);
        }
        String nickname = trimmed(req.param("nickname"));
        String inviteCode = trimmed(req.param("inviteCode"));
        String mobileCode = trimmed(req.param("mobileCode"));

        synchronized (st) {
            if (st.userByUsername(username) != null) {
                throw Halt.fail(Http.CODE_FAIL, "用户名已存在");
            }
            if (mobile != null && st.userByMobile(mobile) != null) {
                throw Halt.fail(Http.CODE_FAIL, "该手机号已注册");
            }
            if (mobile != null && mobileCode != null && !st.checkSmsCode(mobile, null, mobileCode, true)) {
                throw Halt.fail(Http.CODE_FAIL, "验证码错误或已过期");
            }
            User inviter = null;
            if (inviteCode != null) {
                inviter = st.userByInviteCode(inviteCode);
                if (inviter == null) {
                    throw Halt.fail(Http.CODE_FAIL, "邀请码不存在");
                }
            }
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

            Req.FilePart avatar = req.file("file") != null ? req.file("file") : req.file("headPic");
            if (avatar != null && avatar.size() > 0) {
                String ext = avatar.filename != null && avatar.filename.lastIndexOf('.') >= 0
                        ? avatar.filename.substring(avatar.filename.lastIndexOf('.')) : ".png";
                String type = avatar.contentType == null || !avatar.contentType.startsWith("image/")
                        ? "image/png" : avatar.contentType;
                u.headPic = st.putFile("avatar/" + u.id + ext, avatar.bytes, type);
            }
            return Http.ok(u.loginJson(st.issueToken(u)), "注册成功");
        }
    }

    /** username (or account): valid and free? */
    static MockResponse checkUsername(Req req) {
        String username = req.firstParam("username", "account");
        if (username == null) {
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
        String code = req.firstParam("mobileCode", "code", "validateCode");
        if (code == null) {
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
     * Answers LoginBean with a new token.
     */
    static MockResponse login(Req req) {
        State st = req.state;
        String account = req.firstParam("account", "mobile", "username");
        if (account == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入账号");
        }
        account = account.trim();
        User u;
        if (req.intParam("type", 1) == 2) {
            String code = req.firstParam("mobileCode", "code");
            if (code == null) {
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
        if (req.has("model")) {
            u.model = req.param("model");
        }
        if (req.has("jpushId")) {
            u.jpushId = req.param("jpushId");
        }
        return Http.ok(u.loginJson(st.issueToken(u)), "登录成功");
    }

    /**
     * Reset by mobile + code: mobile (or phone/account), mobileCode (or validateCode/code) — or,
     * without a code, a mobile proven by validateMobileCode in the last 10 minutes —, password (or
     * newPassword), and a confirmation (rePassword/confirmPassword/surePassword) that must match when sent.
     */
    static MockResponse forgetPassword(Req req) {
        State st = req.state;
        String mobile = trimmed(req.firstParam("mobile", "phone", "account"));
        if (mobile == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入手机号");
        }
        User u = st.userByMobile(mobile);
        if (u == null) {
            throw Halt.fail(Http.CODE_FAIL, "该手机号未注册");
        }
        String password = req.firstParam("password", "newPassword");
        if (password == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入新密码");
        }
        password = password.trim();
        checkPassword(password);
        String confirm = req.firstParam("rePassword", "confirmPassword", "surePassword", "newPasswordConfirm");
        if (confirm != null && !confirm.trim().equals(password)) {
            throw Halt.fail(Http.CODE_FAIL, "两次密码输入不一致");
        }
        String code = req.firstParam("mobileCode", "validateCode", "code");
        boolean proven = code != null ? st.checkSmsCode(mobile, null, code, true) : st.wasValidated(mobile, null);
        if (!proven) {
            throw Halt.fail(Http.CODE_FAIL, "验证码错误或已过期");
        }
        u.password = password;
        st.clearValidated(mobile);
        return Http.ok(null, "密码重置成功");
    }

    /** token, mobile (the new one), validateCode (sent to the new mobile): changes the user's mobile. */
    static MockResponse changeMobile(Req req) {
        State st = req.state;
        User u = req.user();
        String mobile = req.require("mobile");
        checkMobileFormat(mobile);
        String code = req.firstParam("validateCode", "mobileCode", "code");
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
            if (!st.checkSmsCode(mobile, null, code, true)) {
                throw Halt.fail(Http.CODE_FAIL, "验证码错误或已过期");
            }
            u.mobile = mobile;
        }
        return Http.ok(null, "手机号修改成功");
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
