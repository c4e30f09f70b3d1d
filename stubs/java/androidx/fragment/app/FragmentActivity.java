// Stand-in for androidx.fragment.app.FragmentActivity (hosts stand-in Fragments through the framework FragmentManager).
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

/** Fragments (androidx.fragment.app.Fragment, built on android.app.Fragment) go through getFragmentManager(). */
public class FragmentActivity extends ComponentActivity {

    public FragmentActivity() {
    }
}
