/*
 * Checks that a Filter survives a Parcel round trip with its category list, region and search
 * text.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The filter as it travels between screens (FilterActivity and a push hand it to FilterResult). */
@RunWith(RobolectricTestRunner.class)
public class FilterTest {
    @Test
    public void theChosenCategoriesTravelWithTheFilter() {
        Filter filter = new Filter(0, 5, false, new ArrayList<>(List.of(1, 4)), 2, 0, 0, "pizza");
        Parcel parcel = Parcel.obtain();
        filter.writeToParcel(parcel, 0);
        // Rewinds the parcel so that reading starts at the first written value.
        parcel.setDataPosition(0);
        Filter received = Filter.CREATOR.createFromParcel(parcel);
        // The categories come back in the order they were written, 1 then 4.
        assertEquals(List.of(1, 4), received.getCategories());
        assertEquals(2, received.getGov());
        assertEquals("pizza", received.getSearch());
    }
}
