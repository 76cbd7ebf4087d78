/*
 * Maps a revolver number to what one revolver needs on screen and in sound: a main texture, two
 * atlas paths, a localized name, three x/y coordinate pairs and three sound paths. Each branch of
 * getRev assigns all 13 slots of a fresh String array, and callers pick values out with the REV_
 * index constants. Coordinates are stored as decimal text, so a reader that needs numbers has to
 * parse them. Any number without its own case gets the revolver 0 set.
 */
package com.dorrinex.rr.android.helpers;

import com.dorrinex.rr.android.App;

public class RevolverBuldHelper {

    /**
     * These are slot indexes into the array returned by getRev. Their values 0 to 12 match its
     * length of 13, so adding a slot needs a new index and a larger array in getRev.
     */
    public static int REV_MAIN_TEXTURE = 0;
    public static int REV_BARABAN_ATLAS = 1;
    public static int REV_KUROKS_ATLAS = 2;
    public static int REV_NAME = 3;
    /**
     * The KUROK, TRUEKUROK and BARABAN slots each hold one coordinate as text, such as "360". They
     * pair up as x/y at indexes 4/5, 6/7 and 8/9.
     */
    public static int REV_KUROK_X = 4;
    public static int REV_KUROK_Y = 5;
    public static int REV_TRUEKUROK_X = 6;
    public static int REV_TRUEKUROK_Y = 7;
    public static int REV_BARABAN_X = 8;
    public static int REV_BARABAN_Y = 9;
    /**
     * The three sound slots hold the same three paths in every branch below. Only textures,
     * atlases, name and coordinates change from one revolver to the next.
     */
    public static int REV_BANG_SOUND = 10;
    public static int REV_OSECKA_SOUND = 11;
    public static int REV_BARABAN_SOUND = 12;

