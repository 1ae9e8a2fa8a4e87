/*
 * Wraps Glide requests in four static helpers that load a URL or resource id into an ImageView,
 * either plain, cropped to a circle or with rounded corners. Glide.with ties each request to the
 * given Context's lifecycle.
 */
package com.taldenor.xinan.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide; a model is a URL, a file path or a resource id.
 */
public class GlideLoaderUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * bitmapTransform replaces the crop Glide would take from the ImageView's scaleType, so the
     * whole image is cut into the circle.
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }

    /**
     * radius is in pixels, as RoundedCorners expects.
     */
    public static void loadRoundedCornerImage(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
    }
}
