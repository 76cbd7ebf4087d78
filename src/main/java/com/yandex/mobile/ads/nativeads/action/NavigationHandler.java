/*
 * Carries out a native ad's action. It asks IntentResolver for an intent among the action's
 * targets. When one comes back, it reports a DEEPLINK event and starts the intent from the
 * activity found behind the given context; otherwise it hands the action's URL to UrlOpener. The
 * resolver is built from the constructor's context, while each call supplies its own context for
 * reporting and launching.
 */
package com.yandex.mobile.ads.nativeads.action;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.yandex.mobile.ads.common.ActivityResolver;
import com.yandex.mobile.ads.report.EventReporter;
import com.yandex.mobile.ads.report.ReportEvent;
import com.yandex.mobile.ads.nativeads.link.UrlOpener;
import com.yandex.mobile.ads.nativeads.model.action.deeplink.AdAction;
import com.yandex.mobile.ads.nativeads.model.action.deeplink.AdActionTarget;

import java.util.List;

public final class NavigationHandler
{
    @NonNull
    private final EventReporter eventReporter;
    @NonNull
    private final UrlOpener urlOpener;
    @NonNull
    private final ActivityResolver activityResolver;
    @NonNull
    private final IntentResolver intentResolver;

    public NavigationHandler(@NonNull Context context, @NonNull EventReporter eventReporter,
            @NonNull UrlOpener urlOpener)
    {
        this.eventReporter = eventReporter;
        this.urlOpener = urlOpener;

        activityResolver = new ActivityResolver();
        intentResolver = new IntentResolver(context);
    }

    public final void handleAction(@NonNull Context context, @NonNull AdAction adAction)
    {
        List<AdActionTarget> actionTargets = adAction.getTargets();
        Intent resolvedIntent = intentResolver.resolveIntent(actionTargets);
        if (null != resolvedIntent)
        {
            // If ActivityResolver finds no activity for the context, nothing is launched or
            // reported, and the URL fallback is not tried either.
            Context activity = ActivityResolver.findActivity(context);
            if (null != activity)
            {
                // The event is reported before startActivity, so it is already recorded if the
                // launch then throws.
                eventReporter.report(context, ReportEvent.ReportType.DEEPLINK);

                activity.startActivity(resolvedIntent);
            }
        } else
        {
            // This branch runs only when no target resolved to an intent.
            String url = adAction.getUrl();
            urlOpener.open(context, url);
        }
    }
}
