// Stand-in for the app's backend server: the endpoints of app/network/api. Every answer is the
// envelope {"code": int, "msg": string, "data": T or null}; code 0 is success. Endpoints that act
// for a user find them by the request header "token" (from api/user/login) and answer 401
// without it. Field names are the wire names of the app's model classes.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.Store.Material;
import backend.Store.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static backend.Store.date;
import static backend.Store.map;
import static backend.Store.now;
import static backend.Store.page;
import static backend.Store.visible;

final class Api {
    interface Handler { Object run(Req r); }

    private static final int MAX_UPLOAD = 100 << 20;
    private final Store s;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    Api(Store store) {
        this.s = store;
        accountRoutes();
        materialRoutes();
        effectRoutes();
        walletAndSystemRoutes();
    }

    /** Runs one endpoint under the store's lock and wraps its answer in the envelope. */
    byte[] call(String method, String path, Req r) {
        Handler h = routes.get(method + " " + path);
        Map<String, Object> envelope = map("code", 0, "msg", "ok", "data", null);
        try {
            if (h == null) throw new ApiError(404, "no such endpoint: " + method + " /" + path);
            synchronized (s) {
                envelope.put("data", h.run(r));
            }
        } catch (ApiError e) {
            envelope.putAll(map("code", e.code, "msg", e.getMessage()));
        }
        return gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
    }

    private void get(String path, Handler h) { routes.put("GET " + path, h); }

    private void post(String path, Handler h) { routes.put("POST " + path, h); }

    private User userOrNull(Req r) { return r.token == null ? null : s.usersByToken.get(r.token); }

    private User user(Req r) {
        User u = userOrNull(r);
        if (u == null) throw new ApiError(401, "not signed in");
        return u;
    }

    private Material material(int id, User u) {
        Material m = s.material(id, u);
        if (m == null) throw new ApiError(404, "unknown material " + id);
        return m;
    }

    // ---------------------------------------------------------------- account (AccountApi)

