package app.fragment;

import android.view.View;

/**
 * Calls M0(0) on the home offers layout manager, then hides the clear button.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final HomeFragment fragment;


    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        fragment.offersLayoutManager.scrollToPosition(0);
        fragment.binding.clearButton.setVisibility(View.GONE);
    }


    public ClearClickListener(HomeFragment fragment) {this.fragment = fragment;}
}
