/*
 * Backend stand-in: the EMBA host (api.learning-host.example for the Java calls, api.school.example for the Kotlin ones)
 * and the project pages: terms and their courses, radio columns, lives and their Q&A and IM history, open classes,
 * articles, banners, handouts, the EMBA learning reports and the progress they make, and the project groups.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static backend.BackendServer.get;
import static backend.BackendServer.store;
import static backend.Store.filter;
import static backend.Store.num;
import static backend.Store.page;
import static backend.Store.str;
import static backend.Store.where;

final class EmbaApi {

    /** The host of the Java EMBA calls, where api/live/info and api/user/info read otherwise. */
    static final String HOST = "api.learning-host.example/";

    private EmbaApi() {
    }

    /** A radio (course) with its lecturer and the user's progress in it. */
    static JsonObject radio(JsonObject radio, BackendServer.Req r) {
        JsonObject v = radio.deepCopy();
        v.add("lecturer", store().find("lecturers", str(radio, "lecturer_id")));
        int progress = progress(str(radio, "id"), r);
        v.addProperty("complete", progress >= 100 ? "1" : "0");
        v.addProperty("total", progress);
        return v;
    }

    /** The user's progress (percent) in a radio, from the EMBA learning reports. */
    static int progress(String radioId, BackendServer.Req r) {
        JsonObject radio = store().find("radios", radioId);
        int best = 0;
        for (JsonElement rep : where(where(store().list("embaReports"), "uid", r.uid()), "rid", radioId)) {
            best = Math.max(best, Math.max(num(rep, "current"), num(rep, "reals")));
        }
        return radio == null ? 0 : Math.min(100, best * 100 / Math.max(1, num(radio, "duration")));
    }

    /** A live's state as the EMBA pages read it: "not_started" before it starts, "ongoing" on air (status 3), "ending" over (status 4). */
    static JsonObject liveState(JsonObject live) {
        int status = num(live, "status");
        long countdown = Math.max(0, num(live, "start_time") - System.currentTimeMillis() / 1000);
        JsonObject o = new JsonObject();
        o.add("id", live.get("id"));
        o.addProperty("state", status == 3 ? "ongoing" : status == 4 ? "ending" : "not_started");
        o.addProperty("countdown", String.valueOf(countdown));
        o.add("pull_url", live.get("pull_url"));
        o.add("pull_url2", live.get("pull_url2"));
        o.add("start_time", live.get("start_time"));
        o.add("question_id", live.get("id"));
        return o;
    }

    /** A course of a term with its radio, live and exam and the user's state in each. */
    static JsonObject termRadio(JsonObject tr, BackendServer.Req r) {
        JsonObject v = tr.deepCopy();
        JsonObject radio = store().find("radios", str(tr, "radio_id"));
        if (radio != null) {
            JsonObject rv = radio(radio, r);
            v.add("radio", rv);
            v.add("radioDetail", rv);
            v.add("lecturer", rv.get("lecturer"));
            v.addProperty("userLearnRadio", progress(str(radio, "id"), r));
        }
        JsonObject live = store().find("lives", str(tr, "live_id"));
        // A course's playback goes up when its live ends; without a live there is none to wait for.
        v.addProperty("playback_time", live == null ? 0 : num(live, "end_time"));
        if (live != null) {
            v.add("live", liveState(live));
            v.addProperty("userLive", num(PlanApi.userLive(str(live, "id"), r), "progress"));
        }
        JsonObject exam = store().find("exams", str(tr, "exam_id"));
        // The exam block is always there; a course without an exam has none in it.
        JsonObject pack = new JsonObject();
        v.add("exam", pack);
        if (exam != null) {
            JsonObject e = new JsonObject();
            e.add("id", exam.get("id"));
            pack.add("exam", e);
            JsonObject ue = new JsonObject();
            ue.addProperty("status", ExamApi.passed(ExamApi.userResult(exam, r)) ? 1 : 0);
            v.add("userExam", ue);
        }
        boolean unlocked = num(tr, "unlock_time") <= System.currentTimeMillis() / 1000;
        v.addProperty("unlock_status", unlocked ? "1" : "0");
        return v;
    }

    private static JsonArray terms(BackendServer.Req r) {
        return filter(store().list("terms"), t -> t.getAsJsonArray("users").contains(new JsonPrimitive(Integer.parseInt(r.uid()))));
    }

    /** The term named, when the user is in it. */
    private static JsonObject term(String id, BackendServer.Req r) {
        for (JsonElement t : terms(r)) if (str(t, "id").equals(id)) return t.getAsJsonObject();
        throw new BackendServer.Fail(400, "您不在该学期中");
    }

    private static JsonObject question(JsonObject q, BackendServer.Req r) {
        JsonObject v = q.deepCopy();
        JsonArray same = v.getAsJsonArray("same");
        v.remove("same");
        v.addProperty("num", same.size());
        v.addProperty("asked", same.contains(new JsonPrimitive(r.uid())) ? 1 : 0);
        v.addProperty("self", r.uid().equals(str(q, "user_id")));
        JsonObject u = store().find("users", str(q, "user_id")), user = new JsonObject();
        user.add("name", u == null ? null : u.get("name"));
        user.add("face", u == null ? null : u.get("avatar"));
        v.add("user", user);
        return v;
    }

    /** The radios of a column, newest (highest sort) first. */
    private static JsonArray column(String columnId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : where(store().list("radios"), "column_id", columnId)) list.add(e.getAsJsonObject());
        list.sort(Comparator.comparingLong((JsonObject o) -> num(o, "sort")).reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static JsonObject bizRoad(JsonObject radio, BackendServer.Req r) {
        JsonObject v = radio(radio, r);
        JsonObject audio = new JsonObject(), file = new JsonObject();
        JsonObject video = store().find("videos", str(radio, "video_id"));
        audio.add("radio_id", radio.get("id"));
        audio.addProperty("type", "audio");
        audio.addProperty("format", "mp3");
        audio.add("url", video == null ? null : video.get("PlayURL"));
        file.add("audio", audio);
        v.add("radioFile", file);
        v.remove("lecturer");
        return v;
    }

    static void register() {
        get(HOST + "api/user/info", r -> {
            JsonObject v = UserApi.view(r.user);
            v.addProperty("hash", r.headers.getOrDefault("hash", ""));
            JsonArray terms = terms(r);
            if (terms.size() > 0) {
                JsonObject term = new JsonObject();
                term.add("id", terms.get(0).getAsJsonObject().get("id"));
                term.add("status", terms.get(0).getAsJsonObject().get("status"));
                v.add("term", term);
            }
            return v;
        });
        get(HOST + "api/live/info", r -> {
            JsonObject live = store().get("lives", r.need("id"));
            JsonObject o = liveState(live);
            o.addProperty("type", r.q("type"));
            return o;
        });
        get("api/term-user/term-all-sz", EmbaApi::terms);
        get("api/classify/list2", r -> where(store().list("embaClassify"), "term_id", term(r.need("termId"), r).get("id").getAsString()));
        get("api/term-radio/list", r -> {
            JsonArray all = where(store().list("termRadios"), "term_id", str(term(r.need("term_id"), r), "id"));
            String type = r.q("type");
            if ("classify".equals(type)) all = where(all, "classify_id", r.need("type_id"));
            if ("latest".equals(type)) {
                all = filter(all, t -> num(t, "unlock_time") <= System.currentTimeMillis() / 1000);
                JsonArray last = new JsonArray();
                if (all.size() > 0) last.add(all.get(all.size() - 1));
                all = last;
            }
            JsonArray out = new JsonArray();
            for (JsonElement t : page(all, r)) out.add(termRadio(t.getAsJsonObject(), r));
            return out;
        });
        get("api/term-radio/detail", r -> {
            // radio_id: the course's radio (or its playback), term_radio_id: the term it is taught in.
            String radio = r.need("radio_id");
            for (JsonElement t : where(store().list("termRadios"), "term_id", str(term(r.need("term_radio_id"), r), "id"))) {
                if (radio.equals(str(t, "radio_id")) || radio.equals(str(t, "playback_id"))) return termRadio(t.getAsJsonObject(), r);
            }
            throw new BackendServer.Fail(400, "内容不存在或已删除");
        });
        get("api/term-radio/exam-info", r -> {
            JsonObject exam = store().get("exams", r.need("term_exam_id"));
            JsonObject o = new JsonObject();
            o.addProperty("link", store().server + "h5.learning-host.example/#/study/" + (r.q("type") == null ? "exam" : r.q("type"))
                    + "/" + str(exam, "id") + "/emba/0?corp_hash=" + r.headers.getOrDefault("hash", ""));
            return o;
        });
        get("api/personal/progress-v2-by-term-id", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement t : page(where(store().list("termRadios"), "term_id", str(term(r.need("termId"), r), "id")), r)) {
                JsonObject v = termRadio(t.getAsJsonObject(), r), o = new JsonObject(), p = new JsonObject();
                for (String k : new String[]{"radio_id", "playback_id", "exam_id", "exercise_id", "unlock_time", "radio", "lecturer"}) o.add(k, v.get(k));
                // Each part 1 once done, as the progress page counts them.
                p.addProperty("radio", num(v, "userLearnRadio") >= 100 ? 1 : 0);
                p.addProperty("live", v.has("live") && num(PlanApi.userLive(str(t, "live_id"), r), "status") == 1 ? 1 : 0);
                p.addProperty("exam", v.has("userExam") && num(v.get("userExam"), "status") == 1 ? 1 : 0);
                p.addProperty("exercise", 0);
                o.add("progress", p);
                out.add(o);
            }
            return out;
        });
        get("api/emba/remind-buy", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("user_id", r.uid());
            o.addProperty("created_at", Store.now());
            store().list("buyReminders").add(o);
            return o;
        });
        get("api/radio/list", r -> {
            JsonArray out = new JsonArray();
            JsonArray all = column(r.need("columnId"));
            if ("asc".equals(r.q("sort"))) {
                // 正序: the oldest first (column() lists the newest first)
                JsonArray asc = new JsonArray();
                for (int i = all.size() - 1; i >= 0; i--) asc.add(all.get(i));
                all = asc;
            }
            for (JsonElement e : r.q("page") == null ? all : page(all, r)) out.add(radio(e.getAsJsonObject(), r));
            return out;
        });
        get("api/radio/info", r -> radio(store().get("radios", r.need("id")), r));
        get("api/column/info-mini", r -> {
            JsonObject c = store().get("columns", r.need("id")).deepCopy();
            c.addProperty("total_num", column(str(c, "id")).size());
            return c;
        });
        get("api/radio/handouts", r -> {
            JsonObject o = new JsonObject();
            o.add("content", store().get("radios", r.need("radioId")).get("handouts"));
            return o;
        });
        get("wap/radio/handouts", r -> {
            JsonObject o = new JsonObject();
            o.add("content", store().get("radios", r.need("id")).get("handouts"));
            return o;
        });
        get("wap/common/video-play-auth", r -> {
            r.params.put("videoId", r.need("video_id"));
            return FileApi.playAuth(r);
        });
        get("api/radio/daily-hot", r -> {
            JsonArray out = new JsonArray();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : column("3")) list.add(e.getAsJsonObject());
            list.sort(Comparator.comparingInt((JsonObject o) -> num(o, "learn_num")).reversed());
            for (JsonObject e : list) out.add(bizRoad(e, r));
            return out;
        });
        get("go/api/recommend/daily", r -> {
            JsonArray out = new JsonArray();
            JsonArray radios = column("3");
            for (int i = 0; i < radios.size() && i < r.num("size", 3); i++) {
                JsonObject o = new JsonObject();
                o.add("itemId", radios.get(i).getAsJsonObject().get("id"));
                o.addProperty("itemType", "radio");
                o.addProperty("traceId", UUID.randomUUID().toString());
                o.addProperty("position", String.valueOf(i + 1));
                o.add("radio", bizRoad(radios.get(i).getAsJsonObject(), r));
                out.add(o);
            }
            return out;
        });
        get("api/radio/essential", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : column("4")) {
                JsonObject v = radio(e.getAsJsonObject(), r);
                v.remove("lecturer");
                out.add(v);
            }
            return out;
        });
        get("api/banner/list", r -> where(store().list("embaBanners"), "position", r.q("type")));
        get("api/article/list-app", r -> page(r.num("best", 0) == 1 ? where(store().list("articles"), "best", "1") : store().list("articles"), r));
        get("api/wxapp-live/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement l : store().list("publicLives")) {
                JsonObject v = l.getAsJsonObject().deepCopy();
                v.addProperty("subscribersNum", v.getAsJsonArray("subscribers").size());
                v.addProperty("userStatus", v.getAsJsonArray("subscribers").contains(new JsonPrimitive(r.uid())) ? "1" : "0");
                v.remove("subscribers");
                v.add("lecturer", store().find("lecturers", str(l, "lecturer_id")));
                out.add(v);
            }
            return out;
        });
        get("api/wxapp-live/user", r -> {
            JsonObject live = store().get("publicLives", r.need("live_id"));
            JsonArray subs = live.getAsJsonArray("subscribers");
            if (!subs.contains(new JsonPrimitive(r.uid()))) subs.add(r.uid());
            JsonObject o = new JsonObject();
            o.addProperty("status", "1");
            o.addProperty("subscribersNum", String.valueOf(subs.size()));
            return o;
        });
        get("api/wxapp-live/index", r -> {
            JsonObject live = store().get("publicLives", r.need("id"));
            JsonObject o = new JsonObject(), article = new JsonObject();
            for (String k : new String[]{"id", "name", "describe", "liveStatus", "live_url"}) o.add(k, live.get(k));
            o.add("lecturer", store().find("lecturers", str(live, "lecturer_id")));
            JsonObject a = store().find("articles", str(live, "article_id"));
            article.add("content", a == null ? null : a.get("content"));
            o.add("article", article);
            return o;
        });
        get("api/wxapp-live-question/index", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement q : page(where(store().list("liveQuestions"), "live_id", r.need("live_id")), r)) out.add(question(q.getAsJsonObject(), r));
            return out;
        });
        get("api/wxapp-live-question/create", r -> {
            String content = r.q("content") == null ? "" : r.q("content").trim();
            if (content.isEmpty()) throw new BackendServer.Fail(400, "请输入问题");
            store().get("lives", r.need("live_id"));
            JsonObject q = new JsonObject();
            q.addProperty("id", store().nextId("liveQuestions"));
            q.addProperty("live_id", r.q("live_id"));
            q.addProperty("user_id", r.uid());
            q.addProperty("content", content);
            q.add("same", new JsonArray());
            q.addProperty("created_at", Store.now());
            store().list("liveQuestions").add(q);
            return question(q, r);
        });
        get("api/wxapp-live-question/same", r -> {
            JsonObject q = store().get("liveQuestions", r.need("id"));
            JsonArray same = q.getAsJsonArray("same");
            // The app reads result ("success" marks the question) and shows message.
            JsonObject o = new JsonObject();
            boolean asked = same.contains(new JsonPrimitive(r.uid()));
            if (!asked) same.add(r.uid());
            o.addProperty("result", asked ? "fail" : "success");
            o.addProperty("message", asked ? "您已经点过同问了" : "同问成功");
            return o;
        });
        get("api/wxapp-live-answer/reply", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("live_id", r.need("live_id"));
            a.addProperty("user_id", r.uid());
            a.addProperty("option", r.need("option"));
            a.addProperty("created_at", Store.now());
            store().list("liveAnswers").add(a);
            return a;
        });
        get("wap/tencent-im/user-sig", r -> {
            JsonObject o = new JsonObject();
            // The IM account as this server signs it: its id and the user's name, the nick name of its profile.
            JsonObject sig = new JsonObject();
            sig.addProperty("identifier", r.need("userId"));
            JsonObject user = store().find("users", r.q("userId"));
            sig.addProperty("nick", user == null ? null : str(user, "name"));
            sig.addProperty("sig", UUID.nameUUIDFromBytes(("sig:" + r.q("userId")).getBytes()).toString());
            o.addProperty("userSig", Base64.getEncoder().encodeToString(sig.toString().getBytes(StandardCharsets.UTF_8)));
            return o;
        });
        get("wap/tencent-im/group-history-msg", r -> where(store().list("imMessages"), "groupId", r.need("groupId")));
        get("wap/tencent-im/system-notification", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement n : where(store().list("imNotices"), "groupId", r.need("groupId"))) out.add(n.getAsJsonObject().get("text"));
            return out;
        });
        get("api/common/zoom", r -> store().root.get("zoom"));
        for (String report : new String[]{"wap/report/learn", "wap/report/live"}) {
            get(report, r -> {
                JsonObject o = new JsonObject();
                for (String k : r.params.keySet()) o.addProperty(k, r.params.get(k));
                o.addProperty("uid", r.uid());
                if (o.has("rid") && report.endsWith("live")) PlanApi.userLive(str(o, "rid"), r).addProperty("status", 1);
                store().list("embaReports").add(o);
                return o;
            });
        }
        get("api/project/group/index", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : where(store().list("planChapters"), "plan_id", store().get("plans", r.need("planId")).get("id").getAsString())) {
                JsonObject o = new JsonObject();
                o.add("id", c.getAsJsonObject().get("id"));
                o.add("name", c.getAsJsonObject().get("name"));
                o.addProperty("type", "group");
                out.add(o);
            }
            return out;
        });
        get("api/project/group/chapter", r -> filter(projectChapters(r), c -> r.need("groupId").equals(str(c, "id"))));
        get("api/project/home/all", EmbaApi::projectChapters);
        get("api/project/home/progress", EmbaApi::projectChapters);
    }

    /**
     * A project's (plan's) chapters with their tasks, from which the app picks its video and exam tiles. A chapter is
     * locked ("2") until its unlock_time (else its plan's start_time), and over ("1") past its end_time (else its plan's)
     * unless the plan allows learning after it.
     */
    private static JsonArray projectChapters(BackendServer.Req r) {
        JsonObject plan = store().get("plans", r.need("planId"));
        JsonArray out = PlanApi.chapters(plan.get("id").getAsString(), r);
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement c : out) {
            JsonObject v = c.getAsJsonObject();
            int unlock = v.has("unlock_time") ? num(v, "unlock_time") : num(plan, "start_time");
            int end = num(v.has("end_time") ? v : plan, "end_time");
            v.addProperty("unlockTime", unlock);
            v.addProperty("unlockStatus", unlock <= now ? "1" : "2");
            v.addProperty("expireStatus", end > 0 && end < now && num(plan, "after_expire_learn") != 1 ? "1" : "0");
        }
        return out;
    }
}
