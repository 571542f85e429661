/*
 * Creates an account from an email and password. The constructor checks both and packs them, with
 * an optional tenant id, into a request; buildApiCall wraps the operation in a TaskApiCall whose
 * remote step is CreateUserCallback, which reads that request. completeWithResult then builds a
 * user from the operation's firebaseApp and userInfo, passes it with tokenResponse to
 * userCallback, and hands a DefaultAuthResult to setResult.
 */
package com.google.firebase.auth.api.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth.AuthFeatures;
import com.google.android.gms.internal.firebase_auth.CreateUserRequest;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.DefaultAuthResult;
import com.google.firebase.auth.internal.DefaultFirebaseUser;
import com.google.firebase.auth.internal.UserUpdateCallback;

@VisibleForTesting
final class CreateUserOperation extends AuthOperation<AuthResult, UserUpdateCallback> {
    /**
     * Package-visible so CreateUserCallback can read email, password and the whole request.
     */
    @NonNull
    final CreateUserRequest request;

    public CreateUserOperation(String email, String password, @Nullable String tenantId) {
        super(2);
        // Preconditions.checkNotEmpty throws for null or empty strings, so no request is ever
        // built from such input.
        Preconditions.checkNotEmpty(email, "email cannot be null or empty");
        Preconditions.checkNotEmpty(password, "password cannot be null or empty");
        request = new CreateUserRequest(email, password, tenantId);
    }

    @Override
    public final String getOperationName() {
        return "createUserWithEmailAndPassword";
    }

    @Override
    public final void completeWithResult() {
        DefaultFirebaseUser currentUser = AuthUtils.createFirebaseUser(firebaseApp, userInfo);
        // userCallback runs before setResult, so the user update is made before the result is
        // handed on.
        userCallback.onUserUpdated(tokenResponse, currentUser);
        setResult(new DefaultAuthResult(currentUser));
    }

    @Override
    public final TaskApiCall<AuthClient, AuthResult> buildApiCall() {
        TaskApiCall.Builder builder = TaskApiCall.builder().setAutoResolveMissingFeatures(false);
        // Features stay null in legacy mode; otherwise the call requires AUTH_API, and
        // auto-resolution of missing features is off either way.
        Feature[] features = null;
        if (!legacyMode) {
            features = new Feature[]{AuthFeatures.AUTH_API};
        }
        return builder.setFeatures(features).run(new CreateUserCallback(this)).build();
    }
}
