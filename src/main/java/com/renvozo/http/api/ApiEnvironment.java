package com.renvozo.http.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Which server environment the app's requests use.
 */
public final class ApiEnvironment {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The app's api goes to its beta host under the same test switch as the material hosts. */
        public final boolean isBetaEnv() {
            return MaterialApi.Companion.isTestEnvironment();
        }
    }
}
