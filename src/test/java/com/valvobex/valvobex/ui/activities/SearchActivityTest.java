/*
 * Robolectric tests of the search screen. Each test starts SearchActivity after setUp signs in
 * with a device id. search types a keyword and fires the keyboard's search action, and listed
 * reads the adapter's offer ids in order. Tests cover matching, trimming, paging with an empty
 * keyword and the empty-result icon.
 */
package com.valvobex.valvobex.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import app.model.Offer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shell.AppDriver;
import shell.Backend;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public final Backend backend = new Backend();
    private AppDriver app;

    @Before
    public void setUp() {
        backend.signIn("demo@valvobex.tn").device("test-device").connected();
        app = AppDriver.start(SearchActivity.class);
    }

    private List<Integer> search(String keyword) {
        TextView field = app.view("txt_fetch");
        field.setText(keyword);
        // Sends the same action as the keyboard's search key; settle then lets the reply reach the
        // adapter.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        return listed();
    }

    private List<Integer> listed() {
        List<Integer> ids = new ArrayList<>();
        for (Offer offer : ((SearchActivity) app.current()).adapter.items) ids.add(offer.getOfferId());
        return ids;
    }

    @Test
    public void aKeywordListsTheMatchingOffers() {
        // "spa" matches the partner's name, which brings both of its offers.
        assertEquals(List.of(2, 8), search("spa"));     // the partner Spa Jasmin
        // Surrounding spaces are ignored, so " Brunch " matches like "Brunch".
        assertEquals(List.of(7), search(" Brunch "));
    }

    @Test
    public void anEmptyKeywordListsEveryOfferPageByPage() {
        search("");                                    // pages of 5 offers
        app.scroll("search_recycler");
        app.scroll("search_recycler");
        // Pages of five: the first load plus two scrolls bring 5 + 5 + 2 = 12 offers.
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12), listed());
    }

    @Test
    public void anUnknownKeywordShowsTheEmptyIcon() {
        assertTrue(search("introuvable").isEmpty());
        // isShown also requires every ancestor to be visible, not just the icon itself.
        assertTrue(app.view("empty_list_value_favoris").isShown());
    }
}
