/*
 * Stand-in for the app's backend: a small working HTTP server on 127.0.0.1 that serves both base URLs of
 * unnamed/ApiConfig (the REST base under /rest/ and the "ms" base under /ms/, same path shapes below each)
 * from state it keeps in memory (BackendState), seeded from seed.json. Uploaded files and the placeholder
 * images the seed names are served under /files/. Start: StubBackend.start(port) or `java backend.StubBackend [port]`.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubBackend {

    /** One uploaded file part of a multipart request. */
    public static class Part {
        public final String name, fileName, contentType;
        public final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** A parsed request: path variables, query, form fields (url-encoded or multipart text parts), files, JSON body. */
    public static class Req {
        public String method, path, auth;
        public final List<String> vars = new ArrayList<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final List<Part> files = new ArrayList<>();
        public JsonElement json;
        public Map<String, List<String>> headers;
        /** The signed-in user (set for routes that need one). */
        public long userId = -1;

        public String var(int i) {
            return vars.get(i);
        }

        /** A form field, else a query parameter, else a top-level JSON field; null when absent. */
        public String param(String key) {
            if (form.containsKey(key)) return form.get(key);
            if (query.containsKey(key)) return query.get(key);
            if (json != null && json.isJsonObject() && json.getAsJsonObject().has(key)
                    && json.getAsJsonObject().get(key).isJsonPrimitive()) {
                return json.getAsJsonObject().get(key).getAsString();
            }
            return null;
        }
    }

    /** A reply with its own status and body. */
    public static class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Thrown by a handler to answer with an HTTP error; the body is the given JSON, or the message as plain text (the app shows error bodies as they are). */
    public static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonElement body;

        public Fail(int status, String message) {
            this(status, message, null);
        }

        public Fail(int status, String message, JsonElement body) {
            super(message);
            this.status = status;
            this.body = body;
        }
    }

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Who may call a route: anyone, or a signed-in user (apiKey, or OAuth bearer token). */
    public enum Access { PUBLIC, USER }

    static class Route {
        final String method;
        final String[] segments;
        final Access access;
        final Handler handler;

        Route(String method, String pattern, Access access, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.access = access;
            this.handler = handler;
        }

        boolean matches(String[] path, List<String> vars) {
            if (path.length != segments.length) return false;
            vars.clear();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].equals("{}")) vars.add(path[i]);
                else if (!segments[i].equals(path[i])) return false;
            }
            return true;
        }
    }

    static final Gson GSON = new Gson();
    private static final Pattern NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("(?i);\\s*filename=\"([^\"]*)\"");

    private final HttpServer server;
    private final ExecutorService executor;
    private final BackendState state;
    private final List<Route> routes = new ArrayList<>();

    private StubBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        state = new BackendState("http://127.0.0.1:" + server.getAddress().getPort());
        state.register(this);
        server.createContext("/", this::serve);
    }

    /** Starts the server on 127.0.0.1 at the given port (0 = any free port). */
    public static StubBackend start(int port) {
        try {
            StubBackend backend = new StubBackend(port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Value for ApiConfig.apiBaseUrl. */
    public String restBaseUrl() {
        return "http://127.0.0.1:" + port() + "/rest/";
    }

    /** Value for ApiConfig.msBaseUrl. */
    public String msBaseUrl() {
        return "http://127.0.0.1:" + port() + "/ms/";
    }

    /** Lets the exchanges in progress finish (up to a second), so their clients get their answers, not a reset. */
    public void stop() {
        server.stop(1);
        executor.shutdownNow();
    }

    void add(String method, String pattern, Access access, Handler handler) {
        routes.add(new Route(method, pattern, access, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            if (raw.startsWith("/files/") && ex.getRequestMethod().equals("GET")) {
                Reply file;
                synchronized (state) {
                    file = state.file(raw.substring("/files/".length()));
                }
                send(ex, file);
                return;
            }
            String rest;
            if (raw.startsWith("/rest/")) rest = raw.substring(6);
            else if (raw.startsWith("/ms/")) rest = raw.substring(4);
            else throw new Fail(404, "No such base: " + raw);
            List<String> segs = new ArrayList<>();
            for (String s : rest.split("/")) if (!decodePath(s).trim().isEmpty()) segs.add(decodePath(s).trim());
            String[] path = segs.toArray(new String[0]);
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = String.join("/", segs);
            r.headers = ex.getRequestHeaders();
            r.auth = ex.getRequestHeaders().getFirst("Authorization");
            Route route = null;
            boolean pathKnown = false;
            for (Route candidate : routes) {
                if (candidate.matches(path, r.vars)) {
                    pathKnown = true;
                    if (candidate.method.equals(r.method)) {
                        route = candidate;
                        break;
                    }
                }
            }
            if (route == null) throw new Fail(pathKnown ? 405 : 404, "No route for " + r.method + " " + r.path);
            route.matches(path, r.vars);
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.query);
            parseBody(ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()), r);
            Object out;
            synchronized (state) {
                state.tick();
                if (route.access == Access.USER) {
                    r.userId = state.userFor(r.auth);
                    if (r.userId < 0) throw new Fail(401, "unauthorized", BackendState.o("error", "unauthorized", "error_description", "Full authentication is required to access this resource"));
                }
                out = route.handler.handle(r);
            }
            send(ex, out instanceof Reply ? (Reply) out : json(200, out));
        } catch (Fail f) {
            send(ex, f.body != null ? json(f.status, f.body) : Reply.text(f.status, f.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, Reply.text(500, String.valueOf(e)));
        }
    }

    private static Reply json(int status, Object body) {
        String text = body instanceof JsonElement ? body.toString() : GSON.toJson(body);
        return new Reply(status, "application/json; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Percent-decodes a path segment; unlike form data, '+' stays '+' (a phone number's prefix). */
    static String decodePath(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static void parseUrlEncoded(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (!into.containsKey(key)) into.put(key, value);
            } catch (Exception ignored) {
                // a malformed pair is skipped
            }
        }
    }

    /** JSON when the body looks like JSON (the app's header interceptor labels every request JSON), else multipart or url-encoded. */
    static void parseBody(String contentType, byte[] body, Req r) {
        if (body.length == 0) return;
        String ct = contentType == null ? "" : contentType.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (ct.startsWith("multipart/")) {
            Matcher m = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (!m.find()) throw new Fail(400, "Multipart request without boundary");
            parseMultipart(body, m.group(1), r);
        } else if (text.startsWith("{") || text.startsWith("[")) {
            try {
                r.json = new JsonParser().parse(text);
            } catch (Exception e) {
                throw new Fail(400, "Malformed JSON body");
            }
        } else {
            parseUrlEncoded(text, r.form);
        }
    }

    static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) throw new Fail(400, "Multipart body without its boundary");
        while (true) {
            pos += delimiter.length;
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') return; // closing delimiter
            if (pos + 1 < body.length && body[pos] == '\r' && body[pos + 1] == '\n') pos += 2;
            int next = indexOf(body, delimiter, pos);
            if (next < 0) throw new Fail(400, "Multipart body not closed");
            int headersEnd = indexOf(body, headerEnd, pos);
            if (headersEnd < 0 || headersEnd > next) throw new Fail(400, "Multipart part without headers");
            String headers = new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8);
            int start = headersEnd + headerEnd.length;
            int end = next - 2; // the CRLF before the delimiter belongs to it
            byte[] data = new byte[Math.max(0, end - start)];
            System.arraycopy(body, start, data, 0, data.length);
            String name = null, fileName = null, type = null;
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String key = line.substring(0, colon).trim().toLowerCase(), value = line.substring(colon + 1).trim();
                if (key.equals("content-disposition")) {
                    Matcher n = NAME.matcher(value);
                    if (n.find()) name = n.group(1);
                    Matcher f = FILE_NAME.matcher(value);
                    if (f.find()) fileName = f.group(1);
                } else if (key.equals("content-type")) {
                    type = value;
                }
            }
            if (name == null) throw new Fail(400, "Multipart part without a name");
            if (fileName != null) r.files.add(new Part(name, fileName, type, data));
            else if (!r.form.containsKey(name)) r.form.put(name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Runs the server until the process is killed. Argument: the port (default 8089). */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubBackend backend = start(port);
        System.out.println("StubBackend: rest " + backend.restBaseUrl() + "  ms " + backend.msBaseUrl());
        Thread.currentThread().join();
    }
}
