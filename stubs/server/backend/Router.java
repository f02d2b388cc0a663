// Part of the backend stand-in (stubs/server): routes each request by method and path to a route handler.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Method + path -> handler. A path without a leading "/" is relative to /gallerynew/ (as in
 * CommonService: "app/auth/login"); one with a leading "/" is absolute ("/gallerynew/app/chat/...",
 * "/validateAndCacheCardInfo.json"). A path ending in "*" matches every path under that prefix.
 * Registering the same method + path twice throws, so two areas can't silently serve one endpoint.
 */
public final class Router {

    public static final String GET = "GET";
    public static final String POST = "POST";

    /** A route: computes the answer from the request and req.state. */
    public interface Handler {
        MockResponse handle(Req req) throws Exception;
    }

    /** The chat socket hook: gives the listener for one WebSocket upgrade request. */
    public interface SocketHandler {
        WebSocketListener open(Req req);
    }

    private final Map<String, Map<String, Handler>> exact = new HashMap<>();
    private final Map<String, Map<String, Handler>> prefixes = new LinkedHashMap<>();
    private final Map<String, SocketHandler> sockets = new HashMap<>();
    private final List<String> unmatched = Collections.synchronizedList(new ArrayList<>());

    public Router get(String path, Handler h) {
        return on(GET, path, h);
    }

    public Router post(String path, Handler h) {
        return on(POST, path, h);
    }

    public synchronized Router on(String method, String path, Handler h) {
        String p = path.trim();
        boolean prefix = p.endsWith("*");
        if (prefix) {
            p = p.substring(0, p.length() - 1);
        }
        String key = absolute(p);
        Map<String, Map<String, Handler>> table = prefix ? prefixes : exact;
        Map<String, Handler> byMethod = table.computeIfAbsent(key, k -> new HashMap<>());
        if (byMethod.containsKey(method)) {
            throw new IllegalStateException("route registered twice: " + method + " " + path);
        }
        byMethod.put(method, h);
        return this;
    }

    /**
     * Sets the WebSocket handler for a path (e.g. "/app/websocket"). The chat area sets it; until
     * then an upgrade request there is answered 404.
     */
    public synchronized Router socket(String path, SocketHandler h) {
        sockets.put(absolute(path.trim()), h);
        return this;
    }

    /** "METHOD /path" of every request that had no route, in order. */
    public List<String> unmatched() {
        synchronized (unmatched) {
            return new ArrayList<>(unmatched);
        }
    }

    static String absolute(String p) {
        String full = p.startsWith("/") ? p : "/gallerynew/" + p;
        return Req.normalizePath(full);
    }

    private Handler find(String method, String path) {
        Map<String, Handler> byMethod = exact.get(path);
        if (byMethod != null) {
            Handler h = byMethod.get(method);
            if (h != null) {
                return h;
            }
        }
        for (Map.Entry<String, Map<String, Handler>> e : prefixes.entrySet()) {
            if (path.startsWith(e.getKey() + "/") || path.equals(e.getKey())) {
                Handler h = e.getValue().get(method);
                if (h != null) {
                    return h;
                }
            }
        }
        return null;
    }

    MockResponse dispatch(RecordedRequest rr, State state) {
        Req req;
        try {
            req = new Req(rr, state);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Http.json(400, Http.envelope(Http.CODE_BAD_PARAM, "请求无法解析", Http.CODE_BAD_PARAM, "请求无法解析", null));
        }
        String upgrade = req.header("Upgrade");
        if (upgrade != null && upgrade.equalsIgnoreCase("websocket")) {
            SocketHandler sh;
            synchronized (this) {
                sh = sockets.get(req.path);
            }
            if (sh == null) {
                unmatched.add("WS " + req.path);
                return Http.notFound(req.path);
            }
            return new MockResponse().withWebSocketUpgrade(sh.open(req));
        }
        Handler h;
        synchronized (this) {
            h = find(req.method, req.path);
        }
        if (h == null) {
            unmatched.add(req.method + " " + req.path);
            return Http.notFound(req.method + " " + req.path);
        }
        try {
            MockResponse r = h.handle(req);
            return r != null ? r : Http.ok();
        } catch (Halt halt) {
            return halt.response;
        } catch (Exception | Error e) {
            System.err.println("backend: " + req + " threw");
            e.printStackTrace();
            String msg = "服务器错误: " + e;
            return Http.json(500, Http.envelope(Http.CODE_SERVER_ERROR, msg, Http.CODE_SERVER_ERROR, msg, null));
        }
    }
}
