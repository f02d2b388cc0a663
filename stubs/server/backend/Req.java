// Part of the backend stand-in (stubs/server): one parsed request (query, form, multipart, headers), read by the routes.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A request as the routes see it. Parameters come from the form body (x-www-form-urlencoded, UTF-8),
 * the text parts of a multipart body, and the query string; param(name) looks in that order.
 * File parts are kept apart (file(name)). The raw body stays readable for @Body JSON requests.
 */
public final class Req {

    /** A multipart file part. */
    public static final class FilePart {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        FilePart(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public int size() {
            return bytes.length;
        }

        /** The file name's extension with its dot (".jpg"), ".png" when it has none. */
        public String extension() {
            return filename != null && filename.lastIndexOf('.') >= 0 ? filename.substring(filename.lastIndexOf('.')) : ".png";
        }

        /** The part's image/* content type, "image/png" when it names none. */
        public String imageType() {
            return contentType == null || !contentType.startsWith("image/") ? "image/png" : contentType;
        }
    }

    public final String method;
    /** Decoded path, e.g. "/gallerynew/app/auth/login" (trailing blanks and slashes dropped). */
    public final String path;
    public final State state;

    private final Headers headers;
    private final byte[] body;
    private final String contentType;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Map<String, FilePart> files = new LinkedHashMap<>();
    /** Every file part in body order (several may share a name, e.g. the pictures of a post). */
    private final List<FilePart> fileList = new ArrayList<>();

    Req(RecordedRequest rr, State state) {
        this.state = state;
        this.method = rr.getMethod() == null ? "GET" : rr.getMethod().toUpperCase(Locale.ROOT);
        this.headers = rr.getHeaders();
        HttpUrl url = rr.getRequestUrl();
        this.path = normalizePath(url != null ? "/" + String.join("/", url.pathSegments()) : rr.getPath());
        this.body = rr.getBody() == null ? new byte[0] : rr.getBody().clone().readByteArray();
        String ct = rr.getHeader("Content-Type");
        this.contentType = ct == null ? "" : ct;

        String lower = contentType.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (lower.startsWith("multipart/")) {
            parseMultipart();
        }
        if (url != null) {
            for (String name : url.queryParameterNames()) {
                for (String v : url.queryParameterValues(name)) {
                    add(name, v == null ? "" : v);
                }
            }
        }
    }

    /** "/a//b/c /" -> "/a/b/c": empty segments and trailing blanks dropped, so "listPeriod%20" matches "listPeriod". */
    static String normalizePath(String p) {
        if (p == null) {
            return "/";
        }
        int q = p.indexOf('?');
        if (q >= 0) {
            p = p.substring(0, q);
        }
        StringBuilder sb = new StringBuilder();
        for (String seg : p.split("/")) {
            String s = seg.trim();
            if (!s.isEmpty()) {
                sb.append('/').append(s);
            }
        }
        return sb.length() == 0 ? "/" : sb.toString();
    }

    // ---- parameters ----

    /** The first value of a parameter (form, multipart text part, then query), or null. */
    public String param(String name) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** The parameter, or def when it is missing or blank. */
    public String param(String name, String def) {
        String v = param(name);
        return v == null || v.trim().isEmpty() ? def : v;
    }

    /** The first non-blank of several parameter names (e.g. "account", "mobile"), or null. */
    public String firstParam(String... names) {
        for (String n : names) {
            String v = param(n);
            if (v != null && !v.trim().isEmpty()) {
                return v;
            }
        }
        return null;
    }

    /** True when the parameter is present and not blank. */
    public boolean has(String name) {
        String v = param(name);
        return v != null && !v.trim().isEmpty();
    }

