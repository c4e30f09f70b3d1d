/*
 * Shows a list of image URLs in a ViewPager2, one full-screen ImageView per page loaded through
 * Glide, and keeps a position label in step with the current page. The adapter, the page-change
 * callback and showPosition all read the same images list, which is never null once onCreate has
 * run. The start page comes from the intent, and the label is also set directly after the jump, so
 * it is right even before any page-selected event.
 */
package com.valvobex.valvobex.ui.activities;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.valvobex.valvobex.R;

import java.util.ArrayList;

import app.ui.binding.FullSliderBinding;
import app.ui.listeners.FullSliderBackClickListener;

/**
 * The offer's photos in full screen: the URLs of "imgList", opened on photo "pos".
 */
public class FullSlider extends AppCompatActivity {
    public FullSliderBinding binding;
    public ArrayList<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_slider);
        binding = new FullSliderBinding(findViewById(R.id.back_menu), findViewById(R.id.image_pager), findViewById(R.id.position_text));
        images = getIntent().getStringArrayListExtra("imgList");
        // A missing imgList becomes an empty list, so the pager has no pages and the label reads
        // "1 / 0".
        if (images == null) {
            images = new ArrayList<>();
        }
        binding.backMenu.setOnClickListener(new FullSliderBackClickListener(this));
        binding.imagePager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Pages are built in code with match-parent size, because ViewPager2 requires
                // every page to fill the pager.
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The subclass is empty because ViewHolder is abstract and nothing beyond itemView
                // is needed.
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The cast always succeeds, since every itemView is the ImageView created above,
                // and the placeholder shows until the image loads.
                Glide.with(holder.itemView).load(images.get(position)).placeholder(R.drawable.blue_back).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        binding.imagePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        // The false argument jumps without a scroll animation, and a pos outside the list's range
        // is coerced into it by ViewPager2.
        binding.imagePager.setCurrentItem(getIntent().getIntExtra("pos", 0), false);
        showPosition(binding.imagePager.getCurrentItem());
    }

    /** Shows "n / total" for the photo shown. */
    public void showPosition(int position) {
        // The zero-based position is shown one-based; for example, position 2 of 5 images shows "3
        // / 5".
        binding.positionText.setText((position + 1) + " / " + images.size());
    }
}
