/*
 * Declares no members, so implementing it adds only a marker type.
 */
package com.renvozo.webview.utils;

public interface UnProguard {

}
