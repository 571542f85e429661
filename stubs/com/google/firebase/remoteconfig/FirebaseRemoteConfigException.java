// Stand-in for Firebase Remote Config (not available here): it serves the in-app defaults; a fetch fails, as with no network.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
