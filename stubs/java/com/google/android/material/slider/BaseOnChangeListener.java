// Stand-in for Material Components' slider BaseOnChangeListener: a slider's value changed.
package com.google.android.material.slider;

public interface BaseOnChangeListener<S> {
    void onValueChange(S slider, float value, boolean fromUser);
}
