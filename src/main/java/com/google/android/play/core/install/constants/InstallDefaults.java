/*
 * Holds one shared default constant, VALUE, set to 1.
 */
package com.google.android.play.core.install.constants;

public class InstallDefaults {
    public static final int VALUE = 1;
}
