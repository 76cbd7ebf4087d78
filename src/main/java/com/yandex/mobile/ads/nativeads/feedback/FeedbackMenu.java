/*
 * Shows a popup menu of feedback options anchored to the ad's "feedback" view. Each option's text
 * becomes a menu item whose id is its list index. FeedbackMenuItemClickListener later uses that id
 * to look the option up again, so both sides depend on the same list in the same order. Nothing is
 * shown when the view is missing, the platform predates PopupMenu, or there are no options.
 */
package com.yandex.mobile.ads.nativeads.feedback;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.yandex.mobile.ads.report.EventReporter;
import com.yandex.mobile.ads.nativeads.NativeAdAssets;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;
import com.yandex.mobile.ads.nativeads.model.action.FeedbackData;
import com.yandex.mobile.ads.nativeads.model.action.feedback.FeedbackOption;

import java.util.List;

public final class FeedbackMenu
{
    @NonNull
    private final EventReporter eventReporter;
    @NonNull
    private final NativeAdAssets nativeAdAssets;
    @NonNull
    private final ViewLocator viewLocator;
    @Nullable
    private final NativeAdEventListener listener;

    public FeedbackMenu(@NonNull EventReporter eventReporter,
            @NonNull NativeAdAssets nativeAdAssets, @Nullable NativeAdEventListener listener)
    {
        this.eventReporter = eventReporter;
        this.nativeAdAssets = nativeAdAssets;
        this.listener = listener;

        viewLocator = new ViewLocator();
    }

    public final void showMenu(@NonNull Context context, @NonNull FeedbackData feedbackData)
    {
        PopupMenu popupMenu;

        View view = this.nativeAdAssets.getView("feedback");

        if (null != view)
        {
            // PopupMenu exists only from API 11; on older versions this call does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            {
                List<FeedbackOption> options = feedbackData.getOptions();
                if (!options.isEmpty())
                {
                    // Any exception while building or showing the menu is swallowed, leaving no
                    // menu and no error for the caller.
                    try
                    {
                        // The gravity constructor is available from API 19; there the menu aligns
                        // to the anchor's right edge.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        {
                            popupMenu = new PopupMenu(context, view, Gravity.RIGHT);
                        } else
                        {
                            popupMenu = new PopupMenu(context, view);
                        }

                        Menu menu = popupMenu.getMenu();
                        for (int i = 0; i < options.size(); i++)
                        {
                            // Every item uses group 0 and order 0, with id i. Three options
                            // therefore give ids 0, 1 and 2, matching options.get(0),
                            // options.get(1) and options.get(2) in the click listener.
                            menu.add(0, i, 0, options.get(i).getText());
                        }

                        // The listener receives the same options list, so its item-id lookup
                        // resolves to the option shown at that position.
                        popupMenu.setOnMenuItemClickListener(new FeedbackMenuItemClickListener(
                                context, options, eventReporter, listener));
                        popupMenu.show();
                    } catch (Exception e)
                    {}
                }
            }
        }
    }
}
