// Part of the backend stand-in (stubs/server): the JSON envelope and the other answer shapes, shared by all routes.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * Answers in the app's BaseResponse envelope: code, msg, subCode, subMsg, success, serverTime, data.
 * The app's BaseResponse.isSuccess() tests code == 10000; some beans read "success", and failing
 * screens show subMsg (most presenters) or msg (getMessage()), so a failure carries the text in both.
 */
public final class Http {

    /** Success (ApiConstants.RequestSuccess). */
    public static final int CODE_OK = 10000;
    /** A business failure: wrong password, taken name, bad code, ... */
    public static final int CODE_FAIL = 20000;
    /** A missing or malformed parameter. */
    public static final int CODE_BAD_PARAM = 40000;
    /** The route needs a login and the token is missing or unknown ("请先登录"). The app tests no code. */
    public static final int CODE_NOT_LOGGED_IN = 40001;
    /** No route for the path (HTTP 404). */
    public static final int CODE_NOT_FOUND = 40004;
    /** A route threw (HTTP 500). */
    public static final int CODE_SERVER_ERROR = 50000;

    public static final String MSG_OK = "成功";
    public static final String MSG_NOT_LOGGED_IN = "请先登录";

    /** The Gson every route uses to turn objects into JSON (field names as written; nulls left out). */
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Http() {
    }

    /** {"code":10000,"msg":"成功","subCode":0,"subMsg":"成功","success":true,"serverTime":..,"data":data}. */
    public static MockResponse ok(Object data) {
        return ok(data, MSG_OK);
    }

    /** Success without data. */
    public static MockResponse ok() {
        return ok(null, MSG_OK);
    }

    /** Success with its own message (shown by screens that toast getMessage() on success). */
    public static MockResponse ok(Object data, String msg) {
        return json(200, envelope(CODE_OK, msg, 0, msg, data));
    }

    /** {"code":code,"msg":msg,"subCode":code,"subMsg":msg,"success":false,"serverTime":..}, HTTP 200. */
    public static MockResponse fail(int code, String msg) {
        return fail(code, msg, code, msg);
    }

    /** A failure with its own subCode/subMsg (e.g. chat red envelopes: subCode 50001). */
    public static MockResponse fail(int code, String msg, int subCode, String subMsg) {
        return json(200, envelope(code, msg, subCode, subMsg, null));
    }

    /** The envelope as a JsonObject, for routes that need another shape or status. */
    public static JsonObject envelope(int code, String msg, int subCode, String subMsg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("subCode", subCode);
        o.addProperty("subMsg", subMsg);
        o.addProperty("success", code == CODE_OK);
        o.addProperty("serverTime", System.currentTimeMillis());
        JsonElement d = toJson(data);
        if (!d.isJsonNull()) {
            o.add("data", d);
        }
        return o;
    }

    /** Any object as a JSON tree (a JsonElement is taken as it is). */
    public static JsonElement toJson(Object data) {
        if (data == null) {
            return JsonNull.INSTANCE;
        }
        if (data instanceof JsonElement) {
            return (JsonElement) data;
        }
        return GSON.toJsonTree(data);
    }

    /** A JSON answer with the given HTTP status. */
    public static MockResponse json(int status, JsonElement body) {
        return new MockResponse()
                .setResponseCode(status)
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(GSON.toJson(body));
    }

    /** Raw bytes (pictures, files), never cached by the client. */
    public static MockResponse bytes(byte[] bytes, String contentType) {
        return new MockResponse()
                .setResponseCode(200)
                .setHeader("Content-Type", contentType)
                .setHeader("Cache-Control", "no-cache, no-store")
                .setBody(new Buffer().write(bytes));
    }

    /** HTTP 404 with a failure envelope naming the path. */
    public static MockResponse notFound(String what) {
        return json(404, envelope(CODE_NOT_FOUND, "接口不存在: " + what, CODE_NOT_FOUND, "接口不存在: " + what, null));
    }
}
