package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.model.LoginProcessOut;
import app.api.model.RegisterProcessResponse;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import retrofit2.Response;

public class ApiClientTest {

    @Test
    public void loginGoesToTheBaseUrlAndMapsTheUser() throws Exception {
        AtomicReference<String> seen = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/auth/login", exchange -> {
            seen.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = ("{\"success\":true,\"user\":{\"user_id\":7,\"access_token\":\"abc\","
                    + "\"token_type\":\"Bearer\",\"firstname\":\"Amal\"}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("valvobex.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        try {
            Response<RegisterProcessResponse> response = ApiClient.getApiService()
                    .login(new LoginProcessOut("u-1", "1", "1.6", "a@b.tn", "secret12", false)).execute();
            assertTrue(response.isSuccessful());
            assertEquals(7, response.body().user.getUserId());
            assertEquals("Bearer", response.body().user.getTokenType());
            assertEquals("abc", response.body().user.getAccessToken());
            assertTrue(seen.get().contains("\"email\":\"a@b.tn\"") && seen.get().contains("\"uidd\":\"u-1\""));
        } finally {
            server.stop(0);
        }
    }
}
