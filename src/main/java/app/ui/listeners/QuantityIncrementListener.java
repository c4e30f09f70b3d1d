package app.ui.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;

public final class QuantityIncrementListener
        implements View.OnClickListener {
    public final MaterialButton button;
    public final EditText input;

    /**
     * Instantiate a new QuantityIncrementListener.
     *
     * @param button MaterialButton the button disabled while updating.
     * @param input  EditText the target input to increment.
     */
    public QuantityIncrementListener(final MaterialButton button, final EditText input) {
        this.button = button;
        this.input = input;
    }

    @Override
    public void onClick(final View view) {
        Button b = button;
        EditText available = input;
        // Disabled during the update and re-enabled after. The update runs synchronously, so both
        // happen within this click.
        b.setEnabled(false);
        // Get input QTY, capped at 10
        String oldQTY = available.getText().toString();
        // The text must parse as an integer. Values of 10 or more become exactly 10; lower values
        // gain one, e.g. 3 becomes 4 and -5 becomes -4.
        if (Integer.parseInt(oldQTY) >= 10) {
            available.setText(String.valueOf(10));
        } else {
            int newQTY = Integer.parseInt(oldQTY);
            newQTY++;
            available.setText(String.valueOf(newQTY));
        }
        b.setEnabled(true);
    }
}
