/*
 * Backend stand-in: uploads and files. The OSS and VOD credentials point the upload clients at this server; whatever is
 * PUT (or posted raw) to a path is kept and served back from it, as are the files that come with the data (data/files);
 * resources registered with common/resource/* and videos from common/vod/* are kept in the store; a release's path
 * serves its package. An image path that nothing was uploaded to (the art the data and the plan map name) gets a plain
 * placeholder: one solid colour, picked from the path; a video that the data names without its file, an MP4 holding only
 * the length that the data gives it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static backend.BackendServer.get;
import static backend.BackendServer.store;
import static backend.Store.num;
import static backend.Store.str;

final class FileApi {

    static final String BUCKET = "sxy-library";

    private FileApi() {
    }

    /** A request no route takes: an upload to keep, or a file to serve. */
    static Object file(BackendServer.Req r) throws IOException {
        String key = r.path.startsWith(BUCKET + "/") ? r.path.substring(BUCKET.length() + 1) : r.path;
        if ("PUT".equals(r.method) || ("POST".equals(r.method) && r.params.isEmpty() && r.body.length > 0)) {
            store().files.put(key, new Store.Blob(r.body, r.headers.getOrDefault("content-type", "application/octet-stream")));
            return new JsonObject();
        }
        Store.Blob b = store().files.get(key);
        if (b != null) return b;
        // The files that come with the data (stubs/backend/data/files), such as a post's attachment.
        try (InputStream in = FileApi.class.getResourceAsStream("/backend/files/" + key)) {
            if (in != null) return new Store.Blob(in.readAllBytes(), URLConnection.guessContentTypeFromName(key));
        }
        if (key.matches("(?i).*\\.(png|jpe?g|gif|webp)$")) return placeholder(key);
        // A video the data names without its file (a post's, a live's replay): a movie of the length the data gives it.
        for (JsonElement v : store().list("videos")) {
            if ((store().server + key).equals(str(v, "PlayURL"))) return movie(num(v, "Duration"));
        }
        for (JsonElement live : store().list("lives")) {
            if ((store().server + key).equals(str(live, "play_back_video"))) return movie(num(live, "video_duration"));
        }
        for (JsonElement rel : store().list("releases")) {
            if ((store().server + key).equals(str(rel, "path"))) return release(rel.getAsJsonObject());
        }
        if (r.host.startsWith("h5.")) {
            // The H5 pages are a web app of their own, not served here: a plain page names the one asked for.
            String page = "<html><head><meta charset=\"utf-8\"><title>" + r.path + "</title></head><body>" + r.host + "/" + r.path + "</body></html>";
            return new Store.Blob(page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        }
        throw new BackendServer.Fail(404, "not found: " + r.path);
    }

    static Store.Blob placeholder(String key) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x406080 + (key.hashCode() & 0x7f7f7f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Store.Blob(out.toByteArray(), "image/png");
    }

    /**
     * An MP4 that holds only its file type and its movie header (mvhd, version 0: a time scale of 1000 and the length),
     * with no tracks: what a player reads to learn a movie's length.
     */
    static Store.Blob movie(int seconds) {
        ByteBuffer b = ByteBuffer.allocate(140);
        b.putInt(24).put(ascii("ftypisom")).putInt(0x200).put(ascii("isomiso2"));
        b.putInt(116).put(ascii("moov")).putInt(108).put(ascii("mvhd")).putInt(0).putInt(0).putInt(0);
        b.putInt(1000).putInt(seconds * 1000).putInt(0x10000).putShort((short) 0x100).put(new byte[10]);
        for (int m : new int[]{0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) b.putInt(m);
        b.put(new byte[24]).putInt(1);
        return new Store.Blob(b.array(), "video/mp4");
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    /** A release's package: a zip (as an APK is) that holds the release's record. */
    static Store.Blob release(JsonObject rel) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("release.json"));
            zip.write(rel.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new Store.Blob(out.toByteArray(), "application/vnd.android.package-archive");
    }

    /**
     * Whether two kept pictures look alike, as far as a plain comparison can tell: their 16x16 grids of greys differ
     * by less than a tenth of the range on average.
     */
    static boolean alike(String pathA, String pathB) throws IOException {
        Store.Blob a = store().files.get(pathA), b = store().files.get(pathB);
        if (a == null || b == null) return false;
        int[] ga = greys(a.bytes), gb = greys(b.bytes);
        if (ga == null || gb == null) return false;
        long diff = 0;
        for (int i = 0; i < ga.length; i++) diff += Math.abs(ga[i] - gb[i]);
        return diff < ga.length * 255L / 10;
    }

    /** A picture's mean grey (0-255) in each cell of a 16x16 grid. */
    private static int[] greys(byte[] image) throws IOException {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(image));
        if (img == null) return null;
        long[] sum = new long[256];
        int[] count = new int[256], out = new int[256];
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int rgb = img.getRGB(x, y), cell = y * 16 / img.getHeight() * 16 + x * 16 / img.getWidth();
                sum[cell] += ((rgb >> 16 & 0xff) * 299 + (rgb >> 8 & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
                count[cell]++;
            }
        }
        for (int i = 0; i < 256; i++) out[i] = count[i] == 0 ? 0 : (int) (sum[i] / count[i]);
        return out;
    }

    /** A resource record for an uploaded object. */
    private static JsonObject resource(BackendServer.Req r, String groupId, String name, String size, String path, String type) {
        if (path == null || path.isEmpty()) throw new BackendServer.Fail(400, "缺少参数 path");
        JsonObject o = new JsonObject();
        o.addProperty("id", store().nextId("resources"));
        o.addProperty("group_id", groupId);
        o.addProperty("user_id", r.uid());
        o.addProperty("name", name);
        o.addProperty("size", size);
        o.addProperty("path", path);
        o.addProperty("type", type);
        o.addProperty("preview", store().server + BUCKET + "/" + path);
        store().list("resources").add(o);
        return o;
    }

    private static JsonObject video(String id) {
        return store().get("videos", id);
    }

    static void register() {
        get("common/oss/sts-upload-token", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("AccessKeyId", "STS." + r.uid());
            o.addProperty("AccessKeySecret", UUID.nameUUIDFromBytes(r.uid().getBytes()).toString());
            o.addProperty("SecurityToken", UUID.randomUUID().toString());
            o.addProperty("Expiration", Store.now());
            o.addProperty("bucket", BUCKET);
            o.addProperty("endpoint", store().server);
            o.addProperty("uploadHost", store().server);
            // The Java screens read the same three keys in camel case.
            for (String k : new String[]{"AccessKeyId", "AccessKeySecret", "SecurityToken"}) {
                o.add(Character.toLowerCase(k.charAt(0)) + k.substring(1), o.get(k));
            }
            return o;
        });
        get("common/resource/resource-create", r -> resource(r, r.q("group_id"), r.q("name"), r.q("size"), r.q("path"), r.q("type")));
        get("common/resource/resource-create-batch", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : JsonParser.parseString(r.need("data")).getAsJsonArray()) {
                out.add(resource(r, str(e, "group_id"), str(e, "name"), str(e, "size"), str(e, "path"), str(e, "type")));
            }
            return out;
        });
        get("common/vod/video-upload-token", r -> {
            String id = UUID.randomUUID().toString().replace("-", "");
            String fileName = "vod/" + id + "/" + r.need("fileName").replaceAll(".*/", "");
            JsonObject v = new JsonObject();
            v.addProperty("id", id);
            v.addProperty("VideoId", id);
            v.addProperty("Title", r.q("title"));
            v.addProperty("Duration", 0);
            v.addProperty("Status", "Normal");
            v.addProperty("CoverURL", store().server + fileName + ".png");
            v.addProperty("PlayURL", store().server + fileName);
            store().list("videos").add(v);
            JsonObject address = new JsonObject();
            address.addProperty("Endpoint", store().server);
            address.addProperty("Bucket", "vod");
            address.addProperty("FileName", fileName);
            address.addProperty("VideoId", id);
            JsonObject auth = new JsonObject();
            auth.addProperty("AccessKeyId", "STS." + r.uid());
            auth.addProperty("SecurityToken", UUID.randomUUID().toString());
            JsonObject o = new JsonObject();
            o.addProperty("VideoId", id);
            o.addProperty("RequestId", UUID.randomUUID().toString());
            o.addProperty("UploadAddress", base64(address));
            o.addProperty("UploadAuth", base64(auth));
            return o;
        });
        get("common/vod/video-play-auth-info", FileApi::playAuth);
        get("common/vod/video-play-info", r -> {
            JsonObject v = video(r.need("videoId"));
            JsonObject info = new JsonObject();
            info.add("PlayURL", v.get("PlayURL"));
            JsonArray infos = new JsonArray();
            infos.add(info);
            JsonObject list = new JsonObject();
            list.add("PlayInfo", infos);
            JsonObject o = new JsonObject();
            o.add("PlayInfoList", list);
            o.add("VideoBase", v);
            return o;
        });
    }

    /** The play auth of a video: its meta and a token that names it. */
    static JsonObject playAuth(BackendServer.Req r) {
        JsonObject v = video(r.need("videoId"));
        JsonObject o = new JsonObject();
        o.add("VideoMeta", v);
        o.addProperty("RequestId", UUID.randomUUID().toString());
        o.addProperty("PlayAuth", base64(v));
        return o;
    }

    private static String base64(JsonObject o) {
        return Base64.getEncoder().encodeToString(o.toString().getBytes(StandardCharsets.UTF_8));
    }
}