    private void accountRoutes() {
        post("api/user/login", r -> {
            int type = r.num("third_type");
            if (type < 1 || type > 4) throw new ApiError(400, "unknown third_type " + type);
            User u = s.signIn(type, r.str("code"));
            Map<String, Object> info = loginInfo(u);
            u.isNew = false;
            return info;
        });
        get("api/user/user-info", r -> loginInfo(user(r)));
        post("api/user/del-user", r -> {
            s.remove(user(r));
            return map();
        });
        post("api/feedback/feedback", r -> log("feedback", user(r), "content", r.str("content"),
                "img_url", r.text("img_url", ""), "contacts", r.text("contacts", "")));
        post("api/face/material-star", r -> {
            User u = user(r);
            if (!r.text("record_id", "").isEmpty()) { // cancelStar: the record id is the material id
                int id = Req.toInt("record_id", r.str("record_id"));
                if (u.stars.remove(id) == null) throw new ApiError(404, "unknown star record " + id);
                return map("record_id", id, "is_star", false);
            }
            Material m = material(r.num("material_id"), u);
            boolean star = r.bool("is_star", true);
            if (star) u.stars.putIfAbsent(m.id, now());
            else u.stars.remove(m.id);
            return map("record_id", m.id, "is_star", star);
        });
        get("api/face/material-star-record", r -> {
            User u = user(r);
            List<Map<String, Object>> list = new ArrayList<>();
            u.stars.forEach((id, time) -> {
                Material m = s.material(id, u);
                if (m != null) list.add(0, map("create_time", date(time), "face", m.face, "id", m.id,
                        "img_height", m.imgHeight, "img_url", m.imgUrl, "img_width", m.imgWidth, "is_vip", m.vip,
                        "material_type", m.materialType, "name", m.name, "video_url", m.videoUrl));
            });
            return page(list, r.num("page", 1), r.num("count", 10));
        });
        post("api/face/save-avatar", r -> {
            User u = user(r);
            Map<String, Object> a = map("id", s.nextId(), "avatar_url", r.str("avatar_url"));
            u.avatars.add(0, a);
            return a;
        });
        post("api/face/del-avatar", r -> {
            User u = user(r);
            int id = Req.toInt("id", r.str("id"));
            if (!u.avatars.removeIf(a -> a.get("id").equals(id))) throw new ApiError(404, "unknown avatar " + id);
            return map();
        });
        get("api/face/avatar-list", r -> {
            List<Map<String, Object>> all = user(r).avatars;
            return new ArrayList<>(all.subList(0, Math.min(all.size(), Math.max(1, r.num("count", 10)))));
        });
        get("api/face/make-record", r -> {
            User u = user(r);
            int type = r.num("material_type", 0), make = r.num("make_type", 0);
            long now = now();
            List<Map<String, Object>> list = u.makes.stream()
                    .filter(c -> type == 0 || c.get("material_type").equals(type))
                    .filter(c -> make == 0 || c.get("_make_type").equals(make))
                    .map(c -> {
                        Map<String, Object> v = visible(c);
                        v.put("remain_time", now - (long) c.get("_created")); // the app reads it as elapsed seconds
                        return v;
                    }).collect(Collectors.toList());
            return page(list, r.num("page", 1), r.num("count", 10));
        });
        // id: the user's make record ids joined with ",".
        post("api/face/del-make-record", r -> {
            User u = user(r);
            List<Integer> ids = idList(r, "id");
            for (int id : ids) {
                if (u.makes.stream().noneMatch(c -> c.get("id").equals(id))) throw new ApiError(404, "unknown make record " + id);
            }
            u.makes.removeIf(c -> ids.contains(c.get("id")));
            return map("deleted", ids.size());
        });
        for (String kind : List.of("potrait-effect", "age-generation", "magic-three-avatar")) {
            get("api/face/" + kind + "-record", r -> byStatus(r, user(r).tricks.getOrDefault(kind, List.of())));
        }
        // Contributions: status 1 under review, 2 passed, 3 rejected.
        get("api/face/collect-material-record", r -> byStatus(r, user(r).contributions));
    }

    /** A page of records, only those with the given status unless status is 0 or absent. */
    private static Map<String, Object> byStatus(Req r, List<Map<String, Object>> records) {
        int status = r.num("status", 0);
        return page(records.stream().filter(t -> status == 0 || t.get("status").equals(status))
                .collect(Collectors.toList()), r.num("page", 1), r.num("count", 10));
    }

    /** The ids in a field of ids joined with ",". */
    private static List<Integer> idList(Req r, String field) {
        List<Integer> ids = new ArrayList<>();
        for (String part : r.str(field).split(",")) {
            if (!part.isBlank()) ids.add(Req.toInt(field, part.trim()));
        }
        return ids;
    }

    private Map<String, Object> loginInfo(User u) {
        return map("token", u.token, "nickname", u.nickname, "avatar_url", u.avatarUrl,
                "invite_code", u.inviteCode, "is_vip", u.vip(), "vip_expire_time", u.vipExpire,
                "vip_expire_time_str", u.vipExpire == 0 ? "" : date(u.vipExpire), "is_new", u.isNew);
    }

    private Map<String, Object> log(String what, User u, Object... kv) {
        Map<String, Object> entry = map("id", s.nextId(), "what", what, "user_id", u == null ? 0 : u.id, "time", now());
        entry.putAll(map(kv));
        s.log.add(entry);
        return map("id", entry.get("id"));
    }

    // ---------------------------------------------------------------- materials (MaterialApi, FaceApi, UserMaterialApi)

