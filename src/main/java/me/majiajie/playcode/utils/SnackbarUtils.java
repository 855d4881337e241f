/*
 * Declares no members, and its private constructor means it cannot be instantiated.
 */
package me.majiajie.playcode.utils;

public class SnackbarUtils {

    private SnackbarUtils() {
    }

}
