/*
 * Stand-in for the app's server, which can't be had: one HTTP server on loopback that answers for every host the app
 * names. AppConfig.serverUrl turns https://host/path into <bschool.server>host/path, so the first path segment names the
 * host; paths that Retrofit resolves from the root ("/api/...") come without one. Every reply is computed from the
 * request and the store (Store, loaded from backend/store.json) in the envelope the app reads: {"message", "data"};
 * 401 for an unknown or missing hash, 400 with a message for a rejected request. Uploads (PUT) are kept and served back.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** The system property that points the app at this server. */
    public static final String PROPERTY = "bschool.server";

    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A rejected request: its HTTP code and the message the app shows. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: host (the first path segment, or "" when the app called from the root), path, parameters, user. */
    static final class Req {
        String method, host, path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        byte[] body;
        /** The user of the hash, null on the routes that need none. */
        JsonObject user;

        String q(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String name) {
            String v = q(name);
            if (v == null) throw new Fail(400, "缺少参数 " + name);
            return v;
        }

        int num(String name, int def) {
            String v = q(name);
            try {
                return v == null ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数 " + name + " 不正确");
            }
        }

        String uid() {
            return user.get("id").getAsString();
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, Route> ROUTES = new HashMap<>();
    /** Routes answered without a hash (the login stage). */
    private static final Set<String> OPEN = new HashSet<>();
    private static Store store;
    private static HttpServer server;

    private BackendServer() {
    }

    static void get(String path, Route route) {
        ROUTES.put(path, route);
    }

    static void open(String path, Route route) {
        ROUTES.put(path, route);
        OPEN.add(path);
    }

    /**
     * Starts the server once per JVM on an ephemeral loopback port, loads the store and sets bschool.server.
     * Returns the server's URL, ending in "/".
     */
    public static String start() {
        return start(0);
    }

    /** As start(), on the given port (0: any free one). */
    static synchronized String start(int port) {
        String set = System.getProperty(PROPERTY);
        if (set != null) return set;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        store = new Store(url);
        UserApi.register();
        StudyApi.register();
        PlanApi.register();
        MeApi.register();
        ExamApi.register();
        CommunityApi.register();
        EmbaApi.register();
        FileApi.register();
        LearnApi.register();
        server.createContext("/", BackendServer::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        System.setProperty(PROPERTY, url);
        System.out.println("backend: serving on " + url);
        return url;
    }

    static Store store() {
        return store;
    }

    /** The SMS code last "sent" to a phone, for a run to type in. */
    public static String smsCode(String phone) {
        if (store == null) {
            // A copy of this class in a test's Robolectric sandbox: ask the copy that serves.
            try {
                return (String) ClassLoader.getSystemClassLoader().loadClass(BackendServer.class.getName())
                        .getMethod("smsCode", String.class).invoke(null, phone);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return store.codes.get(Store.digits(phone));
    }

    /** Runs the stand-in alone, on the port given as the first argument or any free one. */
    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Thread.currentThread().join();
    }

    private static void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "");
        int slash = path.indexOf('/');
        String first = slash < 0 ? path : path.substring(0, slash);
        r.host = first.contains(".") || first.contains(":") ? first : "";
        r.path = r.host.isEmpty() ? path : path.substring(Math.min(path.length(), first.length() + 1));
        r.path = URLDecoder.decode(r.path, StandardCharsets.UTF_8);
        for (Map.Entry<String, java.util.List<String>> h : ex.getRequestHeaders().entrySet()) {
            r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        r.body = ex.getRequestBody().readAllBytes();
        parse(ex.getRequestURI().getRawQuery(), r.params);
        String type = r.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(r.body, StandardCharsets.UTF_8), r.params);
        }
        int code = 200;
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        try {
            synchronized (BackendServer.class) {
                Object data = dispatch(r);
                if (data instanceof Store.Blob) {
                    out = ((Store.Blob) data).bytes;
                    contentType = ((Store.Blob) data).type;
                } else {
                    out = envelope("success", data);
                }
            }
        } catch (Fail f) {
            code = f.code;
            out = envelope(f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = envelope(String.valueOf(e), null);
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        if ("PUT".equals(r.method)) ex.getResponseHeaders().set("ETag", "\"" + md5(r.body) + "\"");
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Object dispatch(Req r) throws Exception {
        String key = ROUTES.containsKey(r.host + "/" + r.path) ? r.host + "/" + r.path : r.path;
        Route route = ROUTES.get(key);
        if (route == null) return FileApi.file(r);
        if (!OPEN.contains(key)) {
            String hash = r.headers.get("hash");
            if (hash == null) hash = r.q("hash");
            r.user = hash == null ? null : store.session(hash);
            if (r.user == null) throw new Fail(401, "用户信息已过期，请重新登陆");
        }
        return route.handle(r);
    }

    private static byte[] envelope(String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.add("data", data == null ? null : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032X", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
