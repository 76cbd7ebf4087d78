/*
 * Base for binders that hold one view weakly and fill it with a value of type T. Construction
 * hides the view and keeps the weak reference that hideView returns. Subclasses decide in isValid
 * whether a value suits the view and apply it in bindValue. getView returns null when no view was
 * given or the view has been collected.
 */
package com.yandex.mobile.ads.nativeads.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import java.lang.ref.WeakReference;

public abstract class ViewBinder<V extends View, T>
{
    private final WeakReference<V> viewRef;

    public ViewBinder(@Nullable V view)
    {
        WeakReference<V> weakReference = null;

        if (null != view)
        {
            // hideView runs from this constructor, so a subclass override executes before the
            // subclass's own fields are assigned and must not rely on them.
            weakReference = hideView(view);
        }

        // A null view leaves viewRef null, which getView checks before dereferencing.
        viewRef = weakReference;
    }

    // Resets the view to a hidden, non-interactive state until a value is bound.
    protected WeakReference<V> hideView(@NonNull V view)
    {
        WeakReference<V> weakReference = new WeakReference<V>(view);
        view.setVisibility(View.GONE);
        view.setOnClickListener(null);
        view.setOnTouchListener(null);
        view.setSelected(false);
        return weakReference;
    }

    @Nullable
    public final V getView()
    {
        V view = null;
        if (viewRef != null)
        {
            view = viewRef.get();
        }

        return view;
    }

    public abstract boolean isValid(@NonNull V view, @NonNull T value);

    public abstract void bindValue(@NonNull V view, @NonNull T value);
}
