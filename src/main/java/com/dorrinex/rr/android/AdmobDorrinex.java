/*
 * Wraps Google Mobile Ads for the Android launcher with one interstitial and the rewarded-video
 * singleton. init creates both, starts loading them and attaches listeners that request a new ad
 * after each close. Every show or load request is posted to the activity's UI thread through
 * runOnUiThread. A reward callback passed to showVideo is kept in finishRunnable and run from
 * onRewarded. hasVideo and app.setRewardLoaded track whether a rewarded video is ready. init must
 * run before showOrLoadInter, loadRewardVideo or showVideo, because those methods dereference the
 * ads it creates.
 */
package com.dorrinex.rr.android;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdmobDorrinex {
    private static final String AD_UNIT_ID="YOUR_ADMOB_APP_ID";
    private AndroidLauncher context;
    private static final String AD_UNIT_ID_BANNER = "YOUR_BANNER_AD_UNIT_ID";
    private static final String AD_UNIT_ID_INTERSTITIAL = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static final String AD_UNIT_VIDEO_ID = "YOUR_REWARDED_VIDEO_AD_UNIT_ID";
    private AdView adView;

    private App app;
    private InterstitialAd mInterstitialAd;

    private RewardedVideoAd rewardedVideoAd;
    private Runnable finishRunnable;
    /**
     * Closing a video asks for the next one. A failed load only clears hasVideo, so the next
     * request comes from a later loadRewardVideo or showVideo call.
     */
    private RewardedVideoAdListener videoRewardListener = new RewardedVideoAdListener() {


        @Override
        public void onRewardedVideoAdLoaded() {
        hasVideo=true;
            app.setRewardLoaded(true);
        }

        @Override
        public void onRewardedVideoAdOpened() {
        }

        @Override
        public void onRewardedVideoStarted() {
        }

        @Override
        public void onRewardedVideoAdClosed() {
            loadRewardVideo();
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {
            // The null check covers a reward that arrives with no pending callback. Clearing the
            // field afterwards keeps a later reward from running the same callback again.
            if (finishRunnable!=null)
            finishRunnable.run();
            app.setRewardLoaded(false);
            finishRunnable = null;
            hasVideo=false;
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {
            hasVideo=false;
        }

        @Override
        public void onRewardedVideoCompleted() {

        }
    };
    /**
     * Set to true on a successful rewarded load, and false after a reward or a failed load.
     */
    private boolean hasVideo=false;

    public AdmobDorrinex(AndroidLauncher context, App app) {
        this.context = context;
        setApp(app);
    }

    public void init() {



        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(AD_UNIT_ID_INTERSTITIAL);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Reloading on close means the next showOrLoadInter call can find a fresh ad ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

              mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        rewardedVideoAd.setRewardedVideoAdListener(videoRewardListener);
        loadRewardVideo();

    }


    /**
     * Only shows an interstitial that is already loaded. If none is ready, it logs and returns,
     * and relies on the reload in onAdClosed.
     */
    public void showOrLoadInter() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("AdmobDORRINEX", "The interstitial wasn't loaded yet.");
                }
            }
        });

    }

    public void loadRewardVideo() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The isLoaded guard stops repeated calls, from the close listener and from
                // showVideo, from requesting a new ad while one is already ready.
                if (!rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.loadAd(AD_UNIT_VIDEO_ID, new AdRequest.Builder().build());
                }

            }
        });
    }

    /**
     * If no video is loaded, the callback is dropped and a load is requested. The callback never
     * runs for this call, so the caller has to ask again later.
     */
    public void showVideo(final Runnable  finishRunnable) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rewardedVideoAd.isLoaded()) {
                    // The callback is stored before show() so that onRewarded can find it.
                    AdmobDorrinex.this.finishRunnable = finishRunnable;
                    rewardedVideoAd.show();
                }else {
                    AdmobDorrinex.this.finishRunnable = null;
                    loadRewardVideo();
                }
            }
        });
    }

    public App getApp() {
        return app;
    }

    public void setApp(App app) {
        this.app = app;
    }
}
