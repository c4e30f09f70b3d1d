package app.adapters;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.fragment.CouponListFragment;
import app.fragment.FavorisFragment;
import app.fragment.HomeFragment;
import app.fragment.PointsFragment;
import app.fragment.ProfileFragment;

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

    /**
     * The pages in tab order: home, coupons, favorites, cash, profile.
     */
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new CouponListFragment();
            case 2:
                return new FavorisFragment();
            case 3:
                return new PointsFragment();
            case 4:
                return new ProfileFragment();
            default:
                return new HomeFragment();
        }
    }
}
