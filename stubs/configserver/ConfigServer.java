// Stand-in for the app's online-config and resource server (https://config.example/photoapp/...).
// The real server is not available, so this serves the files of a local folder
// (by default stubs/server/www) over HTTPS with the self-signed certificate in
// stubs/server/server.p12. Point the JVM at stubs/server/truststore.jks
// (-Djavax.net.ssl.trustStore, password "changeit") and at stubs/server/hosts
// (-Djdk.net.hosts.file) so that config.example resolves to 127.0.0.1.
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves regular files under a root folder over HTTPS on the loopback address, answering only GET
 * and HEAD and refusing other methods with 405. start loads a PKCS12 key from a server.p12 beside
 * the root, or else from the fixed path, and each request runs on a daemon thread from a shared
 * pool. Request paths are canonicalised and must stay inside the root and name a regular file, or
 * the answer is 404; the Content-Type comes from the file extension. stop ends the server at once
 * and shuts the pool down.
 */
public final class ConfigServer {

    /** Key store location used when there is no server.p12 next to the served folder. */
    public static final String KEYSTORE_PATH = "stubs/server/server.p12";
    public static final String KEYSTORE_PASSWORD = "changeit";
    public static final String DEFAULT_ROOT = "stubs/server/www";
    public static final int DEFAULT_PORT = 443;

    private final HttpsServer server;
    private final ExecutorService executor;

    private ConfigServer(HttpsServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /** Serves the files of {@code root} over HTTPS on 127.0.0.1:{@code port} (0 = any free port). */
    public static ConfigServer start(File root, int port) throws Exception {
        File rootDir = root.getCanonicalFile();
        if (!rootDir.isDirectory()) {
            throw new IOException("not a folder: " + rootDir);
        }
        HttpsServer server = HttpsServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext(keyStoreFile(rootDir))));
        server.createContext("/", exchange -> handle(exchange, rootDir));
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "config-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return new ConfigServer(server, executor);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Args: [folder] [port]; defaults stubs/server/www and 443. Serves until the process is killed. */
    public static void main(String[] args) throws Exception {
        File root = new File(args.length > 0 ? args[0] : DEFAULT_ROOT);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        ConfigServer s = start(root, port);
        System.out.println("Serving " + root.getCanonicalPath() + " on https://127.0.0.1:" + s.getPort() + "/");
        Thread.currentThread().join();
    }

    private static File keyStoreFile(File rootDir) {
        File parent = rootDir.getParentFile();
        if (parent != null) {
            File next = new File(parent, "server.p12");
            if (next.isFile()) {
                return next;
            }
        }
        return new File(KEYSTORE_PATH);
    }

    private static SSLContext sslContext(File keyStoreFile) throws Exception {
        char[] password = KEYSTORE_PASSWORD.toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void handle(HttpExchange exchange, File rootDir) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            boolean head = "HEAD".equalsIgnoreCase(method);
            if (!head && !"GET".equalsIgnoreCase(method)) {
                exchange.getResponseHeaders().set("Allow", "GET, HEAD");
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            File file = resolve(rootDir, exchange.getRequestURI().getPath());
            if (file == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
            if (head) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
                exchange.sendResponseHeaders(200, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    /** The regular file under rootDir named by the (decoded) request path, or null. */
    private static File resolve(File rootDir, String path) throws IOException {
        if (path == null || path.isEmpty() || path.indexOf('\0') >= 0) {
            return null;
        }
        File file = new File(rootDir, path).getCanonicalFile();
        if (!file.toPath().startsWith(rootDir.toPath()) || !file.isFile()) {
            return null;
        }
        return file;
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".json")) return "application/json; charset=utf-8";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".zip")) return "application/zip";
        if (n.endsWith(".html") || n.endsWith(".htm")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }
}
