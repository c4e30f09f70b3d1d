// Stand-in for TapTargetView's TapTarget: the view to showcase, its texts and how they look.
package com.getkeepsafe.taptargetview;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

public class TapTarget {
    final CharSequence title;
    final CharSequence description;

    /**
     * These styling values are only stored: TapTargetView reads just the title and description, so
     * unlike the library none of them change what is drawn.
     */
    int outerCircleColorRes = -1;
    float outerCircleAlpha = 0.96f;
    int targetCircleColorRes = -1;
    int dimColorRes = -1;
    int titleTextColorRes = -1;
    int descriptionTextColorRes = -1;
    int titleTextSize = 20;
    int descriptionTextSize = 18;
    Typeface titleTypeface;
    Typeface descriptionTypeface;
    Drawable icon;
    int targetRadius = 44;
    boolean drawShadow;
    boolean cancelable = true;
    boolean tintTarget = true;
    boolean transparentTarget;

    protected TapTarget(CharSequence title, CharSequence description) {
        if (title == null) {
            throw new IllegalArgumentException("Cannot pass null title");
        }
        this.title = title;
        this.description = description;
    }

    public static ViewTapTarget forView(View view, CharSequence title, CharSequence description) {
        return new ViewTapTarget(view, title, description);
    }

    public TapTarget outerCircleColor(int color) {
        this.outerCircleColorRes = color;
        return this;
    }

    public TapTarget outerCircleAlpha(float alpha) {
        if (alpha < 0.0f || alpha > 1.0f) {
            throw new IllegalArgumentException("Given an invalid alpha value: " + alpha);
        }
        this.outerCircleAlpha = alpha;
        return this;
    }

    public TapTarget targetCircleColor(int color) {
        this.targetCircleColorRes = color;
        return this;
    }

    public TapTarget titleTextColor(int color) {
        this.titleTextColorRes = color;
        return this;
    }

    public TapTarget descriptionTextColor(int color) {
        this.descriptionTextColorRes = color;
        return this;
    }

    /** Sets both the title and the description color. */
    public TapTarget textColor(int color) {
        this.titleTextColorRes = color;
        this.descriptionTextColorRes = color;
        return this;
    }

    public TapTarget textTypeface(Typeface typeface) {
        if (typeface == null) {
            throw new IllegalArgumentException("Cannot use a null typeface");
        }
        this.titleTypeface = typeface;
        this.descriptionTypeface = typeface;
        return this;
    }

    public TapTarget titleTextSize(int sp) {
        if (sp < 0) {
            throw new IllegalArgumentException("Given negative text size");
        }
        this.titleTextSize = sp;
        return this;
    }

    public TapTarget descriptionTextSize(int sp) {
        if (sp < 0) {
            throw new IllegalArgumentException("Given negative text size");
        }
        this.descriptionTextSize = sp;
        return this;
    }

    public TapTarget dimColor(int color) {
        this.dimColorRes = color;
        return this;
    }

    public TapTarget drawShadow(boolean draw) {
        this.drawShadow = draw;
        return this;
    }

    public TapTarget cancelable(boolean status) {
        this.cancelable = status;
        return this;
    }

    public TapTarget tintTarget(boolean tint) {
        this.tintTarget = tint;
        return this;
    }

    public TapTarget transparentTarget(boolean transparent) {
        this.transparentTarget = transparent;
        return this;
    }

    /** The icon drawn in the target; its bounds are set to its intrinsic size. */
    public TapTarget icon(Drawable icon) {
        if (icon == null) {
            throw new IllegalArgumentException("Cannot use null drawable");
        }
        this.icon = icon;
        icon.setBounds(new Rect(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight()));
        return this;
    }

    public TapTarget targetRadius(int targetRadius) {
        this.targetRadius = targetRadius;
        return this;
    }
}
