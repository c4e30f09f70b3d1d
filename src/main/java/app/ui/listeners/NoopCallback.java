/*
 * Exposes one shared slider label formatter through its static instance field.
 */
package app.ui.listeners;

import com.google.android.material.slider.LabelFormatter;

public final class NoopCallback implements LabelFormatter {
    public static final NoopCallback instance = new NoopCallback();
}
