/*
 * Binds an ImageContainer to a TextView by turning its image data into a bitmap background.
 * Validation defers to BackgroundBinder, which compares the view's current background with the
 * image data. Binding fetches the bitmap from the shared BitmapProvider, wraps it in a
 * BitmapDrawable built with the view's resources, and sets it as the background. A container with
 * no image data is valid and binds nothing.
 */
package com.yandex.mobile.ads.nativeads.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.yandex.mobile.ads.nativeads.BitmapProvider;
import com.yandex.mobile.ads.nativeads.model.ImageContainer;
import com.yandex.mobile.ads.nativeads.model.ImageData;
import com.yandex.mobile.ads.nativeads.binding.background.BackgroundBinder;

import java.lang.ref.WeakReference;

public final class TextBinder extends ViewBinder<TextView, ImageContainer>
{
    @NonNull
    private final BitmapProvider bitmapProvider;
    @NonNull
    private final BackgroundBinder backgroundBinder;

    public TextBinder(@Nullable TextView textView, @NonNull BitmapProvider bitmapProvider)
    {
        super(textView);

        this.bitmapProvider = bitmapProvider;
        // The BackgroundBinder shares the same BitmapProvider used in bindValue.
        backgroundBinder = new BackgroundBinder(bitmapProvider);
    }

    @Override
    protected final WeakReference<TextView> hideView(@NonNull TextView textView)
    {
        return super.hideView(textView);
    }

    @Override
    public final boolean isValid(@NonNull TextView textView, @NonNull ImageContainer value)
    {
        // Null image data counts as valid, so an empty container never rejects the view.
        ImageData imageData = value.getImageData();
        if (null != imageData)
        {
            Drawable background = textView.getBackground();
            return backgroundBinder.isValid(background, imageData);
        }
        return true;
    }

    @Override
    public final void bindValue(@NonNull TextView textView, @NonNull ImageContainer value)
    {
        ImageData imageData = value.getImageData();
        if (null != imageData)
        {
            Bitmap bitmap = bitmapProvider.getBitmap(imageData);
            // A missing bitmap leaves the view's current background in place.
            if (null != bitmap)
            {
                BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
                // setBackground exists only from API 16; older versions use setBackgroundDrawable
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                {
                    textView.setBackground(drawable);
                } else
                {
                    textView.setBackgroundDrawable(drawable);
                }
            }
        }
    }
}
