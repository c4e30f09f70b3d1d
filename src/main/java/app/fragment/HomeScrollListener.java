/*
 * Shows the menu button only while the user scrolls up with the first visible offer row at
 * position 3 or further down. Near the top, or while scrolling down, the button stays hidden.
 * setupOffers attaches this listener next to the paging listener.
 */
package app.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class HomeScrollListener extends RecyclerView.OnScrollListener {
    private final HomeFragment fragment;
    public HomeScrollListener(HomeFragment fragment)
    { this.fragment=fragment;}

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if(fragment.offersLayoutManager.findFirstVisibleItemPosition() < 3) // near the top of the list
            fragment.binding.menuButton.setVisibility(View.GONE);
        else {
            if (dy >= 0) // Scrolling down
                fragment.binding.menuButton.setVisibility(View.GONE);
            else // up
                fragment.binding.menuButton.setVisibility(View.VISIBLE);
        }
    }
}
