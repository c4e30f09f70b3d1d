/*
 * Holds the views of a screen built around an embedded WebView: its root layout, a close button, a
 * progress bar and the web view itself. The constructor keeps four of the views it receives as
 * public final fields for direct access.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class WebPageViews {

    public final ImageButton closeButton;

    public final ConstraintLayout root;

    public final ProgressBar progressBar;

    // Embedded web page view
    public final WebView webView;

    public WebPageViews(ConstraintLayout root, ImageButton closeButton,
            ConstraintLayout headerBar, MaterialTextView titleText, ProgressBar progressBar,
            WebView webView) {

        this.root = root;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
