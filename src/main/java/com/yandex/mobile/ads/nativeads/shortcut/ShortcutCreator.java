/*
 * Adds a home screen shortcut for an ad. It builds a VIEW intent from the shortcut URL and
 * proceeds only if some activity can handle it. It then loads the icon image through
 * ShortcutImageLoader and turns it into a bitmap with the ad's BitmapProvider. Finally it reports
 * a SHORTCUT event and broadcasts the launcher install request. A missing handler or missing
 * bitmap ends the call silently.
 */
package com.yandex.mobile.ads.nativeads.shortcut;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.yandex.mobile.ads.report.EventReporter;
import com.yandex.mobile.ads.report.ReportEvent;
import com.yandex.mobile.ads.nativeads.BitmapProvider;
import com.yandex.mobile.ads.nativeads.NativeAdAssets;
import com.yandex.mobile.ads.nativeads.model.ImageData;
import com.yandex.mobile.ads.nativeads.model.action.ShortcutData;
import com.yandex.mobile.ads.nativeads.device.PackageChecker;

public final class ShortcutCreator
{
    @NonNull
    private final ShortcutImageLoader imageLoader;
    @NonNull
    private final PackageChecker packageChecker;
    @NonNull
    private final BitmapProvider bitmapProvider;
    @NonNull
    private final EventReporter eventReporter;

    public ShortcutCreator(@NonNull Context context, @NonNull EventReporter eventReporter,
            @NonNull NativeAdAssets nativeAdAssets)
    {
        this.eventReporter = eventReporter;
        // The provider comes from the ad's assets, so shortcut icons go through the same provider
        // as the ad's other images.
        this.bitmapProvider = nativeAdAssets.getBitmapProvider();

        imageLoader = new ShortcutImageLoader(context);
        packageChecker = new PackageChecker(context);
    }

    public final void createShortcut(@NonNull Context context, @NonNull ShortcutData shortcutData)
    {
        String url = shortcutData.getUrl();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // This check comes before any image loading, so a URL nothing can open costs no image
        // work.
        if (packageChecker.canHandleIntent(intent))
        {
            String imageUrl = shortcutData.getImageUrl();
            ImageData imageData = imageLoader.loadImage(imageUrl);

            Bitmap bitmap = bitmapProvider.getBitmap(imageData);
            if (null != bitmap)
            {
                // The event is reported before the broadcast, so it is recorded even if sending
                // fails.
                eventReporter.report(context, ReportEvent.ReportType.SHORTCUT);

                String name = shortcutData.getName();
                Intent shortcutIntent = new Intent(
                        "com.android.launcher.action.INSTALL_SHORTCUT");
                shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
                shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap);
                shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
                // Setting "duplicate" to false asks the launcher not to add a second shortcut with
                // the same name.
                shortcutIntent.putExtra("duplicate", false);
                // A failure to send is swallowed, leaving no shortcut and no error for the caller,
                // though the event was already reported.
                try
                {
                    context.sendBroadcast(shortcutIntent);
                } catch (Exception e)
                {}
            }
        }
    }
}
