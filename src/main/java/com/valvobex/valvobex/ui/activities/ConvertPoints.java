/*
 * Sets up the form for turning points into a bank transfer: the point count and price are read
 * from the launching intent and shown on one line, and a listener is attached to each input and
 * button. Each listener is given this activity, and the seven public validity flags are the state
 * they share. The flags all start false and nothing in this class changes them, so updating and
 * checking them is up to those listeners.
 */
package com.valvobex.valvobex.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.ConvertPointsBinding;
import app.ui.listeners.ConvertPointsPhoneFocusListener;
import app.ui.listeners.ConvertPointsBankFocusListener;
import app.ui.listeners.ConvertPointsClickListener;
import app.ui.listeners.ConvertPointsEditorActionListener;
import app.ui.listeners.ConvertPointsEmailFocusListener;
import app.ui.listeners.ConvertPointsBankNameFocusListener;
import app.ui.listeners.ConvertPointsMenuClickListener;
import app.ui.listeners.NameFocusListener;
import app.ui.listeners.RibFocusListener;

/**
 * Bank transfer form for points: "fid_points" is the number of points to convert, "price" the
 * amount in dinars computed by PreConvert.
 */
public class ConvertPoints extends AppCompatActivity {
    public ConvertPointsBinding binding;
    public SharedPreferences prefs;
    /**
     * This is 0 when the intent carries no fid_points extra.
     */
    public int points;
    /**
     * There is one flag per field, and because all of them start false, the form counts as
     * incomplete until something sets them.
     */
    public boolean nameValid = false;
    public boolean firstNameValid = false;
    public boolean phoneValid = false;
    public boolean bankNameValid = false;
    public boolean bankAddressValid = false;
    public boolean emailValid = false;
    public boolean ribValid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConvertPointsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);
        points = getIntent().getIntExtra("fid_points", 0);
        // With fid_points 500 and price "12.5", the text shows 500, the fixed label, and then "=
        // 12.5 DT"; a missing price extra is printed as "null" because of string concatenation.
        binding.priceText.setText(points + " OuiCash = " + getIntent().getStringExtra("price") + " DT");

        binding.nameInput.setOnFocusChangeListener(new NameFocusListener(this));
        binding.phoneInput.setOnFocusChangeListener(new ConvertPointsPhoneFocusListener(this));
        binding.bankNameInput.setOnFocusChangeListener(new ConvertPointsBankNameFocusListener(this));
        binding.bankAddressInput.setOnFocusChangeListener(new ConvertPointsBankFocusListener(this));
        binding.emailInput.setOnFocusChangeListener(new ConvertPointsEmailFocusListener(this));
        binding.ribInput.setOnFocusChangeListener(new RibFocusListener(this));
        // The RIB field is the only one that also gets an editor-action listener, so the
        // keyboard's action key is handled there as well as focus changes.
        binding.ribInput.setOnEditorActionListener(new ConvertPointsEditorActionListener(this));
        binding.convertButton.setOnClickListener(new ConvertPointsClickListener(this));
        binding.optionsMenu.setOnClickListener(new ConvertPointsMenuClickListener(this));
    }
}
