// Stand-in for the app's backend server: its state. The catalogue comes from seed.json; users,
// avatars, uploads, records, tasks and orders live in memory for the life of one server.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

final class Store {
    /** A material: from the seed (owner 0) or uploaded by a user to the DIY tab (owner = user id). */
    static final class Material {
        int id, imgWidth = Media.W, imgHeight = Media.H, face = 1, materialType = 1, owner, status = 2;
        String name = "", tag = "", author = "", imgUrl = "", videoUrl = "";
        long createTime = now();
        boolean vip, recommend;
        List<Integer> typeIds = new ArrayList<>();
    }

    static final class User {
        final int id;
        final String key, token, inviteCode, nickname, avatarUrl;
        long vipExpire; // seconds
        boolean isNew = true;
        final List<Map<String, Object>> avatars = new ArrayList<>(), makes = new ArrayList<>(),
                contributions = new ArrayList<>();
        /** Effect records by endpoint name: potrait-effect, age-generation, magic-three-avatar. */
        final Map<String, List<Map<String, Object>>> tricks = new HashMap<>();
        /** Starred material id to the time it was starred; the star record id is the material id. */
        final Map<Integer, Long> stars = new LinkedHashMap<>();

        User(int id, String key, String token, String inviteCode, String base) {
            this.id = id;
            this.key = key;
            this.token = token;
            this.inviteCode = inviteCode;
            this.nickname = "User " + id;
            this.avatarUrl = base + "/media/user-" + id + ".png";
        }

        boolean vip() { return vipExpire * 1000 > System.currentTimeMillis(); }
    }

    record Stored(byte[] data, String type) {}

    final String base;
    final JsonObject seed;
    final Map<Integer, Material> materials = new LinkedHashMap<>();
    final Map<Integer, JsonObject> types = new LinkedHashMap<>();
    final Map<String, User> usersByKey = new HashMap<>(), usersByToken = new HashMap<>();
    /** Uploaded and generated files by key; served outside the lock, hence concurrent. */
    final Map<String, Stored> files = new ConcurrentHashMap<>();
    final Map<String, Map<String, Object>> tasks = new HashMap<>(), orders = new HashMap<>();
    /** Everything posted that has no screen of its own: feedback, reports, clicks, use time. */
    final List<Map<String, Object>> log = new ArrayList<>();
    final String ossKeyId, ossSecret;
    private final SecureRandom random = new SecureRandom();
    private int lastId = 1000;

    Store(String base, String seedText) {
        this.base = base;
        this.seed = JsonParser.parseString(seedText.replace("{port}", base.substring(base.lastIndexOf(':') + 1)))
                .getAsJsonObject();
        ossKeyId = "STANDIN" + hex(6).toUpperCase();
        ossSecret = hex(20);
        for (JsonElement e : seed.getAsJsonArray("material_types")) {
            JsonObject t = e.getAsJsonObject();
            types.put(t.get("id").getAsInt(), t);
        }
        for (Map.Entry<String, JsonElement> p : seed.getAsJsonObject("styles").entrySet()) {
            for (JsonElement e : p.getValue().getAsJsonArray()) {
                String url = base + "/media/style-" + e.getAsJsonObject().get("style_id").getAsInt();
                e.getAsJsonObject().addProperty("cover_url", url + ".png");
                e.getAsJsonObject().addProperty("preview_url", url + "-preview.png");
            }
        }
        for (JsonElement e : seed.getAsJsonArray("daily_videos")) {
            String url = base + "/media/daily-" + e.getAsJsonObject().get("position").getAsInt();
            e.getAsJsonObject().addProperty("img_url", url + ".png");
            e.getAsJsonObject().addProperty("video_url", url + ".mp4");
        }
        for (JsonElement e : seed.getAsJsonArray("materials")) {
            JsonObject o = e.getAsJsonObject();
            Material m = new Material();
            m.id = o.get("id").getAsInt();
            m.name = o.get("name").getAsString();
            m.tag = o.get("tag").getAsString();
            m.author = o.get("author").getAsString();
            m.face = o.get("face").getAsInt();
            m.vip = o.get("is_vip").getAsBoolean();
            m.recommend = o.get("is_recommend").getAsBoolean();
            boolean video = o.get("video").getAsBoolean();
            m.materialType = video ? 1 : 2;
            m.imgUrl = base + "/media/material-" + m.id + ".png";
            m.videoUrl = video ? base + "/media/material-" + m.id + ".mp4" : "";
            m.createTime = now() - 86400L * (30 - m.id);
            for (JsonElement t : o.getAsJsonArray("type_ids")) m.typeIds.add(t.getAsInt());
            materials.put(m.id, m);
            lastId = Math.max(lastId, m.id);
        }
    }