    /**
     * levelID selects the branch. The name is fetched with the key "revolver" followed by the ID,
     * so app and app.getLang() must both be non-null before the call, or it throws
     * NullPointerException.
     */
    static public String[] getRev(int levelID, App app){

        // A new array is built on every call, so a caller can change its copy without affecting
        // later lookups.
        String[] revolverinfo = new String[13];
        switch (levelID){

            // Revolver 0 is the base set, and its texture and atlas files carry no number. Its
            // coordinate pairs 360/140, 415/225 and 315/212 are reused unchanged by revolvers 1,
            // 2, 3, 5 and 6.
            case 0: revolverinfo[REV_MAIN_TEXTURE] = "revolver/revolver.png";
                revolverinfo[REV_BARABAN_ATLAS] = "baraban/baraban.pack";
                revolverinfo[REV_KUROKS_ATLAS] = "revolver/kuroks.atlas";
                revolverinfo[REV_NAME] = app.getLang().get("revolver0");
                revolverinfo[REV_KUROK_X] = "360";
                revolverinfo[REV_KUROK_Y] = "140";
                revolverinfo[REV_TRUEKUROK_X] = "415";
                revolverinfo[REV_TRUEKUROK_Y] = "225";
                revolverinfo[REV_BARABAN_X] = "315";
                revolverinfo[REV_BARABAN_Y] = "212";
                revolverinfo[REV_BANG_SOUND] = "sound/shot.mp3";
                revolverinfo[REV_OSECKA_SOUND] = "sound/osecka.mp3";
                revolverinfo[REV_BARABAN_SOUND] = "sound/baraban.mp3";
                break;

            // Revolvers 1 to 8 use a file number one above the ID, so ID 1 gives revolver2.png,
            // baraban2.pack and kuroks2.atlas.
            case 1: revolverinfo[REV_MAIN_TEXTURE] = "revolver/revolver2.png";
                revolverinfo[REV_BARABAN_ATLAS] = "baraban/baraban2.pack";
                revolverinfo[REV_KUROKS_ATLAS] = "revolver/kuroks2.atlas";
                revolverinfo[REV_NAME] = app.getLang().get("revolver1");
                revolverinfo[REV_KUROK_X] = "360";
                revolverinfo[REV_KUROK_Y] = "140";
                revolverinfo[REV_TRUEKUROK_X] = "415";
                revolverinfo[REV_TRUEKUROK_Y] = "225";
                revolverinfo[REV_BARABAN_X] = "315";
                revolverinfo[REV_BARABAN_Y] = "212";
                revolverinfo[REV_BANG_SOUND] = "sound/shot.mp3";
                revolverinfo[REV_OSECKA_SOUND] = "sound/osecka.mp3";
                revolverinfo[REV_BARABAN_SOUND] = "sound/baraban.mp3";
                break;

            // Revolver 2 matches the base set in every coordinate. Only its file numbers and name
            // key differ.
            case 2: revolverinfo[REV_MAIN_TEXTURE] = "revolver/revolver3.png";
                revolverinfo[REV_BARABAN_ATLAS] = "baraban/baraban3.pack";
                revolverinfo[REV_KUROKS_ATLAS] = "revolver/kuroks3.atlas";
                revolverinfo[REV_NAME] = app.getLang().get("revolver2");
                revolverinfo[REV_KUROK_X] = "360";
                revolverinfo[REV_KUROK_Y] = "140";
                revolverinfo[REV_TRUEKUROK_X] = "415";
                revolverinfo[REV_TRUEKUROK_Y] = "225";
                revolverinfo[REV_BARABAN_X] = "315";
                revolverinfo[REV_BARABAN_Y] = "212";
                revolverinfo[REV_BANG_SOUND] = "sound/shot.mp3";
                revolverinfo[REV_OSECKA_SOUND] = "sound/osecka.mp3";
                revolverinfo[REV_BARABAN_SOUND] = "sound/baraban.mp3";
                break;

            // Revolvers 3, 4 and 6 to 14 point the kuroks slot at a .pack file, while 0 to 2 and 5
            // name an .atlas file, so whatever reads this slot receives both extensions.
            case 3: revolverinfo[REV_MAIN_TEXTURE] = "revolver/revolver4.png";
                revolverinfo[REV_BARABAN_ATLAS] = "baraban/baraban4.pack";
                revolverinfo[REV_KUROKS_ATLAS] = "revolver/kuroks4.pack";
                revolverinfo[REV_NAME] = app.getLang().get("revolver3");
                revolverinfo[REV_KUROK_X] = "360";
                revolverinfo[REV_KUROK_Y] = "140";
                revolverinfo[REV_TRUEKUROK_X] = "415";
                revolverinfo[REV_TRUEKUROK_Y] = "225";
                revolverinfo[REV_BARABAN_X] = "315";
                revolverinfo[REV_BARABAN_Y] = "212";
                revolverinfo[REV_BANG_SOUND] = "sound/shot.mp3";
                revolverinfo[REV_OSECKA_SOUND] = "sound/osecka.mp3";
                revolverinfo[REV_BARABAN_SOUND] = "sound/baraban.mp3";
                break;

            // Revolver 4 differs from the base coordinates only in REV_KUROK_Y, which is 155
            // instead of 140.
            case 4: revolverinfo[REV_MAIN_TEXTURE] = "revolver/revolver5.png";
                revolverinfo[REV_BARABAN_ATLAS] = "baraban/baraban5.pack";
                revolverinfo[REV_KUROKS_ATLAS] = "revolver/kuroks5.pack";
                revolverinfo[REV_NAME] = app.getLang().get("revolver4");
                revolverinfo[REV_KUROK_X] = "360";
                revolverinfo[REV_KUROK_Y] = "155";
                revolverinfo[REV_TRUEKUROK_X] = "415";
                revolverinfo[REV_TRUEKUROK_Y] = "225";
                revolverinfo[REV_BARABAN_X] = "315";
                revolverinfo[REV_BARABAN_Y] = "212";
                revolverinfo[REV_BANG_SOUND] = "sound/shot.mp3";
                revolverinfo[REV_OSECKA_SOUND] = "sound/osecka.mp3";
                revolverinfo[REV_BARABAN_SOUND] = "sound/baraban.mp3";
                break;

            // Revolver 5 uses the base coordinates and an .atlas kuroks file.
            case 5: revolverinfo[REV_MAIN_TEXTURE] = "revolver/revolver6.png";
                revolverinfo[REV_BARABAN_ATLAS] = "baraban/baraban6.pack";
                revolverinfo[REV_KUROKS_ATLAS] = "revolver/kuroks6.atlas";
                revolverinfo[REV_NAME] = app.getLang().get("revolver5");
                revolverinfo[REV_KUROK_X] = "360";
                revolverinfo[REV_KUROK_Y] = "140";
                revolverinfo[REV_TRUEKUROK_X] = "415";
                revolverinfo[REV_TRUEKUROK_Y] = "225";
                revolverinfo[REV_BARABAN_X] = "315";
                revolverinfo[REV_BARABAN_Y] = "212";
                revolverinfo[REV_BANG_SOUND] = "sound/shot.mp3";
                revolverinfo[REV_OSECKA_SOUND] = "sound/osecka.mp3";
                revolverinfo[REV_BARABAN_SOUND] = "sound/baraban.mp3";
                break;

            // Revolver 6 uses the base coordinates with a .pack kuroks file.
            case 6: revolverinfo[REV_MAIN_TEXTURE] = "revolver/revolver7.png";
                revolverinfo[REV_BARABAN_ATLAS] = "baraban/baraban7.pack";
                revolverinfo[REV_KUROKS_ATLAS] = "revolver/kuroks7.pack";
                revolverinfo[REV_NAME] = app.getLang().get("revolver6");
                revolverinfo[REV_KUROK_X] = "360";
                revolverinfo[REV_KUROK_Y] = "140";
                revolverinfo[REV_TRUEKUROK_X] = "415";
                revolverinfo[REV_TRUEKUROK_Y] = "225";
                revolverinfo[REV_BARABAN_X] = "315";
                revolverinfo[REV_BARABAN_Y] = "212";
                revolverinfo[REV_BANG_SOUND] = "sound/shot.mp3";
                revolverinfo[REV_OSECKA_SOUND] = "sound/osecka.mp3";
                revolverinfo[REV_BARABAN_SOUND] = "sound/baraban.mp3";
                break;

            // Revolver 7 moves the first pair to 365/140 and the second to 405/215, and keeps the
            // BARABAN pair at 315/212.
            case 7: revolverinfo[REV_MAIN_TEXTURE] = "revolver/revolver8.png";
                revolverinfo[REV_BARABAN_ATLAS] = "baraban/baraban8.pack";
                revolverinfo[REV_KUROKS_ATLAS] = "revolver/kuroks8.pack";
                revolverinfo[REV_NAME] = app.getLang().get("revolver7");
                revolverinfo[REV_KUROK_X] = "365";
                revolverinfo[REV_KUROK_Y] = "140";
                revolverinfo[REV_TRUEKUROK_X] = "405";
                revolverinfo[REV_TRUEKUROK_Y] = "215";
                revolverinfo[REV_BARABAN_X] = "315";
                revolverinfo[REV_BARABAN_Y] = "212";
                revolverinfo[REV_BANG_SOUND] = "sound/shot.mp3";
                revolverinfo[REV_OSECKA_SOUND] = "sound/osecka.mp3";
                revolverinfo[REV_BARABAN_SOUND] = "sound/baraban.mp3";
                break;

            // Revolver 8 moves only the first pair, to 365/150.
            case 8: revolverinfo[REV_MAIN_TEXTURE] = "revolver/revolver9.png";
                revolverinfo[REV_BARABAN_ATLAS] = "baraban/baraban9.pack";
                revolverinfo[REV_KUROKS_ATLAS] = "revolver/kuroks9.pack";
                revolverinfo[REV_NAME] = app.getLang().get("revolver8");
                revolverinfo[REV_KUROK_X] = "365";
                revolverinfo[REV_KUROK_Y] = "150";
                revolverinfo[REV_TRUEKUROK_X] = "415";
                revolverinfo[REV_TRUEKUROK_Y] = "225";
                revolverinfo[REV_BARABAN_X] = "315";
                revolverinfo[REV_BARABAN_Y] = "212";
                revolverinfo[REV_BANG_SOUND] = "sound/shot.mp3";
                revolverinfo[REV_OSECKA_SOUND] = "sound/osecka.mp3";
                revolverinfo[REV_BARABAN_SOUND] = "sound/baraban.mp3";
                break;

            // From ID 9 on, the file number is the ID plus two, so no branch uses revolver10.png.
            // ID 9 gives revolver11.png and ID 14 gives revolver16.png. Don't derive file names
            // from the ID with a single formula.
            case 9: revolverinfo[REV_MAIN_TEXTURE] = "revolver/revolver11.png";
                revolverinfo[REV_BARABAN_ATLAS] = "baraban/baraban11.pack";
                revolverinfo[REV_KUROKS_ATLAS] = "revolver/kuroks11.pack";
                revolverinfo[REV_NAME] = app.getLang().get("revolver9");
                revolverinfo[REV_KUROK_X] = "360";
                revolverinfo[REV_KUROK_Y] = "152";
                revolverinfo[REV_TRUEKUROK_X] = "415";
                revolverinfo[REV_TRUEKUROK_Y] = "225";
                revolverinfo[REV_BARABAN_X] = "315";
                revolverinfo[REV_BARABAN_Y] = "212";
                revolverinfo[REV_BANG_SOUND] = "sound/shot.mp3";
                revolverinfo[REV_OSECKA_SOUND] = "sound/osecka.mp3";
                revolverinfo[REV_BARABAN_SOUND] = "sound/baraban.mp3";
                break;

            // Revolver 10 changes all three pairs, to 380/180, 440/275 and 310/225.
            case 10: revolverinfo[REV_MAIN_TEXTURE] = "revolver/revolver12.png";
                revolverinfo[REV_BARABAN_ATLAS] = "baraban/baraban12.pack";
                revolverinfo[REV_KUROKS_ATLAS] = "revolver/kuroks12.pack";
                revolverinfo[REV_NAME] = app.getLang().get("revolver10");
                revolverinfo[REV_KUROK_X] = "380";
                revolverinfo[REV_KUROK_Y] = "180";
                revolverinfo[REV_TRUEKUROK_X] = "440";
                revolverinfo[REV_TRUEKUROK_Y] = "275";
                revolverinfo[REV_BARABAN_X] = "310";
                revolverinfo[REV_BARABAN_Y] = "225";
                revolverinfo[REV_BANG_SOUND] = "sound/shot.mp3";
                revolverinfo[REV_OSECKA_SOUND] = "sound/osecka.mp3";
                revolverinfo[REV_BARABAN_SOUND] = "sound/baraban.mp3";
                break;

            // Revolver 11 keeps the second pair at 415/225 but moves the first pair to 340/145 and
            // the BARABAN pair to 298/193.
            case 11: revolverinfo[REV_MAIN_TEXTURE] = "revolver/revolver13.png";
                revolverinfo[REV_BARABAN_ATLAS] = "baraban/baraban13.pack";
                revolverinfo[REV_KUROKS_ATLAS] = "revolver/kuroks13.pack";
                revolverinfo[REV_NAME] = app.getLang().get("revolver11");
                revolverinfo[REV_KUROK_X] = "340";
                revolverinfo[REV_KUROK_Y] = "145";
                revolverinfo[REV_TRUEKUROK_X] = "415";
                revolverinfo[REV_TRUEKUROK_Y] = "225";
                revolverinfo[REV_BARABAN_X] = "298";
                revolverinfo[REV_BARABAN_Y] = "193";
                revolverinfo[REV_BANG_SOUND] = "sound/shot.mp3";
                revolverinfo[REV_OSECKA_SOUND] = "sound/osecka.mp3";
                revolverinfo[REV_BARABAN_SOUND] = "sound/baraban.mp3";
                break;

            // Revolver 12 uses 365/135 for the first pair and the base second pair. Its BARABAN y
            // is 210 instead of 212.
            case 12: revolverinfo[REV_MAIN_TEXTURE] = "revolver/revolver14.png";
                revolverinfo[REV_BARABAN_ATLAS] = "baraban/baraban14.pack";
                revolverinfo[REV_KUROKS_ATLAS] = "revolver/kuroks14.pack";
                revolverinfo[REV_NAME] = app.getLang().get("revolver12");
                revolverinfo[REV_KUROK_X] = "365";
                revolverinfo[REV_KUROK_Y] = "135";
                revolverinfo[REV_TRUEKUROK_X] = "415";
                revolverinfo[REV_TRUEKUROK_Y] = "225";
                revolverinfo[REV_BARABAN_X] = "315";
                revolverinfo[REV_BARABAN_Y] = "210";
                revolverinfo[REV_BANG_SOUND] = "sound/shot.mp3";
                revolverinfo[REV_OSECKA_SOUND] = "sound/osecka.mp3";
                revolverinfo[REV_BARABAN_SOUND] = "sound/baraban.mp3";
                break;

            // Revolver 13 uses 380/120, 440/250 and 320/180.
            case 13: revolverinfo[REV_MAIN_TEXTURE] = "revolver/revolver15.png";
                revolverinfo[REV_BARABAN_ATLAS] = "baraban/baraban15.pack";
                revolverinfo[REV_KUROKS_ATLAS] = "revolver/kuroks15.pack";
                revolverinfo[REV_NAME] = app.getLang().get("revolver13");
                revolverinfo[REV_KUROK_X] = "380";
                revolverinfo[REV_KUROK_Y] = "120";
                revolverinfo[REV_TRUEKUROK_X] = "440";
                revolverinfo[REV_TRUEKUROK_Y] = "250";
                revolverinfo[REV_BARABAN_X] = "320";
                revolverinfo[REV_BARABAN_Y] = "180";
                revolverinfo[REV_BANG_SOUND] = "sound/shot.mp3";
                revolverinfo[REV_OSECKA_SOUND] = "sound/osecka.mp3";
                revolverinfo[REV_BARABAN_SOUND] = "sound/baraban.mp3";
                break;

            // Revolver 14 is the highest ID handled, with 360/123, 475/250 and 335/175. An ID 15
            // would need its own case here, or it silently gets the default set.
            case 14: revolverinfo[REV_MAIN_TEXTURE] = "revolver/revolver16.png";
                revolverinfo[REV_BARABAN_ATLAS] = "baraban/baraban16.pack";
                revolverinfo[REV_KUROKS_ATLAS] = "revolver/kuroks16.pack";
                revolverinfo[REV_NAME] = app.getLang().get("revolver14");
                revolverinfo[REV_KUROK_X] = "360";
                revolverinfo[REV_KUROK_Y] = "123";
                revolverinfo[REV_TRUEKUROK_X] = "475";
                revolverinfo[REV_TRUEKUROK_Y] = "250";
                revolverinfo[REV_BARABAN_X] = "335";
                revolverinfo[REV_BARABAN_Y] = "175";
                revolverinfo[REV_BANG_SOUND] = "sound/shot.mp3";
                revolverinfo[REV_OSECKA_SOUND] = "sound/osecka.mp3";
                revolverinfo[REV_BARABAN_SOUND] = "sound/baraban.mp3";
                break;

            // Negative IDs and any ID above 14 land here and get exactly the revolver 0 values,
            // including the "revolver0" name key. The result therefore cannot show that an
            // out-of-range ID was passed.
            default:
                revolverinfo[REV_MAIN_TEXTURE] = "revolver/revolver.png";
                revolverinfo[REV_BARABAN_ATLAS] = "baraban/baraban.pack";
                revolverinfo[REV_KUROKS_ATLAS] = "revolver/kuroks.atlas";
                revolverinfo[REV_NAME] = app.getLang().get("revolver0");
                revolverinfo[REV_KUROK_X] = "360";
                revolverinfo[REV_KUROK_Y] = "140";
                revolverinfo[REV_TRUEKUROK_X] = "415";
                revolverinfo[REV_TRUEKUROK_Y] = "225";
                revolverinfo[REV_BARABAN_X] = "315";
                revolverinfo[REV_BARABAN_Y] = "212";
                revolverinfo[REV_BANG_SOUND] = "sound/shot.mp3";
                revolverinfo[REV_OSECKA_SOUND] = "sound/osecka.mp3";
                revolverinfo[REV_BARABAN_SOUND] = "sound/baraban.mp3";
                break;
        }

        // For example, getRev(4, app)[REV_KUROK_Y] is "155", and getRev(20, app)[REV_MAIN_TEXTURE]
        // is "revolver/revolver.png".
        return revolverinfo;
    }
}
