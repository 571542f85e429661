/*
 * Holds one shared string key for the share fragment's shown flag.
 */
package com.elrovio.camera;

public class ShareFragmentKeys {
    public static final String SHARE_FRAGMENT_SHOW_KEY = "IS_SHARE_FRAGMENT_SHOW";
}
