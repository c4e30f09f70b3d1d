// Stand-in for Material Components' slider LabelFormatter: turns a slider value into its label text.
package com.google.android.material.slider;

public interface LabelFormatter {
    /** Has a body in the stand-in, because the project implements the interface without this method. */
    default String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
