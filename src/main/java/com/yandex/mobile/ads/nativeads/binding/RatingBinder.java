/*
 * Binds a rating string to a view that is both a View and a Rating, parsing the text as a float
 * and clamping negative values to zero.
 */
package com.yandex.mobile.ads.nativeads.binding;

import android.support.annotation.NonNull;
import android.view.View;

import com.yandex.mobile.ads.nativeads.Rating;

import java.lang.ref.WeakReference;

public final class RatingBinder<V extends View & Rating> extends ViewBinder<V, String>
{
    public RatingBinder(V view)
    {
        super(view);
    }

    @Override
    public final WeakReference<V> hideView(@NonNull V view)
    {
        // Clears the rating in addition to the base hiding, so the view carries no score from
        // earlier binding.
        view.setRating(0.0f);
        return super.hideView(view);
    }

    @Override
    public final boolean isValid(@NonNull V view, @NonNull String value)
    {
        return true;
    }

    @Override
    public final void bindValue(@NonNull V view, @NonNull String value)
    {
        try
        {
            // isValid accepts every string, so every value reaches this line. For example "4.5"
            // sets 4.5 and "-2" sets 0. Text that is not a number leaves the rating unchanged,
            // because the exception is swallowed.
            view.setRating(Math.max(Float.parseFloat(value), 0.0f));
        } catch (NumberFormatException e)
        {}
    }
}
