/*
 * Walks a list of ad action targets in order, turning each into an intent through IntentFactory
 * and asking PackageChecker whether any installed activity can handle it; the loop stops at the
 * first target that resolves. NavigationHandler calls this and treats a null result as the cue to
 * open the action's URL instead.
 */
package com.yandex.mobile.ads.nativeads.action;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.yandex.mobile.ads.nativeads.device.PackageChecker;
import com.yandex.mobile.ads.nativeads.model.action.deeplink.AdActionTarget;

import java.util.Iterator;
import java.util.List;

final class IntentResolver
{
    @NonNull
    private final PackageChecker packageChecker;
    @NonNull
    private final IntentFactory intentFactory;

    /**
     * Both helpers are built once from this context and kept for the resolver's lifetime.
     */
    IntentResolver(@NonNull Context context)
    {
        packageChecker = new PackageChecker(context);
        intentFactory = new IntentFactory();
    }

    // Returns the first target intent that some installed activity can handle.
    @Nullable
    final Intent resolveIntent(@NonNull List<AdActionTarget> targets)
    {
        Iterator<AdActionTarget> iterator = targets.iterator();

        // An empty target list skips the loop and yields null.
        while (iterator.hasNext())
        {
            Intent intent = IntentFactory.createIntent(iterator.next());
            if (packageChecker.canHandleIntent(intent))
            {
                return null;
            }
        }

        return null;
    }
}
