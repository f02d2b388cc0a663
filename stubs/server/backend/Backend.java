// Part of the backend stand-in (stubs/server): starts the in-process server on loopback and wires router and state.
package backend;

import java.io.IOException;
import java.net.InetAddress;
import java.util.logging.Level;
import java.util.logging.Logger;

import backend.routes.AllRoutes;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The backend stand-in: an okhttp3 MockWebServer on a free 127.0.0.1 port whose Dispatcher hands
 * every request to the Router (routes registered by backend.routes.AllRoutes), with the State
 * seeded from seed.json.
 *
 * <pre>
 *   Backend b = Backend.start();
 *   b.apiUrl();     // http://127.0.0.1:PORT/gallerynew/      (ApiConstants.APP_DOMAIN)
 *   b.socketUrl();  // ws://127.0.0.1:PORT/app/websocket/     (ApiConstants.SOCKET_URL)
 *   b.state();      // users, SMS codes, seed sections ...
 *   b.stop();
 * </pre>
 */
public final class Backend {

    /** MockWebServer logs every request at INFO; kept here so the level set below sticks. */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server;
    private final Router router;
    private volatile State state;

    private Backend(MockWebServer server, Router router) {
        this.server = server;
        this.router = router;
    }

    /** Registers every area's routes, seeds the state and starts the server on a free loopback port. */
    public static Backend start() {
        SERVER_LOG.setLevel(Level.WARNING);
        Router router = new Router();
        AllRoutes.register(router);
        MockWebServer server = new MockWebServer();
        final Backend b = new Backend(server, router);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return b.router.dispatch(request, b.state);
            }
        });
        try {
            server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
        // Nobody knows the port before start() returns, so no request can come before the state.
        b.state = State.load("http://127.0.0.1:" + server.getPort());
        AllRoutes.seed(b.state);
        return b;
    }

    /** http://127.0.0.1:PORT/gallerynew/ — the app's APP_DOMAIN. */
    public String apiUrl() {
        return state.apiUrl();
    }

    /** ws://127.0.0.1:PORT/app/websocket/ — the app's SOCKET_URL. */
    public String socketUrl() {
        return "ws://127.0.0.1:" + server.getPort() + "/app/websocket/";
    }

    public State state() {
        return state;
    }

    public Router router() {
        return router;
    }

    public void stop() {
        try {
            server.shutdown();
        } catch (IOException e) {
            // already down
        }
    }
}
