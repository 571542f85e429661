/*
 * Reduces a list of permission results to one boolean. It reports false at the first denied entry
 * and true otherwise, so an empty list counts as all granted.
 */
package com.elrovio.util.result;

import java.util.List;

/**
 * 只有所有权限请求全部通过才算权限请求通过
 */
public abstract class AllGrantedCallback implements PermissionCallback {

    @Override
    public void onPermissionResult(List<PermissionResult> permissionResults) {
        for (PermissionResult p : permissionResults) {
            if (!p.isSuccess()) {
                onResult(false);
                return;
            }
        }
        onResult(true);
    }

    public abstract void onResult(boolean isAllGranted);
}
