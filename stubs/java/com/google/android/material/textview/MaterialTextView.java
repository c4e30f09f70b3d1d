// Stand-in for Material Components' MaterialTextView: a plain framework TextView.
package com.google.android.material.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The library's view extends AppCompatTextView; no Material styling here.
 */
public class MaterialTextView extends TextView {
    public MaterialTextView(Context context) {
        super(context);
    }

    public MaterialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
