/*
 * Lets the user pick interest categories in a three-column grid. onCreate sends getMyCategories
 * for the stored USER_ID, and CategoriesCallback fills the screen. The adapter reports taps
 * through onSelect and onRemove, which keep each Category's checked flag and selectedCategories in
 * step. The validate button submits the choice through CategoriesRefreshClickListener.
 */
package com.valvobex.valvobex.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valvobex.valvobex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapters.SelectableCategoryAdapter;
import app.callback.ItemCallback;
import app.model.Category;
import app.ui.binding.CategoriesBinding;
import app.ui.listeners.CategoriesCallback;
import app.ui.listeners.CategoriesRefreshClickListener;
import network.ApiClient;

/**
 * Choice of interests: the categories arrive with the user's ones checked, a tap checks or
 * unchecks, submitting saves (at least 3). A new user then goes on to their profile.
 */
public class CategoriesActivity extends AppCompatActivity implements ItemCallback<Category> {
    public CategoriesBinding binding;
    public SharedPreferences prefs;
    public SelectableCategoryAdapter adapter;
    public List<Category> categories = new ArrayList<>();
    /** The checked categories, sent to refreshCategories. */
    public ArrayList<Integer> selectedCategories = new ArrayList<>();
    /** The categories checked on load, to tell whether the choice changed. */
    public ArrayList<Integer> initialCategories;
    public boolean initialized = false;
    /** True just after sign-up (extra "isNewUser"). */
    public boolean isNewUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        binding = new CategoriesBinding(findViewById(R.id.contentLayout), findViewById(R.id.categoriesRecycler),
                findViewById(R.id.loadingBar), findViewById(R.id.validateButton));
        prefs = getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);
        isNewUser = getIntent().getBooleanExtra("isNewUser", false);
        adapter = new SelectableCategoryAdapter(this, this);
        binding.categoriesRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.categoriesRecycler.setAdapter(adapter);
        binding.validateButton.setOnClickListener(new CategoriesRefreshClickListener(this));

        HashMap<String, Integer> user = new HashMap<>();
        // USER_ID defaults to -1 when nothing is stored.
        user.put("user_id", prefs.getInt("USER_ID", -1));
        ApiClient.getApiService().getMyCategories(prefs.getString("TOKEN_TYPE", "FreeWiApiService ")
                + prefs.getString("ACCESS_TOKEN", ""), user).enqueue(new CategoriesCallback(this));
    }

    @Override
    public void onSelect(Category category) {
        // checked = 1 marks the item for the adapter, and the id joins the list that is submitted.
        category.checked = 1;
        selectedCategories.add(category.id);
        // Only the tapped row is redrawn, found by its position in the adapter's items.
        adapter.notifyItemChanged(adapter.items.indexOf(category));
    }

    @Override
    public void onRemove(Category category) {
        category.checked = 0;
        // Integer.valueOf makes remove drop the id by value. For id 2, remove(2) would take out
        // the element at index 2, while remove(Integer.valueOf(2)) takes out the value 2.
        selectedCategories.remove(Integer.valueOf(category.id));
        adapter.notifyItemChanged(adapter.items.indexOf(category));
    }
}
