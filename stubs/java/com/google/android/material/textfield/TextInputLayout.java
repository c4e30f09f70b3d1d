// Stand-in for Material Components' TextInputLayout: a vertical LinearLayout around its EditText that shows the error text.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The EditText declared inside it in XML stays its child; the layout's android:hint is handed to
 * that EditText when it has none. The error text is shown in a TextView the layout adds after its
 * children when an error is first set.
 */
public class TextInputLayout extends LinearLayout {
    private CharSequence hint;
    private boolean errorEnabled;
    private CharSequence error;
    private TextView errorView;
    private Drawable errorIconDrawable;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint}, defStyleAttr, 0);
        hint = a.getText(0);
        a.recycle();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (errorView != null && child != errorView && (index < 0 || index > indexOfChild(errorView))) {
            index = indexOfChild(errorView);
        }
        super.addView(child, index, params);
        // The hint stays on the EditText and a second EditText is accepted, whereas the library
        // moves the hint to its floating label and throws IllegalArgumentException for a second
        // one.
        if (child instanceof EditText && hint != null) {
            EditText editText = (EditText) child;
            if (editText.getHint() == null || editText.getHint().length() == 0) {
                editText.setHint(hint);
            }
        }
    }

    public void setErrorEnabled(boolean enabled) {
        if (errorEnabled == enabled) {
            return;
        }
        errorEnabled = enabled;
        if (!enabled) {
            error = null;
        }
        updateErrorView();
    }

    /** A non-empty error enables the error display; null or empty hides it. */
    public void setError(CharSequence errorText) {
        if (errorText == null || errorText.length() == 0) {
            error = null;
        } else {
            if (!errorEnabled) {
                errorEnabled = true;
            }
            error = errorText;
        }
        updateErrorView();
    }

    public CharSequence getError() {
        return errorEnabled ? error : null;
    }

    public void setErrorIconDrawable(Drawable errorIconDrawable) {
        this.errorIconDrawable = errorIconDrawable;
        if (errorView != null) {
            errorView.setCompoundDrawablesWithIntrinsicBounds(null, null, errorIconDrawable, null);
        }
    }

    private void updateErrorView() {
        boolean show = errorEnabled && error != null;
        if (show && errorView == null) {
            errorView = new TextView(getContext());
            // A fixed color, whereas the library takes its error color from the theme's
            // colorError.
            errorView.setTextColor(Color.rgb(0xB0, 0x00, 0x20));
            errorView.setCompoundDrawablesWithIntrinsicBounds(null, null, errorIconDrawable, null);
            super.addView(errorView, -1, new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (errorView != null) {
            errorView.setText(show ? error : null);
            errorView.setVisibility(show ? VISIBLE : GONE);
        }
    }
}
