// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the maker's backend (and the token, signing and recognition services the app
 * calls), on the JDK's HTTP server at 127.0.0.1. The app reaches it through app.net.ServerBase:
 * the system property app.server.base, else http://127.0.0.1:8765/.
 *
 * Endpoints are the {@link Handler} classes under package standin.server that carry
 * {@link Route}; they are found on the class path when the server starts. Answers are computed
 * from the request, from the read-only files in the data folder (stubs/server/data, property
 * appserver.data) and from the {@link State} file.
 *
 * Start: {@code StubServer.start(0)} in a test (a free port, fresh state; then {@link #pointApp()}),
 * or the main method (port 8765, state in target/stub-server/state.json). System property
 * appserver.review=true: it serves the review channel (see standin.server.app.SdkRoot).
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8765;

    private final HttpServer http;
    private final State state;
    private final File dataDir;
    private final Map<String, List<Handler>> routes = new LinkedHashMap<>();
    private final Map<String, List<Handler>> overrides = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private StubServer(int port, File stateFile) throws IOException {
        dataDir = new File(System.getProperty("appserver.data", "stubs/server/data"));
        state = new State(stateFile);
        findHandlers();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server with a fresh state; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        File stateFile = File.createTempFile("stub-server-state", ".json");
        stateFile.delete();
        stateFile.deleteOnExit();
        return new StubServer(port, stateFile);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer s = new StubServer(port, new File("target/stub-server/state.json"));
        System.out.println("stub server at " + s.base() + " serving " + s.routes.keySet());
    }

    /** http://127.0.0.1:PORT/ */
    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Points the app's ServerBase at this server (system property app.server.base). */
    public StubServer pointApp() {
        System.setProperty("app.server.base", base());
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public State state() {
        return state;
    }

    /** A read-only JSON file of the data folder. */
    public JsonElement data(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("no data file " + name, e);
        }
    }

    /**
     * Makes a route answer with the given handler until {@link #clearOverrides()} (tests use it
     * to give an HTTP error or a refusing code).
     */
    public void override(String route, Handler h) {
        overrides.put(route, Collections.singletonList(h));
    }

    public void clearOverrides() {
        overrides.clear();
    }

    /** The requests served so far, as "METHOD path". */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    private void serve(HttpExchange he) throws IOException {
        Reply reply;
        try {
            Exchange ex = new Exchange(this, he);
            log.add(ex.method + " " + ex.path);
            Handler h = match(overrides, ex);
            if (h == null) {
                h = match(routes, ex);
            }
            reply = h == null ? Reply.envelope("status", 404, "no route " + ex.path, "model", null) : h.handle(ex);
            if (h == null) {
                reply = new Reply(404, reply.type, reply.body);
            }
        } catch (Exception e) {
            reply = Reply.text(500, String.valueOf(e));
        }
        he.getResponseHeaders().set("Content-Type", reply.type);
        he.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = he.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /**
     * The handler of the longest route that ends the path (or ends it but for glued-on text), see
     * {@link Route}; among the handlers of that route, the first that accepts the request.
     */
    static Handler match(Map<String, List<Handler>> table, Exchange ex) {
        String path = ex.path;
        String p = "/" + path;
        String best = null;
        synchronized (table) {
            for (String r : table.keySet()) {
                String key = "/" + r;
                int at = p.lastIndexOf(key);
                boolean hit = r.isEmpty() ? path.indexOf('/') < 0
                        : r.endsWith("/") ? at >= 0
                        : p.endsWith(key) || (at >= 0 && p.indexOf('/', at + key.length()) < 0);
                if (hit && (best == null || r.length() > best.length())) {
                    best = r;
                }
            }
            if (best == null) {
                return null;
            }
            for (Handler h : table.get(best)) {
                if (h.accepts(ex)) {
                    return h;
                }
            }
            return null;
        }
    }

    private void findHandlers() throws IOException {
        String pkg = "standin/server";
        Enumeration<URL> roots = StubServer.class.getClassLoader().getResources(pkg);
        List<String> names = new ArrayList<>();
        while (roots.hasMoreElements()) {
            URL u = roots.nextElement();
            if ("file".equals(u.getProtocol())) {
                Path root = Paths.get(u.getPath());
                try (Stream<Path> files = Files.walk(root)) {
                    files.filter(f -> f.toString().endsWith(".class"))
                            .forEach(f -> names.add(pkg + "/" + root.relativize(f).toString().replace(File.separatorChar, '/')));
                }
            } else if ("jar".equals(u.getProtocol())) {
                JarFile jar = ((JarURLConnection) u.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String n = e.nextElement().getName();
                    if (n.startsWith(pkg + "/") && n.endsWith(".class")) {
                        names.add(n);
                    }
                }
            }
        }
        for (String n : names) {
            try {
                Class<?> c = Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, StubServer.class.getClassLoader());
                Route r = c.getAnnotation(Route.class);
                if (r != null && Handler.class.isAssignableFrom(c)) {
                    Handler h = (Handler) c.getDeclaredConstructor().newInstance();
                    boolean choosy = c.getMethod("accepts", Exchange.class).getDeclaringClass() != Handler.class;
                    for (String path : r.value()) {
                        List<Handler> list = routes.computeIfAbsent(path.startsWith("/") ? path.substring(1) : path, k -> new ArrayList<>());
                        list.add(choosy ? 0 : list.size(), h);
                    }
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                throw new IllegalStateException("handler " + n, e);
            }
        }
    }
}
