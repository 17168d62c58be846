/*
 * Backend stand-in: the community: boards, posts (with their images and attachments from the uploaded resources),
 * comments and replies, likes, deletion of one's own posts and comments, and the "my community" lists. Counts and the
 * viewer's like state are counted from the store on each read.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendServer.get;
import static backend.BackendServer.store;
import static backend.Store.filter;
import static backend.Store.num;
import static backend.Store.page;
import static backend.Store.str;
import static backend.Store.where;

final class CommunityApi {

    private CommunityApi() {
    }

    private static JsonArray live(String name, BackendServer.Req r) {
        return filter(StudyApi.corp(name, r), o -> num(o, "deleted") == 0);
    }

    private static JsonArray zans(String type, String id) {
        return where(where(store().list("zans"), "type", type), "target_id", id);
    }

    /** The uploaded resources named by a comma-separated id list. */
    static JsonArray resources(String ids) {
        JsonArray out = new JsonArray();
        if (ids == null) return out;
        for (String id : ids.split(",")) {
            JsonObject res = store().find("resources", id.trim());
            if (res != null) out.add(res);
        }
        return out;
    }

    private static JsonObject author(JsonObject o) {
        JsonObject u = store().find("users", str(o, "user_id"));
        if (u == null) return null;
        JsonObject v = UserApi.other(u);
        if (num(o, "anon") == 1) {
            v.addProperty("name", "匿名用户");
            v.remove("avatarResource");
        }
        return v;
    }

    static JsonObject post(JsonObject post, BackendServer.Req r) {
        JsonObject v = post.deepCopy();
        String id = str(post, "id");
        int comments = filter(live("comments", r), c -> id.equals(str(c, "community_post_id"))).size();
        v.addProperty("comment_num", comments);
        v.addProperty("commentNumber", comments);
        v.addProperty("zan_num", zans("post", id).size());
        v.addProperty("communityZan", where(zans("post", id), "user_id", r.uid()).size() > 0 ? "1" : "0");
        v.add("user", author(post));
        v.add("communityPlate", plate(store().get("plates", str(post, "community_plate_id")), r));
        v.add("imageResource", resources(str(post, "image")));
        v.add("attachmentResource", resources(str(post, "attachment")));
        appNumbers(post, v);
        v.addProperty("top", num(post, "top") == 1 ? "1" : "3");
        return v;
    }

    /** The app reads anon 1 as anonymous and 2 as named, deleted 1 as deleted and 2 as kept. */
    private static void appNumbers(JsonObject o, JsonObject v) {
        v.addProperty("anon", num(o, "anon") == 1 ? "1" : "2");
        v.addProperty("deleted", num(o, "deleted") == 1 ? "1" : "2");
    }

    static JsonObject comment(JsonObject c, BackendServer.Req r, boolean children) {
        JsonObject v = c.deepCopy();
        appNumbers(c, v);
        String id = str(c, "id");
        JsonArray replies = filter(live("comments", r), x -> id.equals(str(x, "community_comment_id")));
        v.addProperty("comment_num", replies.size());
        v.addProperty("zan_num", zans("comment", id).size());
        v.addProperty("communityZan", where(zans("comment", id), "user_id", r.uid()).size() > 0 ? "1" : "0");
        v.add("user", author(c));
        JsonObject reply = store().find("users", str(c, "reply_user_id"));
        if (reply != null) {
            JsonObject ru = new JsonObject();
            ru.add("id", reply.get("id"));
            ru.add("name", reply.get("name"));
            v.add("replyUser", ru);
        }
        // a comment without a picture has no imageResource (the app shows the first one it holds)
        JsonArray images = resources(str(c, "image"));
        if (images.size() > 0) v.add("imageResource", images);
        if (children) {
            JsonArray shown = new JsonArray();
            for (JsonElement x : replies) shown.add(comment(x.getAsJsonObject(), r, false));
            v.add("childCommunityPost", shown);
        }
        return v;
    }

    static JsonObject plate(JsonObject plate, BackendServer.Req r) {
        JsonObject v = plate.deepCopy();
        String id = str(plate, "id");
        v.addProperty("postNumber", String.valueOf(where(live("posts", r), "community_plate_id", id).size()));
        v.addProperty("commentNumber", String.valueOf(where(live("comments", r), "community_plate_id", id).size()));
        return v;
    }

    private static JsonArray sorted(JsonArray items, BackendServer.Req r, String type, boolean posts) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : items) list.add(posts ? post(e.getAsJsonObject(), r) : comment(e.getAsJsonObject(), r, true));
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject o) -> str(o, "created_at")).reversed();
        if ("hot".equals(type)) {
            list.sort(Comparator.comparingInt((JsonObject o) -> num(o, "zan_num") + num(o, "comment_num")).reversed().thenComparing(newest));
        } else if ("comment".equals(type)) {
            list.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "commented_at"))).reversed().thenComparing(newest));
        } else {
            list.sort(newest);
        }
        if (posts) list.sort(Comparator.comparingInt((JsonObject o) -> "1".equals(str(o, "top")) ? 0 : 1));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static JsonObject own(String name, BackendServer.Req r) {
        JsonObject o = store().get(name, r.need("id"));
        if (!r.uid().equals(str(o, "user_id")) || num(o, "deleted") == 1) throw new BackendServer.Fail(400, "只能删除自己发布的内容");
        o.addProperty("deleted", 1);
        return o;
    }

    private static String text(BackendServer.Req r, String key) {
        String content = r.q(key) == null ? "" : r.q(key).trim();
        JsonObject config = r.user.getAsJsonObject("corp").getAsJsonObject("config");
        int min = num(config, "community_comment_min"), max = num(config, "community_comment_max");
        if (content.length() < Math.max(1, min)) throw new BackendServer.Fail(400, "内容至少" + Math.max(1, min) + "个字");
        if (max > 0 && content.length() > max) throw new BackendServer.Fail(400, "内容不能超过" + max + "个字");
        return content;
    }

    private static JsonObject record(String name, BackendServer.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", store().nextId(name));
        o.addProperty("corp_id", str(r.user, "corp_id"));
        o.addProperty("group_id", 0);
        o.addProperty("user_id", r.uid());
        o.addProperty("status", 1);
        o.addProperty("deleted", 0);
        o.addProperty("created_at", Store.now());
        store().list(name).add(o);
        return o;
    }

    static void register() {
        get("api/community-plate/index", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement p : StudyApi.corp("plates", r)) out.add(plate(p.getAsJsonObject(), r));
            return out;
        });
        get("api/community-plate/post-number", r -> {
            JsonObject o = new JsonObject();
            String id = r.q("id");
            o.addProperty("number", String.valueOf((id == null ? live("posts", r) : where(live("posts", r), "community_plate_id", id)).size()));
            return o;
        });
        get("api/community-post/index", r -> {
            String type = r.q("type");
            JsonArray all = where(live("posts", r), "community_plate_id", r.q("communityPlateId"));
            if ("recommend".equals(type)) all = where(all, "recommend", "1");
            return page(sorted(all, r, type, true), r);
        });
        get("api/community-post/info", r -> {
            JsonObject post = store().get("posts", r.need("id"));
            if (num(post, "deleted") == 1) throw new BackendServer.Fail(400, "内容不存在或已删除");
            post.addProperty("read_num", num(post, "read_num") + 1);
            return post(post, r);
        });
        get("api/community-post/create", r -> {
            store().get("plates", r.need("community_plate_id"));
            String content = text(r, "content");
            JsonObject post = record("posts", r);
            post.addProperty("community_plate_id", r.q("community_plate_id"));
            post.addProperty("content", content);
            post.addProperty("image", r.q("image"));
            post.addProperty("attachment", r.q("attachment"));
            post.addProperty("anon", "1".equals(r.q("anon")) ? 1 : 0);
            post.addProperty("top", 0);
            post.addProperty("recommend", 0);
            post.addProperty("read_num", 0);
            return post(post, r);
        });
        get("api/community-post/delete", r -> own("posts", r));
        get("api/community-comment/index", r -> {
            String parent = r.q("communityCommentId");
            JsonArray all = filter(where(live("comments", r), "community_post_id", r.need("communityPostId")),
                    c -> (parent == null || "0".equals(parent)) ? num(c, "community_comment_id") == 0 : parent.equals(str(c, "community_comment_id")));
            return page(sorted(all, r, r.q("type"), false), r);
        });
        get("api/community-comment/create", r -> {
            JsonObject post = store().get("posts", r.need("community_post_id"));
            String parent = r.q("community_comment_id");
            if (parent != null && !"0".equals(parent)) store().get("comments", parent);
            String content = text(r, "content");
            JsonObject c = record("comments", r);
            c.add("community_post_id", post.get("id"));
            c.add("community_plate_id", post.get("community_plate_id"));
            c.addProperty("community_comment_id", parent == null ? "0" : parent);
            c.addProperty("reply_user_id", r.q("reply_user_id") == null ? "0" : r.q("reply_user_id"));
            c.addProperty("content", content);
            c.addProperty("image", r.q("image"));
            c.addProperty("anon", "1".equals(r.q("anon")) ? 1 : 0);
            post.addProperty("commented_at", Store.now());
            return comment(c, r, true);
        });
        get("api/community-comment/delete", r -> own("comments", r));
        get("api/community-zan/create", r -> {
            String type = r.need("type"), id = r.need("communityPostId");
            store().get("post".equals(type) ? "posts" : "comments", id);
            if (where(zans(type, id), "user_id", r.uid()).size() > 0) throw new BackendServer.Fail(400, "已经点过赞了");
            JsonObject z = record("zans", r);
            z.addProperty("type", type);
            z.addProperty("target_id", id);
            return z;
        });
        get("api/community-zan/cancel", r -> {
            JsonArray all = store().list("zans");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonElement z = all.get(i);
                if (r.uid().equals(str(z, "user_id")) && r.need("type").equals(str(z, "type")) && r.need("communityPostId").equals(str(z, "target_id"))) {
                    all.remove(i);
                    return z;
                }
            }
            throw new BackendServer.Fail(400, "还没有点赞");
        });
        get("api/community-my/post", r -> page(sorted(where(live("posts", r), "user_id", r.uid()), r, null, true), r));
        get("api/community-my/zan", r -> {
            JsonArray liked = filter(live("posts", r), p -> where(zans("post", str(p, "id")), "user_id", r.uid()).size() > 0);
            return page(sorted(liked, r, null, true), r);
        });
        get("api/community-my/comment-me", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : sorted(filter(live("comments", r), c -> !r.uid().equals(str(c, "user_id"))
                    && (r.uid().equals(str(c, "reply_user_id")) || r.uid().equals(str(store().get("posts", str(c, "community_post_id")), "user_id")))), r, null, false)) {
                JsonObject v = c.getAsJsonObject();
                v.add("communityPost", post(store().get("posts", str(v, "community_post_id")), r));
                JsonObject parent = store().find("comments", str(v, "community_comment_id"));
                if (parent != null) v.add("communityComment", comment(parent, r, false));
                out.add(v);
            }
            return page(out, r);
        });
        get("api/community-my/zan-me", r -> {
            JsonArray out = new JsonArray();
            JsonArray all = store().list("zans");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject z = all.get(i).getAsJsonObject();
                JsonObject target = store().find("post".equals(str(z, "type")) ? "posts" : "comments", str(z, "target_id"));
                if (target == null || !r.uid().equals(str(target, "user_id")) || r.uid().equals(str(z, "user_id"))) continue;
                JsonObject v = z.deepCopy();
                v.add("user", UserApi.other(store().get("users", str(z, "user_id"))));
                boolean post = "post".equals(str(z, "type"));
                JsonObject p = post ? target : store().get("posts", str(target, "community_post_id"));
                v.add("community_post_id", p.get("id"));
                v.add("communityPost", post(p, r));
                if (!post) v.add("communityComment", comment(target, r, false));
                v.add("content", target.get("content"));
                out.add(v);
            }
            return page(out, r);
        });
    }
}
