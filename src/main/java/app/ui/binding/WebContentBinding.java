/*
 * Holds direct references to a screen showing web content under a header with a back button, a
 * title and a progress bar. The constructor takes seven views in a fixed order and keeps five; the
 * header layout and image view are not stored.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding for web content screen. */
public final class WebContentBinding {
    public final ConstraintLayout root;
    public final ImageButton backButton;
    public final MaterialTextView titleView;
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebContentBinding(ConstraintLayout root, ImageButton backButton,
                              ConstraintLayout headerLayout,
                              MaterialTextView titleView,
                              ImageView imageView,
                              ProgressBar progressBar,
                              WebView webView) {
        // Each field is assigned once, with no null checks.
        this.root = root;
        this.backButton = backButton;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.webView = webView;
    }
 }
