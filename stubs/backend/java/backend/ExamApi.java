/*
 * Backend stand-in: exams. A paper's questions keep their key on the server (an option's "right", a blank's text);
 * a submitted sheet is scored against it, recorded among the exam's results (with the questions missed going to the
 * user's wrong-question book) and reported back; essays wait for a teacher's review score. Also the exam lists, the
 * wrong-question book and the teaching (review) pages.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.Set;

import static backend.BackendServer.get;
import static backend.BackendServer.store;
import static backend.Store.filter;
import static backend.Store.num;
import static backend.Store.page;
import static backend.Store.str;
import static backend.Store.where;

final class ExamApi {

    private ExamApi() {
    }

    /** A question's options (or blanks) from its "answer" text. */
    static JsonArray options(JsonObject question) {
        return JsonParser.parseString(str(question, "answer")).getAsJsonArray();
    }

    /** A question as the exam shows it: the options without which of them are right. */
    static JsonObject hidden(JsonObject question) {
        JsonObject v = question.deepCopy();
        JsonArray shown = new JsonArray();
        for (JsonElement o : options(question)) {
            JsonObject ov = o.getAsJsonObject().deepCopy();
            ov.addProperty("right", "0");
            if ("completion".equals(str(question, "type")) || "essay".equals(str(question, "type"))) ov.addProperty("title", "");
            shown.add(ov);
        }
        v.addProperty("answer", shown.toString());
        return v;
    }

    private static Set<String> strings(JsonElement a) {
        Set<String> out = new HashSet<>();
        if (a != null && a.isJsonArray()) {
            for (JsonElement e : a.getAsJsonArray()) if (e.isJsonPrimitive()) out.add(e.getAsString().trim());
        }
        return out;
    }

    /** Whether an answer (option ids, or the blanks' texts in order) is right; null for an essay. */
    static Boolean right(JsonObject question, JsonElement answer) {
        String type = str(question, "type");
        if ("essay".equals(type)) return null;
        JsonArray options = options(question);
        if ("completion".equals(type)) {
            JsonArray given = answer != null && answer.isJsonArray() ? answer.getAsJsonArray() : new JsonArray();
            if (given.size() != options.size()) return false;
            for (int i = 0; i < options.size(); i++) {
                if (!str(options.get(i), "title").trim().equals(given.get(i).getAsString().trim())) return false;
            }
            return true;
        }
        Set<String> key = new HashSet<>();
        for (JsonElement o : options) if ("1".equals(str(o, "right"))) key.add(str(o, "id"));
        return key.equals(strings(answer));
    }

    /** The pass mark in points, as the app shows it: completion is a percentage of the paper's total. */
    static int passScore(JsonObject exam) {
        return num(store().get("papers", str(exam, "paper_id")), "score") * num(exam, "completion") / 100;
    }

    /** The user's results of an exam (in a plan or a live when named), newest last. */
    static JsonArray results(String examId, BackendServer.Req r) {
        return where(StudyApi.mine("examResults", r), "exam_id", examId);
    }

    /** The user's standing in an exam as its pages read it. */
    static JsonObject userResult(JsonObject exam, BackendServer.Req r) {
        JsonArray results = results(str(exam, "id"), r);
        JsonObject o = new JsonObject();
        o.addProperty("exam_id", str(exam, "id"));
        o.addProperty("user_id", r.uid());
        o.addProperty("examed_times", results.size());
        JsonObject best = null, last = null;
        for (JsonElement res : results) {
            if (best == null || num(res, "score") > num(best, "score")) best = res.getAsJsonObject();
            last = res.getAsJsonObject();
        }
        o.add("highestResult", best == null ? null : summary(best));
        o.add("lastResult", last == null ? null : summary(last));
        o.addProperty("highest_score", best == null ? "0" : str(best, "score"));
        o.addProperty("highest_exam_result_id", best == null ? "" : str(best, "id"));
        o.addProperty("last_exam_result_id", last == null ? "" : str(last, "id"));
        boolean pass = best != null && num(best, "score") >= passScore(exam);
        // As the app reads them: status 2 while the last sheet waits for review, else 1 once taken; completion "1" passed.
        o.addProperty("status", results.size() == 0 ? 0 : "0".equals(str(last, "status")) ? 2 : 1);
        o.addProperty("completion_status", pass ? "1" : "0");
        o.addProperty("viewed_parsing", "0");
        return o;
    }

    static boolean passed(JsonObject userResult) {
        return "1".equals(str(userResult, "completion_status"));
    }

    private static JsonObject summary(JsonObject result) {
        JsonObject s = result.deepCopy();
        s.remove("answers");
        return s;
    }

    /** An exam with its paper's figures and the user's standing. */
    static JsonObject exam(JsonObject exam, BackendServer.Req r) {
        JsonObject v = exam.deepCopy();
        JsonObject paper = store().get("papers", str(exam, "paper_id")).deepCopy();
        v.add("paper", paper);
        JsonObject ur = userResult(exam, r);
        // Never taken: no standing, which the app reads as "not attempted".
        v.add("userExamResult", num(ur, "examed_times") == 0 ? JsonNull.INSTANCE : ur);
        int times = num(exam, "times");
        long now = System.currentTimeMillis() / 1000;
        boolean started = now >= num(exam, "start_time"), open = started && now <= num(exam, "end_time");
        boolean can = open && (times == 0 || num(ur, "examed_times") < times);
        JsonObject last = ur.get("lastResult").isJsonNull() ? null : ur.getAsJsonObject("lastResult");
        // The list's states: 1 to do, 2 done, 3 over, 4 not started, 5 waiting for review.
        String state = last != null && "0".equals(str(last, "status")) ? "5" : passed(ur) ? "2"
                : !started ? "4" : !open ? "3" : "1";
        v.addProperty("can_exam", can);
        v.addProperty("examStatus", !started ? "not_start" : open ? "ongoing" : "ended");
        v.addProperty("exam_status", state);
        v.addProperty("userComplete", passed(ur) ? 1 : 0);
        boolean essay = false;
        for (JsonElement q : paper.getAsJsonArray("questions")) {
            essay |= "essay".equals(str(store().get("questions", q.getAsString()), "type"));
        }
        v.addProperty("needReview", essay);
        return v;
    }

    private static JsonObject submit(BackendServer.Req r) {
        JsonObject exam = store().get("exams", r.need("exam_id"));
        JsonObject before = exam(exam, r);
        if (!before.get("can_exam").getAsBoolean()) throw new BackendServer.Fail(400, "考试次数已用完或考试已结束");
        JsonArray sheet;
        try {
            sheet = JsonParser.parseString(r.need("answer")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new BackendServer.Fail(400, "答案格式不正确");
        }
        JsonObject resultRecord = new JsonObject();
        int id = store().nextId("examResults");
        JsonArray answers = new JsonArray();
        double score = 0;
        int right = 0, wrong = 0;
        boolean review = false;
        for (JsonElement qid : before.getAsJsonObject("paper").getAsJsonArray("questions")) {
            JsonObject q = store().get("questions", qid.getAsString());
            JsonElement given = null;
            for (JsonElement a : sheet) if (qid.getAsString().equals(str(a, "question_id"))) given = a.getAsJsonObject().get("answer");
            Boolean ok = right(q, given);
            JsonObject ua = new JsonObject();
            ua.addProperty("id", id * 100 + answers.size() + 1);
            ua.addProperty("question_id", qid.getAsString());
            ua.addProperty("answer", given == null ? "[]" : given.toString());
            ua.addProperty("result", ok == null ? "" : ok ? "1" : "0");
            ua.addProperty("score", ok != null && ok ? str(q, "score") : "0");
            answers.add(ua);
            if (ok == null) {
                review = true;
            } else if (ok) {
                right++;
                score += num(q, "score");
            } else {
                wrong++;
                wrongBook(qid.getAsString(), r);
            }
        }
        resultRecord.addProperty("id", id);
        resultRecord.addProperty("corp_id", str(r.user, "corp_id"));
        resultRecord.addProperty("user_id", r.uid());
        resultRecord.add("exam_id", exam.get("id"));
        resultRecord.add("paper_id", exam.get("paper_id"));
        resultRecord.addProperty("plan_id", r.q("plan_id"));
        resultRecord.addProperty("live_id", r.q("live_id"));
        resultRecord.addProperty("start_time", r.q("start_time"));
        resultRecord.addProperty("end_time", r.q("end_time"));
        resultRecord.addProperty("score", (int) score);
        resultRecord.addProperty("status", review ? "0" : "1");
        resultRecord.addProperty("pass", score >= passScore(exam));
        resultRecord.addProperty("question_order", r.q("question_order"));
        resultRecord.addProperty("created_at", Store.now());
        resultRecord.addProperty("updated_at", Store.now());
        resultRecord.add("answers", answers);
        store().list("examResults").add(resultRecord);
        JsonObject after = userResult(exam, r);
        if (r.q("plan_id") != null) planTasks(exam, r.q("plan_id"), r);
        JsonObject o = new JsonObject();
        o.addProperty("completion_status", passed(after) ? 1 : 0);
        o.addProperty("examed_times", num(after, "examed_times"));
        o.add("exam", exam);
        o.add("paper_id", exam.get("paper_id"));
        o.addProperty("plan_id", r.q("plan_id"));
        o.addProperty("maxScore", str(after, "highest_score"));
        o.addProperty("passScore", passScore(exam));
        o.addProperty("times", str(exam, "times"));
        o.addProperty("right", right);
        o.addProperty("wrong", wrong);
        o.addProperty("start_time", r.q("start_time"));
        o.addProperty("end_time", r.q("end_time"));
        o.addProperty("score", score);
        o.addProperty("id", id);
        return o;
    }

    /** The plan's tasks of an exam take the user's standing in it: best score, passed, 2 while the last sheet waits for review. */
    private static void planTasks(JsonObject exam, String planId, BackendServer.Req r) {
        JsonObject standing = userResult(exam, r);
        for (JsonElement t : where(where(PlanApi.tasks(planId, null), "task_type", "exam"), "task_id", str(exam, "id"))) {
            JsonObject ut = PlanApi.attempt(str(t, "id"), r);
            ut.addProperty("progress", num(standing, "highest_score"));
            ut.addProperty("status", passed(standing) ? 1 : 0);
            ut.addProperty("completionStatus", passed(standing) ? 1 : 0);
            ut.addProperty("reviewStatus", num(standing, "status"));
        }
    }

    /** Counts a missed question into the user's wrong-question book. */
    private static void wrongBook(String questionId, BackendServer.Req r) {
        for (JsonElement w : where(StudyApi.mine("wrongs", r), "question_id", questionId)) {
            w.getAsJsonObject().addProperty("num", num(w, "num") + 1);
            w.getAsJsonObject().addProperty("updated_at", Store.now());
            return;
        }
        JsonObject w = new JsonObject();
        w.addProperty("id", store().nextId("wrongs"));
        w.addProperty("corp_id", str(r.user, "corp_id"));
        w.addProperty("user_id", r.uid());
        w.addProperty("question_id", questionId);
        w.addProperty("num", 1);
        w.addProperty("created_at", Store.now());
        w.addProperty("updated_at", Store.now());
        store().list("wrongs").add(w);
    }

    /** A result of the company's, with its user, exam, plan and live, as the review lists read it. */
    private static JsonObject reviewRow(JsonObject result) {
        JsonObject v = summary(result);
        v.add("user", UserApi.other(store().get("users", str(result, "user_id"))));
        v.add("exam", store().find("exams", str(result, "exam_id")));
        v.add("plan", store().find("plans", str(result, "plan_id")));
        v.add("live", store().find("lives", str(result, "live_id")));
        v.add("exercise", store().find("exams", str(result, "exam_id")));
        if ("exercise".equals(str(v.get("exercise"), "type"))) {
            // An exercise's sheet as the exercise review reads it: no exam, no repeat rule, "0" for no plan or live.
            v.add("exam", JsonNull.INSTANCE);
            v.add("exercise_id", result.get("exam_id"));
            v.addProperty("exercise_repeat_id", "0");
            for (String k : new String[]{"plan_id", "live_id"}) if (str(v, k) == null) v.addProperty(k, "0");
        }
        return v;
    }

    /** The company's results that have an essay answer, of exams or (exerciseName) of exercises, filtered as the review lists ask. */
    private static JsonArray reviewable(BackendServer.Req r, String nameKey) {
        // The app asks for pending sheets as commentStatus 2; a pending result is stored as "0".
        String status = "2".equals(r.q("commentStatus")) ? "0" : r.q("commentStatus"), name = r.q(nameKey), users = r.q("userIds"), type = r.q("type");
        return filter(where(store().list("examResults"), "corp_id", str(r.user, "corp_id")), res -> {
            JsonObject exam = store().find("exams", str(res, "exam_id"));
            boolean essay = false;
            for (JsonElement a : res.getAsJsonArray("answers")) essay |= "essay".equals(str(store().get("questions", str(a, "question_id")), "type"));
            // the source the app names: a live's, a plan's or a special one (the app sends "0" for no live)
            String source = num(res, "live_id") > 0 ? "live" : num(res, "plan_id") > 0 ? "plan" : "special";
            return essay && exam != null && "exerciseName".equals(nameKey) == "exercise".equals(str(exam, "type"))
                    && (status == null || status.equals(str(res, "status")))
                    && (name == null || str(exam, "name").contains(name))
                    && (users == null || (",".concat(users).concat(",")).contains("," + str(res, "user_id") + ","))
                    && (type == null || type.equals(source))
                    && num(res, "end_time") >= r.num("startTime", 0) && num(res, "end_time") <= r.num("endTime", Integer.MAX_VALUE)
                    && (r.q("liveId") == null || r.q("liveId").equals(str(res, "live_id")))
                    && (r.q("typeId") == null || r.q("typeId").equals(str(res, "plan_id")) || r.q("typeId").equals(str(res, "live_id")));
        });
    }

    static void register() {
        get("api/exam/info", r -> {
            JsonObject v = exam(store().get("exams", r.need("id")), r);
            v.getAsJsonObject("paper").remove("questions");
            return v;
        });
        get("api/paper/info", r -> {
            JsonObject paper = store().get("papers", r.need("id")).deepCopy();
            JsonArray questions = new JsonArray();
            for (JsonElement q : paper.getAsJsonArray("questions")) questions.add(hidden(store().get("questions", q.getAsString())));
            paper.add("question", questions);
            paper.remove("questions");
            return paper;
        });
        get("api/exam/submit", ExamApi::submit);
        get("api/exam/record", r -> {
            JsonArray out = new JsonArray();
            // The app sends "0" for no plan or live.
            String plan = "0".equals(r.q("planId")) ? null : r.q("planId"), live = "0".equals(r.q("liveId")) ? null : r.q("liveId");
            JsonArray mine = filter(results(r.need("examId"), r), res -> (plan == null || plan.equals(str(res, "plan_id")))
                    && (live == null || live.equals(str(res, "live_id"))));
            JsonObject exam = store().get("exams", r.q("examId"));
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject s = summary(mine.get(i).getAsJsonObject());
                s.addProperty("first", i == mine.size() - 1);
                // The row reads a sheet waiting for review as status "2".
                if ("0".equals(str(s, "status"))) s.addProperty("status", "2");
                s.addProperty("pass", num(s, "score") >= passScore(exam));
                out.add(s);
            }
            JsonObject o = new JsonObject();
            o.add("data", page(out, r));
            o.addProperty("total", out.size());
            return o;
        });
        get("api/exam/analysis", r -> {
            JsonObject res = store().get("examResults", r.need("examResultId"));
            if (!r.uid().equals(str(res, "user_id"))) throw new BackendServer.Fail(400, "无权查看该记录");
            JsonObject v = summary(res);
            // As the record list: a sheet waiting for review reads as status "2".
            if ("0".equals(str(v, "status"))) v.addProperty("status", "2");
            JsonObject exam = store().get("exams", str(res, "exam_id"));
            v.add("exam", exam);
            v.add("paper", store().get("papers", str(res, "paper_id")));
            JsonArray byType = new JsonArray();
            JsonArray questions = new JsonArray();
            for (JsonElement a : res.getAsJsonArray("answers")) {
                JsonObject q = store().get("questions", str(a, "question_id"));
                JsonObject qv = q.deepCopy();
                qv.add("userAnswer", a);
                questions.add(qv);
                JsonObject row = null;
                for (JsonElement t : byType) if (str(q, "type").equals(str(t, "type"))) row = t.getAsJsonObject();
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("type", str(q, "type"));
                    row.addProperty("total", 0);
                    row.addProperty("right", 0);
                    byType.add(row);
                }
                row.addProperty("total", num(row, "total") + 1);
                if ("1".equals(str(a, "result"))) row.addProperty("right", num(row, "right") + 1);
            }
            v.add("resultData", byType);
            v.add("question", questions);
            return v;
        });
        get("api/my/exam", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement p : PlanApi.assigned(r)) {
                JsonArray exams = new JsonArray();
                for (JsonElement t : where(PlanApi.tasks(str(p, "id"), null), "task_type", r.q("type") == null ? "exam" : r.q("type"))) {
                    JsonObject tv = t.getAsJsonObject().deepCopy();
                    tv.add("userPlanTask", PlanApi.userTask(str(t, "id"), r));
                    // The list's badge: 3 once the plan has expired, 1 while the task is locked.
                    JsonObject state = PlanApi.task(str(p, "id"), str(t, "id"), r);
                    tv.addProperty("expireStatus", num(state, "expireStatus") == 1 ? 3 : num(state, "unlockStatus") == 1 ? 0 : 1);
                    tv.addProperty("first", exams.size() == 0);
                    exams.add(tv);
                }
                if (exams.size() == 0) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "name", "learnPeriod", "imageResource"}) o.add(k, PlanApi.withPeriod(p.getAsJsonObject()).get(k));
                o.add("exam", exams);
                out.add(o);
            }
            return out;
        });
        get("api/my/special", r -> {
            String status = r.q("status"), name = r.q("name");
            JsonArray all = new JsonArray();
            for (JsonElement e : where(StudyApi.corp("exams", r), "type", "special")) {
                JsonObject v = exam(e.getAsJsonObject(), r);
                if (name != null && !str(v, "name").contains(name)) continue;
                if (status != null && !status.equals(str(v, "exam_status"))) continue;
                all.add(v);
            }
            JsonObject o = new JsonObject();
            o.add("data", page(all, r));
            o.addProperty("total", String.valueOf(all.size()));
            return o;
        });
        get("api/my/live-exam", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : filter(StudyApi.corp("exams", r), e -> str(e, "live_id") != null)) {
                JsonObject o = new JsonObject();
                o.add("task_id", e.getAsJsonObject().get("id"));
                o.add("live_id", e.getAsJsonObject().get("live_id"));
                o.add("live", store().get("lives", str(e, "live_id")));
                JsonObject ev = exam(e.getAsJsonObject(), r);
                ev.addProperty("status", ev.get("userExamResult").isJsonNull() ? null : str(ev.get("userExamResult"), "status"));
                o.add("exam", ev);
                out.add(o);
            }
            return page(out, r);
        });
        get("api/user-exam-error/index", r -> {
            String level = r.q("level"), type = r.q("type"), text = r.q("question");
            JsonArray out = new JsonArray();
            for (JsonElement w : StudyApi.mine("wrongs", r)) {
                JsonObject q = store().get("questions", str(w, "question_id"));
                if ((level != null && !level.equals(str(q, "level"))) || (type != null && !type.equals(str(q, "type")))
                        || (text != null && !str(q, "question").contains(text))) continue;
                JsonObject v = w.getAsJsonObject().deepCopy();
                v.add("question", q);
                out.add(v);
            }
            return page(out, r);
        });
        get("api/user-exam-error/question", r -> hidden(store().get("questions", r.need("questionId"))));
        get("api/user-exam-error/submit", r -> {
            JsonObject q = store().get("questions", r.need("question_id"));
            JsonElement answer;
            try {
                answer = JsonParser.parseString(r.need("answer"));
            } catch (RuntimeException e) {
                throw new BackendServer.Fail(400, "答案格式不正确");
            }
            Boolean ok = right(q, answer);
            JsonArray items = new JsonArray();
            for (JsonElement o : options(q)) {
                JsonObject item = new JsonObject();
                item.add("item_title", o.getAsJsonObject().get("title"));
                item.addProperty("right", "completion".equals(str(q, "type")) ? "1" : str(o, "right"));
                items.add(item);
            }
            JsonObject o = new JsonObject();
            o.addProperty("result", ok != null && ok ? 1 : 0);
            o.addProperty("questionId", str(q, "id"));
            o.add("resultItem", items);
            return o;
        });
        get("api/user-exam-error/remove", r -> {
            Set<String> ids = new HashSet<>();
            for (String id : r.need("questionIds").split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
            boolean all = ids.contains("all");
            JsonArray wrongs = store().list("wrongs");
            int removed = 0;
            for (int i = wrongs.size() - 1; i >= 0; i--) {
                if (r.uid().equals(str(wrongs.get(i), "user_id")) && (all || ids.contains(str(wrongs.get(i), "question_id")))) {
                    wrongs.remove(i);
                    removed++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("removed", removed);
            return o;
        });
        get("api/teaching/panel/index", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("reviewNum", where(reviewable(r, "name"), "status", "0").size());
            o.addProperty("liveNum", where(StudyApi.corp("lives", r), "anchor_id", r.uid()).size());
            return o;
        });
        get("api/teaching/user-exam/index", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement res : page(reviewable(r, "name"), r)) out.add(reviewRow(res.getAsJsonObject()));
            return out;
        });
        get("api/user-exercise/index", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement res : page(reviewable(r, "exerciseName"), r)) out.add(reviewRow(res.getAsJsonObject()));
            return out;
        });
        get("api/teaching/user-exam/info", r -> {
            JsonObject res = store().get("examResults", r.need("id"));
            JsonArray out = new JsonArray();
            int sort = 0;
            for (JsonElement a : res.getAsJsonArray("answers")) {
                JsonObject q = store().get("questions", str(a, "question_id"));
                JsonObject v = a.getAsJsonObject().deepCopy();
                v.add("paper_id", res.get("paper_id"));
                v.add("question", q);
                v.add("questionScore", q.get("score"));
                v.addProperty("questionSort", ++sort);
                v.addProperty("sort", sort);
                out.add(v);
            }
            return out;
        });
        get("api/teaching/user-exam/comment", r -> {
            String answerId = r.need("userAnswerId");
            for (JsonElement res : store().list("examResults")) {
                for (JsonElement a : res.getAsJsonObject().getAsJsonArray("answers")) {
                    if (!answerId.equals(str(a, "id"))) continue;
                    JsonObject q = store().get("questions", str(a, "question_id"));
                    int score = r.num("score", 0);
                    if (score < 0 || score > num(q, "score")) throw new BackendServer.Fail(400, "分数超出本题分值");
                    a.getAsJsonObject().addProperty("score", score);
                    a.getAsJsonObject().addProperty("result", r.q("result") != null ? r.q("result") : score > 0 ? "1" : "0");
                    a.getAsJsonObject().addProperty("comment", r.q("comment"));
                    int total = 0;
                    boolean pending = false;
                    for (JsonElement x : res.getAsJsonObject().getAsJsonArray("answers")) {
                        total += num(x, "score");
                        pending |= str(x, "result") == null || str(x, "result").isEmpty();
                    }
                    res.getAsJsonObject().addProperty("score", total);
                    res.getAsJsonObject().addProperty("status", pending ? "0" : "1");
                    if (str(res, "plan_id") != null) {
                        // the learner's plan task, as the learner's own request would see it
                        JsonObject self = r.user;
                        r.user = store().get("users", str(res, "user_id"));
                        planTasks(store().get("exams", str(res, "exam_id")), str(res, "plan_id"), r);
                        r.user = self;
                    }
                    return a;
                }
            }
            throw new BackendServer.Fail(400, "答卷不存在");
        });
    }
}
