/*
 * Implements the platform hooks for Mac runs: each ad and event call only prints a line to
 * standard output, and share does nothing.
 */
package com.dorrinex.rr;

public class ActionResolverMac implements ActionResolver {

    @Override
    public void showOrLoadInterstital() {
        System.out.println("showOrLoadInterstital()");

    }
    @Override
    public void showOrLoadInterstitalYandex() {
        System.out.println("showOrLoadInterstitalYandex()");

    }

    @Override
    public void showVideoAd() {
        System.out.println("showOrVideoAds");
    }

    @Override
    public void yandexEvent(String eventName, String eventParameters) {
        System.out.println("showOrLoadInterstitalYandex()");
    }

    @Override
    public void share(String textLink, String textShare) {

    }
}
