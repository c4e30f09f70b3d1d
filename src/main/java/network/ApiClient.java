package network;

import android.os.Handler;
import android.os.Looper;

import com.valvobex.valvobex.api.APIService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fabrique statique des clients Retrofit. Le code choisit l'hôte : 0 pour le backend de l'application,
 * 1 pour la passerelle de paiement. Chaque adresse est un réglage (propriété système), que le shell
 * et les tests pointent sur cette machine.
 */
public final class ApiClient {

    public static final int DEFAULT_CODE = 0;
    public static final int PAYMENT_CODE = 1;

    private static final Retrofit[] clients = new Retrofit[2];

    private ApiClient() {}

    public static String baseUrl(int code) {
        return code == PAYMENT_CODE
                ? System.getProperty("valvobex.pay.url", "http://127.0.0.1:8080/pay/")
                : System.getProperty("valvobex.api.url", "http://127.0.0.1:8080/api/");
    }

    public static synchronized Retrofit getClient(int code) {
        String url = baseUrl(code);
        if (clients[code] == null || !clients[code].baseUrl().toString().equals(url)) {
            clients[code] = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Les réponses arrivent sur le fil principal, comme Retrofit le fait sous Android.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return clients[code];
    }

    public static APIService getApiService() {
        return getClient(DEFAULT_CODE).create(APIService.class);
    }
}
