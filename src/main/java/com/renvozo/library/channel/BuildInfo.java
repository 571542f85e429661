/*
 * Read-only build metadata, with every field returned as a string.
 */
package com.renvozo.library.channel;

public interface BuildInfo {

    String getBuildType();

    String getProjectName();

    String getBuildNumber();

    String getBuildTimestamp();
}
