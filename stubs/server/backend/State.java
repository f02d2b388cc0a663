// Part of the backend stand-in (stubs/server): the in-memory state, seeded from seed.json, that the routes read and change.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Everything the stand-in knows. Seed sections stay JsonElements (section(name)), live: a route or
 * a test may change them. Users, tokens, SMS codes and served files are typed. Area routes keep
 * their own state with area(key, init). All methods are thread-safe (the server answers on
 * several threads).
 *
 * In seed.json, "{{host}}" stands for http://127.0.0.1:PORT and "{{wsHost}}" for ws://127.0.0.1:PORT.
 */
public final class State {

    /** A served file (GET /gallerynew/static/NAME). */
    public static final class StaticFile {
        public final byte[] bytes;
        public final String contentType;

        StaticFile(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    /** A sent SMS code. */
    public static final class SmsCode {
        public final String mobile;
        public final String type;
        public final String code;
        public final long time;

        SmsCode(String mobile, String type, String code, long time) {
            this.mobile = mobile;
            this.type = type;
            this.code = code;
            this.time = time;
        }
    }

    /** SMS codes and validations last 10 minutes. */
    public static final long SMS_CODE_TTL_MS = 10 * 60 * 1000L;

    private final String host;
    private final JsonObject seed;
    private final List<User> users = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    private final Map<String, Long> validated = new HashMap<>();
    private final Map<String, StaticFile> files = new ConcurrentHashMap<>();
    private final Map<String, Object> areas = new ConcurrentHashMap<>();
    private final Set<String> seededAreas = new HashSet<>();
    private final Map<String, Integer> sequences = new HashMap<>();
    private final Random random = new Random();

    State(String host, JsonObject seed) {
        this.host = host;
        this.seed = seed;
        JsonArray us = seed.has("users") ? seed.getAsJsonArray("users") : new JsonArray();
        for (JsonElement e : us) {
            User u = Http.GSON.fromJson(e, User.class);
            u.extra = e.getAsJsonObject().deepCopy();
            if (u.createTime == 0) {
                u.createTime = System.currentTimeMillis();
            }
            users.add(u);
            bumpSequence("user", u.id);
        }
    }

    /** Reads seed.json (class path "/seed.json", else stubs/server/seed.json under the working dir). */
    static State load(String host) {
        String text = readSeed();
        text = text.replace("{{host}}", host).replace("{{wsHost}}", host.replaceFirst("^http", "ws"));
        return new State(host, JsonParser.parseString(text).getAsJsonObject());
    }

    private static String readSeed() {
        try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
            if (in != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
            Path p = Paths.get("stubs", "server", "seed.json");
            if (Files.exists(p)) {
                return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
        throw new IllegalStateException("seed.json not found (class path /seed.json or stubs/server/seed.json)");
    }

    // ---- addresses ----

    /** http://127.0.0.1:PORT */
    public String host() {
        return host;
    }

    /** http://127.0.0.1:PORT/gallerynew/ */
    public String apiUrl() {
        return host + "/gallerynew/";
    }

    // ---- seed sections ----

    /** A seed section (live; changes are seen by later requests), or null. */
    public synchronized JsonElement section(String name) {
        return seed.get(name);
    }

    /** A seed section that is an array (created empty if absent). */
    public synchronized JsonArray array(String name) {
        if (!seed.has(name) || !seed.get(name).isJsonArray()) {
            seed.add(name, new JsonArray());
        }
        return seed.getAsJsonArray(name);
    }

    /** A seed section that is an object (created empty if absent). */
    public synchronized JsonObject object(String name) {
        if (!seed.has(name) || !seed.get(name).isJsonObject()) {
            seed.add(name, new JsonObject());
        }
        return seed.getAsJsonObject(name);
    }

    /** An area's own state object, made by init the first time. */
    @SuppressWarnings("unchecked")
    public <T> T area(String key, Supplier<T> init) {
        return (T) areas.computeIfAbsent(key, k -> init.get());
    }

    /** An area's own state object, made by init and filled by seed the first time (seed may read the area again). */
    public <T> T area(String key, Supplier<T> init, Consumer<T> seed) {
        T area = area(key, init);
        synchronized (this) {
            if (seededAreas.add(key)) {
                seed.accept(area);
            }
        }
        return area;
    }

    /** The next id of a named sequence (1, 2, ... or above the highest id seen by bumpSequence). */
    public synchronized int nextId(String sequence) {
        int next = sequences.getOrDefault(sequence, 0) + 1;
        sequences.put(sequence, next);
        return next;
    }

    /** Makes sure later nextId(sequence) answers are above id. */
    public synchronized void bumpSequence(String sequence, int id) {
        if (sequences.getOrDefault(sequence, 0) < id) {
            sequences.put(sequence, id);
        }
    }

    // ---- users and tokens ----

    public synchronized List<User> users() {
        return new ArrayList<>(users);
    }

    public synchronized User userById(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByUsername(String username) {
        if (username == null || username.isEmpty()) {
            return null;
        }
        for (User u : users) {
            if (username.equalsIgnoreCase(u.username)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByMobile(String mobile) {
        if (mobile == null || mobile.isEmpty()) {
            return null;
        }
        for (User u : users) {
            if (mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    /** By user name, else by mobile (the login screens' "account"). */
    public synchronized User userByAccount(String account) {
        if (account == null) {
            return null;
        }
        String a = account.trim();
        User u = userByUsername(a);
        return u != null ? u : userByMobile(a);
    }

    public synchronized User userByInviteCode(String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        for (User u : users) {
            if (code.equalsIgnoreCase(u.inviteCode)) {
                return u;
            }
        }
        return null;
    }

    /** The user a token was handed to (by login or register), or null. */
    public synchronized User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        Integer id = tokens.get(token);
        return id == null ? null : userById(id);
    }

    /** Stores a new user, giving it an id, an invite code and a create time when it has none. */
    public synchronized User addUser(User u) {
        if (u.id == 0) {
            u.id = nextId("user");
        } else {
            bumpSequence("user", u.id);
        }
        if (u.inviteCode == null || u.inviteCode.isEmpty()) {
            u.inviteCode = "U" + u.id;
        }
        if (u.createTime == 0) {
            u.createTime = System.currentTimeMillis();
        }
        users.add(u);
        return u;
    }

    /** A new token for the user (earlier tokens stay valid, as on several devices). */
    public synchronized String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        u.lastLoginTime = System.currentTimeMillis();
        return token;
    }

    /** Ends a session (logout). */
    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    /** A token for a user without going through login (for tests). */
    public synchronized String loginAs(String account) {
        User u = userByAccount(account);
        if (u == null) {
            throw new IllegalArgumentException("no user " + account);
        }
        return issueToken(u);
    }

    // ---- SMS codes (there is no SMS: tests read them here) ----

    private static String key(String mobile, String type) {
        return mobile + "|" + (type == null ? "" : type);
    }

    /** Makes and stores a new 6-digit code for mobile + type (replacing the previous one) and returns it. */
    public synchronized String sendSmsCode(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        SmsCode c = new SmsCode(mobile, type, code, System.currentTimeMillis());
        smsCodes.put(key(mobile, type), c);
        return code;
    }

    /** The last code sent to mobile for type (e.g. "2" login), or null. */
    public synchronized String smsCode(String mobile, String type) {
        SmsCode c = smsCodes.get(key(mobile, type));
        return c == null ? null : c.code;
    }

    /**
     * True when code is the live (under 10 min) code last sent to mobile for type; a null or empty
     * type accepts a code of any type. consume removes the matched code.
     */
    public synchronized boolean checkSmsCode(String mobile, String type, String code, boolean consume) {
        if (mobile == null || code == null || code.trim().isEmpty()) {
            return false;
        }
        long now = System.currentTimeMillis();
        String hit = null;
        for (Map.Entry<String, SmsCode> e : smsCodes.entrySet()) {
            SmsCode c = e.getValue();
            boolean typeOk = type == null || type.isEmpty() || type.equals(c.type);
            if (c.mobile.equals(mobile) && typeOk && c.code.equals(code.trim()) && now - c.time < SMS_CODE_TTL_MS) {
                hit = e.getKey();
                break;
            }
        }
        if (hit != null && consume) {
            smsCodes.remove(hit);
        }
        return hit != null;
    }

    /** Notes that mobile proved its code for type (app/auth/validateMobileCode). */
    public synchronized void markValidated(String mobile, String type) {
        validated.put(key(mobile, type), System.currentTimeMillis());
    }

    /** True when mobile proved a code for type (any type when type is null) in the last 10 minutes. */
    public synchronized boolean wasValidated(String mobile, String type) {
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Long> e : validated.entrySet()) {
            boolean match = type == null ? e.getKey().startsWith(mobile + "|") : e.getKey().equals(key(mobile, type));
            if (match && now - e.getValue() < SMS_CODE_TTL_MS) {
                return true;
            }
        }
        return false;
    }

    /** Forgets the validations of mobile (after they were used). */
    public synchronized void clearValidated(String mobile) {
        validated.keySet().removeIf(k -> k.startsWith(mobile + "|"));
    }

    // ---- served files ----

    /** Serves bytes at GET /gallerynew/static/NAME and returns that URL. */
    public String putFile(String name, byte[] bytes, String contentType) {
        files.put(name, new StaticFile(bytes, contentType));
        return fileUrl(name);
    }

    /** Serves a small HTML page (title as heading, text as paragraph) at GET /gallerynew/static/NAME and returns that URL. */
    public String putPage(String name, String title, String text) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + text + "</p></body></html>";
        return putFile(name, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    public StaticFile file(String name) {
        return files.get(name);
    }

    /** http://127.0.0.1:PORT/gallerynew/static/NAME */
    public String fileUrl(String name) {
        return apiUrl() + "static/" + name;
    }
}
