/*
 * Captures an activity, material id and group id so that retrying to open a material can run later
 * as a Runnable. run passes all three unchanged to IpArCallback.retryOpenMaterial.
 */
package com.elrovio.camera.armaterial;

import android.app.Activity;

final class RetryOpenMaterialTask implements Runnable {

    private final IpArManager.IpArCallback ipArCallback;
    private final Activity activity;
    private final String materialId;
    private final String groupId;

    RetryOpenMaterialTask(IpArManager.IpArCallback ipArCallback, Activity activity, String materialId, String groupId) {
        this.ipArCallback = ipArCallback;
        this.activity = activity;
        this.materialId = materialId;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        ipArCallback.retryOpenMaterial(activity, materialId, groupId);
    }
}
