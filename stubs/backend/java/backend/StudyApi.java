/*
 * Backend stand-in: the main screen (projects, update, unread messages, live-room binding), the home feed's templates
 * (api/template/*, each element's content read from the store's collections), and the study lists: classify, lessons,
 * chapters, plans, notices, messages, lives.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.ArrayList;

import static backend.BackendServer.get;
import static backend.BackendServer.store;
import static backend.Store.filter;
import static backend.Store.num;
import static backend.Store.page;
import static backend.Store.str;
import static backend.Store.where;

final class StudyApi {

    private StudyApi() {
    }

    /** The records of a collection in the user's company. */
    static JsonArray corp(String name, BackendServer.Req r) {
        return where(store().list(name), "corp_id", str(r.user, "corp_id"));
    }

    /** The records of a collection named by an id list, in its order. */
    static JsonArray pick(String name, JsonElement ids) {
        JsonArray out = new JsonArray();
        if (ids != null) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject o = store().find(name, id.getAsString());
                if (o != null) out.add(o);
            }
        }
        return out;
    }

    static JsonObject content(JsonElement content) {
        JsonObject o = new JsonObject();
        o.add("content", content);
        return o;
    }

    /** A lesson with its chapters, as the home feed and the lesson pages read it. */
    static JsonObject lesson(JsonObject lesson) {
        JsonObject v = lesson.deepCopy();
        JsonArray chapters = new JsonArray();
        for (JsonElement lc : where(store().list("lessonChapters"), "lesson_id", str(lesson, "id"))) {
            JsonObject c = lc.getAsJsonObject().deepCopy();
            JsonObject chapter = store().find("chapters", str(lc, "chapter_id"));
            c.add("chapter", chapter);
            if (chapter != null) c.add("imageResource", chapter.get("imageResource"));
            chapters.add(c);
        }
        v.add("lessonChapter", chapters);
        v.addProperty("num", String.valueOf(chapters.size()));
        return v;
    }

    /** The element of a home template, checked against the module that asks for it. */
    private static JsonObject element(BackendServer.Req r, String module) {
        JsonObject e = store().get("templates", r.need("id"));
        if (!module.equals(str(e, "module"))) throw new BackendServer.Fail(400, "模块不存在");
        return e;
    }

    /** The element's items, cut to the number its config shows unless all=1 asks for every one. */
    private static JsonArray shown(BackendServer.Req r, JsonObject e, JsonArray items) {
        int num = e.has("config") ? num(e.get("config"), "num") : 0;
        if (num <= 0 || "1".equals(r.q("all"))) return items;
        JsonArray out = new JsonArray();
        for (int i = 0; i < items.size() && i < num; i++) out.add(items.get(i));
        return out;
    }

    /** The users of the company ranked by a figure, best first. */
    static JsonArray ranking(BackendServer.Req r, String figure) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement u : corp("users", r)) users.add(u.getAsJsonObject());
        users.sort(Comparator.comparingDouble((JsonObject u) -> num(u, figure)).reversed());
        JsonArray out = new JsonArray();
        for (int i = 0; i < users.size(); i++) {
            JsonObject u = users.get(i), row = new JsonObject();
            row.addProperty("id", str(u, "id"));
            row.addProperty("name", str(u, "name"));
            row.addProperty("position", String.valueOf(i + 1));
            row.addProperty("ranking", String.valueOf(i + 1));
            row.addProperty("duration", str(u, "duration"));
            row.addProperty("credit", str(u, "credit"));
            row.addProperty("integral", str(u, "integral"));
            row.addProperty("rank_value", str(u, figure));
            row.addProperty("status", "1");
            row.add("user", userResource(u));
            row.add("department", u.get("department"));
            out.add(row);
        }
        return out;
    }

    static JsonObject userResource(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "avatar", "department", "jobs", "avatarResource"}) o.add(k, u.get(k));
        return o;
    }

    static void register() {
        get("api/project/home/index", r -> corp("projects", r));
        get("api/common/update", r -> {
            JsonArray releases = store().list("releases");
            JsonObject last = releases.get(releases.size() - 1).getAsJsonObject();
            JsonObject running = last;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+(\\.\\d+)+")
                    .matcher(r.headers.getOrDefault("appversion", ""));
            while (m.find()) {
                for (JsonElement rel : releases) {
                    if (m.group().equals(str(rel, "version"))) running = rel.getAsJsonObject();
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", num(running, "id"));
            o.addProperty("version", str(running, "version"));
            o.add("last", last);
            return o;
        });
        get("api/user-message/unread-num", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("total", filter(mine("messages", r), m -> !read(m, r)).size());
            return o;
        });
        get("api/live/bind-room", r -> {
            JsonObject live = store().get("lives", r.need("id"));
            live.addProperty("room_id", r.need("liveId"));
            return live;
        });
        get("api/template/module", r -> corp("templates", r));
        get("api/template/banner", r -> {
            JsonObject e = element(r, "banner");
            return content(pick("posters", e.get("items")));
        });
        get("api/template/promote", r -> content(pick("posters", element(r, "promote").get("items"))));
        get("api/template/notice", r -> {
            JsonObject e = element(r, "notice");
            return content(shown(r, e, pick("notices", e.get("items"))));
        });
        get("api/template/links", r -> content(pick("links", element(r, "links").get("items"))));
        get("api/template/lesson", r -> content(lesson(store().get("lessons", str(element(r, "lesson"), "item")))));
        get("api/template/lesson-list", r -> {
            JsonObject e = element(r, "lessonList");
            JsonArray out = new JsonArray();
            for (JsonElement l : shown(r, e, pick("lessons", e.get("items")))) out.add(lesson(l.getAsJsonObject()));
            return content(out);
        });
        get("api/template/plan", r -> content(PlanApi.plan(store().get("plans", str(element(r, "plan"), "item")), r)));
        get("api/template/plan-list", r -> {
            JsonObject e = element(r, "planList");
            JsonArray out = new JsonArray();
            for (JsonElement p : shown(r, e, pick("plans", e.get("items")))) out.add(PlanApi.plan(p.getAsJsonObject(), r));
            JsonObject data = new JsonObject();
            data.add("data", out);
            return content(data);
        });
        get("api/template/live", r -> {
            JsonObject e = element(r, "live");
            return content(shown(r, e, pick("lives", e.get("items"))));
        });
        get("api/template/ranking", r -> {
            element(r, "ranking");
            String type = r.need("type");
            String figure = "learn".equals(type) ? "duration" : type;
            if (!"duration".equals(figure) && !"credit".equals(figure) && !"integral".equals(figure)) {
                throw new BackendServer.Fail(400, "榜单类型不正确");
            }
            return content(ranking(r, figure));
        });
        get("api/evaluation/get-url", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("url", store().server + "h5.learning-host.example/evaluation?user=" + r.uid());
            return o;
        });
    }

    /** The records of a collection addressed to the user. */
    static JsonArray mine(String name, BackendServer.Req r) {
        return where(store().list(name), "user_id", r.uid());
    }

    static boolean read(JsonObject record, BackendServer.Req r) {
        JsonElement readers = record.get("readers");
        return readers != null && readers.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(r.uid()));
    }
}
