package com.renvozo.library.permission.request;

import androidx.annotation.NonNull;

public interface PermissionRequestBuilder {

    /**
     * Permissions to be applied for
     *
     * @param permissions permissions list, multiple permissions can be requested at a time
     */
    @NonNull
    PermissionRequestBuilder permissions(String... permissions);

    /**
     * Request code, a parameter provided by the caller for distinguishing results
     */
    PermissionRequestBuilder setRequestCode(int requestCode);

    /**
     * Request result callback
     */
    @NonNull
    PermissionRequestBuilder setCallback(PermissionCallback callback);

    /**
     * Runs the state check synchronously on the calling thread. Set permissions before calling
     * this.
     */
    void start();
}
