// Part of the stand-in for the fire-safety service's backend; see Backend.java.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

/** The backend's reply envelope: {code, message, data[, totalCount]}, code 0 = success. */
public final class Reply {

    public static final int OK = 0;
    /** A missing or malformed parameter, or a check that failed (wrong code, wrong password, …). */
    public static final int BAD_REQUEST = 400;
    /** No token, or a token that belongs to no session. */
    public static final int UNAUTHORIZED = 401;
    /** A record (or path) that does not exist. */
    public static final int NOT_FOUND = 404;
    public static final int SERVER_ERROR = 500;

    private static final Gson GSON = new Gson();

    private Reply() {
    }

    public static JsonObject ok() {
        return envelope(OK, "操作成功");
    }

    /** Success with data: a record, a list, or any object Gson can write. */
    public static JsonObject ok(Object data) {
        JsonObject reply = ok();
        reply.add("data", GSON.toJsonTree(data));
        return reply;
    }

    /**
     * One page of rows as the app asks for it: "page" (1-based, default 1) and "pageSize"
     * (default 10); totalCount is the number of all rows.
     */
    public static JsonObject page(List<?> rows, Req req) {
        int page = Math.max(1, req.integer("page", 1));
        int pageSize = Math.max(1, req.integer("pageSize", 10));
        int from = Math.min(rows.size(), (page - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        JsonObject reply = ok(rows.subList(from, to));
        reply.addProperty("totalCount", rows.size());
        return reply;
    }

    public static JsonObject fail(int code, String message) {
        return envelope(code, message);
    }

    private static JsonObject envelope(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }
}
