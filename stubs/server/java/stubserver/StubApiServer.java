/*
 * Stand-in for the app's backend API server (the "cc" API that data/ApiService.kt calls). It runs
 * in memory on 127.0.0.1 with the JDK's HTTP server, is seeded from /stub-seed.json on the class
 * path, and answers the endpoints the app's jobs reach, with the request and reply shapes of the
 * app's data/model classes. Every reply is computed from the request and the stored state.
 *
 * Use: new StubApiServer(0) (0 = a free port), start(), baseUrl() ("http://127.0.0.1:<port>/cc/"),
 * stop(); the read-back methods at the end let a test check what the app stored.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubApiServer {

    /** The pattern the app parses dates with (Utils.DATE_SOURCE_FORMAT), always in English. */
    public static final String DATE_PATTERN = "EEE, dd MMM yyyy HH:mm:ss z";

    /** Method of each endpoint, as ApiService declares it. */
    private static final Map<String, String> ENDPOINTS = Map.ofEntries(
            Map.entry("login_user", "POST"), Map.entry("simpan_user", "POST"),
            Map.entry("user_setpass", "POST"), Map.entry("position_list", "GET"),
            Map.entry("laporan_subkategori_list", "GET"), Map.entry("get_config", "GET"),
            Map.entry("load_video_banner", "GET"), Map.entry("getduty", "GET"),
            Map.entry("onoffduty", "GET"), Map.entry("getpanic", "GET"),
            Map.entry("paniconoff", "GET"), Map.entry("tracker_user", "GET"),
            Map.entry("data_siskamtibmas_read_region", "POST"), Map.entry("data_siap_gerak_region", "POST"),
            Map.entry("data_pimpinan_read_per_region", "POST"), Map.entry("komandan_image_download", "POST"),
            Map.entry("wakil_image_download", "POST"), Map.entry("get_laporan_data_list", "POST"),
            Map.entry("upload_giat_foto", "POST"), Map.entry("laporan_giat_submit", "POST"),
            Map.entry("laporan_giat_list_peruser", "POST"), Map.entry("get_giatharian_image", "POST"),
            Map.entry("get_giatinsidentil_image", "POST"), Map.entry("submit_laporan_data_list", "POST"),
            Map.entry("load_laporan_data_list", "POST"), Map.entry("user_get_history", "POST"));

    /** Endpoints the app calls with "Authorization: Bearer <token>". */
    private static final Set<String> AUTH = Set.of("user_setpass", "getduty", "onoffduty", "getpanic",
            "paniconoff", "komandan_image_download", "wakil_image_download", "get_laporan_data_list",
            "upload_giat_foto", "laporan_giat_submit", "laporan_giat_list_peruser", "get_giatharian_image",
            "get_giatinsidentil_image", "submit_laporan_data_list", "load_laporan_data_list", "user_get_history");

    /** The activity-report categories (Giat Harian, Giat Insidentil); the others are dated reports. */
    private static final int GIAT_HARIAN = 4;
    private static final int GIAT_INSIDENTIL = 5;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Object lock = new Object();
    private final HttpServer http;
    private ExecutorService executor;

    // Seeded state
    private final JsonObject seed;
    private final Map<Integer, JsonObject> regions = new HashMap<>();
    private final Map<Integer, JsonObject> departments = new HashMap<>();
    private final Map<Integer, JsonObject> positions = new LinkedHashMap<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<String, byte[]> komandanPhotos = new HashMap<>();
    private final Map<String, byte[]> wakilPhotos = new HashMap<>();

    // State the app changes
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, JsonObject> duty = new HashMap<>();
    private final Map<Integer, JsonObject> panic = new HashMap<>();
    private final Map<Integer, List<double[]>> tracks = new HashMap<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    private final List<JsonObject> giatReports = new ArrayList<>();
    private final Map<String, Map<Integer, JsonObject>> datedReports = new LinkedHashMap<>();
    private int nextUserId;
    private int nextPanicId = 1;
    private int nextUploadId = 1;
    private int nextGiatId = 1;
    private int nextDatedId = 1;

    private static final class Upload {
        final byte[] data;
        final int category;
        final int userId;

        Upload(byte[] data, int category, int userId) {
            this.data = data;
            this.category = category;
            this.userId = userId;
        }
    }

    /** A reply: status, content type and body. */
    private static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    /** Binds to 127.0.0.1 on the given port (0 = any free port) and loads the seed. */
    public StubApiServer(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/cc/", this::handle);
        seed = JsonParser.parseString(new String(resource("/stub-seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("regions")) regions.put(i(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("departments")) departments.put(i(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("positions")) positions.put(i(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            users.add(u);
            nextUserId = Math.max(nextUserId, i(u, "iduser"));
        }
        nextUserId++;
        for (JsonElement e : seed.getAsJsonArray("media")) media.put(e.getAsString(), resource("/" + e.getAsString()));
        for (JsonElement e : seed.getAsJsonArray("pimpinan")) {
            JsonObject p = e.getAsJsonObject();
            if (!s(p, "komandan_foto").isEmpty()) komandanPhotos.put(s(p, "komandan_foto"), resource("/" + s(p, "komandan_foto")));
            if (!s(p, "wakil_foto").isEmpty()) wakilPhotos.put(s(p, "wakil_foto"), resource("/" + s(p, "wakil_foto")));
        }
    }

    public void start() {
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.start();
    }

    public void stop() {
        http.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/cc/";
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getRawPath().substring("/cc/".length());
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (lock) {
                reply = route(ex, path, body);
            }
        } catch (RuntimeException e) {
            reply = message(500, "Kesalahan server: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(HttpExchange ex, String path, byte[] body) {
        String method = ex.getRequestMethod();
        if (path.startsWith("media/") || path.startsWith("page/")) {
            return method.equals("GET") ? staticFile(path) : message(405, "Metode tidak didukung");
        }
        String want = ENDPOINTS.get(path);
        if (want == null) return message(404, "Tidak ditemukan: " + path);
        if (!want.equals(method)) return message(405, "Metode tidak didukung");

        JsonObject user = null;
        if (AUTH.contains(path)) {
            user = userOfToken(ex.getRequestHeaders().getFirst("Authorization"));
            if (user == null) return message(401, "Token tidak valid");
        }
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject json = new JsonObject();
        if (method.equals("POST") && contentType != null && contentType.startsWith("application/json")) {
            JsonElement parsed;
            try {
                parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                return message(400, "JSON tidak valid");
            }
            if (!parsed.isJsonObject()) return message(400, "JSON tidak valid");
            json = parsed.getAsJsonObject();
        }

        switch (path) {
            case "login_user": return login(json);
            case "simpan_user": return register(json);
            case "user_setpass": return setPassword(user, json);
            case "position_list": return positionList();
            case "laporan_subkategori_list": return categoryList();
            case "get_config": return json(seed.getAsJsonObject("config").deepCopy());
            case "load_video_banner": return json(withServerUrls(seed.getAsJsonObject("banner")));
            case "getduty": return json(state(duty, i(user, "iduser")));
            case "onoffduty": return setDuty(user, query);
            case "getpanic": return json(state(panic, i(user, "iduser")));
            case "paniconoff": return setPanic(user, query);
            case "tracker_user": return track(query);
            case "data_siskamtibmas_read_region": return regionRecords("siskamtibmas", json);
            case "data_siap_gerak_region": return regionRecords("siap_gerak", json);
            case "data_pimpinan_read_per_region": return regionRecords("pimpinan", json);
            case "komandan_image_download": return file(komandanPhotos.get(s(json, "image_name")), s(json, "image_name"));
            case "wakil_image_download": return file(wakilPhotos.get(s(json, "image_name")), s(json, "image_name"));
            case "get_laporan_data_list": return reportRows(json);
            case "upload_giat_foto": return uploadGiatPhoto(user, contentType, body);
            case "laporan_giat_submit": return submitGiat(user, json);
            case "laporan_giat_list_peruser": return giatList(json);
            case "get_giatharian_image": return giatImage(GIAT_HARIAN, body);
            case "get_giatinsidentil_image": return giatImage(GIAT_INSIDENTIL, body);
            case "submit_laporan_data_list": return submitDated(user, json);
            case "load_laporan_data_list": return loadDated(json);
            case "user_get_history": return history(json);
            default: return message(404, "Tidak ditemukan: " + path);
        }
    }

    // ---------------------------------------------------------------- users

    private Reply login(JsonObject req) {
        JsonObject u = userByName(s(req, "username"));
        JsonObject r = new JsonObject();
        if (u == null || !s(u, "password").equals(s(req, "password"))) {
            // No session; the level of the named account still tells the app which message to show.
            r.addProperty("valid", 0);
            r.addProperty("level_user", u == null ? "" : s(u, "level_user"));
            return json(r);
        }
        String token = HexFormat.of().formatHex(randomBytes());
        tokens.put(token, i(u, "iduser"));
        r.addProperty("valid", 1);
        r.addProperty("name", s(u, "name"));
        r.addProperty("token", token);
        r.addProperty("username", s(u, "username"));
        JsonObject pos = positions.get(i(u, "position_id"));
        r.addProperty("department_id", pos == null ? 0 : i(pos, "department_id"));
        r.addProperty("department_name", pos == null ? "" : name(departments, i(pos, "department_id")));
        r.addProperty("position_id", i(u, "position_id"));
        r.addProperty("position_name", pos == null ? "" : s(pos, "name"));
        r.addProperty("region_id", pos == null ? 0 : i(pos, "region_id"));
        r.addProperty("region_name", pos == null ? "" : name(regions, i(pos, "region_id")));
        r.addProperty("iduser", i(u, "iduser"));
        r.addProperty("level_user", s(u, "level_user"));
        return json(r);
    }

    private byte[] randomBytes() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        return b;
    }

    private Reply register(JsonObject req) {
        String username = s(req, "username").trim();
        String password = s(req, "password");
        int valid;
        if (userByName(username) != null) {
            valid = 2;
        } else if (username.isEmpty() || password.isEmpty() || !positions.containsKey(i(req, "position_id"))) {
            valid = 0;
        } else {
            JsonObject u = new JsonObject();
            u.addProperty("iduser", nextUserId++);
            u.addProperty("username", username);
            u.addProperty("password", password);
            u.addProperty("name", username);
            u.addProperty("level_user", s(req, "level_user").isEmpty() ? "user_app" : s(req, "level_user"));
            u.addProperty("position_id", i(req, "position_id"));
            u.addProperty("detail", s(req, "detail"));
            users.add(u);
            valid = 1;
        }
        return valid(valid);
    }

    private Reply setPassword(JsonObject user, JsonObject req) {
        boolean ok = (s(req, "username").isEmpty() || s(req, "username").equals(s(user, "username")))
                && s(user, "password").equals(s(req, "ol_password"))
                && !s(req, "password").isEmpty();
        if (ok) user.addProperty("password", s(req, "password"));
        return valid(ok ? 1 : 0);
    }

    private JsonObject userByName(String username) {
        for (JsonObject u : users) if (s(u, "username").equals(username)) return u;
        return null;
    }

    private JsonObject userById(int id) {
        for (JsonObject u : users) if (i(u, "iduser") == id) return u;
        return null;
    }

    private JsonObject userOfToken(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        Integer id = tokens.get(header.substring("Bearer ".length()).trim());
        return id == null ? null : userById(id);
    }

    // ---------------------------------------------------------------- lists from the seed

    private Reply positionList() {
        JsonArray list = new JsonArray();
        for (JsonObject p : positions.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("department_id", i(p, "department_id"));
            o.addProperty("department_name", name(departments, i(p, "department_id")));
            o.addProperty("position_id", i(p, "id"));
            o.addProperty("position_name", s(p, "name"));
            o.addProperty("region_id", i(p, "region_id"));
            o.addProperty("region_name", name(regions, i(p, "region_id")));
            list.add(o);
        }
        return json(list);
    }

    private Reply categoryList() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("categories")) list.add(withServerUrls(e.getAsJsonObject()));
        list.sort(Comparator.comparingInt(c -> i(c, "nomor")));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return json(out);
    }

    /** The seeded records of the asked region, with the region (and department) names joined in. */
    private Reply regionRecords(String table, JsonObject req) {
        int regionId = i(req, "region_id");
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(table)) {
            JsonObject r = e.getAsJsonObject();
            if (i(r, "region_id") != regionId) continue;
            JsonObject o = withServerUrls(r);
            o.addProperty("region_name", name(regions, regionId));
            if (o.has("department_id")) o.addProperty("department_name", name(departments, i(r, "department_id")));
            if (o.has("tanggal")) o.addProperty("tanggal", formatDate(parseLocal(s(r, "tanggal"))));
            out.add(o);
        }
        return json(out);
    }

    private Reply reportRows(JsonObject req) {
        int category = i(req, "sub_kategori_id");
        JsonArray out = new JsonArray();
        for (JsonObject row : rowsOf(category)) {
            JsonObject o = row.deepCopy();
            o.remove("sub_kategori_id");
            out.add(o);
        }
        return json(out);
    }

    private List<JsonObject> rowsOf(int category) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("report_rows")) {
            JsonObject row = e.getAsJsonObject();
            if (i(row, "sub_kategori_id") == category && i(row, "status") == 1) rows.add(row);
        }
        return rows;
    }

    private JsonObject category(int id) {
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            if (i(e.getAsJsonObject(), "idsubkategori") == id) return e.getAsJsonObject();
        }
        return null;
    }

    private Reply history(JsonObject req) {
        JsonObject histories = seed.getAsJsonObject("histories");
        String workOrder = s(req, "idworkorder");
        JsonObject r = new JsonObject();
        JsonArray list = new JsonArray();
        if (histories.has(workOrder)) {
            for (JsonElement e : histories.getAsJsonArray(workOrder)) {
                JsonObject h = e.getAsJsonObject().deepCopy();
                h.addProperty("tanggal", formatDate(parseLocal(s(h, "tanggal"))));
                list.add(h);
            }
        }
        r.add("list", list);
        r.addProperty("valid", histories.has(workOrder) ? 1 : 0);
        return json(r);
    }

    private Reply staticFile(String path) {
        if (path.startsWith("media/")) {
            String name = path.substring("media/".length());
            return file(media.get(name), name);
        }
        JsonObject pages = seed.getAsJsonObject("pages");
        String name = path.substring("page/".length());
        if (!pages.has(name)) return message(404, "Halaman tidak ditemukan");
        return new Reply(200, "text/html; charset=utf-8", s(pages, name).getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- duty, panic, tracking

    private JsonObject state(Map<Integer, JsonObject> table, int userId) {
        JsonObject st = table.get(userId);
        JsonObject r = new JsonObject();
        r.addProperty("latest_status", st == null ? "off" : s(st, "latest_status"));
        if (st != null) r.add("data", st.getAsJsonObject("data").deepCopy());
        return r;
    }

    private Reply setDuty(JsonObject user, Map<String, String> q) {
        String onoff = q.getOrDefault("onoff", "");
        Double lat = number(q.get("lat")), lon = number(q.get("lon"));
        if (!(onoff.equals("on") || onoff.equals("off")) || lat == null || lon == null) return statusReply(0, "");
        int userId = i(user, "iduser");
        JsonObject st = duty.computeIfAbsent(userId, k -> new JsonObject());
        JsonObject data = onoff.equals("on") || !st.has("data") ? new JsonObject() : st.getAsJsonObject("data");
        String now = formatDate(System.currentTimeMillis());
        data.addProperty("user_id", String.valueOf(userId));
        if (onoff.equals("on")) {
            data.addProperty("onduty", now);
            data.addProperty("lat_1", String.valueOf(lat));
            data.addProperty("lon_1", String.valueOf(lon));
        } else {
            data.addProperty("offduty", now);
            data.addProperty("lat_2", String.valueOf(lat));
            data.addProperty("lon_2", String.valueOf(lon));
        }
        st.add("data", data);
        st.addProperty("latest_status", onoff);
        return statusReply(1, onoff);
    }

    private Reply setPanic(JsonObject user, Map<String, String> q) {
        String onoff = q.getOrDefault("onoff", "");
        Double lat = number(q.get("lat")), lon = number(q.get("lon"));
        if (!(onoff.equals("on") || onoff.equals("off")) || lat == null || lon == null) return statusReply(0, "");
        int userId = i(user, "iduser");
        JsonObject st = panic.computeIfAbsent(userId, k -> new JsonObject());
        JsonObject data = onoff.equals("on") || !st.has("data") ? new JsonObject() : st.getAsJsonObject("data");
        String now = formatDate(System.currentTimeMillis());
        if (onoff.equals("on")) {
            data.addProperty("id", String.valueOf(nextPanicId++));
            data.addProperty("user_id", String.valueOf(userId));
            data.addProperty("on", now);
        } else {
            if (!data.has("id")) data.addProperty("id", String.valueOf(nextPanicId++));
            data.addProperty("user_id", String.valueOf(userId));
            data.addProperty("off", now);
            data.addProperty("closer_id", String.valueOf(userId));
        }
        data.addProperty("reason", q.getOrDefault("reason", ""));
        st.add("data", data);
        st.addProperty("latest_status", onoff);
        st.addProperty("lat", lat);
        st.addProperty("lon", lon);
        return statusReply(1, onoff);
    }

    private Reply track(Map<String, String> q) {
        Double lat = number(q.get("lat")), lon = number(q.get("lon")), alt = number(q.get("altitude"));
        Double id = number(q.get("iduser"));
        JsonObject r = new JsonObject();
        if (id == null || userById(id.intValue()) == null || lat == null || lon == null) {
            r.addProperty("result", "Pengguna atau lokasi tidak valid");
            r.addProperty("valid", 0);
        } else {
            tracks.computeIfAbsent(id.intValue(), k -> new ArrayList<>())
                    .add(new double[]{lat, lon, alt == null ? 0 : alt});
            r.addProperty("result", "Lokasi tersimpan");
            r.addProperty("valid", 1);
        }
        return json(r);
    }

    // ---------------------------------------------------------------- activity reports (Giat)

    private Reply uploadGiatPhoto(JsonObject user, String contentType, byte[] body) {
        Map<String, MultipartForm.Part> parts = MultipartForm.parse(contentType, body);
        JsonObject r = new JsonObject();
        MultipartForm.Part file = parts == null ? null : parts.get("file");
        int category = parts == null || !parts.containsKey("laporan_subcategory_id") ? 0
                : (int) orZero(number(parts.get("laporan_subcategory_id").text()));
        if (file == null || file.data.length == 0 || (category != GIAT_HARIAN && category != GIAT_INSIDENTIL)) {
            r.addProperty("valid", 0);
            r.addProperty("msg", "File atau kategori tidak valid");
            return json(r);
        }
        String original = file.filename == null ? "" : file.filename;
        String ext = original.lastIndexOf('.') >= 0 ? original.substring(original.lastIndexOf('.')).toLowerCase() : ".jpg";
        int userId = i(user, "iduser");
        String name = String.format("giat-%d-%d-%04d%s", category, userId, nextUploadId++, ext);
        uploads.put(name, new Upload(file.data, category, userId));
        r.addProperty("valid", 1);
        r.addProperty("msg", "Upload berhasil");
        r.addProperty("filename", name);
        return json(r);
    }

    private Reply submitGiat(JsonObject user, JsonObject req) {
        int category = i(req, "laporan_subcategory_id");
        String image = s(req, "image_file");
        String text = s(req, "laporan_text").trim();
        JsonObject r = new JsonObject();
        String problem = category != GIAT_HARIAN && category != GIAT_INSIDENTIL ? "Kategori tidak valid"
                : text.isEmpty() ? "Uraian laporan kosong"
                : !image.isEmpty() && !uploads.containsKey(image) ? "File foto tidak ditemukan" : null;
        if (problem != null) {
            r.addProperty("valid", 0);
            r.addProperty("result", "failed");
            r.addProperty("msg", problem);
            return json(r);
        }
        int userId = i(user, "iduser");
        JsonObject pos = positions.get(i(user, "position_id"));
        int id = nextGiatId++;
        long day = parseLocal(s(req, "tgl_laporan"));
        long now = System.currentTimeMillis();
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("user_id", userId);
        g.addProperty("laporan_subcategory_id", category);
        g.addProperty("laporan_text", text);
        g.addProperty("lat_pelapor", d(req, "lat_pelapor"));
        g.addProperty("long_pelapor", d(req, "long_pelapor"));
        g.addProperty("region_id", i(req, "region_id") != 0 || pos == null ? i(req, "region_id") : i(pos, "region_id"));
        g.addProperty("department_id", i(req, "department_id") != 0 || pos == null ? i(req, "department_id") : i(pos, "department_id"));
        g.addProperty("no_laporan", !s(req, "no_laporan").isEmpty() ? s(req, "no_laporan")
                : String.format("%s-%s-%04d", category == GIAT_HARIAN ? "GH" : "GI", dayStamp(day < 0 ? now : day), id));
        g.addProperty("image_file", image);
        g.addProperty("tgl_laporan", day < 0 ? now : day);
        g.addProperty("submitted", now);
        giatReports.add(g);
        r.addProperty("valid", 1);
        r.addProperty("result", "success");
        r.addProperty("msg", "Laporan " + s(g, "no_laporan") + " tersimpan");
        return json(r);
    }

    /** Fields of both ReportGiatResponse and LaporanPerUserResponse.LaporanTerkirim. */
    private Reply giatList(JsonObject req) {
        int category = i(req, "laporan_subcategory_id");
        int userId = i(req, "user_id");
        JsonArray out = new JsonArray();
        for (JsonObject g : giatReports) {
            if (i(g, "laporan_subcategory_id") != category || i(g, "user_id") != userId) continue;
            JsonObject u = userById(userId);
            JsonObject cat = category(category);
            JsonObject o = new JsonObject();
            o.addProperty("id", i(g, "id"));
            o.addProperty("department_id", i(g, "department_id"));
            o.addProperty("department_name", name(departments, i(g, "department_id")));
            o.addProperty("region_id", i(g, "region_id"));
            o.addProperty("region_name", name(regions, i(g, "region_id")));
            o.addProperty("image_file", s(g, "image_file"));
            o.addProperty("laporan_subcategory_id", category);
            o.addProperty("sub_kategori", cat == null ? "" : s(cat, "sub_kategori"));
            o.addProperty("laporan_text", s(g, "laporan_text"));
            o.addProperty("lat_pelapor", s(g, "lat_pelapor"));
            o.addProperty("long_pelapor", s(g, "long_pelapor"));
            o.addProperty("no_laporan", s(g, "no_laporan"));
            o.addProperty("tgl_laporan", formatDate(g.get("tgl_laporan").getAsLong()));
            o.addProperty("tgl_submitted", formatDate(g.get("submitted").getAsLong()));
            o.addProperty("user_id", userId);
            o.addProperty("nama", u == null ? "" : s(u, "name"));
            o.addProperty("username", u == null ? "" : s(u, "username"));
            out.add(o);
        }
        return json(out);
    }

    private Reply giatImage(int category, byte[] body) {
        String name = form(new String(body, StandardCharsets.UTF_8)).getOrDefault("filename", "");
        Upload up = uploads.get(name);
        return file(up == null || up.category != category ? null : up.data, name);
    }

    // ---------------------------------------------------------------- dated reports

    private Reply submitDated(JsonObject user, JsonObject req) {
        int category = i(req, "sub_kategori_id");
        long day = parseLocal(s(req, "tgl_laporan"));
        List<JsonObject> rows = rowsOf(category);
        JsonArray data = req.has("data") && req.get("data").isJsonArray() ? req.getAsJsonArray("data") : new JsonArray();
        boolean ok = category != GIAT_HARIAN && category != GIAT_INSIDENTIL && !rows.isEmpty() && day >= 0;
        for (JsonElement e : data) {
            int rowId = i(e.getAsJsonObject(), "data_laporan_subcategory_id");
            if (rows.stream().noneMatch(row -> i(row, "id") == rowId)) ok = false;
        }
        JsonObject r = new JsonObject();
        if (ok) {
            int region = i(req, "region_id");
            Map<Integer, JsonObject> stored = datedReports.computeIfAbsent(datedKey(category, day, region), k -> new LinkedHashMap<>());
            long now = System.currentTimeMillis();
            for (JsonElement e : data) {
                JsonObject item = e.getAsJsonObject();
                int rowId = i(item, "data_laporan_subcategory_id");
                JsonObject v = new JsonObject();
                v.addProperty("id", stored.containsKey(rowId) ? i(stored.get(rowId), "id") : nextDatedId++);
                v.addProperty("data_laporan_subcategory_id", rowId);
                v.addProperty("laporan_total", i(item, "laporan_total"));
                v.addProperty("laporan_text", s(item, "laporan_text"));
                v.addProperty("no_laporan", String.format("%d-%d-%s", region, category, dayStamp(day)));
                v.addProperty("status", "pending");
                v.addProperty("user_id", i(user, "iduser"));
                v.addProperty("submitted", now);
                stored.put(rowId, v);
            }
        }
        r.addProperty("valid", ok ? 1 : 0);
        r.add("list", new JsonArray());
        return json(r);
    }

    private Reply loadDated(JsonObject req) {
        int category = i(req, "sub_kategori_id");
        long day = parseLocal(s(req, "tgl_laporan"));
        JsonArray out = new JsonArray();
        Map<Integer, JsonObject> stored = datedReports.get(datedKey(category, day, i(req, "region_id")));
        JsonObject cat = category(category);
        if (stored != null && day >= 0) {
            for (JsonObject v : stored.values()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i(v, "id"));
                o.addProperty("data_laporan_subcategory_id", i(v, "data_laporan_subcategory_id"));
                o.addProperty("laporan_total", i(v, "laporan_total"));
                o.addProperty("laporan_text", s(v, "laporan_text"));
                o.addProperty("name", rowsOf(category).stream()
                        .filter(row -> i(row, "id") == i(v, "data_laporan_subcategory_id"))
                        .map(row -> s(row, "name")).findFirst().orElse(""));
                o.addProperty("no_laporan", s(v, "no_laporan"));
                o.addProperty("status", s(v, "status"));
                o.addProperty("sub_kategori", cat == null ? "" : s(cat, "sub_kategori"));
                o.addProperty("date_submitted", formatDate(v.get("submitted").getAsLong()));
                o.addProperty("tgl_laporan", formatDate(day));
                out.add(o);
            }
        }
        return json(out);
    }

    private static String datedKey(int category, long day, int region) {
        return category + "|" + dayStamp(day) + "|" + region;
    }

    // ---------------------------------------------------------------- read-backs for tests

    /** Positions sent to tracker_user for that user, in order: {lat, lon, altitude}. */
    public List<double[]> trackedPositions(int userId) {
        synchronized (lock) {
            List<double[]> list = new ArrayList<>();
            for (double[] p : tracks.getOrDefault(userId, List.of())) list.add(p.clone());
            return list;
        }
    }

    /** A copy of the stored account (iduser, username, password, name, level_user, position_id, detail), or null. */
    public JsonObject user(String username) {
        synchronized (lock) {
            JsonObject u = userByName(username);
            return u == null ? null : u.deepCopy();
        }
    }

    /** "on" or "off", as getduty answers it for that user. */
    public String dutyStatus(int userId) {
        synchronized (lock) {
            return s(state(duty, userId), "latest_status");
        }
    }

    /**
     * Copies of the stored activity reports of that user (id, user_id, laporan_subcategory_id,
     * laporan_text, lat_pelapor, long_pelapor, region_id, department_id, no_laporan, image_file,
     * tgl_laporan and submitted as epoch milliseconds).
     */
    public List<JsonObject> activityReports(int userId) {
        synchronized (lock) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : giatReports) if (i(g, "user_id") == userId) list.add(g.deepCopy());
            return list;
        }
    }

    /** The bytes stored by upload_giat_foto under that file name, or null. */
    public byte[] uploadedFile(String filename) {
        synchronized (lock) {
            Upload up = uploads.get(filename);
            return up == null ? null : up.data.clone();
        }
    }

    /**
     * Copies of the values stored by submit_laporan_data_list for a category, a date
     * ("yyyy-MM-dd") and a region (data_laporan_subcategory_id, laporan_total, laporan_text, ...).
     */
    public List<JsonObject> datedReport(int categoryId, String date, int regionId) {
        synchronized (lock) {
            List<JsonObject> list = new ArrayList<>();
            Map<Integer, JsonObject> stored = datedReports.get(datedKey(categoryId, parseLocal(date), regionId));
            if (stored != null) stored.values().forEach(v -> list.add(v.deepCopy()));
            return list;
        }
    }

    // ---------------------------------------------------------------- helpers

    private Reply json(JsonElement e) {
        return new Reply(200, "application/json; charset=utf-8", gson.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    private Reply message(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("valid", 0);
        r.addProperty("msg", msg);
        return new Reply(code, "application/json; charset=utf-8", gson.toJson(r).getBytes(StandardCharsets.UTF_8));
    }

    private Reply valid(int valid) {
        JsonObject r = new JsonObject();
        r.addProperty("valid", valid);
        return json(r);
    }

    private Reply statusReply(int valid, String status) {
        JsonObject r = new JsonObject();
        r.addProperty("valid", valid);
        if (!status.isEmpty()) r.addProperty("latest_status", status);
        return json(r);
    }

    private Reply file(byte[] data, String name) {
        if (data == null) return message(404, "File tidak ditemukan");
        String lower = name.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        return new Reply(200, type, data);
    }

    /** A copy where values naming a path of this server ("media/…", "page/…") get the base URL in front. */
    private JsonObject withServerUrls(JsonObject o) {
        JsonObject c = o.deepCopy();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()
                    && (v.getAsString().startsWith("media/") || v.getAsString().startsWith("page/"))) {
                c.addProperty(e.getKey(), baseUrl() + v.getAsString());
            }
        }
        return c;
    }

    private static String name(Map<Integer, JsonObject> table, int id) {
        JsonObject o = table.get(id);
        return o == null ? "" : s(o, "name");
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static int i(JsonObject o, String key) {
        Double v = number(s(o, key));
        return v == null ? 0 : v.intValue();
    }

    private static double d(JsonObject o, String key) {
        return orZero(number(s(o, key)));
    }

    private static Double number(String v) {
        try {
            return v == null ? null : Double.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double orZero(Double v) {
        return v == null ? 0 : v;
    }

    /** Fields of a query string or a form-urlencoded body. */
    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A date ("yyyy-MM-dd") or date and time ("yyyy-MM-dd HH:mm") in the JVM's zone; -1 when neither. */
    private static long parseLocal(String v) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
            f.setLenient(false);
            try {
                return f.parse(v.trim()).getTime();
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return -1;
    }

    private static String dayStamp(long millis) {
        return millis < 0 ? "" : new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(millis);
    }

    /** Sent in GMT with the zone named, so the app reads back the same instant. */
    private static String formatDate(long millis) {
        SimpleDateFormat f = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(millis);
    }

    private static byte[] resource(String name) {
        try (InputStream in = StubApiServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("Missing class-path resource " + name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
