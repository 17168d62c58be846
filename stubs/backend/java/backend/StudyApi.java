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
            row.addProperty("avatar", str(u, "avatar"));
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
        get("api/project/home/index", r -> {
            // A company without projects has no list to send (data null): the app then shows the user's EMBA terms.
            JsonArray projects = corp("projects", r);
            return projects.size() == 0 ? null : projects;
        });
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
            JsonArray unread = filter(mine("messages", r), m -> !read(m, r));
            o.addProperty("total", unread.size());
            for (JsonElement m : unread) o.addProperty(str(m, "type"), where(unread, "type", str(m, "type")).size());
            return o;
        });
        get("api/live/bind-room", r -> {
            JsonObject live = store().get("lives", r.need("id"));
            live.addProperty("room_id", r.need("liveId"));
            // The host's room is open: a live not yet on air (1, 2) is on air (3).
            if (num(live, "status") < 3) live.addProperty("status", 3);
            return live;
        });
        get("api/user-comment/info", r -> comment(r.need("type"), r.need("typeId"), r));
        get("api/user-comment/submit", r -> {
            String type = r.need("type"), typeId = r.need("typeId");
            int score = r.num("score", 0);
            if (score < 1 || score > 5) throw new BackendServer.Fail(400, "请选择评分");
            if (comment(type, typeId, r) != null) throw new BackendServer.Fail(400, "您已经评价过了");
            JsonObject c = new JsonObject();
            c.addProperty("id", store().nextId("userComments"));
            c.addProperty("user_id", r.uid());
            c.addProperty("type", type);
            c.addProperty("typeId", typeId);
            c.addProperty("taskId", r.q("taskId"));
            c.addProperty("score", score);
            c.addProperty("content", r.q("content"));
            c.addProperty("created_at", Store.now());
            store().list("userComments").add(c);
            return c;
        });
        get("api/live/list", r -> {
            JsonArray all = corp("lives", r);
            if ("1".equals(r.q("playBack"))) all = filter(all, l -> num(l, "play_back") == 1);
            return lives(all, r);
        });
        get("api/live/my", r -> {
            // status 0: all of the user's lives as anchor; else those with that status (1 not started, 2 booked, 3 on air, 4 ended).
            int status = r.num("status", 0);
            return lives(filter(where(corp("lives", r), "anchor_id", r.uid()), l -> status == 0 || num(l, "status") == status), r);
        });
        get("api/live/info", r -> live(store().get("lives", r.need("id")), r, true));
        get("api/live/check", r -> {
            JsonObject live = store().get("lives", r.need("id"));
            if (num(live, "status") == 4) throw new BackendServer.Fail(400, "直播已结束");
            return live(live, r, true);
        });
        get("api/live/view-count", r -> {
            JsonObject live = store().get("lives", r.need("id"));
            live.addProperty("pv", num(live, "pv") + 1);
            JsonObject o = new JsonObject();
            o.addProperty("pv", num(live, "pv"));
            return o;
        });
        get("api/live/update-live-room", r -> {
            JsonObject live = store().get("lives", r.need("liveId"));
            if (r.q("anchorId") != null) live.addProperty("anchor_id", r.q("anchorId"));
            return live(live, r, true);
        });
        get("api/live/tencent-user-online-status", r -> {
            JsonObject row = new JsonObject();
            row.addProperty("To_Account", r.need("userId"));
            row.addProperty("status", store().sessions.containsValue(r.q("userId")) ? "Online" : "Offline");
            JsonArray rows = new JsonArray();
            rows.add(row);
            JsonObject o = new JsonObject();
            o.addProperty("actionStatus", "OK");
            o.add("queryResult", rows);
            return o;
        });
        get("api/notice/index", r -> {
            String name = r.q("name"), date = r.q("date");
            JsonArray all = filter(corp("notices", r), n -> (name == null || str(n, "name").contains(name))
                    && within(str(n, "created_at"), date) && !("2".equals(r.q("read")) && read(n, r)));
            JsonArray out = new JsonArray();
            for (JsonElement n : page(all, r)) out.add(notice(n.getAsJsonObject(), r));
            JsonObject o = new JsonObject();
            o.addProperty("total", all.size());
            o.add("data", out);
            return o;
        });
        get("api/notice/top", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement n : filter(corp("notices", r), n -> num(n, "top") == 1)) out.add(notice(n.getAsJsonObject(), r));
            return out;
        });
        get("api/notice/info", r -> {
            JsonObject n = store().get("notices", r.need("id"));
            if (!read(n, r)) n.getAsJsonArray("readers").add(r.uid());
            return notice(n, r);
        });
        get("api/user-message/index", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement m : page(where(mine("messages", r), "type", r.q("type")), r)) {
                JsonObject v = m.getAsJsonObject().deepCopy();
                v.remove("readers");
                v.addProperty("read", read(m.getAsJsonObject(), r) ? 1 : 2);
                if (!read(m.getAsJsonObject(), r)) m.getAsJsonObject().getAsJsonArray("readers").add(r.uid());
                out.add(v);
            }
            return out;
        });
        get("api/search/index", r -> {
            String k = r.need("keyword").trim(), type = r.q("type");
            JsonArray all = new JsonArray();
            for (String c : new String[]{"plan", "lesson", "live", "specialExam", "specialExercise", "communityPost"}) {
                if (type == null || "all".equals(type) || type.equals(c)) all.addAll(search(c, k, r));
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", all.size());
            o.add("data", page(all, r));
            return o;
        });
        get("api/banner/index", r -> {
            JsonArray banners = where(corp("posters", r), "type", "banner");
            JsonArray out = new JsonArray();
            for (int i = 0; i < banners.size() && i < r.num("size", 10); i++) out.add(banners.get(i));
            return out;
        });
        get("api/corp-share/info", r -> {
            JsonObject o = new JsonObject();
            o.add("id", r.user.get("corp_id"));
            o.add("corp_id", r.user.get("corp_id"));
            o.addProperty("status", num(r.user.getAsJsonObject("corp").getAsJsonObject("config"), "share_status"));
            return o;
        });
        get("api/corp-share/share-url", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("share_url", store().server + "h5.learning-host.example/#/share/"
                    // A live's share (live detail, replay) names no type: its source is the type.
                    + (r.q("type") != null ? r.q("type") : r.need("source")) + "/" + r.need("id")
                    + "?source=" + r.q("source") + "&sid=" + r.q("sid") + "&uid=" + r.uid());
            return o;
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
            JsonArray mine = PlanApi.assigned(r);
            for (JsonElement p : shown(r, e, filter(pick("plans", e.get("items")), mine::contains))) out.add(PlanApi.plan(p.getAsJsonObject(), r));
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

    /** The user's comment (score and text) on a lesson, chapter, plan task or live, or null. */
    static JsonObject comment(String type, String typeId, BackendServer.Req r) {
        for (JsonElement c : where(mine("userComments", r), "type", type)) {
            if (typeId.equals(str(c, "typeId"))) return c.getAsJsonObject();
        }
        return null;
    }

    /** A live as its pages read it ("comment": its rating switch, from the data), with the viewer's score. */
    static JsonObject live(JsonObject live, BackendServer.Req r, boolean detail) {
        JsonObject v = live.deepCopy();
        JsonObject c = comment("live", str(live, "id"), r);
        v.addProperty("comment_score", c == null ? null : str(c, "score"));
        v.addProperty("viewed_count", num(live, "pv"));
        v.add("userLearn", PlanApi.userLive(str(live, "id"), r));
        JsonObject speaker = store().find("users", str(live, "anchor_id"));
        if (speaker != null && !detail) v.add("speaker", speaker.get("name"));
        if (speaker != null && detail) {
            JsonObject sp = userResource(speaker);
            sp.add("phone", speaker.get("phone"));
            sp.add("corp_id", speaker.get("corp_id"));
            sp.addProperty("position", speaker.getAsJsonObject("jobs").get("name").getAsString());
            v.add("speaker", sp);
            JsonArray compere = new JsonArray();
            JsonObject cp = userResource(speaker);
            cp.addProperty("invite", "INVITED");
            compere.add(cp);
            v.add("compere", compere);
        }
        if (detail) {
            // The live's exams are its tasks (the task tab and its count), each with the viewer's standing.
            JsonArray exams = new JsonArray();
            for (JsonElement e : where(corp("exams", r), "live_id", str(live, "id"))) {
                JsonObject t = new JsonObject();
                t.add("task_id", e.getAsJsonObject().get("id"));
                t.add("live_id", live.get("id"));
                t.addProperty("task_type", "exam");
                t.add("name", e.getAsJsonObject().get("name"));
                t.add("exam", ExamApi.exam(e.getAsJsonObject(), r));
                exams.add(t);
            }
            if (exams.size() > 0) {
                JsonObject task = new JsonObject();
                task.add("exam", exams);
                v.add("task", task);
            }
            v.addProperty("task_num", exams.size());
        }
        return v;
    }

    /** A page of lives split into those on air (status 3) and the others. */
    static JsonObject lives(JsonArray all, BackendServer.Req r) {
        JsonArray shown = page(all, r);
        JsonArray living = new JsonArray(), notLiving = new JsonArray();
        for (JsonElement l : shown) (num(l, "status") == 3 ? living : notLiving).add(live(l.getAsJsonObject(), r, false));
        JsonObject data = new JsonObject();
        data.add("living", living);
        data.add("notLiving", notLiving);
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("total", all.size());
        return o;
    }

    /** A notice as the lists read it, with the reader's read state. */
    static JsonObject notice(JsonObject n, BackendServer.Req r) {
        JsonObject v = n.deepCopy();
        v.remove("readers");
        v.addProperty("num_read", n.getAsJsonArray("readers").size());
        JsonObject nu = new JsonObject();
        nu.add("notice_id", n.get("id"));
        nu.addProperty("user_id", r.uid());
        nu.addProperty("read", read(n, r) ? 1 : 2);
        v.add("noticeUser", nu);
        JsonObject owner = store().find("users", str(n, "owner_id"));
        if (owner != null) v.add("owner", userResource(owner));
        return v;
    }

    /** Whether a date ("yyyy-MM-dd ...") lies within the span a tab names: "3day", "7day", "30day"…; any other is all. */
    static boolean within(String date, String span) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)day").matcher(span == null ? "" : span);
        if (!m.matches() || date == null) return true;
        java.time.LocalDate d = java.time.LocalDate.parse(date.substring(0, 10));
        return !d.isBefore(java.time.LocalDate.now().minusDays(Long.parseLong(m.group(1))));
    }

    private static JsonObject hit(String classify, Object classifyId, String classifyName, String type, Object typeId,
                                  String typeName, String describe, String image) {
        JsonObject o = new JsonObject();
        o.addProperty("classify", classify);
        o.addProperty("classify_id", String.valueOf(classifyId));
        o.addProperty("classify_name", classifyName);
        o.addProperty("type", type);
        o.addProperty("type_id", String.valueOf(typeId));
        o.addProperty("type_name", typeName);
        o.addProperty("type_describe", describe);
        o.addProperty("type_image", image);
        return o;
    }

    /** What the search finds for a keyword in one category: the items themselves and the tasks or chapters in them. */
    static JsonArray search(String category, String k, BackendServer.Req r) {
        JsonArray out = new JsonArray();
        if ("lesson".equals(category)) {
            for (JsonElement l : corp("lessons", r)) {
                if (str(l, "name").contains(k)) out.add(hit("lesson", str(l, "id"), str(l, "name"), "lesson", str(l, "id"), str(l, "name"), str(l, "describe"), str(l, "image")));
                for (JsonElement lc : where(store().list("lessonChapters"), "lesson_id", str(l, "id"))) {
                    JsonObject c = store().get("chapters", str(lc, "chapter_id"));
                    if (str(c, "name").contains(k)) out.add(hit("lesson", str(l, "id"), str(l, "name"), str(c, "type"), str(c, "id"), str(c, "name"), str(c, "describe"), str(c, "image")));
                }
            }
        } else if ("plan".equals(category)) {
            for (JsonElement p : PlanApi.assigned(r)) {
                if (str(p, "name").contains(k)) out.add(hit("plan", str(p, "id"), str(p, "name"), "plan", str(p, "id"), str(p, "name"), str(p, "describe"), str(p, "image")));
                for (JsonElement t : PlanApi.tasks(str(p, "id"), null)) {
                    if (str(t, "name").contains(k)) out.add(hit("plan", str(p, "id"), str(p, "name"), str(t, "task_type"), str(t, "task_id"), str(t, "name"), "", str(t, "task_image")));
                }
            }
        } else if ("live".equals(category)) {
            for (JsonElement l : corp("lives", r)) {
                if (str(l, "name").contains(k)) out.add(hit("live", str(l, "id"), str(l, "name"), "live", str(l, "id"), str(l, "name"), str(l, "describe"), str(l, "image")));
            }
        } else if ("specialExam".equals(category) || "specialExercise".equals(category)) {
            String type = "specialExam".equals(category) ? "special" : "exercise";
            for (JsonElement e : where(corp("exams", r), "type", type)) {
                if (str(e, "name").contains(k)) out.add(hit(category, str(e, "id"), str(e, "name"), category, str(e, "id"), str(e, "name"), "", str(e, "image")));
            }
        } else if ("communityPost".equals(category)) {
            for (JsonElement p : filter(corp("posts", r), p -> num(p, "deleted") == 0 && str(p, "content").contains(k))) {
                String plate = str(store().get("plates", str(p, "community_plate_id")), "name");
                out.add(hit("communityPost", str(p, "community_plate_id"), plate, "communityPost", str(p, "id"), str(p, "content"), "", null));
            }
        }
        return out;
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
