/*
 * Declares the platform hooks the game calls for sharing, interstitial and video ads, and
 * analytics events.
 */
package com.dorrinex.rr;

public interface ActionResolver {

    public void share(String SHARE_URL, String SHARE_TEXT);

    public void showOrLoadInterstital();

    public void showOrLoadInterstitalYandex();

    public void yandexEvent(String eventName, String eventParam);

    public void showVideoAd();

}
