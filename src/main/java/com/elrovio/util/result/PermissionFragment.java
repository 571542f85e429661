/*
 * Headless, retained fragment that runs runtime permission requests for a caller. addPermission
 * sorts each permission into the granted or the pending list. requestNextBatch then asks for all
 * pending permissions at once, or for one at a time, and onRequestPermissionsResult passes the
 * results to the callback. In batch mode, granted and requested results arrive in one call; in
 * sequential mode each permission gets its own call, and the next request starts after each
 * answer. reset clears the lists and the callback when a round ends.
 */
package com.elrovio.util.result;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * 请求权限代理类
 * <p>
 */

public class PermissionFragment extends Fragment {

    /**
     * onRequestPermissionsResult ignores answers that carry any other request code.
     */
    private static final int REQUEST_CODE = 200;

    /**
     * 待请求列表
     */
    private ArrayList<String> pendingRequests = new ArrayList<>();

    /**
     * 已通过的列表
     */
    private ArrayList<String> grantedPermissions = new ArrayList<>();

    /**
     * 请求权限回调
     */
    private PermissionCallback callback;

    /**
     * 是否需要依次请求
     */
    private boolean sequential = false;

    public PermissionFragment() {
        // Retained, so the lists and callback survive a configuration change, such as a rotation,
        // while the system dialog is open.
        this.setRetainInstance(true);
    }

    protected void setSequential(boolean sequential) {
        this.sequential = sequential;
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    /**
     * 尝试动态请求权限，该请求会显示权限请求框让用户确认或拒绝
     *
     * @param permissions 权限列表
     */
    private void requestPermissionsNow(String... permissions) {
        // Throws NullPointerException if the fragment is not attached to an activity.
        Preconditions.requireNonNull(getActivity());
        requestPermissions(permissions, REQUEST_CODE);
    }

    /**
     * 收集功能请求回来的授权的权限，并作回调
     */
    private void dispatchGrantedPermissions() {
        if (null != callback) {
            ArrayList<PermissionResult> results = new ArrayList<>();
            for (String permission : grantedPermissions) {
                if (sequential) {
                    // The same list object is cleared and refilled, so each sequential call gets a
                    // one-element list holding the current permission.
                    results.clear();
                    results.add(new PermissionResult(permission, true));
                    callback.onPermissionResult(results);
                } else {
                    results.add(new PermissionResult(permission, true));
                }
            }
            if (!sequential) {
                callback.onPermissionResult(results);
            }
            // Cleared so these permissions are not reported again when the next answer arrives.
            grantedPermissions.clear();
        }
    }

    /**
     * 是否存在待请求列表
     *
     * @return false -> 已经没有其他待请求的列表
     */
    private boolean hasPendingRequests() {
        return !pendingRequests.isEmpty();
    }

    /**
     * 权限是否已通过
     */
    private boolean isPermissionGranted(String permission) {
        Activity activity = getActivity();
        Preconditions.requireNonNull(activity);

        // Below API 23, permissions are granted at install, so no runtime check exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //当前权限是否已通过授权
            return activity.checkSelfPermission(permission)
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            //安卓6.0以下，直接代表权限已通过
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // After reset sets the callback to null, late answers are dropped.
        if (requestCode == REQUEST_CODE && null != callback) {
            ArrayList<PermissionResult> results = new ArrayList<>();
            // permissions[i] pairs with grantResults[i]. Empty arrays, as when the request is
            // interrupted, give an empty list.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                results.add(new PermissionResult(permission, grantResults[i] == PackageManager.PERMISSION_GRANTED));
            }
            if (sequential) {
                callback.onPermissionResult(results);
                // Sequential rounds continue until nothing is pending. Only the last answer falls
                // through to reset.
                if (hasPendingRequests()) {
                    requestNextBatch();
                    return;
                }
            } else {
                // Batch mode adds the permissions that were granted up front. For example, CAMERA
                // granted and RECORD_AUDIO pending give [RECORD_AUDIO:answer, CAMERA:true] in one
                // call.
                for (String permission : grantedPermissions) {
                    results.add(new PermissionResult(permission, true));
                }
                callback.onPermissionResult(results);
            }
            reset();
        }
    }

    public void reset() {
        callback = null;
        grantedPermissions.clear();
        pendingRequests.clear();
    }

    /**
     * 逐个添加权限请求
     *
     * @param permission 权限
     */
    protected void addPermission(String permission) {
        Preconditions.requireNonNull(permission);

        // A permission already in either list is dropped, so adding it twice gives one result.
        if (grantedPermissions.contains(permission) || pendingRequests.contains(permission)) {
            //重复添加丢弃
            return;
        }
        if (!isPermissionGranted(permission)) {
            //未通过权限添加待请列表
            pendingRequests.add(permission);
        } else {
            //已通过直接收集到回调列表当中
            grantedPermissions.add(permission);
        }
    }

    /**
     * 请求下一个权限，如果不存在的话就将已通过权限回调
     */
    protected void requestNextBatch() {
        // With nothing pending, no dialog is shown. If no permission was added at all, the
        // callback is never called before the reset.
        if (pendingRequests.isEmpty()) {
            if (!grantedPermissions.isEmpty()) {
                //收集已授权的权限并返回
                ArrayList<PermissionResult> results = new ArrayList<>();
                for (String permission : grantedPermissions) {
                    results.add(new PermissionResult(permission, true));
                }
                callback.onPermissionResult(results);
            }
            reset();
        } else {
            if (sequential) {
                //依次请求权限
                dispatchGrantedPermissions();
                // Granted permissions are reported first; then only the head of the pending list
                // is asked for, and the rest wait for the result handler.
                requestPermissionsNow(pendingRequests.remove(0));
            } else {
                //请求全部权限，逐一返回
                requestPermissionsNow(pendingRequests.toArray(new String[pendingRequests.size()]));
                // Cleared right after asking, so the result handler sees nothing pending and ends
                // the round.
                pendingRequests.clear();
            }
        }
    }
}
