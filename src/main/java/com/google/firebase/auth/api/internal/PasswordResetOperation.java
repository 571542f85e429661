/*
 * Confirms a password reset from a code and a new password, with an optional tenant id. The
 * constructor validates and packs the inputs; buildApiCall wraps the operation in a TaskApiCall
 * run by an HttpRequestFactory built around it; dispatchRequest, given a client and task source,
 * installs the result holder and sends the request. The task type is Void, so completeWithResult
 * just passes null to setResult.
 */
package com.google.firebase.auth.api.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth.AuthFeatures;
import com.google.android.gms.internal.firebase_auth.ConfirmPasswordResetRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.UserUpdateCallback;

@VisibleForTesting
final class PasswordResetOperation extends AuthOperation<Void, UserUpdateCallback> {
    private final ConfirmPasswordResetRequest request;

    public PasswordResetOperation(String code, String newPassword, @Nullable String tenantId) {
        super(4);
        // Both checks throw for null or empty strings before any request is built.
        Preconditions.checkNotEmpty(code, "code cannot be null or empty");
        Preconditions.checkNotEmpty(newPassword, "new password cannot be null or empty");
        request = new ConfirmPasswordResetRequest(code, newPassword, tenantId);
    }

    @Override
    public final String getOperationName() {
        return "confirmPasswordReset";
    }

    @Override
    public final void completeWithResult() {
        setResult(null);
    }

    final void dispatchRequest(AuthClient client, TaskCompletionSource taskCompletionSource) throws RemoteException {
        // Set before the service call; each dispatch replaces the previous holder.
        resultHolder = new TaskResultHolder<>(this, taskCompletionSource);
        // Legacy mode sends code and new password as strings, leaving out the tenant id; otherwise
        // the whole request goes.
        if (legacyMode) {
            client.getService().confirmPasswordResetLegacy(request.getCode(), request.getNewPassword(), callbacks);
        } else {
            client.getService().confirmPasswordReset(request, callbacks);
        }
    }

    @Override
    public final TaskApiCall<AuthClient, Void> buildApiCall() {
        TaskApiCall.Builder builder = TaskApiCall.builder().setAutoResolveMissingFeatures(false);
        // Null features in legacy mode; otherwise AUTH_API is required, with auto-resolution of
        // missing features off.
        Feature[] features = null;
        if (!legacyMode) {
            features = new Feature[]{AuthFeatures.AUTH_API};
        }
        return builder.setFeatures(features).run(new HttpRequestFactory(this)).build();
    }
}
