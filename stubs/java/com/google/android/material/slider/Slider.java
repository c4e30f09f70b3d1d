// Stand-in for Material Components' Slider: a single-value slider (see BaseSlider).
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;

public class Slider extends BaseSlider<Slider, Slider.OnChangeListener, Slider.OnSliderTouchListener> {

    public interface OnChangeListener extends BaseOnChangeListener<Slider> {}

    public interface OnSliderTouchListener extends BaseOnSliderTouchListener<Slider> {}

    public Slider(Context context) {
        super(context);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getValue() {
        return value;
    }

    /** Stored as given; the stand-in does not check it against the range or the step. */
    public void setValue(float value) {
        // The library also notifies change listeners; none are called here.
        this.value = value;
    }
}