    /** MaterialDetail as the app reads it; is_star is for the signed-in user, if any. */
    private Map<String, Object> detail(Material m, User u) {
        List<String> faces = new ArrayList<>();
        for (int i = 1; i <= m.face; i++) faces.add(m.owner == 0 ? s.base + "/media/material-" + m.id + "-face" + i + ".png" : "");
        return map("author", m.author, "create_time", (int) m.createTime, "face", m.face, "face_img", faces,
                "id", m.id, "img_height", m.imgHeight, "img_url", m.imgUrl, "img_width", m.imgWidth,
                "is_star", u != null && u.stars.containsKey(m.id), "is_vip", m.vip, "material_type", m.materialType,
                "name", m.name, "video_url", m.videoUrl, "ad_address", "", "data_type", 0);
    }

    private Map<String, Object> diy(Material m) {
        return map("create_time", m.createTime, "id", m.id, "img_height", m.imgHeight, "img_url", m.imgUrl,
                "img_width", m.imgWidth, "material_id", m.id, "material_type", m.materialType, "status", m.status,
                "status_messages", "", "video_url", m.videoUrl);
    }

    /** The seed catalogue, newest first. */
    private List<Material> catalogue() {
        return s.materials.values().stream().filter(m -> m.owner == 0)
                .sorted(Comparator.comparingLong((Material m) -> -m.createTime)).collect(Collectors.toList());
    }

