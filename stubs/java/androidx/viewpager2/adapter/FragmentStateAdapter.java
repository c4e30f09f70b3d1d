// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter (pages are fragments put in through the activity's framework FragmentManager).
package androidx.viewpager2.adapter;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Each position's fragment is created once by createFragment and kept (tag "f" + position).
 * Binding a position into the page holder detaches the fragment shown before (its view is
 * destroyed, its fields kept) and adds or re-attaches this position's fragment, so the page on
 * screen is always the one resumed, as with the library.
 */
public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {

    private final FragmentManager mFragmentManager;
    /**
     * Fragments are never dropped from this map, unlike the library, which removes those of pages
     * far from the current one.
     */
    private final Map<Integer, Fragment> mFragments = new HashMap<>();
    private Fragment mShown;

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        // This is the framework manager, unlike the library, which uses the activity's support
        // FragmentManager.
        this.mFragmentManager = fragmentActivity.getFragmentManager();
    }

    public abstract Fragment createFragment(int position);

    @Override
    public abstract int getItemCount();

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        Fragment fragment = mFragments.get(position);
        if (fragment == null) {
            fragment = createFragment(position);
            mFragments.put(position, fragment);
        }
        if (fragment == mShown && fragment.isAdded() && !fragment.isDetached()) {
            return;
        }
        try {
            transaction(holder, position, fragment).commitNowAllowingStateLoss();
        } catch (IllegalStateException busy) {
            // The manager is running another transaction: queue this one instead.
            transaction(holder, position, fragment).commitAllowingStateLoss();
        }
        mShown = fragment;
    }

    private FragmentTransaction transaction(FragmentViewHolder holder, int position, Fragment fragment) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mShown != null && mShown != fragment && mShown.isAdded() && !mShown.isDetached()) {
            transaction.detach(mShown);
        }
        if (fragment.isDetached()) {
            transaction.attach(fragment);
        } else if (!fragment.isAdded()) {
            android.app.Fragment stale = mFragmentManager.findFragmentByTag("f" + position);
            if (stale != null && stale != fragment) {
                // Left from an earlier instance of the activity; its container is gone.
                transaction.remove(stale);
            }
            transaction.add(holder.getContainer().getId(), fragment, "f" + position);
        }
        return transaction;
    }
}
