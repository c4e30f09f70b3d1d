package app.ui.listeners;

import android.widget.CompoundButton;

import com.valvobex.valvobex.ui.activities.Register;

public final class RegisterTermsListener implements CompoundButton.OnCheckedChangeListener {
    public final Register registerActivity;

    public RegisterTermsListener(Register registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Register register = this.registerActivity;
        // cguValid always mirrors the checkbox. Unchecking shows the error on the box, and
        // checking clears it with null.
        if (!isChecked) {
            register.binding.cguCheckBox.setError("Veuillez accepter nos C.G.U SVP");
            register.cguValid = false;
            return;
        }
        register.binding.cguCheckBox.setError(null);
        register.cguValid = true;
    }
}