    private void materialRoutes() {
        // Filters: content matches name or tag; material_type_id, material_type (1 video, 2 picture)
        // and face (number of faces) filter when > 0; is_recommend=true puts recommended ones first.
        // is_relate and is_swap have no meaning the app's callers make clear, so they are accepted
        // and ignored.
        get("api/face/v2/material-list", r -> {
            User u = userOrNull(r);
            String q = r.text("content", "").toLowerCase();
            int typeId = r.num("material_type_id", 0), type = r.num("material_type", 0), face = r.num("face", 0);
            List<Material> hits = catalogue().stream()
                    .filter(m -> q.isEmpty() || m.name.toLowerCase().contains(q) || m.tag.toLowerCase().contains(q))
                    .filter(m -> typeId == 0 || m.typeIds.contains(typeId))
                    .filter(m -> type == 0 || m.materialType == type)
                    .filter(m -> face == 0 || m.face == face).collect(Collectors.toList());
            if (r.bool("is_recommend", false)) hits.sort(Comparator.comparing((Material m) -> !m.recommend));
            return page(hits.stream().map(m -> detail(m, u)).collect(Collectors.toList()),
                    r.num("page", 1), r.num("count", 10));
        });
        get("api/face/material-detail", r -> {
            User u = userOrNull(r);
            return detail(material(r.num("material_id"), u), u);
        });
        get("api/face/hot-search", r -> {
            String q = r.text("content", "").toLowerCase();
            List<String> words = new ArrayList<>();
            for (JsonElement w : s.seed.getAsJsonArray("hot_words")) {
                if (words.size() < Math.max(1, r.num("count", 10)) && w.getAsString().contains(q)) words.add(w.getAsString());
            }
            return map("content", words);
        });
        get("api/face/v2/material-list-type", r -> {
            User u = userOrNull(r);
            int count = Math.max(1, r.num("count", 3));
            List<Object> out = new ArrayList<>();
            for (JsonObject t : s.types.values()) {
                int id = t.get("id").getAsInt();
                List<Material> in = catalogue().stream().filter(m -> m.typeIds.contains(id)).collect(Collectors.toList());
                out.add(map("list", in.stream().limit(count).map(m -> detail(m, u)).collect(Collectors.toList()),
                        "material_type_id", id, "material_type_name", t.get("name").getAsString(), "total_count", in.size()));
            }
            return out;
        });
        get("api/face/material-type", r -> {
            boolean hot = r.bool("is_hot", false);
            int type = r.num("material_type", 0); // 0 = every type
            List<Object> out = new ArrayList<>();
            for (JsonObject t : s.types.values()) {
                if (hot && !t.get("is_hot").getAsBoolean()) continue;
                if (type != 0 && t.get("material_type").getAsInt() != type) continue;
                out.add(typeView(t));
            }
            return out;
        });
        post("api/face/collect-material", r -> {
            User u = user(r);
            String img = r.str("img_url");
            List<Integer> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (String part : r.str("material_type_id").split(",")) {
                if (part.isBlank()) continue;
                JsonObject t = s.types.get(Req.toInt("material_type_id", part.trim()));
                if (t == null) throw new ApiError(400, "unknown material_type_id " + part.trim());
                ids.add(t.get("id").getAsInt());
                names.add(t.get("name").getAsString());
            }
            int[] size = size(img, r.num("img_width", 0), r.num("img_height", 0));
            String now = date(now());
            int id = s.nextId();
            u.contributions.add(0, map("create_time", now, "id", id, "img_height", size[1], "img_url", img,
                    "img_width", size[0], "material_id", 0, "material_type", r.num("material_type", 1),
                    "material_type_id", ids, "material_type_name", names, "name", r.text("name", ""), "remark", "",
                    "status", 1, "tag", r.text("tag", ""), "update_time", now, "video_url", r.text("video_url", "")));
            return map("id", id);
        });
        get("api/face/report-type", r -> s.seed.getAsJsonArray("report_types"));
        post("api/face/report", r -> {
            User u = user(r);
            Material m = material(r.num("material_id"), u);
            int type = r.num("report_type_id");
            boolean known = false;
            for (JsonElement t : s.seed.getAsJsonArray("report_types")) known |= t.getAsJsonObject().get("id").getAsInt() == type;
            if (!known) throw new ApiError(404, "unknown report type " + type);
            return log("report", u, "material_id", m.id, "report_type_id", type);
        });
        post("api/face/upload-user-material", r -> {
            User u = user(r);
            String video = r.text("video_url", ""), img = r.text("img_url", "");
            if (video.isEmpty() && img.isEmpty()) throw new ApiError(400, "missing parameter video_url or img_url");
            Material m = new Material();
            m.id = s.nextId();
            m.owner = u.id;
            m.name = "My template " + m.id;
            m.author = u.nickname;
            m.videoUrl = video;
            m.imgUrl = img.isEmpty() ? s.base + "/media/diy-" + m.id + ".png" : img;
            m.materialType = video.isEmpty() ? 2 : 1;
            int[] size = size(m.imgUrl, r.num("img_width", 0), r.num("img_height", 0));
            m.imgWidth = size[0];
            m.imgHeight = size[1];
            s.materials.put(m.id, m);
            return diy(m);
        });
        get("api/face/user-material", r -> {
            User u = user(r);
            int type = r.num("material_type", 0);
            List<Object> list = s.materials.values().stream().filter(m -> m.owner == u.id)
                    .filter(m -> type == 0 || m.materialType == type)
                    .sorted(Comparator.comparingInt((Material m) -> -m.id)).map(this::diy).collect(Collectors.toList());
            return page(list, r.num("page", 1), r.num("count", 10));
        });
        post("api/face/del-user-material", r -> {
            User u = user(r);
            List<Integer> ids = idList(r, "material_id");
            for (int id : ids) {
                Material m = s.materials.get(id);
                if (m == null || m.owner != u.id) throw new ApiError(404, "unknown user material " + id);
            }
            ids.forEach(s.materials::remove);
            return map("deleted", ids.size());
        });
    }

    private Map<String, Object> typeView(JsonObject t) {
        return map("id", t.get("id").getAsInt(), "img_url", s.base + "/media/type-" + t.get("id").getAsInt() + ".png",
                "name", t.get("name").getAsString(), "material_type", t.get("material_type").getAsInt(),
                "ad_img_url", "", "ad_img_width", 0, "ad_img_height", 0, "ad_address", "");
    }

    /** Given sizes, else the picture's own size if this server holds it, else the placeholder size. */
    private int[] size(String url, int w, int h) {
        if (w > 0 && h > 0) return new int[] {w, h};
        int[] own = Media.size(s.bytesOf(url));
        return own != null ? own : new int[] {Media.W, Media.H};
    }

