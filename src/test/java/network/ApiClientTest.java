/*
 * Runs one scenario through the API client against the server that the Backend rule starts,
 * checking that each answer depends on what was sent before. Registering the same form twice fails
 * the second time. Logging in gives the token that later calls use, and a token the server never
 * issued gets 401. A favourite added for the first listed offer is then the only favourite
 * returned.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.model.AllOffersIn;
import app.api.model.AllOffersOut;
import app.api.model.LoginProcessOut;
import app.api.model.RegisterProcessRequest;
import app.api.model.RegisterProcessResponse;
import app.model.Offer;
import app.model.UserLogin;
import com.valvobex.valvobex.api.APIService;
import java.util.HashMap;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void answersFollowWhatWasSentBefore() throws Exception {
        APIService api = ApiClient.getApiService();
        // The same form object is sent twice, so the second call repeats every field exactly; only
        // the server's state from the first call can make it fail.
        RegisterProcessRequest form = new RegisterProcessRequest("u-1", "1", "1.6", "amal@test.tn", "secret12",
                "Ben Salah", "Amal", "", "22333444", 0, 0, "", "", "", false, "");
        assertTrue(api.register(form).execute().body().success);
        Response<RegisterProcessResponse> again = api.register(form).execute();
        // A duplicate may come back as an HTTP error or as a 200 whose success is false; the
        // assertion accepts both by requiring that these are not true together.
        assertFalse(again.isSuccessful() && again.body().success);

        Response<RegisterProcessResponse> login = api.login(new LoginProcessOut("u-1", "1", "1.6", "amal@test.tn", "secret12", false)).execute();
        UserLogin user = login.body().user;
        // The header value joins the token type and the access token with one space between them.
        String token = user.getTokenType() + " " + user.getAccessToken();
        // The header was never issued by the server, so the favourites call must be refused with
        // 401.
        assertEquals(401, api.getFavoris("Bearer nope", new AllOffersOut("u-1", "1", "1.6", user.getUserId(), 1, "", 0, 0)).execute().code());

        AllOffersOut page = new AllOffersOut("u-1", "1", "1.6", user.getUserId(), 1, "", 0, 0);
        // Takes the first offer of page 1, so the server must list at least one offer; an empty
        // list makes get(0) throw.
        Offer first = api.getAllOffers(token, page).execute().body().getOffers().getData().get(0);
        Map<String, Integer> fav = new HashMap<>();
        fav.put("offre_id", first.getOfferId());
        fav.put("user_id", user.getUserId());
        // The list must hold exactly one entry afterwards, so this user had no favourites before
        // the add.
        assertTrue(api.addFavoris(token, fav).execute().body().success);
        AllOffersIn favourites = api.getFavoris(token, page).execute().body();
        assertEquals(1, favourites.getOffers().getData().size());
        assertEquals(first.getOfferId(), favourites.getOffers().getData().get(0).getOfferId());
    }
}
