/*
 * Backend stand-in: the "me" pages: the figures of the me tab, profile edits, the company's config, medals, levels,
 * credits and points with their logs, rankings (company, department, per plan or lesson) and certificates.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;

import static backend.BackendServer.get;
import static backend.BackendServer.store;
import static backend.Store.filter;
import static backend.Store.num;
import static backend.Store.page;
import static backend.Store.str;
import static backend.Store.where;

final class MeApi {

    private MeApi() {
    }

    /** A medal with the user's grant of it and the state of each of its rules. */
    static JsonObject medal(JsonObject medal, BackendServer.Req r) {
        JsonObject v = medal.deepCopy();
        JsonObject mine = null;
        for (JsonElement um : where(StudyApi.mine("userMedals", r), "medal_id", str(medal, "id"))) mine = um.getAsJsonObject();
        v.add("userMedal", mine);
        JsonArray rules = new JsonArray();
        for (JsonElement rule : medal.getAsJsonArray("rules")) {
            JsonObject rv = rule.getAsJsonObject().deepCopy();
            // the app opens a rule's id: the plan, lesson or live it asks for
            rv.add("id", rule.getAsJsonObject().get("type_id"));
            rv.addProperty("completeStatus", mine != null || done(rule.getAsJsonObject(), r) ? 1 : 0);
            rules.add(rv);
        }
        v.add("rules", rules);
        v.addProperty("num", where(store().list("userMedals"), "medal_id", str(medal, "id")).size());
        return v;
    }

    /** Whether the user has finished what a rule (type plan, lesson or live and its id) asks for. */
    static boolean done(JsonObject rule, BackendServer.Req r) {
        String type = str(rule, "type"), id = str(rule, "type_id");
        if ("plan".equals(type)) return num(PlanApi.progress(id, r), "status") == 1;
        if ("live".equals(type)) return num(PlanApi.userLive(id, r), "status") == 1;
        if ("lesson".equals(type)) {
            for (JsonElement lc : PlanApi.lessonChapters(id, r)) {
                if (num(lc.getAsJsonObject().getAsJsonObject("chapter").getAsJsonObject("userLearn"), "status") != 1) return false;
            }
            return true;
        }
        return false;
    }

    /** Grants every medal whose rules the user has all finished; returns the medals granted now. */
    static JsonArray grant(BackendServer.Req r) {
        JsonArray granted = new JsonArray();
        for (JsonElement m : StudyApi.corp("medals", r)) {
            if (where(StudyApi.mine("userMedals", r), "medal_id", str(m, "id")).size() > 0) continue;
            boolean all = true;
            for (JsonElement rule : m.getAsJsonObject().getAsJsonArray("rules")) all &= done(rule.getAsJsonObject(), r);
            if (!all) continue;
            JsonObject um = new JsonObject();
            um.addProperty("id", store().nextId("userMedals"));
            um.addProperty("user_id", r.uid());
            um.add("medal_id", m.getAsJsonObject().get("id"));
            um.addProperty("popup", 0);
            um.addProperty("created_at", Store.now());
            store().list("userMedals").add(um);
            granted.add(um);
        }
        return granted;
    }

    /** Whether a time ("yyyy-MM-dd ...") falls in a ranking period: today, yesterday, week, lastWeek, month, year or all. */
    static boolean inPeriod(String time, String period) {
        if (period == null || period.isEmpty() || "all".equals(period)) return true;
        LocalDate day = LocalDate.parse(time.substring(0, 10)), today = Store.today();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        switch (period) {
            case "today": return day.equals(today);
            case "yesterday": return day.equals(today.minusDays(1));
            case "week": return !day.isBefore(monday) && !day.isAfter(today);
            case "lastWeek": return !day.isBefore(monday.minusWeeks(1)) && day.isBefore(monday);
            case "month": return day.getYear() == today.getYear() && day.getMonth() == today.getMonth();
            case "year": return day.getYear() == today.getYear();
            default: throw new BackendServer.Fail(400, "排行周期不正确");
        }
    }

    /** A user's figure in a period: the learning reported (duration) or the log's gains less its losses (credit, integral). */
    static int figureIn(JsonObject user, String figure, String period) {
        if (period == null || period.isEmpty() || "all".equals(period)) return num(user, figure);
        boolean duration = "duration".equals(figure);
        int sum = 0;
        for (JsonElement l : where(store().list(duration ? "learnReports" : figure + "Logs"), "user_id", str(user, "id"))) {
            if (!inPeriod(str(l, "created_at"), period)) continue;
            sum += duration || "add".equals(str(l, "number_type")) ? num(l, duration ? "duration" : "number") : -num(l, "number");
        }
        return sum;
    }

    /**
     * Applies the user's company's point rules of a type (integralRules: login, password, learn) to what the user has
     * done (amount: the minutes learnt today for learn): each rule whose threshold it reaches and that its cycle (once,
     * or once a day) has not paid yet writes a point log and adds its points.
     */
    static void earn(JsonObject user, String type, int amount) {
        for (JsonElement rule : where(where(store().list("integralRules"), "corp_id", str(user, "corp_id")), "type", type)) {
            if (amount < num(rule, "threshold")) continue;
            boolean paid = false;
            for (JsonElement l : where(where(where(store().list("integralLogs"), "user_id", str(user, "id")), "source", "rules"), "source_id", str(rule, "id"))) {
                paid |= !"day".equals(str(rule, "cycle")) || inPeriod(str(l, "created_at"), "today");
            }
            if (paid) continue;
            JsonObject log = new JsonObject();
            log.addProperty("id", store().nextId("integralLogs"));
            log.add("corp_id", user.get("corp_id"));
            log.add("user_id", user.get("id"));
            log.add("number", rule.getAsJsonObject().get("integral"));
            log.addProperty("number_type", "add");
            log.addProperty("source", "rules");
            log.add("source_id", rule.getAsJsonObject().get("id"));
            log.addProperty("source_name", "积分规则");
            log.addProperty("type", type);
            log.addProperty("type_id", 0);
            log.addProperty("type_name", "");
            log.addProperty("remark", "");
            log.addProperty("created_at", Store.now());
            store().list("integralLogs").add(log);
            user.addProperty("integral", num(user, "integral") + num(rule, "integral"));
        }
    }

    /** The kind of a point rule of a type, as the app groups them: learn (the minutes learnt in a day) or base (the rest). */
    static String ruleKind(String type) {
        return "learn".equals(type) ? "learn" : "base";
    }

    /** The company ranking of a figure in the period asked (type) as RankResource reads it, within a department when one is named. */
    static JsonObject rank(BackendServer.Req r, String figure) {
        String dep = r.q("departmentId");
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement row : StudyApi.ranking(r, figure)) {
            JsonObject o = row.getAsJsonObject();
            if (dep != null && !o.getAsJsonArray("department").toString().contains("\"id\":" + dep + ",")) continue;
            o.addProperty("rank_value", String.valueOf(figureIn(store().get("users", str(o, "id")), figure, r.q("type"))));
            list.add(o);
        }
        list.sort((a, b) -> num(b, "rank_value") - num(a, "rank_value"));
        JsonArray rows = new JsonArray();
        list.forEach(rows::add);
        JsonObject my = null;
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            row.addProperty("ranking", i + 1);
            row.addProperty("position", String.valueOf(i + 1));
            if (r.uid().equals(str(row, "id"))) my = row;
        }
        JsonObject o = new JsonObject();
        o.add("ranking", rows);
        o.add("my", my);
        o.addProperty("userLearnSyncTime", String.valueOf(System.currentTimeMillis() / 1000));
        return o;
    }

    /** The user's progress in a plan or a lesson, for the per-plan rankings. */
    private static JsonObject progressOf(BackendServer.Req r, String type) {
        if ("plan".equals(type)) return PlanApi.progress(r.need("planId"), r);
        JsonArray chapters = PlanApi.lessonChapters(r.need("lessonId"), r);
        int done = 0, seconds = 0;
        for (JsonElement lc : chapters) {
            JsonObject learn = lc.getAsJsonObject().getAsJsonObject("chapter").getAsJsonObject("userLearn");
            if (num(learn, "status") == 1) done++;
            seconds += num(learn, "duration");
        }
        JsonObject p = new JsonObject();
        p.addProperty("lesson_id", r.q("lessonId"));
        p.addProperty("progress", chapters.size() == 0 ? 0 : done * 100 / chapters.size());
        p.addProperty("status", chapters.size() > 0 && done == chapters.size() ? 1 : 0);
        p.addProperty("completeTaskNum", done);
        p.addProperty("lessonLearnDuration", seconds);
        return p;
    }

    /** Everyone in the company (a plan's: its users) ranked by progress in a plan or a lesson, as UserRankResource reads it. */
    private static JsonObject userRank(BackendServer.Req r, String type, String departmentId) {
        JsonObject self = r.user;
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        int learned = 0, complete = 0;
        JsonObject mine = null;
        JsonObject plan = "plan".equals(type) ? store().get("plans", r.need("planId")) : null;
        for (JsonElement u : StudyApi.corp("users", r)) {
            if (departmentId != null && !u.getAsJsonObject().get("department").toString().contains("\"id\":" + departmentId + ",")) continue;
            if (plan != null && plan.has("users") && !plan.getAsJsonArray("users").contains(u.getAsJsonObject().get("id"))) continue;
            r.user = u.getAsJsonObject();
            JsonObject p = progressOf(r, type);
            JsonObject row = p.deepCopy();
            row.add("user", StudyApi.userResource(r.user));
            for (String k : new String[]{"id", "name", "avatar", "department", "jobs", "avatarResource"}) row.add(k, r.user.get(k));
            if (num(p, "progress") > 0) learned++;
            if (num(p, "status") == 1) complete++;
            rows.add(row);
            if (r.user == self) mine = row;
        }
        r.user = self;
        rows.sort((a, b) -> num(b, "progress") - num(a, "progress"));
        JsonArray ranking = new JsonArray();
        rows.forEach(ranking::add);
        JsonObject o = new JsonObject();
        o.addProperty("assignUserNum", rows.size());
        o.addProperty("learnUserNum", learned);
        o.addProperty("completeUserNum", complete);
        o.add("myInfo", StudyApi.userResource(self));
        o.add("myProgress", mine);
        o.add("ranking", "1".equals(r.q("sort")) ? reverse(ranking) : ranking);
        return o;
    }

    private static JsonArray reverse(JsonArray a) {
        JsonArray out = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) out.add(a.get(i));
        return out;
    }

    /** A log of credit or integral changes, with the totals added and taken. */
    private static JsonObject overview(BackendServer.Req r, String log, String figure) {
        JsonArray logs = StudyApi.mine(log, r);
        int add = 0, reduce = 0;
        String last = null;
        for (JsonElement l : logs) {
            if ("add".equals(str(l, "number_type"))) add += num(l, "number"); else reduce += num(l, "number");
            last = str(l, "created_at");
        }
        JsonObject o = new JsonObject();
        o.addProperty("add", add);
        o.addProperty("reduce", reduce);
        o.addProperty("last_time", last == null ? "" : last);
        o.addProperty(figure, str(r.user, figure));
        return o;
    }

    /** A certificate of a plan with what its holder did in the plan. */
    private static JsonObject certDetail(JsonObject cert, BackendServer.Req r) {
        String planId = str(cert, "plan_id");
        JsonObject o = new JsonObject();
        o.add("info", cert);
        o.add("plan", store().get("plans", planId));
        JsonArray tasks = PlanApi.tasks(planId, null);
        JsonArray exams = where(tasks, "task_type", "exam");
        o.addProperty("taskNum", String.valueOf(tasks.size()));
        o.addProperty("examNum", String.valueOf(exams.size()));
        int best = 0;
        for (JsonElement t : exams) {
            for (JsonElement res : where(StudyApi.mine("examResults", r), "exam_id", str(t, "task_id"))) best = Math.max(best, num(res, "score"));
        }
        o.addProperty("examScore", String.valueOf(best));
        return o;
    }

    private static JsonObject certOfPlan(BackendServer.Req r) {
        JsonArray certs = where(store().list("certificates"), "plan_id", r.need("plan_id"));
        if (certs.size() == 0) throw new BackendServer.Fail(400, "该计划没有证书");
        return certs.get(0).getAsJsonObject();
    }

    private static boolean gained(String certId, BackendServer.Req r) {
        return where(StudyApi.mine("userCerts", r), "certificate_id", certId).size() > 0;
    }

    static void register() {
        get("api/my/data", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("numPlan", String.valueOf(PlanApi.assigned(r).size()));
            o.addProperty("numLesson", String.valueOf(filter(StudyApi.corp("lessons", r), l -> {
                for (JsonElement lc : where(store().list("lessonChapters"), "lesson_id", str(l, "id"))) {
                    if (num(PlanApi.userLearn(str(lc, "chapter_id"), r), "progress") > 0) return true;
                }
                return false;
            }).size()));
            o.addProperty("numCertificate", String.valueOf(StudyApi.mine("userCerts", r).size()));
            o.addProperty("numMedal", StudyApi.mine("userMedals", r).size());
            o.addProperty("numLearnToday", str(r.user, "numLearnToday"));
            o.addProperty("numLearnTotal", str(r.user, "numLearnTotal"));
            return o;
        });
        get("api/my/update", r -> {
            String name = r.q("name"), sex = r.q("sex"), avatar = r.q("avatar");
            if (name != null && name.trim().isEmpty()) throw new BackendServer.Fail(400, "姓名不能为空");
            if (name != null) r.user.addProperty("name", name.trim());
            if (sex != null) r.user.addProperty("sex", sex);
            if (avatar != null) {
                // The app sends the id of the resource it registered for the uploaded picture.
                JsonObject res = store().get("resources", avatar);
                r.user.add("avatar", res.get("preview"));
                r.user.add("avatarResource", res);
            }
            return UserApi.view(r.user);
        });
        get("api/config/info", r -> {
            JsonObject o = r.user.getAsJsonObject("corp").getAsJsonObject("config").deepCopy();
            o.add("service_phone", store().root.get("servicePhone"));
            for (String k : new String[]{"email", "use_url", "privacy_url", "sdk_url"}) o.add(k, store().root.getAsJsonObject("about").get(k));
            return o;
        });
        get("api/my/medal", r -> {
            grant(r);
            JsonArray out = new JsonArray();
            for (JsonElement group : store().list("medalGroups")) {
                JsonArray medals = new JsonArray();
                for (JsonElement m : where(StudyApi.corp("medals", r), "group_id", str(group, "id"))) medals.add(medal(m.getAsJsonObject(), r));
                JsonObject g = new JsonObject();
                g.add("name", group.getAsJsonObject().get("name"));
                g.add("medal", medals);
                out.add(g);
            }
            return out;
        });
        get("api/my/medal-info", r -> medal(store().get("medals", r.need("medalId")), r));
        get("api/my/medal-task-grant", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("grant", grant(r).size() > 0 ? 1 : 0);
            JsonObject live = "live".equals(r.q("type")) ? store().find("lives", r.q("typeId")) : null;
            o.addProperty("livePlaybackStatus", live != null && num(live, "play_back") == 1 ? 1 : 0);
            return o;
        });
        get("api/popup/medal", r -> {
            grant(r);
            JsonArray out = new JsonArray();
            for (JsonElement um : where(StudyApi.mine("userMedals", r), "popup", "0")) {
                um.getAsJsonObject().addProperty("popup", 1);
                JsonObject w = new JsonObject();
                w.add("medal", medal(store().get("medals", str(um, "medal_id")), r));
                out.add(w);
            }
            return out;
        });
        get("api/level/user", r -> {
            JsonObject o = StudyApi.userResource(r.user);
            JsonObject level = level(r.user);
            for (String k : new String[]{"corp_id", "phone", "credit", "integral"}) o.add(k, r.user.get(k));
            o.addProperty("position", r.user.getAsJsonObject("jobs").get("name").getAsString());
            o.addProperty("status", "1");
            o.addProperty("total_duration", str(r.user, "duration"));
            o.addProperty("available_integral", str(r.user, "integral"));
            o.addProperty("level", str(level, "level"));
            o.addProperty("levelName", str(level, "name"));
            o.addProperty("experience", str(r.user, "integral"));
            o.add("allowedLevel", r.user.get("allowedLevel"));
            o.add("levelConfig", store().root.get("levelConfig"));
            return o;
        });
        get("api/level/list", r -> {
            JsonObject o = new JsonObject();
            o.add("levelConfig", store().root.get("levelConfig"));
            o.add("levelList", StudyApi.corp("levels", r));
            return o;
        });
        get("api/level/detail", r -> {
            JsonObject v = store().get("levels", r.need("levelId")).deepCopy();
            JsonObject task = new JsonObject();
            int all = 0, done = 0;
            for (JsonElement t : v.getAsJsonArray("tasks")) {
                JsonObject rule = t.getAsJsonObject();
                String type = str(rule, "type");
                JsonObject tv = new JsonObject();
                tv.add("id", rule.get("type_id"));
                tv.add("name", rule.get("name"));
                tv.addProperty("completeStatus", done(rule, r));
                if (!task.has(type)) task.add(type, new JsonArray());
                task.getAsJsonArray(type).add(tv);
                all++;
                if (done(rule, r)) done++;
            }
            v.remove("tasks");
            v.add("task", task);
            v.addProperty("levelTaskCount", all);
            v.addProperty("completeLevelTaskCount", done);
            return v;
        });
        get("api/level/experience-log", r -> {
            // the log of the figure the levels count, as LevelRecordResource reads it: type add or reduce, source_type
            // the source (an administrator's change named by the figure it changed, a point rule's by its kind)
            String figure = str(store().root.get("levelConfig"), "type");
            JsonArray out = new JsonArray();
            for (JsonElement l : page(StudyApi.mine(figure + "Logs", r), r)) {
                JsonObject v = l.getAsJsonObject().deepCopy();
                v.add("type", v.get("number_type"));
                String source = str(l, "source");
                v.addProperty("source_type", "admin".equals(source) ? figure : "rules".equals(source) ? ruleKind(str(l, "type")) : source);
                out.add(v);
            }
            return out;
        });
        get("api/level/level-log", r -> page(StudyApi.mine("levelLogs", r), r));
        get("api/credit/index", r -> {
            JsonObject o = overview(r, "creditLogs", "credit");
            JsonObject target = store().root.getAsJsonObject("creditTarget").deepCopy();
            // what the app shows as this year's (or month's) score: the credits gained in the target's period
            target.addProperty("reach_target", figureIn(r.user, "credit", str(target, "type")));
            o.add("target", target);
            return o;
        });
        get("api/credit/log", r -> page(StudyApi.mine("creditLogs", r), r));
        get("api/integral/index", r -> overview(r, "integralLogs", "integral"));
        get("api/integral/log", r -> page(StudyApi.mine("integralLogs", r), r));
        get("api/integral/rules", r -> {
            // the user's company's rules, by kind
            JsonArray rules = where(store().list("integralRules"), "corp_id", str(r.user, "corp_id"));
            JsonObject o = new JsonObject();
            o.add("base", filter(rules, x -> "base".equals(ruleKind(str(x, "type")))));
            o.add("learn", where(rules, "type", "learn"));
            return o;
        });
        get("api/my/new-ranking", r -> rank(r, "duration"));
        get("api/credit/ranking", r -> rank(r, "credit"));
        get("api/integral/ranking", r -> rank(r, "integral"));
        for (String type : new String[]{"plan", "lesson"}) {
            get("api/" + type + "/ranking", r -> userRank(r, type, null));
            get("api/" + type + "/ranking-by-department-id", r -> {
                // departmentId 0 is the root of the department tree: the whole company
                JsonObject o = userRank(r, type, "0".equals(r.need("departmentId")) ? null : r.q("departmentId"));
                o.add("ranking", page(o.getAsJsonArray("ranking"), r));
                return o;
            });
            get("api/" + type + "/ranking-info", r -> {
                JsonObject self = r.user;
                r.user = store().get("users", r.need("userId"));
                JsonObject o = new JsonObject();
                o.add("corp_id", r.user.get("corp_id"));
                o.add("user_id", r.user.get("id"));
                o.add("userInfo", StudyApi.userResource(r.user));
                if ("plan".equals(type)) {
                    o.add("plan_id", new com.google.gson.JsonPrimitive(r.need("planId")));
                    o.add("plan", store().get("plans", r.q("planId")));
                    o.add("planChapter", PlanApi.chapters(r.q("planId"), r));
                    o.add("planProgress", PlanApi.progress(r.q("planId"), r));
                } else {
                    o.add("lesson", store().get("lessons", r.need("lessonId")));
                    // each chapter as PlanChapterResource reads it, with the learner's record of it
                    JsonArray chapters = new JsonArray();
                    for (JsonElement lc : PlanApi.lessonChapters(r.q("lessonId"), r)) {
                        JsonObject chapter = lc.getAsJsonObject().getAsJsonObject("chapter"), c = new JsonObject();
                        for (String k : new String[]{"id", "corp_id", "name", "type", "created_at", "updated_at"}) c.add(k, chapter.get(k));
                        c.add("sort", lc.getAsJsonObject().get("sort"));
                        c.add("userLessonChapter", chapter.get("userLearn"));
                        chapters.add(c);
                    }
                    o.add("lessonChapter", chapters);
                    o.add("lessonProgress", progressOf(r, type));
                }
                r.user = self;
                return o;
            });
        }
        get("api/team/user-departments", r -> StudyApi.corp("departments", r));
        get("api/certificate/config", r -> {
            JsonObject cert = certOfPlan(r);
            JsonObject o = new JsonObject();
            o.addProperty("gainStatus", gained(str(cert, "id"), r) ? 1 : 0);
            o.add("info", cert);
            return o;
        });
        get("api/certificate/gain", r -> {
            JsonObject cert = certOfPlan(r);
            if (!gained(str(cert, "id"), r)) {
                if (num(PlanApi.progress(str(cert, "plan_id"), r), "status") != 1) {
                    throw new BackendServer.Fail(400, "完成计划后才能领取证书");
                }
                JsonObject uc = new JsonObject();
                uc.add("certificate_id", cert.get("id"));
                uc.addProperty("user_id", r.uid());
                uc.addProperty("created_at", Store.now());
                store().list("userCerts").add(uc);
            }
            return certDetail(cert, r);
        });
        get("api/my/certificate", r -> StudyApi.mine("userCerts", r));
        get("api/certificate/info", r -> {
            JsonObject cert = store().get("certificates", r.need("certificateId"));
            if (!gained(str(cert, "id"), r)) throw new BackendServer.Fail(400, "尚未获得该证书");
            return certDetail(cert, r);
        });
    }

    /** The highest level of the user's company whose upgrade number the user's points reach. */
    static JsonObject level(JsonObject user) {
        JsonObject best = null;
        for (JsonElement l : where(store().list("levels"), "corp_id", str(user, "corp_id"))) {
            if (num(user, "integral") >= num(l, "upgrade_number")) best = l.getAsJsonObject();
        }
        return best;
    }
}
