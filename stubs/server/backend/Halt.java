// Part of the backend stand-in (stubs/server): ends a route early with a ready answer.
package backend;

import okhttp3.mockwebserver.MockResponse;

/**
 * Thrown by a route (or by Req.user(), Req.require(..)) to answer at once with the given response,
 * e.g. throw Halt.fail(Http.CODE_FAIL, "密码错误"). The Router turns it into the answer.
 */
public final class Halt extends RuntimeException {

    public final MockResponse response;

    public Halt(MockResponse response) {
        super(null, null, false, false);
        this.response = response;
    }

    /** A Halt answering the failure envelope Http.fail(code, msg). */
    public static Halt fail(int code, String msg) {
        return new Halt(Http.fail(code, msg));
    }
}