    // ---------------------------------------------------------------- face swap and effects (FaceApi, AvatarEffectApi)

    /** The face-swap stand-in: the material picture with the uploaded faces ("a" or "a,b") pasted on it. */
    private byte[] render(Material m, String avatars) {
        List<byte[]> faces = new ArrayList<>();
        for (String url : avatars.split(",", -1)) faces.add(url.isBlank() ? null : s.bytesOf(url.trim()));
        return Media.swap(s.bytesOf(m.imgUrl), faces);
    }

    /** A make record (Creation); _make_type is 2 for a user's own (DIY) material, else 1. */
    private Map<String, Object> creation(User u, Material m, int id, int status, String taskId, String result, String video) {
        Map<String, Object> c = map("create_time", date(now()), "face", m.face, "id", id,
                "img_height", m.imgHeight, "img_url", m.imgUrl, "img_width", m.imgWidth, "is_star", u.stars.containsKey(m.id),
                "material_id", m.id, "material_type", m.materialType, "name", m.name, "new_img_url", result,
                "remain_time", 0L, "status", status, "task_id", taskId, "video_url", video,
                "_make_type", m.owner == 0 ? 1 : 2, "_created", now());
        u.makes.add(0, c);
        return c;
    }

    private void effectRoutes() {
        post("api/face/face-swap", r -> {
            User u = user(r);
            String avatars = r.str("image_url");
            Material m = material(r.num("material_id"), u);
            int id = s.nextId();
            String url = s.put("results/" + id + ".png", render(m, avatars), "image/png");
            creation(u, m, id, 2, "", url, "");
            return map("id", id, "image_url", url, "new_image_url", url);
        });
        post("api/face/face-fusion-task", r -> {
            User u = user(r);
            String avatars = r.str("avatar_url");
            if (avatars.replace(",", "").isBlank()) throw new ApiError(400, "missing parameter avatar_url");
            Material m = material(r.num("material_video_id"), u);
            String taskId = s.hex(8);
            int id = s.nextId();
            Map<String, Object> rec = creation(u, m, id, 1, taskId, "", "");
            s.tasks.put(taskId, map("_user", u.id, "_polls", 0, "_avatars", avatars, "_material", m, "_record", rec));
            return map("task_id", taskId);
        });
        // Status 1 (working) with growing progress on the first two polls, then 2 (done) with the result.
        get("api/face/face-fusion-task-result", r -> {
            User u = user(r);
            Map<String, Object> t = s.tasks.get(r.str("task_id"));
            if (t == null || !t.get("_user").equals(u.id)) throw new ApiError(404, "unknown task " + r.str("task_id"));
            @SuppressWarnings("unchecked")
            Map<String, Object> rec = (Map<String, Object>) t.get("_record");
            Material m = (Material) t.get("_material");
            int polls = (int) t.get("_polls") + 1;
            t.put("_polls", polls);
            if (polls >= 3 && rec.get("status").equals(1)) {
                int id = (int) rec.get("id");
                byte[] result = render(m, (String) t.get("_avatars"));
                rec.put("new_img_url", s.put("results/" + id + ".png", result, "image/png"));
                // Same PNG bytes as video/mp4: a real MP4 cannot be made with the JDK alone.
                rec.put("video_url", m.videoUrl.isEmpty() ? "" : s.put("results/" + id + ".mp4", result, "video/mp4"));
                rec.put("status", 2);
            }
            boolean done = rec.get("status").equals(2);
            return map("id", rec.get("id"), "img_height", m.imgHeight,
                    "img_url", done ? rec.get("new_img_url") : m.imgUrl, "img_width", m.imgWidth,
                    "progress", done ? 100 : Math.min(99, polls * 33), "remark", "", "status", done ? 2 : 1,
                    "video_url", rec.get("video_url"), "name", m.name, "material_id", m.id);
        });
        get("api/face/style-list", r -> {
            JsonArray list = s.seed.getAsJsonObject("styles").getAsJsonArray(String.valueOf(r.num("project")));
            return list == null ? new JsonArray() : list;
        });
        post("api/face/potrait-effect", r -> {
            User u = user(r);
            String style = r.str("cartoon_type");
            if (!styleKnown("style_key", style)) throw new ApiError(400, "unknown cartoon_type " + style);
            Map<String, Object> t = trick(u, "potrait-effect", "cartoon", r, 0, style.hashCode() & 7);
            return map("ids", List.of(t.get("id")), "image_url", List.of(t.get("new_image_url")));
        });
        post("api/face/age-generation", r -> {
            User u = user(r);
            int age = r.num("age");
            if (age < 1 || age > 120) throw new ApiError(400, "invalid parameter age: " + age);
            return avatarResult(trick(u, "age-generation", "age", r, age, age));
        });
        post("api/face/magic-three-avatar", r -> {
            User u = user(r);
            int type = r.num("magic_type");
            if (!styleKnown("style_id", String.valueOf(type))) throw new ApiError(400, "unknown magic_type " + type);
            return avatarResult(trick(u, "magic-three-avatar", "magic", r, 0, type));
        });
    }

