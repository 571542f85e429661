/*
 * Wraps an Activity, a framework Fragment or an androidx Fragment, checked at construction, and
 * sends view lookup, host activity and context access, lifecycle checks and runtime permission
 * calls to the matching API of that type. Fragments are mostly resolved through their root view or
 * host activity, so results depend on the fragment being attached and having a view. Callers use
 * this one type instead of branching on the three kinds themselves.
 */
package com.renvozo.library.camera;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

import androidx.annotation.RequiresApi;

/**
 * 摄像头容器，包括{@link Activity}，{@link Fragment}，{@link androidx.fragment.app.Fragment}。
 * 统一调用接口，避免三处多次重复if判断。
 */
public class CameraContainer {
    /**
     * Set only in the constructor and only to one of the three accepted types.
     */
    private Object container;

    public CameraContainer(Object container) {
        // Null matches none of the instanceof checks and is rejected with IllegalArgumentException
        // like any other type.
        if (container instanceof Activity
                || container instanceof Fragment
                || container instanceof androidx.fragment.app.Fragment) {
            this.container = container;
        } else {
            throw new IllegalArgumentException("Only [android.app.Activity], [android.app.Fragment] or [android.support.v4.app.Fragment] can be set as camera container.");
        }
    }

    /**
     * 通过id来获取视图。可能来自{@link Activity#findViewById}，也可能来自Fragment的根视图
     *
     * @param viewId view id
     * @return view
     */
    public View findViewById(int viewId) {
        AnrTracer.methodEnter(46029);
        View current = null;
        if (container instanceof Activity) {
            current = ((Activity) container).findViewById(viewId);
        } else if (container instanceof Fragment) {
            // A fragment searches its root view, so the lookup returns null before that view is
            // created or after it is destroyed.
            View view = ((Fragment) container).getView();
            if (view != null) {
                current = view.findViewById(viewId);
            }
        } else if (container instanceof androidx.fragment.app.Fragment) {
            View view = ((androidx.fragment.app.Fragment) container).getView();
            if (view != null) {
                current = view.findViewById(viewId);
            }
        }
        AnrTracer.methodExit(46029);
        return current;
    }

    /**
     * 获取{@link Activity}对象
     *
     * @return {@link Activity} object
     */
    @Nullable
    public Activity getActivity() {
        AnrTracer.methodEnter(46031);
        Activity activity = null;
        if (container instanceof Activity) {
            activity = (Activity) container;
        } else if (container instanceof Fragment) {
            // A fragment that is not attached has no host activity, which is why the result may be
            // null.
            activity = ((Fragment) container).getActivity();
        } else if (container instanceof androidx.fragment.app.Fragment) {
            activity = ((androidx.fragment.app.Fragment) container).getActivity();
        } else {
            AnrTracer.methodExit(46031);
            throw new IllegalArgumentException("Only [android.app.Activity], [android.app.Fragment] or [android.support.v4.app.Fragment] can be set as camera container.");
        }

        AnrTracer.methodExit(46031);
        return activity;
    }

    /**
     * 获取{@link Context}对象
     *
     * @return {@link Context}
     */
    @Nullable
    public Context getContext() {
        AnrTracer.methodEnter(46032);
        Context context = null;
        if (container instanceof Activity) {
            // The context handed out is the hosting Activity, not the application context, and is
            // null for a detached fragment.
            context = (Activity) container;
        } else if (container instanceof Fragment) {
            context = ((Fragment) container).getActivity();
        } else if (container instanceof androidx.fragment.app.Fragment) {
            context = ((androidx.fragment.app.Fragment) container).getActivity();
        } else {
            AnrTracer.methodExit(46032);
            throw new IllegalArgumentException("Only [android.app.Activity], [android.app.Fragment] or [android.support.v4.app.Fragment] can be set as camera container.");
        }

        AnrTracer.methodExit(46032);
        return context;
    }

    /**
     * 是否是{@link android.app.Activity}
     *
     * @return 如果是返回true，其他返回false
     */
    public boolean isActivity() {
        AnrTracer.methodEnter(46028);
        boolean isActivity = container instanceof Activity;
        AnrTracer.methodExit(46028);
        return isActivity;
    }

    /**
     * 判断对象是否处于销毁状态
     * 目前判断三种对象{@link Activity}，{@link Fragment}，{@link androidx.fragment.app.Fragment}；
     * 非以上三种返回false
     */
    public boolean isFinishing() {
        AnrTracer.methodEnter(46030);
        boolean finishing = false;
        if (container instanceof Activity) {
            finishing = ((Activity) container).isFinishing();
        } else if (container instanceof Fragment) {
            // Fragments report isRemoving, which is true while the fragment is being removed from
            // its activity, rather than whether the activity itself is finishing.
            finishing = ((Fragment) container).isRemoving();
        } else if (container instanceof androidx.fragment.app.Fragment) {
            finishing = ((androidx.fragment.app.Fragment) container).isRemoving();
        }
        AnrTracer.methodExit(46030);
        return finishing;
    }

    /**
     * 权限申请接口
     *
     * @param permissions 申请的全部权限
     * @param requestCode 权限申请的返回值判断
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public void requestPermissions(@NonNull String[] permissions, int requestCode) {
        AnrTracer.methodEnter(46034);
        // Going through the container's own method means the result arrives in that Activity's or
        // Fragment's onRequestPermissionsResult, matched by requestCode; the API level guard
        // exists because these framework methods start at Android M.
        if (container instanceof Activity) {
            ((Activity) container).requestPermissions(permissions, requestCode);
        } else if (container instanceof Fragment) {
            ((Fragment) container).requestPermissions(permissions, requestCode);
        } else if (container instanceof androidx.fragment.app.Fragment) {
            ((androidx.fragment.app.Fragment) container).requestPermissions(permissions, requestCode);
        } else {
            AnrTracer.methodExit(46034);
            throw new IllegalArgumentException("Only [android.app.Activity], [android.app.Fragment] or [android.support.v4.app.Fragment] can be set as camera container.");
        }
        AnrTracer.methodExit(46034);
    }

    /**
     * 判断点击了权限申请支持的操作
     *
     * @param permission 对应的申请权限
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public boolean shouldShowRequestPermissionRationale(@NonNull String permission) {
        AnrTracer.methodEnter(46033);
        Activity activity;
        if (container instanceof Activity) {
            activity = (Activity) container;
        } else if (container instanceof Fragment) {
            // Fragments ask their host activity rather than answering themselves.
            activity = ((Fragment) container).getActivity();
        } else if (container instanceof androidx.fragment.app.Fragment) {
            activity = ((androidx.fragment.app.Fragment) container).getActivity();
        } else {
            AnrTracer.methodExit(46033);
            throw new IllegalArgumentException("Only [android.app.Activity], [android.app.Fragment] or [android.support.v4.app.Fragment] can be set as camera container.");
        }

        // Requires an attached fragment, because the host activity is dereferenced here without a
        // null check.
        boolean shouldShow = activity.shouldShowRequestPermissionRationale(permission);
        AnrTracer.methodExit(46033);
        return shouldShow;
    }

}
