package com.elrovio.beautyplus;

import com.renvozo.library.camera.MTCamera;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CrashInfoCollectorTest {

    @Test
    public void crashReportKeepsOnlyTheLastTwentyLogsAndTheCameraState() {
        CrashInfoCollector collector = new CrashInfoCollector();
        for (int i = 0; i < 25; i++) {
            collector.addLog("event" + i);
        }
        collector.setCameraPreviewSize(new MTCamera.PreviewSize(1280, 720));
        collector.isOpenBodyMaskDetect = true;

        Map<String, String> report = collector.onCrashHandleStart(0, "java", "boom", "stack");

        String logs = report.get("logs");
        assertFalse(logs.contains("event4 "));
        assertTrue(logs.startsWith("event5 | "));
        assertTrue(logs.endsWith("event24"));
        assertEquals("1280x720", report.get("cameraPreviewSize"));
        assertEquals("true", report.get("bodyMaskDetect"));
        assertEquals("false", report.get("hairMaskDetect"));
    }
}
