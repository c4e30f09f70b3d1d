/*
 * Builds and caches one Retrofit client per host code. Each call reads the base URL again from a
 * system property, so a changed setting yields a fresh client, and replies are posted to the main
 * looper. getApiService is the usual entry point for the backend.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import com.valvobex.valvobex.api.APIService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Static factory of Retrofit clients. The code picks the host: 0 for the app's backend, 1 for
 * the payment gateway. Each URL is a setting (system property), which the shell and the tests
 * point at this machine.
 */
public final class ApiClient {

    public static final int DEFAULT_CODE = 0;
    public static final int PAYMENT_CODE = 1;

    /**
     * Indexed by host code, so only 0 and 1 fit; getClient with any other code fails with
     * ArrayIndexOutOfBoundsException, although baseUrl accepts it.
     */
    private static final Retrofit[] clients = new Retrofit[2];

    private ApiClient() {}

    public static String baseUrl(int code) {
        return code == PAYMENT_CODE
                ? System.getProperty("valvobex.pay.url", "http://127.0.0.1:8080/pay/")
                : System.getProperty("valvobex.api.url", "http://127.0.0.1:8080/api/");
    }

    public static synchronized Retrofit getClient(int code) {
        String url = baseUrl(code);
        // Rebuilds when the property changed after the cached client was made. For example, a test
        // that points valvobex.api.url at a path ending in v0/ gets a new client on the next call.
        if (clients[code] == null || !clients[code].baseUrl().toString().equals(url)) {
            clients[code] = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Responses arrive on the main thread, as Retrofit does it on Android.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return clients[code];
    }

    public static APIService getApiService() {
        return getClient(DEFAULT_CODE).create(APIService.class);
    }
}
