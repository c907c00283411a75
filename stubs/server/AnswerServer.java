/*
 * Stand-in for the app's servers (not the app's own code): a plain local HTTPS and HTTP server that answers each
 * request with a made file, <answers>/<host>/<path> or the same with ".json", and 404 where there is none. It keeps
 * each request it was sent (method, host, path and query, body) and logs it. The build points every host the code
 * names at this machine and trusts the server's key (buildtools/prepare.py writes target/stand-in; pom.xml hands
 * its hosts file and trust store to the tests' JVM). It serves on 127.0.0.1 unless -Dstandin.ip names another.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class AnswerServer implements AutoCloseable {

    /** One request as it arrived. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String pathAndQuery;
        public final String body;
        public final boolean answered;

        Request(String method, String host, String pathAndQuery, String body, boolean answered) {
            this.method = method;
            this.host = host;
            this.pathAndQuery = pathAndQuery;
            this.body = body;
            this.answered = answered;
        }

        @Override
        public String toString() {
            return (answered ? "HIT  " : "MISS ") + method + " " + host + pathAndQuery
                    + (body.isEmpty() ? "" : "  body=" + body);
        }
    }

    private final File answers;
    private final HttpsServer https;
    private final HttpServer http;
    private final List<Request> requests = new ArrayList<>();

    private AnswerServer(File answers) throws Exception {
        this.answers = answers;
        String ip = System.getProperty("standin.ip", "127.0.0.1");
        File keys = new File(System.getProperty("standin.dir", "target/stand-in"), "server.p12");
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            store.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(ip, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        http = HttpServer.create(new InetSocketAddress(ip, 80), 0);
        https.createContext("/", this::answer);
        http.createContext("/", this::answer);
        https.start();
        http.start();
    }

    /** Serves the answers of the given folder until closed. */
    public static AnswerServer start(File answers) throws Exception {
        return new AnswerServer(answers);
    }

    /** The requests so far, in the order they arrived. */
    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        File file = new File(answers, host + path);
        if (!file.isFile()) file = new File(answers, host + path + ".json");
        Request request = new Request(exchange.getRequestMethod(), host, exchange.getRequestURI().toString(), body,
                file.isFile());
        synchronized (this) {
            requests.add(request);
        }
        System.out.println("answer server: " + request);
        byte[] out = request.answered ? Files.readAllBytes(file.toPath()) : "{}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(request.answered ? 200 : 404, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    @Override
    public void close() {
        https.stop(0);
        http.stop(0);
    }
}
