// Stand-in for the app's backend server, which cannot be had. It serves every Retrofit endpoint
// in app/network/api (see Api), the OSS-style upload form, the files stored through it, generated
// placeholder media and a few small web pages, on 127.0.0.1 only, from in-memory state seeded by
// seed.json. Start it with BackendServer.start(port) or run main (README-section.md).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    /** An answer with a non-zero envelope code: 400 bad parameter, 401 not signed in, 404 unknown id. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request's parameters: query string and form, multipart or JSON body fields together. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        String token;
        boolean json;

        String str(String k) {
            String v = params.get(k);
            if (v == null || v.isBlank()) throw new ApiError(400, "missing parameter " + k);
            return v.trim();
        }

        String text(String k, String def) {
            String v = params.get(k);
            return v == null ? def : v.trim();
        }

        int num(String k) {
            return toInt(k, str(k));
        }

        int num(String k, int def) {
            String v = params.get(k);
            return v == null || v.isBlank() ? def : toInt(k, v.trim());
        }

        boolean bool(String k, boolean def) {
            String v = text(k, "");
            if (v.isEmpty()) return def;
            if (v.equals("true") || v.equals("1")) return true;
            if (v.equals("false") || v.equals("0")) return false;
            throw new ApiError(400, "invalid parameter " + k + ": " + v);
        }

        static int toInt(String k, String v) {
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "invalid parameter " + k + ": " + v);
            }
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    final Store store;
    private final Api api;

    private BackendServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.api = new Api(store);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with a fresh state. */
    public static BackendServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        String seed = Store.readSeed();
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            Store store = new Store("http://127.0.0.1:" + http.getAddress().getPort(), seed);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            BackendServer server = new BackendServer(http, pool, store);
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(Integer.getInteger("backend.port", 18080));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("backend stand-in listening on " + server.store.base);
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            JsonObject pages = store.seed.getAsJsonObject("pages");
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/api/")) {
                Req r = parse(ex, body);
                send(ex, 200, "application/json; charset=utf-8", api.call(method, path.substring(1), r));
            } else if (path.equals("/oss/upload") && method.equals("POST")) {
                String problem = api.upload(parse(ex, body));
                // Every failure answers 403 with the reason name inside Message, whereas an OSS
                // error body puts that name in a Code element next to its Message text. A client
                // that reads Code finds nothing here.
                if (problem == null) send(ex, 204, null, new byte[0]);
                else send(ex, 403, "application/xml", ("<Error><Message>" + problem + "</Message></Error>").getBytes());
            } else if (path.startsWith("/files/")) {
                Store.Stored f = store.files.get(path.substring(7));
                if (f == null) send(ex, 404, "text/plain", "no such file".getBytes());
                else send(ex, 200, f.type(), f.data());
            } else if (path.startsWith("/media/") && path.length() > 7) {
                String file = path.substring(7);
                send(ex, 200, file.endsWith(".mp4") ? "video/mp4" : "image/png", Media.placeholder(Store.mediaName(file)));
            } else if (path.startsWith("/pages/") && pages.has(Store.mediaName(path.substring(7)))) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><p>"
                        + pages.get(Store.mediaName(path.substring(7))).getAsString() + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes());
            }
        } catch (RuntimeException e) {
            System.err.println("backend stand-in: " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean noBody = status == 204 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, noBody ? -1 : data.length);
        if (!noBody) ex.getResponseBody().write(data);
    }

    private static Req parse(HttpExchange ex, byte[] body) {
        Req r = new Req();
        r.token = ex.getRequestHeaders().getFirst("token");
        form(ex.getRequestURI().getRawQuery(), r.params);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) multipart(body, m.group(1), r);
        } else if (type.startsWith("application/json") && body.length > 0) {
            JsonElement json;
            try {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new ApiError(400, "body is not JSON");
            }
            if (!json.isJsonObject()) throw new ApiError(400, "body is not a JSON object");
            r.json = true;
            json.getAsJsonObject().entrySet().forEach(e -> {
                if (e.getValue().isJsonPrimitive()) r.params.put(e.getKey(), e.getValue().getAsString());
            });
        }
        return r;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body: parts with a filename go to files, the rest to params. */
    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), blank = "\r\n\r\n".getBytes();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start), head = indexOf(body, blank, start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
            Matcher name = Pattern.compile(";\\s*name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (headers.contains("filename=")) r.files.put(name.group(1), content);
                else r.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }
}
