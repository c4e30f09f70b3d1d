// Stand-in for Material Components' slider BaseOnSliderTouchListener: start and end of a drag on a slider.
package com.google.android.material.slider;

public interface BaseOnSliderTouchListener<S> {
    void onStartTrackingTouch(S slider);

    void onStopTrackingTouch(S slider);
}