    /** The seed text: system property backend.data, else stubs/backend/seed.json, else the class path. */
    static String readSeed() {
        Path path = Paths.get(System.getProperty("backend.data", "stubs/backend/seed.json"));
        try {
            if (Files.isRegularFile(path)) return Files.readString(path, StandardCharsets.UTF_8);
            try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new IllegalStateException("backend seed data not found: " + path.toAbsolutePath());
    }

    int nextId() { return ++lastId; }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    User signIn(int thirdType, String code) {
        String key = thirdType + ":" + code;
        User u = usersByKey.get(key);
        if (u != null) return u;
        Set<String> taken = usersByKey.values().stream().map(o -> o.inviteCode).collect(Collectors.toSet());
        String invite;
        do invite = hex(3).toUpperCase(); while (taken.contains(invite));
        u = new User(nextId(), key, hex(16), invite, base);
        usersByKey.put(key, u);
        usersByToken.put(u.token, u);
        return u;
    }

    void remove(User u) {
        usersByKey.remove(u.key);
        usersByToken.remove(u.token);
        materials.values().removeIf(m -> m.owner == u.id);
        tasks.values().removeIf(t -> t.get("_user").equals(u.id));
        orders.values().removeIf(o -> o.get("_user").equals(u.id));
    }

    /** A catalogue material, or one of the user's own; null if neither. */
    Material material(int id, User u) {
        Material m = materials.get(id);
        return m == null || (m.owner != 0 && (u == null || m.owner != u.id)) ? null : m;
    }

    /** The bytes behind a URL this server handed out (/files/... or /media/...), or null. */
    byte[] bytesOf(String url) {
        if (url == null || !url.startsWith(base + "/")) return null;
        String path = url.substring(base.length());
        if (path.startsWith("/files/")) {
            Stored s = files.get(path.substring(7));
            return s == null ? null : s.data();
        }
        if (path.startsWith("/media/")) return Media.placeholder(mediaName(path.substring(7)));
        return null;
    }

    static String mediaName(String file) {
        int dot = file.lastIndexOf('.');
        return dot < 0 ? file : file.substring(0, dot);
    }

    /** Stores generated bytes and returns their public URL. */
    String put(String key, byte[] data, String type) {
        files.put(key, new Stored(data, type));
        return base + "/files/" + key;
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    /** A JSON-ready map from key, value pairs (insertion order kept). */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A copy without the bookkeeping keys (those starting with "_"). */
    static Map<String, Object> visible(Map<String, Object> rec) {
        Map<String, Object> m = new LinkedHashMap<>(rec);
        m.keySet().removeIf(k -> k.startsWith("_"));
        return m;
    }

    /** PageRes: page is 1-based, count the page size (values below 1 fall back to 1 and 10). */
    static Map<String, Object> page(List<?> all, int page, int count) {
        if (page < 1) page = 1;
        if (count < 1) count = 10;
        int from = Math.min(all.size(), (page - 1) * count), to = Math.min(all.size(), from + count);
        return map("total_page", (all.size() + count - 1) / count, "total_count", all.size(),
                "list", new ArrayList<>(all.subList(from, to)));
    }
}
