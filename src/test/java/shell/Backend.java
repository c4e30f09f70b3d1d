/*
 * A JUnit rule that gives each test its own BackendServer. Before the test it starts the server on
 * a free port and publishes the server's API and payment URLs as system properties; after the test
 * it stops the server. Static helpers point the API property at a server that always gives one
 * fixed answer, or at a port where nothing listens. signIn writes the session keys into the app's
 * shared preferences, and the Session it returns can add the other login keys by chaining.
 */
package shell;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import backend.BackendServer;
import backend.State;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * The backend stand-in for one test: started on a free loopback port before it, with the app's API
 * and payment settings pointed at it, and stopped after it. Use as
 * {@code @Rule public final Backend backend = new Backend();}.
 */
public final class Backend extends ExternalResource {
    private BackendServer server;

    @Override
    protected void before() {
        // Port 0 asks the system for a free port, so each test gets its own server without a port
        // clash.
        server = BackendServer.start(0);
        // The properties are set once the server is up, so the URLs carry its real port.
        System.setProperty("valvobex.api.url", server.baseUrl());
        System.setProperty("valvobex.pay.url", server.payUrl());
    }

    @Override
    protected void after() {
        // The system properties are left as they are; the next test's before overwrites them.
        server.stop();
    }

    public BackendServer server() {
        return server;
    }

    public State state() {
        return server.state();
    }

    /**
     * Points the app's API at a server on this machine that answers every call with this status
     * and body (none when empty), as a proxy or a faulty backend may; stop it when done.
     */
    public static HttpServer answering(int status, String body) throws IOException {
        // Bound to loopback on port 0 so the system picks a free port; a backlog of 0 means the
        // system's default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        server.createContext("/", exchange -> {
            // A length of -1 tells HttpServer that no body follows; e.g. status 204 with "" sends
            // headers only, while "oops" sends a 4-byte body.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Only the API URL is redirected; the payment URL keeps its previous value.
        System.setProperty("valvobex.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        return server;
    }

    /** Points the app's API at a loopback port where nothing listens, as when the network is lost. */
    public static void unreachable() throws IOException {
        // The socket binds a free port and closes when the block ends, so the URL points at a port
        // that refuses connections unless something else takes it in between.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("valvobex.api.url", "http://127.0.0.1:" + closed.getLocalPort() + "/api/");
        }
    }

    /** The app's preferences, where its login keeps the session. */
    public static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("FreewiC_Prefs", Context.MODE_PRIVATE);
    }

    /**
     * Signs a seeded user in as the app's login stores it: TOKEN_TYPE "Bearer ", an ACCESS_TOKEN issued
     * by the stand-in and USER_ID. The session returned adds the login's other keys on demand.
     */
    public Session signIn(String email) {
        // Holds the State's monitor across the lookup and the token issue, so no other block
        // synchronized on it runs in between.
        synchronized (server.state()) {
            State.User user = server.state().userByEmail(email);
            String token = server.state().issueToken(user);
            // commit writes synchronously, so the keys are there as soon as this returns; the
            // stored type keeps its trailing space, so type plus token gives the same text as
            // Session.header.
            preferences().edit().putString("TOKEN_TYPE", "Bearer ").putString("ACCESS_TOKEN", token)
                    .putInt("USER_ID", user.id).commit();
            return new Session(user, "Bearer " + token);
        }
    }

    /** Signs the user in with the profile flag, as the offer screens need, and opens the screen with these extras. */
    public AppDriver startSignedIn(String email, Class<? extends Activity> screen, Object... extras) {
        // Only the profile flag is added, not CONNECTED or UUID; a test that needs those calls
        // signIn and chains them before starting the driver.
        signIn(email).profileFlag();
        return AppDriver.start(screen, extras);
    }

    /** A signed-in user and the session stored for them. */
    public static final class Session {
        public final State.User user;
        /** The authorization header the app sends: "Bearer " and the token. */
        public final String header;

        Session(State.User user, String header) {
            this.user = user;
            this.header = header;
        }

        /** Also stores CONNECTED, the flag the splash screen reads. */
        public Session connected() {
            preferences().edit().putBoolean("CONNECTED", true).commit();
            return this;
        }

        /** Also stores the user's UPDATE_FID, whether their profile is complete. */
        public Session profileFlag() {
            preferences().edit().putInt("UPDATE_FID", user.updateFid).commit();
            return this;
        }

        /** Also stores this device id (UUID), as the splash screen does. */
        public Session device(String uuid) {
            preferences().edit().putString("UUID", uuid).commit();
            return this;
        }
    }
}
