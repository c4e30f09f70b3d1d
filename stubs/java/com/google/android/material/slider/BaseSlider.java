// Stand-in for Material Components' BaseSlider: value range, label formatter and touch listeners of a slider.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads android:valueFrom, android:valueTo, android:stepSize and android:value from the layout.
 * A touch sets the value from the x position (snapped to the step) and tells the touch listeners
 * when the drag starts and stops. Nothing is drawn.
 */
public abstract class BaseSlider<S extends BaseSlider<S, L, T>, L extends BaseOnChangeListener<S>,
        T extends BaseOnSliderTouchListener<S>> extends View {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final List<T> touchListeners = new ArrayList<>();
    private LabelFormatter formatter;
    float valueFrom;
    float valueTo = 1f;
    float stepSize;
    float value;

    public BaseSlider(Context context) {
        this(context, null);
    }

    public BaseSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        valueFrom = floatAttribute(attrs, "valueFrom", 0f);
        valueTo = floatAttribute(attrs, "valueTo", 1f);
        stepSize = floatAttribute(attrs, "stepSize", 0f);
        // No range or step check is made, whereas the library throws IllegalStateException when
        // valueFrom is not below valueTo or value lies outside them.
        value = floatAttribute(attrs, "value", valueFrom);
        setClickable(true);
    }

    private static float floatAttribute(AttributeSet attrs, String name, float defaultValue) {
        if (attrs == null) {
            return defaultValue;
        }
        String text = attrs.getAttributeValue(ANDROID_NS, name);
        if (text == null) {
            return defaultValue;
        }
        try {
            // Only literal numbers parse; a resource reference gives the default, where the
            // library resolves it.
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public void setLabelFormatter(LabelFormatter formatter) {
        this.formatter = formatter;
    }

    public void addOnSliderTouchListener(T listener) {
        touchListeners.add(listener);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                for (T listener : new ArrayList<>(touchListeners)) {
                    listener.onStartTrackingTouch((S) this);
                }
                value = valueAt(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                // No change listener is told, unlike the library, which calls onValueChange with
                // fromUser true.
                value = valueAt(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                value = valueAt(event.getX());
                for (T listener : new ArrayList<>(touchListeners)) {
                    listener.onStopTrackingTouch((S) this);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return false;
        }
    }

    private float valueAt(float x) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float fraction = width <= 0 ? 0f : (x - getPaddingLeft()) / width;
        fraction = Math.max(0f, Math.min(1f, fraction));
        float raw = valueFrom + fraction * (valueTo - valueFrom);
        if (stepSize > 0f) {
            raw = valueFrom + Math.round((raw - valueFrom) / stepSize) * stepSize;
        }
        return Math.max(valueFrom, Math.min(valueTo, raw));
    }
}
