package com.elrovio.beautyplus;

import com.renvozo.library.camera.MTCamera;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects what the crash report should carry besides the stack: the last events the app logged,
 * the camera preview and target sizes, and which camera detections were on. The crash reporter
 * calls onCrashHandleStart when a crash is being handled.
 */
public class CrashInfoCollector extends CrashReport.CrashHandleCallback {

    private static final int MAX_LOGS = 20;

    private static volatile CrashInfoCollector instance;

    private final ArrayDeque<String> logs = new ArrayDeque<>();
    private MTCamera.Size cameraPreviewSize;
    private MTCamera.Size cameraTargetSize;

    public boolean isOpenHairMaskDetect;
    public boolean isOpenBodyMaskDetect;
    public boolean isOpenDL3DDetect;

    public static CrashInfoCollector getInstance() {
        if (instance == null) {
            synchronized (CrashInfoCollector.class) {
                if (instance == null) {
                    instance = new CrashInfoCollector();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the last MAX_LOGS entries; the oldest is dropped first.
     */
    public synchronized void addLog(String log) {
        if (logs.size() >= MAX_LOGS) {
            logs.pollFirst();
        }
        logs.addLast(log);
    }

    public void setCameraPreviewSize(MTCamera.Size size) {
        cameraPreviewSize = size;
    }

    public void setCameraTargetSize(MTCamera.Size size) {
        cameraTargetSize = size;
    }

    @Override
    public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("logs", String.join(" | ", logs));
        map.put("cameraPreviewSize", String.valueOf(cameraPreviewSize));
        map.put("cameraTargetSize", String.valueOf(cameraTargetSize));
        map.put("hairMaskDetect", String.valueOf(isOpenHairMaskDetect));
        map.put("bodyMaskDetect", String.valueOf(isOpenBodyMaskDetect));
        map.put("dl3dDetect", String.valueOf(isOpenDL3DDetect));
        return map;
    }
}
