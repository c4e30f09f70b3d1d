// Stand-in for the app's REST backend, which cannot be had here: a small HTTP server on the
// loopback interface (JDK com.sun.net.httpserver + Gson) serving every APIService endpoint under
// /api/ and the payment gateway under /pay/, with in-memory state seeded from a JSON file.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in. {@link #start(int)} binds 127.0.0.1; {@link #baseUrl()} is the app's Retrofit
 * base URL and {@link #payUrl()} the gateway's. A payment becomes paid only through {@link #markPaid}.
 * Seed file: system property {@code backend.seed}, else {@code stubs/server/seed.json} from the working directory.
 */
public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService executor;
    private final State state;
    private final Api api;
    /** The /api/ calls served, in order: "METHOD path body -> status reply" (the shell's calls command). */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    private BackendServer(HttpServer http, ExecutorService executor, State state) {
        this.http = http;
        this.executor = executor;
        this.state = state;
        this.api = new Api(state, payUrl());
    }

    /** Starts on the given port (0 = any free port) of 127.0.0.1 with a fresh state from the seed. */
    public static BackendServer start(int port) {
        State state = State.load(Paths.get(System.getProperty("backend.seed", "stubs/server/seed.json")));
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(executor);
            BackendServer server = new BackendServer(http, executor, state);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot bind the backend stand-in on port " + port, e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/"; }

    public String payUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/pay/"; }

    /** Marks the gateway payment with this token paid; the only way a payment becomes paid. */
    public void markPaid(String paymentToken) {
        synchronized (state) {
            State.Order order = state.orderByPaymentToken(paymentToken);
            if (order == null) throw new IllegalArgumentException("Unknown payment token: " + paymentToken);
            order.paid = true;
        }
    }

    /** The live state, for tests to inspect (lock on it while reading). */
    public State state() { return state; }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
        BackendServer server = start(port);
        System.out.println(server.baseUrl());
        System.out.println("payment gateway: " + server.payUrl());
        new CountDownLatch(1).await(); // runs until killed
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
            String method = ex.getRequestMethod().toUpperCase();
            Api.Reply reply;
            if (path.startsWith("/api/")) {
                JsonObject body;
                try {
                    body = parse(ex.getRequestBody());
                } catch (JsonSyntaxException | IllegalStateException e) {
                    send(ex, 400, Api.refuse("Corps JSON invalide"));
                    return;
                }
                synchronized (state) {
                    reply = api.call(method, path.substring(5), ex.getRequestHeaders().getFirst("token"), body);
                }
                calls.add(method + " " + path.substring(5) + " " + body + " -> " + reply.status + " " + reply.json);
            } else if (path.startsWith("/pay/") && path.endsWith("/check") && method.equals("GET")) {
                String token = path.substring(5, path.length() - "/check".length());
                synchronized (state) {
                    reply = api.payCheck(token, ex.getRequestHeaders().getFirst("Authorization"));
                }
            } else if (path.startsWith("/pay/") && method.equals("GET")) {
                payPage(ex, path.substring(5));
                return;
            } else {
                reply = new Api.Reply(404, Api.refuse("Route introuvable : " + path));
            }
            send(ex, reply.status, reply.json);
        } catch (RuntimeException e) {
            send(ex, 500, Api.refuse("Erreur serveur : " + e));
        } finally {
            ex.close();
        }
    }

    /** The page the app's payment screen opens (AddCommandResponse.url): shows amount and state only. */
    private void payPage(HttpExchange ex, String token) throws IOException {
        String html;
        synchronized (state) {
            State.Order order = state.orderByPaymentToken(token);
            html = order == null ? "<p>Paiement introuvable</p>"
                    : "<h3>Commande " + order.id + "</h3><p>Montant : " + order.toPay + " DT</p><p>"
                    + (order.paid ? "Paiement effectué" : "Paiement en attente") + "</p>";
        }
        byte[] bytes = ("<!doctype html><html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(html.contains("introuvable") ? 404 : 200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static JsonObject parse(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        JsonElement e = new JsonParser().parse(text);
        if (!e.isJsonObject()) throw new IllegalStateException("not an object");
        return e.getAsJsonObject();
    }

    private static void send(HttpExchange ex, int status, JsonObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }
}
