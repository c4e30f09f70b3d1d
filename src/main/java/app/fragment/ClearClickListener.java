package app.fragment;

import android.view.View;

/**
 * Scrolls the home offers list back to the top, then hides that button.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final HomeFragment fragment;


    @Override
    public final void onClick(View view) {
        fragment.offersLayoutManager.scrollToPosition(0);
        fragment.binding.menuButton.setVisibility(View.GONE);
    }


    public ClearClickListener(HomeFragment fragment) {this.fragment = fragment;}
}
