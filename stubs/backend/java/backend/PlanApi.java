/*
 * Backend stand-in: learning plans (their chapters and tasks, each user's progress counted from the tasks it has
 * finished), lessons with their chapters, and the learning reports that move that progress.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static backend.BackendServer.get;
import static backend.BackendServer.store;
import static backend.Store.filter;
import static backend.Store.num;
import static backend.Store.page;
import static backend.Store.str;
import static backend.Store.where;

final class PlanApi {

    private PlanApi() {
    }

    /** The user's record of a task, null until the user first learns it or takes its exam. */
    static JsonObject userTask(String taskId, BackendServer.Req r) {
        for (JsonElement t : where(StudyApi.mine("userTasks", r), "plan_task_id", taskId)) return t.getAsJsonObject();
        return null;
    }

    /** The user's record of a task, made at the first attempt. */
    static JsonObject attempt(String taskId, BackendServer.Req r) {
        JsonObject t = userTask(taskId, r);
        if (t != null) return t;
        t = new JsonObject();
        t.addProperty("plan_task_id", Integer.parseInt(taskId));
        t.addProperty("user_id", Integer.parseInt(r.uid()));
        t.addProperty("progress", 0);
        t.addProperty("status", 0);
        t.addProperty("commentStatus", 0);
        t.addProperty("completionStatus", 0);
        store().list("userTasks").add(t);
        return t;
    }

    static JsonArray tasks(String planId, String chapterId) {
        JsonArray all = where(store().list("planTasks"), "plan_id", planId);
        return where(all, "plan_chapter_id", chapterId);
    }

    /** The user's learning record of a chapter, made on first use. */
    static JsonObject userLearn(String chapterId, BackendServer.Req r) {
        for (JsonElement l : where(StudyApi.mine("userLearns", r), "chapter_id", chapterId)) return l.getAsJsonObject();
        JsonObject l = new JsonObject();
        l.addProperty("chapter_id", Integer.parseInt(chapterId));
        l.addProperty("user_id", Integer.parseInt(r.uid()));
        l.addProperty("progress", 0);
        l.addProperty("current", 0);
        l.addProperty("duration", 0);
        l.addProperty("status", 0);
        store().list("userLearns").add(l);
        return l;
    }

    /** The user's attendance of a live, made on first use. */
    static JsonObject userLive(String liveId, BackendServer.Req r) {
        for (JsonElement l : where(StudyApi.mine("userLives", r), "live_id", liveId)) return l.getAsJsonObject();
        JsonObject l = new JsonObject();
        l.addProperty("live_id", Integer.parseInt(liveId));
        l.addProperty("user_id", Integer.parseInt(r.uid()));
        l.addProperty("progress", 0);
        l.addProperty("current", 0);
        l.addProperty("duration", 0);
        l.addProperty("status", 0);
        store().list("userLives").add(l);
        return l;
    }

    /** The chapters of a lesson with the user's learning of each. */
    static JsonArray lessonChapters(String lessonId, BackendServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement lc : StudyApi.lesson(store().get("lessons", lessonId)).getAsJsonArray("lessonChapter")) {
            JsonObject v = lc.getAsJsonObject();
            JsonObject chapter = v.getAsJsonObject("chapter");
            if (chapter != null) chapter.add("userLearn", userLearn(str(chapter, "id"), r));
            out.add(v);
        }
        return out;
    }

    /** A chapter as its player reads it: the source to play, the user's learning and the comment state. */
    static JsonObject chapter(String id, BackendServer.Req r) {
        JsonObject v = store().get("chapters", id).deepCopy();
        JsonObject learn = userLearn(id, r);
        v.add("userLearn", learn);
        v.addProperty("userComplete", num(learn, "status"));
        JsonObject source = new JsonObject();
        JsonObject video = store().find("videos", str(v, "video_id"));
        // The app asks the play auth of this path (DetailViewModel.getPlayAuthor): a VOD video id.
        source.addProperty("path", video != null ? str(video, "id") : str(v, "source"));
        source.addProperty("videoId", str(v, "video_id"));
        v.add("sourceResource", source);
        // The learners' mean rating given while on this chapter (a lesson's or plan's rating names it as
        // taskId), "0" while it has none.
        double sum = 0;
        int n = 0;
        for (JsonElement c : where(store().list("userComments"), "taskId", id)) {
            sum += num(c, "score");
            n++;
        }
        v.addProperty("comment_score", n == 0 ? "0" : String.valueOf(Math.round(sum * 10 / n) / 10.0));
        return v;
    }

    /** The user's progress in a plan: the share of its tasks finished, in percent. */
    static JsonObject progress(String planId, BackendServer.Req r) {
        JsonArray tasks = tasks(planId, null);
        int done = 0;
        String last = null, learnt = lastLearnt("plan", planId, r);
        for (JsonElement t : tasks) {
            JsonObject ut = userTask(str(t, "id"), r);
            if (num(ut, "status") == 1) done++;
            if (learnt == null ? num(ut, "progress") > 0 : learnt.equals(str(t, "task_id"))) last = str(t, "id");
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", Integer.parseInt(planId));
        p.addProperty("user_id", Integer.parseInt(r.uid()));
        p.addProperty("plan_id", Integer.parseInt(planId));
        p.addProperty("progress", tasks.size() == 0 ? 0 : done * 100 / tasks.size());
        p.addProperty("status", tasks.size() > 0 && done == tasks.size() ? 1 : 0);
        p.addProperty("completeTaskNum", done);
        // 0 while the user has learned none of its tasks (no task has that id).
        p.addProperty("last_learn_plan_task_id", last == null ? 0 : Integer.parseInt(last));
        return p;
    }

    /**
     * The chapter (taskId) that the user's learning reports within a plan or lesson name last; null while none does,
     * when the last one in order with some progress stands for it.
     */
    static String lastLearnt(String reportType, String reportId, BackendServer.Req r) {
        String last = null, at = "";
        for (JsonElement rep : where(where(where(store().list("learnReports"), "user_id", r.uid()), "reportType", reportType), "reportId", reportId)) {
            if (str(rep, "created_at").compareTo(at) >= 0) {
                at = str(rep, "created_at");
                last = str(rep, "taskId");
            }
        }
        return last;
    }

    /** Whether the plan's learning time is over: its end time has passed and it allows no learning after it. */
    static boolean expired(JsonObject plan) {
        return num(plan, "end_time") > 0 && num(plan, "end_time") < System.currentTimeMillis() / 1000
                && num(plan, "after_expire_learn") != 1;
    }

    static JsonArray chapters(String planId, BackendServer.Req r) {
        JsonArray out = new JsonArray();
        JsonObject plan = store().get("plans", planId);
        // unlock_mode 1: every task is open; 2 (闯关): a task opens once every task before it is finished; 3 (日期解锁):
        // a task opens at its unlockTime. Unlocked is 1, locked 2; expireStatus 1 once the plan has expired.
        int mode = num(plan, "unlock_mode");
        boolean before = true;
        // lastLearn "1": the task learnt last, and its chapter
        String last = str(progress(planId, r), "last_learn_plan_task_id");
        for (JsonElement c : where(store().list("planChapters"), "plan_id", planId)) {
            JsonObject v = c.getAsJsonObject().deepCopy();
            JsonArray tasks = new JsonArray();
            int done = 0, score = 0;
            for (JsonElement t : tasks(planId, str(c, "id"))) {
                JsonObject tv = t.getAsJsonObject().deepCopy();
                JsonObject ut = userTask(str(t, "id"), r);
                if (num(ut, "status") == 1) done++;
                // an exam task's progress is the user's best score in it, once no sheet waits for review
                if ("exam".equals(str(t, "task_type")) && num(ut, "reviewStatus") != 2) score = Math.max(score, num(ut, "progress"));
                tv.add("userPlanTask", ut);
                JsonObject source = store().find("exam".equals(str(t, "task_type")) ? "exams" : "chapters", str(t, "task_id"));
                if (source != null && source.has("imageResource")) tv.add("task_imageResource", source.get("imageResource"));
                int at = mode == 3 ? num(t, "unlockTime") : 0;
                boolean open = mode == 2 ? before : at <= System.currentTimeMillis() / 1000;
                before &= num(ut, "status") == 1;
                tv.addProperty("unlockStatus", open ? 1 : 2);
                tv.addProperty("expireStatus", expired(plan) ? 1 : 0);
                tv.addProperty("unlockTime", at);
                tv.addProperty("lastLearn", str(t, "id").equals(last) ? "1" : "0");
                if (str(t, "id").equals(last)) v.addProperty("lastLearn", "1");
                tasks.add(tv);
            }
            v.add("task", tasks);
            v.addProperty("taskNum", tasks.size());
            v.addProperty("taskCompleteNum", done);
            v.addProperty("score", score);
            // A chapter opens with its first task.
            v.addProperty("unlockStatus", tasks.size() == 0 ? 1 : num(tasks.get(0), "unlockStatus"));
            v.addProperty("unlockTime", tasks.size() == 0 ? 0 : num(tasks.get(0), "unlockTime"));
            v.addProperty("completeStatus", tasks.size() > 0 && done == tasks.size() ? 1 : 0);
            out.add(v);
        }
        return out;
    }

    /** A task of the plan as chapters() works it out, with its lock and expiry. */
    static JsonObject task(String planId, String taskId, BackendServer.Req r) {
        for (JsonElement c : chapters(planId, r)) {
            for (JsonElement t : c.getAsJsonObject().getAsJsonArray("task")) if (taskId.equals(str(t, "id"))) return t.getAsJsonObject();
        }
        return null;
    }

    /** A plan as it goes out, its learning period (learnPeriod, the plan detail's 期限) from its start and end dates. */
    static JsonObject withPeriod(JsonObject plan) {
        JsonObject v = plan.deepCopy();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        v.addProperty("learnPeriod", day.format(new Date(num(plan, "start_time") * 1000L)) + " 至 " + day.format(new Date(num(plan, "end_time") * 1000L)));
        return v;
    }

    /** A plan as the home feed reads it, with the user's progress and its chapters. */
    static JsonObject plan(JsonObject plan, BackendServer.Req r) {
        JsonObject v = withPeriod(plan);
        String id = str(plan, "id");
        v.addProperty("progress", num(progress(id, r), "progress"));
        v.add("planChapter", chapters(id, r));
        v.addProperty("num_chapter", where(store().list("planChapters"), "plan_id", id).size());
        v.addProperty("num_task", tasks(id, null).size());
        return v;
    }

    /** The plans assigned to the user. */
    static JsonArray assigned(BackendServer.Req r) {
        return filter(StudyApi.corp("plans", r), p -> !p.has("users") || p.getAsJsonArray("users").contains(r.user.get("id")));
    }

    private static JsonObject lessonFor(String lessonId, BackendServer.Req r) {
        // Its "comment" (1: the lesson asks its learners for a rating) comes from the data as it is.
        return store().get("lessons", lessonId).deepCopy();
    }

    private static JsonObject info(JsonObject plan, BackendServer.Req r) {
        String id = str(plan, "id");
        JsonObject o = new JsonObject();
        o.add("corp_id", plan.get("corp_id"));
        o.addProperty("user_id", Integer.parseInt(r.uid()));
        o.addProperty("plan_id", Integer.parseInt(id));
        o.addProperty("type", 1);
        o.add("planProgress", progress(id, r));
        o.add("plan", withPeriod(plan));
        o.add("planChapter", chapters(id, r));
        return o;
    }

    static void register() {
        get("api/classify/index", r -> page(StudyApi.corp("classify", r), r));
        get("api/lesson/index", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement l : where(StudyApi.corp("lessons", r), "classify_id", r.q("classifyId"))) {
                JsonObject o = new JsonObject();
                o.add("lesson_id", l.getAsJsonObject().get("id"));
                o.add("lesson", l);
                out.add(o);
            }
            return page(out, r);
        });
        get("api/lesson/classify-lesson", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : StudyApi.corp("classify", r)) {
                JsonObject o = c.getAsJsonObject().deepCopy();
                o.add("lesson", where(StudyApi.corp("lessons", r), "classify_id", str(c, "id")));
                out.add(o);
            }
            return out;
        });
        get("api/lesson/info", r -> {
            JsonObject lesson = StudyApi.lesson(store().get("lessons", r.need("id")));
            JsonObject progress = new JsonObject();
            String last = null, learnt = lastLearnt("lesson", str(lesson, "id"), r);
            int done = 0;
            JsonArray chapters = lessonChapters(str(lesson, "id"), r);
            for (JsonElement lc : chapters) {
                JsonObject learn = lc.getAsJsonObject().getAsJsonObject("chapter").getAsJsonObject("userLearn");
                if (learnt == null ? num(learn, "progress") > 0 : learnt.equals(str(lc, "chapter_id"))) last = str(lc, "chapter_id");
                if (num(learn, "status") == 1) done++;
            }
            progress.addProperty("last_learn_lesson_chapter_id", last);
            progress.addProperty("progress", chapters.size() == 0 ? 0 : done * 100 / chapters.size());
            JsonObject o = new JsonObject();
            o.add("lesson", lesson);
            o.add("lessonProgress", progress);
            return o;
        });
        get("api/chapter/index", r -> lessonChapters(r.need("lessonId"), r));
        get("api/chapter/info", r -> {
            JsonObject v = chapter(r.need("id"), r);
            if (r.q("lessonId") != null) v.add("lesson", lessonFor(r.q("lessonId"), r));
            return v;
        });
        get("api/chapter/plan-chapter-info", r -> {
            JsonObject v = chapter(r.need("chapterId"), r);
            // The plan's "comment" (1: it asks for a rating) comes from the data as it is.
            v.add("plan", store().get("plans", r.need("planId")).deepCopy());
            return v;
        });
        get("api/lesson/chapter-progress", r -> {
            JsonObject lc = store().get("lessonChapters", r.need("lessonChapterId"));
            return userLearn(str(lc, "chapter_id"), r);
        });
        get("api/report/user-learn", r -> {
            // One span of learning: `duration` seconds up to position `current` of chapter (or live) taskId, within
            // plan or lesson reportId as reportType says. It moves the chapter's and the plan task's progress.
            String taskId = r.need("taskId");
            int duration = Math.max(0, r.num("duration", 0)), current = Math.max(0, r.num("current", 0));
            boolean live = "live".equals(r.q("reportType")) || "live".equals(r.q("type"));
            JsonObject item = store().get(live ? "lives" : "chapters", taskId);
            JsonObject learn = live ? userLive(taskId, r) : userLearn(taskId, r);
            if (live && r.uid().equals(str(item, "anchor_id"))) {
                // The host's own room: joining puts a live not yet on air (1, 2) on air (3), leaving ends it (4).
                int status = num(item, "status");
                if ("join".equals(r.q("action")) && status < 3) item.addProperty("status", 3);
                if ("leave".equals(r.q("action")) && status == 3) item.addProperty("status", 4);
            }
            learn.addProperty("duration", num(learn, "duration") + duration);
            learn.addProperty("current", current);
            int length = Math.max(1, num(item, live ? "video_duration" : "duration"));
            int seen = "article".equals(r.q("type")) ? length : Math.max(current, num(learn, "duration"));
            int progress = Math.max(num(learn, "progress"), Math.min(100, seen * 100 / length));
            learn.addProperty("progress", progress);
            if (progress >= (live ? 1 : Math.max(1, num(item, "completion")))) learn.addProperty("status", 1);
            if ("plan".equals(r.q("reportType")) && r.q("reportId") != null) {
                for (JsonElement t : where(tasks(r.q("reportId"), null), "task_id", taskId)) {
                    JsonObject ut = attempt(str(t, "id"), r);
                    // a finished task stays finished
                    ut.addProperty("progress", Math.max(num(ut, "progress"), progress));
                    ut.addProperty("status", Math.max(num(ut, "status"), num(learn, "status")));
                    ut.addProperty("completionStatus", num(ut, "status"));
                }
            }
            r.user.addProperty("duration", num(r.user, "duration") + duration);
            r.user.addProperty("numLearnTotal", String.valueOf(num(r.user, "numLearnTotal") + duration));
            r.user.addProperty("numLearnToday", String.valueOf(num(r.user, "numLearnToday") + duration));
            JsonObject record = new JsonObject();
            for (String k : r.params.keySet()) record.addProperty(k, r.params.get(k));
            record.addProperty("user_id", r.uid());
            record.addProperty("created_at", Store.now());
            store().list("learnReports").add(record);
            MeApi.earn(r.user, "learn", MeApi.figureIn(r.user, "duration", "today") / 60);
            return learn;
        });
        get("api/plan/index", r -> {
            // status 0: all, 1: not finished, 2: finished.
            int status = r.num("status", 0);
            JsonArray out = new JsonArray();
            for (JsonElement p : assigned(r)) {
                JsonObject o = info(p.getAsJsonObject(), r);
                int done = num(o.get("planProgress"), "status");
                if (status == 0 || (status == 2) == (done == 1)) out.add(o);
            }
            // past the last page: no data, which the list reads as no more pages
            JsonArray page = page(out, r);
            return page.size() == 0 && r.num("page", 1) > 1 ? null : page;
        });
        get("api/plan/info", r -> info(store().get("plans", r.need("id")), r));
        get("api/plan/lesson", r -> info(store().get("plans", r.need("id")), r));
        get("api/plan/chapter", r -> chapters(store().get("plans", r.need("id")).get("id").getAsString(), r));
        get("api/plan/task", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : chapters(r.need("planId"), r)) {
                if (r.need("chapterId").equals(str(c, "id"))) out = c.getAsJsonObject().getAsJsonArray("task");
            }
            return out;
        });
        get("api/plan/total", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("total", assigned(r).size());
            return o;
        });
        get("api/plan/task-progress", r -> {
            JsonObject t = store().get("planTasks", r.need("planTaskId"));
            JsonObject ut = userTask(str(t, "id"), r);
            JsonObject o = ut == null ? new JsonObject() : ut.deepCopy();
            o.addProperty("progress", num(ut, "progress"));
            return o;
        });
    }
}
