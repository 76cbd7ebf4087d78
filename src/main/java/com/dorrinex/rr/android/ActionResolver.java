package com.dorrinex.rr.android;

/**
 * Интерфейс для взаимодействия с Android-кодом из core-проекта.
 */
public interface ActionResolver {
    /**
     * Начинает закупку товара.
     *
     * @param productId идентификатор товара
     */
    void buyItem(String productId);

    /**
     * Восстанавливает покупки пользователя.
     */
    void restorePurchase();

    /**
     * загружает видео
     */
    void loadVideoAd();

    /**
     * Banner and video calls are routed to platform ad code; the core project sees only these
     * names.
     */
    void hideBanner();

    void showBanner();

    void showVideoAd();

    void showOrLoadInterstital();

    /**
     * Forwards a named event with its data string; both are passed through as given.
     */
    void yandexEvent(final String cmd, final String data);

    void singIn();

    void singOut();

    void singInSilent();

    /**
     * The leaderboard id must match one registered with the game services backend.
     */
    void showLeaderboard(String id);

    void setLeaderboard(String id, int score);
}
