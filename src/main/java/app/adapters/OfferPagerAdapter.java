package app.adapters;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.FragmentActivity;

/** FragmentStateAdapter with a fixed number of pages. */
public class OfferPagerAdapter extends FragmentStateAdapter {

     /**
	 * Creates the ViewPager2 adapter.
	 */
	public OfferPagerAdapter(FragmentActivity fragmentActivity) {
         super(fragmentActivity);
     }

     /**
     * Returns the fixed number of pages.
     *
     * @return page count
     */
    @Override
     public int getItemCount() {
         // The page count is fixed at five whatever the data, so positions always run from 0 to 4.
         return 5;
     }

}
