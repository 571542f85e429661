/*
 * Fluent builder for a permission check: the with* setters return a request to chain, and start()
 * runs the check and reports the results to the callback.
 */
package com.renvozo.library.abtest.permission;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface PermissionRequest {
    /**
     * 需要请求的权限
     */
    @NonNull
    PermissionRequest withPermissions(String... permissions);

    /**
     * 内部请求码定义
     */
     PermissionRequest withRequestCode(int requestCode);
    /**
     * 设置权限请求通过状态回调
     */
    @NonNull
    PermissionRequest withCallback(PermissionCallback callback);

    /**
     * 开始检查权限并通知回调
     */
    void start();

}
