// Stand-in for the Facebook SDK's LoginButton: a plain Button with the SDK's label.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A click does nothing here, while the SDK's LoginButton starts a Facebook login.
 */
public class LoginButton extends Button {
    public LoginButton(Context context) {
        super(context);
        setDefaultText();
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDefaultText();
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDefaultText();
    }

    private void setDefaultText() {
        if (getText() == null || getText().length() == 0) {
            setText("Continuer avec Facebook");
        }
    }
}