    private boolean styleKnown(String field, String value) {
        for (Map.Entry<String, JsonElement> p : s.seed.getAsJsonObject("styles").entrySet()) {
            for (JsonElement e : p.getValue().getAsJsonArray()) {
                if (e.getAsJsonObject().get(field).getAsString().equals(value)) return true;
            }
        }
        return false;
    }

    /** Runs the effect stand-in on the uploaded image_url and writes a CreationTrick record. */
    private Map<String, Object> trick(User u, String endpoint, String kind, Req r, int age, int param) {
        String input = r.str("image_url");
        byte[] out = Media.effect(s.bytesOf(input), kind, param);
        int id = s.nextId();
        String url = s.put("results/" + id + ".png", out, "image/png");
        int[] size = size(url, r.num("img_width", 0), r.num("img_height", 0));
        String now = date(now());
        Map<String, Object> t = map("age", age, "create_time", now, "id", id, "image_url", input,
                "img_height", size[1], "img_width", size[0], "new_image_url", url, "status", 2, "update_time", now);
        u.tricks.computeIfAbsent(endpoint, k -> new ArrayList<>()).add(0, t);
        return t;
    }

    /** AvatarResult: id of the record, image_url and new_image_url both the result picture. */
    private static Map<String, Object> avatarResult(Map<String, Object> t) {
        return map("id", t.get("id"), "image_url", t.get("new_image_url"), "new_image_url", t.get("new_image_url"));
    }

    // ---------------------------------------------------------------- wallet, system, upload (RechargeApi, SystemApi)

