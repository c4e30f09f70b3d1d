// Stand-in for androidx.fragment.app.Fragment, built on android.app.Fragment and the framework FragmentManager.
package androidx.fragment.app;

import android.content.Context;

/**
 * onCreateView, onStart, onResume, getContext, getActivity, getResources, getString,
 * startActivity and getLayoutInflater are the framework Fragment's; this adds the require*()
 * forms. The host activity is a FragmentActivity (every AppCompatActivity is one).
 */
public class Fragment extends android.app.Fragment {

    public Fragment() {
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final FragmentActivity requireActivity() {
        android.app.Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        // A host that is not a FragmentActivity throws ClassCastException here; the library's
        // getActivity() is already typed FragmentActivity.
        return (FragmentActivity) activity;
    }
}
