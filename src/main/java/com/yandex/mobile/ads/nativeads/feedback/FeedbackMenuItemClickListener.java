/*
 * Handles a tap on a feedback popup item. The item id is used as an index into the same options
 * list the menu was built from. The chosen option's URL is opened through Navigator, a FEEDBACK
 * event is reported, and a listener that is a ClosableNativeAdEventListener is asked to close the
 * ad. The context is held weakly, so a tap after it has been collected does nothing.
 */
package com.yandex.mobile.ads.nativeads.feedback;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.yandex.mobile.ads.report.EventReporter;
import com.yandex.mobile.ads.report.ReportEvent;
import com.yandex.mobile.ads.navigation.Navigator;
import com.yandex.mobile.ads.nativeads.ClosableNativeAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;
import com.yandex.mobile.ads.nativeads.model.action.feedback.FeedbackOption;

import java.lang.ref.WeakReference;
import java.util.List;

@TargetApi(11)
final class FeedbackMenuItemClickListener implements PopupMenu.OnMenuItemClickListener
{
    @NonNull
    private final WeakReference<Context> contextRef;
    @NonNull
    private final List<FeedbackOption> options;
    @NonNull
    private final EventReporter eventReporter;
    @Nullable
    private final NativeAdEventListener listener;

    FeedbackMenuItemClickListener(@NonNull Context context,
            @NonNull List<FeedbackOption> options, @NonNull EventReporter eventReporter,
            @Nullable NativeAdEventListener listener)
    {

        this.options = options;
        this.eventReporter = eventReporter;
        this.listener = listener;

        // The weak reference keeps the pending menu listener from holding the context alive.
        this.contextRef = new WeakReference<Context>(context);
    }

    @Override
    public final boolean onMenuItemClick(@NonNull MenuItem menuItem)
    {
        Context context = this.contextRef.get();
        if (null != context)
        {
            int itemId = menuItem.getItemId();
            // Ids at or beyond the list size are ignored. With two options, only ids 0 and 1 act.
            if (itemId < this.options.size())
            {
                Navigator.navigate(context, this.options.get(itemId).getUrl());

                this.eventReporter.report(context, ReportEvent.ReportType.FEEDBACK);

                // A plain NativeAdEventListener gets no callback here; only the closable subtype
                // is told to close.
                if (this.listener != null)
                {
                    if (this.listener instanceof ClosableNativeAdEventListener)
                    {
                        ((ClosableNativeAdEventListener) this.listener).closeNativeAd();
                    }
                }
            }
        }

        // Returns true whether or not anything happened, marking the click as consumed.
        return true;
    }
}
