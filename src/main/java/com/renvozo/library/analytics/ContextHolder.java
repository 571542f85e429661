/*
 * Holder for the registered CloudControlApi agent, extending SdkCoreHolder with agent accessors.
 * The nested implementation keeps the agent and the TeemoContext in plain protected fields. Each
 * accessor only reads or writes its field between AnrTracer trace marks.
 */
package com.renvozo.library.analytics;

import com.renvozo.library.analytics.cloudcontrol.CloudControlApi;
import com.renvozo.library.analytics.sdk.content.SdkCoreHolder;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

public interface ContextHolder extends SdkCoreHolder {

    /**
     * Fields are protected, so subclasses can read or replace them directly without the traced
     * accessors.
     */
    public static class ContextHolderImpl implements ContextHolder {
        protected CloudControlApi agent;
        protected TeemoContext sdkCore;

        @Override
        public CloudControlApi getAgent() {
            AnrTracer.traceStart(52167);
            CloudControlApi cloudControlApi = this.agent;
            AnrTracer.traceEnd(52167);
            return cloudControlApi;
        }

        @Override
        public void setAgent(CloudControlApi agent) {
            AnrTracer.traceStart(52168);
            this.agent = agent;
            AnrTracer.traceEnd(52168);
        }

        @Override
        public TeemoContext getSdkCore() {
            AnrTracer.traceStart(52169);
            TeemoContext teemoContext = this.sdkCore;
            AnrTracer.traceEnd(52169);
            return teemoContext;
        }

        @Override
        public void setSdkCore(TeemoContext sdkCore) {
            AnrTracer.traceStart(52170);
            this.sdkCore = sdkCore;
            AnrTracer.traceEnd(52170);
        }
    }

    /**
     * AbsClient.getAgent treats a null result here as "not initialized".
     */
    CloudControlApi getAgent();

    /**
     * AbsClient's constructor calls this with itself right after storing the holder.
     */
    void setAgent(CloudControlApi cloudControlApi);
}
