/*
 * Backend stand-in: login and session (password, SMS code, voice code, password change, companies, the user by hash,
 * the EMBA login) and the "me" pages' reads and writes. A user record is one account in one company: the records that
 * share a phone are the companies that phone logs into, each with its own hash.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

import static backend.BackendServer.get;
import static backend.BackendServer.open;
import static backend.BackendServer.store;
import static backend.Store.digits;
import static backend.Store.str;

final class UserApi {

    private static final Random RANDOM = new Random();

    private UserApi() {
    }

    /** The records of a phone, across its companies. */
    static JsonArray accounts(String phone) {
        String p = digits(phone);
        return Store.filter(store().list("users"), u -> !p.isEmpty() && p.equals(digits(str(u, "phone"))));
    }

    private static String sendCode(BackendServer.Req r, String how) {
        String phone = digits(r.need("phone"));
        if (phone.length() < 5) throw new BackendServer.Fail(400, "请输入正确的手机号");
        // A phone the data file gives a code (a test number) always gets that one; any other a random one.
        JsonObject fixed = store().root.getAsJsonObject("smsCodes");
        String code = fixed != null && fixed.has(phone) ? fixed.get(phone).getAsString() : String.format("%06d", RANDOM.nextInt(1000000));
        store().codes.put(phone, code);
        System.out.println("backend: " + how + " code for +" + r.q("zip") + " " + phone + ": " + code);
        return code;
    }

    private static void checkCode(BackendServer.Req r) {
        String code = r.need("code");
        if (!code.equals(store().codes.get(digits(r.need("phone"))))) {
            throw new BackendServer.Fail(400, "验证码错误");
        }
    }

    /** The user as the app reads it, with its figures counted from the store. */
    static JsonObject view(JsonObject user) {
        JsonObject v = user.deepCopy();
        v.remove("password");
        v.addProperty("password", user.has("password") && !str(user, "password").isEmpty());
        String id = str(user, "id");
        v.addProperty("numMedal", String.valueOf(Store.where(store().list("userMedals"), "user_id", id).size()));
        // the level its points reach, by number (the me tab puts "Lv." before it)
        v.addProperty("level", str(MeApi.level(user), "level"));
        return v;
    }

    /** Another user as the lists show them: no hash. */
    static JsonObject other(JsonObject user) {
        JsonObject v = view(user);
        v.remove("hash");
        return v;
    }

    static void register() {
        open("api/user/phone-code", r -> {
            sendCode(r, "SMS");
            return new JsonObject();
        });
        open("api/user/audio-code", r -> {
            sendCode(r, "voice");
            return new JsonObject();
        });
        open("api/user/check-verify-code", r -> {
            checkCode(r);
            return new JsonObject();
        });
        open("api/user/login-by-phone", r -> {
            checkCode(r);
            store().codes.remove(digits(r.q("phone")));
            JsonArray out = new JsonArray();
            for (JsonElement u : accounts(r.q("phone"))) {
                MeApi.earn(u.getAsJsonObject(), "login", 0);
                out.add(view(u.getAsJsonObject()));
            }
            return out;
        });
        open("api/user/login", r -> {
            JsonArray mine = accounts(r.need("phone"));
            if (mine.size() == 0) throw new BackendServer.Fail(400, "账号不存在");
            String password = r.need("password");
            JsonArray out = new JsonArray();
            for (JsonElement u : mine) {
                if (!password.equals(str(u, "password"))) continue;
                MeApi.earn(u.getAsJsonObject(), "login", 0);
                out.add(view(u.getAsJsonObject()));
            }
            if (out.size() == 0) throw new BackendServer.Fail(400, "账号或密码错误");
            return out;
        });
        open("api/user/update-password", r -> {
            checkCode(r);
            String password = r.need("password");
            if (password.length() < 6) throw new BackendServer.Fail(400, "密码至少6位");
            JsonArray mine = accounts(r.q("phone"));
            if (mine.size() == 0) throw new BackendServer.Fail(400, "账号不存在");
            for (JsonElement u : mine) {
                u.getAsJsonObject().addProperty("password", password);
                MeApi.earn(u.getAsJsonObject(), "password", 0);
            }
            store().codes.remove(digits(r.q("phone")));
            return new JsonObject();
        });
        open("api/common/push-info", r -> store().root.get("pushInfo"));
        get("web/user/login-by-qrcode-submit", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("token", r.need("token"));
            o.addProperty("user_id", r.uid());
            o.addProperty("created_at", Store.now());
            store().list("qrcodeLogins").add(o);
            return o;
        });
        get("api/face/input-face", r -> {
            JsonObject res = store().get("resources", r.need("face"));
            r.user.add("face", res.get("id"));
            r.user.add("faceResource", res);
            return res;
        });
        get("api/face/compare-face", r -> {
            // No face engine here: the image counts as the same person when it looks like the face the user enrolled.
            if (!r.user.has("face")) throw new BackendServer.Fail(400, "请先录入人脸");
            JsonObject image = store().find("resources", r.need("image"));
            JsonObject o = new JsonObject();
            o.addProperty("same_person", image != null && FileApi.alike(str(r.user.get("faceResource"), "path"), str(image, "path")) ? 1 : 0);
            return o;
        });
        get("api/user/info", r -> {
            JsonObject v = view(r.user);
            String hash = r.headers.getOrDefault("hash", "");
            if (hash.startsWith("emba-")) v.addProperty("hash", hash);
            return v;
        });
        get("api/user/corp", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement u : accounts(str(r.user, "phone"))) out.add(view(u.getAsJsonObject()));
            return out;
        });
        get("api/user/login-zxsxy", r -> {
            if (!String.valueOf(r.num("corpId", 0)).equals(str(r.user, "corp_id"))) {
                throw new BackendServer.Fail(400, "不是该企业的用户");
            }
            String hash = "emba-" + str(r.user, "hash");
            store().sessions.put(hash, r.uid());
            JsonObject v = view(r.user);
            v.addProperty("hash", hash);
            return v;
        });
    }
}
