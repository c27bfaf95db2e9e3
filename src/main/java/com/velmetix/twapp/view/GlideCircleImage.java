/*
 * Glide bitmap transformation that circle-crops each loaded image to the requested output size
 * through TransformationUtils. It holds no settings, so equals, hashCode and the disk cache key
 * all come from the fixed ID, and every instance is interchangeable for Glide's caches.
 */
package com.velmetix.twapp.view;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆形裁剪：把加载的图片裁成居中的圆形头像。
 */
public class GlideCircleImage extends BitmapTransformation {

    private static final String ID = "com.velmetix.twapp.view.GlideCircleImage";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    public GlideCircleImage(Context context) {
        super();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleImage;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Glide mixes these bytes into the cached result's key; changing the crop needs a new ID,
        // or earlier cached circles would be served.
        messageDigest.update(ID_BYTES);
    }
}
