// Stand-in for androidx.appcompat.app.AppCompatActivity (a FragmentActivity that inflates TextView etc. as their AppCompat widgets).
package androidx.appcompat.app;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

/**
 * As in the library, onCreate installs a layout-inflater factory, so a layout's plain TextView,
 * ImageView, ImageButton and EditText come out as the AppCompat widgets of this stand-in set.
 */
public class AppCompatActivity extends FragmentActivity {

    public AppCompatActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(this);
        if (inflater.getFactory() == null) {
            inflater.setFactory2(new AppCompatViewFactory());
        }
        super.onCreate(savedInstanceState);
    }

    private static final class AppCompatViewFactory implements LayoutInflater.Factory2 {

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            return onCreateView(name, context, attrs);
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            // Only these four tags change; the library's factory also swaps Button, CheckBox,
            // Spinner, SeekBar and other widgets.
            switch (name) {
                case "TextView":
                    return new AppCompatTextView(context, attrs);
                case "ImageView":
                    return new AppCompatImageView(context, attrs);
                case "ImageButton":
                    return new AppCompatImageButton(context, attrs);
                case "EditText":
                    return new AppCompatEditText(context, attrs);
                default:
                    return null;
            }
        }
    }
}
