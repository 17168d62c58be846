/*
 * The backend stand-in's store: the data file backend/store.json (collections of records in the shapes the app reads,
 * "{server}" in its URLs filled with this server's address at load, "{day-N}" with the date N days before the day it
 * starts and "{day-N HH:mm}" with that time of it in epoch seconds), the sessions (hash -> user), the SMS codes sent
 * per phone and the uploaded files. The routes read and change it as the app posts.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;

final class Store {

    /** Raw bytes served as they are (uploads, images). */
    static final class Blob {
        final byte[] bytes;
        final String type;

        Blob(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    final String server;
    final JsonObject root;
    /** hash -> user id, for the users' own hashes and the EMBA hashes handed out by api/user/login-zxsxy. */
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Blob> files = new HashMap<>();

    Store(String server) {
        this.server = server;
        try (InputStream in = Store.class.getResourceAsStream("/backend/store.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{server}", server);
            text = Pattern.compile("\\{day-(\\d+)(?: (\\d\\d:\\d\\d))?}").matcher(text).replaceAll(m -> {
                LocalDate day = LocalDate.now().minusDays(Long.parseLong(m.group(1)));
                return m.group(2) == null ? day.toString() : String.valueOf(day.atTime(LocalTime.parse(m.group(2))).atZone(ZoneId.systemDefault()).toEpochSecond());
            });
            root = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement u : list("users")) {
            sessions.put(str(u, "hash"), str(u, "id"));
        }
    }

    JsonArray list(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    JsonObject session(String hash) {
        String id = sessions.get(hash);
        return id == null ? null : find("users", id);
    }

    /** The record of a collection with that id, or null. */
    JsonObject find(String name, String id) {
        for (JsonElement e : list(name)) {
            if (id != null && id.equals(str(e, "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** As find, but a missing record rejects the request. */
    JsonObject get(String name, String id) {
        JsonObject o = find(name, id);
        if (o == null) throw new BackendServer.Fail(400, "内容不存在或已删除");
        return o;
    }

    static JsonArray filter(JsonArray a, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) {
            if (keep.test(e.getAsJsonObject())) out.add(e);
        }
        return out;
    }

    /** The records whose key equals value; all of them when value is null. */
    static JsonArray where(JsonArray a, String key, String value) {
        return value == null ? a : filter(a, o -> value.equals(str(o, key)));
    }

    /** One page (from 1) of a list; the size comes from size, limit or pageSize, 10 when none is sent. */
    static JsonArray page(JsonArray a, BackendServer.Req r) {
        int page = Math.max(1, r.num("page", 1));
        int size = r.num("size", r.num("limit", r.num("pageSize", 10)));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < a.size() && i < page * size; i++) out.add(a.get(i));
        return out;
    }

    int nextId(String name) {
        int max = 0;
        for (JsonElement e : list(name)) max = Math.max(max, num(e, "id"));
        return max + 1;
    }

    /** A field as text; null when it, or the record (a task the user has not yet attempted), is missing. */
    static String str(JsonElement e, String key) {
        JsonElement v = e == null || e.isJsonNull() ? null : e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static int num(JsonElement e, String key) {
        String s = str(e, key);
        try {
            return s == null ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** The stand-in's day: the machine's, moved on by the days that the system property backend.days gives (a test's next day). */
    static LocalDate today() {
        return LocalDate.now().plusDays(Long.getLong("backend.days", 0));
    }

    static String now() {
        return today() + new SimpleDateFormat(" HH:mm:ss").format(new Date());
    }
}
