/*
 * Immutable task flags plus tracing setup, built through TaskConfigBuilder. Construction
 * immediately opens spans on the shared TraceManager: a root span when firstKey is non-empty and a
 * child span when secondKey is non-empty, each tagged with its ParamMap when that map has entries.
 * start finishes the child span, stop finishes the root span, and restartIfAutoRun finishes both
 * when autoRun is set. Span lifetimes therefore follow the order in which callers invoke these
 * methods.
 */
package com.renvozo.mtlab.request;

import android.text.TextUtils;
import com.renvozo.mtlab.stats.TraceManager;

public class TaskConfig {
    private boolean enabled;
    private boolean autoRun;
    private boolean visible;
    private boolean debug;
    private boolean useCache;
    private String firstKey; // 根节点名
    private String secondKey; // 子节点名
    private ParamMap firstParams;
    private ParamMap secondParams;

    public TaskConfig(TaskConfigBuilder builder) {
        firstKey = builder.firstKey;
        secondKey = builder.secondKey;
        firstParams = builder.firstParams;
        secondParams = builder.secondParams;
        useCache = builder.useCache;
        autoRun = builder.autoRun;
        debug = builder.debug;
        enabled = builder.enabled;
        visible = builder.visible;
        // This runs last so that every field, including both ParamMaps, is assigned before any
        // span is opened. Each construction calls TraceManager again.
        applyConfig();
    }

    private void applyConfig() {
        // 处理打点
        if (!TextUtils.isEmpty(firstKey)) {
            // Tags are used only when the ParamMap, its map and at least one entry all exist. A
            // null ParamMap or an empty map falls back to an untagged span.
            if (firstParams != null && firstParams.getParams() != null && firstParams.getParams().size() != 0) {
                TraceManager.getInstance().startRootSpanWithTags(firstKey, firstParams.getParams());
            } else {
                TraceManager.getInstance().startRootSpan(firstKey);
            }
        }
        // This step runs whether or not a root span was started above.
        if (!TextUtils.isEmpty(secondKey)) {
            if (secondParams != null && secondParams.getParams() != null && secondParams.getParams().size() != 0) {
                TraceManager.getInstance().startChildSpanWithTags(secondKey, secondParams.getParams());
            } else {
                TraceManager.getInstance().startChildSpan(secondKey);
            }
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void start() {
        // 打点
        TraceManager.getInstance().finishChildSpan();
    }

    public void stop() {
        // 打点
        TraceManager.getInstance().finishRootSpan();
    }

    public void restartIfAutoRun() {
        // This does nothing when autoRun is false. When it is true, it finishes the child and then
        // the root, the same order as calling start followed by stop.
        if (autoRun) {
            // 结束当前的子span和根span
            TraceManager.getInstance().finishChildSpan();
            TraceManager.getInstance().finishRootSpan();
        }
    }

    public boolean isAutoRun() {
        return autoRun;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public static class TaskConfigBuilder {
        private boolean enabled;
        private boolean autoRun;
        private boolean debug;
        /**
         * visible defaults to true while every other flag defaults to false. A builder with no
         * setters called therefore yields a visible, disabled config that opens no spans.
         */
        private boolean visible = true;
        private String firstKey;
        private String secondKey;
        private ParamMap firstParams;
        private ParamMap secondParams;
        private boolean useCache;

        public TaskConfigBuilder setFirstKey(String firstKey) {
            this.firstKey = firstKey;
            return this;
        }

        public TaskConfigBuilder setSecondKey(String secondKey) {
            this.secondKey = secondKey;
            return this;
        }

        public TaskConfigBuilder setFirstParams(ParamMap firstParams) {
            this.firstParams = firstParams;
            return this;
        }

        public TaskConfigBuilder setSecondParams(ParamMap secondParams) {
            this.secondParams = secondParams;
            return this;
        }
        public TaskConfigBuilder setUseCache(boolean useCache) {
            this.useCache = useCache;
            return this;
        }
        public TaskConfigBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public TaskConfigBuilder setAutoRun(boolean autoRun) {
            this.autoRun = autoRun;
            return this;
        }

        public TaskConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }
        public TaskConfigBuilder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public TaskConfig build() {
            // Each call builds a new TaskConfig and repeats the TraceManager calls. The builder is
            // not reset, so later builds reuse the same keys and ParamMap objects.
            return new TaskConfig(this);
        }
    }
}
