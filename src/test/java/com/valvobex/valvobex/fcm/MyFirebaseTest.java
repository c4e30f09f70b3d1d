/*
 * Feeds push messages to the app through AppDriver.push and inspects the notification it posts and
 * the intent behind its tap. Each payload is built from TEXT, with the type as the title and text
 * number and 10 plus the type as the notification id, followed by a type-specific JSON tail from
 * extra. The screen array maps each type to the activity its tap must open. setUp signs in with a
 * device and connectivity, which the seen report checked at the end depends on.
 */
package com.valvobex.valvobex.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import com.valvobex.valvobex.ui.activities.FilterActivityTest;
import com.valvobex.valvobex.ui.activities.FilterResult;
import com.valvobex.valvobex.ui.activities.HomeActivity;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;
import com.valvobex.valvobex.ui.activities.SearchActivity;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() {
        backend.signIn("demo@valvobex.tn").device("test-device").connected();
    }

    private static final String TEXT = "\"titre\":\"Promo %d\",\"description\":\"Texte %d\",\"notification_id\":\"%d\"";

    @Test
    public void eachTypePostsItsNotificationAndItsTapOpensItsScreen() {
        String[] extra = {"", ",\"id_offre\":\"7\"", "",
                ",\"gps\":false,\"lat\":0,\"long\":0,\"distance\":0,\"gov\":1,\"category\":[1]",
                ",\"point\":\"30\"", ",\"category_id\":\"2\""};
        Class<?>[] screen = {null, OfferDetailsActivity.class, HomeActivity.class, FilterResult.class, HomeActivity.class, HomeActivity.class};
        AppDriver app = AppDriver.start(SearchActivity.class);
        // Types run from 1 to 5; index 0 of both arrays is unused, so the type can index them
        // directly. Only types 1 and 2 carry action_seen, and only type 4 passes its point value
        // of 30 as points_fid.
        for (int type = 1; type <= 5; type++) {
            app.push(Map.of("type", "" + type, "data1", "{" + String.format(TEXT, type, type, 10 + type) + extra[type] + "}"));
            Notification posted = app.lastNotification;
            assertEquals("ValvoBex.clients15", posted.getChannelId());
            assertEquals("Promo " + type, posted.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Texte " + type, posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
            assertEquals(screen[type].getName(), tap.getComponent().getClassName());
            assertEquals(10 + type, tap.getIntExtra("id_notif", -1));
            assertEquals(type <= 2 ? "seen" : null, tap.getStringExtra("action_seen"));
            assertEquals(type == 4 ? 30 : -1, tap.getIntExtra("points_fid", -1));
        }

        // Type 3 opens the filtered results (Tunis, Restaurants & Cafés) and reports the push as seen.
        app.push(Map.of("type", "3", "data1", "{" + String.format(TEXT, 3, 3, 23) + extra[3] + "}"));
        app.open();
        assertTrue(app.current() instanceof FilterResult);
        assertEquals(List.of(1, 7), FilterActivityTest.listed(app));
        // The read holds the state object's monitor, so it does not interleave with any write that
        // synchronizes on it.
        synchronized (backend.state()) {
            assertTrue(backend.state().userByEmail("demo@valvobex.tn").seenNotifications.contains(23));
        }
    }

    @Test
    public void aBadPayloadIsLoggedAndPostsNothing() {
        AppDriver app = AppDriver.start(SearchActivity.class);
        // Non-JSON data, and JSON that lacks a description, both leave lastNotification null, so
        // nothing is posted for either payload.
        app.push(Map.of("type", "1", "data1", "pas du json"));
        assertNull(app.lastNotification);
        app.push(Map.of("type", "1", "data1", "{\"titre\":\"Sans description\",\"id_offre\":\"7\",\"notification_id\":\"5\"}"));
        assertNull(app.lastNotification);
    }
}
