/*
 * Wraps an OpenTracing tracer in a two-level span model: one root span and at most one active
 * child span, both held in fields of the instance. A Builder collects settings and build passes
 * them to the constructor. The constructor copies them, sets TraceLog's shared log flag, and
 * registers a Jaeger-configured global tracer if none is registered yet. Callers start a root
 * span, start children under it, finish the child, then finish the root; getTags exports the
 * child's context. All span methods do nothing while disabled.
 */
package com.renvozo.mtlab.tracing;

import io.jaegertracing.Configuration;
import io.opentracing.Span;
import io.opentracing.util.GlobalTracer;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashMap;
import java.util.Map;

public class TracerWrapper {

    /**
     * Copied from the Builder at construction. configure is the only method that reads these
     * settings.
     */
    private String serviceName;
    private String agentHost;
    private int agentPort;
    private int maxQueueSize;
    private boolean logEnabled;

    private String samplerType;
    private Number samplerParam;
    /**
     * Overwritten by the constructor from the builder. It gates every span method and getTags.
     */
    private boolean enabled = true;
    /**
     * The current root span. Starting a new root finishes this one first, and child spans can
     * start only while it is non-null.
     */
    private Span rootSpan;
    /**
     * Only the latest child span is held here. finishActiveSpan finishes this reference alone.
     */
    private Span activeSpan;

    /**
     * Defaults are service name "service", queue size 100, a probabilistic sampler and enabled.
     * The host stays null and the port 0 unless they are set.
     */
    public static class Builder {
        private String serviceName = "service";
        private String agentHost;
        private int agentPort;
        private int maxQueueSize = 100;
        private boolean logEnabled;

        private String samplerType = "probabilistic";
        private Number samplerParam = 1.0F; // 默认全采样
        private boolean enabled = true;

        /**
         * These static getters take the builder explicitly, and the wrapper's constructor reads
         * each setting through them.
         */
        static String getServiceName(Builder x0) {
            AnrTracer.enter(56415);
            String str = x0.serviceName;
            AnrTracer.exit(56415);
            return str;
        }

        static String getAgentHost(Builder x0) {
            AnrTracer.enter(56416);
            String str = x0.agentHost;
            AnrTracer.exit(56416);
            return str;
        }

        static int getAgentPort(Builder x0) {
            AnrTracer.enter(56417);
            int i = x0.agentPort;
            AnrTracer.exit(56417);
            return i;
        }

        static int getMaxQueueSize(Builder x0) {
            AnrTracer.enter(56418);
            int i = x0.maxQueueSize;
            AnrTracer.exit(56418);
            return i;
        }

        static boolean getLogEnabled(Builder x0) {
            AnrTracer.enter(56419);
            boolean z = x0.logEnabled;
            AnrTracer.exit(56419);
            return z;
        }

        static String getSamplerType(Builder x0) {
            AnrTracer.enter(56420);
            String str = x0.samplerType;
            AnrTracer.exit(56420);
            return str;
        }

        static Number getSamplerParam(Builder x0) {
            AnrTracer.enter(56421);
            Number number = x0.samplerParam;
            AnrTracer.exit(56421);
            return number;
        }

        static boolean getEnabled(Builder x0) {
            AnrTracer.enter(56422);
            boolean z = x0.enabled;
            AnrTracer.exit(56422);
            return z;
        }

        /**
         * Each call builds a new wrapper from the current settings, so one builder can be reused.
         * Each build also runs configure again.
         */
        public TracerWrapper build() {
            AnrTracer.enter(56414);
            TracerWrapper tracerWrapper = new TracerWrapper(this);
            AnrTracer.exit(56414);
            return tracerWrapper;
        }

        /**
         * Each setter stores its value and returns the same builder so calls can be chained.
         */
        public Builder setAgentHost(String agentHost) {
            AnrTracer.enter(56407);
            this.agentHost = agentHost;
            AnrTracer.exit(56407);
            return this;
        }

        public Builder setAgentPort(int agentPort) {
            AnrTracer.enter(56408);
            this.agentPort = agentPort;
            AnrTracer.exit(56408);
            return this;
        }

        public Builder setMaxQueueSize(int maxQueueSize) {
            AnrTracer.enter(56409);
            this.maxQueueSize = maxQueueSize;
            AnrTracer.exit(56409);
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            AnrTracer.enter(56410);
            this.logEnabled = logEnabled;
            AnrTracer.exit(56410);
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            AnrTracer.enter(56413);
            this.enabled = enabled;
            AnrTracer.exit(56413);
            return this;
        }

