/*
 * Answers two questions through the PackageManager taken from the constructor's context: whether
 * the app's own package holds a given permission, and whether any activity can handle a given
 * intent.
 */
package com.yandex.mobile.ads.nativeads.device;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.annotation.NonNull;

import java.util.List;

public final class PackageChecker
{
    @NonNull
    private final PackageManager packageManager;
    @NonNull
    private final String packageName;

    public PackageChecker(@NonNull Context context)
    {
        packageName = context.getPackageName();
        packageManager = context.getPackageManager();
    }

    public final boolean hasPermission(@NonNull String permission)
    {
        boolean granted = false;
        try
        {
            // Any exception from the check is swallowed and reported as not granted.
            if (PackageManager.PERMISSION_GRANTED == packageManager.checkPermission(permission, packageName))
            {
                granted = true;
            }
        } catch (Exception e)
        {}
        return granted;
    }

    public final boolean canHandleIntent(@NonNull Intent intent)
    {
        // Flags of 0 apply no filtering. A null list and an empty list both count as no handler.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);

        return null != activities && !activities.isEmpty();
    }
}
