package com.renvozo.library.render.listener;

/**
 * Receives the camera and render steps, stages and events that the tracer set reports. Every
 * member does nothing unless an implementation overrides it; NONE is the tracer that records
 * nothing.
 */
public interface TraceRecorder {

    TraceRecorder NONE = new TraceRecorder() {
    };

    default void markStep(String step, int index) {
    }

    default void markStep(String step) {
    }

    default void endTrace() {
    }

    default void setSize(int width, int height) {
    }

    default void record(String step, int index) {
    }

    default void recordEvent(String event) {
    }

    default void recordEvent(String event, int index) {
    }

    default void recordStart(String step) {
    }

    default void startStage(String stage) {
    }

    default void endStage(String stage) {
    }

    default void startEvent(String event) {
    }

    default void endEvent(String event) {
    }

    default void addEvent(String event, int index) {
    }

    default void allocateBuffer(String name, int count) {
    }

    default void setCaptureTypes(boolean original, boolean effect) {
    }

    default void setFbo(boolean jpegOnly) {
    }

    default void markParamsUpdated() {
    }

    default void recordPictureSize(int width, int height) {
    }
}
