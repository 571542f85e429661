/*
 * Registers an upload-status callback on the current agent, which stores it only when the agent is
 * a SetupMainClient and otherwise drops it.
 */
package com.renvozo.library.analytics;

import com.renvozo.library.analytics.cloudcontrol.CloudControlApi;

public class EventCallbackRegistry {

    /**
     * 监听事件上报状态
     */
    public static void registerEventCallback(EventCallback callback) {
        CloudControlApi interfaze = AnalyticsFacade.getAgent();
        if (interfaze instanceof SetupMainClient) {
            ((SetupMainClient) interfaze).setEventCallback(callback);
        }
    }
}
