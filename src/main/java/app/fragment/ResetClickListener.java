package app.fragment;

import android.view.View;

/**
 * Scrolls the favorites list back to the top, then hides the button.
 */
public final class ResetClickListener implements View.OnClickListener {

    public final FavorisFragment owner;

    @Override
    public final void onClick(View view) {
        owner.layoutManager.scrollToPosition(0);
        owner.binding.fabButton.setVisibility(View.GONE);
    }

    public ResetClickListener(FavorisFragment owner) {this.owner = owner;}
}
