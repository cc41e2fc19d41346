// Stand-in for the game's HTTP API server (not the real server): answers each path with the JSON file
// that the data folder holds for it and records every request, for the start command and the tests.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Listens on 127.0.0.1. A request for /a/b/c is answered with DATA/http/a/b/c.json (the Retrofit
 * interfaces' relative paths, e.g. show/home/dollList). A path with no file gets a plain success
 * with empty data, in the {code, msg, data} shape of the app's BaseEntity: code 200 is success.
 */
public class HttpStandIn {

    /** Answer for a path the data folder has no file for. */
    public static final String EMPTY_SUCCESS = "{\"code\":200,\"msg\":\"success\",\"data\":null}";

    /** One request as the server got it; query and body are as sent, null when absent. */
    public static final class Request {
        public final String method, path, query, body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body == null || body.isEmpty() ? "" : " " + body);
        }
    }

    private final HttpServer server;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private volatile Path data;

    /** Starts on the given port, or a free one for 0. */
    public HttpStandIn(Path data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "http-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Points the server at another data folder. */
    public void setData(Path data) {
        this.data = data;
    }

    /** A test's own answer for one path (without the leading slash); it goes before the data folder. */
    public void answer(String path, String json) {
        answers.put(path, json);
    }

    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The requests for one path (without the leading slash). */
    public List<Request> requests(String path) {
        List<Request> list = new ArrayList<>();
        for (Request r : requests) {
            if (r.path.equals(path)) list.add(r);
        }
        return list;
    }

    public void clear() {
        requests.clear();
        answers.clear();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(new Request(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), body));
            String json = answers.get(path);
            Path file = data.resolve("http").resolve(path + ".json").normalize();
            if (json == null && !path.isEmpty() && file.startsWith(data) && Files.isRegularFile(file)) {
                json = Files.readString(file);
            }
            byte[] out = (json == null ? EMPTY_SUCCESS : json).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }
}
