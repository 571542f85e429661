/*
 * Holds two boolean flags, kept intact by the Keep annotation during shrinking.
 */
package com.renvozo.library.analytics.bean;

import androidx.annotation.Keep;

@Keep
public class DebugEnv {

    public boolean debug_mode;

    public boolean app_key_env;
}
