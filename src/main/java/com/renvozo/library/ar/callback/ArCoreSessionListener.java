package com.renvozo.library.ar.callback;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.renvozo.library.arcore.ArCoreCamera;
import androidx.annotation.AnyThread;
import com.renvozo.library.render.core.annotation.GlThreadOnly;

/**
 * ARCore的session生命周期回调
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ArCoreSessionListener {
    /**
     * 收到session创建回调
     *
     * @param arCoreCamera ar相机
     * @param session    ar会话
     * @param provider   会话的提供者
     */
    void onSessionCreated(ArCoreCamera arCoreCamera, Session session, ArCoreCamera.ArCoreProvider provider);

    /**
     * 会话恢复回调
     */
    void onSessionResumed();

    /**
     * 会话暂停回调
     */
    void onSessionPaused();

    /**
     * session对象发生变化
     */
    void onSessionUpdate();

    /**
     * 开启相机
     */
    void onCameraOpened();

    /**
     * 关闭相机
     */
    void onClose();

    /**
     * 追踪状态的改变
     *
     * @param previous 变更之前的状态，可能为null，
     * @param tracking 变更后的状态
     */
    @AnyThread
    void onTrackingStateChanged(@Nullable TrackingState previous, TrackingState tracking);

    /**
     * Called on the GL thread only; implementations may issue GL calls here.
     */
    @GlThreadOnly
    void onStart();

    /**
     * Called on the GL thread only; release GL resources here, not on another thread.
     */
    @GlThreadOnly
    void onStop();

    /**
     * ARCore发生错误的回调
     *
     * @param error 错误信息
     */
    void onError(String error);

    /**
     * Session更新回调
     */
    void onFrameUpdate();

    /**
     * AR组件初始化完成
     */
    void onAttach();

    /**
     * 暂停AR计算
     */
    void onPause();

    /**
     * 释放AR计算
     */
    void onRelease();

    /**
     * 准备相关的数据
     */
    void onPrepare();

    /**
     * AR组件销毁
     */
    void onDetach();
}
