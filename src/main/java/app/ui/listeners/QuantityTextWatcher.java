/*
 * Keeps a quantity EditText within 1 to 10: on each text change, empty input becomes 1 and numbers
 * above 10 or below 1 are replaced by the nearest bound.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;

public class QuantityTextWatcher implements TextWatcher {
    public final EditText editText;
    public QuantityTextWatcher(OfferDetailsActivity activity, EditText editText){
        this.editText = editText;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // setText here re-enters this watcher with an in-range value, so the change stops after
        // one pass; e.g. typing 25 sets "10", and the re-entry leaves it.
        if (s.toString().equals("")){
            editText.setText("1");
        } else{
            if (Integer.parseInt(s.toString()) > 10) {
                editText.setText("10");
            }
            if (Integer.parseInt(s.toString()) < 1) {
                editText.setText("1");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
