/*
 * Holds one custom permission name as a string constant.
 */
package com.garvevo.sirenitasofia.android;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.garvevo.sirenitasofia.android.permission.C2D_MESSAGE";
    }
}
