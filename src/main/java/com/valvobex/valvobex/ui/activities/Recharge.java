/*
 * Screen for converting points into a phone recharge. onCreate shows the balance, hands the
 * activity itself to every field and menu listener, and then fetches the operator list with the
 * session header. RechargeOperatorsCallback receives the operator response. The public fields
 * (operators, selectedOperator and the three validity flags) are the state that the listeners and
 * the callback share.
 */
package com.valvobex.valvobex.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.model.PhoneOperator;
import app.ui.binding.RechargeBinding;
import app.ui.listeners.OperatorSelectListener;
import app.ui.listeners.RechargeAmountFocusListener;
import app.ui.listeners.RechargeBackListener;
import app.ui.listeners.RechargeEditorActionListener;
import app.ui.listeners.RechargeConfirmPhoneFocusListener;
import app.ui.listeners.RechargeMenuClickListener;
import app.ui.listeners.RechargeOperatorsCallback;
import app.ui.listeners.RechargePhoneFocusListener;
import app.ui.listeners.RechargeSubmitListener;
import network.ApiClient;

/**
 * Converting points into a mobile recharge: operator (list from getOperator), phone and its
 * confirmation, amount of 400, 800 or 1200 points. "fid_points" is the points screen's balance.
 */
public class Recharge extends AppCompatActivity {
    public RechargeBinding binding;
    public SharedPreferences prefs;
    public List<PhoneOperator> operators = new ArrayList<>();
    public String selectedOperator;
    /**
     * All three flags start false, and this class never changes them.
     */
    public boolean phoneValid = false;
    public boolean phoneMatches = false;
    public boolean amountValid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);
        binding.pointsText.setText(getIntent().getIntExtra("fid_points", 0) + " OuiCash");

        binding.backMenu.setOnClickListener(new RechargeBackListener(this));
        binding.optionsMenu.setOnClickListener(new RechargeMenuClickListener(this));
        binding.operatorDropdown.setOnItemClickListener(new OperatorSelectListener(this));
        binding.phoneInput.setOnFocusChangeListener(new RechargePhoneFocusListener(this));
        binding.phoneInput.setOnEditorActionListener(new RechargeEditorActionListener(this));
        binding.confirmInput.setOnFocusChangeListener(new RechargeConfirmPhoneFocusListener(this));
        binding.amountInput.setOnFocusChangeListener(new RechargeAmountFocusListener(this));
        binding.submitButton.setOnClickListener(new RechargeSubmitListener(this));

        // The bar is shown before the request. prefs is already assigned above, which token()
        // needs.
        binding.operatorsProgressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getOperators(token()).enqueue(new RechargeOperatorsCallback(this));
    }

    /** Only the amounts 400, 800 and 1200 are accepted. */
    public boolean isValidAmount(String amount) {
        // This is an exact string match, so "0400" or " 400" is rejected. A null amount throws
        // NullPointerException.
        return amount.equals("400") || amount.equals("800") || amount.equals("1200");
    }

    /** The auth header of the saved session. */
    public String token() {
        // TOKEN_TYPE and ACCESS_TOKEN are joined with no separator; the default type already ends
        // in a space. For example, no saved type and token "abc" give "FreeWiApiService abc".
        // Without a saved token, the header is the type alone.
        return prefs.getString("TOKEN_TYPE", "FreeWiApiService ") + prefs.getString("ACCESS_TOKEN", "");
    }
}