    public int intParam(String name, int def) {
        String v = param(name);
        if (v == null) {
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(v.trim()); // "2.0" from a Double in a map
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    public long longParam(String name, long def) {
        String v = param(name);
        if (v == null) {
            return def;
        }
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double doubleParam(String name, double def) {
        String v = param(name);
        if (v == null) {
            return def;
        }
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The trimmed parameter; when missing or blank the route ends with a CODE_BAD_PARAM failure. */
    public String require(String name) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "参数错误: 缺少" + name);
        }
        return v.trim();
    }

    // ---- headers, body, files ----

    public String header(String name) {
        return headers.get(name);
    }

    public byte[] body() {
        return body;
    }

    /** The body as a JSON object (for @Body requests); when it isn't one the route ends with a CODE_BAD_PARAM failure. */
    public JsonObject jsonObject() {
        JsonElement json;
        try {
            json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            json = null;
        }
        if (json == null || !json.isJsonObject()) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "参数错误");
        }
        return json.getAsJsonObject();
    }

    /** A multipart file part by part name, or null. */
    public FilePart file(String name) {
        return files.get(name);
    }

    public Map<String, FilePart> files() {
        return Collections.unmodifiableMap(files);
    }

    /** Every file part named name, in body order (file(name) keeps only the last of them). */
    public List<FilePart> files(String name) {
        List<FilePart> out = new ArrayList<>();
        for (FilePart f : fileList) {
            if (f.name.equals(name)) {
                out.add(f);
            }
        }
        return out;
    }

    // ---- app conventions ----

    /** The token form/query field (the app never sends it as a header). */
    public String token() {
        return param("token");
    }

    /** The lotteryType header (GlobalHttpHandlerImpl), else the lotteryType field, else 2 (the app's default). */
    public int lotteryType() {
        String h = header("lotteryType");
        if (h != null) {
            try {
                return Integer.parseInt(h.trim());
            } catch (NumberFormatException ignored) {
                // fall through
            }
        }
        return intParam("lotteryType", 2);
    }

    /** The logged-in user of the token, or null. */
    public User userOrNull() {
        return state.userByToken(token());
    }

    /** The logged-in user; without a known token the route ends with CODE_NOT_LOGGED_IN "请先登录". */
    public User user() {
        User u = userOrNull();
        if (u == null) {
            throw Halt.fail(Http.CODE_NOT_LOGGED_IN, Http.MSG_NOT_LOGGED_IN);
        }
        return u;
    }

    @Override
    public String toString() {
        return method + " " + path + " " + params + (files.isEmpty() ? "" : " files=" + files.keySet());
    }

    // ---- parsing ----

    private void add(String name, String value) {
        params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    private void parseForm(String s) {
        if (s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            add(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void parseMultipart() {
        String boundary = null;
        for (String p : contentType.split(";")) {
            String t = p.trim();
            if (t.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = t.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipCrlf(start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2; // the CRLF before the delimiter belongs to the delimiter
            }
            readPart(Arrays.copyOfRange(body, start, Math.max(start, end)));
            pos = next;
        }
    }

    private int skipCrlf(int i) {
        if (i + 1 < body.length && body[i] == '\r' && body[i + 1] == '\n') {
            return i + 2;
        }
        return i;
    }

    private void readPart(byte[] part) {
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int h = indexOf(part, sep, 0);
        if (h < 0) {
            return;
        }
        String head = new String(part, 0, h, StandardCharsets.UTF_8);
        byte[] content = Arrays.copyOfRange(part, h + sep.length, part.length);
        String name = null;
        String filename = null;
        String type = null;
        for (String line : head.split("\r\n")) {
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                name = dispositionValue(line, "name");
                filename = dispositionValue(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring("content-type:".length()).trim();
            }
        }
        if (name == null) {
            return;
        }
        if (filename != null) {
            FilePart filePart = new FilePart(name, filename, type, content);
            files.put(name, filePart);
            fileList.add(filePart);
        } else {
            add(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    /** Reads name="..." / filename="..." from a Content-Disposition line. */
    private static String dispositionValue(String line, String key) {
        for (String p : line.split(";")) {
            String t = p.trim();
            if (t.startsWith(key + "=")) {
                String v = t.substring(key.length() + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
