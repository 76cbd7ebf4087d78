/*
 * Maps a level number to a background image path and a localized level title, and returns both in
 * a String array that callers read through the BG_TEXTURE and BG_NAME indexes.
 */
package com.dorrinex.rr.android.helpers;

import com.dorrinex.rr.android.App;

public class BackGroundHelper {

    public static int BG_TEXTURE = 0;
    public static int BG_NAME = 1;

    static public String[] getBg(int levelID, App app){

        String[] levelinfo = new String[13];
        switch (levelID){

            // Level 0 is the only entry with an unnumbered .jpg image. Levels 1 to 4 use bgN.png
            // with N equal to the ID plus one, so ID 3 gives "bg/bg4.png" and the title key
            // "level3".
            case 0: levelinfo[BG_TEXTURE] = "bg/bg.jpg";
                levelinfo[BG_NAME] = app.getLang().get("level0");
                break;

            case 1: levelinfo[BG_TEXTURE] = "bg/bg2.png";
                levelinfo[BG_NAME] = app.getLang().get("level1");
                break;

            case 2: levelinfo[BG_TEXTURE] = "bg/bg3.png";
                levelinfo[BG_NAME] = app.getLang().get("level2");
                break;

            case 3: levelinfo[BG_TEXTURE] = "bg/bg4.png";
                levelinfo[BG_NAME] = app.getLang().get("level3");
                break;

            case 4: levelinfo[BG_TEXTURE] = "bg/bg5.png";
                levelinfo[BG_NAME] = app.getLang().get("level4");
                break;

            // Negative IDs and any ID above 4 fall back to the level 0 image and title key.
            default:
                levelinfo[BG_TEXTURE] = "bg/bg.jpg";
                levelinfo[BG_NAME] = app.getLang().get("level0");
                break;
        }

        return levelinfo;
    }
}
