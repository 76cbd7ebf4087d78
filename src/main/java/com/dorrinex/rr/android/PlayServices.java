/*
 * Declares the sign-in, leaderboard-score and screen-tracking calls that the game expects from a
 * games-services implementation.
 */
package com.dorrinex.rr.android;

public interface PlayServices
{
    void onSignInButtonClicked();

    void onSignOutButtonClicked();

    void submitScore(String id, int score);

    void showLeaderboard(String id);

    void signInSilently();

    boolean isSignedIn();

    void setTrackerScreenName(String screenName);

}
