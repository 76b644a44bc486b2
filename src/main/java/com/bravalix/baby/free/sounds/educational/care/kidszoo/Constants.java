/*
 * Declares an empty final class that has no members at all.
 */
package com.bravalix.baby.free.sounds.educational.care.kidszoo;

public final class Constants {
}
