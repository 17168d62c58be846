/*
 * Backend stand-in: the learn-availability check the app runs before it opens a lesson, live, plan, exam or exercise
 * (LearnAvailableValidateService). It answers from the store: the item must be the user's company's, on shelf (status
 * 1, a live on_shelf 1), a plan assigned to the user, an ended live only with its playback and, where it has an end
 * time, not past it; a live says whether its playback is there, a plan how its tasks show.
 * Also the daily usage report the app sends after login (LoginStateReportWorker), kept in the store.
 */
package backend;

import com.google.gson.JsonObject;

import static backend.BackendServer.get;
import static backend.BackendServer.store;
import static backend.Store.num;
import static backend.Store.str;

final class LearnApi {

    private LearnApi() {
    }

    private static String collection(String type) {
        switch (type) {
            case "lesson":
                return "lessons";
            case "live":
                return "lives";
            case "plan":
                return "plans";
            case "exam":
            case "exercise":
                return "exams";
            default:
                throw new BackendServer.Fail(400, "参数 type 不正确");
        }
    }

    static void register() {
        get("api/report/login-state", r -> {
            // The daily usage report (LoginStateReportWorker): kept with the user it came from.
            JsonObject record = new JsonObject();
            for (String k : r.params.keySet()) record.addProperty(k, r.params.get(k));
            record.addProperty("user_id", r.uid());
            store().list("loginReports").add(record);
            return new JsonObject();
        });
        get("api/learn/validate", r -> {
            String type = r.need("type");
            JsonObject item = store().find(collection(type), r.need("type_id"));
            String message = null;
            if (item == null) {
                message = "内容不存在或已删除";
            } else if (num(item, "corp_id") != num(r.user, "corp_id")) {
                message = "您暂无学习权限";
            } else if ("live".equals(type) ? num(item, "on_shelf") != 1 : num(item, "status") != 1) {
                message = "内容已下架";
            } else if ("plan".equals(type) && !PlanApi.assigned(r).contains(item)) {
                message = "您没有该培养计划的学习权限";
            } else if ("live".equals(type) && num(item, "status") == 4 && num(item, "play_back") != 1) {
                message = "直播已结束";
            } else if (!"live".equals(type) && num(item, "end_time") > 0
                    && num(item, "end_time") < System.currentTimeMillis() / 1000 && num(item, "after_expire_learn") != 1) {
                message = "学习时间已结束";
            }
            JsonObject o = new JsonObject();
            o.addProperty("allowed", message == null);
            o.addProperty("message", message == null ? "ok" : message);
            o.addProperty("livePlaybackStatus", item != null && "live".equals(type) ? num(item, "play_back") : 0);
            o.addProperty("planTaskMode", item != null && "plan".equals(type) ? str(item, "task_show_mode") : null);
            return o;
        });
    }
}
