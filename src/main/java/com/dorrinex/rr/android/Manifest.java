/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.dorrinex.rr.android;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.dorrinex.rr.android.permission.C2D_MESSAGE";
    }
}
