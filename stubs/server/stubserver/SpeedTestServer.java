/* Stand-in for the speed-test service and the connection probe, which cannot be reached here: an
 * https server on this machine. It answers the probe of https://www.google.com/, serves the
 * speed-test config and server list in the form GetSpeedTestHostsHandler reads (the listed servers
 * are this machine), the download files random<N>x<N>.jpg (N*N random bytes) and an upload endpoint
 * that reads and counts what is posted. Runs and tests point the host names at 127.0.0.1 with the
 * JVM's jdk.net.hosts.file and trust its certificate (the build makes both under target/). */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SpeedTestServer {
    public static final String CLIENT = "<client ip=\"127.0.0.1\" lat=\"52.52\" lon=\"13.40\" isp=\"Loopback\" />";
    public static final String[][] SERVERS = {
            {"52.52", "13.40", "Berlin", "Loopback A"},
            {"53.55", "9.99", "Hamburg", "Loopback B"},
            {"48.14", "11.58", "Munich", "Loopback C"},
    };
    private static final Pattern FILE = Pattern.compile("/speedtest/random(\\d+)x(\\d+)\\.jpg");

    /** Starts the server on the port with the key store's certificate; stop() ends it. */
    public static HttpsServer start(int port, String keyStore, String password) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, password.toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", SpeedTestServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher file = FILE.matcher(path);
        try (InputStream body = exchange.getRequestBody()) {
            if (path.equals("/speedtest-config.php")) {
                send(exchange, "<settings>\n" + CLIENT + "\n</settings>\n");
            } else if (path.equals("/speedtest-servers-static.php")) {
                StringBuilder list = new StringBuilder("<settings>\n<servers>\n");
                for (int i = 0; i < SERVERS.length; i++) {
                    String[] s = SERVERS[i];
                    list.append("<server url=\"http://localhost/speedtest/upload.php\" lat=\"").append(s[0]).append("\" lon=\"").append(s[1])
                            .append("\" name=\"").append(s[2]).append("\" country=\"Germany\" cc=\"DE\" sponsor=\"").append(s[3])
                            .append("\" id=\"").append(i + 1).append("\" host=\"localhost:8080\" />\n");
                }
                send(exchange, list.append("</servers>\n</settings>\n").toString());
            } else if (path.equals("/speedtest/upload.php")) {
                long size = 0;
                byte[] buffer = new byte[65536];
                for (int n; (n = body.read(buffer)) != -1; ) {
                    size += n;
                }
                send(exchange, "size=" + size);
            } else if (file.matches()) {
                long size = Long.parseLong(file.group(1)) * Long.parseLong(file.group(2));
                exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
                exchange.sendResponseHeaders(200, size);
                byte[] block = new byte[65536];
                new Random().nextBytes(block);
                try (OutputStream out = exchange.getResponseBody()) {
                    for (long left = size; left > 0; left -= block.length) {
                        out.write(block, 0, (int) Math.min(block.length, left));
                    }
                }
            } else if (path.equals("/")) {
                send(exchange, "ok");
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server until the process ends: SpeedTestServer [port] [key store] [password]. */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 443, args.length > 1 ? args[1] : "target/stub-keys.p12", args.length > 2 ? args[2] : "changeit");
        System.out.println("speed-test stand-in listening on 127.0.0.1");
    }
}