        public Builder setSamplerParam(Number samplerParam) {
            AnrTracer.enter(56412);
            this.samplerParam = samplerParam;
            AnrTracer.exit(56412);
            return this;
        }

        public Builder setSamplerType(String samplerType) {
            AnrTracer.enter(56411);
            this.samplerType = samplerType;
            AnrTracer.exit(56411);
            return this;
        }

        public Builder setServiceName(String serviceName) {
            AnrTracer.enter(56406);
            this.serviceName = serviceName;
            AnrTracer.exit(56406);
            return this;
        }
    }

    public TracerWrapper(Builder builder) {
        this.serviceName = Builder.getServiceName(builder);
        this.agentHost = Builder.getAgentHost(builder);
        this.agentPort = Builder.getAgentPort(builder);
        this.maxQueueSize = Builder.getMaxQueueSize(builder);
        // TraceLog.enabled is static, so building any wrapper switches message logging for the
        // whole process. logEnabled is then read back from that flag.
        TraceLog.enabled = Builder.getLogEnabled(builder);
        this.logEnabled = TraceLog.enabled;
        this.samplerType = Builder.getSamplerType(builder);
        this.samplerParam = Builder.getSamplerParam(builder);
        this.enabled = Builder.getEnabled(builder);
        // configure runs last because it reads every field set above.
        configure();
    }

    /**
     * Registers a global tracer only when enabled and when GlobalTracer.isRegistered() is false, so an existing
     * registration is never replaced.
     */
    private void configure() {
        AnrTracer.enter(56395);
        if (!this.enabled) {
            AnrTracer.exit(56395);
        } else if (GlobalTracer.isRegistered()) {
            AnrTracer.exit(56395);
        } else {
            // The null host or zero port left by the builder defaults is passed into the sender
            // configuration as is.
            Configuration configuration = new Configuration(this.serviceName);
            Configuration.SenderConfiguration senderConfiguration = new Configuration.SenderConfiguration();
            senderConfiguration.withAgentHost(this.agentHost);
            senderConfiguration.withAgentPort(this.agentPort);
            // The reporter gets the sender, the queue size, and span logging taken from the log
            // flag.
            configuration.withReporter(new Configuration.ReporterConfiguration().withSender(senderConfiguration).withMaxQueueSize(this.maxQueueSize).withLogSpans(this.logEnabled));
            configuration.withSampler(new Configuration.SamplerConfiguration().withType(this.samplerType).withParam(this.samplerParam));
            // registerIfAbsent registers only when no tracer is registered yet. If another tracer
            // is already registered, these settings are not applied and all spans go to that
            // tracer.
            GlobalTracer.registerIfAbsent(configuration.getTracer());
            AnrTracer.exit(56395);
        }
    }

    public void startRootSpan(String spanName) {
        AnrTracer.enter(56398);
        if (!isEnabled()) {
            AnrTracer.exit(56398);
            return;
        }
        // Any existing root is finished before it is replaced, so calls in a row leave at most one
        // open root. The active child is left untouched.
        Span span = this.rootSpan;
        if (span != null) {
            span.finish();
            this.rootSpan = null;
        }
        this.rootSpan = GlobalTracer.get().buildSpan(spanName).start();
        AnrTracer.exit(56398);
    }

    public void startPhotoSpan(String spanName, String groupID, String imageID, int from) {
        AnrTracer.enter(56396);
        if (!isEnabled()) {
            AnrTracer.exit(56396);
            return;
        }
        Span span = this.rootSpan;
        if (span != null) {
            span.finish();
            this.rootSpan = null;
        }
        this.rootSpan = GlobalTracer.get().buildSpan(spanName).start();
        // groupID and imageID become the string tags gid and uid. Appending to an empty builder
        // turns a null id into the text null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        stringBuilder.append(groupID);
        this.rootSpan.setTag("gid", stringBuilder.toString());
        Span currentRoot = this.rootSpan;
        stringBuilder = new StringBuilder();
        stringBuilder.append("");
        stringBuilder.append(imageID);
        currentRoot.setTag("uid", stringBuilder.toString());
        currentRoot = this.rootSpan;
        stringBuilder = new StringBuilder();
        stringBuilder.append("");
        // from picks the picSource label. 0, 1 and 2 each have their own label, and any other
        // value, negative ones included, gets the fourth.
        stringBuilder.append(from == 0 ? "未知来源" : from == 1 ? "相册导入" : from == 2 ? "拍照效果图" : "3拍照原图");
        currentRoot.setTag("picSource", stringBuilder.toString());
        AnrTracer.exit(56396);
    }

