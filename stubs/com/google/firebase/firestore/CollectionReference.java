// Stand-in for Cloud Firestore (not available here): no server is reached, so listeners are never called.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    public DocumentReference document(String documentPath) {
        return new DocumentReference();
    }
}
