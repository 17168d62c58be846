/*
 * Backend stand-in: learning plans (their chapters and tasks, each user's progress counted from the tasks it has
 * finished), lessons with their chapters, and the learning reports that move that progress.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

    /** The user's record of a task, made on first use. */
    static JsonObject userTask(String taskId, BackendServer.Req r) {
        for (JsonElement t : where(StudyApi.mine("userTasks", r), "plan_task_id", taskId)) return t.getAsJsonObject();
        JsonObject t = new JsonObject();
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

    /** The user's progress in a plan: the share of its tasks finished, in percent. */
    static JsonObject progress(String planId, BackendServer.Req r) {
        JsonArray tasks = tasks(planId, null);
        int done = 0;
        String last = null;
        for (JsonElement t : tasks) {
            JsonObject ut = userTask(str(t, "id"), r);
            if (num(ut, "status") == 1) done++;
            if (num(ut, "progress") > 0) last = str(t, "id");
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", Integer.parseInt(planId));
        p.addProperty("user_id", Integer.parseInt(r.uid()));
        p.addProperty("plan_id", Integer.parseInt(planId));
        p.addProperty("progress", tasks.size() == 0 ? 0 : done * 100 / tasks.size());
        p.addProperty("status", tasks.size() > 0 && done == tasks.size() ? 1 : 0);
        p.addProperty("completeTaskNum", done);
        p.add("last_learn_plan_task_id", last == null ? null : new com.google.gson.JsonPrimitive(Integer.parseInt(last)));
        return p;
    }

    static JsonArray chapters(String planId, BackendServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement c : where(store().list("planChapters"), "plan_id", planId)) {
            JsonObject v = c.getAsJsonObject().deepCopy();
            JsonArray tasks = new JsonArray();
            int done = 0;
            for (JsonElement t : tasks(planId, str(c, "id"))) {
                JsonObject tv = t.getAsJsonObject().deepCopy();
                JsonObject ut = userTask(str(t, "id"), r);
                if (num(ut, "status") == 1) done++;
                tv.add("userPlanTask", ut);
                tv.addProperty("unlockStatus", 1);
                tv.addProperty("expireStatus", 0);
                tasks.add(tv);
            }
            v.add("task", tasks);
            v.addProperty("taskNum", tasks.size());
            v.addProperty("taskCompleteNum", done);
            v.addProperty("unlockStatus", 1);
            v.addProperty("completeStatus", tasks.size() > 0 && done == tasks.size() ? 1 : 0);
            out.add(v);
        }
        return out;
    }

    /** A plan as the home feed reads it, with the user's progress and its chapters. */
    static JsonObject plan(JsonObject plan, BackendServer.Req r) {
        JsonObject v = plan.deepCopy();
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

    private static JsonObject info(JsonObject plan, BackendServer.Req r) {
        String id = str(plan, "id");
        JsonObject o = new JsonObject();
        o.add("corp_id", plan.get("corp_id"));
        o.addProperty("user_id", Integer.parseInt(r.uid()));
        o.addProperty("plan_id", Integer.parseInt(id));
        o.addProperty("type", 1);
        o.add("planProgress", progress(id, r));
        o.add("plan", plan);
        o.add("planChapter", chapters(id, r));
        return o;
    }

    static void register() {
        get("api/plan/index", r -> {
            // status 0: all, 1: not finished, 2: finished.
            int status = r.num("status", 0);
            JsonArray out = new JsonArray();
            for (JsonElement p : assigned(r)) {
                JsonObject o = info(p.getAsJsonObject(), r);
                int done = num(o.get("planProgress"), "status");
                if (status == 0 || (status == 2) == (done == 1)) out.add(o);
            }
            return page(out, r);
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
            JsonObject o = ut.deepCopy();
            o.addProperty("progress", num(ut, "progress"));
            return o;
        });
    }
}