    public void startRootSpanWithTags(String spanName, Map<String, String> tags) {
        AnrTracer.enter(56397);
        if (!isEnabled()) {
            AnrTracer.exit(56397);
            return;
        }
        Span span = this.rootSpan;
        if (span != null) {
            span.finish();
            this.rootSpan = null;
        }
        this.rootSpan = GlobalTracer.get().buildSpan(spanName).start();
        // A null map skips tagging. Otherwise each entry becomes a string tag on the new root.
        if (tags != null) {
            for (Map.Entry<String, String> entry : tags.entrySet()) {
                this.rootSpan.setTag(entry.getKey(), entry.getValue());
            }
        }
        AnrTracer.exit(56397);
    }

    public void startSpan(String spanName) {
        AnrTracer.enter(56399);
        if (!isEnabled()) {
            AnrTracer.exit(56399);
            return;
        }
        // With no root, the call returns and activeSpan keeps its previous value.
        Span parent = this.rootSpan;
        if (parent == null) {
            AnrTracer.exit(56399);
            return;
        }
        // The child is made a child of the root explicitly and replaces the previous activeSpan
        // reference.
        this.activeSpan = GlobalTracer.get().buildSpan(spanName).asChildOf(parent).start();
        AnrTracer.exit(56399);
    }

    public void startTaggedSpan(String spanName, String spanTag) {
        AnrTracer.enter(56400);
        if (!isEnabled()) {
            AnrTracer.exit(56400);
            return;
        }
        Span parent = this.rootSpan;
        if (parent == null) {
            AnrTracer.exit(56400);
            return;
        }
        this.activeSpan = GlobalTracer.get().buildSpan(spanName).asChildOf(parent).start();
        // The span name is also the tag key. For example, startTaggedSpan("decode", "jpeg") starts
        // span decode and tags it decode=jpeg.
        this.activeSpan.setTag(spanName, spanTag);
        AnrTracer.exit(56400);
    }

    public void startSpanWithTags(String spanName, Map<String, String> tags) {
        AnrTracer.enter(56401);
        if (!isEnabled()) {
            AnrTracer.exit(56401);
            return;
        }
        Span parent = this.rootSpan;
        if (parent == null) {
            AnrTracer.exit(56401);
            return;
        }
        this.activeSpan = GlobalTracer.get().buildSpan(spanName).asChildOf(parent).start();
        // A null map leaves the child untagged; otherwise each entry becomes a tag on the child.
        if (tags != null) {
            for (Map.Entry<String, String> entry : tags.entrySet()) {
                this.activeSpan.setTag(entry.getKey(), entry.getValue());
            }
        }
        AnrTracer.exit(56401);
    }

    public void finishActiveSpan() {
        AnrTracer.enter(56402);
        if (!isEnabled()) {
            AnrTracer.exit(56402);
            return;
        }
        // The field is cleared after finishing, so a second call does nothing. The root stays
        // open.
        Span span = this.activeSpan;
        if (span != null) {
            span.finish();
            this.activeSpan = null;
        }
        AnrTracer.exit(56402);
    }

    public void finishRootSpan() {
        AnrTracer.enter(56403);
        if (!isEnabled()) {
            AnrTracer.exit(56403);
            return;
        }
        // Only the root is finished. An open child keeps its reference and is finished separately
        // through finishActiveSpan.
        Span span = this.rootSpan;
        if (span != null) {
            span.finish();
            this.rootSpan = null;
        }
        AnrTracer.exit(56403);
    }

    // Writes the active span's context into a string map.
    public Map<String, String> getTags() {
        AnrTracer.enter(56404);
        // A fresh map on every call. It stays empty when disabled or when no child is active, and
        // the root span is never exported.
        Map<String, String> tags = new HashMap<>();
        if (!isEnabled()) {
            AnrTracer.exit(56404);
            return tags;
        } else if (this.activeSpan == null) {
            AnrTracer.exit(56404);
            return tags;
        } else {
            // Injection uses the HTTP header format through a TextMap adapter over the map, so the
            // entries are the tracer's propagation headers for the child span.
            GlobalTracer.get().inject(this.activeSpan.context(), io.opentracing.propagation.Format.Builtin.HTTP_HEADERS, new io.opentracing.propagation.TextMapAdapter(tags));
            AnrTracer.exit(56404);
            return tags;
        }
    }

    public boolean isEnabled() {
        AnrTracer.enter(56405);
        // This reflects only the builder's setting. It stays true even when configure skipped
        // registration because another tracer was already registered.
        boolean z = this.enabled;
        AnrTracer.exit(56405);
        return z;
    }
}
