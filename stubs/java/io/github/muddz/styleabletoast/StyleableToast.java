// Stand-in for StyleableToast (styled toasts): the Builder shows a plain android.widget.Toast with the text.
package io.github.muddz.styleabletoast;

import android.content.Context;
import android.widget.Toast;

public final class StyleableToast {
    private StyleableToast() {}

    /** Colours, size, weight and icon are kept but not drawn; the text and gravity are shown. */
    public static final class Builder {
        private final Context context;
        private String text;
        private int textColor;
        private int backgroundColor;
        private float textSize;
        private boolean textBold;
        private int gravity;
        private int iconStart;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder textSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textBold() {
            this.textBold = true;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder iconStart(int iconStart) {
            this.iconStart = iconStart;
            return this;
        }

        public void show() {
            // Always a short toast; the library's Builder also offers length() for a long one, and
            // null text shows here as an empty toast.
            Toast toast = Toast.makeText(context, text == null ? "" : text, Toast.LENGTH_SHORT);
            if (gravity != 0) {
                toast.setGravity(gravity, 0, 0);
            }
            toast.show();
        }
    }
}
