/*
 * Static entry point over one shared StateCamera. Callers set the recorder, the enabled flag and
 * the sample rate, then call install, and later call report. start checks the enabled flag and the
 * sample at call time, so setEnabled(true) must come before install or nothing is recorded.
 */
package com.renvozo.library.camera.statistics.stuck;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.renvozo.library.camera.statistics.AbsBaseStatistics;

/**
 * 卡顿统计入口, 记录多级卡顿
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class StuckFacade {

    private static StateCamera manager = new StateCamera();

    /**
     * 启动监听
     */
    public static void install(Application application) {
        manager.start(application);
    }

    /**
     * 上报
     */
    public static void report(Context context) {
        manager.report(context);
    }

    /**
     * 设置是否记录
     *
     * @param flag 默认false
     */
    public static void setEnabled(boolean flag) {
        manager.setEnabled(flag);
    }

    /**
     * 设置打点器
     */
    public static void setRecorder(AbsBaseStatistics recorder) {
        manager.setRecorder(recorder);
    }

    /**
     * 设置采样率
     *
     * @param sampleRate 默认1.0
     */
    @SuppressWarnings("unused")
    public static void setSampleRate(double sampleRate) {
        manager.setSampleRate(sampleRate);
    }
}
