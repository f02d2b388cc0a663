// Part of the backend stand-in (stubs/server): pageNum/pageSize paging over a list, shared by all routes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Pages a list by the request's pageNum (from 1, default 1) and pageSize (default 10, at most 100). */
public final class Paging {

    public static final int DEFAULT_PAGE_SIZE = 10;

    private Paging() {
    }

    public static int pageNum(Req req) {
        return Math.max(1, req.intParam("pageNum", 1));
    }

    public static int pageSize(Req req) {
        return pageSize(req, DEFAULT_PAGE_SIZE);
    }

    public static int pageSize(Req req, int def) {
        return Math.min(100, Math.max(1, req.intParam("pageSize", def)));
    }

    /** The items of the requested page (empty past the end). */
    public static <T> List<T> slice(List<T> all, Req req) {
        return slice(all, pageNum(req), pageSize(req));
    }

    public static <T> List<T> slice(List<T> all, int pageNum, int pageSize) {
        int from = (pageNum - 1) * pageSize;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /**
     * {"list":[page items],"total":n,"totalCount":n,"pageNum":p,"pageSize":s,"pages":k,"hasNextPage":b}
     * — the common shape of the beans' paged data (most read only "list").
     */
    public static JsonObject page(List<?> all, Req req) {
        int pageNum = pageNum(req);
        int pageSize = pageSize(req);
        JsonArray list = new JsonArray();
        for (Object o : slice(all, pageNum, pageSize)) {
            list.add(Http.toJson(o));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", all.size());
        o.addProperty("totalCount", all.size());
        o.addProperty("pageNum", pageNum);
        o.addProperty("pageSize", pageSize);
        o.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        o.addProperty("hasNextPage", pageNum * pageSize < all.size());
        return o;
    }
}
