// Stand-in for the radio API server: a small local replacement used for development and tests,
// because the real radio API host cannot be reached here. Built only on the JDK's
// com.sun.net.httpserver; run it with the single-file launcher:
//   java stubs/api/radioapi/RadioApiServer.java [port] [dataFile] [filesDir]
package radioapi;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Local replacement for the radio API.
 *
 * <p>Routes: {@code GET /v1/radios/{id}}, {@code GET /v1/radios?ids=..},
 * {@code POST /v1/radios/{id}/suggestions} (all need header {@code X-Authorization}),
 * {@code GET /files/{name}}, {@code GET /stream/{name}}.
 *
 * <p>The data file's URLs use {@code http://localhost:8765}; when the server is bound to another
 * port, those URLs are rewritten to the actual port when the data is loaded.
 */
public final class RadioApiServer {

    public static final int DEFAULT_PORT = 8765;
    public static final String DEFAULT_API_KEY = "YOUR_API_KEY";
    private static final String DATA_ORIGIN = "http://localhost:" + DEFAULT_PORT;
    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final int STREAM_CHUNK = 4096;
    private static final long STREAM_INTERVAL_MS = 100;

    /** One suggestion received by {@code POST /v1/radios/{id}/suggestions}. */
    public static final class Suggestion {
        public final long radioId;
        public final String name;
        public final String text;
        /** Photo bytes, or null when none was sent. */
        public final byte[] photo;

        public Suggestion(long radioId, String name, String text, byte[] photo) {
            this.radioId = radioId;
            this.name = name;
            this.text = text;
            this.photo = photo;
        }
    }

    private final int requestedPort;
    private final Path dataFile;
    private final Path filesDir;
    private final String apiKey;
    private final List<Suggestion> suggestions = new CopyOnWriteArrayList<>();
    private final Set<String> refusedStreams = ConcurrentHashMap.newKeySet();
    private final Set<HttpExchange> openStreams = ConcurrentHashMap.newKeySet();

    private volatile HttpServer server;
    private volatile ExecutorService executor;
    private volatile boolean stopped;
    private volatile List<Map<String, Object>> radios = Collections.emptyList();

    public RadioApiServer(int port, Path dataFile, Path filesDir, String apiKey) {
        this.requestedPort = port;
        this.dataFile = dataFile;
        this.filesDir = filesDir;
        this.apiKey = apiKey;
    }

