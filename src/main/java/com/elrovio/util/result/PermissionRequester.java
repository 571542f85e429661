/*
 * Front end for the permission fragment. Each constructor finds or adds a tagged
 * PermissionFragment in the manager of an activity or fragment and keeps a weak reference to it.
 * Callers chain addPermissions, then call requestPermissions or requestPermissionsSequentially;
 * these set the mode and callback before starting requestNextBatch. Two static helpers check one
 * permission against the application context and open the system write-settings screen.
 */
package com.elrovio.util.result;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.util.AppContextHolder;

import java.lang.ref.WeakReference;

/**
 * 权限请求代理对象，会添加一个隐藏Fragment到其对应的FragmentManager中
 */

public class PermissionRequester {

    /**
     * The fixed tag lets later requesters on the same manager find and reuse the delegate instead
     * of adding another.
     */
    private final String TAG = "delegate_permission_tag";

    /**
     * 弱引用, 避免因Fragment常驻堆中而造成内存泄露
     */
    private WeakReference<PermissionFragment> fragmentRef;

    public PermissionRequester(Fragment fragment) {
        Preconditions.requireNonNull(fragment);
        // The child manager ties the delegate to this fragment's lifecycle instead of the
        // activity's.
        fragmentRef = attachDelegateFragment(fragment.getChildFragmentManager());
    }

    /**
     * 绑定该Activity 到 PermissionFragment
     *
     * @param activity FragmentActivity
     */
    public PermissionRequester(FragmentActivity activity) {
        Preconditions.requireNonNull(activity);
        fragmentRef = attachDelegateFragment(activity.getSupportFragmentManager());
    }

    /**
     * 附加代理Fragment到相应的FragmentManager <p/>
     * 若当前FragmentManager已经绑定至某个Fragment，则直接返回该Fragment
     *
     * @param activity {@link FragmentManager}
     * @return {@link PermissionFragment}弱引用
     */
    private WeakReference<PermissionFragment> attachDelegateFragment(
            FragmentManager activity) {
        // A null manager leaves fragmentRef null, and every later instance call then does nothing.
        if (activity == null) {
            return null;
        } else {
            //避免重复添加以代理Fragment
            Fragment old = activity.findFragmentByTag(TAG);
            boolean needAttach = old == null;
            if (needAttach) {
                old = new PermissionFragment();
                // Committing now attaches the fragment at once, so addPermission can call
                // getActivity right away. Allowing state loss lets this run after the state has
                // been saved.
                activity.beginTransaction().add(old, TAG).commitNowAllowingStateLoss();
            }
            // The cast assumes that any fragment under this tag is a PermissionFragment.
            return new WeakReference<>((PermissionFragment) old);
        }
    }

    /**
     * 判断权限是否已经通过，无需再请求权限。
     */
    public static boolean isPermissionGranted(String permission) {
        // Uses the application context, so it needs no attached fragment and can be called before
        // any requester exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //当前权限是否已通过授权
            return AppContextHolder.getContext().checkSelfPermission(permission)
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    /**
     * 请求系统设置界面
     */
    public static void requestWriteSettingsPermission(Context ctx) {
        // Acts only on API levels above 23, and only while writing settings is still denied;
        // otherwise it does nothing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && !Settings.System.canWrite(ctx)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + ctx.getPackageName()));
            // NEW_TASK lets a non-activity context start the settings screen. No result comes
            // back, so callers must check again later.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
    }

    /**
     * 请求权限
     *
     * @param callback 权限请求后的回调
     */
    public void requestPermissions(PermissionCallback callback) {
        if (null != fragmentRef) {
            // The mode and callback are set before requestNextBatch because that method reads
            // both.
            fragmentRef.get().setSequential(false);
            fragmentRef.get().setCallback(callback);
            fragmentRef.get().requestNextBatch();
        }
    }

    public void requestPermissionsSequentially(PermissionCallback callback) {
        if (null != fragmentRef) {
            fragmentRef.get().setSequential(true);
            fragmentRef.get().setCallback(callback);
            fragmentRef.get().requestNextBatch();
        }
    }

    /**
     * 添加权限
     *
     * @param permissions 待请求的权限
     */
    public PermissionRequester addPermissions(String... permissions) {
        if (null != fragmentRef) {
            for (String p : permissions) {
                fragmentRef.get().addPermission(p);
            }
        }
        // Returns this, so additions can be chained before a request call.
        return this;
    }
}