    private void walletAndSystemRoutes() {
        get("api/wallet/recharge-quota", r -> s.seed.get("vip"));
        get("api/wallet/recharge-position-video", r -> s.seed.getAsJsonArray("daily_videos"));
        post("api/wallet/recharge-position", r -> log("recharge-position", userOrNull(r), "position", r.num("position"),
                "source_id", r.num("source_id", 0), "product_id", r.text("product_id", "")));
        // VIP only for purchaseState 1 of a product the catalogue knows; the same order never counts twice.
        post("api/wallet/google-recharge", r -> {
            User u = user(r);
            if (!r.json) throw new ApiError(400, "JSON body expected");
            String token = r.str("purchaseToken"), product = r.text("productId", "");
            String orderNo = r.text("orderId", "").isEmpty() ? token : r.text("orderId", "");
            JsonElement days = s.seed.getAsJsonObject("vip_days").get(product);
            if (days == null) throw new ApiError(400, "unknown productId " + product);
            Map<String, Object> order = s.orders.get(orderNo);
            if (order != null && !order.get("_user").equals(u.id)) throw new ApiError(400, "order belongs to another user");
            if (order == null) {
                order = map("order_no", orderNo, "status", 1, "product_id", product, "_user", u.id);
                s.orders.put(orderNo, order);
            }
            if (r.num("purchaseState", 0) != 1) throw new ApiError(402, "purchase not completed");
            if (order.get("status").equals(1)) {
                u.vipExpire = Math.max(now(), u.vipExpire) + days.getAsLong() * 86400;
                order.put("status", 2);
            }
            return map("order_no", orderNo, "status", 2, "is_vip", u.vip(), "vip_expire_time", u.vipExpire);
        });
        get("api/v1/wallet/recharge/query-order", r -> {
            User u = user(r);
            Map<String, Object> o = s.orders.get(r.str("order_no"));
            if (o == null || !o.get("_user").equals(u.id)) throw new ApiError(404, "unknown order " + r.str("order_no"));
            return visible(o); // status 1 = not paid, 2 = paid
        });
        get("api/user/system-setting", r -> s.seed.get("system_setting"));
        get("api/ad/ad-key", r -> s.seed.getAsJsonArray("ad_keys"));
        get("api/oss/oss-sign", r -> {
            String suffix = r.str("suffix").toLowerCase();
            if (!suffix.startsWith(".")) suffix = "." + suffix;
            if (!suffix.matches("\\.[a-z0-9]{1,8}")) throw new ApiError(400, "invalid parameter suffix: " + suffix);
            String key = "uploads/" + LocalDate.now().toString().replace("-", "") + "/" + s.hex(8) + suffix;
            String policy = Base64.getEncoder().encodeToString(gson.toJson(map(
                    "expiration", Instant.now().plusSeconds(3600).toString(),
                    "conditions", List.of(List.of("eq", "$key", key), List.of("content-length-range", 0, MAX_UPLOAD))))
                    .getBytes(StandardCharsets.UTF_8));
            return map("access_key_id", s.ossKeyId, "key", key, "policy", policy, "signature", sign(policy),
                    "upload_url", s.base + "/oss/upload", "url", s.base + "/files/" + key);
        });
        post("api/user/use-time", r -> log("use-time", userOrNull(r)));
        post("api/face/button-click", r -> log("button-click", userOrNull(r), "source_id", r.text("source_id", ""),
                "position", r.num("position", 0)));
    }

    private String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(s.ossSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The OSS-style PostObject form (OSSAccessKeyId, policy, Signature, key, file): checks what
     * oss-sign issued and stores the file under key. Returns null on success, else the reason.
     */
    String upload(Req r) {
        String policy = r.text("policy", ""), key = r.text("key", "");
        byte[] file = r.files.get("file");
        if (!s.ossKeyId.equals(r.text("OSSAccessKeyId", ""))) return "InvalidAccessKeyId";
        if (policy.isEmpty() || !MessageDigest.isEqual(sign(policy).getBytes(), r.text("Signature", "").getBytes())) {
            return "SignatureDoesNotMatch";
        }
        JsonObject p = JsonParser.parseString(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8)).getAsJsonObject();
        if (Instant.parse(p.get("expiration").getAsString()).isBefore(Instant.now())) return "PolicyExpired";
        // OSS itself enforces every condition in the signed policy, but here only conditions[0] is
        // read, and only as the ["eq","$key",key] entry that oss-sign puts first, so reordered or
        // extra conditions are not checked.
        if (!p.getAsJsonArray("conditions").get(0).getAsJsonArray().get(2).getAsString().equals(key)) return "KeyNotAllowed";
        if (file == null) return "FileMissing";
        // The size check uses the fixed MAX_UPLOAD, whereas OSS applies the content-length-range
        // written in the policy. The two agree only because oss-sign puts MAX_UPLOAD into that
        // range.
        if (file.length > MAX_UPLOAD) return "EntityTooLarge";
        String type = URLConnection.guessContentTypeFromName(key);
        s.put(key, file, type == null ? "application/octet-stream" : type);
        return null;
    }
}
