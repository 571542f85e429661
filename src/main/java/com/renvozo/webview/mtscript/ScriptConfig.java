/*
 * Mutable script settings; disabled by default, with timeout set to 20 * 1000.
 */
package com.renvozo.webview.mtscript;

import java.util.HashMap;

public class ScriptConfig {
    public boolean enabled = false;
    public String content;
    public HashMap<String, String> params;
    public int timeout = 20 * 1000;
}
