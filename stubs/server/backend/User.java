// Part of the backend stand-in (stubs/server): one user account of the stand-in's state.
package backend;

import com.google.gson.JsonObject;

/**
 * A user. Seeded from seed.json "users" (Gson, these field names) or created by register.
 * Fields of a seed user that this class doesn't name stay readable in extra (for area routes);
 * an area that needs typed per-user state may add fields here.
 */
public final class User {

    public int id;
    public String username;
    /** Plain text: it's a stand-in. */
    public String password;
    public String mobile;
    public String nickname;
    public String headPic;
    /** This user's own invite code (others register with it). */
    public String inviteCode;
    /** The id of the user whose invite code was used at register, 0 for none. */
    public int inviterId;
    public long createTime;
    public long lastLoginTime;
    public String model;
    public String jpushId;
    /** The seed record as a whole (every field, named above or not); empty for registered users. */
    public transient JsonObject extra = new JsonObject();

    public User() {
    }

    public boolean hasMobile() {
        return mobile != null && !mobile.isEmpty();
    }

    /** The LoginBean answer: token, userId, nickname, mobile (plus username, headPic). */
    public JsonObject loginJson(String token) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("userId", id);
        o.addProperty("nickname", nickname);
        o.addProperty("mobile", mobile == null ? "" : mobile);
        o.addProperty("username", username);
        o.addProperty("headPic", headPic == null ? "" : headPic);
        return o;
    }

    @Override
    public String toString() {
        return "User{" + id + " " + username + " " + mobile + "}";
    }
}
