/*
 * Opens a cancelable dialog on the points screen that offers two conversion choices. The inflated
 * choice layout supplies the two buttons. Each button gets a listener that closes this same dialog
 * before it starts its activity, so the dialog has to exist before either listener is built.
 */
package app.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valvobex.valvobex.R;
import com.google.android.material.button.MaterialButton;

public final class ConversionMenuListener implements View.OnClickListener {
    public final PointsFragment fragment;

    @Override
    public final void onClick(View v) {
        // The balance is read once, when the menu opens. The expedition listener keeps this copy,
        // while the reception listener reads the fragment's fields only when its button is tapped.
        int points = fragment.points;
        final LayoutInflater inflater = fragment.getLayoutInflater();
        View view = inflater.inflate(R.layout.choice_menu,
                null);

        Button reception = (MaterialButton) view.findViewById(R.id.reception);
        Button expedition = (MaterialButton) view.findViewById(R.id.expedition);
        AlertDialog dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme).create();
        dialog.setMessage("Veuillez choisir le type de conversion :");
        dialog.setTitle("Conversion OuiCash");
        dialog.setView(view);
        dialog.setCancelable(true);

        reception.setOnClickListener(new PreConvertClickListener(fragment, dialog));
        expedition.setOnClickListener(new RechargeClickListener(fragment, dialog, points));
        dialog.show();

    }

    public ConversionMenuListener(PointsFragment fragment) {
        this.fragment = fragment;
    }
}
