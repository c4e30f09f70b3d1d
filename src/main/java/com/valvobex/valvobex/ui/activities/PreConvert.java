/*
 * Screen for entering how many points to convert. onCreate copies the balance, the minimum and the
 * rate from the intent into public fields. PreConvertValidateClickListener receives the activity
 * and can read these fields when validate is tapped.
 */
package com.valvobex.valvobex.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.PreConvertBinding;
import app.ui.listeners.PreConvertValidateClickListener;

/**
 * Entry of the number of points to convert into a transfer. The balance, the minimum and the
 * points per dinar come from the points screen (extras "fid_points", "point_min", "setting_unit").
 */
public class PreConvert extends AppCompatActivity {
    public PreConvertBinding binding;
    public int availablePoints;
    public int minPoints;
    public double pointsRate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PreConvertBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        availablePoints = getIntent().getIntExtra("fid_points", 0);
        minPoints = getIntent().getIntExtra("point_min", 0);
        // Without "setting_unit" the rate falls back to 100. A missing balance or minimum falls
        // back to 0.
        pointsRate = getIntent().getDoubleExtra("setting_unit", 100);
        binding.validateButton.setOnClickListener(new PreConvertValidateClickListener(this));
    }
}
