/*
 * Two public boolean flags, both false unless set.
 */
package com.renvozo.webview.mtscript;

public class ScriptFlags {
    public boolean allowCache;
    public boolean allowRedirect;
}
