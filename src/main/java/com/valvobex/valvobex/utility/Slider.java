/*
 * Carousel that shows one TagImageItem at a time in a single ImageView. setImageList restarts at
 * the first image, and showImage wraps any index into range before loading it through
 * OfferDetail.loadImage. The slider intercepts every touch. onTouchEvent turns a long enough
 * horizontal move into a swipe, and any other tap reaches onClick, which reports the current
 * position.
 */
package com.valvobex.valvobex.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

import app.callback.FavoriteListener;
import app.model.OfferDetail;
import app.model.TagImageItem;

/**
 * Image carousel: one image at a time, a horizontal swipe goes to the next or previous one, a
 * tap passes the shown image's position to the listener.
 */
public class Slider extends FrameLayout implements View.OnClickListener {
    private final ImageView imageView;
    /**
     * Starts empty, so showImage and onClick do nothing before setImageList is called.
     */
    private ArrayList<TagImageItem> imageList = new ArrayList<>();
    private FavoriteListener itemClickListener;
    private int position;
    private float downX;

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
        setOnClickListener(this);
    }

    public void setImageList(ArrayList<TagImageItem> imageList) {
        // The list is kept by reference; a null list would throw in showImage.
        this.imageList = imageList;
        showImage(0);
    }

    public void setItemClickListener(FavoriteListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public int getPosition() {
        return position;
    }

    /** Shows the image at this position, modulo the number of images. */
    public void showImage(int index) {
        if (imageList.isEmpty()) {
            return;
        }
        // The double modulo keeps negative indexes in range. With 4 images, -1 gives (-1 % 4 + 4)
        // % 4 = 3 and 4 gives 0, so swipes wrap both ways.
        position = (index % imageList.size() + imageList.size()) % imageList.size();
        OfferDetail.loadImage(imageView, imageList.get(position).getImageUrl());
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null && !imageList.isEmpty()) {
            itemClickListener.onFavoriteChanged(position);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Taking every event means child views never get touches; all of them go to onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > getWidth() / 4f
                && getWidth() > 0) {
            showImage(event.getX() < downX ? position + 1 : position - 1);
            // Returning true here skips super, so a swipe never also fires onClick.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
