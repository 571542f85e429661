// Stand-in for Cloud Firestore (not available here): no server is reached, so listeners are never called.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
