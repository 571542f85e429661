/*
 * Declares a single string constant naming the camera launch statistics event.
 */
package com.elrovio.statistics.events;

/**
 * Camera 统计相关
 *
 */
public interface CameraEvents {
    String cameraLaunch = "camera launch";
}
