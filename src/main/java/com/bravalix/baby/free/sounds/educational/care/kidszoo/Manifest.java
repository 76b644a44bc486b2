/*
 * Holds the fully qualified name of a C2D_MESSAGE permission as a string constant nested under
 * permission.
 */
package com.bravalix.baby.free.sounds.educational.care.kidszoo;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.bravalix.baby.free.sounds.educational.care.kidszoo.permission.C2D_MESSAGE";
    }
}
