package com.elrovio.util.result;

import java.util.List;

/**
 * 权限请求结果回调
 */
public interface PermissionCallback {
    /**
     * 权限请求后回调，当一次请求多个权限时一次性或分多次回调结果
     */
    void onPermissionResult(List<PermissionResult> permissionResults);
}
