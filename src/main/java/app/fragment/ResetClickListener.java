package app.fragment;

import android.view.View;

/**
 * Hides the favorites list recycler after calling M0(0) on the owner's layout manager.
 */
public final class ResetClickListener implements View.OnClickListener {

    public final FavorisFragment owner;

    @Override
    public final void onClick(View view) {
        FavorisFragment owner = this.owner;
        owner.layoutManager.scrollToPosition(0);
        owner.binding.listRecycler.setVisibility(View.GONE);
    }

    public ResetClickListener(FavorisFragment owner) {this.owner = owner;}
}