    /** Loads the data file and starts listening on the loopback address. */
    public synchronized void start() throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        Object data = Json.parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        HttpServer s = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 50);
        int actualPort = s.getAddress().getPort();
        radios = loadRadios(data, actualPort == DEFAULT_PORT ? null : "http://localhost:" + actualPort);
        AtomicInteger n = new AtomicInteger();
        ExecutorService ex = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "radioapi-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(ex);
        s.createContext("/", this::handle);
        stopped = false;
        executor = ex;
        server = s;
        s.start();
    }

    /** Stops the server and ends any open streams. */
    public synchronized void stop() {
        stopped = true;
        HttpServer s = server;
        server = null;
        for (HttpExchange e : openStreams) {
            try { e.close(); } catch (RuntimeException ignored) { }
        }
        if (s != null) s.stop(0);
        ExecutorService ex = executor;
        executor = null;
        if (ex != null) ex.shutdownNow();
    }

    /** The port actually bound (useful when constructed with port 0). */
    public int port() {
        HttpServer s = server;
        return s != null ? s.getAddress().getPort() : requestedPort;
    }

    /** Base URL of the API, e.g. {@code http://localhost:8765/v1/}. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/v1/";
    }

    /** Suggestions kept so far, in the order received. */
    public List<Suggestion> suggestions() {
        return Collections.unmodifiableList(new ArrayList<>(suggestions));
    }

    /** Later GETs of this stream path (e.g. "/stream/main") answer 503. */
    public void refuseStream(String path) {
        refusedStreams.add(path);
    }

    /** Undoes {@link #refuseStream(String)}. */
    public void allowStream(String path) {
        refusedStreams.remove(path);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/api/radios.json");
        Path files = Paths.get(args.length > 2 ? args[2] : "stubs/api/files");
        RadioApiServer api = new RadioApiServer(port, data, files, DEFAULT_API_KEY);
        api.start();
        Runtime.getRuntime().addShutdownHook(new Thread(api::stop));
        System.out.println("Radio API stand-in listening at " + api.baseUrl()
                + " (X-Authorization: " + DEFAULT_API_KEY + ")");
        Thread.currentThread().join(); // run until killed
    }

    // ------------------------------------------------------------------ routing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            if (path.startsWith("/v1/")) {
                handleApi(ex, method, path.substring(4));
            } else if (path.startsWith("/files/")) {
                serveFile(ex, method, decode(path.substring(7)));
            } else if (path.startsWith("/stream/") && path.length() > 8) {
                stream(ex, method, path);
            } else {
                sendError(ex, 404, "Not found");
            }
        } catch (RuntimeException e) {
            try { sendError(ex, 500, "Internal error: " + e); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    private void handleApi(HttpExchange ex, String method, String route) throws IOException {
        String key = ex.getRequestHeaders().getFirst("X-Authorization");
        if (apiKey == null || !apiKey.equals(key)) {
            sendError(ex, 401, "Unauthorized");
            return;
        }
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        String[] parts = route.split("/", -1);
        if (parts.length == 1 && parts[0].equals("radios")) {
            if (!method.equals("GET")) { sendError(ex, 405, "Method not allowed"); return; }
            listRadios(ex, query.get("ids"));
        } else if (parts.length == 2 && parts[0].equals("radios")) {
            if (!method.equals("GET")) { sendError(ex, 405, "Method not allowed"); return; }
            Long id = parseLong(parts[1]);
            Map<String, Object> radio = id == null ? null : findRadio(id);
            if (radio == null) { sendError(ex, 404, "Not found"); return; }
            Map<String, Object> body = ok();
            body.put("data", radio);
            sendJson(ex, 200, body);
        } else if (parts.length == 3 && parts[0].equals("radios") && parts[2].equals("suggestions")) {
            if (!method.equals("POST")) { sendError(ex, 405, "Method not allowed"); return; }
            Long id = parseLong(parts[1]);
            if (id == null) { sendError(ex, 404, "Not found"); return; }
            postSuggestion(ex, id);
        } else {
            sendError(ex, 404, "Not found");
        }
    }

    private void listRadios(HttpExchange ex, String ids) throws IOException {
        List<Object> out = new ArrayList<>();
        if (ids == null) {
            out.addAll(radios);
        } else {
            for (String s : ids.split(",")) {
                Long id = parseLong(s.trim());
                Map<String, Object> r = id == null ? null : findRadio(id);
                if (r != null) out.add(r);
            }
        }
        Map<String, Object> body = ok();
        body.put("data", out);
        body.put("totalResults", (long) out.size());
        body.put("currentPage", 1L);
        body.put("numberOfPages", 1L);
        sendJson(ex, 200, body);
    }

    private void postSuggestion(HttpExchange ex, long radioId) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        String lct = ct == null ? "" : ct.toLowerCase(Locale.ROOT);
        String name, text;
        byte[] photo = null;
        if (lct.startsWith("multipart/form-data")) {
            String boundary = headerParam(ct, "boundary");
            if (boundary == null || boundary.isEmpty()) { sendError(ex, 400, "Missing multipart boundary"); return; }
            List<Part> parts = parseMultipart(body, boundary);
            if (parts == null) { sendError(ex, 400, "Malformed multipart body"); return; }
            name = null;
            text = null;
            for (Part p : parts) {
                if ("photo".equals(p.name)) {
                    if (p.data.length > 0) photo = p.data;
                } else if ("name".equals(p.name)) {
                    name = new String(p.data, StandardCharsets.UTF_8);
                } else if ("text".equals(p.name)) {
                    text = new String(p.data, StandardCharsets.UTF_8);
                }
            }
        } else if (lct.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> form = parseQuery(new String(body, StandardCharsets.ISO_8859_1));
            name = form.get("name");
            text = form.get("text");
        } else {
            sendError(ex, 400, "Unsupported Content-Type: " + ct);
            return;
        }
        if (name == null || name.trim().isEmpty()) { sendError(ex, 400, "The name field is required"); return; }
        if (text == null || text.trim().isEmpty()) { sendError(ex, 400, "The text field is required"); return; }
        suggestions.add(new Suggestion(radioId, name, text, photo));
        sendJson(ex, 200, ok());
    }

    private void serveFile(HttpExchange ex, String method, String name) throws IOException {
        if (!method.equals("GET")) { sendError(ex, 405, "Method not allowed"); return; }
        Path file = filesDir.resolve(name);
        if (!Files.isRegularFile(file)) { sendError(ex, 404, "Not found"); return; }
        byte[] bytes = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Content-Type", contentTypeOf(name));
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void stream(HttpExchange ex, String method, String path) throws IOException {
        if (!method.equals("GET")) { sendError(ex, 405, "Method not allowed"); return; }
        if (refusedStreams.contains(path)) { sendError(ex, 503, "Stream unavailable"); return; }
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", "audio/mpeg");
        h.set("Cache-Control", "no-cache");
        h.set("icy-name", path.substring(8));
        ex.sendResponseHeaders(200, 0); // chunked
        byte[] chunk = new byte[STREAM_CHUNK];
        for (int i = 0; i < chunk.length; i++) chunk[i] = (byte) (i * 31 + 7);
        chunk[0] = (byte) 0xFF; // looks a bit like an MPEG frame sync
        chunk[1] = (byte) 0xFB;
        openStreams.add(ex);
        try {
            OutputStream out = ex.getResponseBody();
            while (!stopped && !Thread.currentThread().isInterrupted()) {
                out.write(chunk);
                out.flush();
                Thread.sleep(STREAM_INTERVAL_MS);
            }
        } catch (IOException | InterruptedException e) {
            // client went away, or the server is stopping
        } finally {
            openStreams.remove(ex);
        }
    }

    // ------------------------------------------------------------------ helpers

    private Map<String, Object> findRadio(long id) {
        for (Map<String, Object> r : radios) {
            Object v = r.get("id");
            if (v instanceof Number && ((Number) v).longValue() == id) return r;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> loadRadios(Object data, String newOrigin) {
        Object list = data instanceof Map ? ((Map<String, Object>) data).get("radios") : data;
        if (!(list instanceof List)) throw new IllegalArgumentException("data file: expected {\"radios\":[...]} or [...]");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : (List<Object>) list) {
            if (o instanceof Map) out.add((Map<String, Object>) rewrite(o, newOrigin));
        }
        return Collections.unmodifiableList(out);
    }

    @SuppressWarnings("unchecked")
    private static Object rewrite(Object v, String newOrigin) {
        if (newOrigin == null) return v;
        if (v instanceof String) {
            String s = (String) v;
            return s.startsWith(DATA_ORIGIN) ? newOrigin + s.substring(DATA_ORIGIN.length()) : s;
        }
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) m.put(e.getKey(), rewrite(e.getValue(), newOrigin));
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<Object>) v) l.add(rewrite(o, newOrigin));
            return l;
        }
        return v;
    }

    private static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200L);
        m.put("message", "OK");
        return m;
    }

    private static void sendError(HttpExchange ex, int code, String message) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", (long) code);
        m.put("message", message);
        sendJson(ex, code, m);
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = Json.write(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", JSON_TYPE);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String contentTypeOf(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".html") || n.endsWith(".htm")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    private static Long parseLong(String s) {
        try { return Long.parseLong(s); } catch (NumberFormatException e) { return null; }
    }

    private static String decode(String s) {
        try { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }
        catch (IllegalArgumentException e) { return s; }
    }

    /** Parses a query string or urlencoded form; first value wins. */
    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                m.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                m.putIfAbsent(k, v);
            }
        }
        return m;
    }

    /** Value of a parameter such as {@code boundary=...} or {@code name="..."} in a header value. */
    private static String headerParam(String header, String param) {
        if (header == null) return null;
        String[] pieces = header.split(";");
        for (int i = 1; i < pieces.length; i++) {
            String p = pieces[i].trim();
            int eq = p.indexOf('=');
            if (eq < 0 || !p.substring(0, eq).trim().equalsIgnoreCase(param)) continue;
            String v = p.substring(eq + 1).trim();
            if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
            return v;
        }
        return null;
    }

    private static final class Part {
        String name;
        byte[] data;
    }

    /** Binary-safe multipart/form-data parser; null when malformed. */
    private static List<Part> parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] sep = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = {'\r', '\n', '\r', '\n'};
        int pos = indexOf(body, delim, 0);
        if (pos < 0) return null;
        pos += delim.length;
        List<Part> parts = new ArrayList<>();
        while (true) {
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') return parts; // final delimiter
            int lineEnd = indexOf(body, new byte[]{'\r', '\n'}, pos);
            if (lineEnd < 0) return null;
            int start = lineEnd + 2;
            int headersEnd;
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') {
                headersEnd = start; // no headers
            } else {
                headersEnd = indexOf(body, crlf2, start);
                if (headersEnd < 0) return null;
            }
            int dataStart = headersEnd == start ? start + 2 : headersEnd + 4;
            int next = indexOf(body, sep, dataStart);
            if (next < 0) return null;
            Part part = new Part();
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String hn = line.substring(0, colon).trim();
                String hv = line.substring(colon + 1).trim();
                if (hn.equalsIgnoreCase("Content-Disposition")) {
                    part.name = headerParam(hv, "name");
                }
            }
            part.data = Arrays.copyOfRange(body, dataStart, next);
            parts.add(part);
            pos = next + sep.length;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ tiny JSON

    /** Minimal JSON: objects as LinkedHashMap, arrays as List, numbers as Long/Double. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) { this.s = s; }

        static Object parse(String text) {
            Json p = new Json(text);
            p.ws();
            if (p.i < p.s.length() && p.s.charAt(p.i) == '\uFEFF') { p.i++; p.ws(); }
            Object v = p.value();
            p.ws();
            if (p.i != p.s.length()) throw p.err("trailing characters");
            return v;
        }

        private IllegalArgumentException err(String msg) {
            return new IllegalArgumentException("JSON: " + msg + " at offset " + i);
        }

        private void ws() {
            while (i < s.length() && " \t\r\n".indexOf(s.charAt(i)) >= 0) i++;
        }

        private char peek() {
            if (i >= s.length()) throw err("unexpected end");
            return s.charAt(i);
        }

        private void expect(char c) {
            if (peek() != c) throw err("expected '" + c + "'");
            i++;
        }

        private Object value() {
            char c = peek();
            switch (c) {
                case '{': {
                    i++;
                    Map<String, Object> m = new LinkedHashMap<>();
                    ws();
                    if (peek() == '}') { i++; return m; }
                    while (true) {
                        ws();
                        String k = string();
                        ws();
                        expect(':');
                        ws();
                        m.put(k, value());
                        ws();
                        if (peek() == ',') { i++; continue; }
                        expect('}');
                        return m;
                    }
                }
                case '[': {
                    i++;
                    List<Object> l = new ArrayList<>();
                    ws();
                    if (peek() == ']') { i++; return l; }
                    while (true) {
                        ws();
                        l.add(value());
                        ws();
                        if (peek() == ',') { i++; continue; }
                        expect(']');
                        return l;
                    }
                }
                case '"':
                    return string();
                default:
                    if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
                    if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
                    if (s.startsWith("null", i)) { i += 4; return null; }
                    return number();
            }
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                char c = peek();
                i++;
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = peek();
                i++;
                switch (e) {
                    case '"': case '\\': case '/': b.append(e); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'n': b.append('\n'); break;
                    case 'r': b.append('\r'); break;
                    case 't': b.append('\t'); break;
                    case 'u':
                        if (i + 4 > s.length()) throw err("bad \\u escape");
                        try { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); }
                        catch (NumberFormatException ex) { throw err("bad \\u escape"); }
                        i += 4;
                        break;
                    default: throw err("bad escape");
                }
            }
        }

        private Object number() {
            int st = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(st, i);
            if (n.isEmpty()) throw err("unexpected character");
            try {
                if (n.indexOf('.') < 0 && n.indexOf('e') < 0 && n.indexOf('E') < 0) return Long.parseLong(n);
                return Double.parseDouble(n);
            } catch (NumberFormatException ex) {
                throw err("bad number " + n);
            }
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        @SuppressWarnings("unchecked")
        private static void write(StringBuilder b, Object v) {
            if (v == null) {
                b.append("null");
            } else if (v instanceof String) {
                quote(b, (String) v);
            } else if (v instanceof Boolean || v instanceof Long || v instanceof Integer) {
                b.append(v);
            } else if (v instanceof Number) {
                double d = ((Number) v).doubleValue();
                if (Double.isNaN(d) || Double.isInfinite(d)) b.append("null");
                else if (d == Math.rint(d) && Math.abs(d) < 1e15) b.append((long) d);
                else b.append(d);
            } else if (v instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    quote(b, e.getKey());
                    b.append(':');
                    write(b, e.getValue());
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                boolean first = true;
                for (Object o : (List<Object>) v) {
                    if (!first) b.append(',');
                    first = false;
                    write(b, o);
                }
                b.append(']');
            } else {
                quote(b, v.toString());
            }
        }

        private static void quote(StringBuilder b, String s) {
            b.append('"');
            for (int k = 0; k < s.length(); k++) {
                char c = s.charAt(k);
                switch (c) {
                    case '"': b.append("\\\""); break;
                    case '\\': b.append("\\\\"); break;
                    case '\n': b.append("\\n"); break;
                    case '\r': b.append("\\r"); break;
                    case '\t': b.append("\\t"); break;
                    default:
                        if (c < 0x20 || c == '\u2028' || c == '\u2029') b.append(String.format("\\u%04x", (int) c));
                        else b.append(c);
                }
            }
            b.append('"');
        }
    }
}
