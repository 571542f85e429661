package com.elrovio.util.result;

import com.elrovio.util.fragmentdelegate.DelegateFragment;
import com.elrovio.util.fragmentdelegate.DelegateProcess;

import java.util.List;

/**
 * A permission request run through a {@link DelegateFragment} (see ProcessRunner.requestPermission):
 * asks for the permissions, all at once or one after another, and hands the results to
 * {@link #onPermissionsResult} with whether every one was granted.
 */
public abstract class PermissionRequest extends DelegateProcess {

    private final List<String> permissions;
    private final boolean sequential;

    public PermissionRequest(List<String> permissions, boolean sequential) {
        this.permissions = permissions;
        this.sequential = sequential;
    }

    public abstract void onPermissionsResult(List<? extends PermissionResult> results, boolean allGranted);

    @Override
    public void start(DelegateFragment delegateFragment) {
        PermissionRequester requester = new PermissionRequester(delegateFragment.requireActivity())
                .addPermissions(permissions.toArray(new String[0]));
        PermissionCallback callback = new AllGrantedCallback() {
            private List<PermissionResult> results;

            @Override
            public void onPermissionResult(List<PermissionResult> permissionResults) {
                results = permissionResults;
                super.onPermissionResult(permissionResults);
            }

            @Override
            public void onResult(boolean isAllGranted) {
                delegateFragment.removeProcess(PermissionRequest.this);
                onPermissionsResult(results, isAllGranted);
            }
        };
        if (sequential) {
            requester.requestPermissionsSequentially(callback);
        } else {
            requester.requestPermissions(callback);
        }
    }
}
